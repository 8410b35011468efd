/*
 * Inflates the store list page around two included bindings, the app bar and the search box, and
 * finds the recycler view by id. Each lifecycle call fans out to both children. invalidateAll and
 * setLifecycleOwner reach each one, and hasPendingBindings is true if this binding or either child
 * has work. setViewModel stores the model under bit 0x4, while local fields 0 and 1 set bits 0x1
 * and 0x2.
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
import com.evnevo.app.module.buyTake.viewmodel.BuyTakeStoreListViewModel;

/**
 * The store list of a buy-and-take sale: the app bar, the search box and the store list. The view
 * model is kept for the layout; no view reads it.
 */
public class FragmentBuyTakeStoreListBindingImpl extends FragmentBuyTakeStoreListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: the root in 0 includes common_app_bar into slot 1 and layout_search into
        // slot 2, and the recycler view takes slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"common_app_bar", "layout_search"},
            new int[] {1, 2},
            new int[] {R.layout.common_app_bar, R.layout.layout_search});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 3);
    }

    @NonNull
    private final LinearLayoutCompat rootLayout;

    public FragmentBuyTakeStoreListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentBuyTakeStoreListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable local fields are reserved, one for each included binding.
        super(bindingComponent, root, 2
            , (CommonAppBarBinding) bindings[1]
            , (LayoutSearchBinding) bindings[2]
            , (RecyclerView) bindings[3]
            );
        // Both children are assigned inside super(), so they can only be linked to this parent
        // after that call returns.
        setContainedBinding(this.appBar);
        setContainedBinding(this.layoutSearch);
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is the top bit, above the two field bits and the model bit 0x4. A full
            // invalidate also resets both children.
            mDirtyFlags = 0x8L;
        }
        appBar.invalidateAll();
        layoutSearch.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with pending work counts as pending here. The app bar is checked first, then the
        // search box, and the first hit returns.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        if (layoutSearch.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 63 is accepted, the same id setViewModel notifies; any other id returns false.
        if (63 == variableId) {
            setViewModel((BuyTakeStoreListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BuyTakeStoreListViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // The model bit is set under the lock that executeBindings takes. Observers are then
            // told and a pass is scheduled.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
        // Both children get the same owner as this binding, so their bindings follow this screen's
        // lifecycle.
        layoutSearch.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Field 0 sets 0x1 and field 1 sets 0x2; any other local field returns false.
                return onChangeField(fieldId, 0x1L);
            case 1:
                return onChangeField(fieldId, 0x2L);
        }
        return false;
    }

    private boolean onChangeField(int fieldId, long flag) {
        // A change counts only with field id 0. Other ids return false and leave the flags as they
        // are.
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
            // The flags are read and cleared under the lock, so bits set after this point belong
            // to the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each child's pending bindings run within this pass, app bar first, then the search box.
        executeBindingsOn(appBar);
        executeBindingsOn(layoutSearch);
    }

    /**
     * Every bit starts set, so the binding is pending until the constructor's invalidateAll
     * narrows the flags to 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
