/*
 * Binds the register form to a RegisterViewModel in both directions. executeBindings reads eight
 * LiveData sources from the model and writes their values into the input views, the gender rows
 * and the agree checkbox. Four InverseBindingListeners copy typed text back into the model, and
 * four ViewClickListeners send taps to _internalCallbackOnClick. The shared state is one long bit
 * mask, dirtyFlags: observer callbacks and setViewModel OR bits into it under the object lock, and
 * executeBindings takes and clears it, then rebinds only the parts whose bits are set. The
 * included app bar binding is kept in step for lifecycle owner, invalidation, pending checks and
 * execution.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.BririTec.SimpleMart.R;

import app.dialog.CommonUtil;

import java.util.Calendar;

import callback.ViewClickListener;

/**
 * Implements ClickCallback so that each ViewClickListener built in the constructor can call back
 * into _internalCallbackOnClick with its own source id.
 */
public class FragmentRegisterBindingImpl extends FragmentRegisterBinding implements ViewClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twenty-two slots cover binding indices 0 to 21. The call below says the root view at
        // index 0 includes the common_app_bar layout, and that layout's binding goes into slot 17,
        // which the constructor casts to CommonAppBarBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, 
            new String[] {"common_app_bar"},
            new int[] {17},
            new int[] {com.BririTec.SimpleMart.R.layout.common_app_bar});
        // Views that have an id but no binding expression get slots 18 to 21, so the constructor
        // can pass them to the superclass as the scroll view, description text, provision text and
        // next button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(androidx.biometric.R.id.scrollView, 18);
        sViewsWithIds.put(com.BririTec.SimpleMart.R.id.tvRegisterDesc, 19);
        sViewsWithIds.put(com.BririTec.SimpleMart.R.id.tvProvisionAgree, 20);
        sViewsWithIds.put(com.BririTec.SimpleMart.R.id.btnNext, 21);
    }
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat otherGenderLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView otherGenderIcon;
    @NonNull
    public final com.evnevo.app.view.AppTextView otherGenderText;
    @NonNull
    public final com.evnevo.app.view.InputLayoutView lastNameInput;
    @NonNull
    public final com.evnevo.app.view.InputLayoutView firstNameInput;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView agreeCheckbox;
    @NonNull
    public final com.evnevo.app.view.InputLayoutView phoneInput;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat maleLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView maleIcon;
    @NonNull
    public final com.evnevo.app.view.AppTextView maleText;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat femaleLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView femaleIcon;
    @NonNull
    public final com.evnevo.app.view.AppTextView femaleText;
    // Inverse Binding Event Handlers
    public InverseBindingListener emailInputListener = new InverseBindingListener() {

        // Pushes the text typed into inputPassword back into the LiveData named in the comment below.
        // With no view model or a null LiveData the write is skipped, and the view keeps whatever
        // it shows.
        @Override
        public void onChange() {
            // Inverse of viewModel.errorMessage
            //         is viewModel.errorMessage.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.evnevo.app.view.InputLayoutView.getText2(inputPassword);
            // localize variables for thread safety
            // viewModel
            com.evnevo.app.module.login.viewmodel.RegisterViewModel viewModel = FragmentRegisterBindingImpl.this.viewModel;
            // viewModel.errorMessage
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelErrorMessage = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.errorMessage != null
            boolean viewModelErrorMessageJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // getErrorMessage returns the same LiveData that executeBindings registers as
                // local field 7 and binds into inputPassword under bit 0x80, so text and model
                // value feed each other through this listener and onChangeEmail.
                viewModelErrorMessage = viewModel.getErrorMessage();

                viewModelErrorMessageJavaLangObjectNull = (viewModelErrorMessage) != (null);
                if (viewModelErrorMessageJavaLangObjectNull) {




                    // LiveData.setValue must be called on the main thread, so this write relies on
                    // the text watcher being called from the UI thread when the view's text
                    // changes.
                    viewModelErrorMessage.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Reads the text of lastNameInput and writes it into the LiveData returned by getNickName,
     * which executeBindings observes as local field 2 and binds back into lastNameInput. The write
     * is dropped when the view model or that LiveData is null.
     */
    public InverseBindingListener lastNameInputListener = new InverseBindingListener() {

        @Override
        public void onChange() {
            // Inverse of viewModel.lastName
            //         is viewModel.lastName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.evnevo.app.view.InputLayoutView.getText2(lastNameInput);
            // localize variables for thread safety
            // viewModel
            com.evnevo.app.module.login.viewmodel.RegisterViewModel viewModel = FragmentRegisterBindingImpl.this.viewModel;
            // viewModel.lastName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLastName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.lastName != null
            boolean viewModelLastNameJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelLastName = viewModel.getNickName();

                viewModelLastNameJavaLangObjectNull = (viewModelLastName) != (null);
                if (viewModelLastNameJavaLangObjectNull) {




                    viewModelLastName.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Copies the text of firstNameInput into the LiveData from getPromoCode, which is local field
     * 1 and is bound back into firstNameInput under bit 0x2. Nothing is written while there is no
     * view model or that LiveData is null.
     */
    public InverseBindingListener firstNameInputListener = new InverseBindingListener() {

        @Override
        public void onChange() {
            // Inverse of viewModel.firstName
            //         is viewModel.firstName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.evnevo.app.view.InputLayoutView.getText2(firstNameInput);
            // localize variables for thread safety
            // viewModel.firstName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFirstName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.firstName != null
            boolean viewModelFirstNameJavaLangObjectNull = false;
            // viewModel
            com.evnevo.app.module.login.viewmodel.RegisterViewModel viewModel = FragmentRegisterBindingImpl.this.viewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelFirstName = viewModel.getPromoCode();

                viewModelFirstNameJavaLangObjectNull = (viewModelFirstName) != (null);
                if (viewModelFirstNameJavaLangObjectNull) {




                    viewModelFirstName.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Copies the text of phoneInput into the LiveData from getName, which is local field 4 and is
     * bound back into phoneInput under bit 0x10. The write is skipped when the model or the
     * LiveData is null.
     */
    public InverseBindingListener phoneInputListener = new InverseBindingListener() {

        @Override
        public void onChange() {
            // Inverse of viewModel.name
            //         is viewModel.name.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.evnevo.app.view.InputLayoutView.getText2(phoneInput);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.name != null
            boolean viewModelNameJavaLangObjectNull = false;
            // viewModel
            com.evnevo.app.module.login.viewmodel.RegisterViewModel viewModel = FragmentRegisterBindingImpl.this.viewModel;
            // viewModel.name
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelName = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelName = viewModel.getName();

                viewModelNameJavaLangObjectNull = (viewModelName) != (null);
                if (viewModelNameJavaLangObjectNull) {




                    viewModelName.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * The four click listeners are final, are created once in the constructor and are attached to
     * their views in executeBindings only while bit 0x400 is set.
     */
    @Nullable
    public final android.view.View.OnClickListener femaleClickListener;
    @Nullable
    public final android.view.View.OnClickListener otherGenderClickListener;
    @Nullable
    public final android.view.View.OnClickListener agreeClickListener;
    @Nullable
    public final android.view.View.OnClickListener maleClickListener;
    /**
     * Bit layout: 0x1 is the app bar, 0x2 to 0x100 are LiveData local fields 1 to 8 (bit equals 1
     * shifted left by the field id), 0x200 is a new view model and 0x400 is full invalidation. The
     * start value of -1 is overwritten with 0x400 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1;
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is also passed to the included app bar, so LiveData bound inside that binding
        // is observed with the same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        this.commonAppBar.setLifecycleOwner(lifecycleOwner);
    }

    public FragmentRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 22-slot array using the include and id
        // tables above. The second constructor then splits those slots between the superclass
        // fields and this class's own fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public FragmentRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the count of observable local fields, ids 0 to 8. It matches the cases in
        // onFieldChange and the ids passed to updateLiveDataRegistration in executeBindings.
        super(bindingComponent, root, 9
            , (com.evnevo.android.booster.commons.databinding.CommonAppBarBinding) bindings[17]
            , (com.evnevo.app.view.AppButton) bindings[21]
            , (com.evnevo.app.view.InputLayoutView) bindings[3]
            , (com.evnevo.app.view.InputLayoutView) bindings[1]
            , (com.evnevo.app.view.InputLayoutView) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[18]
            , (com.evnevo.app.view.AppTextView) bindings[20]
            , (com.evnevo.app.view.AppTextView) bindings[19]
            );
        // Each view's tag is cleared once the view is held in a field. That tag is the marker the
        // layout gave the view so that mapBindings could find it.
        this.inputBirthday.setTag(null);
        this.inputPassword.setTag(null);
        this.inputArea.setTag(null);
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        // Slots 1 to 16 hold the views that carry binding expressions. The gender rows take slots
        // 4 to 12, in groups of layout, icon and text: male 4 to 6, female 7 to 9, other 10 to 12.
        this.otherGenderLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[10];
        this.otherGenderLayout.setTag(null);
        this.otherGenderIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[11];
        this.otherGenderIcon.setTag(null);
        this.otherGenderText = (com.evnevo.app.view.AppTextView) bindings[12];
        this.otherGenderText.setTag(null);
        this.lastNameInput = (com.evnevo.app.view.InputLayoutView) bindings[13];
        this.lastNameInput.setTag(null);
        this.firstNameInput = (com.evnevo.app.view.InputLayoutView) bindings[15];
        this.firstNameInput.setTag(null);
        this.agreeCheckbox = (androidx.appcompat.widget.AppCompatImageView) bindings[16];
        this.agreeCheckbox.setTag(null);
        this.phoneInput = (com.evnevo.app.view.InputLayoutView) bindings[2];
        this.phoneInput.setTag(null);
        this.maleLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[4];
        this.maleLayout.setTag(null);
        this.maleIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
        this.maleIcon.setTag(null);
        this.maleText = (com.evnevo.app.view.AppTextView) bindings[6];
        this.maleText.setTag(null);
        this.femaleLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[7];
        this.femaleLayout.setTag(null);
        this.femaleIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[8];
        this.femaleIcon.setTag(null);
        this.femaleText = (com.evnevo.app.view.AppTextView) bindings[9];
        this.femaleText.setTag(null);
        // Marks this binding as the container of the app bar binding, so that the child's rebinds
        // are coordinated through this one.
        setContainedBinding(this.commonAppBar);
        setRootTag(root);
        // The source ids 1 to 4 are the keys that _internalCallbackOnClick switches on: 1 is the
        // male row, 2 the female row, 3 the other-gender row and 4 the agree checkbox.
        femaleClickListener = new ViewClickListener(this, 2);
        otherGenderClickListener = new ViewClickListener(this, 3);
        agreeClickListener = new ViewClickListener(this, 4);
        maleClickListener = new ViewClickListener(this, 1);
        // Sets bit 0x400, so the first executeBindings reads every LiveData and attaches the text
        // watchers and the click listeners created just above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x400 alone is enough: every mask tested in
                // executeBindings includes it. For example 0x400 & 0x602 is 0x400, which is
                // nonzero, so firstNameInput is rebound, and the same holds for every other view.
                dirtyFlags = 0x400L;
        }
        // The app bar is invalidated too, so a full rebind refreshes both bindings.
        commonAppBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked under the lock first, then the app bar's, so pending work in
            // either one makes this return true.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (commonAppBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 63 is the id that setViewModel also announces through notifyPropertyChanged. Any other
        // id leaves the binding unchanged and returns false, telling the caller the variable was
        // not handled here.
        if (63 == variableId) {
            setViewModel((com.evnevo.app.module.login.viewmodel.RegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evnevo.app.module.login.viewmodel.RegisterViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x200 is part of every LiveData mask, so the next pass re-reads all eight
            // LiveData from the new model and moves the observers onto them. The listeners are not
            // reattached, because 0x400 is left clear. With a null model, each slot is registered
            // with null and the views get null values.
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the ids passed to updateLiveDataRegistration in executeBindings.
        // Returning true asks ViewDataBinding to schedule a rebind, and any id outside 0 to 8
        // gives false.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((com.evnevo.android.booster.commons.databinding.CommonAppBarBinding) object, fieldId);
            case 1 :
                return onChangeFirstName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeLastName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeMobile((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangePhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeGender((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeBirthDate((androidx.lifecycle.MutableLiveData<Calendar>) object, fieldId);
            case 7 :
                return onChangeEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeAgreed((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Local field 3 is the getReward LiveData, which is bound into inputArea through bit 0x8.
     * fieldId 0 is the whole-value change that a LiveData reports, and any other fieldId is
     * ignored, as in every handler below.
     */
    public final boolean onChangeMobile(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMobile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 8 is the getPasswordVisible LiveData. Its bit 0x100 drives only the selected
     * state of agreeCheckbox.
     */
    private boolean onChangeAgreed(MutableLiveData<Boolean> ViewModelAgreed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 4 is the getName LiveData, which is bound into phoneInput through bit 0x10.
     */
    private boolean onChangePhone(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 6 is the getBirthday LiveData. Bit 0x40 reformats the Calendar and sets the
     * result on inputBirthday.
     */
    public final boolean onChangeBirthDate(androidx.lifecycle.MutableLiveData<java.util.Calendar> ViewModelBirthDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 1 is the getPromoCode LiveData, which is bound into firstNameInput through bit
     * 0x2.
     */
    public final boolean onChangeFirstName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFirstName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1 lies outside the 0x7fe mask, so an app bar change skips all view-model reads. It
     * only leads to executeBindingsOn(commonAppBar) running again.
     */
    private boolean onChangeAppBar(com.evnevo.android.booster.commons.databinding.CommonAppBarBinding AppBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 2 is the getNickName LiveData, which is bound into lastNameInput through bit
     * 0x4.
     */
    public final boolean onChangeLastName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLastName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 7 is the getErrorMessage LiveData.
     */
    public final boolean onChangeEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmail, int fieldId) {
        // Bit 0x80 drives the text set on inputPassword.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 5 is the getSex LiveData. Bit 0x20 recomputes the selected flag and text color
     * of all three gender rows at once.
     */
    public final boolean onChangeGender(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelGender, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step. A change that arrives while the views are
        // being set then lands in fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String ViewModelFirstNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFirstName = null;
        com.evnevo.app.module.login.viewmodel.RegisterViewModel viewModel = this.viewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLastName = null;
        java.lang.String ViewModelLastNameGetValue = null;
        LiveData<java.lang.String> ViewModelReward = null;
        java.lang.String ViewModelRewardGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelName = null;
        java.lang.String ViewModelNameGetValue = null;
        LiveData<java.lang.String> viewModelGender = null;
        java.lang.String viewModelGenderValue = null;
        boolean gender_other_boolean = false;
        boolean gender_male_boolean = false;
        boolean gender_female_boolean = false;
        int viewModelOtherGenderViewAndroidColorGrayInt0ViewModelOtherGenderViewAndroidColorBlack1B1B1B = 0;
        int viewModelMaleViewAndroidColorGrayInt0ViewModelMaleViewAndroidColorBlack1B1B1B = 0;
        int viewModelFemaleViewAndroidColorGrayInt0ViewModelFemaleViewAndroidColorBlack1B1B1B2 = 0;
        LiveData<Calendar> ViewModelBirthDate = null;
        java.util.Calendar ViewModelBirthDateGetValue = null;
        java.lang.String ViewModelBirthDateGetValueInt0ToString = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelErrorMessage = null;
        java.lang.String ViewModelErrorMessageGetValue = null;
        LiveData<java.lang.Boolean> viewModelPasswordVisible = null;
        java.lang.Boolean agreed = null;
        boolean passwordVisible = false;

        // 0x7fe covers every bit from 0x2 to 0x400, so a pass caused only by the app bar bit 0x1
        // does no view-model reads.
        if ((dirtyFlags & 0x7feL) != 0) {



                // Each block runs when its own LiveData bit, the new-model bit 0x200 or the
                // full-invalidation bit 0x400 is set. Here that is 0x2 | 0x200 | 0x400 = 0x602.
                if ((dirtyFlags & 0x602L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.firstName
                            ViewModelFirstName = viewModel.getPromoCode();
                        }
                        // Moves the observer for local field 1 onto the current LiveData and drops
                        // the previous one. Passing null, when there is no view model, just stops
                        // observing that slot.
                        updateLiveDataRegistration(1, ViewModelFirstName);


                        if (ViewModelFirstName != null) {
                            // read viewModel.firstName.getValue()
                            ViewModelFirstNameGetValue = ViewModelFirstName.getValue();
                        }
                }
                if ((dirtyFlags & 0x604L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.lastName
                            ViewModelLastName = viewModel.getNickName();
                        }
                        updateLiveDataRegistration(2, ViewModelLastName);


                        if (ViewModelLastName != null) {
                            // read viewModel.lastName.getValue()
                            ViewModelLastNameGetValue = ViewModelLastName.getValue();
                        }
                }
                if ((dirtyFlags & 0x608L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.reward
                            ViewModelReward = viewModel.getReward();
                        }
                        // getReward returns a read-only LiveData, but it is still observed as
                        // local field 3, so its changes reach onChangeMobile and bit 0x8.
                        updateLiveDataRegistration(3, ViewModelReward);


                        if (ViewModelReward != null) {
                            // read viewModel.reward.getValue()
                            ViewModelRewardGetValue = ViewModelReward.getValue();
                        }
                }
                if ((dirtyFlags & 0x610L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.name
                            ViewModelName = viewModel.getName();
                        }
                        updateLiveDataRegistration(4, ViewModelName);


                        if (ViewModelName != null) {
                            // read viewModel.name.getValue()
                            ViewModelNameGetValue = ViewModelName.getValue();
                        }
                }
                if ((dirtyFlags & 0x620L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.sex
                            viewModelGender = viewModel.getSex();
                        }
                        // Local field 5 is re-registered here before the value is read, so later
                        // setSex calls arrive through onChangeGender.
                        updateLiveDataRegistration(5, viewModelGender);


                        if (viewModelGender != null) {
                            // read viewModel.sex.getValue()
                            viewModelGenderValue = viewModelGender.getValue();
                        }


                        // content comparison against the codes passed to setSex
                        gender_other_boolean = ("X").equals(viewModelGenderValue);
                        // Calling equals on the literal means a null value gives false instead of
                        // throwing. With "M", male is true and female and other are false; with
                        // null, all three are false, so no row shows as selected.
                        gender_male_boolean = ("M").equals(viewModelGenderValue);
                        gender_female_boolean = ("F").equals(viewModelGenderValue);
                    if((dirtyFlags & 0x620L) != 0) {
                        if(gender_other_boolean) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }
                    if((dirtyFlags & 0x620L) != 0) {
                        if(gender_male_boolean) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }
                    if((dirtyFlags & 0x620L) != 0) {
                        if(gender_female_boolean) {
                                dirtyFlags |= 0x1000L;

                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
                        // selected gender ? @color/black_1B1B1B : @color/gray_9793AF
                        viewModelOtherGenderViewAndroidColorGrayInt0ViewModelOtherGenderViewAndroidColorBlack1B1B1B = ((gender_other_boolean) ? (getColorFromResource(otherGenderText, R.color.black_1B1B1B)) : (getColorFromResource(otherGenderText, R.color.gray_9793AF)));
                        // Each color is resolved through that text view's own context. For
                        // example, the value "F" gives femaleText black_1B1B1B, while maleText and
                        // otherGenderText get gray_9793AF.
                        viewModelMaleViewAndroidColorGrayInt0ViewModelMaleViewAndroidColorBlack1B1B1B = ((gender_male_boolean) ? (getColorFromResource(maleText, R.color.black_1B1B1B)) : (getColorFromResource(maleText, R.color.gray_9793AF)));
                        viewModelFemaleViewAndroidColorGrayInt0ViewModelFemaleViewAndroidColorBlack1B1B1B2 = ((gender_female_boolean) ? (getColorFromResource(femaleText, R.color.black_1B1B1B)) : (getColorFromResource(femaleText, R.color.gray_9793AF)));
                }
                if ((dirtyFlags & 0x640L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.birthDate
                            ViewModelBirthDate = viewModel.getBirthday();
                        }
                        updateLiveDataRegistration(6, ViewModelBirthDate);


                        // The Calendar is then turned into text with the pattern yyyy-MM-dd: a
                        // four-digit year, a two-digit month and a two-digit day, joined by
                        // hyphens.
                        if (ViewModelBirthDate != null) {
                            // read viewModel.birthDate.getValue()
                            ViewModelBirthDateGetValue = ViewModelBirthDate.getValue();
                        }
                        // read CommonUtil.formatCalendar(viewModel.birthDate.getValue(), "yyyy-MM-dd")
                        ViewModelBirthDateGetValueInt0ToString = CommonUtil.formatCalendar(ViewModelBirthDateGetValue, "yyyy-MM-dd");
                }
                if ((dirtyFlags & 0x680L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.errorMessage
                            ViewModelErrorMessage = viewModel.getErrorMessage();
                        }
                        updateLiveDataRegistration(7, ViewModelErrorMessage);


                        if (ViewModelErrorMessage != null) {
                            // read viewModel.errorMessage.getValue()
                            ViewModelErrorMessageGetValue = ViewModelErrorMessage.getValue();
                        }
                }
                // The Boolean from getPasswordVisible is held in the local named agreed. safeUnbox
                // turns it into a primitive, with null giving false, so the checkbox shows as
                // unselected when the value is unset.
                if ((dirtyFlags & 0x700L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.passwordVisible
                            viewModelPasswordVisible = viewModel.getPasswordVisible();
                        }
                        updateLiveDataRegistration(8, viewModelPasswordVisible);


                        if (viewModelPasswordVisible != null) {
                            // read viewModel.passwordVisible.getValue()
                            agreed = viewModelPasswordVisible.getValue();
                        }

                        // read safeUnbox(viewModel.passwordVisible.getValue())
                        passwordVisible = androidx.databinding.ViewDataBinding.safeUnbox(agreed);
                }
        }
        // View updates run only after all reads, and each one is gated by the same mask as its
        // read. A view is therefore touched only when its own source, the model or the whole
        // binding changed.
        if ((dirtyFlags & 0x640L) != 0) {
            com.evnevo.app.view.InputLayoutView.bindText(inputBirthday, ViewModelBirthDateGetValueInt0ToString);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            com.evnevo.app.view.InputLayoutView.bindText(inputPassword, ViewModelErrorMessageGetValue);
        }
        // Text watchers and click listeners are attached only under bit 0x400, so this happens
        // once per full invalidation rather than on every value change. The watcher on
        // inputPassword feeds emailInputListener.
        if ((dirtyFlags & 0x400L) != 0) {
            com.evnevo.app.view.InputLayoutView.setTextWatcher(inputPassword, null, null, null, emailInputListener);
            otherGenderLayout.setOnClickListener(otherGenderClickListener);
            com.evnevo.app.view.InputLayoutView.setTextWatcher(lastNameInput, null, null, null, lastNameInputListener);
            com.evnevo.app.view.InputLayoutView.setTextWatcher(firstNameInput, null, null, null, firstNameInputListener);
            agreeCheckbox.setOnClickListener(agreeClickListener);
            com.evnevo.app.view.InputLayoutView.setTextWatcher(phoneInput, null, null, null, phoneInputListener);
            maleLayout.setOnClickListener(maleClickListener);
            femaleLayout.setOnClickListener(femaleClickListener);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            com.evnevo.app.view.InputLayoutView.bindText(inputArea, ViewModelRewardGetValue);
        }
        // All three gender rows are updated together from the booleans computed above, so exactly
        // one icon is selected for "M", "F" or "X" and none for any other value.
        if ((dirtyFlags & 0x620L) != 0) {
            otherGenderIcon.setSelected(gender_other_boolean);
            otherGenderText.setTextColor(viewModelOtherGenderViewAndroidColorGrayInt0ViewModelOtherGenderViewAndroidColorBlack1B1B1B);
            maleIcon.setSelected(gender_male_boolean);
            maleText.setTextColor(viewModelMaleViewAndroidColorGrayInt0ViewModelMaleViewAndroidColorBlack1B1B1B);
            femaleIcon.setSelected(gender_female_boolean);
            femaleText.setTextColor(viewModelFemaleViewAndroidColorGrayInt0ViewModelFemaleViewAndroidColorBlack1B1B1B2);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            com.evnevo.app.view.InputLayoutView.bindText(lastNameInput, ViewModelLastNameGetValue);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            com.evnevo.app.view.InputLayoutView.bindText(firstNameInput, ViewModelFirstNameGetValue);
        }
        // The selected state of agreeCheckbox reflects passwordVisible. Tapping the checkbox calls
        // togglePasswordVisible through source id 4, and the new value comes back here through bit
        // 0x100.
        if ((dirtyFlags & 0x700L) != 0) {
            agreeCheckbox.setSelected(passwordVisible);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            com.evnevo.app.view.InputLayoutView.bindText(phoneInput, ViewModelNameGetValue);
        }
        // Runs the app bar's pending bindings after this layout's own, on every pass, including
        // passes started only by bit 0x1.
        executeBindingsOn(commonAppBar);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.evnevo.app.module.login.viewmodel.RegisterViewModel viewModel = this.viewModel;



        // Each case calls the view model only when one is set, so taps before setViewModel do
        // nothing. An id other than 1 to 4 matches no case and has no effect.
        switch(sourceId) {
            case 2: {
                //         is viewModel.setSex("F")
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // "F", "X" and "M" are the same codes that executeBindings compares against,
                    // so each tap selects its own row on the next pass.
                    viewModel.setSex("F");
                }
                break;
            }
            case 3: {
                //         is viewModel.setSex("X")
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.setSex("X");
                }
                break;
            }
            case 4: {
                //         is viewModel.togglePasswordVisible()
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // The toggled value is read back from getPasswordVisible in executeBindings
                    // and shown as the selected state of agreeCheckbox.
                    viewModel.togglePasswordVisible();
                }
                break;
            }
            case 1: {
                //         is viewModel.setSex("M")
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.setSex("M");
                }
                break;
            }
        }
    }
}
