/*
 * Binds one cart thumbnail with a quantity badge. setProductInfo and setQuantity set dirty bits
 * 0x1 and 0x2, and invalidateAll sets 0x4. executeBindings loads the product's main image and
 * shows a "+n" badge only for positive quantities. The image block (mask 0x5) and the badge block
 * (mask 0x6) are independent, so a quantity change does not reload the image.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.BririTec.SimpleMart.R;

public class ItemCartBindingImpl extends ItemCartBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final com.evnevo.app.view.AppTextView mboundView2;

    public ItemCartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three slots: the root at 0, the image at 1 and the badge text at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is handed to the parent constructor as imageView, which is why its tag is cleared
        // through this.imageView.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.imageView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.evnevo.app.view.AppTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone passes both the 0x5 and 0x6 masks, so the first pass sets both the
                // image and the badge.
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
        // Ids 17 and 4 go to the product and quantity setters; other ids return false.
        if (17 == variableId) {
            setProductInfo((com.evnevo.app.data.ProductInfo) variable);
        }
        else if (4 == variableId) {
            setQuantity((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProductInfo(@Nullable com.evnevo.app.data.ProductInfo ProductInfo) {
        this.mProductInfo = ProductInfo;
        synchronized(this) {
            // Bit 0x1 re-runs only the image block.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    public void setQuantity(@Nullable java.lang.Integer Quantity) {
        this.mQuantity = Quantity;
        synchronized(this) {
            // Bit 0x2 re-runs only the badge block.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evnevo.app.data.ProductInfo productInfo = mProductInfo;
        java.lang.String productInfoMainImage = null;
        java.lang.Integer quantity = mQuantity;
        java.lang.String quantityText = null;
        boolean quantityInt0 = false;
        int quantityVisibility = 0;

        // A null productInfo leaves the image URL null for loadImageByUrl.
        if ((dirtyFlags & 0x5L) != 0) {



                if (productInfo != null) {
                    // read productInfo.main_image
                    productInfoMainImage = productInfo.getMain_image();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {






                // safeUnbox runs only on a non-null quantity; a null quantity leaves quantityInt0
                // false.
                if (quantity != null) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(quantity) > 0
                    quantityInt0 = androidx.databinding.ViewDataBinding.safeUnbox(quantity) > 0;
                }
                if((dirtyFlags & 0x6L) != 0) {
                    // Example: quantity 3 gives VISIBLE and the text "+3". A quantity of 0, a
                    // negative value or null gives GONE, and the text is still set but not shown.
                    if(quantityInt0) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // read (safeUnbox(quantity) > 0) ? View.VISIBLE : View.GONE
                    quantityVisibility = ((quantityInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read ("+") + (quantity)
                quantityText = ("+") + (quantity);
            
        }

        if ((dirtyFlags & 0x5L) != 0) {

            // The image URL is passed with the ic_default_gray drawable, resolved through the
            // image view's own context.
            com.evnevo.android.booster.commons.databinding.BindingAdaptersKt.loadImageByUrl(this.imageView, productInfoMainImage, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageView.getContext(), R.drawable.ic_default_gray));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Text and visibility are written in the same pass, so the badge never shows a count
            // from an earlier quantity.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, quantityText);
            this.mboundView2.setVisibility(quantityVisibility);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
