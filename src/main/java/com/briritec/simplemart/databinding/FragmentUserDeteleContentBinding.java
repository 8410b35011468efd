package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Account deletion notice: the notice content, the agreement check and the next step. The Impl
 * keeps the view model in the field viewModel.
 */
public abstract class FragmentUserDeteleContentBinding extends ViewDataBinding {
    @NonNull
    public final com.evnevo.android.booster.commons.databinding.CommonAppBarBinding appBar;
    @NonNull
    public final android.widget.LinearLayout llContent;

    @Bindable
    protected com.evnevo.app.module.setting.viewmodel.DeleteUserContentViewModel viewModel;

    protected FragmentUserDeteleContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.evnevo.android.booster.commons.databinding.CommonAppBarBinding appBar,
            android.widget.LinearLayout llContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.llContent = llContent;
    }

    public abstract void setViewModel(@Nullable com.evnevo.app.module.setting.viewmodel.DeleteUserContentViewModel viewModel);
}
