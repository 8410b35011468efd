/*
 * Binds the shelves screen: an included app bar, an action button whose visibility follows an
 * Integer total count, and a status bar view, a list and a scan button found by id only.
 * setTotalCount stores the value, sets bit 0x2 and requests a rebind; executeBindings then hides
 * the action button when the count is exactly 2 and shows it otherwise. App bar changes come back
 * through local field id 0 and set bit 0x1.
 */
package com.briritec.simplemart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.BririTec.SimpleMart.R;
import com.evnevo.android.booster.commons.databinding.CommonAppBarBinding;

public class FragmentMyShelvesBindingImpl extends FragmentMyShelvesBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root RelativeLayout, which also holds the app bar include, 1 the
        // action button, 2 the app bar binding, and 3 to 5 the views mapped by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"common_app_bar"},
            new int[] {2},
            new int[] {R.layout.common_app_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewStatusBar, 3);
        sViewsWithIds.put(R.id.rl_available, 4);
        sViewsWithIds.put(R.id.btnScan, 5);
    }
    /**
     * Bit 0x1 means the app bar changed, 0x2 the total count changed and 0x4 a full rebind; -1
     * sets every bit until the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final RelativeLayout mboundView0;

    public FragmentMyShelvesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentMyShelvesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local field ids, just the app bar at id 0; the
        // remaining arguments are the action button from slot 1, the scan button from slot 5, the
        // list from slot 4 and the status bar view from slot 3.
        super(bindingComponent, root, 1
            , (CommonAppBarBinding) bindings[2]
            , (com.evnevo.app.view.AppButton) bindings[1]
            , (com.evnevo.app.view.AppButton) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.view.View) bindings[3]
            );
        setContainedBinding(this.appBar);
        // The action button is the only view here with a bound attribute, its visibility.
        this.actionButton.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 replaces any earlier bits and falls inside the 0x6 mask, so the
                // count is applied again on the next pass.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 43 is accepted, the same id setTotalCount notifies; other ids return
        // false.
        if (43 == variableId) {
            setTotalCount((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTotalCount(@Nullable java.lang.Integer TotalCount) {
        // The value is stored before bit 0x2 is set so the scheduled rebind reads the new count.
        this.mTotalCount = TotalCount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((CommonAppBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(CommonAppBarBinding AppBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer totalCount = mTotalCount;
        int totalCount2 = 0;
        int totalCountInt2Int8 = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxTotalCountInt = false;

        // Mask 0x6 covers a changed count (0x2) and a full rebind (0x4); safeUnbox below turns a
        // null count into 0.
        if ((dirtyFlags & 0x6L) != 0) {


            // read androidx.databinding.ViewDataBinding.safeUnbox(totalCount)
            totalCount2 = androidx.databinding.ViewDataBinding.safeUnbox(totalCount);
            // read androidx.databinding.ViewDataBinding.safeUnbox(totalCount) == 2
            androidxDatabindingViewDataBindingSafeUnboxTotalCountInt = (totalCount2) == (2);
            if((dirtyFlags & 0x6L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxTotalCountInt) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(totalCount) == 2 ? View.GONE : View.VISIBLE
            totalCountInt2Int8 = ((androidxDatabindingViewDataBindingSafeUnboxTotalCountInt) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Worked cases: a count of 2 gives GONE; a count of 3 or a null count, unboxed to 0,
            // gives VISIBLE.
            this.actionButton.setVisibility(totalCountInt2Int8);
        }
        // The included app bar runs its own pending bindings on every pass, whatever bits were
        // set.
        executeBindingsOn(appBar);
    }
}
