/*
 * Binds an edit-mode product card with four final views and three bindable inputs: the ProductInfo
 * plus showLevel and showGroupBuy flags. It adds imageLimitQty and an llAll container compared
 * with the plain product card, and names its flags differently.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evnevo.app.data.ProductInfo;
import com.evnevo.app.view.AppTextView;

public abstract class ItemProductEditmodeBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView imageLimitQty;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final LinearLayoutCompat llAll;

    @NonNull
    public final AppTextView txtRestock;

    @Bindable
    protected ProductInfo mProductInfo;

    /**
     * A boxed Boolean that is null until setShowLevel runs. setShowGroupBuy writes its own field,
     * so the two flags change independently.
     */
    @Bindable
    protected Boolean mShowLevel;

    @Bindable
    protected Boolean mShowGroupBuy;

    /**
     * imageLimitQty comes before imageView, and both are AppCompatImageView, so the order must be
     * kept by hand.
     */
    protected ItemProductEditmodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView imageLimitQty,
            AppCompatImageView imageView,
            LinearLayoutCompat llAll,
            AppTextView txtRestock) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageLimitQty = imageLimitQty;
        this.imageView = imageView;
        this.llAll = llAll;
        this.txtRestock = txtRestock;
    }

    public abstract void setProductInfo(@Nullable ProductInfo productInfo);

    public abstract void setShowLevel(@Nullable Boolean showLevel);

    public abstract void setShowGroupBuy(@Nullable Boolean showGroupBuy);
}
