/*
 * Binds a product card with final ivImage and txtRestock views and three bindable inputs: the
 * ProductInfo and two Boolean visibility flags. Each input is set through its own setter.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evnevo.app.data.ProductInfo;
import com.evnevo.app.view.AppTextView;

public abstract class ItemProductBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivImage;

    @NonNull
    public final AppTextView txtRestock;

    @Bindable
    protected ProductInfo mProductInfo;

    /**
     * The flags are boxed Booleans, so each stays null, distinct from false, until its setter is
     * called.
     */
    @Bindable
    protected Boolean mLevelVisible;

    @Bindable
    protected Boolean mGroupBuyVisible;

    /**
     * Only two views are captured here; the three inputs arrive after construction, in any order.
     */
    protected ItemProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView ivImage,
            AppTextView txtRestock) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
        this.txtRestock = txtRestock;
    }

    public abstract void setProductInfo(@Nullable ProductInfo productInfo);

    public abstract void setLevelVisible(@Nullable Boolean levelVisible);

    public abstract void setGroupBuyVisible(@Nullable Boolean groupBuyVisible);
}
