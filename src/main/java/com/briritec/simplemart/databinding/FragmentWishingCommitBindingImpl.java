/*
 * Two-way binds a form of five text inputs to a WishingCommitViewModel. wishTitle, wishName,
 * wishPhone, wishEmail and wishContent each flow from their MutableLiveData into a view, and each
 * view's text watcher writes edits back through an InverseBindingListener. Every source owns one
 * bit in mDirtyFlags: 0x1 app bar, 0x2 wishName, 0x4 wishContent, 0x8 wishPhone, 0x10 wishTitle,
 * 0x20 wishEmail, 0x40 the view model and 0x80 a full invalidation. Each field's mask in
 * executeBindings joins its own bit with 0x40 and 0x80, so a new view model or an invalidation
 * refreshes all five fields, while one LiveData change refreshes only its view. The watchers are
 * attached only under 0x80, and the included app bar is executed last.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentWishingCommitBindingImpl extends FragmentWishingCommitBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: the root at 0 includes common_app_bar in slot 6, sendOutBtn is found by id
        // in slot 7, and slots 1 to 5 are tagged views captured here or by the parent.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"common_app_bar"},
            new int[] {6},
            new int[] {com.BririTec.SimpleMart.R.layout.common_app_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.BririTec.SimpleMart.R.id.sendOutBtn, 7);
    }
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat containerLayout;
    /**
     * Title field: its text is bound from wishTitle and written back by inputLayout1Listener.
     */
    @NonNull
    public final com.evnevo.app.view.InputLayoutView inputLayout1;
    /**
     * Name field: its text is bound from wishName and written back by inputLayout2Listener.
     */
    @NonNull
    public final com.evnevo.app.view.InputLayoutView inputLayout2;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener inputLayoutListener = new androidx.databinding.InverseBindingListener() {
        // Called by the phone field's watcher; it reads the current text with getText2 and stores
        // it in wishPhone, and while the view model or its wishPhone LiveData is null the edit is
        // dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.wishPhone.getValue()
            //         is viewModel.wishPhone.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.evnevo.app.view.InputLayoutView.getText2(phoneLayout);
            com.evnevo.app.module.purchase.viewmodel.WishingCommitViewModel viewModel = FragmentWishingCommitBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.wishPhone
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelWishPhone = null;
            // viewModel.wishPhone != null
            boolean viewModelWishPhoneJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelWishPhone = viewModel.getWishPhone();

                viewModelWishPhoneJavaLangObjectNull = (viewModelWishPhone) != (null);
                if (viewModelWishPhoneJavaLangObjectNull) {

                    // When this binding observes wishPhone through local field 3, the new value
                    // leads to onChangeViewModelWishPhone setting 0x8, so the next rebind writes
                    // the same text back to phoneLayout.
                    viewModelWishPhone.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    public androidx.databinding.InverseBindingListener textListener = new androidx.databinding.InverseBindingListener() {
        // Called by contentEdit's watcher; it reads the text with
        // TextViewBindingAdapter.getTextString and stores it in wishContent, under the same null
        // checks.
        @Override
        public void onChange() {
            // Inverse of viewModel.wishContent.getValue()
            //         is viewModel.wishContent.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(contentEdit);
            com.evnevo.app.module.purchase.viewmodel.WishingCommitViewModel viewModel = FragmentWishingCommitBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.wishContent
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelWishContent = null;
            // viewModel.wishContent != null
            boolean viewModelWishContentJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelWishContent = viewModel.getWishContent();

                viewModelWishContentJavaLangObjectNull = (viewModelWishContent) != (null);
                if (viewModelWishContentJavaLangObjectNull) {

                    // The echo back through TextViewBindingAdapter.setText in the 0xc4 block
                    // leaves the view alone when the text has not changed.
                    viewModelWishContent.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    public androidx.databinding.InverseBindingListener inputLayout1Listener = new androidx.databinding.InverseBindingListener() {
        // Title listener: copies inputLayout1's text into wishTitle, dropping it while the view
        // model or the LiveData is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.wishTitle.getValue()
            //         is viewModel.wishTitle.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.evnevo.app.view.InputLayoutView.getText2(inputLayout1);
            com.evnevo.app.module.purchase.viewmodel.WishingCommitViewModel viewModel = FragmentWishingCommitBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.wishTitle
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelWishTitle = null;
            // viewModel.wishTitle != null
            boolean viewModelWishTitleJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelWishTitle = viewModel.getWishTitle();

                viewModelWishTitleJavaLangObjectNull = (viewModelWishTitle) != (null);
                if (viewModelWishTitleJavaLangObjectNull) {

                    viewModelWishTitle.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    public androidx.databinding.InverseBindingListener inputLayout2Listener = new androidx.databinding.InverseBindingListener() {
        // Name listener: copies inputLayout2's text into wishName under the same null rule.
        @Override
        public void onChange() {
            // Inverse of viewModel.wishName.getValue()
            //         is viewModel.wishName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.evnevo.app.view.InputLayoutView.getText2(inputLayout2);
            com.evnevo.app.module.purchase.viewmodel.WishingCommitViewModel viewModel = FragmentWishingCommitBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.wishName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelWishName = null;
            // viewModel.wishName != null
            boolean viewModelWishNameJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelWishName = viewModel.getWishName();

                viewModelWishNameJavaLangObjectNull = (viewModelWishName) != (null);
                if (viewModelWishNameJavaLangObjectNull) {

                    viewModelWishName.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    public androidx.databinding.InverseBindingListener inputLayout3Listener = new androidx.databinding.InverseBindingListener() {
        // Attached to emailInput; copies its text into wishEmail, under the same null rule.
        @Override
        public void onChange() {
            // Inverse of viewModel.wishEmail.getValue()
            //         is viewModel.wishEmail.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.evnevo.app.view.InputLayoutView.getText2(emailInput);
            com.evnevo.app.module.purchase.viewmodel.WishingCommitViewModel viewModel = FragmentWishingCommitBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.wishEmail
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelWishEmail = null;
            // viewModel.wishEmail != null
            boolean viewModelWishEmailJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelWishEmail = viewModel.getWishEmail();

                viewModelWishEmailJavaLangObjectNull = (viewModelWishEmail) != (null);
                if (viewModelWishEmailJavaLangObjectNull) {

                    viewModelWishEmail.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    /**
     * Scans root into the eight slots laid out by sIncludes and sViewsWithIds.
     */
    public FragmentWishingCommitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentWishingCommitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 6 observed local fields: 0 app bar, 1 wishName, 2 wishContent, 3 wishPhone, 4
        // wishTitle, 5 wishEmail. The parent receives slots 3, 4, 5 and 7. That is why
        // phoneLayout, contentEdit and emailInput are used below without being assigned here.
        super(bindingComponent, root, 6
            , (com.evnevo.android.booster.commons.databinding.CommonAppBarBinding) bindings[6]
            , (com.evnevo.app.view.InputLayoutView) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (com.evnevo.app.view.InputLayoutView) bindings[4]
            , (com.evnevo.app.view.AppButton) bindings[7]
            );
        setContainedBinding(this.appBar);
        this.phoneLayout.setTag(null);
        this.contentEdit.setTag(null);
        this.containerLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.containerLayout.setTag(null);
        this.inputLayout1 = (com.evnevo.app.view.InputLayoutView) bindings[1];
        this.inputLayout1.setTag(null);
        this.inputLayout2 = (com.evnevo.app.view.InputLayoutView) bindings[2];
        this.inputLayout2.setTag(null);
        this.emailInput.setTag(null);
        setRootTag(root);
        // The inverse listener fields are already set by now, because field initializers run right
        // after super returns; invalidateAll then schedules the first rebind, which attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x80 alone, which falls in every mask in executeBindings (0xfe, 0xc2,
                // 0xc4, 0xc8, 0xd0, 0xe0 and 0x80), so one pass rebinds all fields and attaches
                // the watchers.
                mDirtyFlags = 0x80L;
        }
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending while any local bit is set or while the app bar has work of its own.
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
        // Variable id 63 is the only one accepted and goes to setViewModel; any other id returns
        // false.
        if (63 == variableId) {
            setViewModel((com.evnevo.app.module.purchase.viewmodel.WishingCommitViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evnevo.app.module.purchase.viewmodel.WishingCommitViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x40 falls in all five field masks, so the next rebind re-reads each LiveData from
            // the new view model and moves each registration to it; a null view model unregisters
            // all five and passes null text to every field.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case casts the source and sets that field's bit; an unknown id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((com.evnevo.android.booster.commons.databinding.CommonAppBarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelWishName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelWishContent((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelWishPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelWishTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelWishEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(com.evnevo.android.booster.commons.databinding.CommonAppBarBinding AppBar, int fieldId) {
        // 0x1 lies outside 0xfe and every field mask, so an app bar change updates none of the
        // form's views; executeBindingsOn(appBar) handles it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelWishName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelWishName, int fieldId) {
        // Only fieldId 0 counts as a value change; it sets 0x2, which the 0xc2 mask turns into a
        // rebind of inputLayout2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelWishContent(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelWishContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets 0x4 for the 0xc4 mask, which rebinds contentEdit.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelWishPhone(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelWishPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets 0x8 for the 0xc8 mask, which rebinds phoneLayout.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelWishTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelWishTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets 0x10 for the 0xd0 mask, which rebinds inputLayout1.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelWishEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelWishEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets 0x20 for the 0xe0 mask, which rebinds emailInput.
                    mDirtyFlags |= 0x20L;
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
            // rebind instead of vanishing.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelWishTitle = null;
        com.evnevo.app.module.purchase.viewmodel.WishingCommitViewModel viewModel = this.viewModel;
        java.lang.String viewModelWishContentGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelWishEmail = null;
        java.lang.String viewModelWishPhoneGetValue = null;
        java.lang.String viewModelWishEmailGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelWishName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelWishPhone = null;
        java.lang.String viewModelWishNameGetValue = null;
        java.lang.String viewModelWishTitleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelWishContent = null;

        // 0xfe is every bit except the app bar's 0x1, so all reads below are skipped when only the
        // app bar changed.
        if ((dirtyFlags & 0xfeL) != 0) {


            // Worked case: if only wishName changed, the flags hold 0x2; 0x2 & 0xc2 is nonzero
            // while the other four masks give 0, so only wishName is re-read and only inputLayout2
            // is rebound.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.wishName
                        viewModelWishName = viewModel.getWishName();
                    }
                    // Local field 1 must match case 1 in onFieldChange; registering null when the
                    // view model is null drops the old observer, so the previous LiveData no
                    // longer triggers rebinds.
                    updateLiveDataRegistration(1, viewModelWishName);


                    if (viewModelWishName != null) {
                        // read viewModel.wishName.getValue()
                        viewModelWishNameGetValue = viewModelWishName.getValue();
                    }
            }
            // Title, email, content and phone repeat the same pattern with local fields 4, 5, 2
            // and 3 and bits 0x10, 0x20, 0x4 and 0x8.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.wishTitle
                        viewModelWishTitle = viewModel.getWishTitle();
                    }
                    updateLiveDataRegistration(4, viewModelWishTitle);


                    if (viewModelWishTitle != null) {
                        // read viewModel.wishTitle.getValue()
                        viewModelWishTitleGetValue = viewModelWishTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.wishEmail
                        viewModelWishEmail = viewModel.getWishEmail();
                    }
                    updateLiveDataRegistration(5, viewModelWishEmail);


                    if (viewModelWishEmail != null) {
                        // read viewModel.wishEmail.getValue()
                        viewModelWishEmailGetValue = viewModelWishEmail.getValue();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.wishContent
                        viewModelWishContent = viewModel.getWishContent();
                    }
                    updateLiveDataRegistration(2, viewModelWishContent);


                    if (viewModelWishContent != null) {
                        // read viewModel.wishContent.getValue()
                        viewModelWishContentGetValue = viewModelWishContent.getValue();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.wishPhone
                        viewModelWishPhone = viewModel.getWishPhone();
                    }
                    updateLiveDataRegistration(3, viewModelWishPhone);


                    if (viewModelWishPhone != null) {
                        // read viewModel.wishPhone.getValue()
                        viewModelWishPhoneGetValue = viewModelWishPhone.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // On a full pass the phone text is written before the watchers are attached, while the
            // content, title, name and email texts are written after; moving these blocks changes
            // which first writes happen with a watcher already in place.
            com.evnevo.app.view.InputLayoutView.bindText(this.phoneLayout, viewModelWishPhoneGetValue);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // Attached only on a full invalidation; each call passes just the inverse listener and
            // leaves the other three arguments null.
            com.evnevo.app.view.InputLayoutView.bindTextWatchers(this.phoneLayout, null, null, null, inputLayoutListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.contentEdit, null, null, null, textListener);
            com.evnevo.app.view.InputLayoutView.bindTextWatchers(this.inputLayout1, null, null, null, inputLayout1Listener);
            com.evnevo.app.view.InputLayoutView.bindTextWatchers(this.inputLayout2, null, null, null, inputLayout2Listener);
            com.evnevo.app.view.InputLayoutView.bindTextWatchers(this.emailInput, null, null, null, inputLayout3Listener);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // Null content, from a missing view model or LiveData, is passed through as null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentEdit, viewModelWishContentGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            com.evnevo.app.view.InputLayoutView.bindText(this.inputLayout1, viewModelWishTitleGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            com.evnevo.app.view.InputLayoutView.bindText(this.inputLayout2, viewModelWishNameGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            com.evnevo.app.view.InputLayoutView.bindText(this.emailInput, viewModelWishEmailGetValue);
        }
        // The app bar's bindings run last, after the form's fields.
        executeBindingsOn(appBar);
    }
    // bit flags of the bindings that still have to be executed
    public long mDirtyFlags = 0xffffffffffffffffL;
}
