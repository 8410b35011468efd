/*
 * Binds a BuyTake product cell holding four final views: an outer LinearLayout container, a
 * ShapeableImageView for the product image, an infoContainer and a statusContainer FrameLayout.
 * The BTProduct model comes in through setProduct and may be null.
 */
package com.briritec.simplemart.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evnevo.app.data.BTProduct;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemProductBuyTakeBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;

    /**
     * ShapeableImageView comes from the Material Components library and can clip its image to a
     * shape.
     */
    @NonNull
    public final ShapeableImageView productImage;

    @NonNull
    public final LinearLayoutCompat infoContainer;

    @NonNull
    public final FrameLayout statusContainer;

    @Bindable
    protected BTProduct mProduct;

    /**
     * container and infoContainer differ only in being LinearLayout and LinearLayoutCompat, so
     * each must go to the parameter of its own type.
     */
    protected ItemProductBuyTakeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout container,
            ShapeableImageView productImage,
            LinearLayoutCompat infoContainer,
            FrameLayout statusContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.productImage = productImage;
        this.infoContainer = infoContainer;
        this.statusContainer = statusContainer;
    }

    public abstract void setProduct(@Nullable BTProduct product);
}
