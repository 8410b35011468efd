/*
 * Binds an invoice-type selection screen to its view model in both directions. Values from the
 * view model's LiveData flow through executeBindings into six text inputs, the option icons and
 * the visibility of the per-type sections. Five inverse listeners push typed text back into those
 * LiveData fields, and five click callbacks change the selected invoice type. The shared state is
 * the mDirtyFlags bit set. setViewModel, invalidateAll and the onChange methods set bits under the
 * instance lock, and executeBindings takes and clears them, then touches only the views whose bits
 * were set. The included app bar binding is invalidated, given the lifecycle owner and rebound
 * together with this binding.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.LiveData;

import com.evnevo.android.booster.commons.databinding.CommonAppBarBinding;
import com.evnevo.app.data.InvoiceDonationInfo;
import com.evnevo.app.data.InvoiceType;
import com.evnevo.app.module.checkout.viewmodel.InvoiceSelectViewModel;
import com.evnevo.app.view.InputLayoutView;

import callback.ViewClickListener;

/**
 * Acts as the ClickCallback for every ViewClickListener it builds. It also extends the
 * FragmentInvoiceSelectBinding superclass, which holds the app bar, the button and the six input
 * views passed up from the constructor.
 */
public class FragmentInvoiceSelectBindingImpl extends FragmentInvoiceSelectBinding implements ViewClickListener.ClickCallback {

    /**
     * Describes the single included layout, which mapBindings reads while it walks the view tree.
     * The slot count of 25 must match the count passed to mapBindings in the constructor.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Collects views that have an id but no bound expression, so mapBindings still places them in
     * the array.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 25 slots cover indices 0 through 24. Index 23 is taken by the include and 24 by
        // btnNext, so no cast in the constructor may read past bindings[24].
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        // The root view at index 0 holds the common_app_bar include, whose binding lands in
        // bindings[23] and is handed to the superclass as the app bar binding.
        sIncludes.setIncludes(0, 
            new String[] {"common_app_bar"},
            new int[] {23},
            new int[] {com.BririTec.SimpleMart.R.layout.common_app_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        // btnNext goes to bindings[24], which the constructor casts to the button passed to the
        // superclass.
        sViewsWithIds.put(com.BririTec.SimpleMart.R.id.btnNext, 24);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat headerLayout;
    /**
     * Pushes text typed into invoiceEmailInput back into the view model's invoiceEmail LiveData.
     * executeBindings attaches it only on a full refresh (bit 0x200). It reads mViewModel each
     * time it fires, so it always writes to whichever view model is current.
     */
    public InverseBindingListener firstInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.invoiceEmail.value
            //         is viewModel.invoiceEmail.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = InputLayoutView.getText2(invoiceEmailInput);
            // localize variables for thread safety
            // viewModel
            com.evnevo.app.module.checkout.viewmodel.InvoiceSelectViewModel viewModel = mViewModel;
            // viewModel.invoiceEmail
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelInvoiceEmail = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.invoiceEmail != null
            boolean viewModelInvoiceEmailJavaLangObjectNull = false;



            // With no view model yet, the typed text is dropped; nothing is stored until
            // setViewModel supplies one.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // The getter is called on every keystroke rather than cached, so a view model that
                // swaps its LiveData instance is still followed.
                viewModelInvoiceEmail = viewModel.getInvoiceEmail();

                viewModelInvoiceEmailJavaLangObjectNull = (viewModelInvoiceEmail) != (null);
                if (viewModelInvoiceEmailJavaLangObjectNull) {




                    // If the lifecycle owner is active, this write comes back through the observer
                    // registered under local id 6. That sets bit 0x40 and schedules a rebind that
                    // passes the same value to bindText for invoiceEmailInput.
                    viewModelInvoiceEmail.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Runs the same round trip for companyUnifiedNumberInput and getCompanyUnifiedNumber(). Its
     * writes return through local id 1 and dirty bit 0x2.
     */
    public InverseBindingListener secondInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.companyUnifiedNumber.value
            //         is viewModel.companyUnifiedNumber.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = InputLayoutView.getText2(companyUnifiedNumberInput);
            // localize variables for thread safety
            // viewModel.companyUnifiedNumber != null
            boolean viewModelCompanyUnifiedNumberJavaLangObjectNull = false;
            // viewModel
            com.evnevo.app.module.checkout.viewmodel.InvoiceSelectViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.companyUnifiedNumber
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCompanyUnifiedNumber = null;



            // A null view model or a null LiveData both make the edit a no-op.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCompanyUnifiedNumber = viewModel.getCompanyUnifiedNumber();

                viewModelCompanyUnifiedNumberJavaLangObjectNull = (viewModelCompanyUnifiedNumber) != (null);
                if (viewModelCompanyUnifiedNumberJavaLangObjectNull) {




                    // The cast is a plain String cast of the text returned by
                    // InputLayoutView.getText2, so a null text is stored as null.
                    viewModelCompanyUnifiedNumber.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Runs the same round trip for personalCodeInput and getPersonalCode(). The change returns
     * through local id 4 and bit 0x10.
     */
    public InverseBindingListener thirdInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.personalCode.value
            //         is viewModel.personalCode.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = InputLayoutView.getText2(personalCodeInput);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.personalCode
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPersonalCode = null;
            // viewModel
            com.evnevo.app.module.checkout.viewmodel.InvoiceSelectViewModel viewModel = mViewModel;
            // viewModel.personalCode != null
            boolean viewModelPersonalCodeJavaLangObjectNull = false;



            // As in the other listeners, both null checks must pass before anything is stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPersonalCode = viewModel.getPersonalCode();

                viewModelPersonalCodeJavaLangObjectNull = (viewModelPersonalCode) != (null);
                if (viewModelPersonalCodeJavaLangObjectNull) {




                    viewModelPersonalCode.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Runs the same round trip for phoneCodeInput and getPhoneCode(). The change returns through
     * local id 7 and bit 0x80.
     */
    public InverseBindingListener fourthInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneCode.value
            //         is viewModel.phoneCode.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = InputLayoutView.getText2(phoneCodeInput);
            // localize variables for thread safety
            // viewModel
            com.evnevo.app.module.checkout.viewmodel.InvoiceSelectViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phoneCode != null
            boolean viewModelPhoneCodeJavaLangObjectNull = false;
            // viewModel.phoneCode
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhoneCode = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // The LiveData is fetched fresh on each change, matching how executeBindings reads
                // it under the 0x380 mask.
                viewModelPhoneCode = viewModel.getPhoneCode();

                viewModelPhoneCodeJavaLangObjectNull = (viewModelPhoneCode) != (null);
                if (viewModelPhoneCodeJavaLangObjectNull) {




                    viewModelPhoneCode.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Reads the donationInput view but stores into the LiveData returned by getCompanyHeader().
     * executeBindings reads that same LiveData to fill donationInput, under local id 2 and bit
     * 0x4, so both directions use one field.
     */
    public InverseBindingListener donationInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.donationInput.value
            //         is viewModel.donationInput.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = InputLayoutView.getText2(donationInput);
            // localize variables for thread safety
            // viewModel.donationInput
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDonationInput = null;
            // viewModel.donationInput != null
            boolean viewModelDonationInputJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.evnevo.app.module.checkout.viewmodel.InvoiceSelectViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelDonationInput = viewModel.getCompanyHeader();

                viewModelDonationInputJavaLangObjectNull = (viewModelDonationInput) != (null);
                if (viewModelDonationInputJavaLangObjectNull) {




                    viewModelDonationInput.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat phoneOption;
    @NonNull
    public final com.evnevo.app.view.AppTextView naturalLabel;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat donationOption;
    @NonNull
    public final android.widget.ImageView donationIcon;
    @NonNull
    public final com.evnevo.app.view.AppTextView donationLabel;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat companyOption;
    @NonNull
    public final android.widget.ImageView companyIcon;
    @NonNull
    public final com.evnevo.app.view.AppTextView companyLabel;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat companyDetails;
    @NonNull
    public final android.widget.ImageView phoneIcon;
    @NonNull
    public final com.evnevo.app.view.AppTextView phoneLabel;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat memberOption;
    @NonNull
    public final android.widget.ImageView memberIcon;
    @NonNull
    public final com.evnevo.app.view.AppTextView memberLabel;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat naturalOption;
    @NonNull
    public final android.widget.ImageView naturalIcon;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    /**
     * Each mCallbackN is a ViewClickListener built with id N. executeBindings attaches 1 to
     * phoneOption, 2 to memberOption, 3 to naturalOption, 4 to donationOption and 5 to
     * companyOption.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    /**
     * mapBindings walks the root view tree and fills a 25-slot array using sIncludes and
     * sViewsWithIds. The second constructor then unpacks that array by index.
     */
    public FragmentInvoiceSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    public FragmentInvoiceSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable local field ids, 0 through 7, that onFieldChange
        // dispatches on. Each bindings[n] cast must match the actual view type at index n, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 8
            , (CommonAppBarBinding) bindings[23]
            , (com.evnevo.app.view.AppButton) bindings[24]
            , (com.evnevo.app.view.InputLayoutView) bindings[15]
            , (com.evnevo.app.view.InputLayoutView) bindings[20]
            , (com.evnevo.app.view.InputLayoutView) bindings[21]
            , (com.evnevo.app.view.InputLayoutView) bindings[11]
            , (com.evnevo.app.view.InputLayoutView) bindings[4]
            , (com.evnevo.app.view.InputLayoutView) bindings[22]
            );
        // Registers the included app bar binding as a child of this one.
        setContainedBinding(this.commonAppBar);
        // Clearing each tag removes the marker mapBindings used to find the view; from here on the
        // views are reached only through the fields.
        this.donationNameInput.setTag(null);
        this.invoiceEmailInput.setTag(null);
        this.companyUnifiedNumberInput.setTag(null);
        this.personalCodeInput.setTag(null);
        this.phoneCodeInput.setTag(null);
        // headerLayout is the root view at index 0, which also hosts the app bar include.
        this.headerLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.headerLayout.setTag(null);
        this.phoneOption = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.phoneOption.setTag(null);
        this.naturalLabel = (com.evnevo.app.view.AppTextView) bindings[10];
        this.naturalLabel.setTag(null);
        this.donationOption = (androidx.appcompat.widget.LinearLayoutCompat) bindings[12];
        this.donationOption.setTag(null);
        this.donationIcon = (android.widget.ImageView) bindings[13];
        this.donationIcon.setTag(null);
        this.donationLabel = (com.evnevo.app.view.AppTextView) bindings[14];
        this.donationLabel.setTag(null);
        this.companyOption = (androidx.appcompat.widget.LinearLayoutCompat) bindings[16];
        this.companyOption.setTag(null);
        this.companyIcon = (android.widget.ImageView) bindings[17];
        this.companyIcon.setTag(null);
        this.companyLabel = (com.evnevo.app.view.AppTextView) bindings[18];
        this.companyLabel.setTag(null);
        this.companyDetails = (androidx.appcompat.widget.LinearLayoutCompat) bindings[19];
        this.companyDetails.setTag(null);
        this.phoneIcon = (android.widget.ImageView) bindings[2];
        this.phoneIcon.setTag(null);
        this.donationInput.setTag(null);
        this.phoneLabel = (com.evnevo.app.view.AppTextView) bindings[3];
        this.phoneLabel.setTag(null);
        this.memberOption = (androidx.appcompat.widget.LinearLayoutCompat) bindings[5];
        this.memberOption.setTag(null);
        this.memberIcon = (android.widget.ImageView) bindings[6];
        this.memberIcon.setTag(null);
        this.memberLabel = (com.evnevo.app.view.AppTextView) bindings[7];
        this.memberLabel.setTag(null);
        this.naturalOption = (androidx.appcompat.widget.LinearLayoutCompat) bindings[8];
        this.naturalOption.setTag(null);
        this.naturalIcon = (android.widget.ImageView) bindings[9];
        this.naturalIcon.setTag(null);
        // Links the root view back to this binding so the binding can be found from the view.
        setRootTag(root);
        // listeners
        mCallback3 = new callback.ViewClickListener(this, 3);
        mCallback1 = new callback.ViewClickListener(this, 1);
        mCallback5 = new callback.ViewClickListener(this, 5);
        mCallback4 = new callback.ViewClickListener(this, 4);
        mCallback2 = new callback.ViewClickListener(this, 2);
        // Must run after every field and listener is assigned, because the pass it schedules
        // touches all of them. It replaces the all-ones initial value of mDirtyFlags with the
        // single full-refresh bit 0x200.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x200 alone forces every section of executeBindings. Each read and write
                // mask (0x302, 0x304, 0x308, 0x310, 0x320, 0x340, 0x380) contains it, and the
                // listener section is gated on it alone.
                mDirtyFlags = 0x200L;
        }
        // The app bar is invalidated as well, so both bindings refresh in the same request.
        commonAppBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flag read takes the same lock that guards every write to mDirtyFlags. Pending work
        // is reported if either this binding's flags or the app bar's are non-zero.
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
        // Only variable id 63 is accepted, and it is routed to setViewModel. Any other id returns
        // false so the caller knows this layout has no such variable. A value of the wrong type
        // for id 63 throws ClassCastException.
        if (63 == variableId) {
            setViewModel((com.evnevo.app.module.checkout.viewmodel.InvoiceSelectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evnevo.app.module.checkout.viewmodel.InvoiceSelectViewModel ViewModel) {
        // The field is assigned before the flag is set, so the rebind that follows sees the new
        // view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x100 is part of all seven LiveData masks, so every LiveData is read again and
            // re-registered on the new view model. The listener section, gated on 0x200 alone, is
            // not redone.
            mDirtyFlags |= 0x100L;
        }
        // Notifies observers of this binding that variable 63 changed.
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The app bar receives the same lifecycle owner, so LiveData in both bindings is observed
        // under one lifecycle.
        commonAppBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that executeBindings gave to updateLiveDataRegistration, and each
        // case sets one dirty bit. For example, a change to the LiveData from getPersonalCode(),
        // registered as id 4, lands in onChangeThirdInput and sets 0x10. Returning true asks for a
        // rebind; unknown ids return false and are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((CommonAppBarBinding) object, fieldId);
            case 1 :
                return onChangeSecondInput((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDonationInput((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeInvoiceType((androidx.lifecycle.MutableLiveData<com.evnevo.app.data.InvoiceType>) object, fieldId);
            case 4 :
                return onChangeThirdInput((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeDonationInfo((androidx.lifecycle.MediatorLiveData<com.evnevo.app.data.InvoiceDonationInfo>) object, fieldId);
            case 6 :
                return onChangeFirstInput((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeFourthInput((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(CommonAppBarBinding AppBar, int fieldId) {
        // Only field id 0, the whole-object change, marks bit 0x1. Other field ids leave the flags
        // alone and return false, so no rebind is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * The LiveData from getCompanyUnifiedNumber() is registered as id 1. Bit 0x2 makes the 0x302
     * sections reread it and rewrite companyUnifiedNumberInput.
     */
    public final boolean onChangeSecondInput(androidx.lifecycle.MediatorLiveData<java.lang.String> SecondInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * The LiveData from getCompanyHeader() is registered as id 2. Bit 0x4 refreshes donationInput
     * through the 0x304 sections.
     */
    public final boolean onChangeDonationInput(androidx.lifecycle.MediatorLiveData<java.lang.String> DonationInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is the only LiveData bit that reruns icon selection and section visibility, through
     * the 0x308 sections.
     */
    public final boolean onChangeInvoiceType(androidx.lifecycle.MutableLiveData<com.evnevo.app.data.InvoiceType> InvoiceType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 refreshes personalCodeInput from getPersonalCode().
     */
    public final boolean onChangeThirdInput(androidx.lifecycle.MediatorLiveData<java.lang.String> ThirdInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 makes executeBindings reread the selected donation and refill donationNameInput
     * with its name.
     */
    public final boolean onChangeDonationInfo(androidx.lifecycle.MediatorLiveData<com.evnevo.app.data.InvoiceDonationInfo> DonationInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 refreshes invoiceEmailInput from getInvoiceEmail().
     */
    public final boolean onChangeFirstInput(androidx.lifecycle.MediatorLiveData<java.lang.String> FirstInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 refreshes phoneCodeInput from getPhoneCode().
     */
    public final boolean onChangeFourthInput(androidx.lifecycle.MediatorLiveData<java.lang.String> FourthInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags inside the lock means any bit set while the views are
            // being updated survives for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewModel is read once, so every section of this pass uses the same view model even if
        // setViewModel runs meanwhile.
        InvoiceSelectViewModel viewModel = mViewModel;
        LiveData<String> viewModelCompanyUnifiedNumber = null;
        String viewModelCompanyUnifiedNumberGetValue = null;
        LiveData<String> viewModelPersonalCode = null;
        String viewModelPersonalCodeGetValue = null;
        LiveData<String> viewModelDonationInput = null;
        String viewModelDonationInputGetValue = null;
        LiveData<InvoiceType> viewModelInvoiceType = null;
        InvoiceType viewModelInvoiceTypeGetValue = null;
        boolean viewModelInvoiceTypeDONATION = false;
        boolean viewModelInvoiceTypeCOMPANY = false;
        boolean viewModelInvoiceTypeMEMBER = false;
        boolean viewModelInvoiceTypeNATURAL = false;
        boolean viewModelInvoiceTypePHONE = false;
        int viewModelInvoiceTypeDONATIONViewVISIBLEViewGONE = 0;
        int viewModelInvoiceTypeCOMPANYViewVISIBLEViewGONE = 0;
        int viewModelInvoiceTypeNATURALViewVISIBLEViewGONE = 0;
        int viewModelInvoiceTypePHONEViewVISIBLEViewGONE = 0;
        LiveData<InvoiceDonationInfo> viewModelDonationInfo = null;
        InvoiceDonationInfo viewModelDonationInfoGetValue = null;
        String viewModelDonationInfoGetValueGetName = null;
        LiveData<String> viewModelInvoiceEmail = null;
        String viewModelInvoiceEmailGetValue = null;
        LiveData<String> viewModelPhoneCode = null;
        String viewModelPhoneCodeGetValue = null;

        // 0x3fe covers bits 1 through 9: any LiveData change, a new view model or a full refresh.
        // A change to the app bar alone (0x1) skips all the reads here.
        if ((dirtyFlags & 0x3feL) != 0) {


            // Mask 0x302 is the own bit 0x2 plus 0x100 (new view model) plus 0x200 (full refresh).
            // For example, flags of 0x100 after setViewModel match, as does 0x2 after an edit,
            // while 0x40 alone does not. Every read section below follows this pattern.
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.companyUnifiedNumber
                        viewModelCompanyUnifiedNumber = viewModel.getCompanyUnifiedNumber();
                    }
                    // Registration under id 1 runs even when the LiveData is null. That drops the
                    // observer on a previous view model's LiveData, so its later changes no longer
                    // mark this binding dirty.
                    updateLiveDataRegistration(1, viewModelCompanyUnifiedNumber);


                    // A null view model or null LiveData leaves the value null, and bindText then
                    // receives null.
                    if (viewModelCompanyUnifiedNumber != null) {
                        // read viewModel.companyUnifiedNumber.getValue()
                        viewModelCompanyUnifiedNumberGetValue = viewModelCompanyUnifiedNumber.getValue();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.personalCode
                        viewModelPersonalCode = viewModel.getPersonalCode();
                    }
                    updateLiveDataRegistration(4, viewModelPersonalCode);


                    if (viewModelPersonalCode != null) {
                        // read viewModel.personalCode.getValue()
                        viewModelPersonalCodeGetValue = viewModelPersonalCode.getValue();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    // The donationInput view is filled from getCompanyHeader(), registered under
                    // id 2.
                    if (viewModel != null) {
                        // read viewModel.donationInput
                        viewModelDonationInput = viewModel.getCompanyHeader();
                    }
                    updateLiveDataRegistration(2, viewModelDonationInput);


                    if (viewModelDonationInput != null) {
                        // read viewModel.donationInput.getValue()
                        viewModelDonationInputGetValue = viewModelDonationInput.getValue();
                    }
            }
            // All five equality flags come from one value. A null invoice type makes every flag
            // false, so no option icon is selected and all four optional sections are GONE.
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.invoiceType
                        viewModelInvoiceType = viewModel.getInvoiceType();
                    }
                    updateLiveDataRegistration(3, viewModelInvoiceType);


                    if (viewModelInvoiceType != null) {
                        // read viewModel.invoiceType.getValue()
                        viewModelInvoiceTypeGetValue = viewModelInvoiceType.getValue();
                    }


                    viewModelInvoiceTypeDONATION = viewModelInvoiceTypeGetValue == InvoiceType.DONATION;
                    viewModelInvoiceTypeCOMPANY = viewModelInvoiceTypeGetValue == InvoiceType.COMPANY;
                    viewModelInvoiceTypeMEMBER = viewModelInvoiceTypeGetValue == InvoiceType.MEMBER;
                    viewModelInvoiceTypeNATURAL = viewModelInvoiceTypeGetValue == InvoiceType.NATURAL;
                    viewModelInvoiceTypePHONE = viewModelInvoiceTypeGetValue == InvoiceType.PHONE;
                    // These branch bits go only into the local copy, following the flag mapping.
                    // For example, DONATION sets 0x2000 and any other value sets 0x1000.
                    if ((dirtyFlags & 0x308L) != 0) {
                        dirtyFlags |= viewModelInvoiceTypeDONATION ? 0x2000L : 0x1000L;
                    }
                    if ((dirtyFlags & 0x308L) != 0) {
                        dirtyFlags |= viewModelInvoiceTypeCOMPANY ? 0x20000L : 0x10000L;
                    }
                    if ((dirtyFlags & 0x308L) != 0) {
                        dirtyFlags |= viewModelInvoiceTypeNATURAL ? 0x800L : 0x400L;
                    }
                    if ((dirtyFlags & 0x308L) != 0) {
                        dirtyFlags |= viewModelInvoiceTypePHONE ? 0x8000L : 0x4000L;
                    }


                    // Only four of the five types have a section to show; MEMBER just selects
                    // memberIcon. For COMPANY, companyDetails is VISIBLE while donationNameInput,
                    // personalCodeInput and phoneCodeInput are GONE.
                    viewModelInvoiceTypeDONATIONViewVISIBLEViewGONE = viewModelInvoiceTypeDONATION ? View.VISIBLE : View.GONE;
                    viewModelInvoiceTypeCOMPANYViewVISIBLEViewGONE = viewModelInvoiceTypeCOMPANY ? View.VISIBLE : View.GONE;
                    viewModelInvoiceTypeNATURALViewVISIBLEViewGONE = viewModelInvoiceTypeNATURAL ? View.VISIBLE : View.GONE;
                    viewModelInvoiceTypePHONEViewVISIBLEViewGONE = viewModelInvoiceTypePHONE ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    // The selected donation comes from getSelectedDonation(), registered under id
                    // 5.
                    if (viewModel != null) {
                        // read viewModel.donationInfo
                        viewModelDonationInfo = viewModel.getSelectedDonation();
                    }
                    updateLiveDataRegistration(5, viewModelDonationInfo);


                    if (viewModelDonationInfo != null) {
                        // read viewModel.donationInfo.getValue()
                        viewModelDonationInfoGetValue = viewModelDonationInfo.getValue();
                    }


                    // The name stays null when the view model, the LiveData or its value is null,
                    // so donationNameInput is then bound to null.
                    if (viewModelDonationInfoGetValue != null) {
                        // read viewModel.donationInfo.getValue().getName()
                        viewModelDonationInfoGetValueGetName = viewModelDonationInfoGetValue.getName();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.invoiceEmail
                        viewModelInvoiceEmail = viewModel.getInvoiceEmail();
                    }
                    updateLiveDataRegistration(6, viewModelInvoiceEmail);


                    if (viewModelInvoiceEmail != null) {
                        // read viewModel.invoiceEmail.getValue()
                        viewModelInvoiceEmailGetValue = viewModelInvoiceEmail.getValue();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phoneCode
                        viewModelPhoneCode = viewModel.getPhoneCode();
                    }
                    updateLiveDataRegistration(7, viewModelPhoneCode);


                    if (viewModelPhoneCode != null) {
                        // read viewModel.phoneCode.getValue()
                        viewModelPhoneCodeGetValue = viewModelPhoneCode.getValue();
                    }
            }
        }
        // The writes run in a second pass after all the reads. Each write is gated by the same
        // mask as its read, so a view is touched only when its source may have changed.
        if ((dirtyFlags & 0x320L) != 0) {

            com.evnevo.app.view.InputLayoutView.bindText(this.donationNameInput, viewModelDonationInfoGetValueGetName);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            com.evnevo.app.view.InputLayoutView.bindText(this.invoiceEmailInput, viewModelInvoiceEmailGetValue);
        }
        // Visibility and the selected state of the icons change together, so the highlighted
        // option and its input section always come from the same invoice type value.
        if ((dirtyFlags & 0x308L) != 0) {

            this.donationNameInput.setVisibility(viewModelInvoiceTypeDONATIONViewVISIBLEViewGONE);
            this.personalCodeInput.setVisibility(viewModelInvoiceTypeNATURALViewVISIBLEViewGONE);
            this.phoneCodeInput.setVisibility(viewModelInvoiceTypePHONEViewVISIBLEViewGONE);
            this.donationIcon.setSelected(viewModelInvoiceTypeDONATION);
            this.companyIcon.setSelected(viewModelInvoiceTypeCOMPANY);
            this.companyDetails.setVisibility(viewModelInvoiceTypeCOMPANYViewVISIBLEViewGONE);
            this.phoneIcon.setSelected(viewModelInvoiceTypePHONE);
            this.memberIcon.setSelected(viewModelInvoiceTypeMEMBER);
            this.naturalIcon.setSelected(viewModelInvoiceTypeNATURAL);
        }
        // This block is gated on 0x200 alone. The watchers, click listeners and fixed labels do
        // not depend on the view model, so setViewModel does not reattach them; only invalidateAll
        // does.
        if ((dirtyFlags & 0x200L) != 0) {

            // Only the last argument, the inverse listener, is given. Each input gets one watcher
            // that writes back to the view model.
            com.evnevo.app.view.InputLayoutView.bindTextWatchers(this.invoiceEmailInput, null, null, null, firstInputListener);
            com.evnevo.app.view.InputLayoutView.bindTextWatchers(this.companyUnifiedNumberInput, null, null, null, secondInputListener);
            com.evnevo.app.view.InputLayoutView.bindTextWatchers(this.personalCodeInput, null, null, null, thirdInputListener);
            com.evnevo.app.view.InputLayoutView.bindTextWatchers(this.phoneCodeInput, null, null, null, fourthInputListener);
            this.phoneOption.setOnClickListener(mCallback1);
            // The labels come from each InvoiceType constant's toString(), so changing how that
            // enum prints changes the text on screen.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.naturalLabel, com.evnevo.app.data.InvoiceType.NATURAL.toString());
            this.donationOption.setOnClickListener(mCallback4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.donationLabel, com.evnevo.app.data.InvoiceType.DONATION.toString());
            this.companyOption.setOnClickListener(mCallback5);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.companyLabel, com.evnevo.app.data.InvoiceType.COMPANY.toString());
            com.evnevo.app.view.InputLayoutView.bindTextWatchers(this.donationInput, null, null, null, donationInputListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneLabel, com.evnevo.app.data.InvoiceType.PHONE.toString());
            this.memberOption.setOnClickListener(mCallback2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.memberLabel, com.evnevo.app.data.InvoiceType.MEMBER.toString());
            this.naturalOption.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            com.evnevo.app.view.InputLayoutView.bindText(this.personalCodeInput, viewModelPersonalCodeGetValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            com.evnevo.app.view.InputLayoutView.bindText(this.companyUnifiedNumberInput, viewModelCompanyUnifiedNumberGetValue);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            com.evnevo.app.view.InputLayoutView.bindText(this.phoneCodeInput, viewModelPhoneCodeGetValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            com.evnevo.app.view.InputLayoutView.bindText(this.donationInput, viewModelDonationInputGetValue);
        }
        // The app bar's pending bindings run at the end of this pass, so rebinding this layout
        // also flushes the included app bar.
        executeBindingsOn(commonAppBar);
    }
    // click callbacks, sourceId as passed to the ViewClickListener instances above
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.evnevo.app.module.checkout.viewmodel.InvoiceSelectViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        // Each case only calls setInvoiceType with a fixed type. The views change later, through
        // the observer on getInvoiceType() and bit 0x8, if that call updates the LiveData. With no
        // view model a click does nothing, and an id outside 1 to 5 matches no case.
        switch(sourceId) {
            case 1: {




                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Source id 1 is phoneOption.
                    viewModel.setInvoiceType(com.evnevo.app.data.InvoiceType.PHONE);
                }
                break;
            }
            case 2: {




                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Source id 2 is memberOption.
                    viewModel.setInvoiceType(com.evnevo.app.data.InvoiceType.MEMBER);
                }
                break;
            }
            case 3: {




                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Source id 3 is naturalOption.
                    viewModel.setInvoiceType(com.evnevo.app.data.InvoiceType.NATURAL);
                }
                break;
            }
            case 4: {




                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Source id 4 is donationOption.
                    viewModel.setInvoiceType(com.evnevo.app.data.InvoiceType.DONATION);
                }
                break;
            }
            case 5: {




                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Source id 5 is companyOption.
                    viewModel.setInvoiceType(com.evnevo.app.data.InvoiceType.COMPANY);
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commonAppBar
        flag 1 (0x2L): viewModel.companyUnifiedNumber
        flag 2 (0x4L): viewModel.donationInput
        flag 3 (0x8L): viewModel.invoiceType
        flag 4 (0x10L): viewModel.personalCode
        flag 5 (0x20L): viewModel.donationInfo
        flag 6 (0x40L): viewModel.invoiceEmail
        flag 7 (0x80L): viewModel.phoneCode
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
        flag 10 (0x400L): invoiceType != NATURAL
        flag 11 (0x800L): invoiceType == NATURAL
        flag 12 (0x1000L): invoiceType != DONATION
        flag 13 (0x2000L): invoiceType == DONATION
        flag 14 (0x4000L): invoiceType != PHONE
        flag 15 (0x8000L): invoiceType == PHONE
        flag 16 (0x10000L): invoiceType != COMPANY
        flag 17 (0x20000L): invoiceType == COMPANY
    flag mapping end*/
}
