package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.library.baseAdapters.BR;

public class FragmentForgetPasswordBindingImpl extends FragmentForgetPasswordBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four binding slots: the root layout at 0, the included app bar at 1, the password field
        // at 2 and the next button at 3. The constructor's array indices must match these.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // The app bar layout is included under the root view at index 0 and lands in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"common_app_bar"},
            new int[] {1},
            new int[] {com.BririTec.SimpleMart.R.layout.common_app_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.BririTec.SimpleMart.R.id.etPassword, 2);
        sViewsWithIds.put(com.BririTec.SimpleMart.R.id.btnNext, 3);
    }
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public FragmentForgetPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentForgetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed local field, id 0, which is the included app bar, and
        // onFieldChange relies on that numbering.
        super(bindingComponent, root, 1
            , (com.evnevo.android.booster.commons.databinding.CommonAppBarBinding) bindings[1]
            , (com.evnevo.app.view.AppButton) bindings[3]
            , (com.evnevo.app.view.InputLayoutView) bindings[2]
            );
        setContainedBinding(this.commonAppBar);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs last, after every view field is assigned, because it reaches into commonAppBar
        // and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind, while bit 0x1 is set only by app bar changes.
                mDirtyFlags = 0x2L;
        }
        commonAppBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, and it is checked outside
        // the lock.
        if (commonAppBar.hasPendingBindings()) {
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
        // The lifecycle owner is forwarded so the included app bar observes with the same
        // lifecycle.
        commonAppBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((com.evnevo.android.booster.commons.databinding.CommonAppBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(com.evnevo.android.booster.commons.databinding.CommonAppBarBinding AppBar, int fieldId) {
        if (fieldId == BR._all) {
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
            // There are no own expressions to evaluate, so clearing the flags and binding the app
            // bar is the whole pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(commonAppBar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
