/*
 * Concrete binding that turns the product detail view tree into typed fields and keeps the
 * included app bar binding in step with it. The public constructor maps the root into a six-slot
 * array. The private constructor casts each slot into the parent's fields, tags the root and marks
 * the binding dirty. After that, invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each handle this binding's flags and then pass the same call to the app bar, the
 * only part with bindings of its own.
 */
package com.briritec.simplemart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import com.BririTec.SimpleMart.R;
import com.evnevo.android.booster.commons.databinding.CommonAppBarBinding;

/**
 * The redeem page: the app bar, the redeem code (QR, text, refresh) and the list. Nothing is bound.
 */
public class FragmentMyProductDetailBindingImpl extends FragmentMyProductDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Slot 0, the root, includes the common_app_bar layout, whose binding lands in slot 1 of
        // the mapped array.
        sIncludes.setIncludes(0,
            new String[] {"common_app_bar"},
            new int[] {1},
            new int[] {R.layout.common_app_bar});
        // Maps view ids to slots 2 to 5. These indexes must match the casts in the private
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.ivQrCode, 3);
        sViewsWithIds.put(R.id.tvRedeemCode, 4);
        sViewsWithIds.put(R.id.btnRefresh, 5);
    }

    @NonNull
    private final LinearLayoutCompat rootLayout;

    public FragmentMyProductDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills six slots: 0 is the root, 1 the app bar, and 2 to 5 the views with
        // ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentMyProductDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, one observable slot, which case 0 in onFieldChange
        // serves.
        super(bindingComponent, root, 1
            , (CommonAppBarBinding) bindings[1]
            , (RecyclerView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Registers the app bar as a child binding of this one, so it is rebound along with it.
        setContainedBinding(this.appBar);
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        // Clears the root layout's tag before setRootTag tags the root with this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is this binding's own flag. Setting it makes hasPendingBindings report true
            // until the next executeBindings clears it.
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
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 maps to flag 0x1. fieldId 0 means the whole observed object
                // changed; any other fieldId returns false.
                return onChangeField(fieldId, 0x1L);
        }
        return false;
    }

    private boolean onChangeField(int fieldId, long flag) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reads and clears the flags under the lock, so a change that arrives during the run
            // sets fresh flags for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(appBar);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
