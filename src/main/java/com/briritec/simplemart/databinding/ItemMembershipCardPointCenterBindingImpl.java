/*
 * Binds a membership card row: an icon, the card number text and an enabled indicator view, driven
 * by a card object and a nullable Boolean enabled flag. Each setter stores its value, sets a dirty
 * bit under the object lock and requests a rebind. executeBindings later takes and clears those
 * bits and touches only the views whose inputs changed. The card drives the icon and the number,
 * the flag drives the number's enabled state and the indicator's visibility, and a full
 * invalidation refreshes both groups.
 */
package com.briritec.simplemart.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.BririTec.SimpleMart.R;
import com.evnevo.app.data.MembershipCard;
import com.evnevo.app.view.AppTextView;

public class ItemMembershipCardPointCenterBindingImpl extends ItemMembershipCardPointCenterBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final LinearLayoutCompat mboundView0;
    @NonNull
    public final AppCompatImageView mboundView1;
    @NonNull
    public final AppTextView mboundView2;

    // Dirty-flag bits: 0x1 cardEnabled, 0x2 membershipCard, 0x4 invalidate all
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ItemMembershipCardPointCenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps four view slots. With sIncludes and sViewsWithIds both null, no slot is looked up
        // by id, and slot 3 is handed to the base type as the enabled indicator.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemMembershipCardPointCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[3]
            );
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.enabledIndicator.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings write every view even if no setter is ever called.
        invalidateAll();
    }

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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 19 is the enabled flag and 17 the card. Any other id returns false, so the caller
        // learns this layout does not declare it. A value that is not a Boolean for id 19 fails
        // the cast.
        if (19 == variableId) {
            setCardEnabled((Boolean) variable);
        }
        else if (17 == variableId) {
            setMembershipCard((MembershipCard) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMembershipCard(@Nullable MembershipCard MembershipCard) {
        this.mMembershipCard = MembershipCard;
        synchronized(this) {
            // Bit 0x2 marks only the card-driven views, the icon and the number, for refresh.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setCardEnabled(@Nullable Boolean CardEnabled) {
        this.mCardEnabled = CardEnabled;
        synchronized(this) {
            // Bit 0x1 marks only the flag-driven views: the number's enabled state and the
            // indicator's visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags in one locked step means a setter running during this
            // pass sets bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean cardEnabled = mCardEnabled;
        MembershipCard membershipCard = mMembershipCard;
        String membershipCardCardNo = null;
        Drawable androidxAppcompatContentResCompatgetDraweemembershipCardIsMainCardRDrawableIcSubcardRDrawableIcMaincard = null;
        boolean cardEnabledBoolean = false;
        boolean membershipCardIsMainCard = false;
        int cardEnabledViewVISIBLEViewINVISIBLE = 0;
        boolean notCardEnabled = false;

        // Mask 0x6 means a card change or a full invalidation. With a null card the number stays
        // null and isMainCard stays false, so the icon falls back to ic_subcard.
        if ((dirtyFlags & 0x6L) != 0) {

            if (membershipCard != null) {
                // read membershipCard.cardNo
                membershipCardCardNo = membershipCard.getCardNo();
                // read membershipCard.isMainCard()
                membershipCardIsMainCard = membershipCard.isMainCard();
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(membershipCardIsMainCard) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read membershipCard.isMainCard() ? ic_maincard : ic_subcard
                androidxAppcompatContentResCompatgetDraweemembershipCardIsMainCardRDrawableIcSubcardRDrawableIcMaincard = AppCompatResources.getDrawable(mboundView1.getContext(), membershipCardIsMainCard ? R.drawable.ic_maincard : R.drawable.ic_subcard);
        }
        // Mask 0x5 means a flag change or a full invalidation. safeUnbox turns a null flag into
        // false, which gives an enabled number and an INVISIBLE indicator.
        if ((dirtyFlags & 0x5L) != 0) {

                // read cardEnabled
                cardEnabledBoolean = ViewDataBinding.safeUnbox(cardEnabled);
            if((dirtyFlags & 0x5L) != 0) {
                if(cardEnabledBoolean) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
            }
                // read !cardEnabled
                notCardEnabled = !cardEnabledBoolean;
                // read cardEnabled ? View.VISIBLE : View.INVISIBLE
                cardEnabledViewVISIBLEViewINVISIBLE = ((cardEnabledBoolean) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView1, androidxAppcompatContentResCompatgetDraweemembershipCardIsMainCardRDrawableIcSubcardRDrawableIcMaincard);
            TextViewBindingAdapter.setText(this.mboundView2, membershipCardCardNo);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The number is enabled exactly when the flag is false, the inverse of the indicator.
            // For example, true gives a disabled number and a VISIBLE indicator.
            this.mboundView2.setEnabled(notCardEnabled);
            this.enabledIndicator.setVisibility(cardEnabledViewVISIBLEViewINVISIBLE);
        }
    }
}
