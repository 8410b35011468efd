/*
 * Binds a screen whose root LinearLayoutCompat holds an included app bar layout, a RecyclerView
 * and a button. It has no variables of its own, so its binding work is keeping the included app
 * bar binding in step with it. The static tables tell mapBindings which slot of the bindings array
 * holds which view, and the constructor casts those slots into fields. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each also act on the app bar binding.
 * Dirty state lives in mDirtyFlags, and every write to it is guarded by synchronized(this).
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evnevo.android.booster.commons.databinding.CommonAppBarBinding;

public class FragmentGroupPeopleListChangeUserGroupBindingImpl extends FragmentGroupPeopleListChangeUserGroupBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root, 1 the included app bar, 2 the RecyclerView and 3 the button.
        // The include is declared on slot 0's layout and its binding is placed in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"common_app_bar"},
            new int[] {1},
            new int[] {com.BririTec.SimpleMart.R.layout.common_app_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have ids but no expressions are still collected into these slots, so the
        // constructor can cast them to their widget types.
        sViewsWithIds.put(com.BririTec.SimpleMart.R.id.recyclerView, 2);
        sViewsWithIds.put(com.BririTec.SimpleMart.R.id.btnNext, 3);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public FragmentGroupPeopleListChangeUserGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentGroupPeopleListChangeUserGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 is the app bar binding, watched as local field 0;
        // onFieldChange switches on that id.
        super(bindingComponent, root, 1
            , (CommonAppBarBinding) bindings[1]
            , (com.evnevo.app.view.AppButton) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Registers the app bar as a child binding, so its changes reach onFieldChange.
        setContainedBinding(this.appBar);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-refresh bit, and bit 0x1 is kept for app bar changes. The
                // app bar is invalidated as well, so it rebinds too.
                mDirtyFlags = 0x2L;
        }
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pass is still pending when this binding's own flags are clear but the app bar has work
        // left.
        if (appBar.hasPendingBindings()) {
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
        // Passes the same owner to the included layout, so its LiveData-backed expressions follow
        // the same lifecycle.
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((CommonAppBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(CommonAppBarBinding AppBar, int fieldId) {
        // 0 means that any property of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Records the app bar change in bit 0x1. executeBindings clears it again.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expression here reads the flags, so clearing them is all the work; the included
            // binding then runs its own pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(appBar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
