/*
 * Binds the refund form layout to a BTOrderRefundViewModel. It shows the order number and three
 * formatted amounts from the model's refund data, and it switches between layoutRefundType and
 * layoutRefundReason using an integer index. It also marks which of five reason rows is selected
 * and sends seven kinds of click back into the model. The LiveData observers and setViewModel set
 * bits in mDirtyFlags, and executeBindings takes and clears those bits, then updates only the
 * views whose mask matches. The included app bar binding is invalidated, checked and bound
 * alongside this one.
 */
package com.briritec.simplemart.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import callback.ViewClickListener;

import app.dialog.CommonUtil;

/**
 * Implements ViewClickListener.Listener so that the seven click callbacks built in the constructor
 * end up in _internalCallbackOnClick, where an integer source id picks the action.
 */
public class FragmentBtOrderRefundBindingImpl extends FragmentBtOrderRefundBinding implements ViewClickListener.Listener {

    /**
     * Describes the single include: slot 24 of the bindings array holds the common_app_bar
     * binding, placed under the root view at slot 0.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to bindings slots 25 to 32 so mapBindings can place views that are found by
     * id. Together with the include and the bound views, these fill all 33 slots.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    // dirty flags, see the flag mapping at the end of the class
    public long mDirtyFlags = -1L;
    /**
     * Click callbacks, each built in the constructor with a fixed source id; this one carries 4,
     * the AMOUNT reason. executeBindings attaches them to their views only on a full refresh (bit
     * 0x40).
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback12;
    @Nullable
    public final android.view.View.OnClickListener mCallback11;
    @Nullable
    public final android.view.View.OnClickListener mCallback8;
    @Nullable
    public final android.view.View.OnClickListener mCallback9;
    @Nullable
    public final android.view.View.OnClickListener mCallback10;
    @Nullable
    public final android.view.View.OnClickListener mCallback6;
    @Nullable
    public final android.view.View.OnClickListener mCallback7;
    /**
     * Views without an id that the layout binds directly, taken from their bindings slot by
     * number. Slot 0 is the root and slots 5 to 8 show the refund data; each reason row is an
     * image for the selected state, a text, and a clickable container.
     */
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView10;
    @NonNull
    public final com.evnevo.app.view.AppTextView mboundView11;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView12;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView13;
    @NonNull
    public final com.evnevo.app.view.AppTextView mboundView14;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView15;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView16;
    @NonNull
    public final com.evnevo.app.view.AppTextView mboundView17;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView18;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView19;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView2;
    @NonNull
    public final com.evnevo.app.view.AppTextView mboundView20;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView21;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView22;
    @NonNull
    public final com.evnevo.app.view.AppTextView mboundView23;
    @NonNull
    public final com.evnevo.app.view.AppTextView mboundView5;
    @NonNull
    public final com.evnevo.app.view.AppTextView mboundView6;
    @NonNull
    public final com.evnevo.app.view.AppTextView mboundView7;
    @NonNull
    public final com.evnevo.app.view.AppTextView mboundView8;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView9;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(33);
        sIncludes.setIncludes(
            0, new String[] {"common_app_bar"}, new int[] {24}, new int[] {com.BririTec.SimpleMart.R.layout.common_app_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.BririTec.SimpleMart.R.id.description, 25);
        sViewsWithIds.put(com.BririTec.SimpleMart.R.id.tvProvisionAgree, 26);
        sViewsWithIds.put(com.BririTec.SimpleMart.R.id.recyclerView, 27);
        sViewsWithIds.put(com.BririTec.SimpleMart.R.id.tvDesc, 28);
        sViewsWithIds.put(com.BririTec.SimpleMart.R.id.tvCancelCause, 29);
        sViewsWithIds.put(com.BririTec.SimpleMart.R.id.etCause, 30);
        sViewsWithIds.put(com.BririTec.SimpleMart.R.id.btnCancel, 31);
        sViewsWithIds.put(com.BririTec.SimpleMart.R.id.btnConfirm, 32);
    }

    /**
     * mapBindings walks root once and collects every bound view, id-found view and included
     * binding into a 33-slot array, which is then passed to the array constructor.
     */
    public FragmentBtOrderRefundBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    /**
     * Slot numbers here must agree with sIncludes and sViewsWithIds. The 5 passed to super is the
     * number of local observable fields, ids 0 to 4, as dispatched in onFieldChange.
     */
    public FragmentBtOrderRefundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (com.evnevo.android.booster.commons.databinding.CommonAppBarBinding) bindings[24]
            , (com.evnevo.app.view.AppTextView) bindings[31]
            , (com.evnevo.app.view.AppButton) bindings[3]
            , (com.evnevo.app.view.AppTextView) bindings[32]
            , (com.evnevo.app.view.AppTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[30]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (com.evnevo.app.view.AppTextView) bindings[29]
            , (com.evnevo.app.view.AppTextView) bindings[28]
            , (com.evnevo.app.view.AppTextView) bindings[26]
            );
        // Links the included app bar binding to this one as its container.
        setContainedBinding(this.appBar);
        // Clears the layout tags that mapBindings used to find each bound view, so they do not
        // stay on the views.
        this.btnSubmit.setTag(null);
        this.layoutRefundType.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.AppCompatImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.evnevo.app.view.AppTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (androidx.appcompat.widget.AppCompatImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (com.evnevo.app.view.AppTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (androidx.appcompat.widget.AppCompatImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (com.evnevo.app.view.AppTextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (androidx.appcompat.widget.AppCompatImageView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (com.evnevo.app.view.AppTextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (androidx.appcompat.widget.AppCompatImageView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (com.evnevo.app.view.AppTextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView5 = (com.evnevo.app.view.AppTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.evnevo.app.view.AppTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.evnevo.app.view.AppTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.evnevo.app.view.AppTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[9];
        this.mboundView9.setTag(null);
        this.layoutRefundReason.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Source ids 1 to 7 pair with the cases in _internalCallbackOnClick. A field's suffix does
        // not match its id (mCallback12 carries 4), so follow the id when tracing a click.
        mCallback12 = new ViewClickListener(this, 4);
        mCallback11 = new ViewClickListener(this, 7);
        mCallback8 = new ViewClickListener(this, 5);
        mCallback9 = new ViewClickListener(this, 6);
        mCallback10 = new ViewClickListener(this, 2);
        mCallback6 = new ViewClickListener(this, 1);
        mCallback7 = new ViewClickListener(this, 3);
        // Marks everything dirty and schedules the first pass, so the reason texts and click
        // listeners are set even before a view model arrives.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x40 rather than ORing it in. Every mask in executeBindings contains
     * 0x40, so the next pass recomputes every view. The app bar keeps its own flags, which is why
     * it is invalidated separately.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that the setters and executeBindings use. Work is
        // pending if any bit is set here or the included app bar reports its own.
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

    /**
     * Accepts only variable id 63, which is cast and passed to setViewModel; a value of another
     * type throws ClassCastException. Any other id returns false, so the caller knows this layout
     * has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (63 == variableId) {
            setViewModel((com.evnevo.app.module.order.viewmodel.BTOrderRefundViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x20, which is part of every LiveData mask, so the next pass fetches all four
     * LiveData from the new model and moves the observers onto them. With a null model each
     * LiveData stays null: the old observers are dropped and the views show defaults (index 0,
     * submit disabled, no reason, zero amounts).
     */
    @Override
    public void setViewModel(@Nullable com.evnevo.app.module.order.viewmodel.BTOrderRefundViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Tells any property-change callbacks on this binding that the view-model property
        // changed, and then schedules the rebind.
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    /**
     * Passes the owner on to the app bar too, so the included binding observes under the same
     * lifecycle as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes an observer notification by local field id: 0 goes to the app bar, and 1 to 4 go to
     * the LiveData registered in executeBindings under the same ids. Returning true tells the base
     * class to schedule a rebind; an unknown id returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((com.evnevo.android.booster.commons.databinding.CommonAppBarBinding) object, fieldId);
            case 1 :
                return onChangeRefundType((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeRefundData((androidx.lifecycle.MutableLiveData<com.evnevo.app.data.BTRefundData>) object, fieldId);
            case 4 :
                return onChangeReason((androidx.lifecycle.MutableLiveData<com.evnevo.app.data.RefundReason>) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 is in none of the masks in executeBindings. The pass it triggers therefore only
     * re-runs executeBindingsOn(appBar).
     */
    private boolean onChangeAppBar(com.evnevo.android.booster.commons.databinding.CommonAppBarBinding AppBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * LiveData changes arrive with fieldId 0; any other id returns false and asks for no rebind.
     * Bit 0x2 drives the visibility of layoutRefundType and layoutRefundReason.
     */
    public final boolean onChangeRefundType(androidx.lifecycle.MutableLiveData<java.lang.Integer> RefundType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives the order number and the three amount texts.
     */
    public final boolean onChangeRefundData(androidx.lifecycle.MutableLiveData<com.evnevo.app.data.BTRefundData> RefundData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives the selected state of the five reason icons.
     */
    public final boolean onChangeReason(androidx.lifecycle.MutableLiveData<com.evnevo.app.data.RefundReason> Reason, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives whether btnSubmit is enabled and whether mboundView2 is selected.
     */
    private boolean onChangeEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Enabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock before reading any data. A change that lands
        // mid-pass then sets fresh bits and gets its own pass instead of being wiped. Each mask is
        // a data bit ORed with 0x20 (model) and 0x40 (full refresh); for example, 0x62 runs for
        // refundType, a new model, or a full refresh.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local starts at the default that is shown when the model, a LiveData or its value
        // is null.
        androidx.lifecycle.LiveData<com.evnevo.app.data.RefundReason> viewModelReason = null;
        int viewModelRefundTypeGetValueInt = 0;
        boolean viewModelRefundTypeInt1 = false;
        boolean viewModelRefundTypeInt0 = false;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelRefundType = null;
        int viewModelRefundTypeInt1ViewVISIBLEViewGONE = 0;
        com.evnevo.app.data.RefundReason viewModelReasonGetValue = null;
        boolean viewModelEnabled = false;
        com.evnevo.app.data.BTRefundData viewModelRefundDataGetValue = null;
        com.evnevo.app.module.order.viewmodel.BTOrderRefundViewModel viewModel = mViewModel;
        java.lang.String viewModelBuyAmountToString = null;
        java.lang.String viewModelInvoiceAmountToString = null;
        androidx.lifecycle.LiveData<com.evnevo.app.data.BTRefundData> viewModelRefundData = null;
        java.lang.String viewModelChangeMind = null;
        java.lang.String viewModelRefundAmountToString = null;
        java.lang.String viewModelAmount = null;
        java.lang.String viewModelPrice = null;
        int viewModelRefundTypeInt0ViewVISIBLEViewGONE = 0;
        java.lang.String viewModelOperation = null;
        java.lang.String viewModelOther = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEnabled1 = null;
        java.lang.String viewModelRefundDataGetValueOrderNo = null;
        double viewModelRefundDataGetValueInvoiceAmount = 0.0;
        double viewModelRefundDataGetValueRefundAmount = 0.0;
        double viewModelRefundDataGetValueBuyAmount = 0.0;
        boolean viewModelReasonEnumRefundReasonOperation = false;
        boolean viewModelReasonEnumRefundReasonAmount = false;
        boolean viewModelReasonEnumRefundReasonChangeMind = false;
        boolean viewModelReasonEnumRefundReasonPrice = false;
        boolean viewModelReasonEnumRefundReasonOther = false;

        // The reason texts come from enum constants, not from the model, so they are read only on
        // a full refresh.
        if ((dirtyFlags & 0x40L) != 0) {
                // read the texts of the refund reasons
                viewModelChangeMind = com.evnevo.app.data.RefundReason.CHANGE_MIND.getText();
                viewModelAmount = com.evnevo.app.data.RefundReason.AMOUNT.getText();
                viewModelOther = com.evnevo.app.data.RefundReason.OTHER.getText();
                viewModelPrice = com.evnevo.app.data.RefundReason.PRICE.getText();
                viewModelOperation = com.evnevo.app.data.RefundReason.OPERATION.getText();
        }
        // 0x7e covers bits 0x2 through 0x40, which are every bit that depends on the model. A
        // change that sets only the app bar bit 0x1 skips this whole block.
        if ((dirtyFlags & 0x7eL) != 0) {

            if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {
                    // read viewModel.refundType
                    viewModelRefundType = viewModel.getSelectedIndex();
                }
                // Registering under id 1 observes this LiveData and drops the observer on any
                // LiveData previously registered under that id; passing null only unregisters.
                // safeUnbox then turns a null Integer into 0.
                updateLiveDataRegistration(1, viewModelRefundType);

                // read viewModel.refundType.getValue()
                viewModelRefundTypeGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRefundType != null ? viewModelRefundType.getValue() : null);

                // read viewModel.refundType.getValue() == 1
                viewModelRefundTypeInt1 = (viewModelRefundTypeGetValueInt) == (1);
                // read viewModel.refundType.getValue() == 0
                viewModelRefundTypeInt0 = (viewModelRefundTypeGetValueInt) == (0);
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewModelRefundTypeInt1) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewModelRefundTypeInt0) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // read viewModel.refundType.getValue() == 1 ? View.VISIBLE : View.GONE
                viewModelRefundTypeInt1ViewVISIBLEViewGONE = ((viewModelRefundTypeInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.refundType.getValue() == 0 ? View.VISIBLE : View.GONE
                viewModelRefundTypeInt0ViewVISIBLEViewGONE = ((viewModelRefundTypeInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // enabled comes from getExpanded(). A null LiveData or null value unboxes to false,
            // which keeps btnSubmit disabled.
            if ((dirtyFlags & 0x64L) != 0) {

                if (viewModel != null) {
                    // read viewModel.enabled
                    viewModelEnabled1 = viewModel.getExpanded();
                }
                updateLiveDataRegistration(2, viewModelEnabled1);

                // read viewModel.enabled.getValue()
                viewModelEnabled = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnabled1 != null ? viewModelEnabled1.getValue() : null);
            }
            // refundData comes from getRefundDetail2(), and its value is read only if the LiveData
            // exists.
            if ((dirtyFlags & 0x68L) != 0) {

                if (viewModel != null) {
                    // read viewModel.refundData
                    viewModelRefundData = viewModel.getRefundDetail2();
                }
                updateLiveDataRegistration(3, viewModelRefundData);

                if (viewModelRefundData != null) {
                    // read viewModel.refundData.getValue()
                    viewModelRefundDataGetValue = viewModelRefundData.getValue();
                }

                // Without refund data the order number stays null and the three amounts stay 0.0;
                // the amounts are still formatted below.
                if (viewModelRefundDataGetValue != null) {
                    // read viewModel.refundData.getValue().orderNo
                    viewModelRefundDataGetValueOrderNo = viewModelRefundDataGetValue.getOrderNo();
                    // read viewModel.refundData.getValue().invoiceAmount
                    viewModelRefundDataGetValueInvoiceAmount = viewModelRefundDataGetValue.getInvoiceAmount();
                    // read viewModel.refundData.getValue().refundAmount
                    viewModelRefundDataGetValueRefundAmount = viewModelRefundDataGetValue.getRefundAmount();
                    // read viewModel.refundData.getValue().buyAmount
                    viewModelRefundDataGetValueBuyAmount = viewModelRefundDataGetValue.getBuyAmount();
                }

                // Each amount goes through CommonUtil.formatPrice with the same flag, for display
                // in mboundView6, mboundView7 and mboundView8.
                viewModelInvoiceAmountToString = CommonUtil.formatPrice(viewModelRefundDataGetValueInvoiceAmount, true);
                viewModelRefundAmountToString = CommonUtil.formatPrice(viewModelRefundDataGetValueRefundAmount, true);
                viewModelBuyAmountToString = CommonUtil.formatPrice(viewModelRefundDataGetValueBuyAmount, true);
            }
            // reason comes from getReason().
            if ((dirtyFlags & 0x70L) != 0) {

                if (viewModel != null) {
                    // read viewModel.reason
                    viewModelReason = viewModel.getReason();
                }
                updateLiveDataRegistration(4, viewModelReason);

                // Enum values are compared by identity, so at most one of the five flags is true.
                // A null reason leaves all five false and no reason icon is selected.
                if (viewModelReason != null) {
                    // read viewModel.reason.getValue()
                    viewModelReasonGetValue = viewModelReason.getValue();
                }

                // read viewModel.reason.getValue() == RefundReason.OPERATION
                viewModelReasonEnumRefundReasonOperation = (viewModelReasonGetValue) == (com.evnevo.app.data.RefundReason.OPERATION);
                // read viewModel.reason.getValue() == RefundReason.AMOUNT
                viewModelReasonEnumRefundReasonAmount = (viewModelReasonGetValue) == (com.evnevo.app.data.RefundReason.AMOUNT);
                // read viewModel.reason.getValue() == RefundReason.CHANGE_MIND
                viewModelReasonEnumRefundReasonChangeMind = (viewModelReasonGetValue) == (com.evnevo.app.data.RefundReason.CHANGE_MIND);
                // read viewModel.reason.getValue() == RefundReason.PRICE
                viewModelReasonEnumRefundReasonPrice = (viewModelReasonGetValue) == (com.evnevo.app.data.RefundReason.PRICE);
                // read viewModel.reason.getValue() == RefundReason.OTHER
                viewModelReasonEnumRefundReasonOther = (viewModelReasonGetValue) == (com.evnevo.app.data.RefundReason.OTHER);
            }
        }

        // btnSubmit can be pressed only while enabled is true, and mboundView2 shows the same
        // value as its selected state.
        if ((dirtyFlags & 0x64L) != 0) {

            this.btnSubmit.setEnabled(viewModelEnabled);
            this.mboundView2.setSelected(viewModelEnabled);
        }
        // Click listeners and the constant reason texts are set only on a full refresh. The
        // callback objects never change, so later passes leave them in place.
        if ((dirtyFlags & 0x40L) != 0) {

            this.btnSubmit.setOnClickListener(mCallback10);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelChangeMind);
            this.mboundView12.setOnClickListener(mCallback12);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, viewModelAmount);
            this.mboundView15.setOnClickListener(mCallback8);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, viewModelPrice);
            this.mboundView18.setOnClickListener(mCallback9);
            this.mboundView2.setOnClickListener(mCallback6);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, viewModelOperation);
            this.mboundView21.setOnClickListener(mCallback11);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView23, viewModelOther);
            this.mboundView9.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Example: an index of 1 makes layoutRefundReason VISIBLE and layoutRefundType GONE.
            // An index of 0, or a null value unboxed to 0, does the reverse, and any other index
            // such as 2 hides both.
            this.layoutRefundType.setVisibility(viewModelRefundTypeInt0ViewVISIBLEViewGONE);
            this.layoutRefundReason.setVisibility(viewModelRefundTypeInt1ViewVISIBLEViewGONE);
        }
        // Each reason row pairs a selected-state image with a text and a click area: 10/11/9 for
        // CHANGE_MIND, 13/14/12 for AMOUNT, 16/17/15 for PRICE, 19/20/18 for OPERATION, and
        // 22/23/21 for OTHER.
        if ((dirtyFlags & 0x70L) != 0) {

            this.mboundView10.setSelected(viewModelReasonEnumRefundReasonChangeMind);
            this.mboundView13.setSelected(viewModelReasonEnumRefundReasonAmount);
            this.mboundView16.setSelected(viewModelReasonEnumRefundReasonPrice);
            this.mboundView19.setSelected(viewModelReasonEnumRefundReasonOperation);
            this.mboundView22.setSelected(viewModelReasonEnumRefundReasonOther);
        }
        // mboundView5 to mboundView8 show the order number, then the invoice, buy and refund
        // amounts, in that order.
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelRefundDataGetValueOrderNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelInvoiceAmountToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelBuyAmountToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelRefundAmountToString);
        }
        // The app bar binds last on every pass, whether or not any of this binding's own bits were
        // set.
        executeBindingsOn(appBar);
    }
    /**
     * Reads mViewModel once so that the null check and the call use the same model. Each case acts
     * only if a model is set; otherwise the click is ignored. Ids: 1 toggles expanded
     * (mboundView2), 2 sets index 1 (btnSubmit), and 3 to 7 set CHANGE_MIND, AMOUNT, PRICE,
     * OPERATION and OTHER (mboundView9, 12, 15, 18, 21).
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.evnevo.app.data.RefundReason viewModelReasonEnumRefundReasonChangeMind = null;
        // viewModel
        com.evnevo.app.module.order.viewmodel.BTOrderRefundViewModel viewModel = mViewModel;
        com.evnevo.app.data.RefundReason viewModelReasonEnumRefundReasonOperation = null;
        com.evnevo.app.data.RefundReason viewModelReasonEnumRefundReasonAmount = null;
        com.evnevo.app.data.RefundReason viewModelReasonEnumRefundReasonOther = null;
        com.evnevo.app.data.RefundReason viewModelReasonEnumRefundReasonPrice = null;



        switch(sourceId) {
            case 4: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelReasonEnumRefundReasonAmount = com.evnevo.app.data.RefundReason.AMOUNT;
                    viewModel.setReason(viewModelReasonEnumRefundReasonAmount);
                }
                break;
            }
            case 7: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelReasonEnumRefundReasonOther = com.evnevo.app.data.RefundReason.OTHER;
                    viewModel.setReason(viewModelReasonEnumRefundReasonOther);
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Index 1 is the value for which executeBindings shows layoutRefundReason and
                    // hides layoutRefundType.
                    viewModel.setSelectedIndex(1);
                }
                break;
            }
            case 5: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelReasonEnumRefundReasonPrice = com.evnevo.app.data.RefundReason.PRICE;
                    viewModel.setReason(viewModelReasonEnumRefundReasonPrice);
                }
                break;
            }
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelReasonEnumRefundReasonChangeMind = com.evnevo.app.data.RefundReason.CHANGE_MIND;
                    viewModel.setReason(viewModelReasonEnumRefundReasonChangeMind);
                }
                break;
            }
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // mboundView2 both triggers this and shows the value of getExpanded() as its
                    // selected state.
                    viewModel.toggleExpanded();
                }
                break;
            }
            case 6: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelReasonEnumRefundReasonOperation = com.evnevo.app.data.RefundReason.OPERATION;
                    viewModel.setReason(viewModelReasonEnumRefundReasonOperation);
                }
                break;
            }
        }
    }
    /* flag mapping
    flag 0 (0x1L): appBar
    flag 1 (0x2L): viewModel.refundType
    flag 2 (0x4L): viewModel.enabled
    flag 3 (0x8L): viewModel.refundData
    flag 4 (0x10L): viewModel.reason
    flag 5 (0x20L): viewModel
    flag 6 (0x40L): null
    flag 7 (0x80L): viewModel.refundType.getValue() == 1 ? View.VISIBLE : View.GONE
    flag 8 (0x100L): viewModel.refundType.getValue() == 1 ? View.VISIBLE : View.GONE
    flag 9 (0x200L): viewModel.refundType.getValue() == 0 ? View.VISIBLE : View.GONE
    flag 10 (0x400L): viewModel.refundType.getValue() == 0 ? View.VISIBLE : View.GONE
flag mapping end*/
}
