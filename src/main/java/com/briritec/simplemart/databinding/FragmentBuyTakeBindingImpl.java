/*
 * Wires the buy-take layout to its two included bindings, the app bar and the read-count layout,
 * and to the views located by id; it has no binding expressions of its own. Dirty bits record only
 * that an included binding changed or that everything was invalidated. executeBindings clears them
 * and hands each pass down to both included bindings. Lifecycle owner, invalidation and
 * pending-work checks are forwarded to the included bindings the same way.
 */
package com.briritec.simplemart.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentBuyTakeBindingImpl extends FragmentBuyTakeBinding {

    /**
     * Slot 1, a FrameLayout, holds the app bar include at slot 3, and slot 2 holds the read-count
     * include at slot 4.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by id fill slots 5 to 15 of the 16-slot array.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    // dirty flags, see the flag mapping at the end of the class
    public long mDirtyFlags = -1L;
    /**
     * Bound views without an id: the root at slot 0 and the parents of the two includes at slots 1
     * and 2.
     */
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    public final android.widget.FrameLayout mboundView1;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView2;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(
            1, new String[] {"common_app_bar"}, new int[] {3}, new int[] {com.BririTec.SimpleMart.R.layout.common_app_bar});
        sIncludes.setIncludes(
            2, new String[] {"layout_read_count"}, new int[] {4}, new int[] {com.BririTec.SimpleMart.R.layout.layout_read_count});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.BririTec.SimpleMart.R.id.btnMyProductRecord, 5);
        sViewsWithIds.put(com.BririTec.SimpleMart.R.id.btnMyProduct, 6);
        sViewsWithIds.put(com.BririTec.SimpleMart.R.id.searchView, 7);
        sViewsWithIds.put(androidx.biometric.R.id.scrollView, 8);
        sViewsWithIds.put(com.BririTec.SimpleMart.R.id.bannerLayout, 9);
        sViewsWithIds.put(com.BririTec.SimpleMart.R.id.banner, 10);
        sViewsWithIds.put(com.BririTec.SimpleMart.R.id.bannerIndicator, 11);
        sViewsWithIds.put(com.BririTec.SimpleMart.R.id.headerLayout, 12);
        sViewsWithIds.put(com.BririTec.SimpleMart.R.id.categoryRecyclerView, 13);
        sViewsWithIds.put(com.BririTec.SimpleMart.R.id.tagsRecyclerView, 14);
        sViewsWithIds.put(com.BririTec.SimpleMart.R.id.productRecyclerView, 15);
    }

    public FragmentBuyTakeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * The 2 passed to super is the count of local fields, ids 0 and 1 as dispatched in
     * onFieldChange. Slot numbers here must match sIncludes and sViewsWithIds.
     */
    public FragmentBuyTakeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.evnevo.android.booster.commons.databinding.CommonAppBarBinding) bindings[3]
            , (com.zhpan.bannerview.BannerViewPager) bindings[10]
            , (com.zhpan.indicator.IndicatorView) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (LayoutReadCountBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.amar.library.ui.StickyScrollView) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            );
        // Links both included bindings to this one as their container.
        setContainedBinding(this.appBar);
        setContainedBinding(this.readCountLayout);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the tags that were used to find these views during mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Queues the first pass, so both included bindings run even before a view model is set.
        invalidateAll();
    }

    /**
     * Sets only 0x8, the full-refresh bit, and invalidates both included bindings, which keep
     * their own flags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        appBar.invalidateAll();
        readCountLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if this binding has any bit set or either included binding reports its
        // own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBar.hasPendingBindings()) {
            return true;
        }
        if (readCountLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts only variable id 63, cast and passed to setViewModel; any other id returns
        // false.
        boolean variableSet = true;
        if (63 == variableId) {
            setViewModel((com.evnevo.app.module.buyTake.viewmodel.BuyTakeProductListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference. It sets no dirty bit and requests no rebind, and nothing in
     * executeBindings reads it.
     */
    @Override
    public void setViewModel(@Nullable com.evnevo.app.module.buyTake.viewmodel.BuyTakeProductListViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    /**
     * Passes the owner to both included bindings, so they observe under the same lifecycle as this
     * one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
        readCountLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the app bar and 1 is the read-count layout. Each marks its own bit on
     * fieldId 0 and returns true, which schedules a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((com.evnevo.android.booster.commons.databinding.CommonAppBarBinding) object, fieldId);
            case 1 :
                return onChangeReadCount((LayoutReadCountBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(com.evnevo.android.booster.commons.databinding.CommonAppBarBinding AppBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReadCount(LayoutReadCountBinding ReadCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * No view here depends on any bit, so the flags are simply cleared under the same lock the
     * setters use. Both included bindings then run on every pass.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(appBar);
        executeBindingsOn(readCountLayout);
    }
    /* flag mapping
    flag 0 (0x1L): appBar
    flag 1 (0x2L): readCountLayout
    flag 3 (0x8L): null
flag mapping end*/
}
