/*
 * Declares the binding for an add-to-cart dialog: nine view fields fixed at construction, among
 * them etCount with btnAdd and btnMinus, plus a ProductInfo variable. setItem is abstract, while
 * getItem returns mProduct. A subclass must therefore store the item in that field for the getter
 * to return it.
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

import com.evnevo.app.data.ProductInfo;
import com.evnevo.app.view.AppButton;

/**
 * The add-to-cart dialog of a preorder/group/shelves product (DialogHelper.showAddCart); item is
 * the product whose image, names and prices the subclass binds.
 */
public abstract class LayoutDialogProductAddCartBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView btnAdd;
    @NonNull
    public final AppButton btnAddCart;
    /**
     * btnCheckout is an AppCompatTextView, whereas btnAddCart is an AppButton, so the two cart
     * actions differ in view type.
     */
    @NonNull
    public final AppCompatTextView btnCheckout;
    @NonNull
    public final AppCompatImageView btnClose;
    @NonNull
    public final AppCompatImageView btnMinus;
    @NonNull
    public final AppCompatEditText etCount;
    @NonNull
    public final AppCompatImageView ivProduct;
    /**
     * Unlike the buy-take dialog, there is no spec list, stock view or price pair here; tvLevel is
     * the only extra text field.
     */
    @NonNull
    public final AppCompatTextView tvLevel;
    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * The setter and getter use the name item while the field is mProduct; keep the two in step
     * when renaming either.
     */
    @Bindable
    protected ProductInfo mProduct;

    protected LayoutDialogProductAddCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView btnAdd,
            AppButton btnAddCart,
            AppCompatTextView btnCheckout,
            AppCompatImageView btnClose,
            AppCompatImageView btnMinus,
            AppCompatEditText etCount,
            AppCompatImageView ivProduct,
            AppCompatTextView tvLevel,
            AppCompatTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAdd = btnAdd;
        this.btnAddCart = btnAddCart;
        this.btnCheckout = btnCheckout;
        this.btnClose = btnClose;
        this.btnMinus = btnMinus;
        this.etCount = etCount;
        this.ivProduct = ivProduct;
        this.tvLevel = tvLevel;
        this.tvTitle = tvTitle;
    }

    public abstract void setItem(@Nullable ProductInfo item);

    @Nullable
    public ProductInfo getItem() {
        return mProduct;
    }
}
