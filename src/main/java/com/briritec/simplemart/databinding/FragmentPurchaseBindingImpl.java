/*
 * Builds the purchase screen binding from an inflated root view and keeps the included read-count
 * layout in step with it. The static tables tell mapBindings where each id-bearing view and the
 * included layout land in an 11-slot array. The constructor casts those slots into the parent's
 * fields and then invalidates everything. This binding has no variables of its own, so a rebind
 * only clears the dirty bits and runs the pending bindings of readCountLayout.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.BririTec.SimpleMart.R;

public class FragmentPurchaseBindingImpl extends FragmentPurchaseBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 is the container of the include, and its layout_read_count child is bound into
        // slot 2. That is why the id map below starts at slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"layout_read_count"},
            new int[] {2},
            new int[] {R.layout.layout_read_count});
        // Slots 3 to 10 are the views the parent class exposes. Slots 0 and 1 are the root and the
        // include container, which are kept as mboundView0 and mboundView1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnShelvesOpenGroup, 3);
        sViewsWithIds.put(R.id.btnOrderRecord, 4);
        sViewsWithIds.put(R.id.btnMyGroupOrder, 5);
        sViewsWithIds.put(R.id.btnLoveStore, 6);
        sViewsWithIds.put(R.id.btnBuinour, 7);
        sViewsWithIds.put(R.id.btnWishing, 8);
        sViewsWithIds.put(R.id.smartRefreshLayout, 9);
        sViewsWithIds.put(R.id.recyclerView, 10);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView1;

    public FragmentPurchaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the view tree once into an array of 11 entries and hands it to the array
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public FragmentPurchaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: readCountLayout is watched as local field 0. Each array
        // index must match sViewsWithIds and the parent's parameter order. For example, btnBuinour
        // is slot 7 and comes first as buinourButton.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (com.briritec.simplemart.databinding.LayoutReadCountBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[9]
            );
        this.setContainedBinding(this.readCountLayout);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        // Mapping is done at this point, so the tags used to find the views are no longer needed
        // and are cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit. It keeps hasPendingBindings true until the next
                // executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        readCountLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included layout can still have pending work even when this binding's own bits are
        // zero.
        if (readCountLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        readCountLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeReadCountLayout((com.briritec.simplemart.databinding.LayoutReadCountBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReadCountLayout(com.briritec.simplemart.databinding.LayoutReadCountBinding ReadCountLayout, int fieldId) {
        // Only fieldId 0 from the included binding marks this binding dirty, as bit 0x1. Any other
        // fieldId is reported as not handled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Both flag bits lead to the same work, so they are simply cleared; the only real work
            // is rebinding the included layout.
            mDirtyFlags = 0;
        }
        executeBindingsOn(readCountLayout);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): readCountLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
