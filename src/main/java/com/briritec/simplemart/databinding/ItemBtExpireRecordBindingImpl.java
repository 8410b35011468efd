/*
 * Binds one expired-booking record to a row of views: a root container, eight text views and one
 * image view. setRecord sets dirty bit 0x1 and invalidateAll sets bit 0x2, and each then asks for
 * a rebind. executeBindings takes and clears the flags under the object lock, reads the record
 * once and builds labelled strings. When either bit is set, it writes all nine child views. During
 * a pass it also sets bits 0x4, 0x8, 0x10 and 0x20 on its local copy, and these decide whether the
 * refund date and refund amount are formatted or replaced by "--".
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.BririTec.SimpleMart.R;

import app.dialog.CommonUtil;

/**
 * Keeps each child view in a final field after construction, so executeBindings writes to them
 * without looking them up again.
 */
public class ItemBtExpireRecordBindingImpl extends ItemBtExpireRecordBinding {

    /**
     * Both values are null, so mapBindings gets no included layouts and no extra id-to-slot
     * mapping for this row.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final com.evnevo.app.utils.ShadowView mboundView0;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView5;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView6;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView7;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView8;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView9;

    /**
     * Collects the views into a ten-slot array (indices 0 to 9) and passes it to the other
     * constructor, which casts each slot to its field type.
     */
    public ItemBtExpireRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ItemBtExpireRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );


        // Each cast must match the view class at that slot in the layout, or construction throws
        // ClassCastException. The tag is cleared once the view has been taken from the array.
        this.mboundView0 = (com.evnevo.app.utils.ShadowView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view, then queues the first full bind, so a new row
        // shows default content before any setter is called.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites every bit with 0x2, including the all-ones starting value of mDirtyFlags.
     * executeBindings tests the mask 0x3, so this bit alone refreshes every view, just as a record
     * change does.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true while any flag bit is set, for example from construction until the first
     * executeBindings pass clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Any id other than 17 leaves the bound record unchanged and returns false, which tells the
     * caller that this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17 is the BR id of the bound record
        if (17 == variableId) {
            setRecord((com.evnevo.app.data.BTExpireRecord) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the record, sets bit 0x1 under the lock, notifies property 17 and schedules a rebind.
     * The views change only when executeBindings runs, not inside this call. Null is accepted and
     * binds default values.
     */
    @Override
    public void setRecord(@Nullable com.evnevo.app.data.BTExpireRecord Record) {
        this.mRecord = Record;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    /**
     * Returns false for every field because no observable field is tracked. Changes inside the
     * same record object appear only after setRecord or invalidateAll.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and zeroes the flags in one locked step. A setRecord that arrives during this
        // pass sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int recordQuantity = 0;
        java.lang.String recordRefundCalculation = null;
        java.lang.Long recordRefundDateTimeJavaLangLong = null;
        java.lang.String recordSalesName = null;
        java.lang.String recordRefundFormulaDescription = null;
        java.lang.String recordImageUrl = null;
        long recordBookingDateTime = 0;
        java.lang.String recordStatus = null;
        java.lang.String recordStatusString = null;
        java.lang.String refundingValue = null;
        boolean recordRefundDateTimeIsNull = false;
        boolean recordStatusEqualsRecordStatusREFUNDING = false;
        java.lang.String stringValueOfQuantity = null;
        java.lang.String stringValueOfRefundCalculation = null;
        java.lang.String stringValueOfRefundProgress = null;
        java.lang.String stringValueOfBookingDate = null;
        java.lang.String formattedRecordAmount = null;
        java.lang.String formattedRefundDate = null;
        java.lang.String stringValueOfRefundAmount = null;
        java.lang.String stringValueOfRefundDate = null;
        // Reads mRecord once, so every view in this pass comes from the same record even if
        // setRecord runs at the same time.
        com.evnevo.app.data.BTExpireRecord record = mRecord;

        // With a null record every getter is skipped. The quantity and booking timestamp stay 0,
        // the status stays null and the refund date counts as absent.
        if ((dirtyFlags & 0x3L) != 0) {
            // read BTExpireRecordStatus.REFUNDING.value
            refundingValue = com.evnevo.app.data.BTExpireRecordStatus.REFUNDING.getValue();
                    if (record != null) {
                        recordRefundCalculation = record.getRefundCalculation();
                        recordImageUrl = record.getImageUrl();
                        recordQuantity = record.getQuantity();
                        recordSalesName = record.getSalesName();
                        recordStatus = record.getStatus();
                        recordRefundDateTimeJavaLangLong = record.getRefundDateTime();
                        recordRefundFormulaDescription = record.getRefundFormulaDescription();
                        recordStatusString = record.getStatusString();
                        recordBookingDateTime = record.getBookingDateTime();
                    }


                    // Concatenation writes a null value as the text null after the label prefix.
                    // For example, a quantity of 3 gives the quantity label followed by 3.
                    stringValueOfRefundCalculation = ("退款計算：" + recordRefundCalculation);


                    stringValueOfQuantity = ("逾期數量：" + recordQuantity);


                    recordRefundDateTimeIsNull = recordRefundDateTimeJavaLangLong == null;


                    stringValueOfRefundProgress = ("退款進度：" + recordStatusString);

            // Formats the booking timestamp with the pattern yyyy/MM/dd HH:mm. Its label prefix is
            // added further down, after the branch bits are set.
            stringValueOfBookingDate = CommonUtil.formatTimestamp(recordBookingDateTime, "yyyy/MM/dd HH:mm");

                // Bit 0x8 marks an absent refund date and bit 0x4 marks a present one. Only 0x4
                // leads to the formatting step below.
                if (recordRefundDateTimeIsNull) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            // read record.status.equals(BTExpireRecordStatus.REFUNDING.value)
            if (recordStatus != null) {
                recordStatusEqualsRecordStatusREFUNDING = recordStatus.equals(refundingValue);
            }
                // A null status leaves the comparison false, so it takes bit 0x10 like any status
                // other than refunding. A refunding status takes bit 0x20.
                if((dirtyFlags & 0x3L) != 0) {
                    if(recordStatusEqualsRecordStatusREFUNDING) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    stringValueOfBookingDate = ("訂購日期：" + stringValueOfBookingDate);
        }

        // the amount is only formatted when the record is not refunding
        if ((dirtyFlags & 0x10L) != 0) {
            // If the record is null, the formatter receives 0.0.
            formattedRecordAmount = CommonUtil.formatPrice(record != null ? record.getAmount() : 0.0, true);
        }

        // the refund date is only formatted when it is present
        if ((dirtyFlags & 0x4L) != 0) {
            // safeUnbox turns the Long into a long timestamp. The 0x4 guard means the Long is
            // never null here.
            formattedRefundDate = CommonUtil.formatTimestamp(androidx.databinding.ViewDataBinding.safeUnbox(recordRefundDateTimeJavaLangLong), "yyyy/MM/dd HH:mm");
        }

        if ((dirtyFlags & 0x3L) != 0) {
                    // Each conditional picks either the formatted value or "--". For example, a
                    // refunding record shows "--" as its refund amount, and a record without a
                    // refund date shows "--" as its date.
                    stringValueOfRefundDate = ("退款日期：" + (recordRefundDateTimeIsNull ? "--" : formattedRefundDate));


                    stringValueOfRefundAmount = ("退款金額：" + (recordStatusEqualsRecordStatusREFUNDING ? "--" : formattedRecordAmount));
        }
        // Writes all nine child views together on either a record change or a full refresh. The
        // root view in slot 0 receives no data.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stringValueOfBookingDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stringValueOfRefundAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringValueOfRefundProgress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stringValueOfRefundDate);
            // Passes the gray default drawable to the image loader along with the URL. A null
            // record passes a null URL.
            com.evnevo.android.booster.commons.databinding.BindingAdaptersKt.loadImageByUrl(this.mboundView5, recordImageUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.ic_default_gray));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, recordSalesName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, stringValueOfQuantity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, recordRefundFormulaDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, stringValueOfRefundCalculation);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
