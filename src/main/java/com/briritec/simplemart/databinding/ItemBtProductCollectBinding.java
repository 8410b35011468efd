/*
 * Binds one favorite product tile made of an image container, the product image and a status
 * overlay, plus the BTFavoriteInfo shown in it. A subclass supplies the three views to the
 * constructor and implements setFavoriteInfo.
 */
package com.briritec.simplemart.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evnevo.app.data.BTFavoriteInfo;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemBtProductCollectBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView statusOverlay;

    /**
     * A Material ShapeableImageView, whose shape and corners come from its shape appearance rather
     * than from this class.
     */
    @NonNull
    public final ShapeableImageView productImage;

    @NonNull
    public final FrameLayout imageContainer;

    @Bindable
    protected BTFavoriteInfo mFavoriteInfo;

    protected ItemBtProductCollectBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView statusOverlay,
            ShapeableImageView productImage,
            FrameLayout imageContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusOverlay = statusOverlay;
        this.productImage = productImage;
        this.imageContainer = imageContainer;
    }

    public abstract void setFavoriteInfo(@Nullable BTFavoriteInfo favoriteInfo);
}
