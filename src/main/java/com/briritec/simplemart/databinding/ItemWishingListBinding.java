/*
 * Abstract binding base for a wishing-list row. It holds three bindable values, a WishingInfo, a
 * boxed selectable flag and an index text, and exposes the vote button as a final public field.
 * Each value has an abstract setter for a subclass and a getter that returns the stored field.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evnevo.app.data.WishingInfo;
import com.evnevo.app.view.AppButton;

public abstract class ItemWishingListBinding extends ViewDataBinding {
    @NonNull
    public final AppButton btnVote;

    @Bindable
    protected WishingInfo mWishingInfo;

    /**
     * mSelectable is a boxed Boolean, so null is possible besides true and false. Callers that
     * unbox getSelectable must handle null.
     */
    @Bindable
    protected Boolean mSelectable;

    @Bindable
    protected String mIndexText;

    /**
     * btnVote comes from the inflated layout and is stored once for the binding's lifetime.
     */
    protected ItemWishingListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppButton btnVote) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnVote = btnVote;
    }

    public abstract void setWishingInfo(@Nullable WishingInfo wishingInfo);

    @Nullable
    public WishingInfo getWishingInfo() {
        return mWishingInfo;
    }

    public abstract void setSelectable(@Nullable Boolean selectable);

    @Nullable
    public Boolean getSelectable() {
        return mSelectable;
    }

    public abstract void setIndexText(@Nullable String indexText);

    /**
     * Returns mIndexText as last stored, which is null until a subclass setter stores it.
     */
    @Nullable
    public String getIndexText() {
        return mIndexText;
    }
}
