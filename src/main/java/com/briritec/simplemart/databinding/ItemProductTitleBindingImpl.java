/*
 * Puts a single title string into the one text view, which is also the row's root. setTitle stores
 * the string, sets dirty bit 0x1 and requests a rebind. executeBindings copies and clears the mask
 * under the lock, then rewrites the text when bit 0x1 or the full-refresh bit 0x2 is set.
 */
package com.briritec.simplemart.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemProductTitleBindingImpl extends ItemProductTitleBinding  {

    @Nullable
    public static final  ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final  SparseIntArray viewIdIndexMap;
    static {
        includedLayouts = null;
        viewIdIndexMap = null;
    }

    /**
     * The starting value -1 sets every bit until invalidateAll replaces it with 0x2.
     */
    public long dirtyFlags = -1;

    @NonNull
    public final com.evnevo.app.view.AppTextView titleView;

    public ItemProductTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has one slot, and slot 0 is the root view itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includedLayouts, viewIdIndexMap));
    }
    public ItemProductTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.titleView = (com.evnevo.app.view.AppTextView) bindings[0];
        this.titleView.setTag(null);
        setRootTag(root);
        // Queues the first pass. It writes the current title, which is still null if setTitle has
        // not been called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 15 is accepted, matching the id setTitle announces. Other ids return false, and
        // a non-String value throws ClassCastException.
        if (15 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        // The title is stored before the bit is set under the lock, so a pass that sees bit 0x1
        // reads this title.
        this.title = Title;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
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
            dirtyFlags = this.dirtyFlags;
            // Clearing the field in the same lock as the copy leaves any title set during this
            // pass marked for the next pass.
            this.dirtyFlags = 0;
        }
        java.lang.String title = this.title;

        // Bit 0x1 from setTitle and bit 0x2 from invalidateAll both lead to the text being
        // rewritten.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
        }
    }
}
