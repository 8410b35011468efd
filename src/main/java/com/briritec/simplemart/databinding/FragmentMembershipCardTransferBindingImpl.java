/*
 * Shows a source and a target membership card side by side, each as a card number and two
 * formatted amounts, and drives an included app bar binding. setCardSource and setCardTarget store
 * the card, set one dirty bit and ask for a rebind. executeBindings later takes a snapshot of the
 * bits and rewrites only the side whose mask matches. Mask 0xa covers the source and mask 0xc
 * covers the target. invalidateAll sets bit 0x8, which lies in both masks, so a full pass rewrites
 * both sides. The app bar receives the lifecycle owner and is executed at the end of every pass.
 */
package com.briritec.simplemart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.BririTec.SimpleMart.R;
import com.evnevo.android.booster.commons.databinding.CommonAppBarBinding;
import com.evnevo.app.data.MembershipCard;
import com.evnevo.app.view.AppButton;
import com.evnevo.app.view.AppTextView;

import app.dialog.CommonUtil;

public class FragmentMembershipCardTransferBindingImpl extends FragmentMembershipCardTransferBinding {

    /**
     * Eighteen binding slots in all; the common app bar layout is included into the root (slot 0)
     * and lands in slot 7.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(18);
    /**
     * View ids that carry no expressions, mapped to slots 8 to 17 so mapBindings can place them in
     * the array the constructor reads.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0, new String[]{"common_app_bar"}, new int[]{7}, new int[]{R.layout.common_app_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewStatusBar, 8);
        sViewsWithIds.put(R.id.imgSubPoints, 9);
        sViewsWithIds.put(R.id.titleSubPoints, 10);
        sViewsWithIds.put(R.id.tipsSubPoints, 11);
        sViewsWithIds.put(R.id.txtSubCurrency, 12);
        sViewsWithIds.put(R.id.imgPoints, 13);
        sViewsWithIds.put(R.id.titlePoints, 14);
        sViewsWithIds.put(R.id.tipsPoints, 15);
        sViewsWithIds.put(R.id.currency, 16);
        sViewsWithIds.put(R.id.btnTransfer, 17);
    }

    // dirty flag
    public long mDirtyFlags = -1L;
    @NonNull
    public final RelativeLayout mboundView00;

    /**
     * Bit 0x2 belongs only to mask 0xa, so a new source card rewrites the three source views and
     * leaves the target views untouched.
     */
    @Override
    public void setCardSource(@Nullable MembershipCard CardSource) {
        this.mCardSource = CardSource;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Property id 39 is the same id setVariable routes to this setter.
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setCardTarget(@Nullable MembershipCard CardTarget) {
        this.mCardTarget = CardTarget;
        synchronized (this) {
            // Bit 0x4 belongs only to mask 0xc, so only the three target views are rewritten.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    /**
     * Id 39 goes to the source card and id 55 to the target; any other id returns false and
     * changes nothing, and a value of the wrong type fails on the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (39 == variableId) {
            setCardSource((MembershipCard) variable);
        }
        else if (55 == variableId) {
            setCardTarget((MembershipCard) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public FragmentMembershipCardTransferBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    /**
     * One local field is declared: the app bar, watched as localFieldId 0.
     */
    public FragmentMembershipCardTransferBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , 1
            , (CommonAppBarBinding) bindings[7]
            , (AppButton) bindings[17]
            , (AppTextView) bindings[16]
            , (AppCompatImageView) bindings[13]
            , (AppCompatImageView) bindings[9]
            , (AppTextView) bindings[15]
            , (AppTextView) bindings[11]
            , (AppTextView) bindings[14]
            , (AppTextView) bindings[10]
            , (AppTextView) bindings[4]
            , (AppTextView) bindings[5]
            , (AppTextView) bindings[6]
            , (AppTextView) bindings[1]
            , (AppTextView) bindings[12]
            , (AppTextView) bindings[2]
            , (AppTextView) bindings[3]
            , (View) bindings[8]
            );
        // Registering the app bar as contained routes its changes into onFieldChange with
        // localFieldId 0.
        setContainedBinding(this.appBar);
        this.mboundView00 = (RelativeLayout) bindings[0];
        this.mboundView00.setTag(null);
        this.txtSourceCardNo.setTag(null);
        this.txtSourcePoints.setTag(null);
        this.txtSourceBonus.setTag(null);
        this.txtTargetCardNo.setTag(null);
        this.txtTargetPoints.setTag(null);
        this.txtTargetBonus.setTag(null);
        setRootTag(root);
        // Starting fully invalidated makes the first pass write every view.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so it replaces any pending bits with 0x8; 0x8 &
                // 0xa and 0x8 & 0xc are both non-zero, so both sides are written.
                mDirtyFlags = 0x8L;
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
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((CommonAppBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(CommonAppBarBinding AppBar, int fieldId) {
        // An app bar change sets 0x1, which lies in neither 0xa nor 0xc, so the next pass only
        // runs executeBindingsOn(appBar).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying the bits and clearing them under the lock means a setter that runs mid-pass sets
        // fresh bits for the next pass rather than having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MembershipCard cardSource = mCardSource;
        MembershipCard cardTarget = mCardTarget;
        String cardSourceCardNo = null;
        String cardSourcePointsAmt = null;
        String cardSourceBonusAmt = null;
        String formattedSourcePointsAmt = null;
        String formattedSourceBonusAmt = null;
        String cardTargetCardNo = null;
        String cardTargetPointsAmt = null;
        String cardTargetBonusAmt = null;
        String formattedTargetPointsAmt = null;
        String formattedTargetBonusAmt = null;

        // Example: after only setCardSource, dirtyFlags is 0x2; 0x2 & 0xa = 0x2 runs this block,
        // while 0x2 & 0xc = 0 skips the target block.
        if ((dirtyFlags & 0xaL) != 0) {
                // With a null card the three strings stay null, yet formatPriceString is still
                // called with those nulls.
                if (cardSource != null) {
                    // read cardSource.pointsAmt
                    cardSourcePointsAmt = cardSource.getPointsAmt();
                    // read cardSource.bonusAmt
                    cardSourceBonusAmt = cardSource.getBonusAmt();
                    // read cardSource.cardNo
                    cardSourceCardNo = cardSource.getCardNo();
                }
                formattedSourcePointsAmt = CommonUtil.formatPriceString(cardSourcePointsAmt, false);
                formattedSourceBonusAmt = CommonUtil.formatPriceString(cardSourceBonusAmt, false);
        }
        // Mask 0xc is the target bit 0x4 plus the full-refresh bit 0x8.
        if ((dirtyFlags & 0xcL) != 0) {
                if (cardTarget != null) {
                    // read cardTarget.cardNo
                    cardTargetCardNo = cardTarget.getCardNo();
                    // read cardTarget.bonusAmt
                    cardTargetBonusAmt = cardTarget.getBonusAmt();
                    // read cardTarget.pointsAmt
                    cardTargetPointsAmt = cardTarget.getPointsAmt();
                }
                formattedTargetBonusAmt = CommonUtil.formatPriceString(cardTargetBonusAmt, false);
                formattedTargetPointsAmt = CommonUtil.formatPriceString(cardTargetPointsAmt, false);
        }
        // The same mask as the read step, so views are written only for the side whose values were
        // just computed.
        if ((dirtyFlags & 0xaL) != 0) {
                TextViewBindingAdapter.setText(this.txtSourceCardNo, cardSourceCardNo);
                TextViewBindingAdapter.setText(this.txtSourcePoints, formattedSourcePointsAmt);
                TextViewBindingAdapter.setText(this.txtSourceBonus, formattedSourceBonusAmt);
        }
        if ((dirtyFlags & 0xcL) != 0) {
                TextViewBindingAdapter.setText(this.txtTargetCardNo, cardTargetCardNo);
                TextViewBindingAdapter.setText(this.txtTargetPoints, formattedTargetPointsAmt);
                TextViewBindingAdapter.setText(this.txtTargetBonus, formattedTargetBonusAmt);
        }
        // Runs on every pass whatever the bits are, so app bar work is never skipped.
        executeBindingsOn(appBar);
    }
    /* flag mapping
        flag 0 (0x1L): appBar
        flag 1 (0x2L): cardSource
        flag 2 (0x4L): cardTarget
        flag 3 (0x8L): null
    flag mapping end*/
}
