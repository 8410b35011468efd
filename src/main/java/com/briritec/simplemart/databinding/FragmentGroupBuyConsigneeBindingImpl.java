package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.library.baseAdapters.BR;

public class FragmentGroupBuyConsigneeBindingImpl extends FragmentGroupBuyConsigneeBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots: root 0, input layouts 1 to 4, phone input 5, text views 6 and 7, included app
        // bar 8 and next button 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"common_app_bar"},
            new int[] {8},
            new int[] {com.BririTec.SimpleMart.R.layout.common_app_bar});
        // Only the next button is looked up by id; the other slots are found through binding tags,
        // which the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.BririTec.SimpleMart.R.id.btnNext, 9);
    }
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    public final com.evnevo.app.view.InputLayoutView mboundView1;
    @NonNull
    public final com.evnevo.app.view.InputLayoutView mboundView2;
    @NonNull
    public final com.evnevo.app.view.InputLayoutView mboundView3;
    @NonNull
    public final com.evnevo.app.view.InputLayoutView mboundView4;
    @NonNull
    public final com.evnevo.app.view.AppTextView mboundView6;
    @NonNull
    public final com.evnevo.app.view.AppTextView mboundView7;
    /**
     * Pushes typed phone text into viewModel.groupBuyPhone. It reads mViewModel when called, so a
     * view model set later is used without reattaching. With no view model or a null LiveData the
     * text is dropped.
     */
    public androidx.databinding.InverseBindingListener etPhoneinputText = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.groupBuyPhone
            java.lang.String callbackArg_0 = com.evnevo.app.view.InputLayoutView.getText2(etPhone);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.groupBuyPhone != null
            boolean viewModelGroupBuyPhoneJavaLangObjectNull = false;
            // viewModel
            com.evnevo.app.module.checkout.viewmodel.GroupBuyConsigneeViewModel viewModel = mViewModel;
            // viewModel.groupBuyPhone
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGroupBuyPhone = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelGroupBuyPhone = viewModel.getGroupBuyPhone();

                viewModelGroupBuyPhoneJavaLangObjectNull = (viewModelGroupBuyPhone) != (null);
                if (viewModelGroupBuyPhoneJavaLangObjectNull) {




                    viewModelGroupBuyPhone.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Text from mboundView1 goes to groupBuyEmail, which mboundView2 also writes. Contact type
     * shows only one of the two at a time.
     */
    public androidx.databinding.InverseBindingListener  etEmailinputText = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.groupBuyEmail
            java.lang.String callbackArg_0 = com.evnevo.app.view.InputLayoutView.getText2(mboundView1);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.groupBuyEmail != null
            boolean viewModelGroupBuyEmailJavaLangObjectNull = false;
            // viewModel
            com.evnevo.app.module.checkout.viewmodel.GroupBuyConsigneeViewModel viewModel = mViewModel;
            // viewModel.groupBuyEmail
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGroupBuyEmail = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelGroupBuyEmail = viewModel.getGroupBuyEmail();

                viewModelGroupBuyEmailJavaLangObjectNull = (viewModelGroupBuyEmail) != (null);
                if (viewModelGroupBuyEmailJavaLangObjectNull) {




                    viewModelGroupBuyEmail.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes mboundView2's text into groupBuyEmail, so it shares that value with mboundView1.
     */
    public androidx.databinding.InverseBindingListener  layoutPersonalRemarkDefaultinputText = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.groupBuyEmail
            java.lang.String callbackArg_0 = com.evnevo.app.view.InputLayoutView.getText2(mboundView2);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.groupBuyEmail != null
            boolean viewModelGroupBuyEmailJavaLangObjectNull = false;
            // viewModel
            com.evnevo.app.module.checkout.viewmodel.GroupBuyConsigneeViewModel viewModel = mViewModel;
            // viewModel.groupBuyEmail
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGroupBuyEmail = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelGroupBuyEmail = viewModel.getGroupBuyEmail();

                viewModelGroupBuyEmailJavaLangObjectNull = (viewModelGroupBuyEmail) != (null);
                if (viewModelGroupBuyEmailJavaLangObjectNull) {




                    viewModelGroupBuyEmail.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Both mboundView3 and mboundView4 write groupBuyName, and contact type decides which one is
     * shown.
     */
    public androidx.databinding.InverseBindingListener  layoutProductSpecDefaultinputText = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.groupBuyName
            java.lang.String callbackArg_0 = com.evnevo.app.view.InputLayoutView.getText2(mboundView3);
            // localize variables for thread safety
            // viewModel.groupBuyName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGroupBuyName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.evnevo.app.module.checkout.viewmodel.GroupBuyConsigneeViewModel viewModel = mViewModel;
            // viewModel.groupBuyName != null
            boolean viewModelGroupBuyNameJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelGroupBuyName = viewModel.getGroupBuyName();

                viewModelGroupBuyNameJavaLangObjectNull = (viewModelGroupBuyName) != (null);
                if (viewModelGroupBuyNameJavaLangObjectNull) {




                    viewModelGroupBuyName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same target as the listener above, for the view shown when contact type is not 1.
     */
    public androidx.databinding.InverseBindingListener  layoutProductInfoDefaultinputText = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.groupBuyName
            java.lang.String callbackArg_0 = com.evnevo.app.view.InputLayoutView.getText2(mboundView4);
            // localize variables for thread safety
            // viewModel.groupBuyName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGroupBuyName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.evnevo.app.module.checkout.viewmodel.GroupBuyConsigneeViewModel viewModel = mViewModel;
            // viewModel.groupBuyName != null
            boolean viewModelGroupBuyNameJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelGroupBuyName = viewModel.getGroupBuyName();

                viewModelGroupBuyNameJavaLangObjectNull = (viewModelGroupBuyName) != (null);
                if (viewModelGroupBuyNameJavaLangObjectNull) {




                    viewModelGroupBuyName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentGroupBuyConsigneeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public FragmentGroupBuyConsigneeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observed local fields: 0 app bar, 1 groupBuyConsignee, 2 groupBuyName, 3
        // groupBuyEmail, 4 groupBuyPhone. These ids must match onFieldChange and every
        // updateLiveDataRegistration call.
        super(bindingComponent, root, 5
            , (com.evnevo.android.booster.commons.databinding.CommonAppBarBinding) bindings[8]
            , (com.evnevo.app.view.AppButton) bindings[9]
            , (com.evnevo.app.view.InputLayoutView) bindings[5]
            );
        setContainedBinding(this.commonAppBar);
        // Bound views carry binding tags only so they can be found; each tag is cleared once its
        // view is held in a field.
        this.etPhone.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.evnevo.app.view.InputLayoutView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.evnevo.app.view.InputLayoutView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.evnevo.app.view.InputLayoutView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.evnevo.app.view.InputLayoutView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (com.evnevo.app.view.AppTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.evnevo.app.view.AppTextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // This runs last, after every view field is assigned, because it touches commonAppBar and
        // schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit layout: 0x1 app bar, 0x2 consignee, 0x4 name, 0x8 email, 0x10 phone, 0x20
                // view model and 0x40 full rebind. Only 0x40 also attaches the text watchers.
                mDirtyFlags = 0x40L;
        }
        commonAppBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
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
        // 63 is the variable id of the view model
        if (63 == variableId) {
            setViewModel((com.evnevo.app.module.checkout.viewmodel.GroupBuyConsigneeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evnevo.app.module.checkout.viewmodel.GroupBuyConsigneeViewModel ViewModel) {
        // The field is written before the dirty bit, so the scheduled pass reads the new view
        // model. The write itself happens outside the lock.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        commonAppBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each handler returns true only for BR._all and then sets its own bit; any other field id
        // leaves the flags untouched.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((com.evnevo.android.booster.commons.databinding.CommonAppBarBinding) object, fieldId);
            case 1 :
                return onChangeGroupBuyConsigneeInfo((androidx.lifecycle.MutableLiveData<com.evnevo.app.data.GroupBuyConsigneeInfo>) object, fieldId);
            case 2 :
                return onChangeViewModelGroupBuyName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelGroupBuyEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelGroupBuyPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(com.evnevo.android.booster.commons.databinding.CommonAppBarBinding AppBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeGroupBuyConsigneeInfo(androidx.lifecycle.MutableLiveData<com.evnevo.app.data.GroupBuyConsigneeInfo> GroupBuyConsigneeInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGroupBuyName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelGroupBuyName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGroupBuyEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelGroupBuyEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelGroupBuyPhone(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelGroupBuyPhone, int fieldId) {
        if (fieldId == BR._all) {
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
        // Snapshot and clear under the lock, so a change arriving mid-pass sets fresh bits for the
        // next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelGroupBuyConsigneeGetValueGetGroupContactType = 0;
        boolean viewModelGroupContactTypeOne = false;
        boolean viewModelGroupContactTypeTwo = false;
        com.evnevo.app.module.checkout.viewmodel.GroupBuyConsigneeViewModel viewModel = mViewModel;
        java.lang.String viewModelGroupBuyName = null;
        java.lang.String viewModelGroupBuyPhone = null;
        int viewModelGroupContactTypeOneViewVISIBLEViewGONE = 0;
        int viewModelGroupContactTypeOneViewGONEViewVISIBLE = 0;
        int viewModelGroupContactTypeTwoViewVISIBLEViewGONE = 0;
        com.evnevo.app.data.GroupBuyConsigneeInfo viewModelGroupBuyConsigneeGetValue = null;
        java.lang.String viewModelGroupBuyEmail = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGroupBuyEmail1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGroupBuyPhone1 = null;
        androidx.lifecycle.LiveData<com.evnevo.app.data.GroupBuyConsigneeInfo> viewModelGroupBuyConsignee = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGroupBuyName1 = null;

        // 0x62 is consignee (0x2), view model (0x20) and full (0x40) combined; contact type is
        // re-read when any of these is dirty.
        if ((dirtyFlags & 0x62L) != 0) {



                if (viewModel != null) {
                    // read viewModel.groupBuyConsignee
                    viewModelGroupBuyConsignee = viewModel.getGroupBuyConsignee();
                }
                // Points observer slot 1 at the current consignee LiveData, so after a view model
                // swap the new one is observed instead of the old.
                updateLiveDataRegistration(1, viewModelGroupBuyConsignee);


                if (viewModelGroupBuyConsignee != null) {
                    // read viewModel.groupBuyConsignee.getValue()
                    viewModelGroupBuyConsigneeGetValue = viewModelGroupBuyConsignee.getValue();
                }


                // With no view model, LiveData or value, contact type stays 0 and both checks are
                // false. mboundView1, 3, 6 and 7 then go GONE, while 2, 4 and the phone field
                // show.
                if (viewModelGroupBuyConsigneeGetValue != null) {
                    // read viewModel.groupBuyConsignee.getValue().getGroupContactType()
                    viewModelGroupBuyConsigneeGetValueGetGroupContactType = viewModelGroupBuyConsigneeGetValue.getGroupContactType();
                }
                // read viewModel.groupBuyConsignee.getValue().getGroupContactType() == 1
                viewModelGroupContactTypeOne = ((viewModelGroupBuyConsigneeGetValueGetGroupContactType) == (1));
                // read viewModel.groupBuyConsignee.getValue().getGroupContactType() == 2
                viewModelGroupContactTypeTwo = ((viewModelGroupBuyConsigneeGetValueGetGroupContactType) == (2));
            if((dirtyFlags & 0x62L) != 0) {
                if(viewModelGroupContactTypeOne) {
                        dirtyFlags |= 0x1100L;
                }
                else {
                        dirtyFlags |= 0x880L;
                }
            }
            if((dirtyFlags & 0x62L) != 0) {
                if(viewModelGroupContactTypeTwo) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                // read (viewModel.groupBuyConsignee.getValue().getGroupContactType() == 1) ? View.VISIBLE : View.GONE
                viewModelGroupContactTypeOneViewVISIBLEViewGONE = (viewModelGroupContactTypeOne) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // read (viewModel.groupBuyConsignee.getValue().getGroupContactType() == 1) ? View.GONE : View.VISIBLE
                viewModelGroupContactTypeOneViewGONEViewVISIBLE = (viewModelGroupContactTypeOne) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                // read (viewModel.groupBuyConsignee.getValue().getGroupContactType() == 2) ? View.VISIBLE : View.GONE
                viewModelGroupContactTypeTwoViewVISIBLEViewGONE = (viewModelGroupContactTypeTwo) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // 0x64 is name (0x4), view model and full combined.
        if ((dirtyFlags & 0x64L) != 0) {
                if (viewModel != null) {
                    // read viewModel.groupBuyName
                    viewModelGroupBuyName1 = viewModel.getGroupBuyName();
                }
                updateLiveDataRegistration(2, viewModelGroupBuyName1);


                if (viewModelGroupBuyName1 != null) {
                    // read viewModel.groupBuyName.getValue()
                    viewModelGroupBuyName = viewModelGroupBuyName1.getValue();
                }
        }
        // 0x68 is email (0x8), view model and full combined.
        if ((dirtyFlags & 0x68L) != 0) {
                if (viewModel != null) {
                    // read viewModel.groupBuyEmail
                    viewModelGroupBuyEmail1 = viewModel.getGroupBuyEmail();
                }
                updateLiveDataRegistration(3, viewModelGroupBuyEmail1);


                if (viewModelGroupBuyEmail1 != null) {
                    // read viewModel.groupBuyEmail.getValue()
                    viewModelGroupBuyEmail = viewModelGroupBuyEmail1.getValue();
                }
        }
        // 0x70 is phone (0x10), view model and full combined.
        if ((dirtyFlags & 0x70L) != 0) {
                if (viewModel != null) {
                    // read viewModel.groupBuyPhone
                    viewModelGroupBuyPhone1 = viewModel.getGroupBuyPhone();
                }
                updateLiveDataRegistration(4, viewModelGroupBuyPhone1);


                if (viewModelGroupBuyPhone1 != null) {
                    // read viewModel.groupBuyPhone.getValue()
                    viewModelGroupBuyPhone = viewModelGroupBuyPhone1.getValue();
                }
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Type 1 shows mboundView1, 3 and 6 and hides 2, 4 and the phone field. For example,
            // type 2 shows 2, 4, 7 and the phone field instead.
            this.mboundView1.setVisibility(viewModelGroupContactTypeOneViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(viewModelGroupContactTypeOneViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(viewModelGroupContactTypeOneViewGONEViewVISIBLE);
            this.mboundView4.setVisibility(viewModelGroupContactTypeOneViewGONEViewVISIBLE);
            this.mboundView6.setVisibility(viewModelGroupContactTypeOneViewVISIBLEViewGONE);
            this.mboundView7.setVisibility(viewModelGroupContactTypeTwoViewVISIBLEViewGONE);
            this.etPhone.setVisibility(viewModelGroupContactTypeOneViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            com.evnevo.app.view.InputLayoutView.bindText(this.etPhone, viewModelGroupBuyPhone);
        }
        // Watchers attach only on a full rebind, not on a view model change; the listeners look up
        // mViewModel themselves.
        if ((dirtyFlags & 0x40L) != 0) {

            com.evnevo.app.view.InputLayoutView.setTextWatcher(this.mboundView1, null, null, null, etEmailinputText);
            com.evnevo.app.view.InputLayoutView.setTextWatcher(this.mboundView2, null, null, null, layoutPersonalRemarkDefaultinputText);
            com.evnevo.app.view.InputLayoutView.setTextWatcher(this.mboundView3, null, null, null, layoutProductSpecDefaultinputText);
            com.evnevo.app.view.InputLayoutView.setTextWatcher(this.mboundView4, null, null, null, layoutProductInfoDefaultinputText);
            com.evnevo.app.view.InputLayoutView.setTextWatcher(this.etPhone, null, null, null, etPhoneinputText);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Both views get the same email value, so whichever one is visible shows it.
            com.evnevo.app.view.InputLayoutView.bindText(this.mboundView1, viewModelGroupBuyEmail);
            com.evnevo.app.view.InputLayoutView.bindText(this.mboundView2, viewModelGroupBuyEmail);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Both views get the same name value, matching their shared listener target.
            com.evnevo.app.view.InputLayoutView.bindText(this.mboundView3, viewModelGroupBuyName);
            com.evnevo.app.view.InputLayoutView.bindText(this.mboundView4, viewModelGroupBuyName);
        }
        // The included app bar binds after this binding's own views.
        executeBindingsOn(commonAppBar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
