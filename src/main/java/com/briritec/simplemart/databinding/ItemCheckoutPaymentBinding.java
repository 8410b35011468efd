/*
 * Binds one payment option row: a Material card view, a FrameLayout named layoutDirect and the
 * PaymentInfo set through setPaymentInfo, implemented by a subclass.
 */
package com.briritec.simplemart.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evnevo.app.data.PaymentInfo;
import com.google.android.material.card.MaterialCardView;

public abstract class ItemCheckoutPaymentBinding extends ViewDataBinding {
    /**
     * Public so callers can reach the card directly, for example to change its checked state or
     * stroke.
     */
    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final FrameLayout layoutDirect;

    @Bindable
    protected PaymentInfo mPaymentInfo;

    protected ItemCheckoutPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialCardView cardView,
            FrameLayout layoutDirect) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.layoutDirect = layoutDirect;
    }

    public abstract void setPaymentInfo(@Nullable PaymentInfo paymentInfo);
}
