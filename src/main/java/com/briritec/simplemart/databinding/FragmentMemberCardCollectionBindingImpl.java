/*
 * Binds a member-card collection screen to a UserInfo variable. It shows the user's avatar and
 * display name and applies fixed flags to txtMembershipCardManager; the banner pager, indicator
 * and scroll view are only located by id. setUserInfo and the included app bar set bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits, reads the user's
 * fields, picks an avatar placeholder from the gender checks, and rebinds the app bar.
 */
package com.briritec.simplemart.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.BririTec.SimpleMart.R;

public class FragmentMemberCardCollectionBindingImpl extends FragmentMemberCardCollectionBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Eight slots: 0 to 3 are tagged views, 4 is the app bar include, and 5 to 7 are found by
        // id.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0
                , new String[]{"common_app_bar"}
                , new int[]{4}
                , new int[]{R.layout.common_app_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nsv, 5);
        sViewsWithIds.put(R.id.bvp_member_card, 6);
        sViewsWithIds.put(R.id.indicator_view, 7);
    }

    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    public final com.evnevo.app.view.AppTextView mboundView2;
    public long mDirtyFlags = -1L;

    public FragmentMemberCardCollectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public FragmentMemberCardCollectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field (id 0, the app bar); userInfo is a plain variable set through
        // setUserInfo.
        super(bindingComponent, root, 1
                , (com.evnevo.android.booster.commons.databinding.CommonAppBarBinding) bindings[4]
                , (com.zhpan.bannerview.BannerViewPager) bindings[6]
                , (com.zhpan.bannerview.indicator.DrawableIndicator) bindings[7]
                , (androidx.core.widget.NestedScrollView) bindings[5]
                , (com.evnevo.app.view.AppTextView) bindings[3]
        );
        setContainedBinding(this.appBarOne);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.evnevo.app.view.AppTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.txtMembershipCardManager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-invalidate bit. It makes every expression run once, including the
            // constant flags on txtMembershipCardManager.
            mDirtyFlags = 0x4L;
        }
        appBarOne.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBarOne.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 61 is the userInfo variable id; any other id returns false.
        if (61 == variableId) {
            setUserInfo((com.evnevo.app.data.UserInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUserInfo(@Nullable com.evnevo.app.data.UserInfo userInfo) {
        this.mUserInfo = userInfo;
        synchronized (this) {
            // 0x2 lies in the 0x6 mask that executeBindings checks before reading userInfo.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBarOne.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeAppBarOne((com.evnevo.android.booster.commons.databinding.CommonAppBarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeAppBarOne(com.evnevo.android.booster.commons.databinding.CommonAppBarBinding AppBarOne, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock keeps changes that arrive during binding for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userInfoAvatar = null;
        java.lang.String userInfoShowName = null;
        boolean userInfoFemale = false;
        boolean userInfoMale = false;
        android.graphics.drawable.Drawable avatarPlaceholder = null;
        com.evnevo.app.data.UserInfo userInfo = mUserInfo;

        // 0x6 covers a new userInfo (0x2) or a full invalidate (0x4). A null userInfo leaves the
        // name and avatar null and both gender checks false.
        if ((dirtyFlags & 0x6L) != 0) {


            if (userInfo != null) {
                // read userInfo.showName
                userInfoShowName = userInfo.getShowName();
                // read userInfo.avatar
                userInfoAvatar = userInfo.getAvatar();
                // read userInfo.female
                userInfoFemale = userInfo.isF();
            }


            // Female users take the 0x40 path; everyone else gets 0x20, which gates the block
            // below, so isM is only read when isF is false.
            if((dirtyFlags & 0x6L) != 0) {
                if(userInfoFemale) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {
            if (userInfo != null) {
                // read userInfo.male
                userInfoMale = userInfo.isM();
            }
            if ((dirtyFlags & 0x20L) != 0) {

                if (userInfoMale) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            // Example: isF false and isM true gives ic_head_man; both false, as with a null
            // userInfo, gives ic_head_other.
            avatarPlaceholder = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView1.getContext()
                    , userInfoMale ? R.drawable.ic_head_man : R.drawable.ic_head_other);
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // For a female user this is the only placeholder set, ic_head_female; the male check
            // was skipped.
            if (userInfoFemale) {
                avatarPlaceholder = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView1.getContext()
                        , R.drawable.ic_head_female);
            }
        } else {
            // Without 0x2 or 0x4 the avatar is not reloaded below, so no placeholder is kept.
            avatarPlaceholder = null;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The avatar value and the chosen placeholder go to loadAvatar together, and the name
            // to mboundView2, only when userInfo or a full invalidate triggered the pass.
            com.evnevo.android.booster.commons.databinding.BindingAdaptersKt.loadAvatar(this.mboundView1, userInfoAvatar, avatarPlaceholder);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, userInfoShowName);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Its arguments are constants, so it runs only on a full invalidate; only the second
            // flag is set, to TRUE.
            com.evnevo.android.booster.commons.databinding.BindingAdaptersKt.showTextViewFlags(this.txtMembershipCardManager, (java.lang.Boolean) null, java.lang.Boolean.TRUE, (java.lang.Boolean) null);
        }
        // The app bar is rebound on every pass, after this layout's own expressions.
        executeBindingsOn(appBarOne);
    }
    /* flag mapping
        flag 0 (0x1L): appBarOne
        flag 1 (0x2L): userInfo
        flag 2 (0x4L): null
    flag mapping end*/
}
