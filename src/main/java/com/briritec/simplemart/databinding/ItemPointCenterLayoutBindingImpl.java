/*
 * Binds one PointRecordInfo into a point-history row that shows its remark, its sale date and its
 * amount string in three text views. setPointRecord and invalidateAll set bits in mDirtyFlags
 * under the instance lock and request a rebind. executeBindings snapshots and clears the flags,
 * reads the three strings from the record and sets them unchanged on the views.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemPointCenterLayoutBindingImpl extends ItemPointCenterLayoutBinding {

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
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    public final com.evnevo.app.view.AppTextView mboundView1;
    @NonNull
    public final com.evnevo.app.view.AppTextView mboundView2;

    public ItemPointCenterLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, two tagged text views and pointText, which the base class holds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemPointCenterLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 goes to the base class as pointText, whose tag is cleared together with this
        // class's own views.
        super(bindingComponent, root, 0
            , (com.evnevo.app.view.AppTextView) bindings[3]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.evnevo.app.view.AppTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.evnevo.app.view.AppTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.pointText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 lies inside the 0x3 mask, so a full rebind reapplies all three texts.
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
        // Only variable id 17 is accepted; any other id returns false.
        if (17 == variableId) {
            setPointRecord((com.evnevo.app.data.PointRecordInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPointRecord(@Nullable com.evnevo.app.data.PointRecordInfo PointRecord) {
        // The record is stored before the flag is raised, so the next pass reads the new record.
        this.mPointRecord = PointRecord;
        synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All three strings start as null, so a null record clears every text view instead of
        // leaving stale values.
        java.lang.String pointRecordMoneyStr = null;
        java.lang.String pointRecordSaleDate = null;
        com.evnevo.app.data.PointRecordInfo pointRecord = mPointRecord;
        java.lang.String pointRecordRemark = null;

        // Bit 0x1 (record changed) and bit 0x2 (full rebind) both lead to a fresh read of the
        // record.
        if ((dirtyFlags & 0x3L) != 0) {
                if (pointRecord != null) {
                    // read pointRecord.moneyStr
                    pointRecordMoneyStr = pointRecord.getMoneyStr();
                    // read pointRecord.saleDate
                    pointRecordSaleDate = pointRecord.getSaleDate();
                    // read pointRecord.remark
                    pointRecordRemark = pointRecord.getRemark();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, pointRecordRemark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, pointRecordSaleDate);
            // The amount string is shown exactly as the record returns it, with no formatting
            // applied here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pointText, pointRecordMoneyStr);
        }
    }
    // dirty flags: 0x1 pointRecord changed, 0x2 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
