/*
 * Binds a discount list screen whose only observed content is an included read-count layout. The
 * view model is stored, but no view in this class is bound from it. Bit 0x1 records a change in
 * the included binding and 0x4 a full invalidate. executeBindings clears the bits and then runs
 * the included binding's pending work.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class FragmentDiscountBindingImpl extends FragmentDiscountBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    // dirty flag
    public  long mDirtyFlags = -1L;

    static {
        // Five slots: the root at 0, the read-count layout included under slot 1 with its binding
        // at slot 2, and the two recycler views found by id at 3 and 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"layout_read_count"},
            new int[] {2},
            new int[] {com.BririTec.SimpleMart.R.layout.layout_read_count});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.BririTec.SimpleMart.R.id.typeRecyclerView, 3);
        sViewsWithIds.put(com.BririTec.SimpleMart.R.id.recyclerView, 4);
    }
    public FragmentDiscountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentDiscountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the read-count binding, which is case 0 of onFieldChange.
        super(bindingComponent, root, 1
            , (LayoutReadCountBinding) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        setContainedBinding(this.readCountBinding);
        this.contentLayout.setTag(null);
        // Slot 1 is the container that hosts the included read-count layout.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (readCountBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full invalidate sets 0x4 and also invalidates the included binding, so both
                // are refreshed on the next pass.
                mDirtyFlags = 0x4L;
        }
        readCountBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        readCountBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (63 == variableId) {
            setViewModel((com.evnevo.app.module.discount.viewmodel.DiscountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evnevo.app.module.discount.viewmodel.DiscountViewModel ViewModel) {
        // Only stores the reference; it sets no dirty bit and asks for no rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeReadCount((LayoutReadCountBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReadCount(LayoutReadCountBinding ReadCount, int fieldId) {
        // Only a whole-object change (field id 0) of the read-count binding marks this binding
        // dirty.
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
            // No view here depends on the bits, so they are just cleared before the included
            // binding runs.
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(readCountBinding);
    }
}
