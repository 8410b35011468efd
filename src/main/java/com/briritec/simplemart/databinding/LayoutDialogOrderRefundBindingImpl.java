/*
 * Maps the refund dialog's views into a five-slot array, with slot 0 the root frame and slots 1 to
 * 4 the ids in the static map, then passes four of them to the base. Construction requests one
 * pass, and that pass only clears the single dirty flag because nothing is bound.
 */
package com.briritec.simplemart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.BririTec.SimpleMart.R;
import com.evnevo.app.view.AppButton;
import com.evnevo.app.view.AppTextView;

/**
 * Binds the refund dialog. It has no variables; DialogHelper fills the list and handles the
 * buttons.
 */
public class LayoutDialogOrderRefundBindingImpl extends LayoutDialogOrderRefundBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The slot order follows this map, not the base's parameters: btnClose 1, recyclerView 2,
        // btnDesc 3, btnRefund 4.
        sViewsWithIds.put(R.id.btnClose, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.btnDesc, 3);
        sViewsWithIds.put(R.id.btnRefund, 4);
    }
    // views
    @NonNull
    public final FrameLayout mboundView0;

    public LayoutDialogOrderRefundBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the root plus four ids; the size must exceed the largest slot, which is 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public LayoutDialogOrderRefundBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base's parameter order, taking slots 1, 3, 4 and then 2, so
        // recyclerView in slot 2 is the last argument.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (AppTextView) bindings[3]
            , (AppButton) bindings[4]
            , (RecyclerView) bindings[2]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the root's tag after mapping, which leaves it free for callers.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // After construction, hasPendingBindings stays true until the scheduled pass
                // clears this flag.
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
