/*
 * Binds a card-entry form to CreditInputViewModel in both directions. executeBindings pushes eight
 * LiveData values into seven InputLayoutView fields and a checkbox. Eight InverseBindingListener
 * objects copy user edits back into the same LiveData. Each LiveData owns one observer slot and
 * one dirty bit, 0x1 through 0x100, while 0x200 marks a new view model and 0x400 a full refresh.
 * onFieldChange sets these bits and executeBindings consumes them. A field is refreshed when its
 * own bit, 0x200 or 0x400 is set, and listeners are installed only on 0x400 passes.
 */
package com.briritec.simplemart.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.BririTec.SimpleMart.R;
import com.evnevo.app.module.checkout.viewmodel.CreditInputViewModel;

/**
 * As wired by the code, the view-to-LiveData pairs are: inputCardNo with cardHolder, inputCardCcv
 * with cardType, inputName with expiryMonth, mboundView1 with cardAlias, inputEmail with cvv,
 * inputPhone with expiryYear, inputCardDate with cardNumber, and the saveCheckBox checked state
 * with busy.
 */
public class LayoutCreditInfoInputBindingImpl extends LayoutCreditInfoInputBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // cardTPDForm is the only entry: it has an id but no binding expression. mapBindings puts
        // it in slot 9, and the constructor hands it to the base class from there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardTPDForm, 9);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    public final com.evnevo.app.view.InputLayoutView mboundView1;
    /**
     * Its checked state is written from busy and read back into busy by saveCheckListener. Its
     * enabled state follows saveCard, like the text inputs.
     */
    @NonNull
    public final com.google.android.material.checkbox.MaterialCheckBox saveCheckBox;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener cardNumberListener = new androidx.databinding.InverseBindingListener() {
        // Attached to inputCardCcv; copies its text into viewModel.cardType. With no view model,
        // or no cardType LiveData, the edit is dropped rather than stored.
        @Override
        public void onChange() {
            // Inverse of viewModel.cardType.getValue()
            //         is viewModel.getCardType().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = com.evnevo.app.view.InputLayoutView.getText2(inputCardCcv);
            // viewModel
            CreditInputViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.cardType
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCardType = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.getCardType()
                viewModelCardType = viewModel.getCardType();

                // setValue notifies observers, including this binding's slot 1 observer. That
                // marks bit 0x2, and the next pass writes the text back into inputCardCcv through
                // bindText. LiveData.setValue must run on the main thread, where text watcher
                // callbacks arrive.
                if (viewModelCardType != null) {
                    // viewModel.getCardType().setValue((java.lang.String) callbackArg_0)
                    viewModelCardType.setValue(((java.lang.String) callbackArg0));
                }
            }
        }
    };
    /**
     * Attached to inputCardDate; copies its text into viewModel.cardNumber, dropping it when the
     * model or the LiveData is null.
     */
    public androidx.databinding.InverseBindingListener cardHolderListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.cardNumber.getValue()
            //         is viewModel.getCardNumber().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = com.evnevo.app.view.InputLayoutView.getText2(inputCardDate);
            // viewModel
            CreditInputViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.cardNumber
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCardNumber = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.getCardNumber()
                viewModelCardNumber = viewModel.getCardNumber();

                // cardNumber is observed in slot 8. This write sets bit 0x100, and the next pass
                // rebinds inputCardDate with the same text.
                if (viewModelCardNumber != null) {
                    // viewModel.getCardNumber().setValue((java.lang.String) callbackArg_0)
                    viewModelCardNumber.setValue(((java.lang.String) callbackArg0));
                }
            }
        }
    };
    /**
     * Attached to inputCardNo; copies its text into viewModel.cardHolder, dropping it when the
     * model or the LiveData is null.
     */
    public androidx.databinding.InverseBindingListener expiryListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.cardHolder.getValue()
            //         is viewModel.getCardHolder().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = com.evnevo.app.view.InputLayoutView.getText2(inputCardNo);
            // viewModel
            CreditInputViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.cardHolder
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCardHolder = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.getCardHolder()
                viewModelCardHolder = viewModel.getCardHolder();

                // cardHolder is observed in slot 0. This write sets bit 0x1, and the next pass
                // rebinds inputCardNo.
                if (viewModelCardHolder != null) {
                    // viewModel.getCardHolder().setValue((java.lang.String) callbackArg_0)
                    viewModelCardHolder.setValue(((java.lang.String) callbackArg0));
                }
            }
        }
    };
    /**
     * Attached to inputEmail; copies its text into viewModel.cvv, dropping it when the model or the
     * LiveData is null.
     */
    public androidx.databinding.InverseBindingListener securityCodeListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.cvv.getValue()
            //         is viewModel.getCvv().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = com.evnevo.app.view.InputLayoutView.getText2(inputEmail);
            // viewModel
            CreditInputViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.cvv
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCvv = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.getCvv()
                viewModelCvv = viewModel.getCvv();

                // cvv is observed in slot 5. This write sets bit 0x20, and the next pass rebinds
                // inputEmail.
                if (viewModelCvv != null) {
                    // viewModel.getCvv().setValue((java.lang.String) callbackArg_0)
                    viewModelCvv.setValue(((java.lang.String) callbackArg0));
                }
            }
        }
    };
    /**
     * Attached to inputName; copies its text into viewModel.expiryMonth, dropping it when
     * the model or the LiveData is null.
     */
    public androidx.databinding.InverseBindingListener installmentListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.expiryMonth.getValue()
            //         is viewModel.getExpiryMonth().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = com.evnevo.app.view.InputLayoutView.getText2(inputName);
            // viewModel
            CreditInputViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.expiryMonth
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelExpiryMonth = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.getExpiryMonth()
                viewModelExpiryMonth = viewModel.getExpiryMonth();

                // expiryMonth is observed in slot 3. This write sets bit 0x8, and the next pass
                // rebinds inputName.
                if (viewModelExpiryMonth != null) {
                    // viewModel.getExpiryMonth().setValue((java.lang.String) callbackArg_0)
                    viewModelExpiryMonth.setValue(((java.lang.String) callbackArg0));
                }
            }
        }
    };
    /**
     * Attached to inputPhone; copies its text into viewModel.expiryYear, dropping it when the
     * model or the LiveData is null.
     */
    public androidx.databinding.InverseBindingListener bonusListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.expiryYear.getValue()
            //         is viewModel.getExpiryYear().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = com.evnevo.app.view.InputLayoutView.getText2(inputPhone);
            // viewModel
            CreditInputViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.expiryYear
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelExpiryYear = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.getExpiryYear()
                viewModelExpiryYear = viewModel.getExpiryYear();

                // expiryYear is observed in slot 7. This write sets bit 0x80, and the next pass
                // rebinds inputPhone.
                if (viewModelExpiryYear != null) {
                    // viewModel.getExpiryYear().setValue((java.lang.String) callbackArg_0)
                    viewModelExpiryYear.setValue(((java.lang.String) callbackArg0));
                }
            }
        }
    };
    /**
     * Attached to mboundView1, it copies that field's text into viewModel.cardAlias. The edit is
     * dropped when the model or the LiveData is null.
     */
    public androidx.databinding.InverseBindingListener securityInputListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.cardAlias.getValue()
            //         is viewModel.getCardAlias().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = com.evnevo.app.view.InputLayoutView.getText2(mboundView1);
            // viewModel
            CreditInputViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.cardAlias
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCardAlias = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.getCardAlias()
                viewModelCardAlias = viewModel.getCardAlias();

                // cardAlias is observed in slot 4. This write sets bit 0x10, and the next pass
                // rebinds mboundView1.
                if (viewModelCardAlias != null) {
                    // viewModel.getCardAlias().setValue((java.lang.String) callbackArg_0)
                    viewModelCardAlias.setValue(((java.lang.String) callbackArg0));
                }
            }
        }
    };
    /**
     * Attached to saveCheckBox, it stores the checked state in viewModel.busy, the same LiveData
     * that sets the box's checked state. With no model or no busy LiveData, the toggle is not
     * stored.
     */
    public androidx.databinding.InverseBindingListener saveCheckListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.busy.getValue()
            //         is viewModel.getBusy().setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg0 = saveCheckBox.isChecked();
            // viewModel
            CreditInputViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.busy
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelBusy = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.getBusy()
                viewModelBusy = viewModel.getBusy();

                // The primitive is boxed to Boolean for setValue. Through slot 6 and bit 0x40, the
                // value returns to setChecked on the next pass.
                if (viewModelBusy != null) {
                    // viewModel.getBusy().setValue((java.lang.Boolean) callbackArg_0)
                    viewModelBusy.setValue(((boolean) callbackArg0));
                }
            }
        }
    };

    public LayoutCreditInfoInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // There are 10 views in slots 0 to 9. Slots 0 to 8 are found by binding tags, and slot 9
        // is the cardTPDForm entry from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public LayoutCreditInfoInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 9 is the count of observed LiveData slots, matching ids 0 to 8 registered in
        // executeBindings. The TPDForm and six InputLayoutView fields go to the base class, and
        // those six have their tags cleared below.
        super(bindingComponent, root, 9
            , (tech.velreto.tpdirect.api.TPDForm) bindings[9]
            , (com.evnevo.app.view.InputLayoutView) bindings[4]
            , (com.evnevo.app.view.InputLayoutView) bindings[3]
            , (com.evnevo.app.view.InputLayoutView) bindings[2]
            , (com.evnevo.app.view.InputLayoutView) bindings[7]
            , (com.evnevo.app.view.InputLayoutView) bindings[5]
            , (com.evnevo.app.view.InputLayoutView) bindings[6]
            );
        // The tags served only to let mapBindings find these views. Clearing them frees each
        // view's tag.
        this.inputCardCcv.setTag(null);
        this.inputCardDate.setTag(null);
        this.inputCardNo.setTag(null);
        this.inputEmail.setTag(null);
        this.inputName.setTag(null);
        this.inputPhone.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.evnevo.app.view.InputLayoutView) bindings[1];
        this.mboundView1.setTag(null);
        this.saveCheckBox = (com.google.android.material.checkbox.MaterialCheckBox) bindings[8];
        this.saveCheckBox.setTag(null);
        setRootTag(root);
        // Sets the word to 0x400. The first pass then installs every listener and, since 0x400 is
        // in every field mask, fills every input.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment overrides the all-ones initializer. The pass then matches 0x7ff
                // and every field mask through bit 0x400.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 63 is accepted; any other id returns false and changes nothing. A value under 63
        // that is not a CreditInputViewModel throws ClassCastException.
        if (63 == variableId) {
            setViewModel((CreditInputViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CreditInputViewModel ViewModel) {
        // Bit 0x200 is in every field mask, so a new or null model re-registers all nine slots and
        // rewrites every view. With null, text is bound as null and both booleans as false.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the registration order in executeBindings: 0 is cardHolder (0x1), 1
        // cardType (0x2), 2 saveCard (0x4), 3 expiryMonth (0x8), 4 cardAlias (0x10), 5 cvv (0x20),
        // 6 busy (0x40), 7 expiryYear (0x80) and 8 cardNumber (0x100). Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onCardNumberChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onCardHolderChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onCheckedChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onNameChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onNumberChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onSecurityChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onSaveChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onDateChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onExpiryChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onCardNumberChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCardNumber, int fieldId) {
        // Receives slot 0, cardHolder. fieldId 0 is the LiveData's whole-value change, recorded as
        // bit 0x1. Returning true asks the base class to rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onCardHolderChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCardHolder, int fieldId) {
        // Receives slot 1, cardType, and records bit 0x2, which refreshes inputCardCcv.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onCheckedChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelBusy, int fieldId) {
        // Receives slot 2, saveCard, and records bit 0x4, which re-evaluates the enabled state of
        // every input.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onNameChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCardType, int fieldId) {
        // Receives slot 3, expiryMonth, and records bit 0x8, which refreshes inputName.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onNumberChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCardAlias, int fieldId) {
        // Receives slot 4, cardAlias, and records bit 0x10, which refreshes mboundView1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSecurityChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCvv, int fieldId) {
        // Receives slot 5, cvv, and records bit 0x20, which refreshes inputEmail.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSaveChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSaveCard, int fieldId) {
        // Receives slot 6, busy, and records bit 0x40, which refreshes the checkbox's checked
        // state.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onDateChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelExpiryMonth, int fieldId) {
        // Receives slot 7, expiryYear, and records bit 0x80, which refreshes inputPhone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onExpiryChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelExpiryYear, int fieldId) {
        // Receives slot 8, cardNumber, and records bit 0x100, which refreshes inputCardDate.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means bits set during this pass are kept for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCardNumber = null;
        java.lang.String viewModelCardNumberGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCardHolder = null;
        java.lang.String viewModelCardHolderGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelBusy = null;
        java.lang.Boolean viewModelBusyGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelBusyGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelExpiryYear = null;
        java.lang.String viewModelExpiryYearGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelExpiryMonth = null;
        java.lang.String viewModelExpiryMonthGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCardAlias = null;
        java.lang.String viewModelCardAliasGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCvv = null;
        java.lang.String viewModelCvvGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCardType = null;
        java.lang.String viewModelCardTypeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSaveCard = null;
        java.lang.Boolean viewModelSaveCardGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSaveCardGetValue = false;
        CreditInputViewModel viewModel = mViewModel;

        // 0x7ff covers all eleven bits. Each inner block tests its own bit plus 0x600. With only
        // 0x8 set, just expiryMonth is read and only inputName is rebound.
        if ((dirtyFlags & 0x7ffL) != 0) {


            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cardHolder
                        viewModelCardHolder = viewModel.getCardHolder();
                    }
                    // This registers even when the LiveData is null, so slot 0 always points at
                    // the current model's cardHolder and a replaced model's LiveData stops marking
                    // this binding dirty.
                    updateLiveDataRegistration(0, viewModelCardHolder);


                    if (viewModelCardHolder != null) {
                        // read viewModel.cardHolder.getValue()
                        viewModelCardHolderGetValue = viewModelCardHolder.getValue();
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cardType
                        viewModelCardType = viewModel.getCardType();
                    }
                    updateLiveDataRegistration(1, viewModelCardType);


                    if (viewModelCardType != null) {
                        // read viewModel.cardType.getValue()
                        viewModelCardTypeGetValue = viewModelCardType.getValue();
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.saveCard
                        viewModelSaveCard = viewModel.getSaveCard();
                    }
                    updateLiveDataRegistration(2, viewModelSaveCard);


                    // safeUnbox turns a null saveCard or null value into false. In that case all
                    // seven inputs and the checkbox are disabled until saveCard holds true.
                    if (viewModelSaveCard != null) {
                        // read viewModel.saveCard.getValue()
                        viewModelSaveCardGetValue = viewModelSaveCard.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.saveCard.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelSaveCardGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSaveCardGetValue);
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.expiryMonth
                        viewModelExpiryMonth = viewModel.getExpiryMonth();
                    }
                    updateLiveDataRegistration(3, viewModelExpiryMonth);


                    if (viewModelExpiryMonth != null) {
                        // read viewModel.expiryMonth.getValue()
                        viewModelExpiryMonthGetValue = viewModelExpiryMonth.getValue();
                    }
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cardAlias
                        viewModelCardAlias = viewModel.getCardAlias();
                    }
                    updateLiveDataRegistration(4, viewModelCardAlias);


                    if (viewModelCardAlias != null) {
                        // read viewModel.cardAlias.getValue()
                        viewModelCardAliasGetValue = viewModelCardAlias.getValue();
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cvv
                        viewModelCvv = viewModel.getCvv();
                    }
                    updateLiveDataRegistration(5, viewModelCvv);


                    if (viewModelCvv != null) {
                        // read viewModel.cvv.getValue()
                        viewModelCvvGetValue = viewModelCvv.getValue();
                    }
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.busy
                        viewModelBusy = viewModel.getBusy();
                    }
                    updateLiveDataRegistration(6, viewModelBusy);


                    // busy is unboxed the same way, so a null leaves the checkbox unchecked.
                    if (viewModelBusy != null) {
                        // read viewModel.busy.getValue()
                        viewModelBusyGetValue = viewModelBusy.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.busy.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelBusyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBusyGetValue);
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.expiryYear
                        viewModelExpiryYear = viewModel.getExpiryYear();
                    }
                    updateLiveDataRegistration(7, viewModelExpiryYear);


                    if (viewModelExpiryYear != null) {
                        // read viewModel.expiryYear.getValue()
                        viewModelExpiryYearGetValue = viewModelExpiryYear.getValue();
                    }
            }
            if ((dirtyFlags & 0x700L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cardNumber
                        viewModelCardNumber = viewModel.getCardNumber();
                    }
                    updateLiveDataRegistration(8, viewModelCardNumber);


                    if (viewModelCardNumber != null) {
                        // read viewModel.cardNumber.getValue()
                        viewModelCardNumberGetValue = viewModelCardNumber.getValue();
                    }
            }
        }
        // saveCard alone decides whether all seven inputs and the checkbox are enabled. busy only
        // drives the checkbox's checked state further down.
        if ((dirtyFlags & 0x604L) != 0) {

            this.inputCardCcv.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelSaveCardGetValue);
            this.inputCardDate.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelSaveCardGetValue);
            this.inputCardNo.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelSaveCardGetValue);
            this.inputEmail.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelSaveCardGetValue);
            this.inputName.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelSaveCardGetValue);
            this.inputPhone.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelSaveCardGetValue);
            this.mboundView1.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelSaveCardGetValue);
            this.saveCheckBox.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelSaveCardGetValue);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            com.evnevo.app.view.InputLayoutView.bindText(this.inputCardCcv, viewModelCardTypeGetValue);
        }
        // Listeners are set only on a 0x400 pass and stay in place afterwards. They read
        // mViewModel at edit time, so a new model needs no reinstall.
        if ((dirtyFlags & 0x400L) != 0) {

            com.evnevo.app.view.InputLayoutView.setTextWatcher(this.inputCardCcv, null, null, null, cardNumberListener);
            com.evnevo.app.view.InputLayoutView.setTextWatcher(this.inputCardDate, null, null, null, cardHolderListener);
            com.evnevo.app.view.InputLayoutView.setTextWatcher(this.inputCardNo, null, null, null, expiryListener);
            com.evnevo.app.view.InputLayoutView.setTextWatcher(this.inputEmail, null, null, null, securityCodeListener);
            com.evnevo.app.view.InputLayoutView.setTextWatcher(this.inputName, null, null, null, installmentListener);
            com.evnevo.app.view.InputLayoutView.setTextWatcher(this.inputPhone, null, null, null, bonusListener);
            com.evnevo.app.view.InputLayoutView.setTextWatcher(this.mboundView1, null, null, null, securityInputListener);
            // The checkbox gets no plain change listener, only saveCheckListener, which writes the
            // checked state into busy.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.saveCheckBox, (android.widget.CompoundButton.OnCheckedChangeListener) null, saveCheckListener);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            // inputCardDate shows cardNumber (slot 8, bit 0x100) and hands edits back to it
            // through cardHolderListener.
            com.evnevo.app.view.InputLayoutView.bindText(this.inputCardDate, viewModelCardNumberGetValue);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            com.evnevo.app.view.InputLayoutView.bindText(this.inputCardNo, viewModelCardHolderGetValue);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            com.evnevo.app.view.InputLayoutView.bindText(this.inputEmail, viewModelCvvGetValue);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            com.evnevo.app.view.InputLayoutView.bindText(this.inputName, viewModelExpiryMonthGetValue);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            com.evnevo.app.view.InputLayoutView.bindText(this.inputPhone, viewModelExpiryYearGetValue);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            com.evnevo.app.view.InputLayoutView.bindText(this.mboundView1, viewModelCardAliasGetValue);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            // The checked state comes from busy. A user toggle goes back into busy through
            // saveCheckListener, and the resulting bit 0x40 runs this line again with the same
            // value.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.saveCheckBox, androidxDatabindingViewDataBindingSafeUnboxViewModelBusyGetValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
