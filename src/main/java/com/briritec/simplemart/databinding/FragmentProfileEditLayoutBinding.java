/*
 * Holds the views of the profile edit screen and one bound view model. A concrete subclass
 * supplies the nine views and implements setViewModel, and getViewModel reads the protected field,
 * returning null until it is assigned. The app bar is a nested binding exposed as commonAppBar,
 * not appBar as in the other screens. Birthday and phone use the custom InputLayoutView, while the
 * name is a plain AppCompatEditText.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Profile editing: avatar, names, birthday, email, phone, gender options, region and submit.
 */
public abstract class FragmentProfileEditLayoutBinding extends ViewDataBinding {
    @NonNull
    public final com.evnevo.android.booster.commons.databinding.CommonAppBarBinding commonAppBar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView avatarImage;
    /**
     * The frame that holds avatarImage and avatarIcon, exposed so a tap on the whole avatar area
     * can be handled.
     */
    @NonNull
    public final android.widget.FrameLayout avatarLayout;
    /**
     * A custom InputLayoutView rather than a plain edit text; its input is read through that
     * view's own methods.
     */
    @NonNull
    public final com.evnevo.app.view.InputLayoutView birthdayInput;
    @NonNull
    public final com.evnevo.app.view.InputLayoutView phoneInput;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView avatarIcon;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat regionLayout;
    /**
     * Text inside regionLayout that shows the chosen region.
     */
    @NonNull
    public final com.evnevo.app.view.AppTextView areaText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText nameInput;

    @Bindable
    protected com.evnevo.app.module.setting.viewmodel.ProfileEditViewModel mViewModel;

    /**
     * Two AppCompatImageView and two InputLayoutView parameters share a type, so swapping within a
     * pair would compile but bind the wrong view.
     */
    protected FragmentProfileEditLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.evnevo.android.booster.commons.databinding.CommonAppBarBinding commonAppBar,
            androidx.appcompat.widget.AppCompatImageView avatarImage,
            android.widget.FrameLayout avatarLayout,
            com.evnevo.app.view.InputLayoutView birthdayInput,
            com.evnevo.app.view.InputLayoutView phoneInput,
            androidx.appcompat.widget.AppCompatImageView avatarIcon,
            androidx.appcompat.widget.LinearLayoutCompat regionLayout,
            com.evnevo.app.view.AppTextView areaText,
            androidx.appcompat.widget.AppCompatEditText nameInput) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commonAppBar = commonAppBar;
        this.avatarImage = avatarImage;
        this.avatarLayout = avatarLayout;
        this.birthdayInput = birthdayInput;
        this.phoneInput = phoneInput;
        this.avatarIcon = avatarIcon;
        this.regionLayout = regionLayout;
        this.areaText = areaText;
        this.nameInput = nameInput;
    }

    /**
     * Abstract; the concrete binding decides how the view model is stored and when the layout
     * rebinds.
     */
    public abstract void setViewModel(@Nullable com.evnevo.app.module.setting.viewmodel.ProfileEditViewModel viewModel);

    @Nullable
    public com.evnevo.app.module.setting.viewmodel.ProfileEditViewModel getViewModel() {
        return mViewModel;
    }
}
