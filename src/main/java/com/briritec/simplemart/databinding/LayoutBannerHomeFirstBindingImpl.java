/*
 * Loads a BannerInfo's showImage URL into a home banner page's image view. setBannerInfo stores
 * the object, sets bit 0x1 under the object lock and requests a rebind. executeBindings takes and
 * clears the bits, and when 0x1 or the full-rebind bit 0x2 is present, reads showImage and hands
 * it to loadImageByUrl with the ic_default_gray drawable. Its steps are the same as
 * LayoutBannerHomeDiscountBindingImpl's; the two differ only in class names.
 */
package com.briritec.simplemart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.BririTec.SimpleMart.R;
import com.evnevo.android.booster.commons.databinding.BindingAdaptersKt;
import com.evnevo.app.data.BannerInfo;

/**
 * Binds a home banner page: the banner's image (showImage), grey until it loads.
 */
public class LayoutBannerHomeFirstBindingImpl extends LayoutBannerHomeFirstBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final FrameLayout mboundView0;
    @NonNull
    public final AppCompatImageView mboundView1;

    public LayoutBannerHomeFirstBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the root FrameLayout at index 0 and the image view at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public LayoutBannerHomeFirstBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit and requests a rebind, so the first pass loads even before any
        // BannerInfo is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 17 is handled, matching setBannerInfo's notifyPropertyChanged; others return
        // false.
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
            // The bits are taken and zeroed in one locked step, so a set during this pass
            // schedules a fresh one.
            mDirtyFlags = 0;
        }
        BannerInfo bannerInfo = mBannerInfo;
        String bannerInfoShowImage = null;

        // Mask 0x3 covers a new BannerInfo or a full rebind; a null BannerInfo leaves the URL
        // null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (bannerInfo != null) {
                    // read bannerInfo.showImage
                    bannerInfoShowImage = bannerInfo.getShowImage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The placeholder drawable is looked up from the image view's context on every pass.
            BindingAdaptersKt.loadImageByUrl(this.mboundView1, bannerInfoShowImage, AppCompatResources.getDrawable(this.mboundView1.getContext(), R.drawable.ic_default_gray));
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bannerInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
