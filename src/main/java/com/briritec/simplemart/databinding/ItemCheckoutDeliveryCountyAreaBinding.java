/*
 * Binds one county or area entry for checkout delivery. It keeps no views, only the CountyAreaInfo
 * set through setCountyAreaInfo by a subclass.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evnevo.app.data.CountyAreaInfo;

public abstract class ItemCheckoutDeliveryCountyAreaBinding extends ViewDataBinding {
    @Bindable
    protected CountyAreaInfo mCountyAreaInfo;

    /**
     * Forwards its arguments to the superclass and stores nothing else.
     */
    protected ItemCheckoutDeliveryCountyAreaBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setCountyAreaInfo(@Nullable CountyAreaInfo countyAreaInfo);
}
