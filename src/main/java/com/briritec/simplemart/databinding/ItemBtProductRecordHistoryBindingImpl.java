/*
 * Binds one product record history entry to a row that shows a labeled start time and a colored
 * status text. Setting an entry marks dirty bit 0x1 and invalidateAll marks 0x2, and both request
 * a rebind. executeBindings takes and clears these bits under the instance lock; when either is
 * set, it formats the start timestamp, picks the status text and color, and writes them into the
 * two text views kept as fields. The constructor maps five views and hands the two found by id to
 * the superclass.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.BririTec.SimpleMart.R;

import app.dialog.CommonUtil;

public class ItemBtProductRecordHistoryBindingImpl extends ItemBtProductRecordHistoryBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids fill slots 3 and 4 of the five-slot bindings array, and both views go to the
        // superclass constructor.
        sViewsWithIds.put(R.id.divider, 3);
        sViewsWithIds.put(R.id.shareList, 4);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView startDatetime;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView status;

    public ItemBtProductRecordHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root, 1 and 2 are the tagged text views kept below, and 3 and 4 are
        // the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemBtProductRecordHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.startDatetime = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.startDatetime.setTag(null);
        this.status = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.status.setTag(null);
        setRootTag(root);
        // Starts with bit 0x2, so the first pass writes both texts and the color before any entry
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x2, which the 0x3 mask in executeBindings treats as a
                // full change.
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
        // Only id 17 is handled; any other id returns false.
        if (17 == variableId) {
            setProductRecordHistory((com.evnevo.app.data.BTProductRecordHistory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProductRecordHistory(@Nullable com.evnevo.app.data.BTProductRecordHistory ProductRecordHistory) {
        // The field is written outside the lock; only the dirty bit is guarded.
        this.mProductRecordHistory = ProductRecordHistory;
        synchronized(this) {
            // Bit 0x1 stays set until executeBindings snapshots and clears it.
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
            // Snapshot and clear happen under one lock, so a change made during the pass is kept
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A null entry leaves start time 0 and null status texts.
        long productRecordHistoryStartDatetime = 0;
        java.lang.String productRecordHistoryStatusSHARING = null;
        boolean productRecordHistoryStatusEqualsProductRecordHistoryStatusSHARING = false;
        com.evnevo.app.data.BTProductRecordHistory productRecordHistory = mProductRecordHistory;
        java.lang.String productRecordHistoryStatusString = null;
        java.lang.String productRecordHistoryStatus = null;
        java.lang.String stringFormatStartDatetime1 = null;
        java.lang.String productRecordHistoryStartDatetimeFormatYyyy_MM_ddHH_mmStartDatetime = null;
        int statusAndroidColorRedA9007BAndroidColorBlack_222222 = 0;

        // Either 0x1 from the setter or 0x2 from invalidateAll starts the full read.
        if ((dirtyFlags & 0x3L) != 0) {

                // read BTProductRecordHistoryStatus.SHARING.getValue()
                productRecordHistoryStatusSHARING = com.evnevo.app.data.BTProductRecordHistoryStatus.SHARING.getValue();

                // A null entry skips these reads, but formatTimestamp is still called, with 0.
                if (productRecordHistory != null) {
                    // read productRecordHistory.startDatetime
                    productRecordHistoryStartDatetime = productRecordHistory.getStartDatetime();
                    // read productRecordHistory.status
                    productRecordHistoryStatus = productRecordHistory.getStatus();
                    // read productRecordHistory.statusString
                    productRecordHistoryStatusString = productRecordHistory.getStatusString();
                }
                // read CommonUtil.formatTimestamp(productRecordHistory.startDatetime, "yyyy/MM/dd HH:mm")
                productRecordHistoryStartDatetimeFormatYyyy_MM_ddHH_mmStartDatetime = CommonUtil.formatTimestamp(productRecordHistoryStartDatetime, "yyyy/MM/dd HH:mm");
                // read (status) == (BTProductRecordHistoryStatus.SHARING.getValue())
                if (productRecordHistoryStatus != null) {
                    // The status is the receiver of equals, so a null status counts as not
                    // sharing.
                    productRecordHistoryStatusEqualsProductRecordHistoryStatusSHARING = productRecordHistoryStatus.equals(productRecordHistoryStatusSHARING);
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(productRecordHistoryStatusEqualsProductRecordHistoryStatusSHARING) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read 共享開始： + CommonUtil.formatTimestamp(productRecordHistory.startDatetime, "yyyy/MM/dd HH:mm")
                stringFormatStartDatetime1 = "共享開始：" + productRecordHistoryStartDatetimeFormatYyyy_MM_ddHH_mmStartDatetime;
                // read (status) == (BTProductRecordHistoryStatus.SHARING.getValue()) ? @color/red_A9007B : @color/black_222222
                statusAndroidColorRedA9007BAndroidColorBlack_222222 = androidx.databinding.ViewDataBinding.getColorFromResource(status, (productRecordHistoryStatusEqualsProductRecordHistoryStatusSHARING) ? com.BririTec.SimpleMart.R.color.red_A9007B : com.BririTec.SimpleMart.R.color.black_222222);
        }
        // Both texts and the color are applied together from the same snapshot.
        if ((dirtyFlags & 0x3L) != 0) {

            // The start label is the fixed prefix joined to the yyyy/MM/dd HH:mm text from
            // formatTimestamp.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startDatetime, stringFormatStartDatetime1);
            // The shown text comes from statusString; status only decides the color.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.status, productRecordHistoryStatusString);
            // The color was resolved through the status view's context: red_A9007B while sharing,
            // and black_222222 for any other or null status.
            this.status.setTextColor(statusAndroidColorRedA9007BAndroidColorBlack_222222);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
