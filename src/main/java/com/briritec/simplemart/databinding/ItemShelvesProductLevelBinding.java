/*
 * Abstract binding base for a shelves level row. It holds one bindable ShelvesLevelInfo in
 * mLevelInfo and leaves setLevelInfo to a subclass. No getter or view field is declared here.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evnevo.app.data.ShelvesLevelInfo;

public abstract class ItemShelvesProductLevelBinding extends ViewDataBinding {
    @Bindable
    protected ShelvesLevelInfo mLevelInfo;

    protected ItemShelvesProductLevelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setLevelInfo(@Nullable ShelvesLevelInfo levelInfo);
}
