/*
 * Abstract binding base for a shelves product-category row. It holds one bindable
 * ProductCategoryInfo in mProductCategoryInfo and leaves setProductCategoryInfo to a subclass. No
 * getter is declared, so the value can't be read back through this type.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evnevo.app.data.ProductCategoryInfo;

public abstract class ItemShelvesProductCategoryBinding extends ViewDataBinding {
    @Bindable
    protected ProductCategoryInfo mProductCategoryInfo;

    protected ItemShelvesProductCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setProductCategoryInfo(@Nullable ProductCategoryInfo productCategoryInfo);
}
