/*
 * Holds the views of the share screen that are referenced by id, the included app bar binding and
 * the bindable view model. A subclass fills the fields in its constructor and supplies
 * setViewModel.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.evnevo.android.booster.commons.databinding.CommonAppBarBinding;
import com.evnevo.app.module.share.viewmodel.ShareViewModel;

public abstract class FragmentShareBinding extends ViewDataBinding {

    @NonNull
    public final CommonAppBarBinding appBar;
    @NonNull
    public final LinearLayoutCompat btnRedeemIcn;
    @NonNull
    public final ViewPager2 viewPager;
    @Bindable
    public ShareViewModel mViewModel;


    /**
     * localFieldCount is the number of observable slots the subclass will register, passed through
     * unchanged to ViewDataBinding.
     */
    public FragmentShareBinding(Object bindingComponent, View root, int localFieldCount,
            CommonAppBarBinding appBar, LinearLayoutCompat btnRedeemIcn, ViewPager2 viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.btnRedeemIcn = btnRedeemIcn;
        this.viewPager = viewPager;
    }


    public abstract void setViewModel(@Nullable ShareViewModel viewModel);

    @Nullable
    public ShareViewModel getViewModel() {
        return mViewModel;
    }

}
