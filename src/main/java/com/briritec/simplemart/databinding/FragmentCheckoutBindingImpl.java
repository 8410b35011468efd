/*
 * Binds the checkout layout through a 15-bit dirty mask. Six setters each set one bit from 0x100
 * to 0x2000. Seven view model LiveData values, registered in field slots 1 to 7, set bits 0x2 to
 * 0x80 when they change, and bit 0x4000 means full invalidation. executeBindings takes and clears
 * the mask, then reruns only the groups whose own bit or bit 0x4000 is set; the LiveData groups
 * also rerun on 0x100 and re-register their source, so later changes land in the right slot. The
 * included app bar is invalidated, checked and given the lifecycle owner along with this binding.
 */
package com.briritec.simplemart.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import app.dialog.CommonUtil;
import callback.ViewClickListener;
import com.BririTec.SimpleMart.R;
import com.evnevo.android.booster.commons.databinding.CommonAppBarBinding;
import com.evnevo.app.data.BTCoupon;
import com.evnevo.app.data.CartInfo;
import com.evnevo.app.data.CartType;
import com.evnevo.app.data.CheckoutInfo;
import com.evnevo.app.data.GroupBuyConsigneeInfo;
import com.evnevo.app.data.StoreInfo;
import com.evnevo.app.data.UserDeliverAddress;
import com.evnevo.app.module.checkout.viewmodel.CheckoutViewModel;
import com.evnevo.app.view.AppButton;
import com.evnevo.app.view.AppTextView;
import com.google.android.material.checkbox.MaterialCheckBox;
import tech.velreto.tpdirect.api.TPDForm;

/**
 * The checkout page. From the view model it shows the agreement state, the payment, invoice,
 * delivery store, consignee and coupon choices and the cart amounts; the cart type shows the
 * delivery store row for preorders and the consignee row for group buys; the coupon count, the
 * shelf name and the group time left are shown as set. A tap on the terms row flips the agreement.
 */
public class FragmentCheckoutBindingImpl extends FragmentCheckoutBinding implements ViewClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 35 slots: tagged views 0 to 16, the app bar include at 17, and views found by id at 18
        // to 34.
        sIncludes = new ViewDataBinding.IncludedLayouts(35);
        sIncludes.setIncludes(0,
            new String[] {"common_app_bar"},
            new int[] {17},
            new int[] {R.layout.common_app_bar});
        // None of these views is touched in executeBindings, so they are located by id rather than
        // by a binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnCouponSelect, 18);
        sViewsWithIds.put(R.id.btnInvoiceSelect, 19);
        sViewsWithIds.put(R.id.btnInvoiceSelectCompany, 20);
        sViewsWithIds.put(R.id.btnNext, 21);
        sViewsWithIds.put(R.id.btnPaymentSelect, 22);
        sViewsWithIds.put(R.id.cardTPDForm, 23);
        sViewsWithIds.put(R.id.checkBox, 24);
        sViewsWithIds.put(R.id.etPrice, 25);
        sViewsWithIds.put(R.id.groupRemainingTimeLayout, 26);
        sViewsWithIds.put(R.id.llCardInfo, 27);
        sViewsWithIds.put(R.id.rvItems, 28);
        sViewsWithIds.put(R.id.tvNotice, 29);
        sViewsWithIds.put(R.id.tvPrice, 30);
        sViewsWithIds.put(R.id.tvTitle, 31);
        sViewsWithIds.put(R.id.txtOperatorInformationId, 32);
        sViewsWithIds.put(R.id.txtOperatorInformationName, 33);
        sViewsWithIds.put(R.id.wvTerms, 34);
    }

    @NonNull
    private final LinearLayoutCompat rootLayout;
    @NonNull
    private final AppTextView couponCountText;
    @NonNull
    private final AppTextView shelfNameText;
    @NonNull
    private final AppTextView remainingTimeText;
    @NonNull
    private final AppTextView deliveryStoreText;
    @NonNull
    private final AppTextView consigneeNameText;
    @NonNull
    private final AppTextView paymentSummaryText;
    @NonNull
    private final AppTextView invoiceSummaryText;
    @NonNull
    private final AppTextView couponNameText;
    @NonNull
    private final AppTextView itemsTotalText;
    @NonNull
    private final AppTextView couponTotalText;
    @NonNull
    private final AppTextView discountTotalText;
    @NonNull
    private final AppTextView payTotalText;
    @NonNull
    private final AppCompatImageView agreeIcon;
    @NonNull
    private final LinearLayoutCompat agreeLayout;
    /**
     * Sends clicks back to _internalCallbackOnClick with source id 1; it is attached to the terms
     * row only during a full invalidation pass.
     */
    @Nullable
    private final View.OnClickListener agreeClickListener;

    public FragmentCheckoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }

    private FragmentCheckoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class gets 8 observer slots, matching slots 0 to 7 in onFieldChange; each cast
        // follows the slot layout set up in the static block.
        super(bindingComponent, root, 8
            , (CommonAppBarBinding) bindings[17]
            , (LinearLayoutCompat) bindings[18]
            , (LinearLayoutCompat) bindings[16]
            , (LinearLayoutCompat) bindings[19]
            , (LinearLayoutCompat) bindings[20]
            , (AppButton) bindings[21]
            , (LinearLayoutCompat) bindings[22]
            , (LinearLayoutCompat) bindings[15]
            , (TPDForm) bindings[23]
            , (MaterialCheckBox) bindings[24]
            , (EditText) bindings[25]
            , (LinearLayoutCompat) bindings[26]
            , (LinearLayoutCompat) bindings[27]
            , (RecyclerView) bindings[28]
            , (AppTextView) bindings[29]
            , (AppTextView) bindings[30]
            , (AppCompatTextView) bindings[31]
            , (AppTextView) bindings[32]
            , (AppTextView) bindings[33]
            , (WebView) bindings[34]
            );
        setContainedBinding(this.appBar);
        // These base-class views are tagged rather than found by id, so their tags are cleared
        // just like those of the private views below.
        this.btnGroupConsignee.setTag(null);
        this.btnPreorderDeliverySelect.setTag(null);
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.couponCountText = (AppTextView) bindings[1];
        this.couponCountText.setTag(null);
        this.shelfNameText = (AppTextView) bindings[2];
        this.shelfNameText.setTag(null);
        this.remainingTimeText = (AppTextView) bindings[3];
        this.remainingTimeText.setTag(null);
        this.deliveryStoreText = (AppTextView) bindings[4];
        this.deliveryStoreText.setTag(null);
        this.consigneeNameText = (AppTextView) bindings[5];
        this.consigneeNameText.setTag(null);
        this.paymentSummaryText = (AppTextView) bindings[6];
        this.paymentSummaryText.setTag(null);
        this.invoiceSummaryText = (AppTextView) bindings[7];
        this.invoiceSummaryText.setTag(null);
        this.couponNameText = (AppTextView) bindings[8];
        this.couponNameText.setTag(null);
        this.itemsTotalText = (AppTextView) bindings[9];
        this.itemsTotalText.setTag(null);
        this.couponTotalText = (AppTextView) bindings[10];
        this.couponTotalText.setTag(null);
        this.discountTotalText = (AppTextView) bindings[11];
        this.discountTotalText.setTag(null);
        this.payTotalText = (AppTextView) bindings[12];
        this.payTotalText.setTag(null);
        this.agreeIcon = (AppCompatImageView) bindings[13];
        this.agreeIcon.setTag(null);
        this.agreeLayout = (LinearLayoutCompat) bindings[14];
        this.agreeLayout.setTag(null);
        // Tags the root with this binding so it can be found again from the root view.
        setRootTag(root);
        // Created after the views are assigned and before invalidateAll, so the first bind pass
        // already has a listener to attach.
        this.agreeClickListener = new ViewClickListener(this, 1);
        // Replaces the initial all-ones mask with 0x4000 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning rather than OR-ing drops any single bits, which is harmless because every
            // group in executeBindings also reruns on 0x4000.
            mDirtyFlags = 0x4000L;
        }
        // The included binding keeps its own dirty state, so it is invalidated separately.
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own bits are checked under the lock first; pending work in the app bar
        // also counts.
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
        boolean variableSet = true;
        // Each id maps to one of the six setters below, and each setter notifies the same id. An
        // unknown id returns false and changes nothing, while a value of the wrong type fails its
        // cast with ClassCastException.
        if (63 == variableId) {
            setViewModel((CheckoutViewModel) variable);
        }
        else if (3 == variableId) {
            setCartType((CartType) variable);
        }
        else if (4 == variableId) {
            // Accepts any Number; executeBindings later truncates it with intValue, so 2.9 is
            // shown as 2.
            setAmount((Number) variable);
        }
        else if (6 == variableId) {
            setCouponCode((String) variable);
        }
        else if (19 == variableId) {
            setIsAgreed((Boolean) variable);
        }
        else if (56 == variableId) {
            setRemarkText((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CheckoutViewModel viewModel) {
        // Every setter runs the same steps in order: store the field, set its bit under the lock,
        // notify observers of this binding, then schedule a rebind. The field is stored before the
        // bit is set, so the pass that the bit triggers reads the new value.
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x100 reruns all seven LiveData groups, which registers each source taken from
            // the new model in place of the old one.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    public void setCartType(@Nullable CartType cartType) {
        this.mCartType = cartType;
        synchronized(this) {
            // Only the visibility group of the two select rows reads this bit.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setAmount(@Nullable Number amount) {
        this.mAmount = amount;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setCouponCode(@Nullable String couponCode) {
        this.mCouponCode = couponCode;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setIsAgreed(@Nullable Boolean isAgreed) {
        this.mIsAgreed = isAgreed;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setRemarkText(@Nullable String remarkText) {
        this.mRemarkText = remarkText;
        synchronized(this) {
            // This bit only drives the remaining-time text, through the 0x6000 mask.
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Without a lifecycle owner the LiveData slots are not observed, so view model changes
        // would not reach the views; the app bar gets the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n maps to bit 1 << n; for example, slot 3 (invoice summary) maps to 0x8. Any slot
        // above 7 returns false.
        switch (localFieldId) {
            case 0:
                return onChangeField(fieldId, 0x1L);
            case 1:
                return onChangeField(fieldId, 0x2L);
            case 2:
                return onChangeField(fieldId, 0x4L);
            case 3:
                return onChangeField(fieldId, 0x8L);
            case 4:
                return onChangeField(fieldId, 0x10L);
            case 5:
                return onChangeField(fieldId, 0x20L);
            case 6:
                return onChangeField(fieldId, 0x40L);
            case 7:
                return onChangeField(fieldId, 0x80L);
        }
        return false;
    }

    private boolean onChangeField(int fieldId, long flag) {
        // LiveData changes arrive with field id 0. Any other id is ignored and returns false, and
        // a false return makes the base class skip the rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing under the lock means a setter or LiveData change that arrives
            // during the pass sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every group in this pass works against the same model.
        CheckoutViewModel viewModel = mViewModel;
        // 0x4100 is a replaced view model or a full invalidation: every observed value is read again.
        if ((dirtyFlags & 0x4102L) != 0) {
            // With no view model, passing null unregisters slot 1, and safeUnbox turns the null
            // value into false, which deselects the icon.
            LiveData<Boolean> checked = viewModel != null ? viewModel.getChecked() : null;
            updateLiveDataRegistration(1, checked);
            this.agreeIcon.setSelected(ViewDataBinding.safeUnbox(checked != null ? checked.getValue() : null));
        }
        if ((dirtyFlags & 0x4104L) != 0) {
            // A null model, LiveData or value all end in setText(null), which clears the label.
            LiveData<String> paymentSummary = viewModel != null ? viewModel.getPaymentSummary() : null;
            updateLiveDataRegistration(2, paymentSummary);
            TextViewBindingAdapter.setText(this.paymentSummaryText, paymentSummary != null ? paymentSummary.getValue() : null);
        }
        // Example: when the invoice summary changes, onFieldChange sets 0x8, the mask becomes 0x8,
        // and only this group reruns among the LiveData groups.
        if ((dirtyFlags & 0x4108L) != 0) {
            LiveData<String> invoiceSummary = viewModel != null ? viewModel.getInvoiceSummary() : null;
            updateLiveDataRegistration(3, invoiceSummary);
            TextViewBindingAdapter.setText(this.invoiceSummaryText, invoiceSummary != null ? invoiceSummary.getValue() : null);
        }
        if ((dirtyFlags & 0x4110L) != 0) {
            // Any null step in the address, store and name chain leaves the store label empty.
            LiveData<UserDeliverAddress> deliveryAddress = viewModel != null ? viewModel.getDeliveryAddress() : null;
            updateLiveDataRegistration(4, deliveryAddress);
            UserDeliverAddress address = deliveryAddress != null ? deliveryAddress.getValue() : null;
            StoreInfo store = address != null ? address.getStore() : null;
            TextViewBindingAdapter.setText(this.deliveryStoreText, store != null ? store.getName() : null);
        }
        if ((dirtyFlags & 0x4120L) != 0) {
            // Slot 5 follows the same pattern; a missing consignee clears the name.
            LiveData<GroupBuyConsigneeInfo> consigneeInfo = viewModel != null ? viewModel.getConsigneeInfo() : null;
            updateLiveDataRegistration(5, consigneeInfo);
            GroupBuyConsigneeInfo consignee = consigneeInfo != null ? consigneeInfo.getValue() : null;
            TextViewBindingAdapter.setText(this.consigneeNameText, consignee != null ? consignee.getGroupBuyName() : null);
        }
        if ((dirtyFlags & 0x4140L) != 0) {
            LiveData<BTCoupon> coupon = viewModel != null ? viewModel.getCoupon() : null;
            updateLiveDataRegistration(6, coupon);
            BTCoupon couponValue = coupon != null ? coupon.getValue() : null;
            TextViewBindingAdapter.setText(this.couponNameText, couponValue != null ? couponValue.getCouponName() : null);
        }
        if ((dirtyFlags & 0x4180L) != 0) {
            // All four amounts come from one CheckoutInfo value, so any change to it refreshes
            // every total together.
            LiveData<CheckoutInfo> checkoutInfo = viewModel != null ? viewModel.getCheckoutInfo() : null;
            updateLiveDataRegistration(7, checkoutInfo);
            CheckoutInfo info = checkoutInfo != null ? checkoutInfo.getValue() : null;
            CartInfo cart = info != null ? info.getCart() : null;
            // Without a loaded checkout every amount reads 0.
            TextViewBindingAdapter.setText(this.itemsTotalText, CommonUtil.formatIntPrice(cart != null ? cart.getItems_total() : 0, true));
            TextViewBindingAdapter.setText(this.couponTotalText, CommonUtil.formatIntPrice(cart != null ? cart.getCoupon_total() : 0, true));
            TextViewBindingAdapter.setText(this.discountTotalText, CommonUtil.formatIntPrice(cart != null ? cart.getDiscount_total() : 0, true));
            TextViewBindingAdapter.setText(this.payTotalText, CommonUtil.formatIntPrice(cart != null ? cart.getPay_total() : 0, true));
        }
        if ((dirtyFlags & 0x4200L) != 0) {
            // The delivery store row belongs to preorders, the consignee row to group buys.
            CartType cartType = mCartType;
            // A null cart type hides both rows; GROUP shows only the consignee row, and PREORDER
            // shows only the delivery store row.
            this.btnPreorderDeliverySelect.setVisibility(cartType == CartType.PREORDER ? View.VISIBLE : View.GONE);
            this.btnGroupConsignee.setVisibility(cartType == CartType.GROUP ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x4400L) != 0) {
            // The number of coupons the user can choose from; null counts as 0.
            int count = mAmount != null ? mAmount.intValue() : 0;
            // The count sits between two fixed text pieces; with mAmount at 3.7, the number shown
            // is 3.
            TextViewBindingAdapter.setText(this.couponCountText, "\u60a8\u6709 " + count + " \u5f35\u512a\u60e0\u5238\u53ef\u4f7f\u7528");
        }
        if ((dirtyFlags & 0x4800L) != 0) {
            // The shelf the order goes to; hidden when there is none.
            String couponCode = mCouponCode;
            TextViewBindingAdapter.setText(this.shelfNameText, couponCode);
            // TextUtils.isEmpty hides the label for both null and an empty string; any other value
            // is shown as it is.
            this.shelfNameText.setVisibility(TextUtils.isEmpty(couponCode) ? View.GONE : View.VISIBLE);
        }
        if ((dirtyFlags & 0x6000L) != 0) {
            // This group is not tied to bit 0x100, so replacing the view model leaves the text
            // alone; a null remark clears it.
            TextViewBindingAdapter.setText(this.remainingTimeText, mRemarkText);
        }
        if ((dirtyFlags & 0x4000L) != 0) {
            // Attached only on full invalidation, because the listener object never changes after
            // construction.
            this.agreeLayout.setOnClickListener(agreeClickListener);
        }
        // The app bar is rebound last, after this layout's own views.
        executeBindingsOn(appBar);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Source 1 is the terms row: a tap flips the agreement; nothing happens without a view model.
        CheckoutViewModel viewModel = mViewModel;
        // The source id is not examined because only listener 1 exists; the model is read into a
        // local once, so the null check and the call use the same object.
        if (viewModel != null) {
            viewModel.toggleChecked();
        }
    }

    /**
     * All bits are set until the constructor's invalidateAll changes the mask to 0x4000.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
