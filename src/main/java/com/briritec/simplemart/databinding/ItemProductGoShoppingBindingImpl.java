/*
 * Binds a shopping row from one GoProductInfo whose prices are strings: the image, the name, a
 * market price prefixed with "$" and a price prefixed with "$". setProductInfo sets bit 0x1 of
 * mDirtyFlags and invalidateAll sets 0x2. Either bit makes executeBindings re-read all four
 * getters and rewrite the views, while only 0x2 triggers showTextViewFlags on the market price
 * view. The market price view is set INVISIBLE, so it keeps its space, when the two price strings
 * are equal.
 */
package com.briritec.simplemart.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.BririTec.SimpleMart.R;

public class ItemProductGoShoppingBindingImpl extends ItemProductGoShoppingBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView4;

    public ItemProductGoShoppingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots with no ID table: the image view passed to the superclass sits at slot 1, and
        // the root and three text views at 0, 2, 3 and 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemProductGoShoppingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            );
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone falls inside the 0x3 mask and is the only bit behind
                // showTextViewFlags, so the first bind writes every view.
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
        // This row also uses ID 17, but the cast expects GoProductInfo, so passing any other type
        // throws; any other ID returns false.
        if (17 == variableId) {
            setProductInfo((com.evnevo.app.data.GoProductInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProductInfo(@Nullable com.evnevo.app.data.GoProductInfo ProductInfo) {
        this.mProductInfo = ProductInfo;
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
        // The flags are taken and cleared under the lock, so a setProductInfo during this pass
        // schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evnevo.app.data.GoProductInfo productInfo = mProductInfo;
        java.lang.String javaLangStringDollarSignProductInfoMarketPrice = null;
        java.lang.String productInfoMarketPrice = null;
        java.lang.String productInfoPrice = null;
        java.lang.String productInfoName = null;
        java.lang.String productInfoImg = null;
        java.lang.String javaLangStringDollarSignProductInfoPrice = null;
        boolean productInfoMarketPriceProductInfoPrice = false;
        int productInfoMarketPriceProductInfoPriceViewVISIBLEViewINVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null GoProductInfo every string stays null; string concatenation then
                // turns each price into "$null", and TextUtils.equals(null, null) is true, so the
                // market price view is hidden while mboundView4 reads "$null".
                if (productInfo != null) {
                    // read productInfo.marketPrice
                    productInfoMarketPrice = productInfo.getMarketPrice();
                    // read productInfo.name
                    productInfoName = productInfo.getName();
                    // read productInfo.img
                    productInfoImg = productInfo.getImg();
                    // read productInfo.price
                    productInfoPrice = productInfo.getPrice();
                }

                    // read ("$") + (productInfo.marketPrice)
                    javaLangStringDollarSignProductInfoMarketPrice = ("$") + (productInfoMarketPrice);

                    // read !TextUtils.equals(productInfo.marketPrice, productInfo.price)
                    productInfoMarketPriceProductInfoPrice = !TextUtils.equals(productInfoMarketPrice, productInfoPrice);

                    // read ("$") + (productInfo.price)
                    javaLangStringDollarSignProductInfoPrice = ("$") + (productInfoPrice);
            // Example: marketPrice "120" and price "99" differ, so mboundView3 shows "$120" beside
            // "$99"; the test compares text, so "99" and "99.0" also count as different.
            if((dirtyFlags & 0x3L) != 0) {
                if(productInfoMarketPriceProductInfoPrice) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                    // the market price is shown only when it differs from the price
                    productInfoMarketPriceProductInfoPriceViewVISIBLEViewINVISIBLE = ((productInfoMarketPriceProductInfoPrice) ? View.VISIBLE : View.INVISIBLE);
            }
        if ((dirtyFlags & 0x3L) != 0) {
                // loadImageByUrl gets the ic_default_gray drawable, resolved from the image view's
                // context, as its third argument.
                com.evnevo.android.booster.commons.databinding.BindingAdaptersKt.loadImageByUrl(this.imageView, productInfoImg,
                    androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageView.getContext(), R.drawable.ic_default_gray));
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, productInfoName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, javaLangStringDollarSignProductInfoMarketPrice);
                // INVISIBLE rather than GONE keeps the market price's space, so the price in
                // mboundView4 does not shift when the two prices match.
                this.mboundView3.setVisibility(productInfoMarketPriceProductInfoPriceViewVISIBLEViewINVISIBLE);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, javaLangStringDollarSignProductInfoPrice);
            }
        if ((dirtyFlags & 0x2L) != 0) {
                // Only bit 0x2 reaches this call, so showTextViewFlags on the market price runs on
                // the first bind and after invalidateAll, never after setProductInfo alone.
                com.evnevo.android.booster.commons.databinding.BindingAdaptersKt.showTextViewFlags(this.mboundView3, Boolean.TRUE, null, null);
            }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
