/*
 * Binds a preorder tag cell with no view fields and one ProductCategoryTags model passed through
 * setProductCategoryTags.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evnevo.app.data.ProductCategoryTags;

public abstract class ItemPreorderProductTagsBinding extends ViewDataBinding {
    /**
     * Null until the setter runs, and the setter also accepts null.
     */
    @Bindable
    protected ProductCategoryTags mProductCategoryTags;

    protected ItemPreorderProductTagsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setProductCategoryTags(@Nullable ProductCategoryTags productCategoryTags);
}
