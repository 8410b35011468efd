/*
 * Binds the checkout screen's views to a BTCheckoutViewModel. It maps the inflated layout into
 * view fields, observes the included app bar plus ten LiveData values from the view model, and
 * writes those values into text, visibility, enabled, selected and checked states. A LiveData
 * emission or a new view model ORs a bit into mDirtyFlags and requests a rebind. executeBindings
 * then snapshots and clears those bits and refreshes only the views whose section mask matches.
 * Clicks on the coupon image and the agree check box go through ViewClickListener to
 * _internalCallbackOnClick, which forwards them to the current view model.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.BririTec.SimpleMart.R;
import com.evnevo.app.data.BTCheckout;
import com.evnevo.app.data.BTCheckoutMember;
import com.evnevo.app.data.BTCoupon;
import com.evnevo.app.data.InvoiceInfo;
import com.evnevo.app.data.InvoiceType;
import com.evnevo.app.module.checkout.viewmodel.BTCheckoutViewModel;

import app.dialog.CommonUtil;

import callback.ViewClickListener;

public class FragmentBtCheckoutBindingImpl extends FragmentBtCheckoutBinding implements ViewClickListener.ClickCallback {

    /**
     * Describes the one included layout: the root container in slot 0 includes the common app bar
     * layout, whose binding is placed in slot 27 of the 38-slot binding array.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no bound expression, mapped from resource id to slots 28 to 37 so
     * that mapBindings can put them in the array.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(
            38);
        sIncludes.setIncludes(
            0, new String[] {"common_app_bar"}, new int[] {27},
            new int[] {
                R.layout.common_app_bar
            }
        );
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 28);
        sViewsWithIds.put(R.id.btnPaymentSelect, 29);
        sViewsWithIds.put(R.id.btnInvoiceSelect, 30);
        sViewsWithIds.put(R.id.btnInvoiceSelectCompany, 31);
        sViewsWithIds.put(R.id.btnCouponSelect, 32);
        sViewsWithIds.put(R.id.btnCheck, 33);
        sViewsWithIds.put(R.id.etPrice, 34);
        sViewsWithIds.put(R.id.cardTPDForm, 35);
        sViewsWithIds.put(R.id.wvJKO, 36);
        sViewsWithIds.put(R.id.tvProvisionAgree, 37);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat containerLayout;
    @NonNull
    public final com.evnevo.app.view.AppTextView tvTitle;
    @NonNull
    public final com.evnevo.app.view.AppTextView tvBonusAmount;
    @NonNull
    public final com.evnevo.app.view.AppTextView tvDiscountAmount;
    @NonNull
    public final com.evnevo.app.view.AppTextView tvDiscountBonus;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat layoutPayment;
    @NonNull
    public final com.evnevo.app.view.AppTextView tvPaymentMethod;
    @NonNull
    public final com.evnevo.app.view.AppTextView tvSubAmount;
    @NonNull
    public final com.evnevo.app.view.AppTextView tvBonusHint;
    @NonNull
    public final com.evnevo.app.view.AppTextView tvDiscountTotal;
    @NonNull
    public final com.evnevo.app.view.AppTextView tvCouponLabel;
    @NonNull
    public final com.evnevo.app.view.AppTextView tvCouponAmount;
    @NonNull
    public final com.evnevo.app.view.AppTextView tvCardNumber;
    @NonNull
    public final com.evnevo.app.view.AppTextView tvCouponNameLabel;
    @NonNull
    public final com.evnevo.app.view.AppTextView tvCouponHint;
    @NonNull
    public final com.evnevo.app.view.AppTextView tvCouponValue;
    @NonNull
    public final com.evnevo.app.view.AppTextView tvTotalAmount;
    /**
     * Its selected state follows getEditMode, and its click reaches the view model through
     * callback id 2.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivCouponSelect;
    /**
     * Its checked state is driven only by whether the invoice type is InvoiceType.COMPANY. A user
     * click is not written back here; it goes to checkInvoice through callback id 1.
     */
    @NonNull
    public final com.google.android.material.checkbox.MaterialCheckBox cbProvisionAgree;
    /**
     * Shown only for a company invoice, and it shares companyInvoiceVisibility with divider.
     */
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat layoutInvoiceCompany;
    @NonNull
    public final com.evnevo.app.view.AppTextView tvInvoiceCompanyHeader;
    @NonNull
    public final com.evnevo.app.view.AppTextView tvInvoiceCompanyUnified;
    @NonNull
    public final com.evnevo.app.view.AppTextView tvInvoiceEmail;
    @NonNull
    public final android.view.View divider;
    /**
     * Its hint is set once on a full bind and its text is the coupon name, so the hint shows while
     * no coupon name is present.
     */
    @NonNull
    public final com.evnevo.app.view.AppTextView tvCouponHintValue;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener onCheckClickListener;
    @Nullable
    public final android.view.View.OnClickListener onCouponClickListener;
    // status bit map
    public long mDirtyFlags = -1L;

    /**
     * Maps the inflated view tree into a 38-entry array, using sIncludes and sViewsWithIds to
     * place the app bar and the id-only views, then passes the array to the main constructor.
     */
    public FragmentBtCheckoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    /**
     * Gives the superclass the count of 11 observable slots (0 for the app bar, 1 to 10 for view
     * model LiveData) and the views it holds, including slots 25, 26 and 27. It then assigns the
     * bound views that this class keeps.
     */
    public FragmentBtCheckoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 11
            , (com.evnevo.android.booster.commons.databinding.CommonAppBarBinding) bindings[27]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[33]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[32]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[30]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[31]
            , (com.evnevo.app.view.AppButton) bindings[25]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[29]
            , (tech.velreto.tpdirect.api.TPDForm) bindings[35]
            , (android.widget.EditText) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (com.evnevo.app.view.AppTextView) bindings[26]
            , (com.evnevo.app.view.AppTextView) bindings[37]
            , (android.webkit.WebView) bindings[36]
            );
        // Registers the included app bar as a child binding so that it is rebound along with this
        // one.
        setContainedBinding(this.appBar);
        // Clearing each bound view's tag removes the marker used to find the view while mapping.
        this.submitButton.setTag(null);
        this.containerLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.containerLayout.setTag(null);
        this.tvTitle = (com.evnevo.app.view.AppTextView) bindings[1];
        this.tvTitle.setTag(null);
        this.tvBonusAmount = (com.evnevo.app.view.AppTextView) bindings[10];
        this.tvBonusAmount.setTag(null);
        this.tvDiscountAmount = (com.evnevo.app.view.AppTextView) bindings[11];
        this.tvDiscountAmount.setTag(null);
        this.tvDiscountBonus = (com.evnevo.app.view.AppTextView) bindings[12];
        this.tvDiscountBonus.setTag(null);
        this.layoutPayment = (androidx.appcompat.widget.LinearLayoutCompat) bindings[13];
        this.layoutPayment.setTag(null);
        this.tvPaymentMethod = (com.evnevo.app.view.AppTextView) bindings[14];
        this.tvPaymentMethod.setTag(null);
        this.tvSubAmount = (com.evnevo.app.view.AppTextView) bindings[15];
        this.tvSubAmount.setTag(null);
        this.tvBonusHint = (com.evnevo.app.view.AppTextView) bindings[16];
        this.tvBonusHint.setTag(null);
        this.tvDiscountTotal = (com.evnevo.app.view.AppTextView) bindings[17];
        this.tvDiscountTotal.setTag(null);
        this.tvCouponLabel = (com.evnevo.app.view.AppTextView) bindings[18];
        this.tvCouponLabel.setTag(null);
        this.tvCouponAmount = (com.evnevo.app.view.AppTextView) bindings[19];
        this.tvCouponAmount.setTag(null);
        this.tvCardNumber = (com.evnevo.app.view.AppTextView) bindings[2];
        this.tvCardNumber.setTag(null);
        this.tvCouponNameLabel = (com.evnevo.app.view.AppTextView) bindings[20];
        this.tvCouponNameLabel.setTag(null);
        this.tvCouponHint = (com.evnevo.app.view.AppTextView) bindings[21];
        this.tvCouponHint.setTag(null);
        this.tvCouponValue = (com.evnevo.app.view.AppTextView) bindings[22];
        this.tvCouponValue.setTag(null);
        this.tvTotalAmount = (com.evnevo.app.view.AppTextView) bindings[23];
        this.tvTotalAmount.setTag(null);
        this.ivCouponSelect = (androidx.appcompat.widget.AppCompatImageView) bindings[24];
        this.ivCouponSelect.setTag(null);
        this.cbProvisionAgree = (com.google.android.material.checkbox.MaterialCheckBox) bindings[3];
        this.cbProvisionAgree.setTag(null);
        this.layoutInvoiceCompany = (androidx.appcompat.widget.LinearLayoutCompat) bindings[4];
        this.layoutInvoiceCompany.setTag(null);
        this.tvInvoiceCompanyHeader = (com.evnevo.app.view.AppTextView) bindings[5];
        this.tvInvoiceCompanyHeader.setTag(null);
        this.tvInvoiceCompanyUnified = (com.evnevo.app.view.AppTextView) bindings[6];
        this.tvInvoiceCompanyUnified.setTag(null);
        this.tvInvoiceEmail = (com.evnevo.app.view.AppTextView) bindings[7];
        this.tvInvoiceEmail.setTag(null);
        this.divider = (android.view.View) bindings[8];
        this.divider.setTag(null);
        this.tvCouponHintValue = (com.evnevo.app.view.AppTextView) bindings[9];
        this.tvCouponHintValue.setTag(null);
        this.nameText.setTag(null);
        // Stores this binding as the root view's tag so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // listeners
        this.onCheckClickListener = new ViewClickListener(this, 1);
        // Each listener carries a source id for _internalCallbackOnClick: 1 for the check box and
        // 2 for the coupon image. Both exist before invalidateAll, because the first full bind
        // attaches them.
        this.onCouponClickListener = new ViewClickListener(this, 2);
        // Schedules the first full bind, which fills every view and attaches the click listeners.
        invalidateAll();
    }

    /**
     * Replaces the dirty bits with 0x2000 rather than ORing them in. 0x2000 is the full-bind bit
     * that every section mask in executeBindings contains, so the next pass refreshes all views.
     * The app bar is invalidated as well, and a rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 8192L;
        }
        appBar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when any local dirty bit is set or when the included app bar has
     * pending bindings of its own. The lock keeps the read consistent with writers on other
     * threads.
     */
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

    /**
     * Routes variable id 63 to the view model and id 47 to the coupon code. Any other id returns
     * false, so the caller knows the variable was not handled here.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (63 == variableId) {
            setViewModel((com.evnevo.app.module.checkout.viewmodel.BTCheckoutViewModel) variable);
        }
        else if (47 == variableId) {
            setCouponCode((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x800, which is part of every section mask, so the next pass re-reads each LiveData
     * from the new model and re-registers the observers. A null model leaves every view at its
     * default, for example zero amounts and a visible payment layout.
     */
    @Override
    public void setViewModel(@Nullable com.evnevo.app.module.checkout.viewmodel.BTCheckoutViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    /**
     * Only stores the value; unlike setViewModel, it sets no dirty bit and requests no rebind.
     */
    public void setCouponCode(@Nullable java.lang.String CouponCode) {
        this.mCouponCode = CouponCode;
    }

    /**
     * Passes the same owner to the included app bar so that its LiveData observers follow the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot index given to updateLiveDataRegistration, and it maps to dirty bit
     * 1 << id; for example, slot 7 (invoice type) maps to 0x80. Returning true makes the framework
     * schedule a rebind, while unknown slots return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((com.evnevo.android.booster.commons.databinding.CommonAppBarBinding) object, fieldId);
            case 1 :
                return onChangeAgreeChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeEnabledFlag((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeCheckout((androidx.lifecycle.MutableLiveData<com.evnevo.app.data.BTCheckout>) object, fieldId);
            case 4 :
                return onChangePaymentMethod((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeCardNumber((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeInvoiceInfo((androidx.lifecycle.MutableLiveData<com.evnevo.app.data.InvoiceInfo>) object, fieldId);
            case 7 :
                return onChangeInvoiceType((androidx.lifecycle.MutableLiveData<com.evnevo.app.data.InvoiceType>) object, fieldId);
            case 8 :
                return onChangeCoupon((androidx.lifecycle.MutableLiveData<com.evnevo.app.data.BTCoupon>) object, fieldId);
            case 9 :
                return onChangeAvailable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangePaymentName((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole object, sets bit 0x1. That bit is outside the 0x2ffe
     * mask, so it leads only to executeBindingsOn(appBar) at the end of the pass.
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
     * Slot 1 is registered with the LiveData from getHidePayment. A value change (fieldId 0) sets
     * bit 0x2, which re-runs the section for the payment layout's visibility.
     */
    public final boolean onChangeAgreeChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> AgreeChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 is registered with getEditMode's LiveData, and bit 0x4 re-runs the section that
     * enables the submit button and nameText.
     */
    public final boolean onChangeEnabledFlag(androidx.lifecycle.MutableLiveData<java.lang.Boolean> EnabledFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 holds the checkout LiveData, and bit 0x8 refreshes every amount text, the bonus hint
     * and nameText.
     */
    public final boolean onChangeCheckout(androidx.lifecycle.MutableLiveData<com.evnevo.app.data.BTCheckout> Checkout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 is getPaymentDisplay, and bit 0x10 updates tvPaymentMethod.
     */
    public final boolean onChangePaymentMethod(androidx.lifecycle.MediatorLiveData<java.lang.String> PaymentMethod, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 is getBonusDisplay, and bit 0x20 updates tvCardNumber.
     */
    public final boolean onChangeCardNumber(androidx.lifecycle.MediatorLiveData<java.lang.String> CardNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 is getInvoiceData, and bit 0x40 updates the three company invoice texts.
     */
    public final boolean onChangeInvoiceInfo(androidx.lifecycle.MutableLiveData<com.evnevo.app.data.InvoiceInfo> InvoiceInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 is getInvoiceType, and bit 0x80 updates the check box, the company section and the
     * divider.
     */
    public final boolean onChangeInvoiceType(androidx.lifecycle.MutableLiveData<com.evnevo.app.data.InvoiceType> InvoiceType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 is getCoupon, and bit 0x100 updates both views that show the coupon name.
     */
    public final boolean onChangeCoupon(androidx.lifecycle.MutableLiveData<com.evnevo.app.data.BTCoupon> Coupon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 observes the same getEditMode LiveData as slot 2, so one emission sets both 0x4 and
     * 0x200. Bit 0x200 updates the coupon image's selected state.
     */
    public final boolean onChangeAvailable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Available, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 is getInvoiceDisplay, and bit 0x400 updates tvTitle.
     */
    public final boolean onChangePaymentName(androidx.lifecycle.MediatorLiveData<java.lang.String> PaymentName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each section's mask is 0x2000 (full bind) | 0x800 (new view model) | its slot bit; for
     * example, 0x2808 = 0x2000 + 0x800 + 0x8 for checkout. A section reads its LiveData only when
     * its mask hits, and its views are written under the same mask, so locals left at their
     * defaults are never written to a view.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot, then clear under the lock: a change that arrives during the pass sets a fresh
        // bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BTCheckoutViewModel viewModel = mViewModel;
        int paymentLayoutVisibility = 0;
        boolean enabledFlag = false;
        java.lang.String subAmountString = null;
        java.lang.String totalAmountString = null;
        java.lang.String bonusDiscountAmountString = null;
        java.lang.String discountMaxBonusString = null;
        java.lang.String bonusString = null;
        java.lang.String discountMaxAmountString = null;
        int bonusHintVisibility = 0;
        java.lang.String paymentMethod = null;
        java.lang.String cardNumber = null;
        java.lang.String invoiceInfoInvoiceEmail = null;
        java.lang.String invoiceInfoCompanyUnifiedNumber = null;
        java.lang.String invoiceInfoCompanyHeader = null;
        boolean isCompanyInvoice = false;
        int companyInvoiceVisibility = 0;
        java.lang.String couponName = null;
        boolean available = false;
        java.lang.String paymentName = null;

        // 0x2ffe covers bits 0x2 through 0x800 plus 0x2000, so a change to the app bar alone (0x1)
        // skips every read.
        if ((dirtyFlags & 0x2ffeL) != 0) {
            if ((dirtyFlags & 0x2802L) != 0) {
                LiveData<Boolean> hidePayment = null;
                if (viewModel != null) {
                    hidePayment = viewModel.getHidePayment();
                }
                // Points slot 1 at the current LiveData, or drops its observer when that is null,
                // so that later emissions reach onChangeAgreeChecked.
                updateLiveDataRegistration(1, hidePayment);
                // safeUnbox turns a null Boolean into false, so a missing value keeps the payment
                // layout visible.
                boolean hidePaymentValue = ViewDataBinding.safeUnbox(hidePayment != null ? hidePayment.getValue() : null);
                if ((dirtyFlags & 0x2802L) != 0) {
                    // Records the branch taken in the local copy of the flags: 0x20000 when hidden
                    // and 0x10000 when shown.
                    dirtyFlags |= hidePaymentValue ? 0x20000L : 0x10000L;
                }
                paymentLayoutVisibility = hidePaymentValue ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x2804L) != 0) {
                LiveData<Boolean> enabled = null;
                if (viewModel != null) {
                    enabled = viewModel.getEditMode();
                }
                updateLiveDataRegistration(2, enabled);
                enabledFlag = ViewDataBinding.safeUnbox(enabled != null ? enabled.getValue() : null);
            }
            if ((dirtyFlags & 0x2808L) != 0) {
                LiveData<BTCheckout> checkout = null;
                if (viewModel != null) {
                    checkout = viewModel.getCheckout();
                }
                updateLiveDataRegistration(3, checkout);
                // With no checkout value, all three amounts stay at 0.0 and are formatted as zero.
                // The member figures also stay at zero when getMember returns null.
                BTCheckout checkoutValue = checkout != null ? checkout.getValue() : null;
                BTCheckoutMember member = null;
                double subAmount = 0.0;
                double totalAmount = 0.0;
                double bonusDiscountAmount = 0.0;
                if (checkoutValue != null) {
                    member = checkoutValue.getMember();
                    subAmount = checkoutValue.getSubAmount();
                    totalAmount = checkoutValue.getTotalAmount();
                    bonusDiscountAmount = checkoutValue.getBonusDiscountAmount();
                }
                int discountMaxBonus = 0;
                int bonus = 0;
                double discountMaxAmount = 0.0;
                if (member != null) {
                    discountMaxBonus = member.getDiscountMaxBonus();
                    bonus = member.getBonus();
                    discountMaxAmount = member.getDiscountMaxAmount();
                }
                subAmountString = CommonUtil.formatPrice(subAmount, true);
                totalAmountString = CommonUtil.formatPrice(totalAmount, true);
                bonusDiscountAmountString = CommonUtil.formatPrice(bonusDiscountAmount, true);
                // The test is strict, so a bonus discount of exactly 0.0 hides the hint; for
                // example, 50.0 gives VISIBLE and 0.0 gives GONE.
                boolean hasBonusDiscount = bonusDiscountAmount > 0.0;
                if ((dirtyFlags & 0x2808L) != 0) {
                    dirtyFlags |= hasBonusDiscount ? 0x80000L : 0x40000L;
                }
                // Member figures pass false as the second formatter argument, while the checkout
                // totals above pass true. The bonus counts use the int formatter and the maximum
                // amount uses the double one.
                discountMaxBonusString = CommonUtil.formatIntPrice(discountMaxBonus, false);
                bonusString = CommonUtil.formatIntPrice(bonus, false);
                discountMaxAmountString = CommonUtil.formatPrice(discountMaxAmount, false);
                bonusHintVisibility = hasBonusDiscount ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x2810L) != 0) {
                LiveData<String> paymentMethodData = null;
                if (viewModel != null) {
                    paymentMethodData = viewModel.getPaymentDisplay();
                }
                updateLiveDataRegistration(4, paymentMethodData);
                if (paymentMethodData != null) {
                    paymentMethod = paymentMethodData.getValue();
                }
            }
            if ((dirtyFlags & 0x2820L) != 0) {
                LiveData<String> cardNumberData = null;
                if (viewModel != null) {
                    // The value read from getBonusDisplay is the one shown in tvCardNumber.
                    cardNumberData = viewModel.getBonusDisplay();
                }
                updateLiveDataRegistration(5, cardNumberData);
                if (cardNumberData != null) {
                    cardNumber = cardNumberData.getValue();
                }
            }
            if ((dirtyFlags & 0x2840L) != 0) {
                LiveData<InvoiceInfo> invoiceData = null;
                if (viewModel != null) {
                    invoiceData = viewModel.getInvoiceData();
                }
                updateLiveDataRegistration(6, invoiceData);
                InvoiceInfo invoiceInfo = invoiceData != null ? invoiceData.getValue() : null;
                if (invoiceInfo != null) {
                    invoiceInfoInvoiceEmail = invoiceInfo.getInvoice_email();
                    invoiceInfoCompanyUnifiedNumber = invoiceInfo.getCompany_unified_number();
                    invoiceInfoCompanyHeader = invoiceInfo.getCompany_header();
                }
            }
            if ((dirtyFlags & 0x2880L) != 0) {
                LiveData<InvoiceType> invoiceType = null;
                if (viewModel != null) {
                    invoiceType = viewModel.getInvoiceType();
                }
                updateLiveDataRegistration(7, invoiceType);
                // Compares by identity with InvoiceType.COMPANY. A null LiveData or a null value
                // counts as not company, which hides the section and unchecks the box.
                isCompanyInvoice = (invoiceType != null ? invoiceType.getValue() : null) == InvoiceType.COMPANY;
                if ((dirtyFlags & 0x2880L) != 0) {
                    dirtyFlags |= isCompanyInvoice ? 0x200000L : 0x100000L;
                }
                companyInvoiceVisibility = isCompanyInvoice ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x2900L) != 0) {
                LiveData<BTCoupon> coupon = null;
                if (viewModel != null) {
                    coupon = viewModel.getCoupon();
                }
                updateLiveDataRegistration(8, coupon);
                BTCoupon couponValue = coupon != null ? coupon.getValue() : null;
                if (couponValue != null) {
                    couponName = couponValue.getCouponName();
                }
            }
            if ((dirtyFlags & 0x2a00L) != 0) {
                LiveData<Boolean> availableData = null;
                if (viewModel != null) {
                    // Reads the same getEditMode LiveData as slot 2, but under its own slot 9 and
                    // mask 0x2a00.
                    availableData = viewModel.getEditMode();
                }
                updateLiveDataRegistration(9, availableData);
                available = ViewDataBinding.safeUnbox(availableData != null ? availableData.getValue() : null);
            }
            if ((dirtyFlags & 0x2c00L) != 0) {
                LiveData<String> paymentNameData = null;
                if (viewModel != null) {
                    // The invoice display text is the one shown in tvTitle.
                    paymentNameData = viewModel.getInvoiceDisplay();
                }
                updateLiveDataRegistration(10, paymentNameData);
                if (paymentNameData != null) {
                    paymentName = paymentNameData.getValue();
                }
            }
        }
        long initialFlag = dirtyFlags & 0x2000L;
        if (initialFlag != 0 && initialFlag != 0) {
            dirtyFlags |= 0x4000L;
        }
        // Both views follow getEditMode, and a null value unboxes to false, which disables them.
        if ((dirtyFlags & 0x2804L) != 0) {
            this.submitButton.setEnabled(enabledFlag);
            this.nameText.setEnabled(enabledFlag);
        }
        if ((dirtyFlags & 0x2c00L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, paymentName);
        }
        if ((dirtyFlags & 0x2808L) != 0) {
            TextViewBindingAdapter.setText(this.tvBonusAmount, bonusString);
            TextViewBindingAdapter.setText(this.tvDiscountAmount, discountMaxAmountString);
            TextViewBindingAdapter.setText(this.tvDiscountBonus, discountMaxBonusString);
            TextViewBindingAdapter.setText(this.tvSubAmount, subAmountString);
            this.tvBonusHint.setVisibility(bonusHintVisibility);
            TextViewBindingAdapter.setText(this.tvDiscountTotal, bonusDiscountAmountString);
            TextViewBindingAdapter.setText(this.tvTotalAmount, totalAmountString);
            // nameText shows the same total string as tvTotalAmount.
            TextViewBindingAdapter.setText(this.nameText, totalAmountString);
        }
        if ((dirtyFlags & 0x2802L) != 0) {
            this.layoutPayment.setVisibility(paymentLayoutVisibility);
        }
        if ((dirtyFlags & 0x2810L) != 0) {
            TextViewBindingAdapter.setText(this.tvPaymentMethod, paymentMethod);
        }
        // Runs only on a full bind (0x2000), not when a new view model is set. It hides the coupon
        // label and hint, shows a formatted zero in both coupon amounts, and attaches the click
        // listeners once.
        if ((dirtyFlags & 0x2000L) != 0) {
            this.tvCouponLabel.setVisibility(View.GONE);
            TextViewBindingAdapter.setText(this.tvCouponAmount, CommonUtil.formatIntPrice(0, true));
            this.tvCouponHint.setVisibility(View.GONE);
            TextViewBindingAdapter.setText(this.tvCouponValue, CommonUtil.formatIntPrice(0, true));
            // The coupon image calls toggleEditMode (id 2). The agree check box calls
            // checkInvoice (id 1), which toggles the company invoice.
            this.ivCouponSelect.setOnClickListener(onCouponClickListener);
            this.cbProvisionAgree.setOnClickListener(onCheckClickListener);
            // This is a hint, so it shows only while tvCouponHintValue has no text. A null coupon
            // name written below leaves the view empty, so the hint stays visible.
            this.tvCouponHintValue.setHint("\u60a8\u6709 0 \u512a\u60e0\u5238\u53ef\u4f7f\u7528");
        }
        if ((dirtyFlags & 0x2820L) != 0) {
            TextViewBindingAdapter.setText(this.tvCardNumber, cardNumber);
        }
        if ((dirtyFlags & 0x2a00L) != 0) {
            // The selected state mirrors the edit-mode value, and it changes here only when
            // getEditMode's LiveData emits.
            this.ivCouponSelect.setSelected(available);
        }
        if ((dirtyFlags & 0x2880L) != 0) {
            // A click on the box goes to checkInvoice. On the next pass that hits this mask, the
            // box is set to match the model's invoice type.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbProvisionAgree, isCompanyInvoice);
            this.layoutInvoiceCompany.setVisibility(companyInvoiceVisibility);
            this.divider.setVisibility(companyInvoiceVisibility);
        }
        if ((dirtyFlags & 0x2840L) != 0) {
            TextViewBindingAdapter.setText(this.tvInvoiceCompanyHeader, invoiceInfoCompanyHeader);
            TextViewBindingAdapter.setText(this.tvInvoiceCompanyUnified, invoiceInfoCompanyUnifiedNumber);
            TextViewBindingAdapter.setText(this.tvInvoiceEmail, invoiceInfoInvoiceEmail);
        }
        // A null coupon value clears both texts.
        if ((dirtyFlags & 0x2900L) != 0) {
            TextViewBindingAdapter.setText(this.tvCouponHintValue, couponName);
            TextViewBindingAdapter.setText(this.tvCouponNameLabel, couponName);
        }
        // Runs the included app bar's pending bindings on every pass, after this binding's own
        // views are updated.
        executeBindingsOn(appBar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1:
            {
                BTCheckoutViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.checkInvoice();
                }
                break;
            }
            case 2:
            {
                BTCheckoutViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.toggleEditMode();
                }
                break;
            }
        }
    }
}
