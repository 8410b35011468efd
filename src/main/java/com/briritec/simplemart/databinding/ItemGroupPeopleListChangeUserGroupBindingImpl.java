/*
 * Binds one group member record to a selectable list row: a selection icon and three text views
 * for name, phone and an ordered-quantity line. setGroupPeopleInfo or setVariable stores the
 * record, sets dirty bit 0x1 and requests a rebind. executeBindings snapshots and clears the bits,
 * reads the name, number, phone and select flag, and pushes them out. The quantity line is a fixed
 * label followed by the number, and selection is shown through the icon's selected state.
 */
package com.briritec.simplemart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evnevo.app.data.GroupPeopleInfo;
import com.evnevo.app.view.AppTextView;

public class ItemGroupPeopleListChangeUserGroupBindingImpl extends ItemGroupPeopleListChangeUserGroupBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final LinearLayoutCompat mboundView0;
    /**
     * Selection icon, whose selected state mirrors the record's select flag.
     */
    @NonNull
    public final ImageView mboundView1;
    @NonNull
    public final AppTextView mboundView2;
    @NonNull
    public final AppTextView mboundView3;
    @NonNull
    public final AppTextView mboundView4;

    /**
     * Five views are collected: root layout 0, icon 1, then name, phone and quantity line at 2 to
     * 4.
     */
    public ItemGroupPeopleListChangeUserGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemGroupPeopleListChangeUserGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class gets no views and no observable fields, so every view is cast and held
        // here.
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AppTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (AppTextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // The first full bind leaves the icon unselected and fills the texts from a null record.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value with 0x2, the full-refresh bit tested
                // alongside the setter's 0x1.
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
        // Any id other than 17 is reported as false.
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
        // Stored before flagging, so the next pass binds this record.
        this.mGroupPeopleInfo = GroupPeopleInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags together under the lock keeps a concurrent setter's
        // request for the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String groupPeopleInfoNumber = null;
        String groupPeopleInfoName = null;
        String groupPeopleInfoPhone = null;
        GroupPeopleInfo groupPeopleInfo = mGroupPeopleInfo;
        String stringFormatResoucesGetStringRIdResoucesGetStringRIdGroupPeopleInfoNumber = null;
        boolean groupPeopleInfoSelect = false;

        // No branch bits are set here, since the quantity line is the only derived value; a null
        // record leaves the icon unselected, name and phone null, and the quantity line as the
        // label followed by the text null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (groupPeopleInfo != null) {
                    // read groupPeopleInfo.name
                    groupPeopleInfoName = groupPeopleInfo.getName();
                    // read groupPeopleInfo.number
                    groupPeopleInfoNumber = groupPeopleInfo.getNumber();
                    // read groupPeopleInfo.phone
                    groupPeopleInfoPhone = groupPeopleInfo.getPhone();
                    // read groupPeopleInfo.select
                    groupPeopleInfoSelect = groupPeopleInfo.isSelect();
                }

                // label followed by groupPeopleInfo.number
                stringFormatResoucesGetStringRIdResoucesGetStringRIdGroupPeopleInfoNumber = "\u8a02\u8cfc\u6578\u91cf * " + groupPeopleInfoNumber;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Selected follows isSelect, so changing the flag and setting the record again updates
            // the icon on the next pass.
            this.mboundView1.setSelected(groupPeopleInfoSelect);
            TextViewBindingAdapter.setText(this.mboundView2, groupPeopleInfoName);
            TextViewBindingAdapter.setText(this.mboundView3, groupPeopleInfoPhone);
            // The quantity line goes to the last text view at index 4.
            TextViewBindingAdapter.setText(this.mboundView4, stringFormatResoucesGetStringRIdResoucesGetStringRIdGroupPeopleInfoNumber);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
