/*
 * Binds one coupon row at checkout: a look button, the coupon name and use-date texts, and the
 * BTCoupon set through setCoupon, which a subclass implements.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evnevo.app.data.BTCoupon;
import com.evnevo.app.view.AppTextView;

public abstract class ItemCheckoutCouponBinding extends ViewDataBinding {
    /**
     * Typed as a plain View, so only View methods such as click listeners are available without a
     * cast.
     */
    @NonNull
    public final View btnLook;

    @NonNull
    public final AppTextView couponUseDateText;

    @NonNull
    public final AppTextView couponNameText;

    @Bindable
    protected BTCoupon coupon;

    protected ItemCheckoutCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View btnLook,
            AppTextView couponUseDateText,
            AppTextView couponNameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLook = btnLook;
        this.couponUseDateText = couponUseDateText;
        this.couponNameText = couponNameText;
    }

    public abstract void setCoupon(@Nullable BTCoupon coupon);
}
