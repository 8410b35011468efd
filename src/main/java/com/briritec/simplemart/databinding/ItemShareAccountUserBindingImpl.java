/*
 * Binds one share-account entry to a row layout. A ShareAccountInfo arrives through
 * setShareAccountInfo or setVariable, which store it, mark the binding dirty and ask for a rebind.
 * executeBindings then copies the item's member name, mobile and selected state into the row's
 * views. The constructor resolves the views once from the array built by mapBindings and hands the
 * two id-only views to the parent class. mDirtyFlags is the state the methods share: the setters
 * set its bits and executeBindings clears them, each under a lock on the binding.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.BririTec.SimpleMart.R;

public class ItemShareAccountUserBindingImpl extends ItemShareAccountUserBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.selectBtn, 4);
        sViewsWithIds.put(R.id.btnDel, 5);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView selectIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView memberNameText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mobileText;

    public ItemShareAccountUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array: tagged views at 0 to 3 and the id-only views at 4
        // and 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemShareAccountUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the parent that no observable fields are tracked. Slot 5 (btnDel) and slot 4
        // (selectBtn) are passed in the order the parent constructor declares them.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clearing the tag removes the marker that mapBindings used to find this view.
        this.rootLayout.setTag(null);
        this.selectIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.selectIcon.setTag(null);
        this.memberNameText = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.memberNameText.setTag(null);
        this.mobileText = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mobileText.setTag(null);
        setRootTag(root);
        // The field initializer leaves every bit of mDirtyFlags set, and this call then replaces
        // that with 0x2L. The first bind therefore runs even if no item is ever set, leaving both
        // texts null and the icon unselected.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops any pending 0x1L bit, but executeBindings
                // tests both bits through the 0x3L mask, so nothing is missed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17 is the binding variable id of the bound item
        if (17 == variableId) {
            setShareAccountInfo((com.evnevo.app.data.ShareAccountInfo) variable);
        }
        else {
            // An unknown id leaves the item unchanged and returns false, so the caller can tell
            // that this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShareAccountInfo(@Nullable com.evnevo.app.data.ShareAccountInfo ShareAccountInfo) {
        this.mShareAccountInfo = ShareAccountInfo;
        synchronized(this) {
            // OR keeps a pending 0x2L full-rebind bit when the item changes.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        // The rebind is only requested here, so several setter calls before it runs are bound in
        // one pass.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes inside the item never refresh the row;
        // the item has to be set again.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags in one locked step means a setter call made while
            // binding runs sets a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evnevo.app.data.ShareAccountInfo shareAccountInfo = mShareAccountInfo;
        java.lang.String shareAccountInfoMemberName = null;
        boolean shareAccountInfoIsSelected = false;
        java.lang.String shareAccountInfoMobile = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // For a null item the defaults stay: null texts and an unselected icon.
                if (shareAccountInfo != null) {
                    // read ShareAccountInfo.memberName
                    shareAccountInfoMemberName = shareAccountInfo.getMemberName();
                    // read ShareAccountInfo.mobile
                    shareAccountInfoMobile = shareAccountInfo.getMobile();
                    // read ShareAccountInfo.isSelected
                    shareAccountInfoIsSelected = shareAccountInfo.isSelected();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Only the view's selected state changes; how the icon looks then depends on its
            // drawable.
            this.selectIcon.setSelected(shareAccountInfoIsSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.memberNameText, shareAccountInfoMemberName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mobileText, shareAccountInfoMobile);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shareAccountInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
