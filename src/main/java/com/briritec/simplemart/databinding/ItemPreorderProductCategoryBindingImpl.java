package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemPreorderProductCategoryBindingImpl extends ItemPreorderProductCategoryBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No id-only views exist here, so only the three tagged views are collected.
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
        // 17 is the variable id that setVariable also maps to this setter, and notifying it lets
        // property observers react.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    public ItemPreorderProductCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 0, 1 and 2 of the mapped array become cardView, imageView and titleView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemPreorderProductCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 means no observable fields are tracked, which is why onFieldChange has nothing
        // to handle.
        super(bindingComponent, root, 0);
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        // Clears the lookup tag that was only needed while mapping the layout.
        this.cardView.setTag(null);
        this.imageView = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.imageView.setTag(null);
        this.titleView = (com.evnevo.app.view.AppTextView) bindings[2];
        this.titleView.setTag(null);
        setRootTag(root);
        // Forces an initial pass so the views are populated even before setProductCategory is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the bits, including the all-ones start value, with 0x2. Because 0x2
                // lies inside the 0x3 mask, every view is refreshed.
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
        // Unknown ids return false, and a non-category value for id 17 fails the cast.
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
            // Snapshot and reset happen under the same lock, so a concurrent setter's bit is never
            // lost; it simply triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String productCategoryName = null;
        java.lang.String productCategoryImage = null;
        com.evnevo.app.data.ProductCategory productCategory = this.mProductCategory;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null category leaves name and URL null, and those are written through to the
                // views.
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
