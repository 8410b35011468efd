/*
 * Binds one redemption record to a card with eight child views: date, pickup store, redeeming
 * person, quantity, status line, result text, image and sales name. The setter and invalidateAll
 * set dirty bits 0x1 and 0x2 and request a rebind. executeBindings snapshots and clears these bits
 * under the instance lock; if either is set, it reads the record and its redeem user once, derives
 * the texts and writes every view together. Within the pass it also sets local bit 0x4 when the
 * redeem user is not this account, and that bit decides whether the user's member name and mobile
 * are read.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evnevo.app.utils.ShadowView;

import app.dialog.CommonUtil;

public class ItemBtRedeemRecordBindingImpl extends ItemBtRedeemRecordBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id-mapped views; every bound view is found by its tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final ShadowView mboundView0;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView5;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView6;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView7;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView8;

    public ItemBtRedeemRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, 0 to 8, one for each tagged view kept below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ItemBtRedeemRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the zero field count is passed; the superclass receives no views.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (ShadowView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // Leaves bit 0x2 set, so the first pass writes all eight views before a record arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x2, which the 0x3 mask treats as a full change.
                mDirtyFlags = 0x2L;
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
        // Only id 17 is accepted; any other id returns false.
        if (17 == variableId) {
            setRedeemRecord((com.evnevo.app.data.BTRedeemRecord) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRedeemRecord(@Nullable com.evnevo.app.data.BTRedeemRecord RedeemRecord) {
        // The field is written outside the lock; only the dirty bit is guarded.
        this.mRedeemRecord = RedeemRecord;
        synchronized(this) {
            // Bit 0x1 stays set until executeBindings snapshots and clears it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under one lock, so a change made during this pass is kept for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringFormatRedeemDatetimeJavaLangObject = null;
        // Stays null when the record is null or has no redeem user; each later use checks it
        // first.
        com.evnevo.app.data.BTRedeemRecordUser redeemRecordRedeemUser = null;
        java.lang.String redeemRecordRedeemUserName = null;
        com.evnevo.app.data.BTRedeemRecord redeemRecord = mRedeemRecord;
        java.lang.String redeemRecordStatusUSED = null;
        boolean redeemRecordStatusEqualsRedeemRecordStatusUSED = false;
        java.lang.String stringFormatRedeemStoreRedeemRecordRedeemStoreName = null;
        // A null record leaves the date and quantity at 0 and all read strings null.
        long redeemRecordRedeemDatetime = 0;
        java.lang.String redeemRecordStatus = null;
        java.lang.String stringFormatStatusRedeemRecordRedeemResult = null;
        java.lang.String redeemRecordRedeemStoreName = null;
        int redeemRecordQuantity = 0;
        java.lang.String stringFormatRedeemUserRedeemRecordRedeemUserName = null;
        java.lang.String stringFormatQuantityJavaLangObject = null;
        java.lang.String redeemRecordRedeemResult = null;
        java.lang.String redeemRecordStatusSuccessOrCancel = null;
        java.lang.String redeemRecordRedeemUserNameMobile = null;
        java.lang.String redeemRecordImageUrl = null;
        java.lang.String redeemRecordSalesName = null;
        boolean redeemRecordRedeemUserIsMyself = false;

        // Either bit 0x1 or 0x2 starts the full read.
        if ((dirtyFlags & 0x3L) != 0) {

                // read BTRedeemRecordStatus.USED.value
                redeemRecordStatusUSED = com.evnevo.app.data.BTRedeemRecordStatus.USED.getValue();

                // A null record skips these reads, but every label below is still built from the
                // defaults.
                if (redeemRecord != null) {
                    // read redeemRecord.redeemUser
                    redeemRecordRedeemUser = redeemRecord.getRedeemUser();
                    // read redeemRecord.redeemDatetime
                    redeemRecordRedeemDatetime = redeemRecord.getRedeemDatetime();
                    // read redeemRecord.quantity
                    redeemRecordQuantity = redeemRecord.getQuantity();
                    // read redeemRecord.status
                    redeemRecordStatus = redeemRecord.getStatus();
                    // read redeemRecord.redeemStoreName
                    redeemRecordRedeemStoreName = redeemRecord.getRedeemStoreName();
                    // read redeemRecord.imageUrl
                    redeemRecordImageUrl = redeemRecord.getImageUrl();
                    // read redeemRecord.salesName
                    redeemRecordSalesName = redeemRecord.getSalesName();
                }
                // read String.format("兌換數量：%s", redeemRecord.quantity)
                stringFormatQuantityJavaLangObject = java.lang.String.format("兌換數量：%s", redeemRecordQuantity);
                // read String.format("取貨門市：%s", redeemRecord.redeemStoreName)
                stringFormatRedeemStoreRedeemRecordRedeemStoreName = java.lang.String.format("取貨門市：%s", redeemRecordRedeemStoreName);
                // read 兌換日期： + CommonUtil.formatTimestamp(redeemRecord.redeemDatetime, "yyyy/MM/dd HH:mm")
                stringFormatRedeemDatetimeJavaLangObject = java.lang.String.format("兌換日期：%s", CommonUtil.formatTimestamp(redeemRecordRedeemDatetime, "yyyy/MM/dd HH:mm"));

                // isMyself stays false when there is no redeem user, so a missing user takes the
                // not-this-account branch.
                if (redeemRecordRedeemUser != null) {
                    // read redeemRecord.redeemUser.isMyself
                    redeemRecordRedeemUserIsMyself = redeemRecordRedeemUser.isMyself();
                }
            // Exactly one of 0x8 or 0x4 is added to the local copy, and 0x4 alone gates the name
            // and mobile block below.
            if((dirtyFlags & 0x3L) != 0) {
                if(redeemRecordRedeemUserIsMyself) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read redeemRecordStatus.equals(BTRedeemRecordStatus.USED.value)
                if (redeemRecordStatus != null) {
                    // The status is the receiver of equals, so a null status keeps the flag false
                    // and selects the cancel texts.
                    redeemRecordStatusEqualsRedeemRecordStatusUSED = redeemRecordStatus.equals(redeemRecordStatusUSED);
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(redeemRecordStatusEqualsRedeemRecordStatusUSED) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }

                // read redeemRecordStatus.equals(BTRedeemRecordStatus.USED.value) ? "成功" : "取消兌換"
                redeemRecordStatusSuccessOrCancel = (redeemRecordStatusEqualsRedeemRecordStatusUSED) ? "成功" : "取消兌換";
                // read String.format("兌換狀態：%s", redeemRecordStatus.equals(BTRedeemRecordStatus.USED.value) ? "成功" : "取消兌換")
                stringFormatStatusRedeemRecordRedeemResult = java.lang.String.format("兌換狀態：%s", redeemRecordStatusSuccessOrCancel);
                // read redeemRecordStatus.equals(BTRedeemRecordStatus.USED.value) ? "完成兌換" : "取消兌換"
                redeemRecordRedeemResult = (redeemRecordStatusEqualsRedeemRecordStatusUSED) ? "完成兌換" : "取消兌換";
        }

        // the member name and mobile are only read when the redeem user is not this account
        if ((dirtyFlags & 0x4L) != 0) {

            // Scoped to this block because the mobile is needed only for the joined text.
            java.lang.String redeemRecordRedeemUserMobile = null;

                // If the block runs because the user is null, both values stay null and the join
                // below becomes the text nullnull.
                if (redeemRecordRedeemUser != null) {
                    // read redeemRecord.redeemUser.mobile
                    redeemRecordRedeemUserMobile = redeemRecordRedeemUser.getMobile();
                    // read redeemRecord.redeemUser.memberName
                    redeemRecordRedeemUserName = redeemRecordRedeemUser.getMemberName();
                }

                // read redeemRecord.redeemUser.memberName + redeemRecord.redeemUser.mobile
                redeemRecordRedeemUserNameMobile = redeemRecordRedeemUserName + redeemRecordRedeemUserMobile;
        }
        // Uses the fixed account text when isMyself is true; otherwise it uses the name-and-mobile
        // text from the 0x4 block, joined with no separator.
        if ((dirtyFlags & 0x3L) != 0) {
                // read String.format("兌  換  人：%s", redeemRecord.redeemUser.isMyself ? "本帳號" : memberName + mobile)
                stringFormatRedeemUserRedeemRecordRedeemUserName = java.lang.String.format("兌  換  人：%s", (redeemRecordRedeemUserIsMyself) ? "本帳號" : redeemRecordRedeemUserNameMobile);
        }
        // Every view is written in one step from the values derived above.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stringFormatRedeemDatetimeJavaLangObject);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stringFormatRedeemStoreRedeemRecordRedeemStoreName);
            // The redeemer line holds either the fixed account text or the member name followed
            // directly by the mobile.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringFormatRedeemUserRedeemRecordRedeemUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stringFormatQuantityJavaLangObject);
            // Both the status line and the result view switch to the same cancel text whenever the
            // status does not equal the USED value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, stringFormatStatusRedeemRecordRedeemResult);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, redeemRecordRedeemResult);
            // ic_default_gray is passed as the drawable argument alongside the image url.
            com.evnevo.android.booster.commons.databinding.BindingAdaptersKt.loadImageByUrl(this.mboundView7, redeemRecordImageUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView7.getContext(), com.BririTec.SimpleMart.R.drawable.ic_default_gray));
            // The sales name is shown as read, so it is null for a null record.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, redeemRecordSalesName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
