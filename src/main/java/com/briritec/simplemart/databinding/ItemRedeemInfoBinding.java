/*
 * Abstract binding base for a redeem-info row. It holds one bindable BTRedeemCodeRequestItem and
 * exposes the layout's divider view as a public field, so code outside the layout can reach it
 * directly.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evnevo.app.data.BTRedeemCodeRequestItem;

public abstract class ItemRedeemInfoBinding extends ViewDataBinding {
    @NonNull
    public final View divider;

    @Bindable
    protected BTRedeemCodeRequestItem mRedeemItem;

    /**
     * The divider comes from the inflated layout and stays fixed for the binding's life, since the
     * field is final.
     */
    protected ItemRedeemInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
    }

    public abstract void setRedeemItem(@Nullable BTRedeemCodeRequestItem redeemItem);
}
