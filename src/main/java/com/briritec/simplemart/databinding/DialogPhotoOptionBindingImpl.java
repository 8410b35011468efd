/*
 * Finds the dialog's views by id and runs the binding cycle with no variables. setVariable accepts
 * any id, no field is observed, and executeBindings only clears the dirty flags. The constructor
 * maps the views into an array and hands three of them to the base class. It then tags the root,
 * and invalidateAll schedules one rebind that sets nothing.
 */
package com.briritec.simplemart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.BririTec.SimpleMart.R;
import com.evnevo.app.view.AppTextView;

/**
 * The photo source dialog: three rows the dialog code wires by field. Nothing is bound.
 */
public class DialogPhotoOptionBindingImpl extends DialogPhotoOptionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. The take, choose and cancel rows go
        // to slots 1, 2 and 3; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTakePhoto, 1);
        sViewsWithIds.put(R.id.tvChoosePhoto, 2);
        sViewsWithIds.put(R.id.tvCancel, 3);
    }

    @NonNull
    private final LinearLayoutCompat rootLayout;

    public DialogPhotoOptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an array of 4 slots: the root plus the
        // three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DialogPhotoOptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields. The slots are reordered to match the base parameters: slot 3
        // becomes tvCancel, slot 2 tvChoosePhoto and slot 1 tvTakePhoto.
        super(bindingComponent, root, 0
            , (AppTextView) bindings[3]
            , (AppTextView) bindings[2]
            , (AppTextView) bindings[1]
            );
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        // The root's layout tag is cleared once mapBindings has read it, and setRootTag then ties
        // the root view to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only dirty bit here. Once set, hasPendingBindings reports true until
            // executeBindings clears it.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set, so the binding counts as pending. Field initializers run before
     * the rest of the constructor body, so the constructor's invalidateAll then replaces this with
     * 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
