/*
 * Binds a member QR-code screen to a UserInfo variable, showing avatar, display name and member
 * id; the barcode image view is found by id and passed to the superclass. setUserInfo and the
 * included app bar set bits in mDirtyFlags and request a rebind. executeBindings takes and clears
 * the bits, reads the user's fields, builds an avatar placeholder from the gender checks, sets the
 * two texts and rebinds the app bar.
 */
package com.briritec.simplemart.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.BririTec.SimpleMart.R;

public class FragmentMemberQrcodeBindingImpl extends FragmentMemberQrcodeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Six slots: 0 to 3 are tagged views, 4 is the app bar include, and 5 is the barcode image
        // found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0
                , new String[]{"common_app_bar"}
                , new int[]{4}
                , new int[]{R.layout.common_app_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBarCode, 5);
    }

    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    public final com.evnevo.app.view.AppTextView mboundView2;
    @NonNull
    public final com.evnevo.app.view.AppTextView mboundView3;
    public long mDirtyFlags = -1L;

    public FragmentMemberQrcodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public FragmentMemberQrcodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, id 0, the included app bar; userInfo is a plain variable.
        super(bindingComponent, root, 1
                , (com.evnevo.android.booster.commons.databinding.CommonAppBarBinding) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        );
        setContainedBinding(this.appBarOne);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.evnevo.app.view.AppTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.evnevo.app.view.AppTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-invalidate bit and lies in the 0x6 mask, so the first pass fills
            // every field.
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

    public void setUserInfo(@Nullable com.evnevo.app.data.UserInfo userInfo) {
        this.mUserInfo = userInfo;
        synchronized (this) {
            // 0x2 marks userInfo as changed so the next pass re-reads its fields.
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
        java.lang.String userInfoMemberId = null;
        java.lang.String userInfoShowName = null;
        java.lang.String userInfoAvatar = null;
        boolean userInfoFemale = false;
        boolean userInfoMale = false;
        android.graphics.drawable.Drawable avatarPlaceholder = null;
        android.graphics.drawable.Drawable genderPlaceholder = null;
        com.evnevo.app.data.UserInfo userInfo = mUserInfo;

        // 0x6 covers a new userInfo (0x2) or a full invalidate (0x4). With a null userInfo the
        // three strings stay null and both gender checks stay false.
        if ((dirtyFlags & 0x6L) != 0) {


            if (userInfo != null) {
                // read userInfo.member_id
                userInfoMemberId = userInfo.getMember_id();
                // read userInfo.showName
                userInfoShowName = userInfo.getShowName();
                // read userInfo.avatar
                userInfoAvatar = userInfo.getAvatar();
                // read userInfo.female
                userInfoFemale = userInfo.isF();
            }


            if((dirtyFlags & 0x6L) != 0) {
                // A female user takes 0x40; otherwise 0x20 is set and gates the male check below,
                // so isM is only read when isF is false.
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
            // Built only on the non-female path: ic_head_man if isM is true, ic_head_other
            // otherwise.
            genderPlaceholder = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView1.getContext()
                    , userInfoMale ? R.drawable.ic_head_man : R.drawable.ic_head_other);
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // Example: isF true gives ic_head_female; isF false with isM true gives ic_head_man;
            // both false gives ic_head_other.
            avatarPlaceholder = userInfoFemale
                    ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView1.getContext(), R.drawable.ic_head_female)
                    : genderPlaceholder;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The avatar, name and member id are applied together, only when userInfo changed or
            // on a full invalidate.
            com.evnevo.android.booster.commons.databinding.BindingAdaptersKt.loadAvatar(this.mboundView1, userInfoAvatar, avatarPlaceholder);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, userInfoShowName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, userInfoMemberId);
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
