/*
 * Binds the set-new-password layout, whose only dynamic part is the included common app bar. The
 * constructor maps four slots, hands the app bar, confirm button and password input to the
 * superclass, and registers the app bar as a contained binding. The dirty flags carry bit 0x1 for
 * an app bar change and bit 0x2 for full invalidation. executeBindings clears them and then runs
 * the app bar's own bindings. Lifecycle owner, invalidation and pending checks are forwarded to
 * the app bar as well.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSetNewPasswordBindingImpl extends FragmentSetNewPasswordBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: the root at 0, the common_app_bar include at 1, the password input at 2 and
        // the confirm button at 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"common_app_bar"},
            new int[] {1},
            new int[] {com.BririTec.SimpleMart.R.layout.common_app_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.BririTec.SimpleMart.R.id.etPassword, 2);
        sViewsWithIds.put(com.BririTec.SimpleMart.R.id.btnConfirm, 3);
    }
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed on so that LiveData inside the included app bar follows the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.commonAppBar.setLifecycleOwner(lifecycleOwner);
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
    public FragmentSetNewPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentSetNewPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observable local field, id 0, which is the app bar binding and
        // matches the single case in onFieldChange.
        super(bindingComponent, root, 1
            , (com.evnevo.android.booster.commons.databinding.CommonAppBarBinding) bindings[1]
            , (com.evnevo.app.view.AppButton) bindings[3]
            , (com.evnevo.app.view.InputLayoutView) bindings[2]
            );
        setContainedBinding(this.commonAppBar);
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full pass. The app bar invalidates itself too, so both bindings
                // rebind.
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
        // Pending work in the app bar counts as pending here, even when this binding's own flags
        // are clear.
        if (commonAppBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing anything, as no variables are kept here.
        boolean variableSet = true;
            return variableSet;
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
        // fieldId 0 means the app bar binding changed as a whole. Other ids return false, so no
        // rebind is scheduled.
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
            // Clearing the flags is all this layout needs for itself, because it binds no values
            // of its own. The app bar's bindings then run below.
            mDirtyFlags = 0;
        }
        executeBindingsOn(commonAppBar);
    }
}
