/*
 * Fills the membership card detail views from one MembershipCard and nests the common app bar
 * binding. setMembershipCard and app bar changes only mark bits in mDirtyFlags and request a
 * rebind. executeBindings takes a snapshot of the bits and reads every card property once. It then
 * derives texts, colours, visibilities and the background, and writes all the card views in one
 * block. Whether the card is the main card decides the styling and whether the transfer button is
 * shown. The card's pointTransfer flag decides whether that button is enabled and whether
 * layoutExpiring is shown.
 */
package com.briritec.simplemart.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.BririTec.SimpleMart.R;
import com.evnevo.app.data.MembershipCard;

import app.dialog.CommonUtil;

/**
 * Dirty bits: 0x1 is the app bar, 0x2 membershipCard and 0x4 a full invalidation. Higher bits are
 * added only to the local copy inside executeBindings, where they record which branch of a
 * condition was taken.
 */
public class FragmentMembershipCardDetailBindingImpl extends FragmentMembershipCardDetailBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The bindings array has 19 slots. Slots 0 to 9 are tagged views, slot 10 is the included
        // common_app_bar, and slots 11 to 18 are the id-only views from sViewsWithIds.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"common_app_bar"},
            new int[] {10},
            new int[] {R.layout.common_app_bar});
        // Some fields hold views registered under other ids: tvTitlePoints is titlePoints (slot
        // 14), tvTipsPoints is tipsPoints (15), tvCurrency is currency (16) and viewDivider is
        // view (12).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewStatusBar, 11);
        sViewsWithIds.put(R.id.view, 12);
        sViewsWithIds.put(R.id.imgPoints, 13);
        sViewsWithIds.put(R.id.titlePoints, 14);
        sViewsWithIds.put(R.id.tipsPoints, 15);
        sViewsWithIds.put(R.id.currency, 16);
        sViewsWithIds.put(R.id.btnPointRecord, 17);
        sViewsWithIds.put(R.id.btnTransactions, 18);
    }
    // bit flags of the bindings that still have to be executed
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final com.evnevo.app.view.AppTextView tvCardNo;
    @NonNull
    public final android.widget.RelativeLayout layoutExpiringDate;
    @NonNull
    public final com.evnevo.app.view.AppTextView tvExpiringDate;
    @NonNull
    public final com.evnevo.app.view.AppTextView tvExpiringPoints;

    public FragmentMembershipCardDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public FragmentMembershipCardDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 means only the app bar binding is observed. The card is never
        // registered as an observed field, so a change inside an already set card reaches the
        // views only through another setMembershipCard call.
        super(bindingComponent, root, 1
            , (com.evnevo.android.booster.commons.databinding.CommonAppBarBinding) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[18]
            , (com.evnevo.app.view.AppButton) bindings[9]
            , (com.evnevo.app.view.AppTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.evnevo.app.view.AppTextView) bindings[15]
            , (com.evnevo.app.view.AppTextView) bindings[14]
            , (com.evnevo.app.view.AppTextView) bindings[4]
            , (com.evnevo.app.view.AppTextView) bindings[5]
            , (com.evnevo.app.view.AppTextView) bindings[1]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[11]
            );
        // Registers the app bar in observer slot 0, the only case onFieldChange handles.
        setContainedBinding(this.appBar);
        // Clears the tags of every view taken from the tagged slots 0 to 9, including the ones the
        // base class holds, once mapping is done.
        this.btnTransfer.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvCardNo = (com.evnevo.app.view.AppTextView) bindings[3];
        this.tvCardNo.setTag(null);
        this.layoutExpiringDate = (android.widget.RelativeLayout) bindings[6];
        this.layoutExpiringDate.setTag(null);
        this.tvExpiringDate = (com.evnevo.app.view.AppTextView) bindings[7];
        this.tvExpiringDate.setTag(null);
        this.tvExpiringPoints = (com.evnevo.app.view.AppTextView) bindings[8];
        this.tvExpiringPoints.setTag(null);
        this.layoutBackground.setTag(null);
        this.tvPointsAmt.setTag(null);
        this.tvBonusAmt.setTag(null);
        this.layoutExpiring.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit, so the first pass binds every card view even before any
        // card is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough, because 0x4 is part of the 0x6 mask that
                // guards every card view update.
                mDirtyFlags = 0x4L;
        }
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // An app bar change alone still counts as pending, because executeBindings here is what
        // runs the app bar.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 40 is the only variable of this layout. Any other id returns false.
        if (40 == variableId) {
            setMembershipCard((com.evnevo.app.data.MembershipCard) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMembershipCard(@Nullable com.evnevo.app.data.MembershipCard MembershipCard) {
        this.membershipCard = MembershipCard;
        synchronized(this) {
            // Bit 0x2 alone redoes every card-derived view on the next pass, since all of them sit
            // under the 0x6 mask.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the app bar's LiveData observers follow the same lifecycle as this
        // binding's.
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((com.evnevo.android.booster.commons.databinding.CommonAppBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(com.evnevo.android.booster.commons.databinding.CommonAppBarBinding AppBar, int fieldId) {
        // Field id 0 from the app bar sets bit 0x1. That bit is outside the 0x6 mask, so such a
        // pass only re-executes the app bar and leaves the card views untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A setMembershipCard call made
            // during the pass sets 0x2 again and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MembershipCard membershipCard = this.membershipCard;
        java.lang.String membershipCardBonusAmt = null;
        java.lang.String pointsAmtText = null;
        boolean btnTransferEnabled = false;
        boolean membershipCardIsMainCard;
        boolean membershipCardPointTransferBoolean;
        java.lang.String expiringPointsText;
        int tvCardNoTextColor;
        int layoutExpiringDateVisibility;
        Drawable layoutBackgroundDrawable;
        java.lang.String bonusAmtText;
        int layoutExpiringVisibility;
        java.lang.String membershipCardExpiringDateStr;
        java.lang.String membershipCardCardNo;
        int btnTransferVisibility;

        // Mask 0x6 means the card (0x2) or a full invalidation (0x4). A pass triggered only by the
        // app bar skips everything down to executeBindingsOn.
        if ((dirtyFlags & 0x6L) != 0) {
            java.lang.Boolean membershipCardExpiringType;
            java.lang.Boolean membershipCardPointTransfer;
            java.lang.String membershipCardExpiringPoints;
            java.lang.String membershipCardPointsAmt;

                // Each getter is called once per pass and its result kept in a local, so every
                // view below is written from the same read of the card.
                if (membershipCard != null) {
                    // read MembershipCard.expiringType
                    membershipCardExpiringType = membershipCard.getExpiringType();
                    // read MembershipCard.pointTransfer
                    membershipCardPointTransfer = membershipCard.getPointTransfer();
                    // read MembershipCard.expiringPoints
                    membershipCardExpiringPoints = membershipCard.getExpiringPoints();
                    // read MembershipCard.expiringDateStr
                    membershipCardExpiringDateStr = membershipCard.getExpiringDateStr();
                    // read MembershipCard.bonusAmt
                    membershipCardBonusAmt = membershipCard.getBonusAmt();
                    // read MembershipCard.cardNo
                    membershipCardCardNo = membershipCard.getCardNo();
                    // read MembershipCard.isMainCard
                    membershipCardIsMainCard = membershipCard.isMainCard();
                    // read MembershipCard.pointsAmt
                    membershipCardPointsAmt = membershipCard.getPointsAmt();
                }
                else {
                    // With no card, every string is null and isMainCard is false. The screen is
                    // therefore styled as a sub card: red card number, sub background, and a
                    // transfer button that is visible and enabled.
                    membershipCardExpiringType = null;
                    membershipCardPointTransfer = null;
                    membershipCardExpiringPoints = null;
                    membershipCardPointsAmt = null;
                    membershipCardExpiringDateStr = null;
                    membershipCardCardNo = null;
                    membershipCardIsMainCard = false;
                }
            if((dirtyFlags & 0x6L) != 0) {
                // Records which side of isMainCard was taken: 0x550 for the main card, 0x2a8
                // otherwise. Only 0x2a8 contains 0x8, which later decides whether !pointTransfer
                // is evaluated.
                if(membershipCardIsMainCard) {
                        dirtyFlags |= 0x550L;
                }
                else {
                        dirtyFlags |= 0x2a8L;
                }
            }

                // safeUnbox maps a null Boolean to false, so a card without expiringType or
                // pointTransfer is treated as if both were false.
                boolean membershipCardExpiringTypeBoolean = ViewDataBinding.safeUnbox(membershipCardExpiringType);
                membershipCardPointTransferBoolean = ViewDataBinding.safeUnbox(membershipCardPointTransfer);

                // read CommonUtil.formatPriceString(MembershipCard.expiringPoints, false)
                expiringPointsText = CommonUtil.formatPriceString(membershipCardExpiringPoints, false);

                // read CommonUtil.formatPriceString(MembershipCard.bonusAmt, false)
                bonusAmtText = CommonUtil.formatPriceString(membershipCardBonusAmt, false);

                // read MembershipCard.isMainCard ? View.GONE : View.VISIBLE
                btnTransferVisibility = ((membershipCardIsMainCard) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                // read ViewDataBinding.getColorFromResource(tvCardNo, MembershipCard.isMainCard ? R.color.white : R.color.red_A9007B)
                tvCardNoTextColor = ViewDataBinding.getColorFromResource(tvCardNo, ((membershipCardIsMainCard) ? (R.color.white) : (R.color.red_A9007B)));

                // read MembershipCard.isMainCard ? @drawable/ic_membership_card_main_detail : @drawable/ic_membership_card_sub
                layoutBackgroundDrawable = ((membershipCardIsMainCard) ? (AppCompatResources.getDrawable(layoutBackground.getContext(), R.drawable.ic_membership_card_main_detail)) : (AppCompatResources.getDrawable(layoutBackground.getContext(), R.drawable.ic_membership_card_sub)));

                // read CommonUtil.formatPriceString(MembershipCard.pointsAmt, false)
                pointsAmtText = CommonUtil.formatPriceString(membershipCardPointsAmt, false);
            if((dirtyFlags & 0x6L) != 0) {
                if(membershipCardExpiringTypeBoolean) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(membershipCardPointTransferBoolean) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x8L) != 0) {
                if(membershipCardPointTransferBoolean) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }

                // read MembershipCard.expiringType ? View.VISIBLE : View.INVISIBLE
                layoutExpiringDateVisibility = ((membershipCardExpiringTypeBoolean) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read MembershipCard.pointTransfer ? View.VISIBLE : View.GONE
                layoutExpiringVisibility = ((membershipCardPointTransferBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        else {
            // These values only give the locals a definite value. Without 0x2 or 0x4 set, the view
            // writes below are skipped as well.
            bonusAmtText = null;
            layoutBackgroundDrawable = null;
            membershipCardExpiringDateStr = null;
            expiringPointsText = null;
            membershipCardCardNo = null;
            layoutExpiringDateVisibility = 0;
            tvCardNoTextColor = 0;
            membershipCardPointTransferBoolean = false;
            btnTransferVisibility = 0;
            layoutExpiringVisibility = 0;
            membershipCardIsMainCard = false;
        }

        // read !MembershipCard.pointTransfer
        boolean membershipCardPointTransferNot = ((dirtyFlags & 0x8L) != 0) ? !membershipCardPointTransferBoolean : false;

        // the transfer button is only enabled for a sub card whose points were not transferred yet
        if ((dirtyFlags & 0x6L) != 0 && !membershipCardIsMainCard) {
                // Worked cases: a sub card with pointTransfer false has 0x8 set, so this is true
                // and the button is enabled. With pointTransfer true the button is disabled. A
                // main card skips this line, keeps false and is GONE anyway.
                btnTransferEnabled = membershipCardPointTransferNot;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // All card views are written together, so each card pass overwrites every one of them,
            // including null text where the card has no value.
            this.btnTransfer.setEnabled(btnTransferEnabled);
            this.btnTransfer.setVisibility(btnTransferVisibility);
            TextViewBindingAdapter.setText(this.tvCardNo, membershipCardCardNo);
            this.tvCardNo.setTextColor(tvCardNoTextColor);
            this.layoutExpiringDate.setVisibility(layoutExpiringDateVisibility);
            TextViewBindingAdapter.setText(this.tvExpiringDate, membershipCardExpiringDateStr);
            TextViewBindingAdapter.setText(this.tvExpiringPoints, expiringPointsText);
            ViewBindingAdapter.setBackground(this.layoutBackground, layoutBackgroundDrawable);
            TextViewBindingAdapter.setText(this.tvPointsAmt, pointsAmtText);
            TextViewBindingAdapter.setText(this.tvBonusAmt, bonusAmtText);
            this.layoutExpiring.setVisibility(layoutExpiringVisibility);
        }
        // The app bar runs on every pass, including passes caused only by its own bit 0x1.
        executeBindingsOn(appBar);
    }
}
