/*
 * Declares the recommend-friend binding. The protected constructor stores three views in public
 * final fields, and a bindable view model field is set by the generated subclass through
 * setViewModel and read when it rebinds.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Recommend a friend: the member's referrer code (copy button), the awards and the share button.
 */
public abstract class FragmentRecommendFriendBinding extends ViewDataBinding {
    @NonNull
    public final com.evnevo.android.booster.commons.databinding.CommonAppBarBinding appBar;
    @NonNull
    public final com.evnevo.app.view.AppButton btnNext;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivCopy;

    /**
     * Read during rebind, so a new value takes effect only on the pass that follows setViewModel.
     */
    @Bindable
    protected com.evnevo.app.module.personal.viewmodel.RecommendFriendViewModel mViewModel;

    protected FragmentRecommendFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.evnevo.android.booster.commons.databinding.CommonAppBarBinding appBar,
            com.evnevo.app.view.AppButton btnNext,
            androidx.appcompat.widget.AppCompatImageView ivCopy) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.btnNext = btnNext;
        this.ivCopy = ivCopy;
    }

    /**
     * A null view model makes every bound text null and every award view gone, as the subclass
     * reads each value through null checks.
     */
    public abstract void setViewModel(@Nullable com.evnevo.app.module.personal.viewmodel.RecommendFriendViewModel viewModel);
}
