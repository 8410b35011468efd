/*
 * Binds a preorder product category cell. It has the same shape as the more-category binding: no
 * view fields and one ProductCategory set through setProductCategory.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evnevo.app.data.ProductCategory;

public abstract class ItemPreorderProductCategoryBinding extends ViewDataBinding {
    @Bindable
    protected ProductCategory mProductCategory;

    /**
     * Nothing beyond the ViewDataBinding arguments is stored.
     */
    protected ItemPreorderProductCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setProductCategory(@Nullable ProductCategory productCategory);
}
