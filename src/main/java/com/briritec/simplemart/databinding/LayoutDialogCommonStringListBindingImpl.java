/*
 * Maps the list dialog's views into a four-slot array. Slot 0 is the root LinearLayout and slots 1
 * to 3 are the ids in the static map. The constructor passes slots 3, 2 and 1 to the base in its
 * parameter order. With no variables, a rebind only clears the one flag that invalidateAll sets.
 */
package com.briritec.simplemart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.BririTec.SimpleMart.R;
import com.evnevo.app.view.AppTextView;

/**
 * Binds the bottom list dialog. It has no variables; DialogHelper adds the rows to container.
 */
public class LayoutDialogCommonStringListBindingImpl extends LayoutDialogCommonStringListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each id's number is its index in the array that mapBindings fills; for example
        // R.id.btnCancel lands in slot 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleLayout, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.btnCancel, 3);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;

    public LayoutDialogCommonStringListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array size: the root plus three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public LayoutDialogCommonStringListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first 0 means no observed fields; each cast must match the view type in the layout,
        // or construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (AppTextView) bindings[3]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag lets DataBindingUtil.getBinding on the root return this binding later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound; clearing the flags ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
