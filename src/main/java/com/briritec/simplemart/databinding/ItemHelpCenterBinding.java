/*
 * Binds a help centre row that keeps no view references of its own, only one bindable HelpInfo set
 * through setHelpInfo.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evnevo.app.data.HelpInfo;

public abstract class ItemHelpCenterBinding extends ViewDataBinding {
    @Bindable
    protected HelpInfo helpInfo;

    /**
     * Passes the inflated root straight to ViewDataBinding because no child view is captured.
     */
    protected ItemHelpCenterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setHelpInfo(@Nullable HelpInfo helpInfo);
}
