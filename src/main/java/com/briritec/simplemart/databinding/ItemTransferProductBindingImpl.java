/*
 * setItem stores the item, ORs flag 0x1 under the instance lock and requests a rebind.
 * executeBindings copies and clears the flags, reads the image URL, sales name and quantity, and
 * builds the quantity label from a fixed prefix. It then loads the image with a gray default
 * drawable and sets two texts. The constructor casts the four mapped views, clears their tags and
 * calls invalidateAll, so a first pass runs before any item is set.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.BririTec.SimpleMart.R;
import com.evnevo.android.booster.commons.databinding.BindingAdaptersKt;

/**
 * Binds one TransferProductInfo into a row of the transfer detail: image, sales name and the
 * transferred quantity. Bit 0x1 marks a new item and 0x2 a full rebind.
 */
public class ItemTransferProductBindingImpl extends ItemTransferProductBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    public final com.evnevo.app.view.AppTextView mboundView2;
    @NonNull
    public final com.evnevo.app.view.AppTextView mboundView3;

    public ItemTransferProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the number of view slots: the root, the image and two texts, in the order the next
        // constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ItemTransferProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.evnevo.app.view.AppTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.evnevo.app.view.AppTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Forces a first pass, so the image and both texts are set even if setItem is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, dropping a pending 0x1. 0x2 still passes both 0x3
                // checks, so the full read happens.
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
        // 17 must match the id that setItem passes to notifyPropertyChanged. Any other id returns
        // false.
        if (17 == variableId) {
            setItem((com.evnevo.app.data.TransferProductInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.evnevo.app.data.TransferProductInfo Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies this binding's property observers of the new item before the rebind is
        // requested.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The item's own fields are not observed. Edits appear only after another setItem or
        // invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so a setItem during this pass leaves a fresh bit and
            // triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evnevo.app.data.TransferProductInfo item = mItem;
        java.lang.String itemImageUrl = null;
        java.lang.String itemSalesName = null;
        java.lang.String quantityText = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // itemQuantity defaults to 0, so a null item still produces the label, ending in
                // 0. With quantity 3 the label is the prefix followed by 3.
                int itemQuantity = 0;
                if (item != null) {
                    // read item.imageUrl
                    itemImageUrl = item.getImageUrl();
                    // read item.salesName
                    itemSalesName = item.getSalesName();
                    // read item.quantity
                    itemQuantity = item.getQuantity();
                }
                // read String.format("轉贈數量：%s", item.quantity)
                quantityText = java.lang.String.format("轉贈數量：%s", itemQuantity);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The default drawable is resolved on every pass from the image view's own context.
            // With a null item the URL passed here is null.
            BindingAdaptersKt.loadImageByUrl(this.mboundView1, itemImageUrl, AppCompatResources.getDrawable(this.mboundView1.getContext(), R.drawable.ic_default_gray));
            TextViewBindingAdapter.setText(this.mboundView2, itemSalesName);
            // The quantity label always reaches view 3, even for a null item, while the sales name
            // text is null in that case.
            TextViewBindingAdapter.setText(this.mboundView3, quantityText);
        }
    }
    // dirty flag: 0x1L item, 0x2L full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
