/*
 * Declares the typed views of the redeem detail dialog, which a concrete subclass passes in once
 * through the protected constructor. The fields are final, so each binding keeps the same views
 * for its whole lifetime, and no bindable variables are declared here.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evnevo.app.view.AppButton;

/**
 * The redeem detail dialog (DialogHelper.showRedeemDetail): a list of the redeemed items and a
 * close button.
 */
public abstract class LayoutDialogRedeemDetailBinding extends ViewDataBinding {
    @NonNull
    public final AppButton btnClose;
    @NonNull
    public final RecyclerView recyclerView;

    protected LayoutDialogRedeemDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppButton btnClose,
            RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.recyclerView = recyclerView;
    }
}
