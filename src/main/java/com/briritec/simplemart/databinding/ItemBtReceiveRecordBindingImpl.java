/*
 * Binds one received-item record to a card with no id-mapped views. Six tagged views are kept, and
 * the record fills a labeled date line, a source line, an image, a sales name and a quantity line.
 * setReceiveRecord and invalidateAll set dirty bits 0x1 and 0x2 and request a rebind.
 * executeBindings snapshots and clears the bits under the instance lock; if either is set, it
 * reads the record once, builds all the strings and then writes every view in one step.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evnevo.app.utils.ShadowView;

import app.dialog.CommonUtil;

public class ItemBtReceiveRecordBindingImpl extends ItemBtReceiveRecordBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are mapped by id, so every bound view is found by its tag and the superclass
        // receives none.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final ShadowView mboundView0;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView3;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView5;

    public ItemBtReceiveRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, 0 to 5, one for each tagged view kept below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemBtReceiveRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the zero field count is passed; no views are handed to the superclass.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (ShadowView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Leaves bit 0x2 set, so the first pass fills every view even without a record.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x2, which passes the 0x3 test in executeBindings.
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
        // Only id 17 is accepted; any other id returns false.
        if (17 == variableId) {
            setReceiveRecord((com.evnevo.app.data.BTReceiveRecord) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReceiveRecord(@Nullable com.evnevo.app.data.BTReceiveRecord ReceiveRecord) {
        // The field is written outside the lock; only the dirty bit is guarded.
        this.mReceiveRecord = ReceiveRecord;
        synchronized(this) {
            // Bit 0x1 stays set until the next executeBindings snapshot clears it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the same lock as the setter keeps a change that arrives during the
            // pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String receiveRecordReceivedSourceMobile = null;
        java.lang.String stringFormatProductRecordGiftMobile = null;
        java.lang.String stringFormatQuantityJavaLangObject = null;
        // A null record leaves received time and quantity at 0 and the read strings null.
        long receiveRecordReceivedDatetime = 0;
        java.lang.String stringFormatProductRecordGiftMemberName = null;
        java.lang.String stringFormatGiftDatetimeJavaLangObject = null;
        java.lang.String receiveRecordSalesName = null;
        java.lang.String receiveRecordImageUrl = null;
        int receiveRecordQuantity = 0;
        java.lang.String receiveRecordReceivedSourceMemberName = null;
        com.evnevo.app.data.BTReceiveRecord receiveRecord = mReceiveRecord;

        // Either bit 0x1 or 0x2 triggers the read and format step.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null record these reads are skipped, but the labels below are still built
                // from the defaults.
                if (receiveRecord != null) {
                    // read receiveRecord.receivedSourceMobile
                    receiveRecordReceivedSourceMobile = receiveRecord.getReceivedSourceMobile();
                    // read receiveRecord.receivedDatetime
                    receiveRecordReceivedDatetime = receiveRecord.getReceivedDatetime();
                    // read receiveRecord.salesName
                    receiveRecordSalesName = receiveRecord.getSalesName();
                    // read receiveRecord.imageUrl
                    receiveRecordImageUrl = receiveRecord.getImageUrl();
                    // read receiveRecord.quantity
                    receiveRecordQuantity = receiveRecord.getQuantity();
                    // read receiveRecord.receivedSourceMemberName
                    receiveRecordReceivedSourceMemberName = receiveRecord.getReceivedSourceMemberName();
                }


                // read String.format("轉贈對象：%s", receiveRecord.receivedSourceMemberName)
                stringFormatProductRecordGiftMemberName = java.lang.String.format("轉贈對象：%s", receiveRecordReceivedSourceMemberName);
                // read String.format("領取數量：%s", receiveRecord.quantity)
                stringFormatQuantityJavaLangObject = java.lang.String.format("領取數量：%s", receiveRecordQuantity);
                // read String.format("%s %s", String.format("轉贈對象：%s", receiveRecord.receivedSourceMemberName), receiveRecord.receivedSourceMobile)
                stringFormatProductRecordGiftMobile = java.lang.String.format("%s %s", stringFormatProductRecordGiftMemberName, receiveRecordReceivedSourceMobile);
                // read "領取日期：" + CommonUtil.formatTimestamp(receiveRecord.receivedDatetime, "yyyy/MM/dd HH:mm")
                stringFormatGiftDatetimeJavaLangObject = "領取日期：" + CommonUtil.formatTimestamp(receiveRecordReceivedDatetime, "yyyy/MM/dd HH:mm");
        }
        // All strings were built above, so the five views get values from one snapshot of the
        // record.
        if ((dirtyFlags & 0x3L) != 0) {

            // Date line: a fixed prefix plus the yyyy/MM/dd HH:mm text from formatTimestamp.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stringFormatGiftDatetimeJavaLangObject);
            // Source line: the labeled member name, a space, then the mobile; String.format writes
            // a null name or mobile as the text null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stringFormatProductRecordGiftMobile);
            // ic_default_gray is passed as the drawable argument alongside the image url.
            com.evnevo.android.booster.commons.databinding.BindingAdaptersKt.loadImageByUrl(this.mboundView3, receiveRecordImageUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), com.BririTec.SimpleMart.R.drawable.ic_default_gray));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, receiveRecordSalesName);
            // The quantity label formats an int with %s, so a quantity of 3 shows as the prefix
            // followed by 3, and a null record shows 0.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, stringFormatQuantityJavaLangObject);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
