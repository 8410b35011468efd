/*
 * Fills one transaction line with a product's name, its formatted discount price and a discount
 * view that is shown or hidden by a flag. setProductInfo and setHasDiscount each store their
 * value, set a dirty bit and request a rebind. executeBindings takes and clears the bits, then
 * redraws only the views those bits cover. Neither variable is observed, so changes inside a
 * ProductInfo object reach the views only when setProductInfo is called again.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TransactionDetailItemLayoutBindingImpl extends TransactionDetailItemLayoutBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // dirty bits: 0x1 product info, 0x2 discount flag, 0x4 initial binding
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    public TransactionDetailItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public TransactionDetailItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed slots here, which is why onFieldChange has nothing to handle and always
        // returns false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (com.evnevo.app.view.AppTextView) bindings[2]
            , (com.evnevo.app.view.AppTextView) bindings[1]
            );
        this.discountView.setTag(null);
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.priceTextView.setTag(null);
        this.productNameTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 falls inside both masks 0x5 and 0x6, so the text fields and the discount
                // visibility are all redrawn.
                mDirtyFlags = 0x4L;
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
            // Ids 17 and 22 select the two variables. Any other id returns false and changes
            // nothing.
            if (17 == variableId) {
                setProductInfo((com.evnevo.app.data.ProductInfo) variable);
            }
            else if (22 == variableId) {
                // A value that is not a Boolean makes this cast throw ClassCastException.
                setHasDiscount((java.lang.Boolean) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setProductInfo(@Nullable com.evnevo.app.data.ProductInfo ProductInfo) {
        this.mProductInfo = ProductInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    public void setHasDiscount(@Nullable java.lang.Boolean HasDiscount) {
        this.mHasDiscount = HasDiscount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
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
            // Copying and clearing under the lock keeps any bits that setters add during this pass
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evnevo.app.data.ProductInfo productInfo = mProductInfo;
        java.lang.String productInfoShowProductName = null;
        int hasDiscountViewGONEViewVISIBLE = 0;
        java.lang.Boolean hasDiscount = mHasDiscount;
        java.lang.String productInfoDiscountPriceIntStringFormatting = null;
        boolean hasDiscountSafeUnboxJavaLangBoolean = false;
        int productInfoDiscountPriceInt = 0;

        // Mask 0x5 covers product info and initial binding. A null productInfo leaves the price at
        // 0 and the name at null, so the price shows formatIntPrice(0, true) and the name is
        // cleared.
        if ((dirtyFlags & 0x5L) != 0) {

                if (productInfo != null) {
                    // read productInfo.discount_price
                    productInfoDiscountPriceInt = productInfo.getDiscount_price();
                    // read productInfo.showProductName
                    productInfoShowProductName = productInfo.getShowProductName();
                }

                // read CommonUtil.formatIntPrice(productInfo.discount_price, true)
                productInfoDiscountPriceIntStringFormatting = app.dialog.CommonUtil.formatIntPrice(productInfoDiscountPriceInt, true);
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // read safeUnbox(hasDiscount)
                hasDiscountSafeUnboxJavaLangBoolean = androidx.databinding.ViewDataBinding.safeUnbox(hasDiscount);
            if((dirtyFlags & 0x6L) != 0) {
                if(hasDiscountSafeUnboxJavaLangBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read safeUnbox(hasDiscount) ? View.GONE : View.VISIBLE
                hasDiscountViewGONEViewVISIBLE = ((hasDiscountSafeUnboxJavaLangBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Only the discount flag or the initial pass change visibility. A change to productInfo
        // alone (0x1) leaves it as it is.
        if ((0x6L & dirtyFlags) != 0) {

            this.discountView.setVisibility(hasDiscountViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceTextView, productInfoDiscountPriceIntStringFormatting);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productNameTextView, productInfoShowProductName);
        }
    }
}
