/*
 * Binds one group member record to a list row of four text views: name, phone, an ordered-quantity
 * line and a cancel marker. setGroupPeopleInfo or setVariable stores the record, sets dirty bit
 * 0x1 and requests a rebind. executeBindings snapshots and clears the bits and reads the name,
 * number, phone and cancel flag. It then builds the quantity line by putting a fixed label before
 * the number, and shows the marker only for cancelled records. The base class gets no views, so
 * all five are held by this class.
 */
package com.briritec.simplemart.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evnevo.app.data.GroupPeopleInfo;
import com.evnevo.app.view.AppTextView;

public class ItemGroupPeopleListBindingImpl extends ItemGroupPeopleListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final LinearLayoutCompat mboundView0;
    /**
     * Name, phone, quantity line and cancel marker sit at indexes 1 to 4 in that order.
     */
    @NonNull
    public final AppTextView mboundView1;
    @NonNull
    public final AppTextView mboundView2;
    @NonNull
    public final AppTextView mboundView3;
    @NonNull
    public final AppTextView mboundView4;

    /**
     * Five views are collected at indexes 0 to 4, with the root layout at 0.
     */
    public ItemGroupPeopleListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemGroupPeopleListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No views and no observable fields go to the base class, so each view is cast and kept
        // here.
        super(bindingComponent, root, 0);
        LinearLayoutCompat _o0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0 = _o0;
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AppTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (AppTextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // The first full bind hides the cancel marker and fills the texts from a null record.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 replaces the all-ones starting value and marks a full refresh; with 0x1 from
                // the setter it forms the 0x3 mask.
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
        // Returns false for every id but 17.
        boolean variableSet = true;
        // 17 is the generated id of the bound variable
        if (17 == variableId) {
            setGroupPeopleInfo((GroupPeopleInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGroupPeopleInfo(@Nullable GroupPeopleInfo GroupPeopleInfo) {
        // The record is stored before its dirty bit is set, so the scheduled pass reads it.
        this.mGroupPeopleInfo = GroupPeopleInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes are ignored.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock; bits set later trigger another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String groupPeopleInfoName = null;
        GroupPeopleInfo groupPeopleInfo = mGroupPeopleInfo;
        boolean groupPeopleInfoIsCancel = false;
        int VISIBLEGONE = 0;
        String groupPeopleInfoPhone = null;
        String groupPeopleInfoNumber = null;
        String stringFormatResoucesGetStringRIdResoucesGetStringRIdGroupPeopleInfoNumber = null;

        // Example: is_cancel true and number "3" give bits 0x1 and 0x8, a quantity line made of
        // the label, " * " and 3, and a visible cancel marker.
        if ((dirtyFlags & 0x3L) != 0) {
                if (groupPeopleInfo != null) {
                    // read groupPeopleInfo.name
                    groupPeopleInfoName = groupPeopleInfo.getName();
                    // read groupPeopleInfo.number
                    groupPeopleInfoNumber = groupPeopleInfo.getNumber();
                    // read groupPeopleInfo.phone
                    groupPeopleInfoPhone = groupPeopleInfo.getPhone();
                    // read groupPeopleInfo.is_cancel
                    groupPeopleInfoIsCancel = groupPeopleInfo.is_cancel();
                }
            // 0x4 and 0x8 are set only on the local copy and record the branch taken.
            if ((dirtyFlags & 0x3L) != 0) {
                if (groupPeopleInfoIsCancel) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // label followed by groupPeopleInfo.number
                stringFormatResoucesGetStringRIdResoucesGetStringRIdGroupPeopleInfoNumber = "\u8a02\u8cfc\u6578\u91cf * " + groupPeopleInfoNumber;

                // read groupPeopleInfo.is_cancel ? View.VISIBLE : View.GONE
                VISIBLEGONE = ((groupPeopleInfoIsCancel) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, groupPeopleInfoName);
            TextViewBindingAdapter.setText(this.mboundView2, groupPeopleInfoPhone);
            // The quantity line is built by concatenation, so a null number, or a null record, is
            // written as the text null after the label.
            TextViewBindingAdapter.setText(this.mboundView3, stringFormatResoucesGetStringRIdResoucesGetStringRIdGroupPeopleInfoNumber);
            // is_cancel true shows the marker; false or a null record hides it with GONE, which
            // also frees its space in the row.
            this.mboundView4.setVisibility(VISIBLEGONE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
