/*
 * Binds one banner category to a list item that shows its name in a single text view.
 * setBannerCategoryInfo or setVariable stores the category, sets dirty bit 0x1 and requests a
 * rebind. executeBindings then reads the check flag and the name and applies them. A checked
 * category disables the text view and also passes its flag to showTextViewFlags.
 */
package com.briritec.simplemart.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evnevo.android.booster.commons.databinding.BindingAdaptersKt;
import com.evnevo.app.data.BannerCategoryInfo;

public class ItemDiscountTypeBindingImpl extends ItemDiscountTypeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final LinearLayoutCompat mboundView0;

    /**
     * Two views are collected: the root at index 0 and the name view at index 1.
     */
    public ItemDiscountTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemDiscountTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[1]
            );
        this.tvName.setTag(null);
        LinearLayoutCompat _o0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0 = _o0;
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; with no category yet the name is null and the view is
        // enabled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full refresh and replaces the all-ones starting value; with 0x1 from
                // the setter it forms the 0x3 mask used when binding.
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
        // Returns false for any id but 17, so callers know the variable was not taken.
        boolean variableSet = true;
        // 17 is the generated id of the bound variable
        if (17 == variableId) {
            setBannerCategoryInfo((BannerCategoryInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBannerCategoryInfo(@Nullable BannerCategoryInfo BannerCategoryInfo) {
        // Stored before the flag is set, so the next pass sees this category.
        this.mBannerCategoryInfo = BannerCategoryInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot-and-clear under the lock; a setter call after this point schedules a new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BannerCategoryInfo bannerCategoryInfo = mBannerCategoryInfo;
        String bannerCategoryInfoName = null;
        boolean anvFalseBannerCategoryInfoIsCheckTrueFalse = false;
        boolean bannerCategoryInfoCheck = false;

        // Example: a checked category gives check true, so enabled becomes false and local bit 0x8
        // is set; an unchecked or null category gives enabled true and bit 0x4.
        if ((dirtyFlags & 0x3L) != 0) {
                if (bannerCategoryInfo != null) {
                    // read bannerCategoryInfo.check
                    bannerCategoryInfoCheck = bannerCategoryInfo.isCheck();
                    // read bannerCategoryInfo.name
                    bannerCategoryInfoName = bannerCategoryInfo.getName();
                }

                // read (bannerCategoryInfo.check) ? false : true
                anvFalseBannerCategoryInfoIsCheckTrueFalse = (((bannerCategoryInfoCheck)) ? (false) : (true));
            if ((dirtyFlags & 0x3L) != 0) {
                if (bannerCategoryInfoCheck) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Enabled is the inverse of check, while the raw check value goes to showTextViewFlags
            // with its two other arguments left null.
            this.tvName.setEnabled(anvFalseBannerCategoryInfoIsCheckTrueFalse);
            TextViewBindingAdapter.setText(this.tvName, bannerCategoryInfoName);
            BindingAdaptersKt.showTextViewFlags(this.tvName, null, null, bannerCategoryInfoCheck);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
