/*
 * Binds the help center layout, which declares no variables of its own, by forwarding all work to
 * the two included layouts. The static tables tell mapBindings where each view lands in a
 * four-slot array. The constructor casts those slots, registers both includes as contained
 * bindings and marks everything dirty. A change in either include sets a dirty bit, and
 * executeBindings clears the bits and runs both child bindings, so this class never writes to a
 * view itself.
 */
package com.briritec.simplemart.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.BririTec.SimpleMart.R;

/**
 * Help center layout: no variables; the included app bar and search bar run their own bindings.
 */
public class FragmentPersonalHelpCenterBindingImpl extends FragmentPersonalHelpCenterBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root LinearLayoutCompat, 1 and 2 are the app bar and search bar
        // includes, 3 is the RecyclerView.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Both includes sit under the root at index 0; names, slot indices and layout resources
        // are matched by position, so the three arrays must keep the same length and order.
        sIncludes.setIncludes(0,
            new String[] {"common_app_bar", "layout_search"},
            new int[] {1, 2},
            new int[] {R.layout.common_app_bar, R.layout.layout_search});
        // Views that have an id but no binding expression; the RecyclerView is found by id and
        // stored in slot 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 3);
    }

    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public FragmentPersonalHelpCenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 must equal the IncludedLayouts size, or the slot indices would not fit the
        // array mapBindings builds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentPersonalHelpCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 matches the flag mapping below: field 0 tracks appBar and field 1
        // tracks layoutSearch.
        super(bindingComponent, root, 2
            , (com.evnevo.android.booster.commons.databinding.CommonAppBarBinding) bindings[1]
            , (LayoutSearchBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Marks this binding as the container of each include, so their rebind requests are routed
        // through this one.
        setContainedBinding(this.appBar);
        setContainedBinding(this.layoutSearch);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root view with this binding so the library can find the binding from the view
        // later.
        setRootTag(root);
        // Sets the whole-layout dirty bit and invalidates both includes, so the first pass binds
        // everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 (0x4) is the whole-layout flag; the child bits stay clear because the children
            // are invalidated directly on the next two lines.
            mDirtyFlags = 0x4L;
        }
        appBar.invalidateAll();
        layoutSearch.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own bits are checked first under the lock; otherwise the answer comes
        // from the two includes.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables, so every id is rejected and false tells the caller nothing
        // was set.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner to both includes so they follow the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
        layoutSearch.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local fields 0 and 1 exist; for example a whole-object change (fieldId 0) from
        // layoutSearch sets 1L << 1 = 0x2. Returning true asks the library to schedule a rebind.
        if (localFieldId < 2 && fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change that arrives during their
            // execution sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(appBar);
        executeBindingsOn(layoutSearch);
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll immediately replaces this with
     * 0x4. Every read and write of this field is guarded by this object's monitor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBar
        flag 1 (0x2L): layoutSearch
        flag 2 (0x4L): null
    flag mapping end*/
}
