/*
 * Binds a membership card item to a MembershipCard and a showExpiring flag, choosing an icon,
 * texts and visibilities. setMembershipCard sets bit 0x1, setShowExpiring sets bit 0x2 and
 * invalidateAll sets bit 0x4, and each requests a rebind. executeBindings then takes the bits and
 * recomputes only what they cover: card values under mask 0x5, the two layouts under mask 0x6, and
 * the status text flags under 0x4 alone. The main-card flag, point transfer and expiring type
 * decide most visibilities. showExpiring switches between the points layout and the bottom layout.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.BririTec.SimpleMart.R;

import app.dialog.CommonUtil;

public class ItemMembershipCardBindingImpl extends ItemMembershipCardBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Four views with ids but no binding expressions take slots 13 to 16. They reach only the
     * parent constructor, as its currency, points image, title and tips arguments.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgPoints, 13);
        sViewsWithIds.put(R.id.titlePoints, 14);
        sViewsWithIds.put(R.id.tipsPoints, 15);
        sViewsWithIds.put(R.id.currency, 16);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat cardLayout;
    @NonNull
    public final com.evnevo.app.view.AppTextView bonusTextView2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView cardIconView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView pointsTitleView;
    @NonNull
    public final com.evnevo.app.view.AppTextView statusTextView;

    /**
     * Scans the root into seventeen slots: 0 to 12 for views bound by expressions and 13 to 16
     * from sViewsWithIds.
     */
    public ItemMembershipCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * The super call hands slots to the parent in its parameter order; for example, slot 7 goes to
     * bottomLayout, slot 10 to pointsLayout and slot 4 to cardNoTextView. Tags are then cleared on
     * all thirteen expression-bound views before invalidateAll starts a full rebind.
     */
    public ItemMembershipCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.evnevo.app.view.AppTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.evnevo.app.view.AppTextView) bindings[15]
            , (com.evnevo.app.view.AppTextView) bindings[14]
            , (com.evnevo.app.view.AppTextView) bindings[4]
            , (com.evnevo.app.view.AppTextView) bindings[11]
            , (com.evnevo.app.view.AppTextView) bindings[8]
            , (com.evnevo.app.view.AppTextView) bindings[5]
            , (com.evnevo.app.view.AppTextView) bindings[6]
            , (com.evnevo.app.view.AppTextView) bindings[12]
            );
        this.bottomLayout.setTag(null);
        this.cardLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.cardLayout.setTag(null);
        this.bonusTextView2 = (com.evnevo.app.view.AppTextView) bindings[1];
        this.bonusTextView2.setTag(null);
        this.cardIconView = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.cardIconView.setTag(null);
        this.pointsTitleView = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.pointsTitleView.setTag(null);
        this.statusTextView = (com.evnevo.app.view.AppTextView) bindings[9];
        this.statusTextView.setTag(null);
        this.pointsLayout.setTag(null);
        this.cardNoTextView.setTag(null);
        this.expiringTextView.setTag(null);
        this.subCardIconView.setTag(null);
        this.pointsTextView.setTag(null);
        this.bonusTextView.setTag(null);
        this.subCardStatusView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0x4. Both masks 0x5 and 0x6 include it, so every view is redrawn, plus the
     * status text flags that only a full rebind applies.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 17 selects the card and id 20 the showExpiring flag. A value of the wrong type throws
     * ClassCastException, and any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (17 == variableId) {
            setMembershipCard((com.evnevo.app.data.MembershipCard) variable);
        }
        else if (20 == variableId) {
            setShowExpiring((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 makes executeBindings reread every card field but leaves the two showExpiring
     * layouts alone.
     */
    @Override
    public void setMembershipCard(@Nullable com.evnevo.app.data.MembershipCard MembershipCard) {
        this.mMembershipCard = MembershipCard;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    /**
     * Bit 0x2 redraws only the points layout and the bottom layout; the card-driven views are not
     * touched.
     */
    @Override
    public void setShowExpiring(@Nullable java.lang.Boolean ShowExpiring) {
        this.mShowExpiring = ShowExpiring;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    /**
     * No local observable fields are registered, so edits inside the card object show up only
     * after setMembershipCard or invalidateAll.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing the flags under the lock lets a setter called during this pass
        // schedule another rebind instead of being dropped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evnevo.app.data.MembershipCard membershipCard = mMembershipCard;
        java.lang.Boolean showExpiring = mShowExpiring;
        int pointTransferVisibility = 0;
        java.lang.String membershipCardCardNo = null;
        boolean membershipCardMainCard = false;
        java.lang.String membershipCardExpiringDateAndPointsStr = null;
        java.lang.String membershipCardBonusAmtString = null;
        boolean pointTransfer = false;
        int mainCardVisibility = 0;
        android.graphics.drawable.Drawable cardIconDrawable = null;
        int subCardVisibility = 0;
        java.lang.String membershipCardPointsAmtString = null;
        int expiringVisibility = 0;
        int pointsTitleVisibility = 0;
        int pointsLayoutVisibility = 0;
        int bottomLayoutVisibility = 0;
        int subCardStatusVisibility = 0;

        if ((dirtyFlags & 0x5L) != 0) {
                java.lang.Boolean membershipCardExpiringType = null;
                java.lang.String membershipCardPointsAmt = null;
                java.lang.String membershipCardBonusAmt = null;
                java.lang.Boolean membershipCardPointTransfer = null;

                // A null card leaves all strings null. Because safeUnbox turns a null Boolean into
                // false, a null card is treated as a sub card with no point transfer and no
                // expiring date.
                if (membershipCard != null) {
                    // read membershipCard.cardNo
                    membershipCardCardNo = membershipCard.getCardNo();
                    // read membershipCard.bonusAmt
                    membershipCardBonusAmt = membershipCard.getBonusAmt();
                    // read membershipCard.pointTransfer
                    membershipCardPointTransfer = membershipCard.getPointTransfer();
                    // read membershipCard.expiringType
                    membershipCardExpiringType = membershipCard.getExpiringType();
                    // read membershipCard.mainCard
                    membershipCardMainCard = membershipCard.isMainCard();
                    // read membershipCard.pointsAmt
                    membershipCardPointsAmt = membershipCard.getPointsAmt();
                    // read membershipCard.expiringDateAndPointsStr
                    membershipCardExpiringDateAndPointsStr = membershipCard.getExpiringDateAndPointsStr();
                }

                // The sub-card constant includes bit 0x2000 and the main-card constant does not.
                // The status visibility computed further down tests that bit, so during this pass
                // it stands for "not the main card".
                if((dirtyFlags & 0x5L) != 0) {
                    if(membershipCardMainCard) {
                            dirtyFlags |= 0x105500L;
                    }
                    else {
                            dirtyFlags |= 0x82A80L;
                    }
                }
                // The bonus and points amounts both go through CommonUtil.formatPriceString with
                // false.
                membershipCardBonusAmtString = CommonUtil.formatPriceString(membershipCardBonusAmt, false);
                pointTransfer = safeUnbox(membershipCardPointTransfer);
                boolean expiringType = safeUnbox(membershipCardExpiringType);
                mainCardVisibility = (membershipCardMainCard) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // Main and sub cards differ in four places. The icon is ic_maincard or ic_subcard.
                // subCardIconView is visible only on the main card and statusTextView only on a
                // sub card. pointsTitleView is INVISIBLE rather than GONE on a sub card, so it
                // keeps its space.
                cardIconDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(cardIconView.getContext(), (membershipCardMainCard) ? (com.BririTec.SimpleMart.R.drawable.ic_maincard) : (com.BririTec.SimpleMart.R.drawable.ic_subcard));
                subCardVisibility = (membershipCardMainCard) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                pointsTitleVisibility = (membershipCardMainCard) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE);
                membershipCardPointsAmtString = CommonUtil.formatPriceString(membershipCardPointsAmt, false);
                if((dirtyFlags & 0x2000L) != 0) {
                    if(pointTransfer) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(pointTransfer) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(expiringType) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                // expiringTextView shows only when expiringType is true, and bonusTextView2 only
                // when point transfer is true; null values hide both.
                expiringVisibility = (expiringType) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                pointTransferVisibility = (pointTransfer) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // A null showExpiring counts as false. Example: true hides the points layout and shows the
        // bottom layout, while false or null does the reverse, so exactly one of the two is
        // visible.
        if ((dirtyFlags & 0x6L) != 0) {
                // read safeUnbox(showExpiring)
                boolean safeUnboxShowExpiring = safeUnbox(showExpiring);
            if((dirtyFlags & 0x6L) != 0) {
                if(safeUnboxShowExpiring) {
                        dirtyFlags |= 0x10010L;
                }
                else {
                        dirtyFlags |= 0x8008L;
                }
            }
                pointsLayoutVisibility = (safeUnboxShowExpiring) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                bottomLayoutVisibility = (safeUnboxShowExpiring) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // Worked case: a sub card with point transfer has bit 0x2000 set and pointTransfer true,
        // so the status view is GONE. The same card without point transfer gets VISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {
                // hidden on the main card and on sub cards with point transfer
                subCardStatusVisibility = (membershipCardMainCard) ? (android.view.View.GONE) : ((((dirtyFlags & 0x2000L) != 0) && pointTransfer) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Both layout visibilities are written only when showExpiring changed or on a full rebind.
        // Otherwise their locals keep the default 0 and would wrongly force VISIBLE.
        if ((dirtyFlags & 0x6L) != 0) {
            this.bottomLayout.setVisibility(bottomLayoutVisibility);
            this.pointsLayout.setVisibility(pointsLayoutVisibility);
        }
        // Card-driven views are written only under mask 0x5, so a change to showExpiring alone
        // leaves their last values in place.
        if ((dirtyFlags & 0x5L) != 0) {
            this.bonusTextView2.setVisibility(pointTransferVisibility);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.cardIconView, cardIconDrawable);
            this.pointsTitleView.setVisibility(pointsTitleVisibility);
            this.statusTextView.setVisibility(subCardVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardNoTextView, membershipCardCardNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expiringTextView, membershipCardExpiringDateAndPointsStr);
            this.expiringTextView.setVisibility(expiringVisibility);
            this.subCardIconView.setVisibility(mainCardVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pointsTextView, membershipCardPointsAmtString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bonusTextView, membershipCardBonusAmtString);
            this.subCardStatusView.setVisibility(subCardStatusVisibility);
        }
        // Only a full rebind applies the text flags to statusTextView, with Boolean.TRUE passed in
        // the second position.
        if ((dirtyFlags & 0x4L) != 0) {
            com.evnevo.android.booster.commons.databinding.BindingAdaptersKt.showTextViewFlags(this.statusTextView, null, Boolean.TRUE, null);
        }
    }
    // dirty flag: 0x1L membershipCard, 0x2L showExpiring, 0x4L full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
