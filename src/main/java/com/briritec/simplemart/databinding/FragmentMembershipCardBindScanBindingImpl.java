/*
 * Wires the card scanner layout's six views into its base binding and tracks only whether a rebind
 * is pending. Construction maps the inflated tree into seven slots, casts each slot into the base
 * constructor and ends with invalidateAll. After that, hasPendingBindings and executeBindings test
 * and clear one flag word under the object's lock.
 */
package com.briritec.simplemart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.BririTec.SimpleMart.R;
import com.evnevo.app.view.AppTextView;
import com.king.mlkit.vision.barcode.ViewfinderView;

/**
 * The card scanner: camera preview, viewfinder, the scan frame and the close and photo buttons.
 * Nothing is bound.
 */
public class FragmentMembershipCardBindScanBindingImpl extends FragmentMembershipCardBindScanBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so these 6 ids need the 7 slots asked for below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.previewView, 1);
        sViewsWithIds.put(R.id.viewfinderView, 2);
        sViewsWithIds.put(R.id.viewStatusBar, 3);
        sViewsWithIds.put(R.id.imgScan, 4);
        sViewsWithIds.put(R.id.btnClose, 5);
        sViewsWithIds.put(R.id.btnSelectPhoto, 6);
    }

    @NonNull
    private final FrameLayout rootLayout;

    public FragmentMembershipCardBindScanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentMembershipCardBindScanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base parameter order differs from slot order: btnClose is slot 5, btnSelectPhoto slot 6
        // and previewView slot 1. The 0 means no observed fields.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[5]
            , (AppTextView) bindings[6]
            , (AppCompatImageView) bindings[4]
            , (PreviewView) bindings[1]
            , (View) bindings[3]
            , (ViewfinderView) bindings[2]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        // Clears the root's layout tag after mapping; setRootTag then ties this binding to the
        // root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One bit stands for a full rebind; there are no other flags to keep.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero from construction until the first bind pass clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and keeps nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change marks anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking and clearing the flags under the lock keeps a concurrent invalidateAll from
            // being lost; no view needs updating.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits are set as a start state; the constructor's invalidateAll replaces it with 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
