/*
 * Keeps a delivery-name form in sync with a DeliveryAddNameViewModel in both directions. Four
 * MutableLiveData values from the view model drive the two text inputs, whether the inputs are
 * enabled, two toggle rows and their text colours. Text watchers on the inputs write typed text
 * back into recipientName and address. setViewModel, invalidateAll and onFieldChange only set bits
 * in mDirtyFlags under the instance lock. executeBindings later takes and clears those bits and
 * updates only the views whose bits are set. Clicks on two rows come back through
 * _internalCallbackOnClick and call the view model's toggle methods.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.BririTec.SimpleMart.R;

import callback.ViewClickListener;

/**
 * Bits of mDirtyFlags: 0x1 app bar, 0x2 address, 0x4 expanded, 0x8 recipientName, 0x10
 * defaultEnabled, 0x20 a new view model, 0x40 full invalidate.
 */
public class FragmentDeliveryAddNameBindingImpl extends FragmentDeliveryAddNameBinding implements ViewClickListener.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    /**
     * Row that toggles expanded when clicked; its listener is attached in the 0x40 block of
     * executeBindings.
     */
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView1;
    /**
     * Icon whose selected state mirrors viewModel.expanded.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView2;
    /**
     * Label of the expanded row; its text colour follows viewModel.expanded.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView3;
    /**
     * Listener for mboundView1, built with source id 1, which pairs with case 1 of
     * _internalCallbackOnClick, so a click runs toggleExpanded.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback6;
    /**
     * Listener for mboundView6, built with source id 2, which pairs with case 2 of
     * _internalCallbackOnClick, so a click runs toggleDefault.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback7;

    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener firstNameInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the first input's current text into viewModel.recipientName. If the view model or
        // that LiveData is null, the text is dropped and nothing is written. It uses setValue, so
        // it must run on the main thread.
        @Override
        public void onChange() {
            // Inverse of viewModel.recipientName.value
            //         is viewModel.recipientName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.evnevo.app.view.InputLayoutView.getText2(
                    FragmentDeliveryAddNameBindingImpl.this.firstNameInput);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.recipientName != null
            boolean viewModelRecipientNameJavaLangObjectNull = false;
            // viewModel
            com.evnevo.app.module.checkout.viewmodel.DeliveryAddNameViewModel viewModel = FragmentDeliveryAddNameBindingImpl.this.mViewModel;
            // viewModel.recipientName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRecipientName = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelRecipientName = viewModel.getRecipientName();

                viewModelRecipientNameJavaLangObjectNull = (viewModelRecipientName) != (null);
                if (viewModelRecipientNameJavaLangObjectNull) {

                    viewModelRecipientName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    public androidx.databinding.InverseBindingListener secondNameInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern for the second input, whose text goes to viewModel.address.
        @Override
        public void onChange() {
            // Inverse of viewModel.address.value
            //         is viewModel.address.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.evnevo.app.view.InputLayoutView.getText2(
                    FragmentDeliveryAddNameBindingImpl.this.secondNameInput);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.address
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAddress = null;
            // viewModel.address != null
            boolean viewModelAddressJavaLangObjectNull = false;
            // viewModel
            com.evnevo.app.module.checkout.viewmodel.DeliveryAddNameViewModel viewModel = FragmentDeliveryAddNameBindingImpl.this.mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelAddress = viewModel.getAddress();

                viewModelAddressJavaLangObjectNull = (viewModelAddress) != (null);
                if (viewModelAddressJavaLangObjectNull) {

                    viewModelAddress.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    public  long mDirtyFlags = -1L;

    static {
        // Eleven slots cover indexes 0 to 10; the common_app_bar layout is included under the root
        // at slot 0, and its binding is stored in slot 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"common_app_bar"},
            new int[] {9},
            new int[] {com.BririTec.SimpleMart.R.layout.common_app_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        // btnNext is found by id and given slot 10 only so it can be handed to the superclass; no
        // expression binds it.
        sViewsWithIds.put(com.BririTec.SimpleMart.R.id.btnNext, 10);
    }
    public FragmentDeliveryAddNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills an 11-entry array from the tags and
        // the id table; the second constructor then casts each entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public FragmentDeliveryAddNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed local fields, matching cases 0 to 4 of onFieldChange:
        // the app bar plus four LiveData values.
        super(bindingComponent, root, 5
            , (com.evnevo.android.booster.commons.databinding.CommonAppBarBinding) bindings[9]
            , (com.evnevo.app.view.AppButton) bindings[10]
            , (com.evnevo.app.view.InputLayoutView) bindings[4]
            , (com.evnevo.app.view.InputLayoutView) bindings[5]
            );
        // Registers the app bar as a child binding, so its changes arrive at onFieldChange as
        // local field 0.
        setContainedBinding(this.appBar);
        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        this.firstNameInput.setTag(null);
        this.secondNameInput.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        // Tags the root with this binding so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback7 = new ViewClickListener(this, 2);
        // Callback 6 drives expanded and callback 7 drives the default toggle, through source ids
        // 1 and 2.
        mCallback6 = new ViewClickListener(this, 1);
        // Sets the full-invalidate bit, so the first executeBindings pass binds every view and
        // attaches the watchers and click listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any own bit is set, or if the included app bar still has work.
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
                // Overwrites the flags instead of ORing into them; 0x40 alone is enough because
                // every mask tested in executeBindings includes it.
                mDirtyFlags = 0x40L;
        }
        // Invalidating the included binding too lets one call refresh the app bar as well.
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the app bar's LiveData observers follow the same lifecycle.
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 63 is accepted; any other id returns false, telling the caller this
        // layout has no such variable.
        if (63 == variableId) {
            setViewModel((com.evnevo.app.module.checkout.viewmodel.DeliveryAddNameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evnevo.app.module.checkout.viewmodel.DeliveryAddNameViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is part of every LiveData mask (0x62, 0x64, 0x68, 0x70). A new view model
            // therefore makes all four values be re-read and moves their observers to the new
            // LiveData objects.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps observed slots to handlers as registered in executeBindings: 0 app bar, 1 address,
        // 2 expanded, 3 recipientName, 4 defaultEnabled. The handler names do not match the values
        // they watch.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((com.evnevo.android.booster.commons.databinding.CommonAppBarBinding) object, fieldId);
            case 1 :
                return onChangeSecondText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeButtonEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeFirstText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeSecondLabelEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(com.evnevo.android.booster.commons.databinding.CommonAppBarBinding AppBar, int fieldId) {
        // Only field id 0, a whole-object change, marks this binding dirty; returning true asks
        // for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSecondText(androidx.lifecycle.MutableLiveData<java.lang.String> SecondText, int fieldId) {
        // Local field 1 holds viewModel.address, so bit 0x2 reruns the address block and rebinds
        // the secondNameInput text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeButtonEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ButtonEnabled, int fieldId) {
        // Local field 2 holds viewModel.expanded; bit 0x4 reruns the enabled state, icon and
        // colour updates.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFirstText(androidx.lifecycle.MutableLiveData<java.lang.String> FirstText, int fieldId) {
        // Local field 3 holds viewModel.recipientName; bit 0x8 rebinds the firstNameInput text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSecondLabelEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> SecondLabelEnabled, int fieldId) {
        // Local field 4 holds viewModel.defaultEnabled; bit 0x10 updates mboundView7 and
        // mboundView8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared in one locked step. A change that lands during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAddress = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRecipientName = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelDefaultEnabled = null;
        // The view model is read once into a local, so the whole pass works against one view
        // model.
        com.evnevo.app.module.checkout.viewmodel.DeliveryAddNameViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelExpanded = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelDefaultEnabled = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelExpanded = false;
        java.lang.String viewModelRecipientNameValue = null;
        java.lang.String viewModelAddressValue = null;
        boolean inputsEnabled = false;
        java.lang.Boolean viewModelDefaultEnabledGetValue = null;
        int defaultTextColor = 0;
        java.lang.Boolean viewModelExpandedGetValue = null;
        int expandedTextColor = 0;

        // 0x7e is every bit except the app bar's. If only the app bar changed, this whole section
        // is skipped and only executeBindingsOn at the end runs.
        if ((dirtyFlags & 0x7eL) != 0) {
            if ((dirtyFlags & 0x62L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.address
                        viewModelAddress = viewModel.getAddress();
                    }
                    // Re-points local field 1 at the current address LiveData, which is null when
                    // there is no view model, so onFieldChange case 1 tracks the right object.
                    updateLiveDataRegistration(1, viewModelAddress);


                if((dirtyFlags & 0x62L) != 0) {
                    if(viewModelAddress != null) {
                        // read viewModel.address.value
                        viewModelAddressValue = viewModelAddress.getValue();
                    }
                }
            }
            // Example: if defaultEnabled holds null, safeUnbox gives false, which yields the grey
            // colour and an unselected mboundView7.
            if ((dirtyFlags & 0x70L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.defaultEnabled
                        viewModelDefaultEnabled = viewModel.getDefaultEnabled();
                    }
                    updateLiveDataRegistration(4, viewModelDefaultEnabled);


                if((dirtyFlags & 0x70L) != 0) {
                    if(viewModelDefaultEnabled != null) {
                        // read viewModel.defaultEnabled.value
                        viewModelDefaultEnabledGetValue = viewModelDefaultEnabled.getValue();
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.defaultEnabled.value)
                    androidxDatabindingViewDataBindingSafeUnboxViewModelDefaultEnabled = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDefaultEnabledGetValue);
                if((dirtyFlags & 0x70L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelDefaultEnabled) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // dark text while viewModel.defaultEnabled.value is set, grey otherwise
                    defaultTextColor = androidx.databinding.ViewDataBinding.getColorFromResource(mboundView8, androidxDatabindingViewDataBindingSafeUnboxViewModelDefaultEnabled ? R.color.black_28262C : R.color.gray_9793AF);
            }
            // Example: if expanded holds true, the pass gives the dark colour, a selected
            // mboundView2 and inputsEnabled false, so both inputs are locked. With no view model
            // the value unboxes to false and the inputs stay enabled.
            if ((dirtyFlags & 0x64L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.expanded
                        viewModelExpanded = viewModel.getExpanded();
                    }
                    updateLiveDataRegistration(2, viewModelExpanded);


                if((dirtyFlags & 0x64L) != 0) {
                    if(viewModelExpanded != null) {
                        // read viewModel.expanded.value
                        viewModelExpandedGetValue = viewModelExpanded.getValue();
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.expanded.value)
                    androidxDatabindingViewDataBindingSafeUnboxViewModelExpanded = androidx.databinding.ViewDataBinding.safeUnbox(viewModelExpandedGetValue);
                if((dirtyFlags & 0x64L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelExpanded) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // dark text while viewModel.expanded.value is set, grey otherwise
                    expandedTextColor = androidx.databinding.ViewDataBinding.getColorFromResource(mboundView3, androidxDatabindingViewDataBindingSafeUnboxViewModelExpanded ? R.color.black_28262C : R.color.gray_9793AF);
                    // the inputs are editable only while viewModel.expanded.value is not set
                    inputsEnabled = !androidxDatabindingViewDataBindingSafeUnboxViewModelExpanded;
            }
            // recipientName feeds firstNameInput, while address, read above, feeds
            // secondNameInput.
            if ((dirtyFlags & 0x68L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.recipientName
                        viewModelRecipientName = viewModel.getRecipientName();
                    }
                    updateLiveDataRegistration(3, viewModelRecipientName);


                if((dirtyFlags & 0x68L) != 0) {
                    if(viewModelRecipientName != null) {
                        // read viewModel.recipientName.value
                        viewModelRecipientNameValue = viewModelRecipientName.getValue();
                    }
                }
            }
        }
        // Example: if only expanded changed (bit 0x4), only this block applies values. The text,
        // watcher and default blocks below are skipped.
        if ((dirtyFlags & 0x64L) != 0) {

            this.firstNameInput.setEnabled(inputsEnabled);
            this.secondNameInput.setEnabled(inputsEnabled);
            this.mboundView2.setSelected(androidxDatabindingViewDataBindingSafeUnboxViewModelExpanded);
            this.mboundView3.setTextColor(expandedTextColor);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            com.evnevo.app.view.InputLayoutView.bindText(this.firstNameInput, viewModelRecipientNameValue);
        }
        // Watchers and click listeners are attached only when the full-invalidate bit is set, not
        // on ordinary value changes.
        if ((dirtyFlags & 0x40L) != 0) {

            com.evnevo.app.view.InputLayoutView.bindTextWatchers(this.firstNameInput, null, null, null, firstNameInputandroidTextAttrChanged);
            com.evnevo.app.view.InputLayoutView.bindTextWatchers(this.secondNameInput, null, null, null, secondNameInputandroidTextAttrChanged);
            this.mboundView1.setOnClickListener(mCallback6);
            this.mboundView6.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            com.evnevo.app.view.InputLayoutView.bindText(this.secondNameInput, viewModelAddressValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.mboundView7.setSelected(androidxDatabindingViewDataBindingSafeUnboxViewModelDefaultEnabled);
            this.mboundView8.setTextColor(defaultTextColor);
        }
        // Runs the included app bar's own pending bindings after this layout's views.
        androidx.databinding.ViewDataBinding.executeBindingsOn(appBar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.evnevo.app.module.checkout.viewmodel.DeliveryAddNameViewModel viewModel = mViewModel;

        // If the view model is null, both clicks do nothing.
        switch (sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.toggleExpanded();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.toggleDefault();
                }
                break;
            }
        }
    }
    /**
     * Row for the default toggle; its listener mCallback7 is attached in the 0x40 block.
     */
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView6;
    /**
     * Icon whose selected state follows viewModel.defaultEnabled.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView7;
    /**
     * Label whose text colour follows viewModel.defaultEnabled.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView8;
}
