/*
 * Binds a string-list row whose only binding is a hidden flag: when it is true the view in slot 1
 * is set to GONE, otherwise to VISIBLE. setHidden sets bit 0x1 and requests a rebind, and
 * invalidateAll sets bit 0x2. executeBindings consumes both bits through mask 0x3.
 */
package com.briritec.simplemart.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.biometric.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evnevo.app.view.AppTextView;

public class ItemCommonStringListBindingImpl extends ItemCommonStringListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The content view has an id but no binding expression, so it lands in slot 2 and is
        // handed to the parent as an AppTextView.
        sViewsWithIds.put(R.id.content, 2);
    }
    // views
    @NonNull
    public final LinearLayoutCompat mboundView0;
    @NonNull
    public final View mboundView1;

    public ItemCommonStringListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root container, the bound view at index 1, and the content view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemCommonStringListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppTextView) bindings[2]
            );
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Forces a first pass, so slot 1 gets a visibility even if setHidden is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only variable id 22 is accepted; any other id returns false.
        if (22 == variableId) {
            setHidden((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHidden(@Nullable Boolean Hidden) {
        this.mHidden = Hidden;
        synchronized(this) {
            // Set under the same lock that executeBindings uses to read and clear, so a change is
            // not lost between passes.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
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
            dirtyFlags = mDirtyFlags;
            // Each change is consumed by one pass, because the flags are taken and cleared
            // together.
            mDirtyFlags = 0;
        }
        Boolean hidden = mHidden;
        int hiddenViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(hidden)
                boolean androidxDatabindingViewDataBindingSafeUnboxHidden = ViewDataBinding.safeUnbox(hidden);
                if((dirtyFlags & 0x3L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxHidden) {
                            // These bits only record the branch taken; they lie outside mask 0x3
                            // and do not affect the write.
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                    // read (hidden) ? (View.GONE) : (View.VISIBLE)
                    hiddenViewGONEViewVISIBLE = androidxDatabindingViewDataBindingSafeUnboxHidden ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Only the visibility of the index-1 view is bound; the container and the content view
            // are never written here.
            this.mboundView1.setVisibility(hiddenViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
