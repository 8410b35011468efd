/*
 * Binds one group activity record to a list item with a cover image and three text views.
 * setGroupActivityInfo or setVariable stores the record, sets dirty bit 0x1 and requests a rebind.
 * executeBindings snapshots and clears the bits, reads the title, show time, pickup deadline and
 * image address, and writes them out. No value is derived or branched on, and the image is loaded
 * from its address with a gray placeholder.
 */
package com.briritec.simplemart.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.BririTec.SimpleMart.R;
import com.evnevo.android.booster.commons.databinding.BindingAdaptersKt;
import com.evnevo.app.data.GroupActivityInfo;
import com.evnevo.app.view.AppTextView;

public class ItemGroupActivityLayoutBindingImpl extends ItemGroupActivityLayoutBinding  {

    /**
     * No included layouts and no views found by id alone; every view is reached through its layout
     * tag.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final LinearLayoutCompat mboundView0;
    /**
     * The show-time and deadline views are held here because the base class receives only the
     * title and image views.
     */
    @NonNull
    public final AppTextView mboundView3;
    @NonNull
    public final AppTextView mboundView4;

    /**
     * Five views are collected: root layout 0, image 1, title 2, show time 3 and pickup deadline
     * 4.
     */
    public ItemGroupActivityLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemGroupActivityLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields; the title from index 2 and the image from index 1 go
        // to the base class.
        super(bindingComponent, root, 0
            , (AppTextView) bindings[2]
            , (AppCompatImageView) bindings[1]
            );
        this.tvTitle.setTag(null);
        this.ivImage.setTag(null);
        LinearLayoutCompat _o0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0 = _o0;
        this.mboundView0.setTag(null);
        AppTextView _o3 = (AppTextView) bindings[3];
        this.mboundView3 = _o3;
        this.mboundView3.setTag(null);
        AppTextView _o4 = (AppTextView) bindings[4];
        this.mboundView4 = _o4;
        this.mboundView4.setTag(null);
        setRootTag(root);
        // The first full bind shows the placeholder image and null texts until a record arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with 0x2, the full-refresh bit; the setter
                // adds 0x1, and either one passes the 0x3 test.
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
        // Ids other than 17 are reported as not set.
        boolean variableSet = true;
        // 17 is the generated id of the bound variable
        if (17 == variableId) {
            setGroupActivityInfo((GroupActivityInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGroupActivityInfo(@Nullable GroupActivityInfo GroupActivityInfo) {
        // Stored before flagging, so the scheduled pass binds this record.
        this.mGroupActivityInfo = GroupActivityInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so there is never a change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step keeps a concurrent setter's bits for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String groupActivityInfoImageUrl = null;
        String groupActivityInfoType2PickupDeadline = null;
        Drawable androidxAppcompatResourcesGetDrawableBViewDrawableIcDefaultGray = null;
        String groupActivityInfoShowTime = null;
        GroupActivityInfo groupActivityInfo = mGroupActivityInfo;
        String groupActivityInfoTitle = null;

        // A null record leaves every string null, which clears all four views on this pass.
        if ((dirtyFlags & 0x3L) != 0) {
                if (groupActivityInfo != null) {
                    // read groupActivityInfo.title
                    groupActivityInfoTitle = groupActivityInfo.getTitle();
                    // read groupActivityInfo.showTime
                    groupActivityInfoShowTime = groupActivityInfo.getShowTime();
                    // read groupActivityInfo.type2_pickup_deadline
                    groupActivityInfoType2PickupDeadline = groupActivityInfo.getType2_pickup_deadline();
                    // read groupActivityInfo.image_url
                    groupActivityInfoImageUrl = groupActivityInfo.getImage_url();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, groupActivityInfoTitle);
                // The placeholder is looked up again each pass and handed with the image address
                // to loadImageByUrl, even when the address is null.
                androidxAppcompatResourcesGetDrawableBViewDrawableIcDefaultGray = AppCompatResources.getDrawable(this.ivImage.getContext(), R.drawable.ic_default_gray);
            BindingAdaptersKt.loadImageByUrl(this.ivImage, groupActivityInfoImageUrl, androidxAppcompatResourcesGetDrawableBViewDrawableIcDefaultGray);
            // Show time and pickup deadline go to the two views kept as fields in this class.
            TextViewBindingAdapter.setText(this.mboundView3, groupActivityInfoShowTime);
            TextViewBindingAdapter.setText(this.mboundView4, groupActivityInfoType2PickupDeadline);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
