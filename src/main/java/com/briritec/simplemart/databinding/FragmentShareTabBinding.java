/*
 * Gives the share tab screen its ViewPager2 and one page view model variable named vm. The
 * subclass implements setVm, and getVm returns the stored field.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Share tabs: two tab texts over the pager. The Impl keeps the view model in the field vm.
 */
public abstract class FragmentShareTabBinding extends ViewDataBinding {
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewpager;

    /**
     * Named vm rather than with an m prefix. getVm returns this protected field directly, null
     * when unset.
     */
    @Bindable
    protected com.evnevo.app.module.share.viewmodel.SharePageViewModel vm;

    protected FragmentShareTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.viewpager2.widget.ViewPager2 viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewpager = viewpager;
    }

    public abstract void setVm(@Nullable com.evnevo.app.module.share.viewmodel.SharePageViewModel vm);

    @Nullable
    public com.evnevo.app.module.share.viewmodel.SharePageViewModel getVm() {
        return vm;
    }
}
