/*
 * Binds an InvoiceEditViewModel to the invoice edit form in both directions. executeBindings reads
 * the view model's LiveData values into five InputLayoutView fields and shows or hides parts of
 * the form by the chosen InvoiceType, while five InverseBindingListener fields write edited text
 * back into the matching MutableLiveData. Each LiveData read is registered under a local field
 * slot, so its later changes come back through onFieldChange, set one dirty bit and schedule a
 * rebind. Bit 0x80 marks a new view model and 0x100 a full rebind, and each LiveData block runs
 * when its own bit or either of these two is set; the text watchers are attached only on a full
 * rebind.
 */
package com.briritec.simplemart.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.BririTec.SimpleMart.R;
import com.evnevo.android.booster.commons.databinding.CommonAppBarBinding;
import com.evnevo.app.data.InvoiceType;
import com.evnevo.app.module.personal.viewmodel.InvoiceEditViewModel;
import com.evnevo.app.view.AppButton;
import com.evnevo.app.view.InputLayoutView;

public class FragmentInvoiceEditBindingImpl extends FragmentInvoiceEditBinding {

    /**
     * Nine slots: the root at slot 0 includes common_app_bar at slot 7, and btnNext is found by id
     * at slot 8.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0,
            new String[] {"common_app_bar"},
            new int[] {7},
            new int[] {R.layout.common_app_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnNext, 8);
    }
    // Inverse Binding Event Handlers: write the edited text back into the view model
    public InverseBindingListener numberChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the current text of invoiceEmailInput and stores it in the view model's
            // invoice email; nothing is written when there is no view model or its LiveData is
            // null.
            String callbackArg = InputLayoutView.getText2(invoiceEmailInput);
            InvoiceEditViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelInvoiceEmail = viewModel.getInvoiceEmail();
                if (viewModelInvoiceEmail != null) {
                    viewModelInvoiceEmail.setValue(callbackArg);
                }
            }
        }
    };
    public InverseBindingListener firstInputChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Copies the text of companyUnifiedNumberInput into companyUnifiedNumber, with the
            // same null checks.
            String callbackArg = InputLayoutView.getText2(companyUnifiedNumberInput);
            InvoiceEditViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelCompanyUnifiedNumber = viewModel.getCompanyUnifiedNumber();
                if (viewModelCompanyUnifiedNumber != null) {
                    viewModelCompanyUnifiedNumber.setValue(callbackArg);
                }
            }
        }
    };
    public InverseBindingListener secondInputChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Copies the text of personalCodeInput into personalCode, with the same null checks.
            String callbackArg = InputLayoutView.getText2(personalCodeInput);
            InvoiceEditViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelPersonalCode = viewModel.getPersonalCode();
                if (viewModelPersonalCode != null) {
                    viewModelPersonalCode.setValue(callbackArg);
                }
            }
        }
    };
    public InverseBindingListener thirdInputChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Copies the text of phoneCodeInput into phoneCode, with the same null checks.
            String callbackArg = InputLayoutView.getText2(phoneCodeInput);
            InvoiceEditViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelPhoneCode = viewModel.getPhoneCode();
                if (viewModelPhoneCode != null) {
                    viewModelPhoneCode.setValue(callbackArg);
                }
            }
        }
    };
    public InverseBindingListener carrierInputChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reaches the carrier view through the static accessor on the outer binding and stores
            // its text in companyHeader.
            String callbackArg = InputLayoutView.getText2(getCarrierInputView(FragmentInvoiceEditBindingImpl.this));
            InvoiceEditViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelCompanyHeader = viewModel.getCompanyHeader();
                if (viewModelCompanyHeader != null) {
                    viewModelCompanyHeader.setValue(callbackArg);
                }
            }
        }
    };
    /**
     * Starts with every bit set, then the constructor's invalidateAll narrows it to 0x100. Bits:
     * 0x1 invoice email, 0x2 app bar, 0x4 company unified number, 0x8 phone code, 0x10 company
     * header, 0x20 invoice type, 0x40 personal code, 0x80 view model, 0x100 full rebind.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    public final LinearLayoutCompat firstContainer;
    @NonNull
    public final LinearLayoutCompat secondContainer;
    @NonNull
    public final InputLayoutView carrierInputView;

    /**
     * Inflation entry point: maps the 9 views under root and passes the array to the main
     * constructor.
     */
    public FragmentInvoiceEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * The 7 passed to super is the count of observed local fields: slots 0 and 2 to 6 hold
     * LiveData registered in executeBindings, and slot 1 is the app bar, as dispatched in
     * onFieldChange.
     */
    public FragmentInvoiceEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (CommonAppBarBinding) bindings[7]
            , (AppButton) bindings[8]
            , (InputLayoutView) bindings[4]
            , (InputLayoutView) bindings[5]
            , (InputLayoutView) bindings[2]
            , (InputLayoutView) bindings[1]
            );
        setContainedBinding(this.appBarBinding);
        this.invoiceEmailInput.setTag(null);
        this.companyUnifiedNumberInput.setTag(null);
        this.personalCodeInput.setTag(null);
        this.phoneCodeInput.setTag(null);
        this.firstContainer = (LinearLayoutCompat) bindings[0];
        this.firstContainer.setTag(null);
        this.secondContainer = (LinearLayoutCompat) bindings[3];
        this.secondContainer.setTag(null);
        this.carrierInputView = (InputLayoutView) bindings[6];
        this.carrierInputView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Returns the binding's carrier input view; the carrier listener reads its text through this
     * accessor.
     */
    public static InputLayoutView getCarrierInputView(FragmentInvoiceEditBindingImpl binding) {
        return binding.carrierInputView;
    }

    /**
     * Replaces all bits with 0x100, which every mask in executeBindings includes. The next pass
     * therefore rereads every LiveData and attaches the text watchers again, and the app bar is
     * invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        appBarBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if any own dirty bit is set or the included app bar still has work.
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
     * Accepts only variable id 63, the id setViewModel announces; any other id returns false and
     * changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (63 == variableId) {
            setViewModel((InvoiceEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBarBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches by the slot given to updateLiveDataRegistration, or slot 1 for the app bar. Each
     * handler sets the bit whose mask rereads that slot: for example, slot 2, the company unified
     * number, sets 0x4, which mask 0x184 catches.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNumber((MediatorLiveData<String>) object, fieldId);
            case 1 :
                return onChangeAppBar((CommonAppBarBinding) object, fieldId);
            case 2 :
                return onChangeEmail((MediatorLiveData<String>) object, fieldId);
            case 3 :
                return onChangeTaxId((MediatorLiveData<String>) object, fieldId);
            case 4 :
                return onChangeRemark((MediatorLiveData<String>) object, fieldId);
            case 5 :
                return onChangeInvoiceType((MutableLiveData<InvoiceType>) object, fieldId);
            case 6 :
                return onChangeCarrier((MediatorLiveData<String>) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for any change of the observed object
    private boolean onChangeAppBar(CommonAppBarBinding appBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Slot 0, the invoice email LiveData, sets 0x1, which mask 0x181 reads before rebinding
     * invoiceEmailInput.
     */
    private boolean onChangeNumber(MediatorLiveData<String> number, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    private boolean onChangeEmail(MediatorLiveData<String> email, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }
    private boolean onChangeTaxId(MediatorLiveData<String> taxId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                    return true;
            }
        }
        return false;
    }
    private boolean onChangeRemark(MediatorLiveData<String> remark, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Slot 5, the invoice type, sets 0x20; mask 0x1a0 then recomputes the three visibilities.
     */
    private boolean onChangeInvoiceType(MutableLiveData<InvoiceType> invoiceType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
                    return true;
            }
        }
        return false;
    }
    private boolean onChangeCarrier(MediatorLiveData<String> carrier, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
                    return true;
            }
        }
        return false;
    }

    /**
     * Stores the view model and sets 0x80, which every LiveData mask includes, so the next pass
     * rereads all values from the new model and moves each slot's registration to its LiveData. A
     * null model registers null in each slot and binds null texts.
     */
    @Override
    public void setViewModel(@Nullable InvoiceEditViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags under the lock, so a change that arrives during the pass
        // sets bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InvoiceEditViewModel viewModel = mViewModel;
        String viewModelInvoiceEmailGetValue = null;
        String viewModelCompanyUnifiedNumberGetValue = null;
        String viewModelPhoneCodeGetValue = null;
        String viewModelCompanyHeaderGetValue = null;
        String viewModelPersonalCodeGetValue = null;
        int naturalVisibility = 0;
        int companyVisibility = 0;
        int phoneVisibility = 0;

        // 0x1fd is every bit except the app bar's 0x2, so an app bar change alone skips all reads.
        if ((dirtyFlags & 0x1fdL) != 0) {

            if ((dirtyFlags & 0x181L) != 0) {
                    // Each block asks the view model for its LiveData, registers it again in its
                    // slot so later changes return through onFieldChange, and reads the current
                    // value. Without a view model the slot registers null and the text stays null.
                    LiveData<String> viewModelInvoiceEmail = ((viewModel != null) ? viewModel.getInvoiceEmail() : null);
                    updateLiveDataRegistration(0, viewModelInvoiceEmail);
                    if (viewModelInvoiceEmail != null) {
                        viewModelInvoiceEmailGetValue = viewModelInvoiceEmail.getValue();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                    LiveData<String> viewModelCompanyUnifiedNumber = ((viewModel != null) ? viewModel.getCompanyUnifiedNumber() : null);
                    updateLiveDataRegistration(2, viewModelCompanyUnifiedNumber);
                    if (viewModelCompanyUnifiedNumber != null) {
                        viewModelCompanyUnifiedNumberGetValue = viewModelCompanyUnifiedNumber.getValue();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                    LiveData<String> viewModelPhoneCode = ((viewModel != null) ? viewModel.getPhoneCode() : null);
                    updateLiveDataRegistration(3, viewModelPhoneCode);
                    if (viewModelPhoneCode != null) {
                        viewModelPhoneCodeGetValue = viewModelPhoneCode.getValue();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                    LiveData<String> viewModelCompanyHeader = ((viewModel != null) ? viewModel.getCompanyHeader() : null);
                    updateLiveDataRegistration(4, viewModelCompanyHeader);
                    if (viewModelCompanyHeader != null) {
                        viewModelCompanyHeaderGetValue = viewModelCompanyHeader.getValue();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                    LiveData<InvoiceType> viewModelInvoiceType = ((viewModel != null) ? viewModel.getInvoiceType() : null);
                    updateLiveDataRegistration(5, viewModelInvoiceType);
                    InvoiceType viewModelInvoiceTypeGetValue = null;
                    if (viewModelInvoiceType != null) {
                        viewModelInvoiceTypeGetValue = viewModelInvoiceType.getValue();
                    }

                    // At most one of the three comparisons holds. A null type makes all three
                    // false, which hides personalCodeInput, phoneCodeInput and secondContainer;
                    // for example, PHONE shows only phoneCodeInput.
                    boolean isNatural = viewModelInvoiceTypeGetValue == InvoiceType.NATURAL;
                    boolean isCompany = viewModelInvoiceTypeGetValue == InvoiceType.COMPANY;
                    boolean isPhone = viewModelInvoiceTypeGetValue == InvoiceType.PHONE;
                    if((dirtyFlags & 0x1a0L) != 0) {
                        if(isNatural) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                    if((dirtyFlags & 0x1a0L) != 0) {
                        if(isCompany) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }
                    if((dirtyFlags & 0x1a0L) != 0) {
                        if(isPhone) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }

                    naturalVisibility = isNatural ? View.VISIBLE : View.GONE;
                    companyVisibility = isCompany ? View.VISIBLE : View.GONE;
                    phoneVisibility = isPhone ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                    LiveData<String> viewModelPersonalCode = ((viewModel != null) ? viewModel.getPersonalCode() : null);
                    updateLiveDataRegistration(6, viewModelPersonalCode);
                    if (viewModelPersonalCode != null) {
                        viewModelPersonalCodeGetValue = viewModelPersonalCode.getValue();
                    }
            }
        }

        if ((dirtyFlags & 0x181L) != 0) {
            InputLayoutView.bindText(this.invoiceEmailInput, viewModelInvoiceEmailGetValue);
        }
        // Watchers are attached only under the full-rebind bit, which the constructor's
        // invalidateAll sets, so each input is wired once per full invalidation and not on every
        // value change.
        if ((dirtyFlags & 0x100L) != 0) {
            InputLayoutView.bindTextWatchers(this.invoiceEmailInput, null, null, null, numberChangeListener);
            InputLayoutView.bindTextWatchers(this.companyUnifiedNumberInput, null, null, null, firstInputChangeListener);
            InputLayoutView.bindTextWatchers(this.personalCodeInput, null, null, null, secondInputChangeListener);
            InputLayoutView.bindTextWatchers(this.phoneCodeInput, null, null, null, thirdInputChangeListener);
            InputLayoutView.bindTextWatchers(this.carrierInputView, null, null, null, carrierInputChangeListener);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            InputLayoutView.bindText(this.companyUnifiedNumberInput, viewModelCompanyUnifiedNumberGetValue);
        }
        // These visibility writes share the 0x1a0 mask with the type read, so they always use
        // values computed in this pass; secondContainer follows the company type.
        if ((dirtyFlags & 0x1a0L) != 0) {
            this.personalCodeInput.setVisibility(naturalVisibility);
            this.phoneCodeInput.setVisibility(phoneVisibility);
            this.secondContainer.setVisibility(companyVisibility);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            InputLayoutView.bindText(this.personalCodeInput, viewModelPersonalCodeGetValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            InputLayoutView.bindText(this.phoneCodeInput, viewModelPhoneCodeGetValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            // carrierInputView shows the company header value, the same LiveData its listener
            // writes to.
            InputLayoutView.bindText(this.carrierInputView, viewModelCompanyHeaderGetValue);
        }
        // Runs the included app bar's pending bindings on every pass.
        executeBindingsOn(appBarBinding);
    }
}
