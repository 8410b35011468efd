/*
 * Fills a user row with a BTUserInfo's member name and mobile. The item is stored through
 * setBTUserInfo, or through setVariable with id 17, and a rebind is requested. executeBindings
 * later writes the two strings into their text views. The constructor takes the views from the
 * array made by mapBindings, keeping the tagged ones as fields and passing btnDel and divider to
 * the parent class. Access to mDirtyFlags is locked on the binding.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.BririTec.SimpleMart.R;

public class ItemShareDetailUserBindingImpl extends ItemShareDetailUserBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // btnDel goes to slot 3 and divider to slot 4, after the tagged views at 0 to 2.
        sViewsWithIds.put(R.id.btnDel, 3);
        sViewsWithIds.put(R.id.divider, 4);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView memberNameText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mobileText;

    public ItemShareDetailUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are mapped: the root, the two text views, and the two id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemShareDetailUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is cast to an image view and slot 4 to a FrameLayout. These casts must match the
        // indexes put in sViewsWithIds.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clearing the tag drops the marker that mapBindings used to locate the view.
        this.rootLayout.setTag(null);
        this.memberNameText = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.memberNameText.setTag(null);
        this.mobileText = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mobileText.setTag(null);
        setRootTag(root);
        // This replaces the all-ones initial flags with 0x2L so that a first bind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any pending 0x1L bit is overwritten, which is harmless because executeBindings
                // rebinds on either bit.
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
        // 17 is the binding variable id of the bound item
        if (17 == variableId) {
            setBTUserInfo((com.evnevo.app.data.BTUserInfo) variable);
        }
        else {
            // Any other id is ignored and reported as false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBTUserInfo(@Nullable com.evnevo.app.data.BTUserInfo BTUserInfo) {
        this.mBTUserInfo = BTUserInfo;
        synchronized(this) {
            // OR keeps a pending full-rebind bit; the flag is set under the lock before the rebind
            // is requested.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked, so the row refreshes only when a new item is set.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and reset together, so updates that land during binding
            // are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evnevo.app.data.BTUserInfo btUserInfo = mBTUserInfo;
        java.lang.String btUserInfoMemberName = null;
        java.lang.String btUserInfoMobile = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves both strings null, which clears both text views.
                if (btUserInfo != null) {
                    // read BTUserInfo.memberName
                    btUserInfoMemberName = btUserInfo.getMemberName();
                    // read BTUserInfo.mobile
                    btUserInfoMobile = btUserInfo.getMobile();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.memberNameText, btUserInfoMemberName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mobileText, btUserInfoMobile);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): BTUserInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
