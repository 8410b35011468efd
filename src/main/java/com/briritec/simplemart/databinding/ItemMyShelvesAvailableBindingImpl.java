/*
 * Binds a row wrapped in a SwipeHorizontal container from one shelves info object, filling a name
 * text, an address text and the visibility of a default label. Only slots 0 to 3 carry data; the
 * rest are found by id and handed to the base type unbound. The setter marks bit 0x1 and requests
 * a rebind. On that bit or the invalidate-all bit 0x2, executeBindings clears the flags under the
 * lock, reads the object and writes the three views.
 */
package com.briritec.simplemart.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.BririTec.SimpleMart.R;
import com.evnevo.app.data.MyShelvesInfo;
import com.evnevo.app.view.AppTextView;

import swipelibrary.SwipeHorizontal;

public class ItemMyShelvesAvailableBindingImpl extends ItemMyShelvesAvailableBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 4 to 9. The id for slot 6 comes from the Material library's resources
        // rather than the app's own R.
        sViewsWithIds.put(R.id.swiper, 4);
        sViewsWithIds.put(R.id.txt_left, 5);
        sViewsWithIds.put(com.google.android.material.R.id.middle, 6);
        sViewsWithIds.put(R.id.iv_select, 7);
        sViewsWithIds.put(R.id.txt_delete, 8);
        sViewsWithIds.put(R.id.line, 9);
    }

    // Dirty-flag bits: 0x1 shelvesInfo, 0x2 invalidate all
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ItemMyShelvesAvailableBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 10 slots. Indices 0 to 3 are bound, and 4 to 9 are located only by id through
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ItemMyShelvesAvailableBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[7]
            , (View) bindings[9]
            , (LinearLayoutCompat) bindings[0]
            , (LinearLayoutCompat) bindings[6]
            , (SwipeHorizontal) bindings[4]
            , (AppTextView) bindings[3]
            , (AppTextView) bindings[2]
            , (AppTextView) bindings[8]
            , (AppTextView) bindings[5]
            , (AppTextView) bindings[1]
            );
        // Tags are cleared only on the four views that take part in binding or root handling.
        this.rootLayout.setTag(null);
        this.addressText.setTag(null);
        this.defaultLabel.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 17 is the only variable this row accepts; any other id returns false.
        if (17 == variableId) {
            setShelvesInfo((MyShelvesInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShelvesInfo(@Nullable MyShelvesInfo ShelvesInfo) {
        this.mShelvesInfo = ShelvesInfo;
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
        // Snapshotting and clearing under the lock lets a setter call that arrives mid-pass
        // schedule another pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyShelvesInfo shelvesInfo = mShelvesInfo;
        int shelvesInfoShowDefaultBtn = 0;
        String shelvesInfoName = null;
        String shelvesInfoContactAddress = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null object leaves name and address null and showDefaultBtn at 0. As a
                // visibility, 0 is View.VISIBLE, so the default label shows.
                if (shelvesInfo != null) {
                    // read shelvesInfo.showDefaultBtn()
                    shelvesInfoShowDefaultBtn = shelvesInfo.showDefaultBtn();
                    // read shelvesInfo.getName()
                    shelvesInfoName = shelvesInfo.getName();
                    // read shelvesInfo.getContact_address()
                    shelvesInfoContactAddress = shelvesInfo.getContact_address();
                }
        }
        // This block uses the same 0x3 mask as the read above, so the views are written only on
        // passes that read fresh values.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.addressText, shelvesInfoContactAddress);
            // The int from showDefaultBtn() is passed straight to setVisibility. It therefore has
            // to be one of View.VISIBLE, INVISIBLE or GONE.
            this.defaultLabel.setVisibility(shelvesInfoShowDefaultBtn);
            TextViewBindingAdapter.setText(this.nameText, shelvesInfoName);
        }
    }
}
