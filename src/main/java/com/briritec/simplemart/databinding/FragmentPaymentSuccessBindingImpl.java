/*
 * Binds a payment success screen that takes no variables. Apart from running the included common
 * app bar, its only work is one constant call on the status text during a full refresh. The price,
 * title, date and point texts and the four buttons are located by id and handed to the parent
 * class with no binding. Dirty bits come only from invalidateAll and the app bar change callback.
 */
package com.briritec.simplemart.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.BririTec.SimpleMart.R;
import com.evnevo.android.booster.commons.databinding.BindingAdaptersKt;
import com.evnevo.android.booster.commons.databinding.CommonAppBarBinding;
import com.evnevo.app.view.AppButton;
import com.evnevo.app.view.AppTextView;

public class FragmentPaymentSuccessBindingImpl extends FragmentPaymentSuccessBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: 0 and 1 are tagged views, 2 is the app bar included under the root, and 3
        // to 10 are views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"common_app_bar"},
            new int[] {2},
            new int[] {R.layout.common_app_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvPrice, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.tvDate, 5);
        sViewsWithIds.put(R.id.tvPoint, 6);
        sViewsWithIds.put(R.id.btnPreorder, 7);
        sViewsWithIds.put(R.id.btnNext, 8);
        sViewsWithIds.put(R.id.btnGroupOrder, 9);
        sViewsWithIds.put(R.id.btnGroupShare, 10);
    }
    // views
    @NonNull
    public final LinearLayoutCompat mboundView0;

    public FragmentPaymentSuccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public FragmentPaymentSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order. The single
        // observed local field is the app bar.
        super(bindingComponent, root, 1
            , (CommonAppBarBinding) bindings[2]
            , (AppButton) bindings[9]
            , (AppButton) bindings[10]
            , (AppButton) bindings[8]
            , (AppTextView) bindings[1]
            , (AppButton) bindings[7]
            , (AppTextView) bindings[5]
            , (AppTextView) bindings[6]
            , (AppTextView) bindings[3]
            , (AppTextView) bindings[4]
            );
        // Attaches the app bar so its rebind requests run through this binding.
        setContainedBinding(this.appBar);
        this.statusText.setTag(null);
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2 so the first pass reaches the status text call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings tests, so only a full invalidation reaches
                // the status text call.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing anything, since this class has no variable
        // fields to set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
        // Only field id 0 sets 0x1. That bit keeps hasPendingBindings true but is tested by no
        // mask.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock so that changes made during the pass schedule a new
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The call's arguments are constants, so it needs to run only after invalidateAll. An app
        // bar change (0x1) alone skips it.
        if ((dirtyFlags & 0x2L) != 0) {

            BindingAdaptersKt.showTextViewFlags(this.statusText, null, Boolean.TRUE, null);
        }
        // Runs the app bar's pending bindings on every pass.
        executeBindingsOn(appBar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBar
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
