/*
 * Builds the group-opened binding from an inflated root. mapBindings walks the view tree once and
 * fills a nine-slot array: slot 0 is the root layout, slot 1 the included app bar binding, and
 * slots 2 to 8 the views found by id. The constructor hands the slots to the parent, makes this
 * binding the app bar's container and marks everything dirty. There are no variables, so a rebind
 * only clears the dirty flags and runs the app bar's bindings.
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
 * Group-opened page. No variables: the screen fills the texts and clicks; only the included app bar
 * has bindings to run.
 */
public class FragmentPurchaseOpenSuccessBindingImpl extends FragmentPurchaseOpenSuccessBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // The view at slot 0 contains the common app bar include, whose binding is placed in slot
        // 1.
        sIncludes.setIncludes(0,
            new String[] {"common_app_bar"},
            new int[] {1},
            new int[] {R.layout.common_app_bar});
        // Views with an id but no expression map from resource id to a fixed slot; these numbers
        // must match the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtOrderNo, 2);
        sViewsWithIds.put(R.id.txtCreatedTime, 3);
        sViewsWithIds.put(R.id.txtProductName, 4);
        sViewsWithIds.put(R.id.txtStoreName, 5);
        sViewsWithIds.put(R.id.txtEndTime, 6);
        sViewsWithIds.put(R.id.btnShare, 7);
        sViewsWithIds.put(R.id.btnGroupDetail, 8);
    }

    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public FragmentPurchaseOpenSuccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentPurchaseOpenSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed, the app bar at id 0, which is why onFieldChange accepts
        // only ids below 1.
        super(bindingComponent, root, 1
            , (com.evnevo.android.booster.commons.databinding.CommonAppBarBinding) bindings[1]
            , (com.evnevo.app.view.AppTextView) bindings[2]
            , (com.evnevo.app.view.AppTextView) bindings[3]
            , (com.evnevo.app.view.AppTextView) bindings[4]
            , (com.evnevo.app.view.AppTextView) bindings[5]
            , (com.evnevo.app.view.AppTextView) bindings[6]
            , (com.evnevo.app.view.AppButton) bindings[7]
            , (com.evnevo.app.view.AppButton) bindings[8]
            );
        // Sets this binding as the app bar's container, so rebind requests from the bar go through
        // this page's binding.
        setContainedBinding(this.appBar);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-rebind bit; it is set alone because the app bar is invalidated
            // directly on the next line.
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
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0 with property id 0, a whole-object change, marks a bit; for example it sets
        // 1L << 0 = 0x1.
        if (localFieldId < 1 && fieldId == 0) {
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
            // Flags are cleared before the app bar runs, so a change during the run sets a fresh
            // bit and triggers another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(appBar);
    }

    /**
     * Overwritten with 0x2 by invalidateAll in the constructor; either way the binding counts as
     * pending until the first pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBar
        flag 1 (0x2L): null
    flag mapping end*/
}
