/*
 * Shows one search keyword string in a text row. setSearchKeyword stores the string and sets dirty
 * bit 0x1, and invalidateAll sets bit 0x2. Each requests a rebind. executeBindings then takes and
 * clears the bits under the instance lock and writes the keyword into textView.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemPreorderSearchRecordBindingImpl extends ItemPreorderSearchRecordBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    @NonNull
    public final com.evnevo.app.view.AppTextView textView;

    @Override
    public void setSearchKeyword(@Nullable java.lang.String searchKeyword) {
        this.mSearchKeyword = searchKeyword;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 44 is the id setVariable maps to this setter, so observers learn which variable changed.
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    public ItemPreorderSearchRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The root layout fills slot 0 and the text view fills slot 1 of the 2-slot array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemPreorderSearchRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.textView = (com.evnevo.app.view.AppTextView) bindings[1];
        this.textView.setTag(null);
        setRootTag(root);
        // Triggers an initial pass so textView is set even when no keyword is supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value. Bit 0x2 alone passes the 0x3 check, so the
                // text is rewritten.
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
        // Only id 44 is handled. Other ids return false, and a non-String value fails the cast.
        if (44 == variableId) {
            setSearchKeyword((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset share one lock, so a keyword set during the pass sets the bit
            // again and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String searchKeyword = this.mSearchKeyword;

        if ((dirtyFlags & 0x3L) != 0) {

            // A null keyword is passed to the adapter unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, searchKeyword);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchKeyword
        flag 1 (0x2L): null
    flag mapping end*/
}
