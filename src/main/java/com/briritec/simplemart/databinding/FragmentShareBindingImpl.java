/*
 * Binds a two-tab share screen: two text views act as tab buttons, and the view model's
 * selectedPosition LiveData decides which of them is disabled. A click on either goes through a
 * ViewClickListener built with this binding and a source id; _internalCallbackOnClick then calls
 * selectPosition on the view model. The resulting LiveData change sets a dirty bit, and
 * executeBindings re-reads the position and updates the enabled state. The included app bar has
 * its own binding, which this class invalidates, checks for pending work, gives the lifecycle
 * owner and executes in the same pass.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.BririTec.SimpleMart.R;

import callback.ViewClickListener;

public class FragmentShareBindingImpl extends FragmentShareBinding implements ViewClickListener.ClickCallback  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Seven slots: the root at 0, bound views at 1 to 3, the included app bar binding at 4,
        // and the id-only views at 5 and 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // The common_app_bar layout is included inside the view at slot 1, and its binding is
        // stored at slot 4.
        sIncludes.setIncludes(1,
            new String[]{"common_app_bar"},
            new int[]{4},
            new int[]{R.layout.common_app_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnRedeemIcn, 5);
        sViewsWithIds.put(R.id.viewPager, 6);
    }

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    public final android.widget.FrameLayout mboundView1;
    @NonNull
    public final com.evnevo.app.view.AppTextView mboundView2;
    @NonNull
    public final com.evnevo.app.view.AppTextView mboundView3;

    /**
     * Click listener for mboundView2 with source id 1. It is attached only on a full rebind,
     * because it never changes.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    /**
     * Click listener for mboundView3 with source id 2.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback5;

    public FragmentShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public FragmentShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Two local fields: slot 0 for the app bar binding and slot 1 for selectedPosition.
        super(bindingComponent, root, 2
                , (com.evnevo.android.booster.commons.databinding.CommonAppBarBinding) bindings[4]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
                , (androidx.viewpager2.widget.ViewPager2) bindings[6]
        );
        setContainedBinding(this.appBar);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.evnevo.app.view.AppTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.evnevo.app.view.AppTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new ViewClickListener(this, 1);
        mCallback5 = new ViewClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the only bit that attaches click listeners, and it is also in mask 0xe,
                // so a full invalidation both re-reads the position and re-attaches the listeners.
                mDirtyFlags = 0x8L;
        }
        // The included binding keeps its own flags, so it is invalidated separately.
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
        // Pending work in the included binding also counts as pending for this one.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 63 is the same id that setViewModel passes to notifyPropertyChanged. Any other id
        // returns false.
        if (63 == variableId) {
            setViewModel((com.evnevo.app.module.share.viewmodel.ShareViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evnevo.app.module.share.viewmodel.ShareViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in mask 0xe, so a new view model re-reads and re-registers
            // selectedPosition.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so its LiveData observers follow this screen's
        // lifecycle.
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the local field order given to the super constructor and
        // updateLiveDataRegistration.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((com.evnevo.android.booster.commons.databinding.CommonAppBarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelSelectedPosition((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(com.evnevo.android.booster.commons.databinding.CommonAppBarBinding AppBar, int fieldId) {
        // Sets bit 0x1, which is in neither 0xe nor 0x8; the app bar's own views are refreshed by
        // executeBindingsOn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedPosition(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSelectedPosition, int fieldId) {
        // A whole-object change of selectedPosition sets bit 0x2, which is in mask 0xe.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelSelectedPosition = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedPositionGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedPositionGetValue1 = false;
        boolean viewModelSelectedPositionGetValueJavaLangObjectNullAndroidxDatabindingViewDataBindingSafeUnboxViewModelSelectedPositionGetValue1 = false;
        boolean viewModelSelectedPositionGetValueJavaLangObjectNullAndroidxDatabindingViewDataBindingSafeUnboxViewModelSelectedPositionGetValue = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedPositionGetValue0 = 0;
        com.evnevo.app.module.share.viewmodel.ShareViewModel viewModel = mViewModel;
        java.lang.Integer viewModelSelectedPositionGetValue = null;

        // 0xe is selectedPosition 0x2, view model 0x4 and full rebind 0x8.
        if ((dirtyFlags & 0xeL) != 0) {



                // read viewModel != null ? viewModel.selectedPosition : null
                if (viewModel != null) {
                    viewModelSelectedPosition = viewModel.getSelectedPosition();
                }
                // Ties the current LiveData to slot 1. Null, when there is no view model, leaves
                // the slot with nothing to observe.
                updateLiveDataRegistration(1, viewModelSelectedPosition);


                if (viewModelSelectedPosition != null) {
                    // read viewModel.selectedPosition.getValue()
                    viewModelSelectedPositionGetValue = viewModelSelectedPosition.getValue();
                }


                // read safeUnbox(viewModel.selectedPosition.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedPositionGetValue0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedPositionGetValue);


                // read safeUnbox(viewModel.selectedPosition.getValue()) == 0
                androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedPositionGetValue = (androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedPositionGetValue0) == (0);
            if((dirtyFlags & 0xeL) != 0) {
                // Bits from 0x10 to 0x80 only record the branch taken in the local copy and do not
                // reach mDirtyFlags.
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedPositionGetValue) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read safeUnbox(viewModel.selectedPosition.getValue()) == 1
                androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedPositionGetValue1 = (androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedPositionGetValue0) == (1);
            if((dirtyFlags & 0xeL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedPositionGetValue1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read !(safeUnbox(viewModel.selectedPosition.getValue()) == 1)
                viewModelSelectedPositionGetValueJavaLangObjectNullAndroidxDatabindingViewDataBindingSafeUnboxViewModelSelectedPositionGetValue1 = !androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedPositionGetValue1;
                // read !(safeUnbox(viewModel.selectedPosition.getValue()) == 0)
                viewModelSelectedPositionGetValueJavaLangObjectNullAndroidxDatabindingViewDataBindingSafeUnboxViewModelSelectedPositionGetValue = !androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedPositionGetValue;
        }
        // Position 0 disables mboundView2 and enables mboundView3; position 1 does the reverse. A
        // null value or a missing view model unboxes to 0 and acts like 0. Any other value, such
        // as 2, enables both.
        if ((dirtyFlags & 0xeL) != 0) {
            this.mboundView2.setEnabled(viewModelSelectedPositionGetValueJavaLangObjectNullAndroidxDatabindingViewDataBindingSafeUnboxViewModelSelectedPositionGetValue);
            this.mboundView3.setEnabled(viewModelSelectedPositionGetValueJavaLangObjectNullAndroidxDatabindingViewDataBindingSafeUnboxViewModelSelectedPositionGetValue1);
        }
        // Only a full rebind attaches the listeners; a change of view model or position leaves
        // them in place.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView2.setOnClickListener(mCallback4);
            this.mboundView3.setOnClickListener(mCallback5);
        }
        // Runs the included app bar binding's pending work after this binding's own views are
        // written.
        executeBindingsOn(appBar);
    }

    // source 1 selects the first page, source 2 the second
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Unknown source ids do nothing, and a click made while no view model is set is dropped.
        if (sourceId != 1) {
            if (sourceId != 2) {
                return;
            }
            com.evnevo.app.module.share.viewmodel.ShareViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // read viewModel.selectPosition(1)
                viewModel.selectPosition(1);
            }
            return;
        }
        com.evnevo.app.module.share.viewmodel.ShareViewModel viewModel = mViewModel;
        if (viewModel != null) {
            // read viewModel.selectPosition(0)
            viewModel.selectPosition(0);
        }
    }
    // dirty flag: 0x1 appBar, 0x2 viewModel.selectedPosition, 0x4 viewModel, 0x8 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
