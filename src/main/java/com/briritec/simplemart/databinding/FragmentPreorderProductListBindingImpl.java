/*
 * Binds the preorder product list layout, which nests the shared app bar and a layout_read_count
 * binding and has one variable, cartType. cartType is stored but no expression reads it, so only
 * the nested bindings do any work. Invalidation, the lifecycle owner, pending checks and each pass
 * are forwarded to both, app bar first. A change in either nested binding comes in through
 * onFieldChange as local field 0 or 1 and sets bit 0x1 or 0x2, which triggers a pass.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class FragmentPreorderProductListBindingImpl extends FragmentPreorderProductListBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are thirteen slots. The app bar included under slot 1 is stored in slot 3, and the
        // read-count layout included under slot 2 is stored in slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"common_app_bar"},
            new int[] {3},
            new int[] {com.BririTec.SimpleMart.R.layout.common_app_bar});
        sIncludes.setIncludes(2, 
            new String[] {"layout_read_count"},
            new int[] {4},
            new int[] {com.BririTec.SimpleMart.R.layout.layout_read_count});
        // Slots 5 to 12 are views found by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.BririTec.SimpleMart.R.id.categoryRecyclerView, 5);
        sViewsWithIds.put(com.BririTec.SimpleMart.R.id.tagsRecyclerView, 6);
        sViewsWithIds.put(com.BririTec.SimpleMart.R.id.view, 7);
        sViewsWithIds.put(com.BririTec.SimpleMart.R.id.scrollView, 8);
        sViewsWithIds.put(com.BririTec.SimpleMart.R.id.flBanner, 9);
        sViewsWithIds.put(com.BririTec.SimpleMart.R.id.homeBanner, 10);
        sViewsWithIds.put(com.BririTec.SimpleMart.R.id.flBannerLine, 11);
        sViewsWithIds.put(com.BririTec.SimpleMart.R.id.recyclerView, 12);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    @NonNull
    public final android.widget.FrameLayout flBanner;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llBottom;

    public FragmentPreorderProductListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public FragmentPreorderProductListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: 0 appBar and 1 layoutReadCount, in the order of the
        // setContainedBinding calls below.
        super(bindingComponent, root, 2
            , (com.evnevo.android.booster.commons.databinding.CommonAppBarBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.FrameLayout) bindings[9]
            , (android.view.View) bindings[11]
            , (com.zhpan.bannerview.BannerViewPager) bindings[10]
            , (LayoutReadCountBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.view.View) bindings[7]
            );
        setContainedBinding(this.appBar);
        setContainedBinding(this.layoutReadCount);
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.flBanner = (android.widget.FrameLayout) bindings[1];
        this.flBanner.setTag(null);
        this.llBottom = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
        this.llBottom.setTag(null);
        setRootTag(root);
        // Starts with bit 0x8, the full-invalidate bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 sits above the nested-binding bits 0x1 and 0x2. executeBindings tests none
                // of these bits and only clears them.
                mDirtyFlags = 0x8L;
        }
        // Both nested bindings are invalidated, so each rebinds fully on its next pass.
        appBar.invalidateAll();
        layoutReadCount.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either nested binding makes this binding pending.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        if (layoutReadCount.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the only id accepted, and it is routed to setCartType. Any other id returns false.
        if (3 == variableId) {
            setCartType((com.evnevo.app.data.CartType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCartType(@Nullable com.evnevo.app.data.CartType CartType) {
        // The value is only stored. No dirty bit is set and no rebind is requested, because
        // executeBindings reads nothing from it.
        this.mCartType = CartType;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
        // Both nested bindings get the same owner as this one.
        layoutReadCount.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each nested binding reports under its registration slot. A true result asks the base
        // class for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((com.evnevo.android.booster.commons.databinding.CommonAppBarBinding) object, fieldId);
            case 1 :
                return onChangeReadCount((LayoutReadCountBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(com.evnevo.android.booster.commons.databinding.CommonAppBarBinding AppBar, int fieldId) {
        // fieldId 0 means the whole app bar changed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReadCount(LayoutReadCountBinding ReadCount, int fieldId) {
        // fieldId 0 means the whole read-count binding changed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // After the flags are cleared, both nested bindings run in the same order they were
        // registered.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(appBar);
        executeBindingsOn(layoutReadCount);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
