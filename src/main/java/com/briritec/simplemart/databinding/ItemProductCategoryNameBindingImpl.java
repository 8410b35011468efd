/*
 * Binds a category row from a nullable Boolean and a String onto three views. The String becomes
 * the text of mboundView1. The Boolean both disables that text view and switches badgeView between
 * visible and invisible. Each setter records its input as a bit in mDirtyFlags and asks for a
 * rebind; executeBindings later takes and clears those bits and writes only the affected views.
 * Bit 0x1 tracks the Boolean, 0x2 the String and 0x4 a full refresh, so the constructor's call to
 * invalidateAll makes the first pass write every view.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemProductCategoryNameBindingImpl extends ItemProductCategoryNameBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    public final com.evnevo.app.view.AppTextView mboundView1;

    public ItemProductCategoryNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for a three-slot array of the views under root; with no included
        // layouts and no ID table, slot 0 holds the root layout, slot 1 the text view and slot 2
        // the badge view passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemProductCategoryNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            );
        // Each view is cast out of its fixed slot and its tag cleared; if a slot held a different
        // view type, the cast would throw ClassCastException.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.evnevo.app.view.AppTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.badgeView.setTag(null);
        setRootTag(root);
        // invalidateAll runs last, so the first bind pass sees every view field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: the 0x4 bit alone falls inside both masks used in
                // executeBindings (0x5 and 0x6), so earlier bits need not be kept.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value of mDirtyFlags, counts as pending
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other ID returns false so the caller can tell this layout has no such variable; a
        // value of the wrong type throws at the cast.
        if (19 == variableId) {
            setDisabled((java.lang.Boolean) variable);
        }
        else if (44 == variableId) {
            setCategoryName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDisabled(@Nullable java.lang.Boolean Disabled) {
        // The field is written before the bit is set, so a pass that sees 0x1 reads the new value;
        // notifyPropertyChanged reuses the ID 19 that setVariable routes here.
        this.mDisabled = Disabled;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setCategoryName(@Nullable java.lang.String CategoryName) {
        this.mCategoryName = CategoryName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked here, so there is no field change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setter called during this pass
        // marks a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean disabled = mDisabled;
        java.lang.String categoryName = mCategoryName;
        int disabledViewVISIBLEViewINVISIBLE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxDisabled = false;
        boolean disabledNot = false;

        // Mask 0x5 means the Boolean changed or a full refresh is due; safeUnbox turns null into
        // false, so a null input leaves the text enabled and the badge invisible.
        if ((dirtyFlags & 0x5L) != 0) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(disabled)
                    androidxDatabindingViewDataBindingSafeUnboxDisabled = androidx.databinding.ViewDataBinding.safeUnbox(disabled);
            if((dirtyFlags & 0x5L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxDisabled) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }

                    // the badge is shown only while the category is disabled
                    disabledViewVISIBLEViewINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxDisabled) ? View.VISIBLE : View.INVISIBLE);
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(disabled)
                    disabledNot = !androidxDatabindingViewDataBindingSafeUnboxDisabled;
            }
        // Mask 0x6 rewrites the text only when the String changed or on a full refresh, so
        // toggling the Boolean alone leaves the text untouched.
        if ((dirtyFlags & 0x6L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, categoryName);
            }
        if ((dirtyFlags & 0x5L) != 0) {
                // Example: a TRUE input gives setEnabled(false) on mboundView1 and VISIBLE on
                // badgeView; FALSE or null gives setEnabled(true) and INVISIBLE.
                this.mboundView1.setEnabled(disabledNot);
                this.badgeView.setVisibility(disabledViewVISIBLEViewINVISIBLE);
            }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
