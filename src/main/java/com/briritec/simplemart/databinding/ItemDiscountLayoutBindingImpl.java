/*
 * Binds one banner record to a list-item layout with a like icon, a play icon, a cover image and
 * two text views. setBannerInfo or setVariable stores the banner, sets dirty bit 0x1 and requests
 * a rebind. executeBindings snapshots and clears the bits, reads the title, image address, show
 * time, video address and like state, and pushes them to the views. The play icon appears only
 * when a video address is present, and the cover image is loaded from its address with a gray
 * placeholder drawable.
 */
package com.briritec.simplemart.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.BririTec.SimpleMart.R;
import com.evnevo.android.booster.commons.databinding.BindingAdaptersKt;
import com.evnevo.app.data.BannerInfo;
import com.evnevo.app.view.AppTextView;

public class ItemDiscountLayoutBindingImpl extends ItemDiscountLayoutBinding  {

    /**
     * No included layouts and no id-only views, so every view is found by its layout tag.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final LinearLayoutCompat mboundView0;

    /**
     * Six views are collected: the root layout at index 0 and the five child views at indexes 1 to
     * 5.
     */
    public ItemDiscountLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemDiscountLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields; the like, play, show time, title and image views go up
        // from indexes 3, 2, 5, 4 and 1.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[3]
            , (AppCompatImageView) bindings[2]
            , (AppTextView) bindings[5]
            , (AppTextView) bindings[4]
            , (AppCompatImageView) bindings[1]
            );
        this.ivLike.setTag(null);
        this.ivPlay.setTag(null);
        this.tvShowTime.setTag(null);
        this.tvTitle.setTag(null);
        this.ivImage.setTag(null);
        LinearLayoutCompat _o0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0 = _o0;
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first full bind, so the placeholder image and a hidden play icon show before
        // any banner is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value with 0x2, the full-refresh bit;
                // setBannerInfo adds 0x1, and executeBindings acts on either through the 0x3 mask.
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
        // Ids other than 17 are left unhandled and reported as false.
        boolean variableSet = true;
        // 17 is the generated id of the bound variable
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
        // Stored before flagging, so the scheduled pass reads this banner.
        this.mBannerInfo = BannerInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing here reacts to field changes.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared together under the lock; bits set after this point
        // start another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String bannerInfoTitle = null;
        boolean bannerInfoLike = false;
        String bannerInfoShowImage = null;
        String bannerInfoShowTime = null;
        Drawable androidxAppcompatResourcesGetDrawableBViewDrawableIcDefaultGray = null;
        BannerInfo bannerInfo = mBannerInfo;
        int VISIBLEGONE = 0;
        boolean tvDateBooleanIsEmptyBannerInfoVideoUrl = false;
        String bannerInfoVideoUrl = null;

        // A null banner leaves every string null and like false, so the views are cleared instead
        // of keeping earlier values.
        if ((dirtyFlags & 0x3L) != 0) {
                if (bannerInfo != null) {
                    // read bannerInfo.title
                    bannerInfoTitle = bannerInfo.getTitle();
                    // read bannerInfo.showImage
                    bannerInfoShowImage = bannerInfo.getShowImage();
                    // read bannerInfo.showTime
                    bannerInfoShowTime = bannerInfo.getShowTime();
                    // read bannerInfo.videoUrl
                    bannerInfoVideoUrl = bannerInfo.getVideoUrl();
                    // read bannerInfo.like
                    bannerInfoLike = bannerInfo.isLike();
                }

                // TextUtils.isEmpty is true for both null and an empty string, so a banner without
                // a video address, or no banner at all, counts as having no video.
                tvDateBooleanIsEmptyBannerInfoVideoUrl = TextUtils.isEmpty(bannerInfoVideoUrl);
            if ((dirtyFlags & 0x3L) != 0) {
                // Bits 0x4 and 0x8 are set only on the local copy and record which branch this
                // pass took.
                if (tvDateBooleanIsEmptyBannerInfoVideoUrl) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // hide the play icon when there is no video
                VISIBLEGONE = ((tvDateBooleanIsEmptyBannerInfoVideoUrl) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The like state is shown through the icon's selected state, not by swapping
            // drawables.
            this.ivLike.setSelected(bannerInfoLike);
            this.ivPlay.setVisibility(VISIBLEGONE);
            TextViewBindingAdapter.setText(this.tvShowTime, bannerInfoShowTime);
            TextViewBindingAdapter.setText(this.tvTitle, bannerInfoTitle);
            // The placeholder is fetched again on every pass and handed with the image address to
            // loadImageByUrl, even when the address is null.
            androidxAppcompatResourcesGetDrawableBViewDrawableIcDefaultGray = AppCompatResources.getDrawable(this.ivImage.getContext(), R.drawable.ic_default_gray);
            BindingAdaptersKt.loadImageByUrl(this.ivImage, bannerInfoShowImage, androidxAppcompatResourcesGetDrawableBViewDrawableIcDefaultGray);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
