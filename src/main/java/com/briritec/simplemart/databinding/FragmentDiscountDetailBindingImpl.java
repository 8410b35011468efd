/*
 * Shows one BannerInfo as a detail page under an included app bar: image, title, show time, a like
 * icon, and a play icon that appears only when the banner has a video URL. setBannerInfo stores
 * the object and sets bit 0x2, invalidateAll sets 0x4, and app bar changes set 0x1.
 * executeBindings clears the bits, rebinds the banner views when 0x2 or 0x4 is set, then runs the
 * app bar's bindings. Banner fields are read once per pass, so changes inside the same BannerInfo
 * show only after setBannerInfo or invalidateAll runs again.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.lifecycle.LifecycleOwner;

import com.BririTec.SimpleMart.R;
import com.evnevo.android.booster.commons.databinding.BindingAdaptersKt;

public class FragmentDiscountDetailBindingImpl extends FragmentDiscountDetailBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView5;
    // dirty flag
    public  long mDirtyFlags = -1L;

    static {
        // Eight slots: root at 0, image views at 1 to 3, texts at 4 and 5, the app bar binding at
        // 6, and the WebView wvDesc at 7, which is found by id but not bound here.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"common_app_bar"},
            new int[] {6},
            new int[] {com.BririTec.SimpleMart.R.layout.common_app_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.BririTec.SimpleMart.R.id.wvDesc, 7);
    }
    public FragmentDiscountDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentDiscountDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A single observed field, the app bar, which is case 0 of onFieldChange.
        super(bindingComponent, root, 1
            , (com.evnevo.android.booster.commons.databinding.CommonAppBarBinding) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.webkit.WebView) bindings[7]
            );
        setContainedBinding(this.appBar);
        this.likeIcon.setTag(null);
        this.playIcon.setTag(null);
        this.postImage.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 17 is the only one accepted and goes to setBannerInfo; other ids return
        // false.
        if (17 == variableId) {
            setBannerInfo((com.evnevo.app.data.BannerInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBannerInfo(@Nullable com.evnevo.app.data.BannerInfo BannerInfo) {
        this.mBannerInfo = BannerInfo;
        synchronized(this) {
            // Bit 0x2 is part of the 0x6 mask, so the next pass rebinds every banner view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((com.evnevo.android.booster.commons.databinding.CommonAppBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(com.evnevo.android.booster.commons.databinding.CommonAppBarBinding AppBar, int fieldId) {
        // Only a whole-object change (field id 0) of the app bar marks this binding dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared under the lock, so a change made during the pass
        // schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bannerInfoTitle = null;
        java.lang.String bannerInfoShowImage = null;
        com.evnevo.app.data.BannerInfo bannerInfo = mBannerInfo;
        boolean androidxDatabindingViewDataBindingSafeUnboxAndroidTextTextUtilsIsEmptyBannerInfoVideoUrl = false;
        boolean bannerInfoIsLike = false;
        int androidDatabindingViewAndroidVISIBLEAndroidDatabindingViewAndroidGONE = 0;
        java.lang.String bannerInfoShowTime = null;
        java.lang.String bannerInfoVideoUrl = null;

        // 0x6 covers both a new banner and a full invalidate. An app bar change alone (0x1) skips
        // straight to executeBindingsOn.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null banner every value stays null or false: no title or time text and an
                // unselected like icon. isEmpty(null) is true, so the play icon is hidden.
                if (bannerInfo != null) {
                    // read bannerInfo.title
                    bannerInfoTitle = bannerInfo.getTitle();
                    // read bannerInfo.showImage
                    bannerInfoShowImage = bannerInfo.getShowImage();
                    // read bannerInfo.showTime
                    bannerInfoShowTime = bannerInfo.getShowTime();
                    // read bannerInfo.videoUrl
                    bannerInfoVideoUrl = bannerInfo.getVideoUrl();
                    // read bannerInfo.isLike()
                    bannerInfoIsLike = bannerInfo.isLike();
                }


                    // read android.text.TextUtils.isEmpty(bannerInfo.videoUrl)
                    androidxDatabindingViewDataBindingSafeUnboxAndroidTextTextUtilsIsEmptyBannerInfoVideoUrl = android.text.TextUtils.isEmpty(bannerInfoVideoUrl);
                if((dirtyFlags & 0x6L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxAndroidTextTextUtilsIsEmptyBannerInfoVideoUrl) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                    // read android.text.TextUtils.isEmpty(bannerInfo.videoUrl) ? android.view.View.GONE : android.view.View.VISIBLE
                    androidDatabindingViewAndroidVISIBLEAndroidDatabindingViewAndroidGONE = androidxDatabindingViewDataBindingSafeUnboxAndroidTextTextUtilsIsEmptyBannerInfoVideoUrl ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Example: a null or empty videoUrl gives GONE for playIcon; any non-empty URL gives
        // VISIBLE.
        if ((dirtyFlags & 0x6L) != 0) {

            this.likeIcon.setSelected(bannerInfoIsLike);
            this.playIcon.setVisibility(androidDatabindingViewAndroidVISIBLEAndroidDatabindingViewAndroidGONE);
            // ic_default_gray is passed as the third argument alongside the showImage URL.
            BindingAdaptersKt.loadImageByUrl(this.postImage, bannerInfoShowImage, AppCompatResources.getDrawable(this.postImage.getContext(), R.drawable.ic_default_gray));
            // mboundView4 shows the title and mboundView5 the show time.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, bannerInfoTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, bannerInfoShowTime);
        }
        // The included app bar's bindings run after the banner views.
        androidx.databinding.ViewDataBinding.executeBindingsOn(appBar);
    }
}
