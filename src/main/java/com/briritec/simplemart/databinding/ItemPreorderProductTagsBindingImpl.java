/*
 * Binds a product tag to a row whose image and text color depend on whether the tag is selected.
 * setProductCategoryTags sets dirty bit 0x1 and invalidateAll sets 0x2. When either is set,
 * executeBindings reads the name and select flag. It then fetches only the image URL for the
 * current state: on_image_url when selected, off_image_url otherwise. The text color is taken from
 * one of two color resources. mDirtyFlags, guarded by the instance lock, is the state shared
 * between the setters and the binding pass.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.BririTec.SimpleMart.R;

public class ItemPreorderProductTagsBindingImpl extends ItemPreorderProductTagsBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No id-only views are registered, so the three tagged views fill the mapped array.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat tagLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageView;
    @NonNull
    public final com.evnevo.app.view.AppTextView titleView;

    @Override
    public void setProductCategoryTags(@Nullable com.evnevo.app.data.ProductCategoryTags ProductCategoryTags) {
        this.mProductCategoryTags = ProductCategoryTags;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 17 matches the id handled in setVariable.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    public ItemPreorderProductTagsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3-slot array holds tagLayout, imageView and titleView in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemPreorderProductTagsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.tagLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.tagLayout.setTag(null);
        this.imageView = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.imageView.setTag(null);
        this.titleView = (com.evnevo.app.view.AppTextView) bindings[2];
        this.titleView.setTag(null);
        setRootTag(root);
        // Starts with a full pass so the row is drawn even if no tag is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment drops the all-ones start value. Bit 0x2 falls inside the 0x3
                // mask, so name, image and color are all recomputed.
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
        // Only id 17 is accepted. A value that is not a ProductCategoryTags throws on the cast.
        if (17 == variableId) {
            setProductCategoryTags((com.evnevo.app.data.ProductCategoryTags) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits atomically makes a setter that runs mid-pass schedule
            // another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean productTagNotSelect;
        java.lang.String productTagSelectImage = null;
        java.lang.String productTagName = null;
        java.lang.String productTagUnSelectImage = null;
        int productTagTextColor = 0;
        boolean productTagSelect = false;
        com.evnevo.app.data.ProductCategoryTags productCategoryTags = this.mProductCategoryTags;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null tags the name stays null and select stays false, so the unselected URL
                // branch and the gray color are used.
                if (productCategoryTags != null) {
                    // read productCategoryTags.name
                    productTagName = productCategoryTags.getName();
                    // read productCategoryTags.select
                    productTagSelect = productCategoryTags.isSelect();
                }
            if ((dirtyFlags & 0x3L) != 0) {
                if(productTagSelect) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read !productCategoryTags.select
                productTagNotSelect = !productTagSelect;
            // 0x10 or 0x20 is set in the local copy, never both, because they come from the two
            // arms of one if. These bits decide which URL getter runs below. Example: select true
            // gives productTagNotSelect false, which sets 0x20, so only on_image_url is read and
            // the off URL stays null.
            if ((dirtyFlags & 0x3L) != 0) {
                if(productTagNotSelect) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read productCategoryTags.select ? @color/black_28262C : @color/gray_9793AF
                productTagTextColor = productTagSelect ? getColorFromResource(titleView, R.color.black_28262C) : getColorFromResource(titleView, R.color.gray_9793AF);
        }
        // With null tags the bit can still be set, but the guard keeps the URL null.
        if ((dirtyFlags & 0x10L) != 0) {

                if (productCategoryTags != null) {
                    // read productCategoryTags.off_image_url
                    productTagUnSelectImage = productCategoryTags.getOff_image_url();
                }
        }
        if ((dirtyFlags & 0x20L) != 0) {

                if (productCategoryTags != null) {
                    // read productCategoryTags.on_image_url
                    productTagSelectImage = productCategoryTags.getOn_image_url();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // The ternary uses the same select value that picked which URL was read, so it never
            // chooses the URL that was left null.
            com.evnevo.android.booster.commons.databinding.BindingAdaptersKt.loadImageByUrl(this.imageView, productTagSelect ? productTagSelectImage : productTagUnSelectImage, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, productTagName);
            // The color is resolved against titleView's context: black_28262C when selected,
            // gray_9793AF otherwise.
            this.titleView.setTextColor(productTagTextColor);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): productCategoryTags
        flag 1 (0x2L): null
        flag 2 (0x4L): productCategoryTags.select
        flag 3 (0x8L): productCategoryTags.select
        flag 4 (0x10L): !productCategoryTags.select
        flag 5 (0x20L): !productCategoryTags.select
    flag mapping end*/
}
