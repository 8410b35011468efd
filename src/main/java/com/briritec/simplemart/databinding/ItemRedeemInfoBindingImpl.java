/*
 * Binds one BTRedeemCodeRequestItem to a two-line row: the item's sales name, and a quantity line
 * made of a fixed label followed by the quantity. setRedeemItem and setVariable set dirty bit 0x1,
 * and invalidateAll sets 0x2. executeBindings takes and clears the flags under the lock, builds
 * both strings and writes the two text views when either bit was set. A divider view is located by
 * id and handed to the parent, but nothing is bound to it.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemRedeemInfoBindingImpl extends ItemRedeemInfoBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    public final com.evnevo.app.view.AppTextView mboundView1;
    @NonNull
    public final com.evnevo.app.view.AppTextView mboundView2;

    static {
        // The divider has no binding expression, so it is mapped by id into slot 3.
        sViewsWithIds.put(com.BririTec.SimpleMart.R.id.divider, 3);
    }

    public ItemRedeemInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are four slots: 0 to 2 hold the tagged root and text views, and 3 holds the
        // divider passed to the parent constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemRedeemInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.evnevo.app.view.AppTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.evnevo.app.view.AppTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, so the first pass fills both text views.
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
        // Only variable id 17 is accepted. Any other id returns false and leaves mRedeemItem
        // unchanged.
        if (17 == variableId) {
            setRedeemItem((com.evnevo.app.data.BTRedeemCodeRequestItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRedeemItem(@Nullable com.evnevo.app.data.BTRedeemCodeRequestItem RedeemItem) {
        // The reference is written outside the lock. Only the dirty-bit update is synchronized.
        this.mRedeemItem = RedeemItem;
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
        // Taking and clearing the flags together ensures a setter call made during binding
        // triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String productNameText = null;
        int redeemItemQuantity = 0;
        java.lang.String redeemItemQuantityText = null;
        com.evnevo.app.data.BTRedeemCodeRequestItem redeemItem = mRedeemItem;

        if (((dirtyFlags & 0x3L) != 0)) {
            // redeemItem != null
            boolean redeemItemJavaLangObjectNull = false;

            redeemItemJavaLangObjectNull = (redeemItem) != (null);
            // For a null item, the name stays null and the quantity stays 0.
            if (redeemItemJavaLangObjectNull) {
                productNameText = redeemItem.getSalesName();
                redeemItemQuantity = redeemItem.getQuantity();
            }
            // Built even when the item is null, so the line then shows the fixed label followed by
            // 0. A quantity of 3 gives the label followed by 3.
            redeemItemQuantityText = "\u514c\u63db\u6578\u91cf\uff1a" + redeemItemQuantity;
        }

        if (((dirtyFlags & 0x3L) != 0)) {
            // mboundView1 gets the sales name and mboundView2 gets the quantity line.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, productNameText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, redeemItemQuantityText);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
