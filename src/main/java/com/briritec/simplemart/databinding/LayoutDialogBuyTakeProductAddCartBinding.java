/*
 * Declares the binding for the buy-take add-to-cart dialog: twelve view fields fixed at
 * construction, covering closing, spec choice, the two prices, stock, the count and the cart
 * actions, plus a BTProductDetail variable. setItem is left to subclasses, while getItem reads the
 * protected detail field. The two agree only if the subclass stores the item there.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evnevo.app.data.BTProductDetail;
import com.evnevo.app.view.AppButton;

/**
 * The add-to-cart dialog of a buy-take product (DialogHelper.showBuyTakeAddCart): spec chips,
 * prices, stock limit and quantity; item is the product whose image and name the subclass binds.
 */
public abstract class LayoutDialogBuyTakeProductAddCartBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView btnAdd;
    @NonNull
    public final AppButton btnAddCart;
    @NonNull
    public final AppCompatTextView btnCheckout;
    @NonNull
    public final AppCompatImageView btnClose;
    @NonNull
    public final AppCompatImageView btnMinus;
    /**
     * etCount is an editable text view, so its content can come from typing as well as from btnAdd
     * and btnMinus.
     */
    @NonNull
    public final AppCompatEditText etCount;
    @NonNull
    public final AppCompatImageView ivProduct;
    @NonNull
    public final AppCompatTextView tvOriPrice;
    @NonNull
    public final AppCompatTextView tvDisPrice;
    /**
     * This class sets no adapter or layout manager on spec.
     */
    @NonNull
    public final RecyclerView spec;
    @NonNull
    public final AppCompatTextView stockLimit;
    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Named detail rather than following the m-prefix of other bound fields; getItem returns it,
     * so setItem's implementation must write it here.
     */
    @Bindable
    protected BTProductDetail detail;

    /**
     * The twelve views arrive in the same order as the fields and are each stored once.
     */
    protected LayoutDialogBuyTakeProductAddCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView btnAdd,
            AppButton btnAddCart,
            AppCompatTextView btnCheckout,
            AppCompatImageView btnClose,
            AppCompatImageView btnMinus,
            AppCompatEditText etCount,
            AppCompatImageView ivProduct,
            AppCompatTextView tvOriPrice,
            AppCompatTextView tvDisPrice,
            RecyclerView spec,
            AppCompatTextView stockLimit,
            AppCompatTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAdd = btnAdd;
        this.btnAddCart = btnAddCart;
        this.btnCheckout = btnCheckout;
        this.btnClose = btnClose;
        this.btnMinus = btnMinus;
        this.etCount = etCount;
        this.ivProduct = ivProduct;
        this.tvOriPrice = tvOriPrice;
        this.tvDisPrice = tvDisPrice;
        this.spec = spec;
        this.stockLimit = stockLimit;
        this.tvTitle = tvTitle;
    }

    /**
     * The annotation allows null.
     */
    public abstract void setItem(@Nullable BTProductDetail item);

    @Nullable
    public BTProductDetail getItem() {
        return detail;
    }
}
