/*
 * Binds a membership card row with a final enabledIndicator view and two independent bindable
 * inputs, the card and an enabled flag. Each input is set through its own setter, in any order.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evnevo.app.data.MembershipCard;

public abstract class ItemMembershipCardPointCenterBinding extends ViewDataBinding {
    @NonNull
    public final View enabledIndicator;

    @Bindable
    protected MembershipCard mMembershipCard;

    /**
     * A boxed Boolean, so it can hold null as well as true or false until setCardEnabled supplies
     * a value.
     */
    @Bindable
    protected Boolean mCardEnabled;

    protected ItemMembershipCardPointCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View enabledIndicator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.enabledIndicator = enabledIndicator;
    }

    public abstract void setMembershipCard(@Nullable MembershipCard membershipCard);

    public abstract void setCardEnabled(@Nullable Boolean cardEnabled);
}
