/*
 * Builds the QR page binding from an inflated root. mapBindings fills three slots: the root layout
 * at 0, the included app bar binding at 1 and the image view at 2. The constructor stores them,
 * attaches the app bar as a contained binding and requests a first rebind. Since no variable
 * exists, executeBindings only resets the flags and runs the app bar's bindings.
 */
package com.briritec.simplemart.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.BririTec.SimpleMart.R;

/**
 * QR code page. No variables; the screen draws the image itself.
 */
public class FragmentQrcodeScreenBindingImpl extends FragmentQrcodeScreenBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The root at slot 0 holds the common app bar include, bound into slot 1.
        sIncludes.setIncludes(0,
            new String[] {"common_app_bar"},
            new int[] {1},
            new int[] {R.layout.common_app_bar});
        sViewsWithIds = new SparseIntArray();
        // The image view's slot, 2, must match the bindings[2] cast below.
        sViewsWithIds.put(R.id.ivQrCode, 2);
    }

    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public FragmentQrcodeScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots in total: the root, the app bar and the image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentQrcodeScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.evnevo.android.booster.commons.databinding.CommonAppBarBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        // Makes this binding the app bar's container, so the bar's rebinds run inside this page's
        // pass.
        setContainedBinding(this.appBar);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-rebind bit; the app bar gets its own invalidateAll right after.
            mDirtyFlags = 0x2L;
        }
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The page is pending while either its own flags or the app bar's bindings are
        // outstanding.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable exists here, so every id returns false.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the app bar, field 0, with a whole-object change (fieldId 0) sets a bit: 1L << 0 =
        // 0x1.
        if (localFieldId < 1 && fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the app bar runs, so a change arriving meanwhile sets a new bit and
            // forces another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(appBar);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBar
        flag 1 (0x2L): null
    flag mapping end*/
}
