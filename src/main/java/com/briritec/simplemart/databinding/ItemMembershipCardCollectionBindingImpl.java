/*
 * Binds a card-collection item to a MembershipCard and a UserInfo. setMembershipCard sets bit 0x1,
 * setUserInfo bit 0x2 and invalidateAll bit 0x4. executeBindings takes and clears these bits and
 * redraws the card texts, background and expiring layout under mask 0x5. It recomputes the
 * visibility of pointsTextView under mask 0x7, because that visibility depends on both variables.
 * The user info is consulted only when the card is a main card.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.BririTec.SimpleMart.R;

import app.dialog.CommonUtil;

public class ItemMembershipCardCollectionBindingImpl extends ItemMembershipCardCollectionBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Eight views with ids but no binding expressions fill slots 9 to 16 and go only to the parent
     * constructor, among them the bar code layout and bar code image.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_top, 9);
        sViewsWithIds.put(R.id.llBarCode, 10);
        sViewsWithIds.put(R.id.ivBarCode, 11);
        sViewsWithIds.put(R.id.ll_bottom, 12);
        sViewsWithIds.put(R.id.imgPoints, 13);
        sViewsWithIds.put(R.id.titlePoints, 14);
        sViewsWithIds.put(R.id.tipsPoints, 15);
        sViewsWithIds.put(R.id.currency, 16);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView cardImageView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView cardNoTextView;
    @NonNull
    public final android.widget.RelativeLayout cardLayout;
    @NonNull
    public final com.evnevo.app.view.AppTextView expiringDateTextView;
    @NonNull
    public final com.evnevo.app.view.AppTextView bonusTextView3;

    /**
     * Scans the root into seventeen slots: 0 to 8 hold expression-bound views and 9 to 16 come
     * from sViewsWithIds.
     */
    public ItemMembershipCardCollectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0 is the root layout handed to the parent, and slots 3, 4 and 5 become pointsTextView,
     * expiringPointsTextView and bonusTextView. All nine expression-bound views have their tags
     * cleared before invalidateAll.
     */
    public ItemMembershipCardCollectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.evnevo.app.view.AppTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.evnevo.app.view.AppTextView) bindings[15]
            , (com.evnevo.app.view.AppTextView) bindings[14]
            , (com.evnevo.app.view.AppTextView) bindings[3]
            , (com.evnevo.app.view.AppTextView) bindings[4]
            , (com.evnevo.app.view.AppTextView) bindings[5]
            );
        this.cardImageView = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.cardImageView.setTag(null);
        this.cardNoTextView = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.cardNoTextView.setTag(null);
        this.cardLayout = (android.widget.RelativeLayout) bindings[6];
        this.cardLayout.setTag(null);
        this.expiringDateTextView = (com.evnevo.app.view.AppTextView) bindings[7];
        this.expiringDateTextView.setTag(null);
        this.bonusTextView3 = (com.evnevo.app.view.AppTextView) bindings[8];
        this.bonusTextView3.setTag(null);
        this.rootLayout.setTag(null);
        this.pointsTextView.setTag(null);
        this.expiringPointsTextView.setTag(null);
        this.bonusTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x4 falls inside every mask executeBindings tests, so a full rebind redraws all bound
     * views.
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
     * Id 17 selects the card and id 61 the user info. A value of the wrong type throws
     * ClassCastException, and unknown ids return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (17 == variableId) {
            setMembershipCard((com.evnevo.app.data.MembershipCard) variable);
        }
        else if (61 == variableId) {
            setUserInfo((com.evnevo.app.data.UserInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 rereads all card fields and also recomputes the visibility of pointsTextView.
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
     * Bit 0x2 recomputes only the visibility of pointsTextView; the card texts and background stay
     * as they were.
     */
    @Override
    public void setUserInfo(@Nullable com.evnevo.app.data.UserInfo UserInfo) {
        this.mUserInfo = UserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so changes inside the card or the user info reach the
     * views only after a setter or invalidateAll.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed under the lock, so a setter racing with this pass
        // schedules its own rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evnevo.app.data.MembershipCard membershipCard = mMembershipCard;
        com.evnevo.app.data.UserInfo userInfo = mUserInfo;
        // INVISIBLE is the value that the visibility of pointsTextView falls back to for a sub
        // card.
        int subCardVisibility = android.view.View.INVISIBLE;
        int mobileCodeVisibility = 0;
        android.graphics.drawable.Drawable cardImageDrawable = null;
        java.lang.String membershipCardPointsAmtString = null;
        int expiringLayoutVisibility = 0;
        boolean membershipCardMainCard = false;
        java.lang.String membershipCardBonusAmtString = null;
        java.lang.String membershipCardExpiringPointsString = null;
        java.lang.String membershipCardCardNo = null;
        java.lang.String membershipCardExpiringDateStr = null;

        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                java.lang.String membershipCardBonusAmt = null;
                java.lang.Boolean membershipCardExpiringType = null;
                java.lang.String membershipCardExpiringPoints = null;
                java.lang.String membershipCardPointsAmt = null;

                // A null card leaves every string null and expiringType false, so cardLayout
                // becomes INVISIBLE and keeps its space.
                if (membershipCard != null) {
                    // read membershipCard.cardNo
                    membershipCardCardNo = membershipCard.getCardNo();
                    // read membershipCard.bonusAmt
                    membershipCardBonusAmt = membershipCard.getBonusAmt();
                    // read membershipCard.expiringType
                    membershipCardExpiringType = membershipCard.getExpiringType();
                    // read membershipCard.expiringDateStr
                    membershipCardExpiringDateStr = membershipCard.getExpiringDateStr();
                    // read membershipCard.expiringPoints
                    membershipCardExpiringPoints = membershipCard.getExpiringPoints();
                    // read membershipCard.pointsAmt
                    membershipCardPointsAmt = membershipCard.getPointsAmt();
                }
                // The formatted points amount goes to expiringPointsTextView, the bonus amount to
                // bonusTextView and the expiring points to bonusTextView3, each through
                // formatPriceString with false.
                membershipCardBonusAmtString = CommonUtil.formatPriceString(membershipCardBonusAmt, false);
                // read safeUnbox(membershipCard.expiringType)
                boolean membershipCardExpiringTypeValue = safeUnbox(membershipCardExpiringType);
                membershipCardExpiringPointsString = CommonUtil.formatPriceString(membershipCardExpiringPoints, false);
                membershipCardPointsAmtString = CommonUtil.formatPriceString(membershipCardPointsAmt, false);
                if((dirtyFlags & 0x5L) != 0) {
                    if(membershipCardExpiringTypeValue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                expiringLayoutVisibility = (membershipCardExpiringTypeValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE);
            }
            // The main-card flag is read even when only the user info changed, because the
            // visibility of pointsTextView depends on it. A null card counts as a sub card.
            if (membershipCard != null) {
                // read membershipCard.mainCard
                membershipCardMainCard = membershipCard.isMainCard();
            }

            // Bit 0x10 is set for a main card and gates the user info read below, so for a sub
            // card the UserInfo is not read.
            if((dirtyFlags & 0x7L) != 0) {
                if(membershipCardMainCard) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(membershipCardMainCard) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                // The drawable becomes the background of cardImageView:
                // ic_membership_card_main_detail for a main card and ic_membership_card_sub
                // otherwise.
                cardImageDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(cardImageView.getContext(), (membershipCardMainCard) ? (com.BririTec.SimpleMart.R.drawable.ic_membership_card_main_detail) : (com.BririTec.SimpleMart.R.drawable.ic_membership_card_sub));
            }
        }
        int userInfoMobileCodeVisibility = 0;
        // A null user info on a main card leaves the value at 0, which is View.VISIBLE. Example: a
        // main card with no user info shows pointsTextView, while a sub card gives INVISIBLE
        // whatever the user info says.
        if ((dirtyFlags & 0x10L) != 0 && userInfo != null) {
            // read userInfo.showMemberCardCollectionMobileCode
            userInfoMobileCodeVisibility = userInfo.isShowMemberCardCollectionMobileCode();
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // the user's setting only applies to the main card
            mobileCodeVisibility = (membershipCardMainCard) ? (userInfoMobileCodeVisibility) : (subCardVisibility);
        }
        // Only a card change or a full rebind rewrites these texts and the background, so a change
        // to the user info alone leaves them as drawn.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.cardImageView, cardImageDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardNoTextView, membershipCardCardNo);
            this.cardLayout.setVisibility(expiringLayoutVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expiringDateTextView, membershipCardExpiringDateStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bonusTextView3, membershipCardExpiringPointsString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expiringPointsTextView, membershipCardPointsAmtString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bonusTextView, membershipCardBonusAmtString);
        }
        // Written under mask 0x7, so either setter or a full rebind refreshes this one visibility.
        if ((dirtyFlags & 0x7L) != 0) {
            this.pointsTextView.setVisibility(mobileCodeVisibility);
        }
    }
    // dirty flag: 0x1L membershipCard, 0x2L userInfo, 0x4L full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
