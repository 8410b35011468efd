/*
 * Declares the views and the two bindable variables of a membership card item, and leaves the
 * setters to a concrete subclass that maps each view from an inflated layout. The subclass writes
 * mShowExpiring and mMembershipCard through those setters and reads them again each time it
 * rebinds.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

abstract public class ItemMembershipCardBinding extends ViewDataBinding {
    // views
    @NonNull
    public final com.evnevo.app.view.AppTextView currencyTextView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgPointsView;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat bottomLayout;
    @NonNull
    public final android.widget.RelativeLayout pointsLayout;
    @NonNull
    public final com.evnevo.app.view.AppTextView tipsPointsTextView;
    @NonNull
    public final com.evnevo.app.view.AppTextView titlePointsTextView;
    @NonNull
    public final com.evnevo.app.view.AppTextView cardNoTextView;
    @NonNull
    public final com.evnevo.app.view.AppTextView expiringTextView;
    @NonNull
    public final com.evnevo.app.view.AppTextView subCardIconView;
    @NonNull
    public final com.evnevo.app.view.AppTextView pointsTextView;
    @NonNull
    public final com.evnevo.app.view.AppTextView bonusTextView;
    @NonNull
    public final com.evnevo.app.view.AppTextView subCardStatusView;
    // variables
    @Bindable
    public Boolean mShowExpiring;
    /**
     * Holds the card whose number, points, bonus and flags fill the text views. A null card leaves
     * those texts empty.
     */
    @Bindable
    public com.evnevo.app.data.MembershipCard mMembershipCard;

    /**
     * Parameter order matters: a subclass passes views from its bindings array in exactly this
     * order. Many arguments share the AppTextView type, so swapping two of them still compiles but
     * binds the wrong view.
     */
    public ItemMembershipCardBinding(Object _bindingComponent, View _root, int _localFieldCount, com.evnevo.app.view.AppTextView currencyTextView, androidx.appcompat.widget.AppCompatImageView imgPointsView, androidx.appcompat.widget.LinearLayoutCompat bottomLayout, android.widget.RelativeLayout pointsLayout, com.evnevo.app.view.AppTextView tipsPointsTextView, com.evnevo.app.view.AppTextView titlePointsTextView, com.evnevo.app.view.AppTextView cardNoTextView, com.evnevo.app.view.AppTextView expiringTextView, com.evnevo.app.view.AppTextView subCardIconView, com.evnevo.app.view.AppTextView pointsTextView, com.evnevo.app.view.AppTextView bonusTextView, com.evnevo.app.view.AppTextView subCardStatusView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.currencyTextView = currencyTextView;
        this.imgPointsView = imgPointsView;
        this.bottomLayout = bottomLayout;
        this.pointsLayout = pointsLayout;
        this.tipsPointsTextView = tipsPointsTextView;
        this.titlePointsTextView = titlePointsTextView;
        this.cardNoTextView = cardNoTextView;
        this.expiringTextView = expiringTextView;
        this.subCardIconView = subCardIconView;
        this.pointsTextView = pointsTextView;
        this.bonusTextView = bonusTextView;
        this.subCardStatusView = subCardStatusView;
    }
    /**
     * Implementations store the value, mark it dirty and request a rebind rather than touching
     * views directly.
     */
    public abstract void setShowExpiring(@Nullable Boolean ShowExpiring);
    public abstract void setMembershipCard(@Nullable com.evnevo.app.data.MembershipCard MembershipCard);
}
