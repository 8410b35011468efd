/*
 * Binds a store-info object onto a store detail layout. The setter stores the object and marks it
 * dirty, and executeBindings later copies the object's name, address, phone and like state into
 * the views. It also hides one row when the line url is empty. mDirtyFlags is a bit mask guarded
 * by synchronized(this): setters and change callbacks OR bits into it, and executeBindings takes
 * and clears it in one step before reading mStoreInfo. The included app bar binding is
 * invalidated, checked for pending work and rebound together with this one.
 */
package com.briritec.simplemart.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentStoreDetailBindingImpl extends FragmentStoreDetailBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots; slot 7, under the root layout at index 0, holds the included app
        // bar, which mapBindings resolves into a nested binding object.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"common_app_bar"},
            new int[] {7},
            new int[] {com.BririTec.SimpleMart.R.layout.common_app_bar});
        // Null because each view this class holds is reached through a binding index, not through
        // an id alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    public final com.evnevo.app.view.AppTextView mboundView1;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView5;

    public FragmentStoreDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the eight-slot array whose indexes the other constructor casts, so
        // those casts must follow this layout's slot order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentStoreDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only the app bar, at local field 0, is
        // watched through onFieldChange.
        super(bindingComponent, root, 1
            , (com.evnevo.android.booster.commons.databinding.CommonAppBarBinding) bindings[7]
            , (com.evnevo.app.view.AppTextView) bindings[6]
            , (com.evnevo.app.view.AppTextView) bindings[2]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[4]
            , (com.evnevo.app.view.AppTextView) bindings[3]
            );
        // Marks the app bar as a child of this binding, so it is rebound through this one.
        setContainedBinding(this.commonAppBar);
        // Clearing the tags removes the markers used while mapping the views.
        this.btnAddLine.setTag(null);
        this.btnAddress.setTag(null);
        this.btnLikeCheck.setTag(null);
        this.btnPhone.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.evnevo.app.view.AppTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Starts with everything pending, so the first executeBindings fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 instead of OR-ing replaces any bits already set; 0x4 alone passes
                // both the 0x4 and the 0x6 checks in executeBindings, so every view is redrawn.
                mDirtyFlags = 0x4L;
        }
        commonAppBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the app bar counts as well, since the app bar is rebound at the end of
        // executeBindings.
        if (commonAppBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 17 is accepted; any other id returns false, which tells the caller the
        // variable is not part of this layout.
        if (17 == variableId) {
            setStoreInfo((com.evnevo.app.data.StoreInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setStoreInfo(@Nullable com.evnevo.app.data.StoreInfo StoreInfo) {
        this.mStoreInfo = StoreInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of property 17, then schedules a rebind instead of updating views
        // now, so several setter calls before the next pass share one executeBindings.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The app bar gets the same owner so that its own observed values follow this screen's
        // lifecycle.
        commonAppBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((com.evnevo.android.booster.commons.databinding.CommonAppBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(com.evnevo.android.booster.commons.databinding.CommonAppBarBinding AppBar, int fieldId) {
        // Only field id 0 sets bit 0x1; any other field id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during binding leaves
            // its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evnevo.app.data.StoreInfo storeInfo = mStoreInfo;

        java.lang.String storeInfoName = null;
        java.lang.String storeInfoAddress = null;
        java.lang.String storeInfoPhone = null;
        boolean storeInfoIsLike = false;
        int boundViewMboundView5VisibilityViewGONEViewVISIBLE = 0;
        java.lang.String storeInfoLine_url = null;

        // 0x6 covers a new store info (0x2) or the initial pass (0x4). Example: after setStoreInfo
        // alone the flags are 0x2, so this block runs but the 0x4 block below is skipped.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null store info, every text stays null, the check box is unchecked and
                // line_url is null, so the row at mboundView5 is hidden.
                if (storeInfo != null) {
                    // read storeInfo.name
                    storeInfoName = storeInfo.getName();
                    // read storeInfo.address
                    storeInfoAddress = storeInfo.getAddress();
                    // read storeInfo.line_url
                    storeInfoLine_url = storeInfo.getLine_url();
                    // read storeInfo.phone
                    storeInfoPhone = storeInfo.getPhone();
                    // read storeInfo.isLike()
                    storeInfoIsLike = storeInfo.isLike();
                }


                // read TextUtils.isEmpty(storeInfo.line_url)
                boolean storeInfoLineUrlIsEmpty = TextUtils.isEmpty(storeInfoLine_url);
            if((dirtyFlags & 0x6L) != 0) {
                // Example: a line_url of "" or null gives GONE; any non-empty url gives VISIBLE.
                if(storeInfoLineUrlIsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read TextUtils.isEmpty(storeInfo.line_url) ? View.GONE : View.VISIBLE
                boundViewMboundView5VisibilityViewGONEViewVISIBLE = ((storeInfoLineUrlIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Runs only on the first pass or after invalidateAll, because no setter sets 0x4.
        if ((dirtyFlags & 0x4L) != 0) {

            com.evnevo.android.booster.commons.databinding.BindingAdaptersKt.showTextViewFlags(this.btnAddLine, null, true, null);
            com.evnevo.android.booster.commons.databinding.BindingAdaptersKt.showTextViewFlags(this.btnAddress, null, true, null);
            com.evnevo.android.booster.commons.databinding.BindingAdaptersKt.showTextViewFlags(this.btnPhone, null, true, null);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // btnAddLine gets no text here; only the address, phone, name, like state and row
            // visibility follow the store info.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnAddress, storeInfoAddress);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.btnLikeCheck, storeInfoIsLike);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnPhone, storeInfoPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, storeInfoName);
            this.mboundView5.setVisibility(boundViewMboundView5VisibilityViewGONEViewVISIBLE);
        }
        // The app bar is rebound last, on every pass, whether or not its bit 0x1 was set.
        executeBindingsOn(commonAppBar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBar
        flag 1 (0x2L): storeInfo
        flag 2 (0x4L): initial binding
        flag 3 (0x8L): TextUtils.isEmpty(storeInfo.line_url) is false
        flag 4 (0x10L): TextUtils.isEmpty(storeInfo.line_url) is true
    flag mapping end*/
}
