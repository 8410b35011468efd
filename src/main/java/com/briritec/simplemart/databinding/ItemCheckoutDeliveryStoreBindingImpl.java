/*
 * Binds a store choice row: store name and address texts from a StoreInfo, and an icon shown only
 * when isDefault is true. The two setters mark bit 0x1 (isDefault) or 0x2 (store) and request a
 * rebind, and invalidateAll marks 0x4 for a full pass. executeBindings reads and clears the bits,
 * then updates the icon visibility under mask 0x5 and the texts under mask 0x6. Changing one
 * variable therefore leaves the other variable's views untouched.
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

import com.evnevo.app.data.StoreInfo;
import com.evnevo.app.view.AppTextView;

public class ItemCheckoutDeliveryStoreBindingImpl extends ItemCheckoutDeliveryStoreBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final LinearLayoutCompat layoutContainer;
    @NonNull
    public final AppTextView mboundView1;
    @NonNull
    public final AppTextView addressView;
    @NonNull
    public final AppCompatImageView iconView;

    public ItemCheckoutDeliveryStoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, all bound views: the container, the name text, the address text and the icon
        // at indexes 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemCheckoutDeliveryStoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.layoutContainer = (LinearLayoutCompat) bindings[0];
        this.layoutContainer.setTag(null);
        this.mboundView1 = (AppTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.addressView = (AppTextView) bindings[2];
        this.addressView.setTag(null);
        this.iconView = (AppCompatImageView) bindings[3];
        this.iconView.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // In this layout isDefault uses variable id 51 and the store uses 17; an unknown id
        // returns false without touching state.
        if (51 == variableId) {
            setIsDefault((Boolean) variable);
        }
        else if (17 == variableId) {
            setStoreInfo((StoreInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsDefault(@Nullable Boolean IsDefault) {
        this.mIsDefault = IsDefault;
        synchronized(this) {
            // Flags change under the lock that executeBindings uses to take and clear them, so a
            // change made mid-pass triggers another pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Override
    public void setStoreInfo(@Nullable StoreInfo StoreInfo) {
        this.mStoreInfo = StoreInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
            // Reading and zeroing in one step means each change is consumed once.
            mDirtyFlags = 0;
        }
        Boolean isDefault = mIsDefault;
        StoreInfo storeInfo = mStoreInfo;
        int iconViewVISIBLEViewGONE = 0;
        String storeInfoAddress;
        String storeInfoName;

        if ((dirtyFlags & 0x5L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(isDefault)
                boolean androidxDatabindingViewDataBindingSafeUnboxIsDefault = ViewDataBinding.safeUnbox(isDefault);
                if((dirtyFlags & 0x5L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxIsDefault) {
                            // These bits only record the chosen branch; they lie outside masks 0x5
                            // and 0x6.
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                    // read (isDefault) ? (View.VISIBLE) : (View.GONE)
                    iconViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxIsDefault ? View.VISIBLE : View.GONE;
        }
        // The null check is folded into this guard, so a null store clears both texts instead of
        // leaving the old ones in place.
        if ((dirtyFlags & 0x6L) != 0 && storeInfo != null) {
                    // read storeInfo.name
                    storeInfoName = storeInfo.getName();
                    // read storeInfo.address
                    storeInfoAddress = storeInfo.getAddress();
        } else {
            // Also reached when only isDefault changed; in that case these nulls are not written,
            // because the next block checks 0x6.
            storeInfoName = null;
            storeInfoAddress = null;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(mboundView1, storeInfoName);
            TextViewBindingAdapter.setText(addressView, storeInfoAddress);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Example: after only setIsDefault(true) the flags are 0x1, so 0x5 matches and 0x6
            // does not, and only the icon visibility is set, to VISIBLE.
            this.iconView.setVisibility(iconViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
