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

/**
 * Base for the points transfer screen binding, holding a source card, a target card and the views
 * that show them. The setters are left to the subclass.
 */
public abstract class FragmentMembershipCardTransferBinding extends ViewDataBinding {
    /**
     * Both setters accept null, so either card may be absent independently of the other.
     */
    @Bindable
    public MembershipCard cardTarget;
    @Bindable
    public MembershipCard cardSource;
    @NonNull
    public final CommonAppBarBinding appBar;
    @NonNull
    public final AppButton btnSubmit;
    @NonNull
    public final AppTextView tvHeader;
    @NonNull
    public final AppCompatImageView imgSource;
    @NonNull
    public final AppCompatImageView imgTarget;
    @NonNull
    public final AppTextView tvSourceTitle;
    @NonNull
    public final AppTextView tvSourceNo;
    @NonNull
    public final AppTextView tvSourceAmt;
    @NonNull
    public final AppTextView tvTargetTitle;
    @NonNull
    public final AppTextView tvTargetNo;
    @NonNull
    public final AppTextView tvTargetAmt;
    @NonNull
    public final AppTextView tvTransferHint;
    @NonNull
    public final AppTextView tvTransferNote;
    @NonNull
    public final AppTextView tvFee;
    @NonNull
    public final AppTextView tvFeeValue;
    @NonNull
    public final AppTextView tvTerms;
    @NonNull
    public final View viewDivider;
    /**
     * Parameters arrive in a fixed order, and most share the AppTextView type. A swapped argument
     * still compiles and binds the wrong view.
     */
    public FragmentMembershipCardTransferBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CommonAppBarBinding appBar, AppButton btnSubmit, AppTextView tvHeader
        , AppCompatImageView imgSource, AppCompatImageView imgTarget, AppTextView tvSourceTitle
        , AppTextView tvSourceNo, AppTextView tvSourceAmt, AppTextView tvTargetTitle
        , AppTextView tvTargetNo, AppTextView tvTargetAmt, AppTextView tvTransferHint
        , AppTextView tvTransferNote, AppTextView tvFee, AppTextView tvFeeValue, AppTextView tvTerms
        , View viewDivider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.btnSubmit = btnSubmit;
        this.tvHeader = tvHeader;
        this.imgSource = imgSource;
        this.imgTarget = imgTarget;
        this.tvSourceTitle = tvSourceTitle;
        this.tvSourceNo = tvSourceNo;
        this.tvSourceAmt = tvSourceAmt;
        this.tvTargetTitle = tvTargetTitle;
        this.tvTargetNo = tvTargetNo;
        this.tvTargetAmt = tvTargetAmt;
        this.tvTransferHint = tvTransferHint;
        this.tvTransferNote = tvTransferNote;
        this.tvFee = tvFee;
        this.tvFeeValue = tvFeeValue;
        this.tvTerms = tvTerms;
        this.viewDivider = viewDivider;
    }
    public abstract void setCardTarget(@Nullable MembershipCard MembershipCard);
    public abstract void setCardSource(@Nullable MembershipCard MembershipCard);
}
