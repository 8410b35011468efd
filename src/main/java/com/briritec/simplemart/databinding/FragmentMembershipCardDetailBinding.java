/*
 * Declares the views of the membership card detail screen and the bindable MembershipCard they
 * display, leaving setMembershipCard and the binding work to a subclass. The constructor receives
 * every view already looked up by the subclass, stores each one in a final field, and passes the
 * local field count up to ViewDataBinding.
 */
package com.briritec.simplemart.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evnevo.android.booster.commons.databinding.CommonAppBarBinding;
import com.evnevo.app.data.MembershipCard;
import com.evnevo.app.view.AppButton;
import com.evnevo.app.view.AppTextView;

public abstract class FragmentMembershipCardDetailBinding extends ViewDataBinding {
    /**
     * The subclass's setMembershipCard stores this field and also flags it dirty and requests a
     * rebind. A bare assignment to the field does neither, so the views keep their old values.
     */
    @Bindable
    public MembershipCard membershipCard;
    @NonNull
    public final CommonAppBarBinding appBar;
    @NonNull
    public final LinearLayoutCompat btnPointRecord;
    @NonNull
    public final LinearLayoutCompat btnTransactions;
    @NonNull
    public final AppButton btnTransfer;
    @NonNull
    public final AppTextView tvCurrency;
    @NonNull
    public final AppCompatImageView imgPoints;
    @NonNull
    public final RelativeLayout layoutBackground;
    @NonNull
    public final AppTextView tvTipsPoints;
    @NonNull
    public final AppTextView tvTitlePoints;
    @NonNull
    public final AppTextView tvPointsAmt;
    @NonNull
    public final AppTextView tvBonusAmt;
    @NonNull
    public final AppTextView layoutExpiring;
    @NonNull
    public final View viewDivider;
    @NonNull
    public final View viewStatusBar;
    /**
     * Arguments are positional and are assigned to fields by name, so a subclass must pass the
     * views in exactly this order. _localFieldCount is the number of observed objects, which the
     * detail subclass passes as 1.
     */
    public FragmentMembershipCardDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CommonAppBarBinding appBar, LinearLayoutCompat btnPointRecord, LinearLayoutCompat btnTransactions
        , AppButton btnTransfer, AppTextView tvCurrency, AppCompatImageView imgPoints
        , RelativeLayout layoutBackground, AppTextView tvTipsPoints, AppTextView tvTitlePoints
        , AppTextView tvPointsAmt, AppTextView tvBonusAmt, AppTextView layoutExpiring, View viewDivider
        , View viewStatusBar
    ) {
        // Initialises the base binding first; the final view fields are assigned only after this
        // call.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.btnPointRecord = btnPointRecord;
        this.btnTransactions = btnTransactions;
        this.btnTransfer = btnTransfer;
        this.tvCurrency = tvCurrency;
        this.imgPoints = imgPoints;
        this.layoutBackground = layoutBackground;
        this.tvTipsPoints = tvTipsPoints;
        this.tvTitlePoints = tvTitlePoints;
        this.tvPointsAmt = tvPointsAmt;
        this.tvBonusAmt = tvBonusAmt;
        this.layoutExpiring = layoutExpiring;
        this.viewDivider = viewDivider;
        this.viewStatusBar = viewStatusBar;
    }
    /**
     * The shown implementation stores the card, sets its dirty bit and requests a rebind. Null is
     * accepted and produces the no-card styling.
     */
    public abstract void setMembershipCard(@Nullable MembershipCard MembershipCard);
}
