/*
 * Binds a selectable county or area card: the name text, plus a text color and a card background
 * that each switch between two color resources depending on whether the item is selected.
 * setCountyAreaInfo sets bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2.
 * executeBindings consumes both bits through the 0x3 mask.
 */
package com.briritec.simplemart.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.BririTec.SimpleMart.R;
import com.google.android.material.card.MaterialCardView;
import com.evnevo.app.data.CountyAreaInfo;
import com.evnevo.app.view.AppTextView;

public class ItemCheckoutDeliveryCountyAreaBindingImpl extends ItemCheckoutDeliveryCountyAreaBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final MaterialCardView mboundView0;
    @NonNull
    public final AppTextView nameView;

    public ItemCheckoutDeliveryCountyAreaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root card at index 0 and the name text at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemCheckoutDeliveryCountyAreaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.nameView = (AppTextView) bindings[1];
        this.nameView.setTag(null);
        setRootTag(root);
        // Forces the first pass to bind both views even when no area info has been set.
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
        // Only variable id 17 is accepted; any other id returns false.
        if (17 == variableId) {
            setCountyAreaInfo((CountyAreaInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCountyAreaInfo(@Nullable CountyAreaInfo CountyAreaInfo) {
        this.mCountyAreaInfo = CountyAreaInfo;
        synchronized(this) {
            // Set under the lock that executeBindings uses to read and clear, so a change is never
            // dropped between passes.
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
            // Taking and clearing the flags together means each change triggers one pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CountyAreaInfo countyAreaInfo = mCountyAreaInfo;
        int mboundView0BackgroundColor = 0;
        int nameViewTextColor;
        boolean countyAreaInfoIsSelect = false;
        String countyAreaInfoName = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With null info the name stays null and the item counts as unselected, so the card
            // shows empty gray text on a transparent background.
            if (countyAreaInfo != null) {
                // read countyAreaInfo.name
                countyAreaInfoName = countyAreaInfo.getName();
                // read countyAreaInfo.isSelect
                countyAreaInfoIsSelect = countyAreaInfo.isSelect();
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(countyAreaInfoIsSelect) {
                        // These bits only record the chosen branch and fall outside the 0x3 mask,
                        // so they do not affect the writes below.
                        dirtyFlags |= 0x28L;
                }
                else {
                        dirtyFlags |= 0x14L;
                }
            }

            // The resource id is chosen first and then resolved. A selected item gets red_A9007B
            // text on a red_F5DFF9 card; otherwise the text is gray_9793AF and the card is
            // transparent.
            nameViewTextColor = ViewDataBinding.getColorFromResource(nameView, countyAreaInfoIsSelect ? R.color.red_A9007B : R.color.gray_9793AF);
            mboundView0BackgroundColor = ViewDataBinding.getColorFromResource(mboundView0, countyAreaInfoIsSelect ? R.color.red_F5DFF9 : R.color.transparent);
        } else {
            // Never written, since the write block uses the same 0x3 guard.
            nameViewTextColor = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView0.setCardBackgroundColor(mboundView0BackgroundColor);
            TextViewBindingAdapter.setText(nameView, countyAreaInfoName);
            this.nameView.setTextColor(nameViewTextColor);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
