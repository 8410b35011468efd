/*
 * Binds a LimitedTimeSecKillInfo item to a tile showing an image from a URL, a name, a member
 * price and a normal price. Both prices go through CommonUtil.formatIntPrice. The normal price
 * view is set to GONE whenever the two prices are equal, so it shows only when it differs from the
 * member price. setLimitedTimeSecKillInfo sets bit 0x1 and invalidateAll sets bit 0x2.
 * executeBindings rewrites the item views when either bit is set, but calls showTextViewFlags on
 * the normal price view only when 0x2 is set.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.BririTec.SimpleMart.R;

public class ItemLimitedTimeSeckill4HomeBindingImpl extends ItemLimitedTimeSeckill4HomeBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // txtRestock and time_set_tv have no binding expressions, so they are found by id into
        // slots 5 and 6 and handed to the base class unbound.
        sViewsWithIds.put(com.BririTec.SimpleMart.R.id.txtRestock, 5);
        sViewsWithIds.put(com.BririTec.SimpleMart.R.id.time_set_tv, 6);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView4;

    public ItemLimitedTimeSeckill4HomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: tag-mapped views 0 to 4 plus the two id-mapped views at 5 and 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ItemLimitedTimeSeckill4HomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] is the main image and bindings[0] the root layout; both carry binding
        // expressions, so their tags are cleared below. The 0 means no observable fields are
        // watched.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (com.evnevo.app.view.AppTextView) bindings[5]
            );
        this.mainImageView.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.rootLayout.setTag(null);
        // Attaches this binding to the root view so it can be found from that view later.
        setRootTag(root);
        // Runs after all view fields are assigned; its 0x2 bit makes the first pass fill the views
        // and also apply showTextViewFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2, which reaches both the item block and the
                // showTextViewFlags block.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any set bit counts as pending.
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
        // Null is accepted: both prices then read as 0, compare equal and hide the normal price,
        // while the name and image URL are null.
        this.limitedTimeSecKillInfo = LimitedTimeSecKillInfo;
        synchronized(this) {
            // Set under the lock so it is not lost between the read and the clear in
            // executeBindings.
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
            // Taking and zeroing in one locked step keeps bits set during this pass for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Prices default to 0, so a null item still gets formatted prices and counts as equal.
        int limitedTimeSecKillInfoNormalPrice = 0;
        int limitedTimeSecKillInfoMemberPrice = 0;
        int viewGONEViewVISIBLE = 0;
        java.lang.String limitedTimeSecKillInfoName = null;
        com.evnevo.app.data.LimitedTimeSecKillInfo limitedTimeSecKillInfo = this.limitedTimeSecKillInfo;
        java.lang.String limitedTimeSecKillInfoMainImage = null;
        java.lang.String limitedTimeSecKillInfoMemberPriceIntLimitedTimeSecKillInfoFormattedPriceCast = null;
        java.lang.String limitedTimeSecKillInfoNormalPriceIntLimitedTimeSecKillInfoFormattedPriceCast = null;
        boolean limitedTimeSecKillInfoNormalPriceEqualLimitedTimeSecKillInfoMemberPrice = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // Without this guard a null item would throw; the defaults above are used instead.
                if (limitedTimeSecKillInfo != null) {
                    // read limitedTimeSecKillInfo.name
                    limitedTimeSecKillInfoName = limitedTimeSecKillInfo.getName();
                    // read limitedTimeSecKillInfo.mainImage
                    limitedTimeSecKillInfoMainImage = limitedTimeSecKillInfo.getMainImage();
                    // read limitedTimeSecKillInfo.normalPrice
                    limitedTimeSecKillInfoNormalPrice = limitedTimeSecKillInfo.getNormalPrice();
                    // read limitedTimeSecKillInfo.memberPrice
                    limitedTimeSecKillInfoMemberPrice = limitedTimeSecKillInfo.getMemberPrice();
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

            // The ic_default_gray drawable is resolved with the image view's context and passed
            // along with the URL, which is null for a null item.
            com.evnevo.android.booster.commons.databinding.BindingAdaptersKt.loadImageByUrl(this.mainImageView, limitedTimeSecKillInfoMainImage, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mainImageView.getContext(), R.drawable.ic_default_gray));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, limitedTimeSecKillInfoName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, limitedTimeSecKillInfoMemberPriceIntLimitedTimeSecKillInfoFormattedPriceCast);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, limitedTimeSecKillInfoNormalPriceIntLimitedTimeSecKillInfoFormattedPriceCast);
            // Example: normal 120 and member 99 differ, so the normal price stays VISIBLE beside
            // the member price; with both at 99 it is GONE and takes no space.
            this.mboundView4.setVisibility(viewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Guarded by 0x2 alone. setLimitedTimeSecKillInfo sets only 0x1, so this runs after
            // invalidateAll, including the constructor's call, and not for each new item.
            com.evnevo.android.booster.commons.databinding.BindingAdaptersKt.showTextViewFlags(this.mboundView4, Boolean.TRUE, null, null);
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
