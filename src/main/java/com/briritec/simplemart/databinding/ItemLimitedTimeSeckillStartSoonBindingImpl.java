/*
 * Binds a LimitedTimeSecKillInfo item to a row showing an image from a URL, the onsaleTime string,
 * the name, a member price and a normal price. Both prices are formatted with
 * CommonUtil.formatIntPrice. The normal price view is set to GONE when it equals the member price.
 * setLimitedTimeSecKillInfo sets bit 0x1 and invalidateAll sets bit 0x2, each followed by a rebind
 * request. executeBindings clears the bits under the lock and rewrites the item views when either
 * bit is set, but calls showTextViewFlags on the normal price view only when 0x2 is set.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.BririTec.SimpleMart.R;

public class ItemLimitedTimeSeckillStartSoonBindingImpl extends ItemLimitedTimeSeckillStartSoonBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // remindIv has no binding expression, so it is found by id into slot 6 and passed to the
        // base class unbound.
        sViewsWithIds.put(com.BririTec.SimpleMart.R.id.remindIv, 6);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    public final com.evnevo.app.view.AppTextView mboundView2;
    @NonNull
    public final com.evnevo.app.view.AppTextView mboundView3;
    @NonNull
    public final com.evnevo.app.view.AppTextView mboundView4;
    @NonNull
    public final com.evnevo.app.view.AppTextView mboundView5;

    public ItemLimitedTimeSeckillStartSoonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: tag-mapped views 0 to 5 plus remindIv at 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ItemLimitedTimeSeckillStartSoonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched, so onFieldChange stays a no-op.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the tag mapBindings used to locate each bound view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.evnevo.app.view.AppTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.evnevo.app.view.AppTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.evnevo.app.view.AppTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.evnevo.app.view.AppTextView) bindings[5];
        this.mboundView5.setTag(null);
        // Stores this binding on the root view for later lookup from that view.
        setRootTag(root);
        // Called last so the first pass can write every assigned view and also apply
        // showTextViewFlags through bit 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone reaches both the item block and the showTextViewFlags block in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17 is the id of the bound data variable
        if (17 == variableId) {
            setLimitedTimeSecKillInfo((com.evnevo.app.data.LimitedTimeSecKillInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLimitedTimeSecKillInfo(@Nullable com.evnevo.app.data.LimitedTimeSecKillInfo LimitedTimeSecKillInfo) {
        // Null is accepted: the prices read as 0 and compare equal, so the normal price is hidden,
        // and the texts and image URL are null.
        this.limitedTimeSecKillInfo = LimitedTimeSecKillInfo;
        synchronized(this) {
            // Set under the lock so a concurrent read-and-clear in executeBindings cannot drop it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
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
            // Zeroing in the same locked step as the read keeps bits set during this pass for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both prices default to 0, so a null item is treated as having equal prices.
        int limitedTimeSecKillInfoNormalPrice = 0;
        java.lang.String limitedTimeSecKillInfoOnsaleTime = null;
        int limitedTimeSecKillInfoMemberPrice = 0;
        int viewGONEViewVISIBLE = 0;
        com.evnevo.app.data.LimitedTimeSecKillInfo limitedTimeSecKillInfo = this.limitedTimeSecKillInfo;
        java.lang.String limitedTimeSecKillInfoMainImage = null;
        java.lang.String limitedTimeSecKillInfoMemberPriceIntLimitedTimeSecKillInfoFormattedPriceCast = null;
        java.lang.String limitedTimeSecKillInfoNormalPriceIntLimitedTimeSecKillInfoFormattedPriceCast = null;
        java.lang.String limitedTimeSecKillInfoName = null;
        boolean limitedTimeSecKillInfoNormalPriceEqualLimitedTimeSecKillInfoMemberPrice = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // Without this guard a null item would throw; the defaults above are used instead.
                if (limitedTimeSecKillInfo != null) {
                    // read limitedTimeSecKillInfo.normalPrice
                    limitedTimeSecKillInfoNormalPrice = limitedTimeSecKillInfo.getNormalPrice();
                    // read limitedTimeSecKillInfo.onsaleTime
                    limitedTimeSecKillInfoOnsaleTime = limitedTimeSecKillInfo.getOnsaleTime();
                    // read limitedTimeSecKillInfo.memberPrice
                    limitedTimeSecKillInfoMemberPrice = limitedTimeSecKillInfo.getMemberPrice();
                    // read limitedTimeSecKillInfo.mainImage
                    limitedTimeSecKillInfoMainImage = limitedTimeSecKillInfo.getMainImage();
                    // read limitedTimeSecKillInfo.name
                    limitedTimeSecKillInfoName = limitedTimeSecKillInfo.getName();
                }


                // read CommonUtil.formatIntPrice(limitedTimeSecKillInfo.getNormalPrice(), true)
                limitedTimeSecKillInfoNormalPriceIntLimitedTimeSecKillInfoFormattedPriceCast = app.dialog.CommonUtil.formatIntPrice(limitedTimeSecKillInfoNormalPrice, true);
                // read (limitedTimeSecKillInfo.normalPrice) == (limitedTimeSecKillInfo.memberPrice)
                limitedTimeSecKillInfoNormalPriceEqualLimitedTimeSecKillInfoMemberPrice = (limitedTimeSecKillInfoNormalPrice) == (limitedTimeSecKillInfoMemberPrice);
                // read CommonUtil.formatIntPrice(limitedTimeSecKillInfo.getMemberPrice(), true)
                limitedTimeSecKillInfoMemberPriceIntLimitedTimeSecKillInfoFormattedPriceCast = app.dialog.CommonUtil.formatIntPrice(limitedTimeSecKillInfoMemberPrice, true);
            if((dirtyFlags & 0x3L) != 0) {
                if(limitedTimeSecKillInfoNormalPriceEqualLimitedTimeSecKillInfoMemberPrice) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read (limitedTimeSecKillInfo.normalPrice) == (limitedTimeSecKillInfo.memberPrice) ? View.GONE : View.VISIBLE
                viewGONEViewVISIBLE = limitedTimeSecKillInfoNormalPriceEqualLimitedTimeSecKillInfoMemberPrice ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The image goes to mboundView1 with the ic_default_gray drawable, resolved with that
            // view's context and passed along with the URL.
            com.evnevo.android.booster.commons.databinding.BindingAdaptersKt.loadImageByUrl(this.mboundView1, limitedTimeSecKillInfoMainImage, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView1.getContext(), R.drawable.ic_default_gray));
            // onsaleTime is shown exactly as the item returns it, with no formatting here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, limitedTimeSecKillInfoOnsaleTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, limitedTimeSecKillInfoName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, limitedTimeSecKillInfoMemberPriceIntLimitedTimeSecKillInfoFormattedPriceCast);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, limitedTimeSecKillInfoNormalPriceIntLimitedTimeSecKillInfoFormattedPriceCast);
            // Example: normal 200 and member 150 differ, so the normal price stays VISIBLE; with
            // both at 150 it is GONE and takes no space.
            this.mboundView5.setVisibility(viewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Guarded by 0x2 alone. The setter sets only 0x1, so this runs after invalidateAll,
            // including the constructor's call, and not for each new item.
            com.evnevo.android.booster.commons.databinding.BindingAdaptersKt.showTextViewFlags(this.mboundView5, Boolean.TRUE, null, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): limitedTimeSecKillInfo
        flag 1 (0x2L): null
        flag 2 (0x4L): (limitedTimeSecKillInfo.normalPrice) == (limitedTimeSecKillInfo.memberPrice) ? View.GONE : View.VISIBLE
        flag 3 (0x8L): (limitedTimeSecKillInfo.normalPrice) == (limitedTimeSecKillInfo.memberPrice) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
