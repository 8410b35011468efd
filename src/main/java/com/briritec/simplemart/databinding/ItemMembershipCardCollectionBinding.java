/*
 * Declares the views and the two bindable variables of a card-collection item: a MembershipCard
 * and a UserInfo. The setters are abstract and supplied by a concrete subclass. The getters return
 * whatever the setters last stored, with no copy or fallback. The constructor only stores the
 * views it is given, in parameter order.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evnevo.app.data.MembershipCard;
import com.evnevo.app.data.UserInfo;

abstract public class ItemMembershipCardCollectionBinding extends ViewDataBinding {
    // views
    @NonNull
    public final com.evnevo.app.view.AppTextView currencyTextView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgPointsView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView barCodeView;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat barCodeLayout;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat bottomLayout;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat topLayout;
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final com.evnevo.app.view.AppTextView tipsPointsTextView;
    @NonNull
    public final com.evnevo.app.view.AppTextView titlePointsTextView;
    @NonNull
    public final com.evnevo.app.view.AppTextView pointsTextView;
    @NonNull
    public final com.evnevo.app.view.AppTextView expiringPointsTextView;
    @NonNull
    public final com.evnevo.app.view.AppTextView bonusTextView;
    // variables
    @Bindable
    public UserInfo mUserInfo;
    /**
     * Supplies the card number, points, bonus, expiring values and main-card flag shown in the
     * item.
     */
    @Bindable
    public MembershipCard mMembershipCard;

    /**
     * A subclass must pass views in this parameter order. Several arguments share a type, so a
     * swap would compile yet bind the wrong view. rootLayout is the item's root, slot 0 in the
     * implementation.
     */
    public ItemMembershipCardCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount, com.evnevo.app.view.AppTextView currencyTextView, androidx.appcompat.widget.AppCompatImageView imgPointsView, androidx.appcompat.widget.AppCompatImageView barCodeView, androidx.appcompat.widget.LinearLayoutCompat barCodeLayout, androidx.appcompat.widget.LinearLayoutCompat bottomLayout, androidx.appcompat.widget.LinearLayoutCompat topLayout, android.widget.RelativeLayout rootLayout, com.evnevo.app.view.AppTextView tipsPointsTextView, com.evnevo.app.view.AppTextView titlePointsTextView, com.evnevo.app.view.AppTextView pointsTextView, com.evnevo.app.view.AppTextView expiringPointsTextView, com.evnevo.app.view.AppTextView bonusTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.currencyTextView = currencyTextView;
        this.imgPointsView = imgPointsView;
        this.barCodeView = barCodeView;
        this.barCodeLayout = barCodeLayout;
        this.bottomLayout = bottomLayout;
        this.topLayout = topLayout;
        this.rootLayout = rootLayout;
        this.tipsPointsTextView = tipsPointsTextView;
        this.titlePointsTextView = titlePointsTextView;
        this.pointsTextView = pointsTextView;
        this.expiringPointsTextView = expiringPointsTextView;
        this.bonusTextView = bonusTextView;
    }
    /**
     * Setters mark their value dirty and request a rebind; the views change only in the next
     * binding pass.
     */
    public abstract void setUserInfo(@Nullable UserInfo UserInfo);
    public abstract void setMembershipCard(@Nullable MembershipCard MembershipCard);
    /**
     * Returns the stored field as is, or null when nothing was set.
     */
    @Nullable
    public MembershipCard getMembershipCard() {
        return mMembershipCard;
    }
    @Nullable
    public UserInfo getUserInfo() {
        return mUserInfo;
    }
}
