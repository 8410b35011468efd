/*
 * Binds a layout that has views but no variables or expressions. The binding only collects the
 * root, an image view, a plain view and a web view into fields. invalidateAll and executeBindings
 * set and clear a single flag, and nothing is ever written to a view.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentConformityInvoiceWebBindingImpl extends FragmentConformityInvoiceWebBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts; the three views reached by id take slots 1 to 3, and the
        // root takes slot 0.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.BririTec.SimpleMart.R.id.viewStatusBar, 1);
        sViewsWithIds.put(com.BririTec.SimpleMart.R.id.btnClose, 2);
        sViewsWithIds.put(com.BririTec.SimpleMart.R.id.wv, 3);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llRoot;

    public FragmentConformityInvoiceWebBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 observed fields because nothing in the layout is bound.
     */
    public FragmentConformityInvoiceWebBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.view.View) bindings[1]
            , (android.webkit.WebView) bindings[3]
            );
        this.llRoot = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.llRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x1 is the only flag and serves only as the pending marker that hasPendingBindings
        // reports.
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
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No field is ever registered, so there is nothing to react to.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flag, after which hasPendingBindings returns false.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
