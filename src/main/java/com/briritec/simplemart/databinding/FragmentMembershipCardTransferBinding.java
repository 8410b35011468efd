/*
 * Declares the views of the membership card transfer screen and two bindable cards, a source and a
 * target, whose setters a subclass provides. The constructor stores views that arrive already
 * resolved. The getters return whatever card each field currently holds.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evnevo.android.booster.commons.databinding.CommonAppBarBinding;
import com.evnevo.app.data.MembershipCard;
import com.evnevo.app.view.AppButton;
import com.evnevo.app.view.AppTextView;

public abstract class FragmentMembershipCardTransferBinding extends ViewDataBinding {
    @Bindable
    public MembershipCard mCardTarget;
    @Bindable
    public MembershipCard mCardSource;
    @NonNull
    public final CommonAppBarBinding appBar;
    @NonNull
    public final AppButton btnTransfer;
    @NonNull
    public final AppTextView currency;
    @NonNull
    public final AppCompatImageView imgPoints;
    @NonNull
    public final AppCompatImageView imgSubPoints;
    @NonNull
    public final AppTextView tipsPoints;
    @NonNull
    public final AppTextView tipsSubPoints;
    @NonNull
    public final AppTextView titlePoints;
    @NonNull
    public final AppTextView titleSubPoints;
    @NonNull
    public final AppTextView txtSourceCardNo;
    @NonNull
    public final AppTextView txtSourcePoints;
    @NonNull
    public final AppTextView txtSourceBonus;
    @NonNull
    public final AppTextView txtTargetCardNo;
    @NonNull
    public final AppTextView txtTargetPoints;
    @NonNull
    public final AppTextView txtTargetBonus;
    @NonNull
    public final AppTextView txtSubCurrency;
    @NonNull
    public final View viewStatusBar;
    /**
     * Arguments are positional. txtSubCurrency comes before txtTargetPoints and txtTargetBonus
     * here, unlike the field order, so a caller must follow this parameter list rather than the
     * declarations. Each value is then assigned to its field by name, so the views still land in
     * the right fields.
     */
    public FragmentMembershipCardTransferBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CommonAppBarBinding appBar, AppButton btnTransfer, AppTextView currency
        , AppCompatImageView imgPoints, AppCompatImageView imgSubPoints, AppTextView tipsPoints
        , AppTextView tipsSubPoints, AppTextView titlePoints, AppTextView titleSubPoints
        , AppTextView txtSourceCardNo, AppTextView txtSourcePoints, AppTextView txtSourceBonus
        , AppTextView txtTargetCardNo, AppTextView txtSubCurrency, AppTextView txtTargetPoints, AppTextView txtTargetBonus
        , View viewStatusBar
    ) {
        // Passes the local field count to ViewDataBinding, which uses it as the number of objects
        // the subclass may observe.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.btnTransfer = btnTransfer;
        this.currency = currency;
        this.imgPoints = imgPoints;
        this.imgSubPoints = imgSubPoints;
        this.tipsPoints = tipsPoints;
        this.tipsSubPoints = tipsSubPoints;
        this.titlePoints = titlePoints;
        this.titleSubPoints = titleSubPoints;
        this.txtSourceCardNo = txtSourceCardNo;
        this.txtSourcePoints = txtSourcePoints;
        this.txtSourceBonus = txtSourceBonus;
        this.txtTargetCardNo = txtTargetCardNo;
        this.txtTargetPoints = txtTargetPoints;
        this.txtTargetBonus = txtTargetBonus;
        // Assigned by name, so its later position in this list has no effect on which view it
        // holds.
        this.txtSubCurrency = txtSubCurrency;
        this.viewStatusBar = viewStatusBar;
    }
    /**
     * Declared here and implemented by a subclass; either card may be set to null.
     */
    public abstract void setCardTarget(@Nullable MembershipCard MembershipCard);
    public abstract void setCardSource(@Nullable MembershipCard MembershipCard);

    @Nullable
    public MembershipCard getCardTarget() {
        // Returns the field as it stands, which is null until a target card has been stored.
        return mCardTarget;
    }

    @Nullable
    public MembershipCard getCardSource() {
        // Returns the field as it stands, which is null until a source card has been stored.
        return mCardSource;
    }
}
