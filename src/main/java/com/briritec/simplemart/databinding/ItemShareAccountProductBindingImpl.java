/*
 * Binds one MyBTProductItem to a product card. The card shows an image, a status string, the sales
 * name, and three labelled lines for redeem end date, purchase quantity and stock quantity.
 * setProductItem and setVariable set dirty bit 0x1, and invalidateAll sets 0x2. executeBindings
 * takes and clears the flags under the lock, reads six values from the item once, and formats the
 * three labelled lines with CommonUtil. It then writes every bound view when either bit was set. A
 * FrameLayout found by id is passed to the parent and not bound.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.evnevo.android.booster.commons.databinding.BindingAdaptersKt;

import app.dialog.CommonUtil;

public class ItemShareAccountProductBindingImpl extends ItemShareAccountProductBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    public final com.evnevo.app.view.AppTextView mboundView2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView5;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView6;

    static {
        // This view has no binding expression, so it is located by id into slot 7 and passed to
        // the parent constructor.
        sViewsWithIds.put(com.BririTec.SimpleMart.R.id.divider, 7);
    }

    public ItemShareAccountProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are eight slots: 0 to 6 are the tagged root, image and text views, and 7 is the
        // id-mapped FrameLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ItemShareAccountProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[7]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.evnevo.app.view.AppTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, so the first pass fills all six bound
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only variable id 17 is accepted. Any other id returns false and leaves mProductItem
        // unchanged.
        if (17 == variableId) {
            setProductItem((com.evnevo.app.data.MyBTProductItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProductItem(@Nullable com.evnevo.app.data.MyBTProductItem ProductItem) {
        // The reference is written outside the lock. Only the dirty-bit update is synchronized.
        this.mProductItem = ProductItem;
        synchronized(this) {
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
        // Taking and clearing the flags together means a setter call made during binding causes
        // one more pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String productItemStatusString = null;
        java.lang.String productItemSalesName = null;
        java.lang.String stringFormatStringProductInfo3 = null;
        java.lang.String productItemImageUrl = null;
        java.lang.String stringFormatStringProductInfo1 = null;
        java.lang.String stringFormatStringProductInfo2 = null;
        com.evnevo.app.data.MyBTProductItem productItem = mProductItem;

        if (((dirtyFlags & 0x3L) != 0)) {
            // These numeric defaults are what get formatted when the item is null: end date 0 and
            // both quantities 0.
            long productItemRedeemEndDate = 0;
            int productItemPurchaseQuantity = 0;
            int productItemStockQuantity = 0;
            // productItem != null
            boolean productItemJavaLangObjectNull = false;

            productItemJavaLangObjectNull = (productItem) != (null);
            if (productItemJavaLangObjectNull) {
                productItemSalesName = productItem.getSalesName();

                productItemImageUrl = productItem.getImageUrl();
                productItemStatusString = productItem.getStatusString();
                productItemRedeemEndDate = productItem.getRedeemEndDate();
                productItemPurchaseQuantity = productItem.getPurchaseQuantity();
                productItemStockQuantity = productItem.getStockQuantity();
            }
            // The redeem end date is formatted with the pattern yyyy/MM/dd after a fixed label.
            // For a null item, the timestamp 0 is formatted.
            stringFormatStringProductInfo3 = ("\u514c\u63db\u671f\u9650\uff1a" + CommonUtil.formatTimestamp(productItemRedeemEndDate, "yyyy/MM/dd"));
            // Quantities go through formatIntPrice with false as the second argument, whereas the
            // store card's prices pass true. A purchase quantity of 2 becomes the label followed
            // by formatIntPrice(2, false).
            stringFormatStringProductInfo1 = ("\u8cfc\u8cb7\u6578\u91cf\uff1a" + CommonUtil.formatIntPrice(productItemPurchaseQuantity, false));
            stringFormatStringProductInfo2 = ("\u5269\u9918\u6578\u91cf\uff1a" + CommonUtil.formatIntPrice(productItemStockQuantity, false));
        }
        if (((dirtyFlags & 0x3L) != 0)) {
            // The image URL is loaded with the ic_default_gray drawable as the third argument.
            BindingAdaptersKt.loadImageByUrl(this.mboundView1, productItemImageUrl, AppCompatResources.getDrawable(this.mboundView1.getContext(), com.BririTec.SimpleMart.R.drawable.ic_default_gray));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, productItemStatusString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, productItemSalesName);
            // The numbered strings are bound out of name order. mboundView4 shows the end date
            // (suffix 3), mboundView5 the purchase quantity (suffix 1) and mboundView6 the stock
            // quantity (suffix 2).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stringFormatStringProductInfo3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, stringFormatStringProductInfo1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, stringFormatStringProductInfo2);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
