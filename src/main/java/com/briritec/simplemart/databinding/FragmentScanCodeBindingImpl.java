/*
 * Binds the scan-code layout, which has no variables and observes no data. The constructor places
 * the root FrameLayout in its own field and hands four id-bearing views to the superclass fields.
 * The dirty flags only record that a first pass is due; executeBindings just clears them, so
 * hasPendingBindings turns false after that pass.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentScanCodeBindingImpl extends FragmentScanCodeBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids map to slots 1 to 4 and the root takes slot 0, which is why mapBindings is given
        // five slots.
        sViewsWithIds.put(com.BririTec.SimpleMart.R.id.previewView, 1);
        sViewsWithIds.put(com.BririTec.SimpleMart.R.id.zbarView, 2);
        sViewsWithIds.put(com.BririTec.SimpleMart.R.id.viewStatusBar, 3);
        sViewsWithIds.put(com.BririTec.SimpleMart.R.id.btnClose, 4);
    }
    @NonNull
    public final android.widget.FrameLayout rootLayout;
    public long mDirtyFlags = 0xffffffffffffffffL;
    public FragmentScanCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentScanCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 declares no observable local fields, so nothing is registered for onFieldChange to
        // react to.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.camera.view.PreviewView) bindings[1]
            , (android.view.View) bindings[3]
            , (com.king.mlkit.vision.barcode.ViewfinderView) bindings[2]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag. It replaces the all-ones start value and means a pass is
                // pending.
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
        // Returns true for every id without storing the value, as this binding keeps no variables.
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
            mDirtyFlags = 0;
        }
    }
}
