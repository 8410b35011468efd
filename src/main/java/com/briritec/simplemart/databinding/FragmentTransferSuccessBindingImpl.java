/*
 * Binds the transfer-success views to a TransferType: the type picks which of two detail rows is
 * visible and which of two fixed messages is shown. Setting the type marks a dirty bit and
 * requests a rebind. executeBindings snapshots and clears the bits, recomputes from the type,
 * writes the views, then runs the nested app bar binding. btnMyProduct is passed to
 * showTextViewFlags only on a full rebind. The view model is stored but not read while binding.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentTransferSuccessBindingImpl extends FragmentTransferSuccessBinding  {

    /**
     * The view in slot 1 hosts the included app bar, whose binding goes in slot 6; there are 17
     * slots in total.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1, 
            new String[] {"common_app_bar"},
            new int[] {6},
            new int[] {com.BririTec.SimpleMart.R.layout.common_app_bar});
        // Views that have an id but no binding expression land in slots 7 to 16.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.BririTec.SimpleMart.R.id.btnShareIcn, 7);
        sViewsWithIds.put(com.BririTec.SimpleMart.R.id.btnRecordIcn, 8);
        sViewsWithIds.put(com.BririTec.SimpleMart.R.id.transferMember, 9);
        sViewsWithIds.put(com.BririTec.SimpleMart.R.id.transferDate, 10);
        sViewsWithIds.put(com.BririTec.SimpleMart.R.id.transferAmount, 11);
        sViewsWithIds.put(com.BririTec.SimpleMart.R.id.serialNumber, 12);
        sViewsWithIds.put(com.BririTec.SimpleMart.R.id.btnCopy, 13);
        sViewsWithIds.put(com.BririTec.SimpleMart.R.id.btnShare, 14);
        sViewsWithIds.put(com.BririTec.SimpleMart.R.id.btnRecord, 15);
        sViewsWithIds.put(com.BririTec.SimpleMart.R.id.btnTrans, 16);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    public final android.widget.FrameLayout mboundView1;
    /**
     * Slots 2 to 4 carry expressions: slot 2 gets the result text, slot 3 is shown for PHONE and
     * slot 4 for COMMUNITY.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView3;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView4;

    // bits: 0 appBar, 1 viewModel, 2 transferType, 3 full rebind
    public long mDirtyFlags = -1L;

    public FragmentTransferSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public FragmentTransferSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the app bar, matching the single case in onFieldChange.
        super(bindingComponent, root, 1
            , (com.evnevo.android.booster.commons.databinding.CommonAppBarBinding) bindings[6]
            , (android.widget.FrameLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.FrameLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.FrameLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.FrameLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        setContainedBinding(this.appBar);
        // btnMyProduct carries a binding expression, so its mapBindings marker tag is cleared like
        // the unnamed views.
        this.btnMyProduct.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Starts from the full-rebind bit, so the first pass sets every bound view.
        invalidateAll();
    }

    /**
     * Sets only bit 3 (0x8), which belongs to both masks 0x8 and 0xc, so every bound value is
     * recomputed. The app bar is invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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

    // 63 is the id of the viewModel variable, 59 the id of the transferType variable
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false and change nothing.
        boolean variableSet = true;
        if (63 == variableId) {
            setViewModel((com.evnevo.app.module.share.viewmodel.TransferSuccessViewModel) variable);
        }
        else if (59 == variableId) {
            setTransferType((com.evnevo.app.data.TransferType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model only. No dirty bit is set, no rebind is requested, and executeBindings does
     * not read it.
     */
    @Override
    public void setViewModel(@Nullable com.evnevo.app.module.share.viewmodel.TransferSuccessViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }
    @Override
    public void setTransferType(@Nullable com.evnevo.app.data.TransferType TransferType) {
        // Bit 2 (0x4) belongs to mask 0xc, so the next pass recomputes the message and both row
        // visibilities.
        this.mTransferType = TransferType;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    /**
     * Only the app bar is observed; any other local field id returns false and triggers no rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((com.evnevo.android.booster.commons.databinding.CommonAppBarBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of the whole object
    private boolean onChangeAppBar(com.evnevo.android.booster.commons.databinding.CommonAppBarBinding AppBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step means a type set during the pass leaves a fresh
        // bit and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int transferTypeCOMMUNITYViewVISIBLEViewGONE = 0;
        int transferTypePHONEViewVISIBLEViewGONE = 0;
        java.lang.String transferTypePHONEResultText = null;
        com.evnevo.app.data.TransferType transferType = mTransferType;
        boolean transferTypePHONE = false;
        boolean transferTypeCOMMUNITY = false;

        // Mask 0xc means type or full rebind.
        if ((dirtyFlags & 0xcL) != 0) {
                // Compared by reference with the enum constants. A null type matches neither, so
                // both rows are hidden and the second message is used.
                transferTypeCOMMUNITY = (transferType) == (com.evnevo.app.data.TransferType.COMMUNITY);
                transferTypePHONE = (transferType) == (com.evnevo.app.data.TransferType.PHONE);
                if ((dirtyFlags & 0xcL) != 0) {
                    if(transferTypeCOMMUNITY) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if ((dirtyFlags & 0xcL) != 0) {
                    if(transferTypePHONE) {
                            dirtyFlags |= 0xa0L;
                    }
                    else {
                            dirtyFlags |= 0x50L;
                    }
                }
            transferTypeCOMMUNITYViewVISIBLEViewGONE = transferTypeCOMMUNITY ? android.view.View.VISIBLE : android.view.View.GONE;
            // PHONE selects the first of the two fixed messages; every other value, including
            // COMMUNITY and null, selects the second.
            transferTypePHONEResultText = transferTypePHONE ? "\u60a8\u9078\u64c7\u7684\u5546\u54c1\u5df2\u9806\u5229\u8f49\u8d08"
                    : "\u60a8\u9078\u64c7\u7684\u5546\u54c1\u5df2\u9806\u5229\u8f49\u63db\u70ba\u8f49\u8d08\u5e8f\u865f";
            transferTypePHONEViewVISIBLEViewGONE = transferTypePHONE ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Only on a full rebind: btnMyProduct is passed to showTextViewFlags with TRUE as the only
        // non-null argument.
        if ((dirtyFlags & 0x8L) != 0) {
            com.evnevo.android.booster.commons.databinding.BindingAdaptersKt.showTextViewFlags(this.btnMyProduct, null, java.lang.Boolean.TRUE, null);
        }
        // For example, PHONE gives mboundView3 VISIBLE, mboundView4 GONE and the first message.
        // COMMUNITY gives the reverse visibilities and the second message.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, transferTypePHONEResultText);
            this.mboundView3.setVisibility(transferTypePHONEViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(transferTypeCOMMUNITYViewVISIBLEViewGONE);
        }
        // Runs the app bar's pending bindings after this layout's own views are written.
        executeBindingsOn(appBar);
    }

    /**
     * Passes the same lifecycle owner to the included binding so it observes on the same lifecycle
     * as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
    }
}
