/*
 * Binds the add-to-cart success dialog layout to typed fields for its title text, cart button and
 * close image, and there are no variables or expressions to evaluate. Construction maps the
 * inflated view tree into a four-slot array, hands slots 1 to 3 to the parent class and keeps slot
 * 0 as root, then marks the binding dirty. Later binding passes only clear dirtyFlags, which is
 * the value hasPendingBindings reads.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.BririTec.SimpleMart.R;

public class LayoutDialogAddCartSuccessBindingImpl extends LayoutDialogAddCartSuccessBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array that mapBindings fills, and slot 0
        // is reserved for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.btnCart, 2);
        sViewsWithIds.put(R.id.btnClose, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout root;

    public LayoutDialogAddCartSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the slot count: the root plus the three ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public LayoutDialogAddCartSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.evnevo.app.view.AppButton) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.evnevo.app.view.AppTextView) bindings[1]
            );
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 so the first pass runs. The field initializer has already put all ones into
        // dirtyFlags, and this call overwrites that value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variable id without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0;
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
