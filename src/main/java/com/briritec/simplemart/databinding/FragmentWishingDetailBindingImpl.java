/*
 * Binds a detail layout to a WishingInfo held in the info variable. The item's name goes to
 * nameTextView, and its isVote number decides the vote button's enabled state, label and text
 * color. WishingInfo is not observed, so only setInfo (bit 0x2) or invalidateAll (bit 0x4)
 * schedules a rebind of these views; both fall in the single 0x6 mask that executeBindings checks.
 * The included app bar is invalidated, given the lifecycle owner and executed with this binding,
 * and its own changes set bit 0x1, which no view here depends on.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.BririTec.SimpleMart.R;

public class FragmentWishingDetailBindingImpl extends FragmentWishingDetailBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are seven slots: 0 is the root container, 1 is nameTextView, 2 is btnVote, 3
        // is the included common_app_bar, and 4 to 6 are views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"common_app_bar"},
            new int[] {3},
            new int[] {com.BririTec.SimpleMart.R.layout.common_app_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.BririTec.SimpleMart.R.id.albumBanner, 4);
        sViewsWithIds.put(com.BririTec.SimpleMart.R.id.wvDesc, 5);
        sViewsWithIds.put(com.BririTec.SimpleMart.R.id.btnExpanded, 6);
    }
    /**
     * Root container in slot 0; nameTextView is slot 1 and btnVote, held by the parent, is slot 2.
     */
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat containerLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView nameTextView;

    public FragmentWishingDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentWishingDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the single observed local field, the app bar, matching the only case in
        // onFieldChange; the parent gets the banner pager, app bar, btnExpanded layout, vote
        // button and web view from slots 4, 3, 6, 2 and 5.
        super(bindingComponent, root, 1
            , (com.zhpan.bannerview.BannerViewPager) bindings[4]
            , (com.evnevo.android.booster.commons.databinding.CommonAppBarBinding) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (com.evnevo.app.view.AppButton) bindings[2]
            , (android.webkit.WebView) bindings[5]
            );
        setContainedBinding(this.appBar);
        this.btnVote.setTag(null);
        this.containerLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.containerLayout.setTag(null);
        this.nameTextView = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.nameTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 alone, which the 0x6 mask in executeBindings catches, so the first
                // pass after construction binds the button and the name.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 17 is the only one accepted and goes to setInfo; any other id returns false.
        if (17 == variableId) {
            setInfo((com.evnevo.app.data.WishingInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.evnevo.app.data.WishingInfo WishingInfo) {
        this.info = WishingInfo;
        synchronized (this) {
            // 0x2 lies in the 0x6 mask; because the object's fields are not observed, calling
            // setInfo again, even with the same object, is how a change inside it reaches the
            // views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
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
        // fieldId 0 sets 0x1, which is outside 0x6, so app bar changes leave this layout's views
        // alone.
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
        synchronized(this) {
            // Snapshot and clear under the lock, so bits set during this pass lead to another
            // rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int wishingInfoIsVote = 0;
        java.lang.String wishingInfoName = null;
        com.evnevo.app.data.WishingInfo wishingInfo = this.info;
        java.lang.String voteStatus = null;
        int colorId = 0;
        boolean wishingInfoIsVoteInt0 = false;
        boolean wishingInfoIsVoteBoolean_true = false;

        if ((dirtyFlags & 0x6L) != 0) {



                // With info null, isVote stays 0 and the name stays null, so the button is enabled
                // with the second label and the red color, and the name text is set to null.
                if (wishingInfo != null) {
                    // read wishingInfo.isVote
                    wishingInfoIsVote = wishingInfo.isVote();
                    // read wishingInfo.name
                    wishingInfoName = wishingInfo.getName();
                }


                // read wishingInfo.isVote == 0
                wishingInfoIsVoteInt0 = (wishingInfoIsVote) == (0);
                // read wishingInfo.isVote == 1
                wishingInfoIsVoteBoolean_true = (wishingInfoIsVote) == (1);
            if((dirtyFlags & 0x6L) != 0) {
                if(wishingInfoIsVoteBoolean_true) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }

                // read wishingInfo.isVote == 1 ? "\u5df2\u6295\u7968" : "\u6211\u8981\u6295\u7968"
                voteStatus = ((wishingInfoIsVoteBoolean_true) ? ("\u5df2\u6295\u7968") : ("\u6211\u8981\u6295\u7968"));
                // read wishingInfo.isVote == 1 ? @color/gray_9793AF : @color/red_850061
                colorId = ((wishingInfoIsVoteBoolean_true) ? (getColorFromResource(btnVote, R.color.gray_9793AF)) : (getColorFromResource(btnVote, R.color.red_850061)));
        }
        // Enabled follows isVote == 0, while label and color follow isVote == 1. Example: isVote 1
        // gives a disabled button with the first label in gray; isVote 2 gives a disabled button
        // with the second label in red.
        if ((dirtyFlags & 0x6L) != 0) {

            // The colors are resolved through btnVote. All four setters share mask 0x6, so
            // they always update together.
            this.btnVote.setEnabled(wishingInfoIsVoteInt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnVote, voteStatus);
            this.btnVote.setTextColor(colorId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTextView, wishingInfoName);
        }
        // The app bar's bindings run after this layout's own views.
        executeBindingsOn(appBar);
    }
    // bit flags of the bindings that still have to be executed
    public long mDirtyFlags = 0xffffffffffffffffL;
}
