/*
 * Binds a login screen whose only data-bound part is an included common app bar; it has no
 * variables or expressions of its own. The phone input and next button are found by id and passed
 * to the superclass. executeBindings only clears the dirty flags and rebinds the app bar.
 */
package com.briritec.simplemart.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.BririTec.SimpleMart.R;

public class FragmentLoginBindingImpl extends FragmentLoginBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Four slots: 0 is the root, 1 the app bar include, and 2 and 3 the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0
                , new String[]{"common_app_bar"}
                , new int[]{1}
                , new int[]{R.layout.common_app_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etPhone, 2);
        sViewsWithIds.put(R.id.btnNext, 3);
    }

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    public long mDirtyFlags = -1L;

    public FragmentLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public FragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A single observed local field, id 0, which is the included app bar.
        super(bindingComponent, root, 1
                , (com.evnevo.android.booster.commons.databinding.CommonAppBarBinding) bindings[1]
                , (com.evnevo.app.view.AppButton) bindings[3]
                , (com.evnevo.app.view.InputLayoutView) bindings[2]
        );
        // Registers the app bar as a child binding so it is tracked with this one.
        setContainedBinding(this.appBarOne);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-invalidate bit. With no expressions, nothing uses it beyond keeping
            // hasPendingBindings true until the next pass.
            mDirtyFlags = 0x2L;
        }
        appBarOne.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if this binding's flags or the app bar's bindings are outstanding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBarOne.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to the app bar so its observers follow the same lifecycle.
        appBarOne.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is registered; any other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeAppBarOne((com.evnevo.android.booster.commons.databinding.CommonAppBarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeAppBarOne(com.evnevo.android.booster.commons.databinding.CommonAppBarBinding AppBarOne, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // No flags are inspected: the only work is clearing them and rebinding the include.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(appBarOne);
    }
    /* flag mapping
        flag 0 (0x1L): appBarOne
        flag 1 (0x2L): null
    flag mapping end*/
}
