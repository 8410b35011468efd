/*
 * Binds a limited-time flash-sale screen to a LimitedTimeSecKillViewModel. Two text tabs follow
 * the view model's selectedPosition LiveData, and their clicks go back to selectPosition. Changes
 * come in through setViewModel, the LiveData observer and the two included layouts (app bar and
 * read count); each one sets a bit in mDirtyFlags and requests a rebind. executeBindings takes and
 * clears those bits under the lock, recomputes only the expressions whose inputs changed, then
 * rebinds the included layouts. Clicks reach _internalCallbackOnClick through ViewClickListener,
 * and the listener's source id picks the position.
 */
package com.briritec.simplemart.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.BririTec.SimpleMart.R;

import callback.ViewClickListener;

/**
 * Implements ClickCallback so both ViewClickListener instances can route clicks here, each tagged
 * with its own source id.
 */
public class FragmentLimitedTimeSeckillLayoutBindingImpl extends FragmentLimitedTimeSeckillLayoutBinding implements ViewClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    public final android.widget.FrameLayout mboundView1;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView2;
    @NonNull
    public final com.evnevo.app.view.AppTextView mboundView4;
    /**
     * Attached to actionTextOne; fires source id 1, which selects position 1. mCallback2 does the
     * same for mboundView4 with id 2.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    /**
     * Bit set laid out in the flag mapping at the end of the class. It starts as all ones until
     * the constructor's invalidateAll assigns 0x10, and it is only read or written inside
     * synchronized(this).
     */
    public long mDirtyFlags = -1L;

    static {
        // Nine slots in the bindings array: 0 to 4 are tagged views, 5 and 6 hold the included
        // layouts' bindings, and 7 and 8 are views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The view in slot 1 hosts the common_app_bar include, whose binding lands in slot 5;
        // likewise slot 2 hosts layout_read_count, bound into slot 6.
        sIncludes.setIncludes(1
                , new String[]{"common_app_bar"}
                , new int[]{5}
                , new int[]{R.layout.common_app_bar});
        sIncludes.setIncludes(2
                , new String[]{"layout_read_count"}
                , new int[]{6}
                , new int[]{R.layout.layout_read_count});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.smartRefreshLayout, 7);
        sViewsWithIds.put(R.id.sec_kill_ry, 8);
    }

    public FragmentLimitedTimeSeckillLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public FragmentLimitedTimeSeckillLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields: 0 and 1 are the included bindings and 2 is
        // the selectedPosition LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
                , (com.evnevo.android.booster.commons.databinding.CommonAppBarBinding) bindings[5]
                , (com.evnevo.app.view.AppTextView) bindings[3]
                , (LayoutReadCountBinding) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
                );
        // Registers the include as a child binding so it is tracked with this one.
        setContainedBinding(this.appBarOne);
        // Tags are cleared once the views are captured in the bindings array.
        this.actionTextOne.setTag(null);
        setContainedBinding(this.layoutReadCountOne);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (com.evnevo.app.view.AppTextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ViewClickListener(this, 2);
        mCallback1 = new ViewClickListener(this, 1);
        // Forces the first full bind, which also attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 has no variable behind it and acts as the full-invalidate bit. Assigning
                // rather than OR-ing also replaces the all-ones starting value.
                mDirtyFlags = 0x10L;
        }
        appBarOne.invalidateAll();
        layoutReadCountOne.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding or either included binding still has unapplied changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBarOne.hasPendingBindings()) {
            return true;
        }
        if (layoutReadCountOne.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 63 is the viewModel variable id. Any other id returns false so the caller knows it was
        // not taken, and a value of the wrong type fails the cast.
        if (63 == variableId) {
            setViewModel((com.evnevo.app.module.preorder.viewmodel.LimitedTimeSecKillViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evnevo.app.module.preorder.viewmodel.LimitedTimeSecKillViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 lies inside the 0x1c mask, so a new model causes its LiveData to be re-read and
            // re-observed.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBarOne.setLifecycleOwner(lifecycleOwner);
        layoutReadCountOne.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the registration order used by the constructor and executeBindings.
        // Returning true accepts the change so a rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBarOne((com.evnevo.android.booster.commons.databinding.CommonAppBarBinding) object, fieldId);
            case 1 :
                return onChangeLayoutReadCountOne((LayoutReadCountBinding) object, fieldId);
            case 2 :
                return onChangeViewModelData((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBarOne(com.evnevo.android.booster.commons.databinding.CommonAppBarBinding AppBarOne, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    // An include change only sets its bit; executeBindings rebinds both includes
                    // on every pass anyway.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            return false;
        }
    private boolean onChangeLayoutReadCountOne(LayoutReadCountBinding LayoutReadCountOne, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            return false;
        }
    private boolean onChangeViewModelData(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    // A new selectedPosition value sets 0x4, which is inside the 0x1c mask.
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            return false;
        }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing together under the lock keeps any change that arrives during
            // binding for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxViewModelData = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelData = null;
        boolean viewModelDataInt1 = false;
        boolean viewModelDataInt2 = false;
        com.evnevo.app.module.preorder.viewmodel.LimitedTimeSecKillViewModel viewModel = mViewModel;
        boolean zViewModelDataGetValue1 = false;
        boolean zViewModelDataGetValue2 = false;

        // 0x1c covers selectedPosition (0x4), viewModel (0x8) and a full invalidate (0x10).
        if ((dirtyFlags & 0x1cL) != 0) {
            if (viewModel != null) {
                // read viewModel.selectedPosition
                viewModelData = viewModel.getSelectedPosition();
            }
            // Re-registers local field 2 on each pass so the observer follows the current model's
            // LiveData, or drops it when the model is null.
            updateLiveDataRegistration(2, viewModelData);


            // safeUnbox turns a null value into 0. So with no model, no LiveData or no value, both
            // tabs end up enabled and unflagged.
            if (viewModelData != null) {
                // read viewModel.selectedPosition.value
                androidxDatabindingViewDataBindingSafeUnboxViewModelData = androidx.databinding.ViewDataBinding.safeUnbox(viewModelData.getValue());
            }


            // Example: a value of 1 makes viewModelDataInt1 true and viewModelDataInt2 false, so
            // actionTextOne is disabled and flagged while mboundView4 stays enabled; a value of 2
            // does the reverse.
            viewModelDataInt1 = ((androidxDatabindingViewDataBindingSafeUnboxViewModelData) == (1));
            viewModelDataInt2 = ((androidxDatabindingViewDataBindingSafeUnboxViewModelData) == (2));
            // The bits above 0x10 only mark in the local copy which branch each comparison took.
            if((dirtyFlags & 0x1cL) != 0) {
                if(viewModelDataInt1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x1cL) != 0) {
                if(viewModelDataInt2) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


            zViewModelDataGetValue1 = !viewModelDataInt1;
            zViewModelDataGetValue2 = !viewModelDataInt2;
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // A disabled view does not deliver clicks, so the selected tab cannot re-select
            // itself. showTextViewFlags gets the selection as its third flag, with the first two
            // passed as null.
            this.actionTextOne.setEnabled(zViewModelDataGetValue1);
            com.evnevo.android.booster.commons.databinding.BindingAdaptersKt.showTextViewFlags(this.actionTextOne, (java.lang.Boolean) null, (java.lang.Boolean) null, viewModelDataInt1);
            this.mboundView4.setEnabled(zViewModelDataGetValue2);
            com.evnevo.android.booster.commons.databinding.BindingAdaptersKt.showTextViewFlags(this.mboundView4, (java.lang.Boolean) null, (java.lang.Boolean) null, viewModelDataInt2);
        }
        // The listeners never change, so they are attached only on a full invalidate.
        if ((dirtyFlags & 0x10L) != 0) {

            this.actionTextOne.setOnClickListener(mCallback1);
            this.mboundView4.setOnClickListener(mCallback2);
        }
        // The included layouts are rebound after this layout's own expressions, on every pass.
        executeBindingsOn(appBarOne);
        executeBindingsOn(layoutReadCountOne);
    }
    // click callback; sourceId tells which listener fired
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Id 1 (actionTextOne) selects position 1 and id 2 (mboundView4) selects position 2; if no
        // view model is set, the click is ignored.
        switch(sourceId) {
            case 1: {
                com.evnevo.app.module.preorder.viewmodel.LimitedTimeSecKillViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.selectPosition(1);
                }
                break;
            }
            case 2: {
                com.evnevo.app.module.preorder.viewmodel.LimitedTimeSecKillViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.selectPosition(2);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): appBarOne
        flag 1 (0x2L): layoutReadCountOne
        flag 2 (0x4L): viewModelData
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
