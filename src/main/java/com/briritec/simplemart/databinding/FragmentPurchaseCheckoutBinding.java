/*
 * Holds the views of the group-buy checkout screen and four bound variables: consignee, group
 * info, product and a checkout view model. A concrete subclass supplies the six views and
 * implements the four setters. The class declares no getters, so the stored values are reachable
 * only through the protected fields. The products are shown in one RecyclerView, and the consignee
 * and operator areas are LinearLayoutCompat rows whose content is filled by the layout's bindings
 * or from outside.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Group-buy checkout: group end and pickup times, store or delivery address, the consignee, the
 * operator information, the products, the agreement and next.
 */
public abstract class FragmentPurchaseCheckoutBinding extends ViewDataBinding {
    @NonNull
    public final com.evnevo.android.booster.commons.databinding.CommonAppBarBinding appBar;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat btnGroupConsignee;
    @NonNull
    public final com.evnevo.app.view.AppButton btnNext;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llOperatorInformation;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvAgreement;

    @Bindable
    protected com.evnevo.app.data.GroupBuyConsigneeInfo mConsignee;

    @Bindable
    protected com.evnevo.app.data.CartGroupBuyInfo mGroupInfo;

    /**
     * A single product, separate from the products shown in recyclerView.
     */
    @Bindable
    protected com.evnevo.app.data.ProductInfo mProduct;

    @Bindable
    protected com.evnevo.app.module.purchase.viewmodel.PurchaseCheckoutViewModel mViewModel;

    /**
     * btnGroupConsignee and llOperatorInformation share the LinearLayoutCompat type, so their
     * order in the arguments alone decides which field each lands in.
     */
    protected FragmentPurchaseCheckoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.evnevo.android.booster.commons.databinding.CommonAppBarBinding appBar,
            androidx.appcompat.widget.LinearLayoutCompat btnGroupConsignee,
            com.evnevo.app.view.AppButton btnNext,
            androidx.appcompat.widget.LinearLayoutCompat llOperatorInformation,
            androidx.recyclerview.widget.RecyclerView recyclerView,
            androidx.appcompat.widget.AppCompatTextView tvAgreement) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.btnGroupConsignee = btnGroupConsignee;
        this.btnNext = btnNext;
        this.llOperatorInformation = llOperatorInformation;
        this.recyclerView = recyclerView;
        this.tvAgreement = tvAgreement;
    }

    /**
     * Each of the four setters is abstract, so the concrete binding decides how values are stored
     * and when the layout rebinds; they can be called in any order.
     */
    public abstract void setConsignee(@Nullable com.evnevo.app.data.GroupBuyConsigneeInfo consignee);

    public abstract void setGroupInfo(@Nullable com.evnevo.app.data.CartGroupBuyInfo groupInfo);

    public abstract void setProduct(@Nullable com.evnevo.app.data.ProductInfo product);

    public abstract void setViewModel(@Nullable com.evnevo.app.module.purchase.viewmodel.PurchaseCheckoutViewModel viewModel);
}
