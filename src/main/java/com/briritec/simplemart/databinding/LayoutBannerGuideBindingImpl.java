/*
 * Binds a BannerInfo to a guide page: its image resource id to the image view, and its title and
 * subtitle to two text views. setBannerInfo stores the object, sets bit 0x1 under the object lock
 * and requests a rebind. executeBindings takes and clears the bits, and when 0x1 or the
 * full-rebind bit 0x2 is set, reads all three values and writes all three views together. The
 * constructor keeps the four views found under the root and sets the full-rebind bit so the first
 * pass runs.
 */
package com.briritec.simplemart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evnevo.android.booster.commons.databinding.BindingAdaptersKt;
import com.evnevo.app.data.BannerInfo;
import com.evnevo.app.view.AppTextView;

/**
 * Binds a page of the first-run guide: its local image (imageRes), title and subtitle.
 */
public class LayoutBannerGuideBindingImpl extends LayoutBannerGuideBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final AppCompatImageView mboundView1;
    @NonNull
    public final AppTextView mboundView2;
    @NonNull
    public final AppTextView mboundView3;

    public LayoutBannerGuideBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views: 0 the root LinearLayout, 1 the image, 2 the title text, 3 the subtitle text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public LayoutBannerGuideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AppTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone already matches the 0x3 mask, so assigning it rebinds every view.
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
        // Accepts only id 17, the id setBannerInfo reports; other ids return false, and a
        // non-BannerInfo value fails the cast.
        if (17 == variableId) {
            setBannerInfo((BannerInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBannerInfo(@Nullable BannerInfo BannerInfo) {
        this.mBannerInfo = BannerInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BannerInfo bannerInfo = mBannerInfo;
        // With a null bannerInfo these defaults go to the views as they stand: resource 0 and a
        // null title and subtitle.
        int bannerInfoImageRes = 0;
        String bannerInfoTitle = null;
        String bannerInfoSubTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (bannerInfo != null) {
                    // read bannerInfo.imageRes
                    bannerInfoImageRes = bannerInfo.getImageRes();
                    // read bannerInfo.title
                    bannerInfoTitle = bannerInfo.getTitle();
                    // read bannerInfo.sub_title
                    bannerInfoSubTitle = bannerInfo.getSub_title();
                }
        }
        // Same 0x3 mask as the reading block, so the views only get values computed in this pass.
        if ((dirtyFlags & 0x3L) != 0) {
            // Unlike the URL-based banner pages, null is passed as the third argument, so no
            // placeholder drawable is given.
            BindingAdaptersKt.loadLocalImage(this.mboundView1, bannerInfoImageRes, null);
            TextViewBindingAdapter.setText(this.mboundView2, bannerInfoTitle);
            TextViewBindingAdapter.setText(this.mboundView3, bannerInfoSubTitle);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bannerInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
