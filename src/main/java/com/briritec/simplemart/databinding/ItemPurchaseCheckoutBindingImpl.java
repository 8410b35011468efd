/*
 * Binds one ProductInfo to a small row made of a LinearLayoutCompat root, an image view showing
 * the product's main image and a text view showing its display name. It follows the Android data
 * binding dirty-flag cycle. setProductInfo and setVariable set bit 0x1 and request a rebind, and
 * invalidateAll sets bit 0x2. executeBindings then takes and clears the flags under the instance
 * lock and, if either bit was set, reads the product once and writes both views. A null product
 * sends null to both views.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.evnevo.android.booster.commons.databinding.BindingAdaptersKt;

public class ItemPurchaseCheckoutBindingImpl extends ItemPurchaseCheckoutBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView2;

    public ItemPurchaseCheckoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the root's views into three slots. With sViewsWithIds null, only
        // views carrying binding tags are captured, so slots 0 to 2 line up with the three fields
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemPurchaseCheckoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the tags that were used for lookup. setRootTag then records this binding on the
        // root view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with exactly 0x2, so the first executeBindings
        // pass still enters the 0x3 branch and fills both views.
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
        // Only variable id 17 is accepted. Any other id returns false and leaves the current
        // product untouched.
        if (17 == variableId) {
            setProductInfo((com.evnevo.app.data.ProductInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProductInfo(@Nullable com.evnevo.app.data.ProductInfo ProductInfo) {
        // The reference is written outside the lock. Only the dirty-bit update is synchronized.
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
        // Taking and clearing the flags in one locked step means a setProductInfo call made during
        // binding sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String productInfoMainImage = null;
        java.lang.String productInfoShowProductName = null;
        com.evnevo.app.data.ProductInfo productInfo = mProductInfo;

        if (((dirtyFlags & 0x3L) != 0)) {
            // productInfo != null
            boolean productInfoJavaLangObjectNull = false;

            productInfoJavaLangObjectNull = (productInfo) != (null);
            // When productInfo is null, both locals stay null. The image loader then gets a null
            // URL and the text view is cleared.
            if (productInfoJavaLangObjectNull) {
                productInfoMainImage = productInfo.getMain_image();

                productInfoShowProductName = productInfo.getShowProductName();
            }
        }

        if (((dirtyFlags & 0x3L) != 0)) {
            // The ic_default_gray drawable is passed as the third argument to loadImageByUrl,
            // beside the main image URL.
            BindingAdaptersKt.loadImageByUrl(this.mboundView1, productInfoMainImage, AppCompatResources.getDrawable(this.mboundView1.getContext(), com.BririTec.SimpleMart.R.drawable.ic_default_gray));

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, productInfoShowProductName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
