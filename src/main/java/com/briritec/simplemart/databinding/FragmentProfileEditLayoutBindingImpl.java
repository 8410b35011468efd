/*
 * Binds the profile edit screen's views to a ProfileEditViewModel. It watches fourteen slots: the
 * included app bar plus thirteen LiveData values from the view model. It pushes their values into
 * text, visibility, color, selection and image views. Setting the view model, or a change in a
 * watched value, only marks a bit in mDirtyFlags; executeBindings later takes the whole bit set at
 * once and updates just the views whose masks match. In the other direction, two inverse listeners
 * copy typed phone and nickname text back into the view model, and four click callbacks set the
 * sex value or call onSubmitClick. invalidateAll must run first, as the constructor does, because
 * only its bit attaches those listeners.
 */
package com.briritec.simplemart.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.BririTec.SimpleMart.R;
import com.evnevo.android.booster.commons.databinding.BindingAdaptersKt;
import com.evnevo.app.data.UserInfo;
import com.evnevo.app.module.setting.viewmodel.ProfileEditViewModel;
import com.evnevo.app.view.InputLayoutView;

import app.dialog.CommonUtil;

import java.util.Calendar;

import callback.ViewClickListener;

/**
 * Passes itself to each ViewClickListener with an id from 1 to 4, and _internalCallbackOnClick
 * switches on that id. mDirtyFlags, declared at the end, uses bit n for watched slot n (0 to 13),
 * bit 14 (0x4000) for the view model and bit 15 (0x8000) for invalidate-all.
 */
public class FragmentProfileEditLayoutBindingImpl extends FragmentProfileEditLayoutBinding implements ViewClickListener.ClickCallback {

    /**
     * Static layout description shared by all instances; mapBindings reads it to know which slot
     * gets the included app bar.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout yields 25 binding slots, indexes 0 to 24; the same count is passed to
        // mapBindings in the constructor and must stay in step with it.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        // The app bar layout included under the root (slot 0) lands in slot 22, which the
        // constructor casts to CommonAppBarBinding.
        sIncludes.setIncludes(0, 
            new String[] {"common_app_bar"},
            new int[] {22},
            new int[] {com.BririTec.SimpleMart.R.layout.common_app_bar});
        // Views that only have an id and no binding expression still get slots, 23 and 24, so the
        // super constructor can receive them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.BririTec.SimpleMart.R.id.avatarLayout, 23);
        sViewsWithIds.put(com.BririTec.SimpleMart.R.id.regionLayout, 24);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    /**
     * The three option layouts, icons and labels form the sex picker: executeBindings styles each
     * trio from viewModel.sex, and clicks on the layouts call setSex through callbacks 1 to 3.
     */
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat maleOptionLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView maleIcon;
    @NonNull
    public final com.evnevo.app.view.AppTextView maleLabel;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat femaleOptionLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView femaleIcon;
    @NonNull
    public final com.evnevo.app.view.AppTextView femaleLabel;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat otherOptionLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView otherIcon;
    @NonNull
    public final com.evnevo.app.view.AppTextView otherLabel;
    /**
     * Two-way field: executeBindings sets its text from viewModel.nickName, and
     * nicknameEditTextandroidTextAttrChanged writes edits back.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText nicknameEditText;
    /**
     * Enabled from viewModel.submitEnabled; a click runs callback 4, which calls onSubmitClick.
     */
    @NonNull
    public final com.evnevo.app.view.AppTextView submitButton;
    /**
     * Shows the nickname, or the full name when the nickname is null or empty.
     */
    @NonNull
    public final com.evnevo.app.view.AppTextView hintLabel;
    /**
     * Visible unless the user info allows a birthday change; it then turns INVISIBLE, so it keeps
     * its space.
     */
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat birthdayWarningLayout;
    /**
     * Text comes from viewModel.getBirthday(), observed in slot 8.
     */
    @NonNull
    public final com.evnevo.app.view.AppTextView secondaryLabel;
    /**
     * Text comes from viewModel.email, observed in slot 10.
     */
    @NonNull
    public final com.evnevo.app.view.AppTextView tertiaryLabel;
    // click listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    // Inverse Binding Event Handlers

    public androidx.databinding.InverseBindingListener inputLayoutTextListener = new androidx.databinding.InverseBindingListener() {
        // Runs when phoneInput's text changes, through the watcher attached in executeBindings
        // under the invalidate-all bit. It reads the text with InputLayoutView.getText2 and stores
        // it in viewModel.phone.
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.getValue()
            String viewModelPhoneGetValue = com.evnevo.app.view.InputLayoutView.getText2(phoneInput);
            // viewModel
            com.evnevo.app.module.setting.viewmodel.ProfileEditViewModel viewModel = mViewModel;
            // viewModel.phone
            androidx.lifecycle.MutableLiveData<String> viewModelPhone = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phone != null
            boolean viewModelPhoneJavaLangObjectNull = false;



            // If the view model or its phone LiveData is missing, the typed text is dropped; the
            // view keeps it and the model stays unchanged.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPhone = viewModel.getPhone();

                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {




                    // The write fires slot 13's observer, which sets bit 0x2000. The next
                    // executeBindings then pushes the same value back into phoneInput.
                    viewModelPhone.setValue(((String) (viewModelPhoneGetValue)));
                }
            }
        }
    };
    /**
     * Inverse listener for the nickname field, attached with setTextWatcher during the
     * invalidate-all pass; each text change copies the field's text into viewModel.nickName.
     */
    public androidx.databinding.InverseBindingListener nicknameEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nicknameEditText)
            //         is viewModel.nickName.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nicknameEditText);
            // viewModel
            com.evnevo.app.module.setting.viewmodel.ProfileEditViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.nickName
            androidx.lifecycle.MutableLiveData<String> viewModelNickName = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNickName = viewModel.getNickName();

                if (viewModelNickName != null) {
                    // Updating nickName sets bit 0x8 through slot 3, so the next pass also
                    // recomputes hintLabel from the new value.
                    viewModelNickName.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Builds the binding from an inflated root: mapBindings walks the view tree once and fills a
     * 25-slot array, which the other constructor then unpacks.
     */
    public FragmentProfileEditLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    public FragmentProfileEditLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 14 tells the base class how many observable slots to keep, matching localFieldId 0
        // to 13 in onFieldChange.
        super(bindingComponent, root, 14
            , (com.evnevo.android.booster.commons.databinding.CommonAppBarBinding) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[23]
            , (com.evnevo.app.view.InputLayoutView) bindings[7]
            , (com.evnevo.app.view.InputLayoutView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[24]
            , (com.evnevo.app.view.AppTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            );
        // Links the included app bar to this binding, so its pending work and lifecycle follow the
        // parent's.
        setContainedBinding(this.commonAppBar);
        // Each setTag(null) clears the tag the layout used to find that view during mapBindings,
        // leaving the tag free for other code.
        this.avatarImage.setTag(null);
        this.birthdayInput.setTag(null);
        this.phoneInput.setTag(null);
        this.avatarIcon.setTag(null);
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.maleOptionLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[10];
        this.maleOptionLayout.setTag(null);
        this.maleIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[11];
        this.maleIcon.setTag(null);
        this.maleLabel = (com.evnevo.app.view.AppTextView) bindings[12];
        this.maleLabel.setTag(null);
        this.femaleOptionLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[13];
        this.femaleOptionLayout.setTag(null);
        this.femaleIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[14];
        this.femaleIcon.setTag(null);
        this.femaleLabel = (com.evnevo.app.view.AppTextView) bindings[15];
        this.femaleLabel.setTag(null);
        this.otherOptionLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[16];
        this.otherOptionLayout.setTag(null);
        this.otherIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[17];
        this.otherIcon.setTag(null);
        this.otherLabel = (com.evnevo.app.view.AppTextView) bindings[18];
        this.otherLabel.setTag(null);
        this.nicknameEditText = (androidx.appcompat.widget.AppCompatEditText) bindings[19];
        this.nicknameEditText.setTag(null);
        this.submitButton = (com.evnevo.app.view.AppTextView) bindings[21];
        this.submitButton.setTag(null);
        this.hintLabel = (com.evnevo.app.view.AppTextView) bindings[3];
        this.hintLabel.setTag(null);
        this.birthdayWarningLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[5];
        this.birthdayWarningLayout.setTag(null);
        this.secondaryLabel = (com.evnevo.app.view.AppTextView) bindings[6];
        this.secondaryLabel.setTag(null);
        this.tertiaryLabel = (com.evnevo.app.view.AppTextView) bindings[8];
        this.tertiaryLabel.setTag(null);
        this.areaText.setTag(null);
        this.nameInput.setTag(null);
        // Marks the root view with this binding so the binding can later be looked up from the
        // root.
        setRootTag(root);
        // listeners
        mCallback1 = new ViewClickListener(this, 1);
        // Ids 1 to 4 match the case labels in _internalCallbackOnClick: male, female, other, then
        // submit.
        mCallback2 = new ViewClickListener(this, 2);
        mCallback3 = new ViewClickListener(this, 3);
        mCallback4 = new ViewClickListener(this, 4);
        // Schedules the first full pass; without it the listeners and click handlers would never
        // be attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the field's all-ones start value is replaced with
                // just the invalidate-all bit. The masks later in the file each include 0x8000, so
                // the first pass still refreshes every view.
                mDirtyFlags = 0x8000L;
        }
        // The nested app bar binding is invalidated too, because executeBindingsOn(commonAppBar)
        // only runs its own pending work.
        commonAppBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one set only by the app bar (0x1), counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work queued inside the included app bar also counts, even when this binding's own flags
        // are clear.
        if (commonAppBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 63 is accepted and routed to setViewModel; any other id returns false
        // and changes nothing.
        if (63 == variableId) {
            setViewModel((com.evnevo.app.module.setting.viewmodel.ProfileEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evnevo.app.module.setting.viewmodel.ProfileEditViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4000 is in every section mask of executeBindings, so a new view model re-reads
            // every value and re-registers every LiveData slot. It does not re-attach listeners,
            // which are keyed to 0x8000 alone.
            mDirtyFlags |= 0x4000L;
        }
        // Notifies observers of this binding that variable 63 changed before asking for a rebind.
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    /**
     * LiveData registrations only deliver updates while a lifecycle owner is set, so the owner is
     * passed on to the nested app bar as well; otherwise its own LiveData would not be observed.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // checking LifecycleOwner of new nested component.
        commonAppBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps a slot to its handler; each handler ignores the changed object and only sets bit 1
        // << localFieldId. For example, slot 6 (sex) sets 0x40. Unknown slots return false, so no
        // rebind is asked for.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((com.evnevo.android.booster.commons.databinding.CommonAppBarBinding) object, fieldId);
            case 1 :
                return onPrefixChanged((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onRegionIdChanged((androidx.lifecycle.MediatorLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onHintChanged((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onTitleChanged((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onEnabledChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onGenderChanged((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onUserInfoChanged((androidx.lifecycle.MutableLiveData<com.evnevo.app.data.UserInfo>) object, fieldId);
            case 8 :
                return onSuffixChanged((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onSecondaryNameChanged((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onTertiaryNameChanged((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onRegionChanged((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onBirthdateChanged((androidx.lifecycle.MediatorLiveData<java.util.Calendar>) object, fieldId);
            case 13 :
                return onNicknameChanged((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(com.evnevo.android.booster.commons.databinding.CommonAppBarBinding AppBar, int fieldId) {
        // Only fieldId 0 marks the app bar bit; other field ids return false. Bit 0x1 is excluded
        // from 0xfffe, so such a change skips this binding's views and is handled by
        // executeBindingsOn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 is registered with viewModel.area; bit 0x2 feeds the region text on areaText.
     */
    public final boolean onPrefixChanged(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelArea, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 is registered with viewModel.avatarIcon; bit 0x4 reloads the local icon and the
     * avatar image.
     */
    public final boolean onRegionIdChanged(androidx.lifecycle.MediatorLiveData<java.lang.Integer> ViewModelRegionId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 is registered with viewModel.nickName; bit 0x8 drives nicknameEditText and hintLabel.
     */
    public final boolean onHintChanged(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelHintText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 is registered with viewModel.fullName, or with the fallback read when the nickname is
     * empty; bit 0x10 drives nameInput and hintLabel.
     */
    public final boolean onTitleChanged(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 is registered with viewModel.submitEnabled; bit 0x20 drives submitButton's enabled
     * state.
     */
    public final boolean onEnabledChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSubmitEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 is registered with viewModel.sex; bit 0x40 restyles all three picker options.
     */
    public final boolean onGenderChanged(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelSex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 is registered with viewModel.userInfoData; bit 0x80 switches the birthday input and
     * warning visibility.
     */
    public final boolean onUserInfoChanged(androidx.lifecycle.MutableLiveData<com.evnevo.app.data.UserInfo> ViewModelUserInfoData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 is registered with viewModel.getBirthday(); bit 0x100 sets secondaryLabel.
     */
    public final boolean onSuffixChanged(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelBirthDateText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 is registered with viewModel.county; bit 0x200 rebuilds the region text.
     */
    public final boolean onSecondaryNameChanged(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelCounty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 is registered with viewModel.email; bit 0x400 sets tertiaryLabel.
     */
    public final boolean onTertiaryNameChanged(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 is registered with viewModel.avatar; bit 0x800 toggles which avatar view shows and
     * reloads the image.
     */
    public final boolean onRegionChanged(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelAvatar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 is registered with viewModel.birthDate; bit 0x1000 reformats the birthday input.
     */
    public final boolean onBirthdateChanged(androidx.lifecycle.MediatorLiveData<java.util.Calendar> ViewModelBirthDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13 is registered with viewModel.phone; bit 0x2000 resets phoneInput's text.
     */
    public final boolean onNicknameChanged(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases. It first reads and derives values for every dirty section,
     * re-registering each LiveData slot it reads. It then writes only to views whose mask
     * intersects the dirty bits. Each mask combines 0x8000, 0x4000 and the slot bits a view
     * depends on.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes the bits and clears them under the lock. A change that arrives during this pass
        // sets fresh bits and is handled by a later pass rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once, so a concurrent setViewModel cannot mix two models within
        // one pass.
        ProfileEditViewModel viewModel = mViewModel;
        int avatarIconRes = 0;
        int avatarIconVisibility = 0;
        int avatarVisibility = 0;
        boolean isMale = false;
        boolean isFemale = false;
        boolean isOther = false;
        int maleColor = 0;
        int femaleColor = 0;
        int otherColor = 0;
        String regionText = null;
        int birthdayInputVisibility = 0;
        int birthdayWarningVisibility = 0;
        LiveData<String> viewModelFullName = null;
        boolean nicknameIsEmpty = false;
        String birthDateText = null;
        String viewModelPhoneGetValue = null;
        String viewModelAvatarGetValue = null;
        boolean maleSelected = false;
        boolean femaleSelected = false;
        boolean otherSelected = false;
        String viewModelEmailGetValue = null;
        boolean viewModelSubmitEnabled = false;
        String viewModelNickNameGetValue = null;
        Integer viewModelAvatarIconGetValue = null;
        String viewModelBirthDateTextGetValue = null;
        String viewModelFullNameGetValue = null;

        // 0xfffe is every low bit except the app bar's 0x1; an app-bar-only change skips all reads
        // here.
        if ((dirtyFlags & 0xfffeL) != 0) {


            // 0xc202 covers invalidate-all, the view model, area (0x2) and county (0x200), the two
            // inputs of the region text.
            if ((dirtyFlags & 0xc202L) != 0) {

                // read viewModel.area
                LiveData<String> viewModelArea = null;
                // read viewModel.county
                LiveData<String> viewModelCounty = null;
                if (viewModel != null) {
                    viewModelArea = viewModel.getArea();
                    viewModelCounty = viewModel.getCounty();
                }

                // Re-registering attaches this binding's observer to the current LiveData in that
                // slot and detaches it from any previous one. Passing null when there is no view
                // model just clears the slot.
                updateLiveDataRegistration(1, viewModelArea);
                updateLiveDataRegistration(9, viewModelCounty);

                String viewModelAreaGetValue = viewModelArea != null && viewModelArea.getValue() != null ? viewModelArea.getValue() : "";
                // read (viewModel.county.getValue()) + (" ")
                String viewModelCountyGetValue = (viewModelCounty != null && viewModelCounty.getValue() != null ? viewModelCounty.getValue() : "") + " ";
                // read ((viewModel.county.getValue()) + (" ")) + (viewModel.area.getValue())
                regionText = viewModelCountyGetValue + viewModelAreaGetValue;
            }
            // Avatar icon (0x4) and avatar URL (0x800) are read together because loadImageByUrl
            // needs both.
            if ((dirtyFlags & 0xc804L) != 0) {

                // read viewModel.avatarIcon
                LiveData<Integer> viewModelAvatarIcon = null;
                // read viewModel.avatar
                LiveData<String> viewModelAvatar = null;
                if (viewModel != null) {
                    viewModelAvatarIcon = viewModel.getAvatarIcon();
                    viewModelAvatar = viewModel.getAvatar();
                }

                updateLiveDataRegistration(2, viewModelAvatarIcon);
                updateLiveDataRegistration(11, viewModelAvatar);

                if (viewModelAvatarIcon != null) {
                    viewModelAvatarIconGetValue = viewModelAvatarIcon.getValue();
                }
                if (viewModelAvatar != null) {
                    viewModelAvatarGetValue = viewModelAvatar.getValue();
                }

                // A missing icon value unboxes to 0, which is what loadImageByUrl receives.
                avatarIconRes = ViewDataBinding.safeUnbox(viewModelAvatarIconGetValue);

                // Visibility depends only on the URL, so an icon-only change (0x4) skips this
                // step.
                if ((dirtyFlags & 0xc800L) != 0) {
                    // read (viewModel.avatar.getValue()) != (null) ? (viewModel.avatar.getValue().isEmpty()) : (false)
                    boolean avatarIsEmpty = viewModelAvatarGetValue != null && viewModelAvatarGetValue.isEmpty();
                    if ((dirtyFlags & 0xc800L) != 0) {
                        dirtyFlags |= avatarIsEmpty ? 0xa00000L : 0x500000L;
                    }
                    // the local icon is shown only while there is no avatar URL
                    avatarIconVisibility = avatarIsEmpty ? View.VISIBLE : View.GONE;
                    avatarVisibility = avatarIsEmpty ? View.GONE : View.VISIBLE;
                }
            }
            // 0xc018 includes the full-name bit 0x10 as well as the nickname bit 0x8, so a
            // full-name change also re-reads the nickname that decides hintLabel.
            if ((dirtyFlags & 0xc018L) != 0) {

                // read viewModel.nickName
                LiveData<String> viewModelNickName = null;
                if (viewModel != null) {
                    viewModelNickName = viewModel.getNickName();
                }

                updateLiveDataRegistration(3, viewModelNickName);

                if (viewModelNickName != null) {
                    viewModelNickNameGetValue = viewModelNickName.getValue();
                }

                // read TextUtils.isEmpty(viewModel.nickName.getValue())
                nicknameIsEmpty = TextUtils.isEmpty(viewModelNickNameGetValue);
                // Bit 0x80000000 lives only in the local copy and tells the fallback step below to
                // fetch the full name for this pass.
                if ((dirtyFlags & 0xc018L) != 0) {
                    if (nicknameIsEmpty) {
                        dirtyFlags |= 0x80000000L;
                    }
                    else {
                        dirtyFlags |= 0x40000000L;
                    }
                }
            }
            // viewModelFullName is kept outside this block so the fallback step can reuse it.
            if ((dirtyFlags & 0xc010L) != 0) {

                // read viewModel.fullName
                if (viewModel != null) {
                    viewModelFullName = viewModel.getFullName();
                }

                updateLiveDataRegistration(4, viewModelFullName);

                if (viewModelFullName != null) {
                    viewModelFullNameGetValue = viewModelFullName.getValue();
                }
            }
            if ((dirtyFlags & 0xc020L) != 0) {

                // read viewModel.submitEnabled
                LiveData<Boolean> viewModelSubmitEnabledLiveData = null;
                if (viewModel != null) {
                    viewModelSubmitEnabledLiveData = viewModel.getSubmitEnabled();
                }

                updateLiveDataRegistration(5, viewModelSubmitEnabledLiveData);

                // A missing LiveData or null value unboxes to false, so the submit button is
                // disabled.
                viewModelSubmitEnabled = ViewDataBinding.safeUnbox(viewModelSubmitEnabledLiveData != null ? viewModelSubmitEnabledLiveData.getValue() : null);
            }
            if ((dirtyFlags & 0xc040L) != 0) {

                // read viewModel.sex
                LiveData<String> viewModelSex = null;
                if (viewModel != null) {
                    viewModelSex = viewModel.getSex();
                }

                updateLiveDataRegistration(6, viewModelSex);

                String viewModelSexGetValue = null;
                if (viewModelSex != null) {
                    viewModelSexGetValue = viewModelSex.getValue();
                }

                // Calling equals on the literal makes a null sex value select nothing. The match
                // is exact, so "m" leaves all three unselected.
                isOther = "X".equals(viewModelSexGetValue);
                isMale = "M".equals(viewModelSexGetValue);
                isFemale = "F".equals(viewModelSexGetValue);
                maleSelected = "M".equals(viewModelSexGetValue);
                femaleSelected = "F".equals(viewModelSexGetValue);
                otherSelected = "X".equals(viewModelSexGetValue);
                if ((dirtyFlags & 0xc040L) != 0) {
                    dirtyFlags |= isOther ? 0x80000L : 0x40000L;
                }
                if ((dirtyFlags & 0xc040L) != 0) {
                    dirtyFlags |= isMale ? 0x20000L : 0x10000L;
                }
                if ((dirtyFlags & 0xc040L) != 0) {
                    dirtyFlags |= isFemale ? 0x8000000L : 0x4000000L;
                }
                // The selected option's label takes black_1B1B1B and the other two take
                // gray_9793AF, read from each label's own resources.
                otherColor = isOther ? ViewDataBinding.getColorFromResource(otherLabel, R.color.black_1B1B1B) : ViewDataBinding.getColorFromResource(otherLabel, R.color.gray_9793AF);
                maleColor = isMale ? ViewDataBinding.getColorFromResource(maleLabel, R.color.black_1B1B1B) : ViewDataBinding.getColorFromResource(maleLabel, R.color.gray_9793AF);
                femaleColor = isFemale ? ViewDataBinding.getColorFromResource(femaleLabel, R.color.black_1B1B1B) : ViewDataBinding.getColorFromResource(femaleLabel, R.color.gray_9793AF);
            }
            // A missing UserInfo counts as "cannot change birthday": the warning is shown and the
            // input is hidden.
            if ((dirtyFlags & 0xc080L) != 0) {

                // read viewModel.userInfoData
                LiveData<UserInfo> viewModelUserInfoData = null;
                if (viewModel != null) {
                    viewModelUserInfoData = viewModel.getUserInfoData();
                }

                updateLiveDataRegistration(7, viewModelUserInfoData);

                UserInfo viewModelUserInfo = null;
                if (viewModelUserInfoData != null) {
                    viewModelUserInfo = viewModelUserInfoData.getValue();
                }

                boolean viewModelUserInfoCanBirthdayChange = false;
                if (viewModelUserInfo != null) {
                    viewModelUserInfoCanBirthdayChange = viewModelUserInfo.getCan_birthday_change();
                }
                if ((dirtyFlags & 0xc080L) != 0) {
                    dirtyFlags |= viewModelUserInfoCanBirthdayChange ? 0x22000000L : 0x11000000L;
                }
                // INVISIBLE keeps the warning's layout space when the input is shown; GONE removes
                // the input entirely when it is not.
                birthdayWarningVisibility = viewModelUserInfoCanBirthdayChange ? View.INVISIBLE : View.VISIBLE;
                birthdayInputVisibility = viewModelUserInfoCanBirthdayChange ? View.VISIBLE : View.GONE;
            }
            // Read through getBirthday(); the string is shown as is in secondaryLabel, unlike
            // birthDate below, which is formatted.
            if ((dirtyFlags & 0xc100L) != 0) {

                // read viewModel.birthDateText
                LiveData<String> viewModelBirthDateText = null;
                if (viewModel != null) {
                    viewModelBirthDateText = viewModel.getBirthday();
                }

                updateLiveDataRegistration(8, viewModelBirthDateText);

                if (viewModelBirthDateText != null) {
                    viewModelBirthDateTextGetValue = viewModelBirthDateText.getValue();
                }
            }
            // The email string goes to tertiaryLabel unchanged, with null passed through to
            // setText.
            if ((dirtyFlags & 0xc400L) != 0) {

                // read viewModel.email
                LiveData<String> viewModelEmail = null;
                if (viewModel != null) {
                    viewModelEmail = viewModel.getEmail();
                }

                updateLiveDataRegistration(10, viewModelEmail);

                if (viewModelEmail != null) {
                    viewModelEmailGetValue = viewModelEmail.getValue();
                }
            }
            // 0xd000 is invalidate-all, the view model and birthDate (0x1000).
            if ((dirtyFlags & 0xd000L) != 0) {

                // read viewModel.birthDate
                LiveData<Calendar> viewModelBirthDate = null;
                if (viewModel != null) {
                    viewModelBirthDate = viewModel.getBirthDate();
                }

                updateLiveDataRegistration(12, viewModelBirthDate);

                // The Calendar is formatted with the pattern "yyyy/MM/dd", and a missing LiveData
                // passes null to formatCalendar.
                birthDateText = CommonUtil.formatCalendar(viewModelBirthDate != null ? viewModelBirthDate.getValue() : null, "yyyy/MM/dd");
            }
            // The phone value read here is later pushed into phoneInput; the user's edits return
            // through inputLayoutTextListener.
            if ((dirtyFlags & 0xe000L) != 0) {

                // read viewModel.phone
                LiveData<String> viewModelPhone = null;
                if (viewModel != null) {
                    viewModelPhone = viewModel.getPhone();
                }

                updateLiveDataRegistration(13, viewModelPhone);

                if (viewModelPhone != null) {
                    viewModelPhoneGetValue = viewModelPhone.getValue();
                }
            }
        }

        // the full name is needed as fallback when the nickname is empty
        if ((dirtyFlags & 0x80000000L) != 0) {
            // Without this step a nickname-only change would leave viewModelFullNameGetValue null,
            // because the full-name block runs only on 0xc010. When the view model is null, it
            // reuses whatever the full-name block read.
            LiveData<String> viewModelFullNameFallback = viewModel != null ? viewModel.getFullName() : viewModelFullName;
            updateLiveDataRegistration(4, viewModelFullNameFallback);
            if (viewModelFullNameFallback != null) {
                viewModelFullNameGetValue = viewModelFullNameFallback.getValue();
            }
        }
        boolean displayNameChanged = (dirtyFlags & 0xc018L) != 0;
        String displayName = null;
        if (displayNameChanged) {
            // Nickname "annie" shows "annie"; a null or empty nickname with full name "Ann Lee"
            // shows "Ann Lee".
            displayName = nicknameIsEmpty ? viewModelFullNameGetValue : viewModelNickNameGetValue;
        }

        // Only the URL decides visibility, so this uses the narrower 0xc800 mask.
        if ((dirtyFlags & 0xc800L) != 0) {
            this.avatarImage.setVisibility(avatarVisibility);
            this.avatarIcon.setVisibility(avatarIconVisibility);
        }
        if ((dirtyFlags & 0xc804L) != 0) {
            // The image view gets the URL together with the icon resource value, which is 0 when
            // none is set.
            BindingAdaptersKt.loadImageByUrl(this.avatarImage, viewModelAvatarGetValue, avatarIconRes);
        }
        if ((dirtyFlags & 0xc080L) != 0) {

            // Both views switch together from the same canBirthdayChange flag.
            this.birthdayInput.setVisibility(birthdayInputVisibility);
            this.birthdayWarningLayout.setVisibility(birthdayWarningVisibility);
        }
        if ((dirtyFlags & 0xd000L) != 0) {
            InputLayoutView.bindText(this.birthdayInput, birthDateText);
        }
        if ((dirtyFlags & 0xe000L) != 0) {
            InputLayoutView.bindText(this.phoneInput, viewModelPhoneGetValue);
        }
        // Only invalidate-all attaches listeners. A new view model keeps the existing ones, and
        // they read mViewModel on each event, so they reach the new model.
        if ((dirtyFlags & 0x8000L) != 0) {
            // The inverse listener is the only watcher passed; the three null arguments are the
            // other watcher hooks, left unset.
            InputLayoutView.bindTextWatchers(this.phoneInput, null, null, null, inputLayoutTextListener);
            this.maleOptionLayout.setOnClickListener(mCallback1);
            this.femaleOptionLayout.setOnClickListener(mCallback2);
            this.otherOptionLayout.setOnClickListener(mCallback3);
            // Only the after-change inverse listener is set; it keeps nickName in step with every
            // edit.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nicknameEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nicknameEditTextandroidTextAttrChanged);
            this.submitButton.setOnClickListener(mCallback4);
            // The same helper is applied below to the picker labels with the selection state; here
            // areaText always gets Boolean.TRUE.
            BindingAdaptersKt.showTextViewFlags(this.areaText, null, null, Boolean.TRUE);
        }
        if ((dirtyFlags & 0xc004L) != 0) {
            // Reloads the local icon whenever avatarIcon changes, even when the URL image is the
            // one shown.
            BindingAdaptersKt.loadLocalImage(this.avatarIcon, viewModelAvatarIconGetValue, null);
        }
        // All three options update in one step, so exactly one is styled as chosen when sex is
        // "M", "F" or "X", and none otherwise.
        if ((dirtyFlags & 0xc040L) != 0) {
            this.maleIcon.setSelected(maleSelected);
            this.maleLabel.setTextColor(maleColor);
            BindingAdaptersKt.showTextViewFlags(this.maleLabel, null, null, isMale);
            this.femaleIcon.setSelected(femaleSelected);
            this.femaleLabel.setTextColor(femaleColor);
            BindingAdaptersKt.showTextViewFlags(this.femaleLabel, null, null, isFemale);
            this.otherIcon.setSelected(otherSelected);
            this.otherLabel.setTextColor(otherColor);
            BindingAdaptersKt.showTextViewFlags(this.otherLabel, null, null, isOther);
        }
        if ((dirtyFlags & 0xc008L) != 0) {
            // TextViewBindingAdapter.setText skips the update when the text is unchanged, so
            // echoing the user's own edit back does not reset the cursor.
            TextViewBindingAdapter.setText(this.nicknameEditText, viewModelNickNameGetValue);
        }
        if ((dirtyFlags & 0xc020L) != 0) {
            // A null submitEnabled value disables the button.
            this.submitButton.setEnabled(viewModelSubmitEnabled);
        }
        if (displayNameChanged) {
            // Guarded by the same 0xc018 test used to compute displayName, so it never writes a
            // stale null.
            TextViewBindingAdapter.setText(this.hintLabel, displayName);
        }
        if ((dirtyFlags & 0xc100L) != 0) {
            TextViewBindingAdapter.setText(this.secondaryLabel, viewModelBirthDateTextGetValue);
        }
        if ((dirtyFlags & 0xc400L) != 0) {
            TextViewBindingAdapter.setText(this.tertiaryLabel, viewModelEmailGetValue);
        }
        if ((dirtyFlags & 0xc202L) != 0) {
            // The region text is rebuilt when either area or county changes, never from just one
            // of them.
            TextViewBindingAdapter.setText(this.areaText, regionText);
        }
        if ((dirtyFlags & 0xc010L) != 0) {
            // nameInput shows the full name as read this pass, including a value fetched by the
            // fallback step.
            TextViewBindingAdapter.setText(this.nameInput, viewModelFullNameGetValue);
        }
        // The nested app bar runs its own pending bindings last, after this binding's views are
        // set.
        executeBindingsOn(commonAppBar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A null view model turns each click into a no-op, and an unknown id does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel
                com.evnevo.app.module.setting.viewmodel.ProfileEditViewModel viewModel1 = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull1 = false;


                viewModelJavaLangObjectNull1 = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull1) {




                    // The "M" matches the string executeBindings compares for the male option;
                    // setting it sets bit 0x40 and restyles the picker.
                    viewModel1.setSex("M");
                }
                break;
            }
            case 2: {
                // viewModel
                com.evnevo.app.module.setting.viewmodel.ProfileEditViewModel viewModel2 = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull2 = false;


                viewModelJavaLangObjectNull2 = (viewModel2) != (null);
                if (viewModelJavaLangObjectNull2) {




                    // Must stay "F" to match the femaleSelected test in executeBindings.
                    viewModel2.setSex("F");
                }
                break;
            }
            case 3: {
                // viewModel
                com.evnevo.app.module.setting.viewmodel.ProfileEditViewModel viewModel3 = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull3 = false;


                viewModelJavaLangObjectNull3 = (viewModel3) != (null);
                if (viewModelJavaLangObjectNull3) {




                    // Must stay "X" to match the otherSelected test in executeBindings.
                    viewModel3.setSex("X");
                }
                break;
            }
            case 4: {
                // viewModel
                com.evnevo.app.module.setting.viewmodel.ProfileEditViewModel viewModel4 = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull4 = false;


                viewModelJavaLangObjectNull4 = (viewModel4) != (null);
                if (viewModelJavaLangObjectNull4) {




                    // The clicked view is passed through unchanged to the view model.
                    viewModel4.onSubmitClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
