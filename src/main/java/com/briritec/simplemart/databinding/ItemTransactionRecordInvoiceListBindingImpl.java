/*
 * setItem stores the item, ORs flag 0x1 under the instance lock and requests a rebind.
 * executeBindings then copies and clears the flags under the same lock and, when either low bit is
 * set, reads four values from the item and writes them into four text views. The constructor casts
 * the mapped views, clears their tags and calls invalidateAll, so a first pass runs even before
 * any item is set. setVariable accepts only id 17.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.dialog.CommonUtil;

/**
 * Binds one TransactionRecordList into a transaction row: shop name, pay date, invoice number and
 * the paid amount. Bit 0x1 marks a new item and 0x2 a full rebind.
 */
public class ItemTransactionRecordInvoiceListBindingImpl extends ItemTransactionRecordInvoiceListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    public final com.evnevo.app.view.AppTextView mboundView1;
    @NonNull
    public final com.evnevo.app.view.AppTextView mboundView2;
    @NonNull
    public final com.evnevo.app.view.AppTextView mboundView3;
    @NonNull
    public final com.evnevo.app.view.AppTextView mboundView4;

    public ItemTransactionRecordInvoiceListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the number of view slots: the root row and four texts. The casts in the next
        // constructor depend on this order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ItemTransactionRecordInvoiceListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the layout tag that mapBindings used to find this view. Each bound view below
        // gets the same treatment.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.evnevo.app.view.AppTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.evnevo.app.view.AppTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.evnevo.app.view.AppTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.evnevo.app.view.AppTextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Forces a first pass, so all four texts are set even if setItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is dropped. 0x2 still passes both
                // 0x3 checks, so nothing is skipped.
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
        // 17 must stay equal to the id that setItem passes to notifyPropertyChanged.
        if (17 == variableId) {
            setItem((com.evnevo.app.data.TransactionRecordList) variable);
        }
        else {
            // Any other id returns false and leaves mItem unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.evnevo.app.data.TransactionRecordList Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells this binding's property observers that the item variable changed, before the
        // rebind is requested.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Fields of the item are not observed. Edits show only after setItem is called again or
        // invalidateAll runs.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setItem during this pass sets
            // a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evnevo.app.data.TransactionRecordList item = mItem;
        java.lang.String itemShopName = null;
        java.lang.String itemPayDate = null;
        java.lang.String itemInvoiceNo = null;
        java.lang.String itemPayPriceString = null;

        // 0x1 and 0x2 lead to the same full read, so a new item and a full rebind do identical
        // work.
        if ((dirtyFlags & 0x3L) != 0) {
                java.lang.String itemPayPrice = null;
                // With a null item all four strings stay null. itemPayPrice is still passed, as
                // null, to formatPriceString.
                if (item != null) {
                    // read item.shopName
                    itemShopName = item.getShopName();
                    // read item.payDate
                    itemPayDate = item.getPayDate();
                    // read item.invoiceNo
                    itemInvoiceNo = item.getInvoiceNo();
                    // read item.payPrice
                    itemPayPrice = item.getPayPrice();
                }
                // read CommonUtil.formatPriceString(item.payPrice, true)
                itemPayPriceString = CommonUtil.formatPriceString(itemPayPrice, true);
        }
        // The texts are written only after every value has been read, in view order 1 to 4. The
        // shop name goes to view 1 and the formatted price to view 4.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, itemShopName);
            TextViewBindingAdapter.setText(this.mboundView2, itemPayDate);
            TextViewBindingAdapter.setText(this.mboundView3, itemInvoiceNo);
            TextViewBindingAdapter.setText(this.mboundView4, itemPayPriceString);
        }
    }
    // dirty flag: 0x1L item, 0x2L full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
