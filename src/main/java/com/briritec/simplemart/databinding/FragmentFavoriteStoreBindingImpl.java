/*
 * Binds a favourite-store screen holding six button rows, a SmartRefreshLayout with a
 * RecyclerView, and an included read-count layout. No view here takes a value from a variable. Bit
 * 0x1 marks a change in the included binding and 0x2 a full invalidate. executeBindings only
 * clears these bits and runs the included binding.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class FragmentFavoriteStoreBindingImpl extends FragmentFavoriteStoreBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat topLayout;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat bottomLayout;
    // dirty flag
    public  long mDirtyFlags = -1L;

    static {
        // Eleven slots: topLayout at 0, and bottomLayout at 1 hosting the read-count include whose
        // binding is slot 2. The six button rows are found by id at 3 to 8, the refresh layout at
        // 9 and the list at 10.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"layout_read_count"},
            new int[] {2},
            new int[] {com.BririTec.SimpleMart.R.layout.layout_read_count});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.BririTec.SimpleMart.R.id.btnShelvesOpenGroup, 3);
        sViewsWithIds.put(com.BririTec.SimpleMart.R.id.btnOrderRecord, 4);
        sViewsWithIds.put(com.BririTec.SimpleMart.R.id.btnMyGroupOrder, 5);
        sViewsWithIds.put(com.BririTec.SimpleMart.R.id.btnLoveStore, 6);
        sViewsWithIds.put(com.BririTec.SimpleMart.R.id.btnBuinour, 7);
        sViewsWithIds.put(com.BririTec.SimpleMart.R.id.btnWishing, 8);
        sViewsWithIds.put(com.BririTec.SimpleMart.R.id.smartRefreshLayout, 9);
        sViewsWithIds.put(com.BririTec.SimpleMart.R.id.recyclerView, 10);
    }
    public FragmentFavoriteStoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public FragmentFavoriteStoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed field, the read-count binding. Slots are passed in the
        // order the superclass constructor declares them, not in slot order.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (LayoutReadCountBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[9]
            );
        setContainedBinding(this.readCountBinding);
        // Views without an id are reached through tag slots 0 and 1; clearing each tag removes its
        // marker once the view is found.
        this.topLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.topLayout.setTag(null);
        this.bottomLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.bottomLayout.setTag(null);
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
                // A full invalidate overwrites the flags with 0x2 and also invalidates the
                // included binding.
                mDirtyFlags = 0x2L;
        }
        readCountBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets the included binding's LiveData observers follow this screen's
        // lifecycle.
        readCountBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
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
        // dirty; returning true requests a rebind.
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
            // No view depends on the bits, so they are simply cleared before the included binding
            // executes.
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(readCountBinding);
    }
}
