/*
 * Binds one checkout product row. setProductItem stores the item, sets dirty bit 0x1 and requests
 * a rebind, and invalidateAll sets bit 0x2. executeBindings reads the item's fields once and
 * writes an image and four text views. Both bits fall inside the single mask 0x3, so any change
 * rewrites every view together.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.BririTec.SimpleMart.R;

import app.dialog.CommonUtil;

public class ItemBuyTakeCheckoutBindingImpl extends ItemBuyTakeCheckoutBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is found by id; mapBindings locates all six views by their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    public final com.evnevo.app.view.AppTextView mboundView2;
    @NonNull
    public final com.evnevo.app.view.AppTextView mboundView3;
    @NonNull
    public final com.evnevo.app.view.AppTextView mboundView4;
    @NonNull
    public final com.evnevo.app.view.AppTextView mboundView5;

    public ItemBuyTakeCheckoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has six slots: the root at 0 and the five children at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemBuyTakeCheckoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.evnevo.app.view.AppTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.evnevo.app.view.AppTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.evnevo.app.view.AppTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.evnevo.app.view.AppTextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // The constructor ends with a full invalidate, so the row is filled before setProductItem
        // is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the all-ones starting value with 0x2, which passes the 0x3 mask,
                // so the first pass writes every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 17 is recognised; any other id returns false.
        if (17 == variableId) {
            setProductItem((com.evnevo.app.data.BTCheckoutProductItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProductItem(@Nullable com.evnevo.app.data.BTCheckoutProductItem ProductItem) {
        this.mProductItem = ProductItem;
        synchronized(this) {
            // The item is stored before the bit is set and the rebind is requested.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a set made during this pass marks
            // the binding dirty again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evnevo.app.data.BTCheckoutProductItem productItem = mProductItem;
        int productItemSpecQuantity = 0;
        double productItemSpecSellingPrice = 0.0;
        int productItemPurchaseQuantity = 0;
        java.lang.String productItemSalesName = null;
        java.lang.String productItemImageUrl = null;
        java.lang.String specQuantityText = null;
        java.lang.String specSellingPriceText = null;
        java.lang.String purchaseQuantityText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the locals keep their defaults: null name and URL, spec
                // quantity 0, price 0.0 and purchase quantity 0. The text views still receive
                // texts built from those zeros.
                if (productItem != null) {
                    // read productItem.salesName
                    productItemSalesName = productItem.getSalesName();
                    // read productItem.specQuantity
                    productItemSpecQuantity = productItem.getSpecQuantity();
                    // read productItem.imageUrl
                    productItemImageUrl = productItem.getImageUrl();
                    // read productItem.specSellingPrice
                    productItemSpecSellingPrice = productItem.getSpecSellingPrice();
                    // read productItem.purchaseQuantity
                    productItemPurchaseQuantity = productItem.getPurchaseQuantity();
                }


                // read (productItem.specQuantity) + ("入組")
                specQuantityText = (productItemSpecQuantity) + ("入組");
                // read FormatUtils.formatPrice(productItem.specSellingPrice, true)
                specSellingPriceText = CommonUtil.formatPrice(productItemSpecSellingPrice, true);
                // read ("x") + (FormatUtils.formatNumber(productItem.purchaseQuantity, false))
                purchaseQuantityText = ("x") + (CommonUtil.formatIntPrice(productItemPurchaseQuantity, false));
            
        }

        // The writes use the same mask as the reads, so views are only touched in a pass that also
        // computed their values.
        if ((dirtyFlags & 0x3L) != 0) {

            com.evnevo.android.booster.commons.databinding.BindingAdaptersKt.loadImageByUrl(this.mboundView1, productItemImageUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView1.getContext(), R.drawable.ic_default_gray));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, productItemSalesName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, specQuantityText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, specSellingPriceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, purchaseQuantityText);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
