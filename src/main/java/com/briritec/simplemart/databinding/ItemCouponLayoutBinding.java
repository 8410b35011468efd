/*
 * Binds one coupon card with title, name and use-date text views and the BTCoupon in mCoupon, set
 * through setCoupon, which a subclass implements.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evnevo.app.data.BTCoupon;

public abstract class ItemCouponLayoutBinding extends ViewDataBinding {
    /**
     * The three text views are public, so callers can change them directly as well as through the
     * bound coupon.
     */
    @NonNull
    public final AppCompatTextView tvCouponUseDate;

    @NonNull
    public final AppCompatTextView tvCouponName;

    @NonNull
    public final AppCompatTextView tvCouponTitle;

    @Bindable
    protected BTCoupon mCoupon;

    protected ItemCouponLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView tvCouponUseDate,
            AppCompatTextView tvCouponName,
            AppCompatTextView tvCouponTitle) {
        // Runs first, as Java requires, before the three final fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCouponUseDate = tvCouponUseDate;
        this.tvCouponName = tvCouponName;
        this.tvCouponTitle = tvCouponTitle;
    }

    public abstract void setCoupon(@Nullable BTCoupon coupon);
}
