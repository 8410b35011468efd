/*
 * Binds the purchase store-add fragment's layout, which has no variables of its own: the views
 * come from an 11-slot array, and an app bar and a search layout are held as included child
 * bindings. Changes reported by either child set a dirty bit and request a rebind. executeBindings
 * sets no view property here; it clears the flags and runs both children's pending bindings.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentPurchaseStoreAddBindingImpl extends FragmentPurchaseStoreAddBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 (rootFrame) holds common_app_bar in slot 3, and slot 2 (the search container)
        // holds layout_search in slot 4; the size 11 matches mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"common_app_bar"},
            new int[] {3},
            new int[] {com.BririTec.SimpleMart.R.layout.common_app_bar});
        sIncludes.setIncludes(2, 
            new String[] {"layout_search"},
            new int[] {4},
            new int[] {com.BririTec.SimpleMart.R.layout.layout_search});
        // Puts the views that have IDs but no binding expressions into slots 5–10 for the
        // superclass constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.BririTec.SimpleMart.R.id.relGroupDelivery, 5);
        sViewsWithIds.put(com.BririTec.SimpleMart.R.id.llGroupDeliveryInfo, 6);
        sViewsWithIds.put(com.BririTec.SimpleMart.R.id.line, 7);
        sViewsWithIds.put(com.BririTec.SimpleMart.R.id.smartRefreshLayout, 8);
        sViewsWithIds.put(com.BririTec.SimpleMart.R.id.rlvTaskList, 9);
        sViewsWithIds.put(com.BririTec.SimpleMart.R.id.btnAddStore, 10);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    @NonNull
    public final android.widget.FrameLayout rootFrame;

    /**
     * Fills 11 slots: 0–2 tagged views, 3–4 included bindings, 5–10 views found by ID.
     */
    public FragmentPurchaseStoreAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public FragmentPurchaseStoreAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed local fields: 0 appBar, 1 layoutSearch, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.evnevo.android.booster.commons.databinding.CommonAppBarBinding) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.briritec.simplemart.databinding.LayoutSearchBinding) bindings[4]
            , (android.view.View) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[8]
            );
        setContainedBinding(this.appBar);
        // searchContainer is assigned by the superclass from slot 2; clearing its tag drops the
        // layout tag used to find it.
        this.searchContainer.setTag(null);
        setContainedBinding(this.layoutSearch);
        this.rootFrame = (android.widget.FrameLayout) bindings[1];
        this.rootFrame.setTag(null);
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view; invalidateAll runs after every field is assigned.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x4 marks full invalidation, and both children are invalidated so their own views are
     * recomputed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        appBar.invalidateAll();
        layoutSearch.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if this binding's own flags are nonzero or either child binding has pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBar.hasPendingBindings()) {
            return true;
        }
        if (layoutSearch.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts any id and value, stores nothing and returns true in every case.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
        layoutSearch.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local ids 0 and 1 match the count of 2 given to the superclass; any other id returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((com.evnevo.android.booster.commons.databinding.CommonAppBarBinding) object, fieldId);
            case 1 :
                return onChangeSearchLayout((com.briritec.simplemart.databinding.LayoutSearchBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1, which just leads to a rebind pass that runs appBar.
     */
    private boolean onChangeAppBar(com.evnevo.android.booster.commons.databinding.CommonAppBarBinding AppBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 likewise only leads to a pass that runs layoutSearch.
     */
    private boolean onChangeSearchLayout(com.briritec.simplemart.databinding.LayoutSearchBinding SearchLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are zeroed without being read, since no view here depends on them; the pass only
     * runs both child bindings.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(appBar);
        executeBindingsOn(layoutSearch);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBar
        flag 1 (0x2L): layoutSearch
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
