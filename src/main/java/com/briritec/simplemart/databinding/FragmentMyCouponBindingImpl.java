/*
 * Drives the three tabs of a coupon list header from the view model's tab index and sends tab
 * clicks back to the view model. The tabIndex LiveData is watched as local field 1, and its
 * changes set bit 0x2. A new view model sets 0x4 and invalidateAll sets 0x8. executeBindings runs
 * when any of these is set (mask 0xe): it unboxes the index and disables the tab whose number
 * matches it (1 all, 2 unused, 3 used), leaving the other two enabled. Click listeners are
 * attached only on a full pass. Each one calls _internalCallbackOnClick with its source id, and
 * that method passes the tab number to setTabIndex on whatever view model is current at click
 * time.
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
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.BririTec.SimpleMart.R;
import com.evnevo.android.booster.commons.databinding.CommonAppBarBinding;
import com.evnevo.app.module.personal.viewmodel.MyCouponViewModel;
import com.evnevo.app.view.AppTextView;

import callback.ViewClickListener;

public class FragmentMyCouponBindingImpl extends FragmentMyCouponBinding implements ViewClickListener.ClickCallback {

    /**
     * Six slots: the app bar is included into the root at slot 4, and the RecyclerView takes slot
     * 5.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0, new String[]{"common_app_bar"}, new int[]{4}, new int[]{R.layout.common_app_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.record_ry, 5);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public final LinearLayoutCompat mboundView00;
    /**
     * The unused tab at slot 2 and the used tab at slot 3 are bound here; the all tab at slot 1 is
     * held by the base class.
     */
    @NonNull
    public final AppTextView tabUnusedText;
    @NonNull
    public final AppTextView tabUsedText;
    /**
     * The callback names do not follow their source ids: mCallback11 carries id 3 (used tab),
     * mCallback12 id 1 (all tab) and mCallback13 id 2 (unused tab).
     */
    @Nullable
    public final View.OnClickListener mCallback11;
    @Nullable
    public final View.OnClickListener mCallback12;
    @Nullable
    public final View.OnClickListener mCallback13;

    public FragmentMyCouponBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Two local fields: slot 0 is the app bar and slot 1 is the view model's tabIndex LiveData.
     */
    public FragmentMyCouponBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , 2
            , (CommonAppBarBinding) bindings[4]
            , (AppTextView) bindings[1]
            , (RecyclerView) bindings[5]
            );
        setContainedBinding(this.appBar);
        this.tabAll.setTag(null);
        this.mboundView00 = (LinearLayoutCompat) bindings[0];
        this.mboundView00.setTag(null);
        this.tabUnusedText = (AppTextView) bindings[2];
        this.tabUnusedText.setTag(null);
        this.tabUsedText = (AppTextView) bindings[3];
        this.tabUsedText.setTag(null);
        setRootTag(root);
        // These source ids must match the case labels in _internalCallbackOnClick, or a click
        // would set the wrong tab or do nothing.
        mCallback11 = new ViewClickListener(this, 3);
        mCallback12 = new ViewClickListener(this, 1);
        mCallback13 = new ViewClickListener(this, 2);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in mask 0xe and is the only bit checked by the listener block, so a
                // full invalidation both recomputes the tab states and attaches the listeners.
                mDirtyFlags = 0x8L;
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
        if (63 == variableId) {
            setViewModel((MyCouponViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MyCouponViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in mask 0xe, so a new view model recomputes the tab states and
            // re-registers its tabIndex.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((CommonAppBarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelTabIndex((MutableLiveData<Integer>) object, fieldId);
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
    private boolean onChangeViewModelTabIndex(MutableLiveData<Integer> ViewModelTabIndex, int fieldId) {
        // A tabIndex change sets 0x2, which triggers only the tab-state part of the next pass and
        // not the listener block.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared under the lock so that changes arriving during the pass are
        // kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyCouponViewModel viewModel = mViewModel;
        int viewModelTabIndex = 0;
        boolean tabIsUsed = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelTabIndex2 = false;
        boolean tabIsUnused = false;
        boolean tabIsAlls = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelTabIndex3 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelTabIndex1TabAll = false;
        Integer viewModelTabIndexGetValue = null;
        LiveData<Integer> viewModelTabIndex1 = null;

        // Mask 0xe is tabIndex 0x2 plus view model 0x4 plus full refresh 0x8.
        if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.tabIndex
                    viewModelTabIndex1 = viewModel.getTabIndex();
                }
            // Swaps the LiveData watched in slot 1 for the current one, or drops the observation
            // when the view model is null. Data binding observes LiveData only once a lifecycle
            // owner is set.
            updateLiveDataRegistration(1, viewModelTabIndex1);

                if (viewModelTabIndex1 != null) {
                    // read viewModel.tabIndex.getValue()
                    viewModelTabIndexGetValue = viewModelTabIndex1.getValue();
                }

                // A null value, or a missing view model, unboxes to 0, which matches no tab, so
                // all three tabs stay enabled.
                viewModelTabIndex = ViewDataBinding.safeUnbox(viewModelTabIndexGetValue);

                // Example: an index of 2 gives false, true, false, so tabAll is enabled,
                // tabUnusedText is disabled and tabUsedText is enabled.
                androidxDatabindingViewDataBindingSafeUnboxViewModelTabIndex1TabAll = (viewModelTabIndex) == (1);
                androidxDatabindingViewDataBindingSafeUnboxViewModelTabIndex2 = (viewModelTabIndex) == (2);
                androidxDatabindingViewDataBindingSafeUnboxViewModelTabIndex3 = (viewModelTabIndex) == (3);
            if((dirtyFlags & 0xeL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelTabIndex1TabAll) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xeL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelTabIndex2) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xeL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelTabIndex3) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // the selected tab is disabled
                tabIsAlls = !androidxDatabindingViewDataBindingSafeUnboxViewModelTabIndex1TabAll;
                tabIsUnused = !androidxDatabindingViewDataBindingSafeUnboxViewModelTabIndex2;
                tabIsUsed = !androidxDatabindingViewDataBindingSafeUnboxViewModelTabIndex3;
        }

        if ((dirtyFlags & 0xeL) != 0) {
                // Each flag is the negation of its match, so at most one tab is disabled at a
                // time.
                this.tabAll.setEnabled(tabIsAlls);
                this.tabUnusedText.setEnabled(tabIsUnused);
                this.tabUsedText.setEnabled(tabIsUsed);
        }
        // Only a full invalidation attaches listeners. They need no refresh on a view model change
        // because each click reads mViewModel afresh.
        if ((dirtyFlags & 0x8L) != 0) {
                this.tabAll.setOnClickListener(mCallback12);
                this.tabUnusedText.setOnClickListener(mCallback13);
                this.tabUsedText.setOnClickListener(mCallback11);
        }
        // The app bar is executed on every pass whatever the bits are.
        executeBindingsOn(appBar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // The source id chooses the tab number. Each case copies mViewModel into a local and does
        // nothing if it is null, so a click before a view model is set is dropped.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                MyCouponViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Passes tab 3 to the view model; if that updates tabIndex, the slot 1
                    // observer sets 0x2 and the next pass disables the used tab.
                    viewModel.setTabIndex(3);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                MyCouponViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Tab 1 corresponds to the all tab, whose enabled state is tied to an index of
                    // 1.
                    viewModel.setTabIndex(1);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                MyCouponViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Tab 2 corresponds to the unused tab, whose enabled state is tied to an index
                    // of 2.
                    viewModel.setTabIndex(2);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): appBar
        flag 1 (0x2L): viewModel.tabIndex
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.tabIndex.getValue()) == (1) ? 0x20L : 0x10L
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.tabIndex.getValue()) == (1) ? 0x20L : 0x10L
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.tabIndex.getValue()) == (2) ? 0x80L : 0x40L
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.tabIndex.getValue()) == (2) ? 0x80L : 0x40L
        flag 8 (0x100L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.tabIndex.getValue()) == (3) ? 0x200L : 0x100L
        flag 9 (0x200L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.tabIndex.getValue()) == (3) ? 0x200L : 0x100L
    flag mapping end*/
}
