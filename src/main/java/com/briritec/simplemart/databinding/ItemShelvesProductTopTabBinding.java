/*
 * Abstract binding base for a shelves top-tab item. It holds one bindable ShelvesTopTab in mTopTab
 * and leaves setTopTab to a subclass. No getter or view field is declared.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evnevo.app.data.ShelvesTopTab;

public abstract class ItemShelvesProductTopTabBinding extends ViewDataBinding {
    @Bindable
    protected ShelvesTopTab mTopTab;

    protected ItemShelvesProductTopTabBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setTopTab(@Nullable ShelvesTopTab topTab);
}
