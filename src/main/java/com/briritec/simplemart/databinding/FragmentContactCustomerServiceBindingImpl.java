/*
 * Two-way binds the phone, name, category and email inputs of a customer-service contact form to
 * the view model's MutableLiveData fields. Setters and LiveData change callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock, re-reads only the LiveData whose bits are set, re-registers their observers and pushes the
 * values into the inputs. Text typed by the user flows back through the four
 * InverseBindingListener fields into the same LiveData. The included app bar binding is
 * invalidated, given the lifecycle owner and executed together with this one.
 */
package com.briritec.simplemart.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.BririTec.SimpleMart.R;
import com.evnevo.app.view.InputLayoutView;

/**
 * Keeps four InputLayoutView fields in two-way sync with the view model's phone, name, category
 * and email LiveData, and drives the included app bar.
 */
public class FragmentContactCustomerServiceBindingImpl extends FragmentContactCustomerServiceBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots in all. Slot 0 is the root layout, which includes common_app_bar, and
        // that include's binding is stored in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"common_app_bar"},
            new int[] {5},
            new int[] {R.layout.common_app_bar});
        // Views that have ids but no bound expressions get slots 6 to 8, so the constructor can
        // pass them to the superclass without binding anything to them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtNotice, 6);
        sViewsWithIds.put(R.id.suggested_content, 7);
        sViewsWithIds.put(R.id.sendOutBtn, 8);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener firstInputListener = new androidx.databinding.InverseBindingListener() {
        // Runs when the phone input reports a text change. If no view model is set, or getPhone
        // returns null, the text is dropped rather than stored. A successful setValue makes the
        // LiveData observer report local field 3, which sets bit 0x8 and leads to a rebind that
        // passes the same text back to bindText.
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.value
            //         is viewModel.phone.setValue((java.lang.String) inputText)
            java.lang.String inputText = InputLayoutView.getText2(phoneInput);
            // localize variables for thread safety
            // viewModel
            com.evnevo.app.module.personal.viewmodel.ContactCustomerServiceViewModel viewModel = FragmentContactCustomerServiceBindingImpl.this.mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phone java.lang.String
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPhone = viewModel.getPhone();

                // A null LiveData is skipped, not replaced; this binding never creates LiveData of
                // its own.
                if (viewModelPhone != null) {
                    viewModelPhone.setValue(((java.lang.String) inputText));
                }
            }
        }
    };
    /**
     * Same contract as firstInputListener, writing nameInput's text to viewModel.name.
     */
    public androidx.databinding.InverseBindingListener secondInputListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.name.value
            //         is viewModel.name.setValue((java.lang.String) inputText)
            java.lang.String inputText = InputLayoutView.getText2(nameInput);
            // localize variables for thread safety
            // viewModel
            com.evnevo.app.module.personal.viewmodel.ContactCustomerServiceViewModel viewModel = FragmentContactCustomerServiceBindingImpl.this.mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.name java.lang.String
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelName = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelName = viewModel.getName();

                if (viewModelName != null) {
                    viewModelName.setValue(((java.lang.String) inputText));
                }
            }
        }
    };
    /**
     * Same contract as firstInputListener, writing categoryInput's text to viewModel.category.
     */
    public androidx.databinding.InverseBindingListener thirdInputListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.category.value
            //         is viewModel.category.setValue((java.lang.String) inputText)
            java.lang.String inputText = InputLayoutView.getText2(categoryInput);
            // localize variables for thread safety
            // viewModel
            com.evnevo.app.module.personal.viewmodel.ContactCustomerServiceViewModel viewModel = FragmentContactCustomerServiceBindingImpl.this.mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.category java.lang.String
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCategory = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelCategory = viewModel.getCategory();

                if (viewModelCategory != null) {
                    viewModelCategory.setValue(((java.lang.String) inputText));
                }
            }
        }
    };
    /**
     * Same contract as firstInputListener, writing emailInput's text to viewModel.email.
     */
    public androidx.databinding.InverseBindingListener fourthInputListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.email.value
            //         is viewModel.email.setValue((java.lang.String) inputText)
            java.lang.String inputText = InputLayoutView.getText2(emailInput);
            // localize variables for thread safety
            // viewModel
            com.evnevo.app.module.personal.viewmodel.ContactCustomerServiceViewModel viewModel = FragmentContactCustomerServiceBindingImpl.this.mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.email java.lang.String
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelEmail = viewModel.getEmail();

                if (viewModelEmail != null) {
                    viewModelEmail.setValue(((java.lang.String) inputText));
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated root and fills nine slots, using sIncludes for the app bar
     * and sViewsWithIds for the id-only views. The three-argument constructor then reads those
     * slots.
     */
    public FragmentContactCustomerServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public FragmentContactCustomerServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable local fields, matching ids 0 to 4 in onFieldChange.
        // The slot casts must match the types inflated from the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 5
            , (com.evnevo.android.booster.commons.databinding.CommonAppBarBinding) bindings[5]
            , (com.evnevo.app.view.InputLayoutView) bindings[3]
            , (com.evnevo.app.view.InputLayoutView) bindings[4]
            , (com.evnevo.app.view.AppButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (com.evnevo.app.view.InputLayoutView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (com.evnevo.app.view.InputLayoutView) bindings[2]
            );
        // Registers the app bar as a child binding of this one, so its rebinds are coordinated
        // with this binding's passes.
        setContainedBinding(this.appBarBinding);
        // The tags were only markers used by mapBindings. Clearing them leaves the views' tags
        // free for other use.
        this.phoneInput.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.nameInput.setTag(null);
        this.categoryInput.setTag(null);
        this.emailInput.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first full bind; until it runs, the inputs show no view model values and
        // have no text watchers.
        invalidateAll();
    }

    /**
     * Assigns 0x40 instead of OR-ing it. 0x40 is in every mask executeBindings tests, so a full
     * pass covers any partial change that was pending. It is also the only bit that installs the
     * text watchers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        appBarBinding.invalidateAll();
        requestRebind();
    }

    /**
     * True while any dirty bit is set here, or while the app bar still has work pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 63 is accepted, and it is routed to setViewModel. Any other id returns
     * false so the caller knows this layout does not declare it. A value of the wrong type throws
     * ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (63 == variableId) {
            setViewModel((com.evnevo.app.module.personal.viewmodel.ContactCustomerServiceViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The reference is stored before bit 0x20 is set, so the next pass reads the new model. 0x20
     * is part of all four field masks (0x61, 0x64, 0x68, 0x70), so every LiveData is fetched again
     * and re-registered. A null model is allowed, and all four inputs then bind null.
     */
    @Override
    public void setViewModel(@Nullable com.evnevo.app.module.personal.viewmodel.ContactCustomerServiceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    /**
     * Without a lifecycle owner, LiveData values are not observed. The owner is therefore passed
     * to the app bar as well, so its observers follow the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids must match the ids given to updateLiveDataRegistration: 0 email, 2
        // name, 3 phone, 4 category, and 1 is the app bar. Unknown ids return false and cause
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeAppBar((com.evnevo.android.booster.commons.databinding.CommonAppBarBinding) object, fieldId);
            case 2 :
                return onChangeViewModelName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelCategory((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the change LiveData registrations report. It sets the email bit 0x1 and returns
     * true so the framework requests a rebind. Any other fieldId returns false and nothing is
     * marked.
     */
    public final boolean onChangeViewModelEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmail, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * No block in executeBindings tests 0x2 on its own. This bit only keeps hasPendingBindings
     * true until the next pass clears it, and the app bar itself is refreshed through
     * executeBindingsOn.
     */
    private boolean onChangeAppBar(com.evnevo.android.booster.commons.databinding.CommonAppBarBinding AppBar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same contract as onChangeViewModelEmail, for the name bit 0x4.
     */
    public final boolean onChangeViewModelName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same contract as onChangeViewModelEmail, for the phone bit 0x8.
     */
    public final boolean onChangeViewModelPhone(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhone, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same contract as onChangeViewModelEmail, for the category bit 0x10.
     */
    public final boolean onChangeViewModelCategory(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCategory, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * The flags are copied and zeroed inside the lock. A change that arrives during the pass sets
     * fresh bits and triggers another pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.email java.lang.String
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;
        // viewModel.name java.lang.String
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelName = null;
        // viewModel.category java.lang.String
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCategory = null;
        // viewModel.phone.value
        java.lang.String viewModelPhoneGetValue = null;
        // viewModel.email.value
        java.lang.String viewModelEmailGetValue = null;
        // viewModel.phone java.lang.String
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone = null;
        // viewModel.name.value
        java.lang.String viewModelNameGetValue = null;
        // viewModel.category.value
        java.lang.String viewModelCategoryGetValue = null;
        // viewModel
        com.evnevo.app.module.personal.viewmodel.ContactCustomerServiceViewModel viewModel = mViewModel;

        // 0x7d is every bit except the app bar's 0x2, that is 0x1, 0x4, 0x8, 0x10, 0x20 and 0x40.
        // For example, after the phone LiveData changes only 0x8 is set: 0x8 & 0x68 is nonzero, so
        // only the phone is re-read and bound, while the email, name and category blocks and their
        // bindText calls are skipped.
        if ((dirtyFlags & 0x7dL) != 0) {
            // 0x61 is email 0x1, viewModel 0x20 and the full-rebind bit 0x40. The blocks below
            // follow the same pattern: 0x64 for name, 0x68 for phone, 0x70 for category.
            if ((dirtyFlags & 0x61L) != 0) {

                // read viewModel.email
                viewModelEmail = null;
                if ((viewModel) != (null)) {
                    viewModelEmail = viewModel.getEmail();
                }
                // Registering id 0 even with null drops observation of any earlier email
                // LiveData. With no view model the text binds as null.
                updateLiveDataRegistration(0, viewModelEmail);

                if (viewModelEmail != null) {
                    // read viewModel.email.getValue()
                    viewModelEmailGetValue = viewModelEmail.getValue();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                // read viewModel.name
                viewModelName = null;
                if ((viewModel) != (null)) {
                    viewModelName = viewModel.getName();
                }
                // The ids given here must match the cases in onFieldChange: 2 for name, 3 for
                // phone, 4 for category.
                updateLiveDataRegistration(2, viewModelName);

                if (viewModelName != null) {
                    // read viewModel.name.getValue()
                    viewModelNameGetValue = viewModelName.getValue();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                // read viewModel.phone
                viewModelPhone = null;
                if ((viewModel) != (null)) {
                    viewModelPhone = viewModel.getPhone();
                }
                updateLiveDataRegistration(3, viewModelPhone);

                if (viewModelPhone != null) {
                    // read viewModel.phone.getValue()
                    viewModelPhoneGetValue = viewModelPhone.getValue();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                // read viewModel.category
                viewModelCategory = null;
                if ((viewModel) != (null)) {
                    viewModelCategory = viewModel.getCategory();
                }
                updateLiveDataRegistration(4, viewModelCategory);

                if (viewModelCategory != null) {
                    // read viewModel.category.getValue()
                    viewModelCategoryGetValue = viewModelCategory.getValue();
                }
            }
        }
        // Values are written only for fields whose bits were set. A null value, from a missing
        // view model or an unset LiveData, is still passed to bindText.
        if ((dirtyFlags & 0x68L) != 0) {
            com.evnevo.app.view.InputLayoutView.bindText(this.phoneInput, viewModelPhoneGetValue);
        }
        // Watchers are installed only on a full pass, once from the constructor and again after
        // any later invalidateAll, so ordinary value updates do not reinstall them.
        if ((dirtyFlags & 0x40L) != 0) {
            com.evnevo.app.view.InputLayoutView.bindTextWatchers(this.phoneInput, null, null, null, (androidx.databinding.InverseBindingListener) firstInputListener);
            com.evnevo.app.view.InputLayoutView.bindTextWatchers(this.nameInput, null, null, null, (androidx.databinding.InverseBindingListener) secondInputListener);
            com.evnevo.app.view.InputLayoutView.bindTextWatchers(this.categoryInput, null, null, null, (androidx.databinding.InverseBindingListener) thirdInputListener);
            com.evnevo.app.view.InputLayoutView.bindTextWatchers(this.emailInput, null, null, null, (androidx.databinding.InverseBindingListener) fourthInputListener);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            com.evnevo.app.view.InputLayoutView.bindText(this.nameInput, viewModelNameGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            com.evnevo.app.view.InputLayoutView.bindText(this.categoryInput, viewModelCategoryGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            com.evnevo.app.view.InputLayoutView.bindText(this.emailInput, viewModelEmailGetValue);
        }
        // The app bar's own pending changes run after this layout's, within the same pass.
        executeBindingsOn(appBarBinding);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.email
        flag 1 (0x2L): appBar
        flag 2 (0x4L): viewModel.name
        flag 3 (0x8L): viewModel.phone
        flag 4 (0x10L): viewModel.category
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
