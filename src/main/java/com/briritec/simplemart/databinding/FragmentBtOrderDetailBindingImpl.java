/*
 * Binds an order-detail screen to two variables: a view model whose loading LiveData switches
 * between a progress layout and the goods list, and an order detail whose fields fill text views
 * and decide which layouts show. Setters and change callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes those bits, recomputes just the sections they
 * select, and writes the results to the views. The bits are 0x1 for the app bar, 0x2 for the
 * loading value, 0x4 for the view model, 0x8 for the order detail and 0x10 for a full
 * invalidation. The included app bar binding is invalidated, given the lifecycle owner and
 * executed together with this binding.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Holds the concrete view references and the dirty-bit bookkeeping; the variables mViewModel and
 * mOrderDetail and the views passed to super live in the superclass.
 */
public class FragmentBtOrderDetailBindingImpl extends FragmentBtOrderDetailBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout maps to 28 binding slots; slot 0, the root, includes the common_app_bar
        // layout, and its binding goes into slot 21.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(0, 
            new String[] {"common_app_bar"},
            new int[] {21},
            new int[] {com.BririTec.SimpleMart.R.layout.common_app_bar});
        // Views found by resource id rather than by binding tag go into slots 22 to 27; the
        // constructor casts these slots to the button, form, list and web view types.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.BririTec.SimpleMart.R.id.cardTPDForm, 22);
        sViewsWithIds.put(com.BririTec.SimpleMart.R.id.recyclerView, 23);
        sViewsWithIds.put(com.BririTec.SimpleMart.R.id.orderActionsRecyclerView, 24);
        sViewsWithIds.put(com.BririTec.SimpleMart.R.id.wvJKO, 25);
        sViewsWithIds.put(com.BririTec.SimpleMart.R.id.btnLeft, 26);
        sViewsWithIds.put(com.BririTec.SimpleMart.R.id.btnRight, 27);
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces it with 0x10;
     * all reads and writes happen inside synchronized(this).
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat orderSummaryLayout;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat cancelApplyLayout;
    @NonNull
    public final com.evnevo.app.view.AppTextView debitNoText;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat paymentMethodLayout;
    @NonNull
    public final com.evnevo.app.view.AppTextView paymentMethodText;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat amountLayout;
    @NonNull
    public final com.evnevo.app.view.AppTextView subAmountText;
    @NonNull
    public final com.evnevo.app.view.AppTextView bonusDiscountLayout;
    @NonNull
    public final com.evnevo.app.view.AppTextView bonusDiscountText;
    @NonNull
    public final com.evnevo.app.view.AppTextView totalAmountText;
    @NonNull
    public final com.evnevo.app.view.AppTextView titleText;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat progressLayout;
    @NonNull
    public final android.view.View dividerView;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat summaryLayout;
    @NonNull
    public final com.evnevo.app.view.AppTextView orderNoText;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat statusLayout;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat invoiceLayout;
    @NonNull
    public final com.evnevo.app.view.AppTextView invoiceNoText;
    public FragmentBtOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 28-slot array, so every index the next
        // constructor casts must match this layout's slot numbering.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    public FragmentBtOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 for the app bar and slot 1 for the
        // loading LiveData, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.evnevo.android.booster.commons.databinding.CommonAppBarBinding) bindings[21]
            , (com.evnevo.app.view.AppButton) bindings[26]
            , (com.evnevo.app.view.AppButton) bindings[27]
            , (tech.velreto.tpdirect.api.TPDForm) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (com.evnevo.app.view.AppTextView) bindings[3]
            , (android.webkit.WebView) bindings[25]
            );
        // Links the included app bar binding to this one so that its changes are routed here as
        // local field 0.
        setContainedBinding(this.appBar);
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Each mapped view gets its tag cleared once its reference is stored, so the tag used to
        // locate it does not stay on the view.
        this.rootLayout.setTag(null);
        this.orderSummaryLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.orderSummaryLayout.setTag(null);
        this.cancelApplyLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[10];
        this.cancelApplyLayout.setTag(null);
        this.debitNoText = (com.evnevo.app.view.AppTextView) bindings[11];
        this.debitNoText.setTag(null);
        this.paymentMethodLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[12];
        this.paymentMethodLayout.setTag(null);
        this.paymentMethodText = (com.evnevo.app.view.AppTextView) bindings[13];
        this.paymentMethodText.setTag(null);
        this.amountLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[14];
        this.amountLayout.setTag(null);
        this.subAmountText = (com.evnevo.app.view.AppTextView) bindings[15];
        this.subAmountText.setTag(null);
        this.bonusDiscountLayout = (com.evnevo.app.view.AppTextView) bindings[16];
        this.bonusDiscountLayout.setTag(null);
        this.bonusDiscountText = (com.evnevo.app.view.AppTextView) bindings[17];
        this.bonusDiscountText.setTag(null);
        this.totalAmountText = (com.evnevo.app.view.AppTextView) bindings[18];
        this.totalAmountText.setTag(null);
        this.titleText = (com.evnevo.app.view.AppTextView) bindings[2];
        this.titleText.setTag(null);
        this.progressLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[20];
        this.progressLayout.setTag(null);
        this.dividerView = (android.view.View) bindings[4];
        this.dividerView.setTag(null);
        this.summaryLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[5];
        this.summaryLayout.setTag(null);
        this.orderNoText = (com.evnevo.app.view.AppTextView) bindings[6];
        this.orderNoText.setTag(null);
        this.statusLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[7];
        this.statusLayout.setTag(null);
        this.invoiceLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[8];
        this.invoiceLayout.setTag(null);
        this.invoiceNoText = (com.evnevo.app.view.AppTextView) bindings[9];
        this.invoiceNoText.setTag(null);
        // goodsRecyclerView and subTitleTextView are superclass fields taken from slots 19 and 3
        // in the super call, so only their tags are cleared here.
        this.goodsRecyclerView.setTag(null);
        this.subTitleTextView.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; nothing is written to the views until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 alone is enough, because both section masks, 0x16
                // and 0x18, contain it, so every computed value is refreshed.
                mDirtyFlags = 0x10L;
        }
        // The included binding is invalidated as well, so a full rebind also redraws the app bar.
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the 0x1 app bar bit that neither section
            // mask reads.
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
        boolean variableSet = true;
        // Only ids 63 and 17 are accepted; any other id stores nothing and returns false so the
        // caller knows the variable does not belong to this layout.
        if (63 == variableId) {
            setViewModel((com.evnevo.app.module.order.viewmodel.BTOrderDetailViewModel) variable);
        }
        else if (17 == variableId) {
            setOrderDetail((com.evnevo.app.data.BTOrderDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evnevo.app.module.order.viewmodel.BTOrderDetailViewModel ViewModel) {
        // Setting the view model sets only 0x4, which falls under the loading mask 0x16, so the
        // order detail section is not recomputed.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Override
    public void setOrderDetail(@Nullable com.evnevo.app.data.BTOrderDetail OrderDetail) {
        // Setting the order detail sets only 0x8, which falls under the 0x18 mask, so the loading
        // visibility is not recomputed.
        this.mOrderDetail = OrderDetail;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is forwarded so that LiveData bindings inside the included app bar are
        // observed under the same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot the observable was registered in; any other slot reports false
        // and marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((com.evnevo.android.booster.commons.databinding.CommonAppBarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(com.evnevo.android.booster.commons.databinding.CommonAppBarBinding AppBar, int fieldId) {
        // Only fieldId 0, a change of the whole object, marks the app bar dirty; other property
        // ids return false and do not trigger a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
            return false;
    }
    public final boolean onChangeViewModelLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets 0x2, which the 0x16 mask picks up. For example, loading turning from
                    // false to true makes the next pass show progressLayout and hide
                    // goodsRecyclerView.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
            return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the bits under the lock, so a setter that runs during binding
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once into locals, so the whole pass works on one consistent pair
        // even if a setter replaces them meanwhile.
        com.evnevo.app.module.order.viewmodel.BTOrderDetailViewModel viewModel = mViewModel;
        com.evnevo.app.data.BTOrderDetail orderDetail = mOrderDetail;
        // These defaults never reach a view: each local is written to its views only under the
        // same mask that computes it.
        int viewModelLoadingViewVisibleViewGone = 0;
        int viewModelLoadingViewGoneViewVisible = 0;
        java.lang.String orderDetailPaymentMethodName = null;
        java.lang.String orderDetailInvoiceNo = null;
        java.lang.String orderDetailDebitNo = null;
        java.lang.String orderDetailOrderNo = null;
        java.lang.String orderDetailSubAmountFormatString = null;
        java.lang.String orderDetailBonusDiscountFormatString = null;
        java.lang.String orderDetailTotalAmountFormatString = null;
        java.lang.String orderDetailOrderInfoSubTitle = null;
        java.lang.String orderDetailOrderInfoTitle = null;
        boolean orderDetailInvoiceNoEmpty = false;
        boolean orderDetailDebitNoEmpty = false;
        int orderDetailNullViewGoneViewVisible = 0;
        int orderDetailNotNullViewVisibleViewGone = 0;
        int orderDetailBonusDiscountViewVisibleViewGone = 0;
        int orderDetailCancelApplyViewVisibleViewGone = 0;
        java.lang.String orderDetailInvoiceNoEmptyString = null;
        java.lang.String orderDetailDebitNoEmptyString = null;

        // 0x16 combines the loading value (0x2), the view model (0x4) and full invalidation
        // (0x10).
        if ((dirtyFlags & 0x16L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;

                if (viewModel != null) {
                    // read viewModel.getLoading()
                    viewModelLoading = viewModel.getLoading();
                }
                // Re-registers slot 1 with the current view model's LiveData so that a replaced
                // view model's old LiveData no longer drives this layout; with no view model the
                // slot gets null.
                updateLiveDataRegistration(1, viewModelLoading);

                // read viewModel.getLoading().getValue()
                boolean viewModelLoadingValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
            if((dirtyFlags & 0x16L) != 0) {
                if(viewModelLoadingValue) {
                        // These branch bits are added only to the local copy; mDirtyFlags is not
                        // touched.
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x20000L;
                }
            }

                // read viewModel.getLoading().getValue() ? View.VISIBLE : View.GONE
                viewModelLoadingViewVisibleViewGone = ((viewModelLoadingValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.getLoading().getValue() ? View.GONE : View.VISIBLE
                viewModelLoadingViewGoneViewVisible = ((viewModelLoadingValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0x18 combines the order detail (0x8) and full invalidation (0x10).
        if ((dirtyFlags & 0x18L) != 0) {
                com.evnevo.app.data.BTOderStatusInfo orderDetailOrderInfo = null;
                double orderDetailSubAmount = 0;
                double orderDetailBonusDiscount = 0;
                double orderDetailTotalAmount = 0;
                java.lang.String orderDetailPaymentStatus = null;

                // read OrderStatusType.CANCEL_APPLY.getBtId()
                java.lang.String cancelApplyBtId = com.evnevo.app.data.OrderStatusType.CANCEL_APPLY.getBtId();
            // With a null orderDetail every string stays null and every amount stays 0, and the
            // rest of the section runs on those defaults.
            if (orderDetail != null) {
                // read orderDetail.getPaymentMethodName()
                orderDetailPaymentMethodName = orderDetail.getPaymentMethodName();
                // read orderDetail.getSubAmount()
                orderDetailSubAmount = orderDetail.getSubAmount();
                // read orderDetail.getOrderNo()
                orderDetailOrderNo = orderDetail.getOrderNo();
                // read orderDetail.getBonusDiscount()
                orderDetailBonusDiscount = orderDetail.getBonusDiscount();
                // read orderDetail.getOrderInfo()
                orderDetailOrderInfo = orderDetail.getOrderInfo();
                // read orderDetail.getInvoiceNo()
                orderDetailInvoiceNo = orderDetail.getInvoiceNo();
                // read orderDetail.getDebitNo()
                orderDetailDebitNo = orderDetail.getDebitNo();
                // read orderDetail.getPaymentStatus()
                orderDetailPaymentStatus = orderDetail.getPaymentStatus();
                // read orderDetail.getTotalAmount()
                orderDetailTotalAmount = orderDetail.getTotalAmount();
            }

                // read orderDetail == null
                boolean orderDetailNull = ((orderDetail) == (null));
                // read orderDetail != null
                boolean orderDetailNotNull = ((orderDetail) != (null));
            if((dirtyFlags & 0x18L) != 0) {
                if(orderDetailNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x18L) != 0) {
                if(orderDetailNotNull) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

                // read CommonUtil.formatPrice(orderDetail.getSubAmount(), true)
                orderDetailSubAmountFormatString = app.dialog.CommonUtil.formatPrice(orderDetailSubAmount, true);
                // read CommonUtil.formatPrice(orderDetail.getBonusDiscount(), true)
                orderDetailBonusDiscountFormatString = app.dialog.CommonUtil.formatPrice(orderDetailBonusDiscount, true);
                // read orderDetail.getBonusDiscount() > 0
                boolean orderDetailBonusDiscountPositive = (orderDetailBonusDiscount) > (0);
                // read CommonUtil.formatPrice(orderDetail.getTotalAmount(), true)
                orderDetailTotalAmountFormatString = app.dialog.CommonUtil.formatPrice(orderDetailTotalAmount, true);
                // read orderDetail == null ? View.GONE : View.VISIBLE
                orderDetailNullViewGoneViewVisible = ((orderDetailNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read orderDetail != null ? View.VISIBLE : View.GONE
                orderDetailNotNullViewVisibleViewGone = ((orderDetailNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if((dirtyFlags & 0x18L) != 0) {
                if(orderDetailBonusDiscountPositive) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }

            // A null order info leaves both title and subtitle null, so those text views receive
            // null.
            if (orderDetailOrderInfo != null) {
                // read orderDetail.getOrderInfo().getSubTitle()
                orderDetailOrderInfoSubTitle = orderDetailOrderInfo.getSubTitle();
                // read orderDetail.getOrderInfo().getTitle()
                orderDetailOrderInfoTitle = orderDetailOrderInfo.getTitle();
            }

                // read orderDetail.getInvoiceNo().isEmpty()
                orderDetailInvoiceNoEmpty = ((orderDetailInvoiceNo != null) ? (orderDetailInvoiceNo.isEmpty()) : (false));
            if((dirtyFlags & 0x18L) != 0) {
                if(orderDetailInvoiceNoEmpty) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
                // read orderDetail.getDebitNo().isEmpty()
                orderDetailDebitNoEmpty = ((orderDetailDebitNo != null) ? (orderDetailDebitNo.isEmpty()) : (false));
            if((dirtyFlags & 0x18L) != 0) {
                if(orderDetailDebitNoEmpty) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
                // read orderDetail.getPaymentStatus().equals(OrderStatusType.CANCEL_APPLY.getBtId())
                boolean orderDetailCancelApply = ((orderDetailPaymentStatus != null) ? (orderDetailPaymentStatus.equals(cancelApplyBtId)) : (false));

                // read orderDetail.getBonusDiscount() > 0 ? View.VISIBLE : View.GONE
                orderDetailBonusDiscountViewVisibleViewGone = ((orderDetailBonusDiscountPositive) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if((dirtyFlags & 0x18L) != 0) {
                if(orderDetailCancelApply) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // read orderDetail.getPaymentStatus().equals(OrderStatusType.CANCEL_APPLY.getBtId()) ? View.VISIBLE : View.GONE
                orderDetailCancelApplyViewVisibleViewGone = ((orderDetailCancelApply) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // For example, debitNo "" shows "-", debitNo "D01" shows "D01", and a null debitNo passes
        // null through.
        if ((dirtyFlags & 0x18L) != 0) {

                // read orderDetail.getInvoiceNo().isEmpty() ? "-" : orderDetail.getInvoiceNo()
                orderDetailInvoiceNoEmptyString = ((orderDetailInvoiceNoEmpty) ? ("-") : (orderDetailInvoiceNo));
                // read orderDetail.getDebitNo().isEmpty() ? "-" : orderDetail.getDebitNo()
                orderDetailDebitNoEmptyString = ((orderDetailDebitNoEmpty) ? ("-") : (orderDetailDebitNo));
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Uses the null test, which yields the same visibility as the not-null flag used by
            // the other layouts below.
            this.orderSummaryLayout.setVisibility(orderDetailNullViewGoneViewVisible);
            // cancelApplyLayout and statusLayout both follow the cancel-apply result, so they
            // always appear and disappear together.
            this.cancelApplyLayout.setVisibility(orderDetailCancelApplyViewVisibleViewGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.debitNoText, orderDetailDebitNoEmptyString);
            this.paymentMethodLayout.setVisibility(orderDetailNotNullViewVisibleViewGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paymentMethodText, orderDetailPaymentMethodName);
            this.amountLayout.setVisibility(orderDetailNotNullViewVisibleViewGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subAmountText, orderDetailSubAmountFormatString);
            // The bonus row is hidden when the discount is not positive, but its amount text is
            // still set, so it is already current when the row shows again.
            this.bonusDiscountLayout.setVisibility(orderDetailBonusDiscountViewVisibleViewGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bonusDiscountText, orderDetailBonusDiscountFormatString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalAmountText, orderDetailTotalAmountFormatString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, orderDetailOrderInfoTitle);
            this.dividerView.setVisibility(orderDetailNotNullViewVisibleViewGone);
            this.summaryLayout.setVisibility(orderDetailNotNullViewVisibleViewGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderNoText, orderDetailOrderNo);
            this.statusLayout.setVisibility(orderDetailCancelApplyViewVisibleViewGone);
            this.invoiceLayout.setVisibility(orderDetailNotNullViewVisibleViewGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.invoiceNoText, orderDetailInvoiceNoEmptyString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subTitleTextView, orderDetailOrderInfoSubTitle);
        }
        // Runs for a view model change, a loading change or a full invalidation.
        if ((dirtyFlags & 0x16L) != 0) {

            // With no view model, no LiveData or a null value, safeUnbox gives false:
            // progressLayout is hidden and goodsRecyclerView is visible.
            this.progressLayout.setVisibility(viewModelLoadingViewVisibleViewGone);
            this.goodsRecyclerView.setVisibility(viewModelLoadingViewGoneViewVisible);
        }
        // Runs the app bar's own pending bindings on every pass; an app bar change (0x1) matches
        // neither section mask and only takes effect here.
        executeBindingsOn(appBar);
    }
}
