/*
 * Binds an invoice list row. The icon view is kept final after construction, and the
 * InvoiceCheckInfo model is supplied or replaced through setInvoiceCheckInfo.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evnevo.app.data.InvoiceCheckInfo;

public abstract class ItemInvoiceListLayoutBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView iconView;

    @Bindable
    protected InvoiceCheckInfo invoiceCheckInfo;

    protected ItemInvoiceListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView iconView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
    }

    public abstract void setInvoiceCheckInfo(@Nullable InvoiceCheckInfo invoiceCheckInfo);
}
