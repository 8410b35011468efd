/*
 * Binds one product category to a card row that shows the category's name and its on-image.
 * setProductCategory stores the category and sets dirty bit 0x1. invalidateAll sets bit 0x2. Both
 * then ask for a rebind. When that pass runs, executeBindings takes and clears the dirty bits,
 * reads the name and on_image_url, and writes them into the title and image views. mDirtyFlags is
 * the shared mutable state, and every access to it shown here is guarded by locking on the
 * instance.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemPreorderMoreCategoryBindingImpl extends ItemPreorderMoreCategoryBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // With no id-only views registered, mapBindings collects just the three tagged views.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    public final com.google.android.material.card.MaterialCardView cardView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageView;
    @NonNull
    public final com.evnevo.app.view.AppTextView titleView;

    @Override
    public void setProductCategory(@Nullable com.evnevo.app.data.ProductCategory ProductCategory) {
        this.mProductCategory = ProductCategory;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 17 is the same id that setVariable routes to this setter, so observers of this
        // binding are told which variable changed.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    public ItemPreorderMoreCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 3-slot array in this order: cardView, imageView,
        // titleView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemPreorderMoreCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 registers no observable-field listeners, which matches onFieldChange returning
        // false.
        super(bindingComponent, root, 0);
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        // The tag mapBindings used to find each view is cleared once the view is held in its
        // field.
        this.cardView.setTag(null);
        this.imageView = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.imageView.setTag(null);
        this.titleView = (com.evnevo.app.view.AppTextView) bindings[2];
        this.titleView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first executeBindings fills the views even if no category
        // is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so it replaces the initial all-ones value. Bit
                // 0x2 alone satisfies the 0x3 mask in executeBindings, so both views are
                // rewritten.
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
        // Only id 17 is accepted, and any other id returns false. A value of the wrong type makes
        // the cast throw.
        if (17 == variableId) {
            setProductCategory((com.evnevo.app.data.ProductCategory) variable);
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
            // Taking and clearing the bits under one lock means a setter that runs during this
            // pass re-marks the binding dirty and gets a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String productCategoryName = null;
        java.lang.String productCategoryImage = null;
        com.evnevo.app.data.ProductCategory productCategory = this.mProductCategory;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null category both strings stay null, and those nulls are passed on to
                // the image loader and the title.
                if (productCategory != null) {
                    // read productCategory.name
                    productCategoryName = productCategory.getName();
                    // read productCategory.on_image_url
                    productCategoryImage = productCategory.getOn_image_url();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.evnevo.android.booster.commons.databinding.BindingAdaptersKt.loadImageByUrl(this.imageView, productCategoryImage, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, productCategoryName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): productCategory
        flag 1 (0x2L): null
    flag mapping end*/
}
