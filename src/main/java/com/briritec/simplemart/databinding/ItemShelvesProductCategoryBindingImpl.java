/*
 * Draws a product category entry whose look depends on whether the category is selected and
 * whether it has an id. executeBindings reads the name, id and isSelect, and then reads only the
 * image fields that the selection state needs. An empty or missing id shows the local-resource
 * image view and hides the URL image view; otherwise the reverse. Selection picks the on or off
 * image, the name color and the text flag. The item arrives through setProductCategoryInfo or
 * setVariable, and mDirtyFlags is shared under a lock on the binding.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.BririTec.SimpleMart.R;

public class ItemShelvesProductCategoryBindingImpl extends ItemShelvesProductCategoryBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * There are no id-only views, so the parent constructor gets none and mapBindings receives
     * null.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView resImageView;
    @NonNull
    public final com.evnevo.app.view.AppTextView nameText;

    public ItemShelvesProductCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four tagged views fill slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemShelvesProductCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.imageView.setTag(null);
        this.resImageView = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.resImageView.setTag(null);
        this.nameText = (com.evnevo.app.view.AppTextView) bindings[3];
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit replaces the initial all-ones value and any pending item
                // bit.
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
        // 17 is the binding variable id of the bound item
        if (17 == variableId) {
            setProductCategoryInfo((com.evnevo.app.data.ProductCategoryInfo) variable);
        }
        else {
            // Any id other than 17 is left unset and returns false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProductCategoryInfo(@Nullable com.evnevo.app.data.ProductCategoryInfo ProductCategoryInfo) {
        this.mProductCategoryInfo = ProductCategoryInfo;
        synchronized(this) {
            // The item bit is OR-ed in so that a pending full rebind is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field of the item is observed, so changing its selection requires setting the item
        // again.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are taken and cleared under the lock so that a set made during binding
            // triggers another pass.
            mDirtyFlags = 0;
        }
        int onOffImgRes = 0;
        boolean productCategoryInfoIsSelect = false;
        int productCategoryInfoOff_image_res = 0;
        int productCategoryInfoOn_image_res = 0;
        boolean isImgVisibility = false;
        com.evnevo.app.data.ProductCategoryInfo productCategoryInfo = mProductCategoryInfo;
        int productCategoryInfoIsSelectViewVISIBLEJavaLangObjectNull = 0;
        int isResVisibility = 0;
        java.lang.String productCategoryInfoOff_image_url = null;
        java.lang.String onOffImgSrc = null;
        java.lang.String productCategoryInfoName = null;
        java.lang.String productCategoryInfoId = null;
        java.lang.String productCategoryInfoOn_image_url = null;
        int nameTextGetColorFromResProductCategoryInfoIsSelectGrey9793AFBlack28262C = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves isSelect false and the id null, which selects the off images
                // and the local-resource view.
                if (productCategoryInfo != null) {
                    // read ProductCategoryInfo.name
                    productCategoryInfoName = productCategoryInfo.getName();
                    // read ProductCategoryInfo.id
                    productCategoryInfoId = productCategoryInfo.getId();
                    // read ProductCategoryInfo.isSelect
                    productCategoryInfoIsSelect = productCategoryInfo.isSelect();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(productCategoryInfoIsSelect) {
                        // 0x2a0 is 0x200, 0x80 and 0x20, which enables the reads of on_image_res
                        // and on_image_url below. 0x150 (0x100, 0x40 and 0x10) enables the
                        // off_image_res and off_image_url reads instead.
                        dirtyFlags |= 0x2a0L;
                }
                else {
                        dirtyFlags |= 0x150L;
                }
            }


                // read TextUtils.isEmpty(ProductCategoryInfo.id)
                isImgVisibility = android.text.TextUtils.isEmpty(productCategoryInfoId);
                // read ProductCategoryInfo.isSelect.isResImgTextColor
                nameTextGetColorFromResProductCategoryInfoIsSelectGrey9793AFBlack28262C = (productCategoryInfoIsSelect) ? getColorFromResource(nameText, R.color.black_28262C) : getColorFromResource(nameText, R.color.gray_9793AF);
            // TextUtils.isEmpty returns true for both null and "", so a blank id and a null item
            // are treated the same.
            if((dirtyFlags & 0x3L) != 0) {
                if(isImgVisibility) {
                        dirtyFlags |= 0x808L;
                }
                else {
                        dirtyFlags |= 0x404L;
                }
            }


                // without an id the local image is shown instead of the remote one
                productCategoryInfoIsSelectViewVISIBLEJavaLangObjectNull = (isImgVisibility) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                // The two visibilities are always opposite, so exactly one image view shows.
                isResVisibility = (isImgVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // Each image getter runs only if its bit was set above and the item is non-null; skipped
        // values stay 0 or null.
        if ((dirtyFlags & 0x40L) != 0 && productCategoryInfo != null) {
            // read ProductCategoryInfo.off_image_res
            productCategoryInfoOff_image_res = productCategoryInfo.getOff_image_res();
        }
        if ((dirtyFlags & 0x10L) != 0 && productCategoryInfo != null) {
            // read ProductCategoryInfo.off_image_url
            productCategoryInfoOff_image_url = productCategoryInfo.getOff_image_url();
        }
        if ((dirtyFlags & 0x80L) != 0 && productCategoryInfo != null) {
            // read ProductCategoryInfo.on_image_res
            productCategoryInfoOn_image_res = productCategoryInfo.getOn_image_res();
        }
        if ((dirtyFlags & 0x20L) != 0 && productCategoryInfo != null) {
            // read ProductCategoryInfo.on_image_url
            productCategoryInfoOn_image_url = productCategoryInfo.getOn_image_url();
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // A selected item takes the on URL and resource, and an unselected one the off pair,
            // so only the values read above are used.
            onOffImgSrc = (productCategoryInfoIsSelect) ? productCategoryInfoOn_image_url : productCategoryInfoOff_image_url;
            onOffImgRes = (productCategoryInfoIsSelect) ? productCategoryInfoOn_image_res : productCategoryInfoOff_image_res;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.imageView.setVisibility(productCategoryInfoIsSelectViewVISIBLEJavaLangObjectNull);
            // Both loaders run on every pass, including the one for the hidden view. The URL
            // loader is given 0 and the resource loader null as their last argument.
            com.evnevo.android.booster.commons.databinding.BindingAdaptersKt.loadImageByUrl(this.imageView, onOffImgSrc, 0);
            this.resImageView.setVisibility(isResVisibility);
            com.evnevo.android.booster.commons.databinding.BindingAdaptersKt.loadLocalImage(this.resImageView, onOffImgRes, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, productCategoryInfoName);
            // The color was resolved above: black_28262C when selected, gray_9793AF otherwise.
            this.nameText.setTextColor(nameTextGetColorFromResProductCategoryInfoIsSelectGrey9793AFBlack28262C);
            // isSelect goes in as the last argument, and the two nulls fill the other parameters.
            com.evnevo.android.booster.commons.databinding.BindingAdaptersKt.showTextViewFlags(this.nameText, null, null, productCategoryInfoIsSelect);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): productCategoryInfo
        flag 1 (0x2L): null
        flag 2 (0x4L): !TextUtils.isEmpty(productCategoryInfo.id)
        flag 3 (0x8L): TextUtils.isEmpty(productCategoryInfo.id)
        flag 4 (0x10L): productCategoryInfo.off_image_url
        flag 5 (0x20L): productCategoryInfo.on_image_url
        flag 6 (0x40L): productCategoryInfo.off_image_res
        flag 7 (0x80L): productCategoryInfo.on_image_res
        flag 8 (0x100L): !productCategoryInfo.isSelect
        flag 9 (0x200L): productCategoryInfo.isSelect
        flag 10 (0x400L): !TextUtils.isEmpty(productCategoryInfo.id)
        flag 11 (0x800L): TextUtils.isEmpty(productCategoryInfo.id)
    flag mapping end*/
}
