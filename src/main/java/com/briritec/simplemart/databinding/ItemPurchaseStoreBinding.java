/*
 * Base type for the store card binding. It holds final references to fourteen views: a like icon,
 * a button layout, four product layouts with their four images, and four restock labels. It also
 * holds the @Bindable StoreInfo model. The subclass constructor supplies every view, and the
 * subclass setStoreInfo writes mStoreInfo, which getStoreInfo returns unchanged.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPurchaseStoreBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgLike;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat btnLook;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat second;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat third;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat fourth;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat fifth;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView firstImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView secondImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView thirdImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView fourthImage;
    @NonNull
    public final com.evnevo.app.view.AppTextView txtRestock0;
    @NonNull
    public final com.evnevo.app.view.AppTextView txtRestock1;
    @NonNull
    public final com.evnevo.app.view.AppTextView txtRestock2;
    @NonNull
    public final com.evnevo.app.view.AppTextView txtRestock3;
    /**
     * Public and written by the subclass setter. It stays null until a store is set, and
     * getStoreInfo then returns null.
     */
    @Bindable
    public com.evnevo.app.data.StoreInfo mStoreInfo;
    /**
     * _localFieldCount goes to ViewDataBinding unchanged. Each view argument is stored in the
     * field of the same name, so callers must pass the views in exactly this parameter order.
     */
    public ItemPurchaseStoreBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView imgLike
        , androidx.appcompat.widget.LinearLayoutCompat btnLook
        , androidx.appcompat.widget.LinearLayoutCompat second
        , androidx.appcompat.widget.LinearLayoutCompat third
        , androidx.appcompat.widget.LinearLayoutCompat fourth
        , androidx.appcompat.widget.LinearLayoutCompat fifth
        , androidx.appcompat.widget.AppCompatImageView firstImage
        , androidx.appcompat.widget.AppCompatImageView secondImage
        , androidx.appcompat.widget.AppCompatImageView thirdImage
        , androidx.appcompat.widget.AppCompatImageView fourthImage
        , com.evnevo.app.view.AppTextView txtRestock0
        , com.evnevo.app.view.AppTextView txtRestock1
        , com.evnevo.app.view.AppTextView txtRestock2
        , com.evnevo.app.view.AppTextView txtRestock3
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgLike = imgLike;
        this.btnLook = btnLook;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.fourthImage = fourthImage;
        this.txtRestock0 = txtRestock0;
        this.txtRestock1 = txtRestock1;
        this.txtRestock2 = txtRestock2;
        this.txtRestock3 = txtRestock3;
    }
    /**
     * ItemPurchaseStoreBindingImpl implements this by storing the value in mStoreInfo, setting
     * dirty bit 0x1, notifying property 17 and requesting a rebind.
     */
    public abstract void setStoreInfo(@Nullable com.evnevo.app.data.StoreInfo StoreInfo);

    @Nullable
    public com.evnevo.app.data.StoreInfo getStoreInfo() {
        return mStoreInfo;
    }
}
