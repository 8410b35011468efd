/*
 * Binds a checkout delivery-address row: a store name, a store address, a receiver line, and a
 * label whose text and color follow the address's own default flag. It also binds a selected icon
 * and the label's visibility, both driven by a separate isDefault variable. Each setter stores its
 * value, sets one bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears
 * those bits under the object lock and rewrites only the views whose inputs changed. Bit 0x1 is
 * the address, 0x2 is isDefault and 0x4 forces a full rebind, so mask 0x5 means address changed or
 * full rebind, and 0x6 means isDefault changed or full rebind.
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
import com.evnevo.app.data.StoreInfo;
import com.evnevo.app.data.UserDeliverAddress;
import com.evnevo.app.view.AppTextView;

public class ItemCheckoutDeliveryBindingImpl extends ItemCheckoutDeliveryBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final LinearLayoutCompat layoutContainer;
    @NonNull
    public final AppCompatImageView selectedIcon;
    @NonNull
    public final AppTextView storeNameView;
    @NonNull
    public final AppTextView mboundView4;
    @NonNull
    public final AppTextView mboundView5;

    public ItemCheckoutDeliveryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated layout and fills a six-slot array; no included layouts or
        // id-only views are declared, so every slot comes from a bound view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemCheckoutDeliveryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 goes to the parent class as the label view, and slots 0 to 4 become the fields
        // below; each view's tag is cleared once it is captured.
        super(bindingComponent, root, 0
            , (AppTextView) bindings[5]
            );
        this.label.setTag(null);
        this.layoutContainer = (LinearLayoutCompat) bindings[0];
        this.layoutContainer.setTag(null);
        this.selectedIcon = (AppCompatImageView) bindings[1];
        this.selectedIcon.setTag(null);
        this.storeNameView = (AppTextView) bindings[2];
        this.storeNameView.setTag(null);
        this.mboundView4 = (AppTextView) bindings[3];
        this.mboundView4.setTag(null);
        this.mboundView5 = (AppTextView) bindings[4];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first pass binds every view even before any variable is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because the full bit 0x4 already satisfies both the 0x5
                // and 0x6 masks.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value of the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for an id this layout does not use; a value of the wrong type for a known
        // id fails in the cast.
        if (17 == variableId) {
            setDeliverAddress((UserDeliverAddress) variable);
        }
        else if (20 == variableId) {
            setIsDefault((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDeliverAddress(@Nullable UserDeliverAddress DeliverAddress) {
        this.mDeliverAddress = DeliverAddress;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear, so a
            // change made during a binding pass is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setIsDefault(@Nullable Boolean IsDefault) {
        this.mIsDefault = IsDefault;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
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
            // Reading and zeroing the flags in one step means each change is consumed by exactly
            // one pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserDeliverAddress deliverAddress = mDeliverAddress;
        Boolean isDefault = mIsDefault;
        int labelVisibility = 0;
        String storeName = null;
        boolean deliverAddressIsDelete;
        String labelText;
        int labelColor;
        String storeAddress;
        String receiverText;

        if ((dirtyFlags & 0x5L) != 0) {
            String deliverAddressPhone;
            boolean deliverAddressIsDefault;
            String deliverAddressName;
            StoreInfo deliverAddressStore;
            if (deliverAddress != null) {
                // read deliverAddress.phone
                deliverAddressPhone = deliverAddress.getPhone();
                // read deliverAddress.is_default cast
                deliverAddressIsDefault = deliverAddress.is_default_cast();
                // read deliverAddress.name
                deliverAddressName = deliverAddress.getName();
                // read deliverAddress.store
                deliverAddressStore = deliverAddress.getStore();
                // read deliverAddress.isDelete
                deliverAddressIsDelete = deliverAddress.isDelete();
            } else {
                // A null address binds as a non-default, non-deleted row with no name, phone or
                // store.
                deliverAddressIsDelete = false;
                deliverAddressIsDefault = false;
                deliverAddressPhone = null;
                deliverAddressName = null;
                deliverAddressStore = null;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (deliverAddressIsDefault) {
                        // These extra bits only record which branch was taken; none overlap the
                        // 0x5 or 0x6 masks tested below, so they do not change what gets written.
                        dirtyFlags |= 0x410L;
                }
                else {
                        dirtyFlags |= 0x208L;
                }
            }

            labelText = deliverAddressIsDefault ? "\u9810\u8a2d" : "\u8a2d\u5b9a\u9810\u8a2d";
            labelColor = deliverAddressIsDefault ? ViewDataBinding.getColorFromResource(label, R.color.red_A9007B) : ViewDataBinding.getColorFromResource(label, R.color.gray_9793AF);
            // Java concatenation turns a null name or phone into the text null; for name A and
            // phone 123 the receiver line is the fixed prefix, then A, a space and 123.
            String receiverName = "\u6536\u4ef6\u4eba\uff1a" + deliverAddressName;
            if ((deliverAddressStore) != (null)) {
                // read deliverAddress.store.address
                storeAddress = deliverAddressStore.getAddress();
                // read deliverAddress.store.name
                storeName = deliverAddressStore.getName();
            } else {
                // storeName keeps its initial null here, so both store lines are cleared when the
                // address has no store.
                storeAddress = null;
            }
            receiverText = receiverName + " " + deliverAddressPhone;
        } else {
            // These placeholders are never written to views, because the write block below uses
            // the same 0x5 guard.
            deliverAddressIsDelete = false;
            labelColor = 0;
            receiverText = null;
            labelText = null;
            storeAddress = null;
        }

        int selectedIconVisibility;
        if ((dirtyFlags & 0x6L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(isDefault)
            boolean androidxDatabindingViewDataBindingSafeUnboxIsDefault = ViewDataBinding.safeUnbox(isDefault);
            if ((dirtyFlags & 0x6L) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxIsDefault) {
                        dirtyFlags |= 0x140L;
                }
                else {
                        dirtyFlags |= 0xa0L;
                }
            }
            selectedIconVisibility = androidxDatabindingViewDataBindingSafeUnboxIsDefault ? View.VISIBLE : View.GONE;
            if (androidxDatabindingViewDataBindingSafeUnboxIsDefault) {
                // labelVisibility starts at 0, which equals View.VISIBLE, so only a true isDefault
                // changes it.
                labelVisibility = View.GONE;
            }
        } else {
            selectedIconVisibility = 0;
        }

        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(label, labelText);
            label.setTextColor(labelColor);
            // The icon's selected state follows the address's isDelete value, not either default
            // flag.
            this.selectedIcon.setSelected(deliverAddressIsDelete);
            TextViewBindingAdapter.setText(storeNameView, storeName);
            TextViewBindingAdapter.setText(mboundView4, storeAddress);
            TextViewBindingAdapter.setText(mboundView5, receiverText);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Visibility is written in its own block, so changing only isDefault (bit 0x2) leaves
            // the address texts untouched.
            label.setVisibility(labelVisibility);
            this.selectedIcon.setVisibility(selectedIconVisibility);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
