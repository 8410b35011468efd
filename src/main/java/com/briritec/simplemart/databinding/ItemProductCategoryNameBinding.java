/*
 * Binds a category name cell with a final badgeView, a bindable name String and a Boolean disabled
 * flag, each set separately.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemProductCategoryNameBinding extends ViewDataBinding {
    @NonNull
    public final View badgeView;

    /**
     * Boxed, so null is a third value besides true and false until setDisabled supplies one.
     */
    @Bindable
    protected Boolean mDisabled;

    @Bindable
    protected String mCategoryName;

    protected ItemProductCategoryNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View badgeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.badgeView = badgeView;
    }

    public abstract void setDisabled(@Nullable Boolean disabled);

    public abstract void setCategoryName(@Nullable String categoryName);
}
