/*
 * Declares the binding for the card form: a card entry form view and six input views, each handed
 * in once by the subclass constructor, plus a CreditInputViewModel variable set through
 * setViewModel. The base class itself reads no values from the views; it only holds references to
 * them.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evnevo.app.module.checkout.viewmodel.CreditInputViewModel;
import com.evnevo.app.view.InputLayoutView;
import tech.velreto.tpdirect.api.TPDForm;

/**
 * The credit card form of the payment selection: the card fields (TPDForm) and the card holder's
 * details, two-way bound to a CreditInputViewModel.
 */
public abstract class LayoutCreditInfoInputBinding extends ViewDataBinding {
    /**
     * These fields are final and non-null by annotation, so they are set once in the constructor
     * and last as long as the binding does.
     */
    @NonNull
    public final TPDForm cardTPDForm;
    @NonNull
    public final InputLayoutView inputCardCcv;
    @NonNull
    public final InputLayoutView inputCardDate;
    @NonNull
    public final InputLayoutView inputCardNo;
    @NonNull
    public final InputLayoutView inputEmail;
    @NonNull
    public final InputLayoutView inputName;
    @NonNull
    public final InputLayoutView inputPhone;

    /**
     * No getter exists; a subclass keeps the model set through setViewModel here.
     */
    @Bindable
    protected CreditInputViewModel mViewModel;

    /**
     * Each view argument is stored as is in its matching field; the base class takes the root and
     * the count of observed fields.
     */
    protected LayoutCreditInfoInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TPDForm cardTPDForm,
            InputLayoutView inputCardCcv,
            InputLayoutView inputCardDate,
            InputLayoutView inputCardNo,
            InputLayoutView inputEmail,
            InputLayoutView inputName,
            InputLayoutView inputPhone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardTPDForm = cardTPDForm;
        this.inputCardCcv = inputCardCcv;
        this.inputCardDate = inputCardDate;
        this.inputCardNo = inputCardNo;
        this.inputEmail = inputEmail;
        this.inputName = inputName;
        this.inputPhone = inputPhone;
    }

    /**
     * The annotation allows null.
     */
    public abstract void setViewModel(@Nullable CreditInputViewModel viewModel);
}
