/*
 * Binds an InvoiceCheckInfo item to a row of three texts and an icon: the invoice number, the
 * invoiceDatetimeCast string and the printDesc value. hasGotCast decides both the color of the
 * printDesc text and whether the icon shows. When hasGotCast is true the text uses red_A9007B and
 * the icon is VISIBLE; otherwise the text uses gray_9793AF and the icon is INVISIBLE.
 * setInvoiceCheckInfo or invalidateAll sets a bit in mDirtyFlags and requests a rebind, and
 * executeBindings clears the bits under the lock and rewrites every view.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.BririTec.SimpleMart.R;

public class ItemInvoiceListLayoutBindingImpl extends ItemInvoiceListLayoutBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is mapped by id alone, so every slot from 0 to 4 is found through its tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    public final com.evnevo.app.view.AppTextView mboundView1;
    @NonNull
    public final com.evnevo.app.view.AppTextView mboundView2;
    @NonNull
    public final com.evnevo.app.view.AppTextView mboundView3;

    public ItemInvoiceListLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemInvoiceListLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[4] is the icon held by the base class; the 0 means no observable fields are
        // watched, so onFieldChange stays a no-op.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            );
        // Clears the tag mapBindings used to locate the view.
        this.iconView.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.evnevo.app.view.AppTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.evnevo.app.view.AppTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.evnevo.app.view.AppTextView) bindings[3];
        this.mboundView3.setTag(null);
        // Attaches this binding to the root view so it can be retrieved from that view.
        setRootTag(root);
        // Called last so the first pass sees every assigned view field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces a full rewrite, since executeBindings tests the mask 0x3.
                mDirtyFlags = 0x2L;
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
        // 17 is the id of the bound data variable
        if (17 == variableId) {
            setInvoiceCheckInfo((com.evnevo.app.data.InvoiceCheckInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInvoiceCheckInfo(@Nullable com.evnevo.app.data.InvoiceCheckInfo InvoiceCheckInfo) {
        // A null value is accepted: the next pass shows null texts, the gray color and an
        // invisible icon.
        this.invoiceCheckInfo = InvoiceCheckInfo;
        synchronized(this) {
            // Set under the lock so it survives a concurrent read-and-clear in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing together keeps a bit set during this pass for the following
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evnevo.app.data.InvoiceCheckInfo invoiceCheckInfo = this.invoiceCheckInfo;
        java.lang.String invoiceCheckInfoInvoiceNo = null;
        java.lang.String invoiceCheckInfoPrintDesc = null;
        // Stays false for a null invoiceCheckInfo, which selects the gray color and the hidden
        // icon.
        boolean invoiceCheckInfoHasGotCast = false;
        int textViewTextColor = 0;
        java.lang.String invoiceCheckInfoInvoiceDatetimeCast = null;
        int hasGotCastViewVISIBLEViewINVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // Without this guard a null item would throw; the defaults above are used instead.
                if (invoiceCheckInfo != null) {
                    // read invoiceCheckInfo.invoiceNo
                    invoiceCheckInfoInvoiceNo = invoiceCheckInfo.getInvoiceNo();
                    // read invoiceCheckInfo.printDesc
                    invoiceCheckInfoPrintDesc = invoiceCheckInfo.isPrintDesc();
                    // read invoiceCheckInfo.hasGotCast
                    invoiceCheckInfoHasGotCast = invoiceCheckInfo.getHasGotCast();
                    // read invoiceCheckInfo.invoiceDatetimeCast
                    invoiceCheckInfoInvoiceDatetimeCast = invoiceCheckInfo.getInvoiceDatetimeCast();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(invoiceCheckInfoHasGotCast) {
                        dirtyFlags |= 0x28L;
                }
                else {
                        dirtyFlags |= 0x14L;
                }
            }


                // read invoiceCheckInfo.hasGotCast ? @color/red_A9007B : @color/gray_9793AF
                textViewTextColor = ViewDataBinding.getColorFromResource(this.mboundView3, invoiceCheckInfoHasGotCast ? R.color.red_A9007B : R.color.gray_9793AF);
                // read invoiceCheckInfo.hasGotCast ? View.VISIBLE : View.INVISIBLE
                hasGotCastViewVISIBLEViewINVISIBLE = invoiceCheckInfoHasGotCast ? View.VISIBLE : View.INVISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // INVISIBLE rather than GONE keeps the icon's space in the layout when it is hidden.
            this.iconView.setVisibility(hasGotCastViewVISIBLEViewINVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, invoiceCheckInfoInvoiceNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, invoiceCheckInfoInvoiceDatetimeCast);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, invoiceCheckInfoPrintDesc);
            // Color and text are both written on every pass, so a row rebound to an item with the
            // other hasGotCast value switches color too; the color was resolved through
            // mboundView3's context.
            this.mboundView3.setTextColor(textViewTextColor);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invoiceCheckInfo
        flag 1 (0x2L): null
        flag 2 (0x4L): !invoiceCheckInfo.hasGotCast
        flag 3 (0x8L): invoiceCheckInfo.hasGotCast
        flag 4 (0x10L): !invoiceCheckInfo.hasGotCast
        flag 5 (0x20L): invoiceCheckInfo.hasGotCast
    flag mapping end*/
}
