/*
 * Binds the shelf introduction layout: it loads an article image into introduceImageIv, shows the
 * image view mboundView3 only when the article has a video URL, and sends clicks on the frame
 * mboundView1 to the view model's playVideo. Each setter stores its variable, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * lock and updates only the views whose bits are set. The included app bar is a contained binding,
 * so invalidation, pending checks, the lifecycle owner and each binding pass are passed on to it.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.BririTec.SimpleMart.R;

import callback.ViewClickListener;

public class FragmentShelvesBindIntroductionBindingImpl extends FragmentShelvesBindIntroductionBinding implements ViewClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Layout index 0 includes common_app_bar, and its binding sits at slot 5 of the 8-slot
        // bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"common_app_bar"},
            new int[] {5},
            new int[] {R.layout.common_app_bar});
        // These views are found by id rather than by tag: the web view at slot 6 and the right
        // button at slot 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.introduceContent, 6);
        sViewsWithIds.put(R.id.btnRight, 7);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    public final android.widget.FrameLayout mboundView1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView3;
    // variables
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    /**
     * Maps the inflated root into 8 slots, indices 0 to 7, and hands the array to the
     * three-argument constructor.
     */
    public FragmentShelvesBindIntroductionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Slots 0 to 4 are tagged views, slot 5 is the include and slots 6 to 7 are id lookups. Each
     * cast must match the superclass parameter order. The local field count of 1 is the observed
     * app bar, handled as case 0 in onFieldChange.
     */
    public FragmentShelvesBindIntroductionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.evnevo.android.booster.commons.databinding.CommonAppBarBinding) bindings[5]
            , (com.evnevo.app.view.AppTextView) bindings[4]
            , (com.evnevo.app.view.AppButton) bindings[7]
            , (android.webkit.WebView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        // Registers the app bar as a child binding, so its changes and rebinds are tied to this
        // one.
        setContainedBinding(this.appBar);
        // Tags are cleared after mapping because they only served to locate the bound views.
        this.btnLeft.setTag(null);
        this.introduceImageIv.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        // Tags the root with this binding so the binding can be found from the view.
        setRootTag(root);
        // listeners
        mCallback1 = new ViewClickListener(this, 1);
        // Runs after mCallback1 exists, so the first executeBindings can attach it to mboundView1.
        invalidateAll();
    }

    /**
     * Replaces the flags with bit 0x8 rather than OR-ing it in. That bit lies in the 0xa mask, so
     * the next pass rebinds both the fixed bindings and the article views. The app bar is
     * invalidated as well before the rebind request.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True if either this binding or the included app bar still has unapplied changes.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 17 or 63, the same ids the setters pass to
        // notifyPropertyChanged. A value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (17 == variableId) {
            setArticleInfo((com.evnevo.app.data.ArticleInfo) variable);
        }
        else if (63 == variableId) {
            setVmData((com.evnevo.app.module.shelves.viewmodel.ShelvesBindIntroductionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setArticleInfo(@Nullable com.evnevo.app.data.ArticleInfo ArticleInfo) {
        // Only bit 0x2 is set, and it is in the 0xa mask, so the next pass reloads the image and
        // the visibility of mboundView3 but skips the fixed bindings.
        this.mArticleInfo = ArticleInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setVmData(@Nullable com.evnevo.app.module.shelves.viewmodel.ShelvesBindIntroductionViewModel ViewModel) {
        // No block in executeBindings tests bit 0x4. The click handler reads mVmData at click
        // time, so a new view model takes effect on the next click without waiting for a rebind.
        this.mVmData = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The included app bar receives the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the app bar. Only fieldId 0 marks bit 0x1 and reports a change; any
        // other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((com.evnevo.android.booster.commons.databinding.CommonAppBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(com.evnevo.android.booster.commons.databinding.CommonAppBarBinding AppBar, int fieldId) {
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
        // Reading and clearing under the lock means a setter running during the pass sets fresh
        // bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String articleInfoImageUrl = null;
        java.lang.String articleInfoVideoUrl = null;
        int videoUrlEmptyMboundView3AndroidViewVisibleGone = 0;
        com.evnevo.app.data.ArticleInfo articleInfo = mArticleInfo;
        boolean videoUrlEmpty = false;

        // Example: after setArticleInfo the flags are 0x2, and 0x2 & 0xa is nonzero. With a null
        // article both URLs stay null, TextUtils.isEmpty(null) is true, and mboundView3 becomes
        // GONE.
        if ((dirtyFlags & 0xaL) != 0) {


                if (articleInfo != null) {
                    // read articleInfo.imageUrl
                    articleInfoImageUrl = articleInfo.getImageUrl();
                    // read articleInfo.videoUrl
                    articleInfoVideoUrl = articleInfo.getVideoUrl();
                }


                // read TextUtils.isEmpty(articleInfo.videoUrl)
                videoUrlEmpty = android.text.TextUtils.isEmpty(articleInfoVideoUrl);
            if((dirtyFlags & 0xaL) != 0) {
                if(videoUrlEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read TextUtils.isEmpty(articleInfo.videoUrl) ? View.GONE : View.VISIBLE
                videoUrlEmptyMboundView3AndroidViewVisibleGone = ((videoUrlEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Bit 0x8 is set only by invalidateAll, so the button flags and the click listener are
        // applied once per full invalidation, not on each variable change.
        if ((dirtyFlags & 0x8L) != 0) {

            com.evnevo.android.booster.commons.databinding.BindingAdaptersKt.showTextViewFlags(this.btnLeft, null, true, null);
            this.mboundView1.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // A null image URL is still passed along, together with the gray default drawable.
            com.evnevo.android.booster.commons.databinding.BindingAdaptersKt.loadImageByUrl(this.introduceImageIv, articleInfoImageUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(introduceImageIv.getContext(), R.drawable.ic_default_gray));
            this.mboundView3.setVisibility(videoUrlEmptyMboundView3AndroidViewVisibleGone);
        }
        // The app bar's own bindings run on every pass, after this layout's views.
        executeBindingsOn(appBar);
    }
    /**
     * sourceId is not read because mCallback1 is the only callback. The clicked view is passed on
     * to playVideo.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.evnevo.app.module.shelves.viewmodel.ShelvesBindIntroductionViewModel viewModel = mVmData;


        // viewModel is read once into a local, so the check and the call use the same instance. A
        // click before setVmData does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.playVideo(callbackArg_0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBar
        flag 1 (0x2L): articleInfo
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): articleInfo.videoUrl not empty
        flag 5 (0x20L): articleInfo.videoUrl empty
    flag mapping end*/
}
