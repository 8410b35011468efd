/*
 * Declares the five views of the e-mail dialog: a title, an address field, its error notice, and a
 * left and a right button. A concrete subclass passes them in once through the protected
 * constructor. This class declares no bindable variables, so code that uses it reads and sets
 * these views directly.
 */
package com.briritec.simplemart.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.evnevo.app.view.AppButton;
import com.evnevo.app.view.AppTextView;

/**
 * The e-mail dialog (DialogHelper.showSendEmail): title, address field, its error notice and two
 * buttons.
 */
public abstract class LayoutDialogSendEmailBinding extends ViewDataBinding {
    @NonNull
    public final AppTextView btnLeft;
    @NonNull
    public final AppButton btnRight;
    @NonNull
    public final EditText etEmail;
    @NonNull
    public final AppTextView tvErrorNotice;
    @NonNull
    public final AppTextView tvTitle;

    protected LayoutDialogSendEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppTextView btnLeft,
            AppButton btnRight,
            EditText etEmail,
            AppTextView tvErrorNotice,
            AppTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLeft = btnLeft;
        this.btnRight = btnRight;
        this.etEmail = etEmail;
        this.tvErrorNotice = tvErrorNotice;
        this.tvTitle = tvTitle;
    }
}
