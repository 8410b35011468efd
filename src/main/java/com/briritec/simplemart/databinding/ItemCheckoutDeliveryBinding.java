/*
 * Binds one delivery address row made of a label text and two values, the UserDeliverAddress and
 * an isDefault flag. Each value is set through its own setter left to a subclass.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evnevo.app.data.UserDeliverAddress;
import com.evnevo.app.view.AppTextView;

public abstract class ItemCheckoutDeliveryBinding extends ViewDataBinding {
    @NonNull
    public final AppTextView label;

    @Bindable
    protected UserDeliverAddress mDeliverAddress;

    /**
     * A boxed Boolean, so null is a third value distinct from true and false.
     */
    @Bindable
    protected Boolean mIsDefault;

    protected ItemCheckoutDeliveryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppTextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.label = label;
    }

    public abstract void setDeliverAddress(@Nullable UserDeliverAddress deliverAddress);

    public abstract void setIsDefault(@Nullable Boolean isDefault);
}
