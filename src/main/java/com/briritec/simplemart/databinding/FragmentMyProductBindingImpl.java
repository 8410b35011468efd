/*
 * Binds a product screen layout that holds an included app bar, two text views used as tab
 * selectors and id-only views handed to the superclass. Setters and change callbacks OR bits into
 * mDirtyFlags under synchronized(this) and then request a rebind. executeBindings takes a snapshot
 * of those bits and reads the view model's getTabIndex() LiveData. It disables the text view whose
 * index (0 or 1) matches the current value, then runs the included app bar's bindings. Clicks on
 * the two text views come back through _internalCallbackOnClick as ids 1 and 2 and call
 * setTabIndex(0) or setTabIndex(1).
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import callback.ViewClickListener;

public class FragmentMyProductBindingImpl extends FragmentMyProductBinding implements ViewClickListener.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 8 matches the slot count passed to mapBindings. setIncludes(1, ...) places the
        // common_app_bar include inside the view at slot 1 (the FrameLayout) and stores its
        // binding in slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"common_app_bar"},
            new int[] {4},
            new int[] {com.BririTec.SimpleMart.R.layout.common_app_bar});
        // Views that are known only by id go into slots 5, 6 and 7, which the second constructor
        // casts and passes to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.BririTec.SimpleMart.R.id.btnShare, 5);
        sViewsWithIds.put(com.BririTec.SimpleMart.R.id.btnRecord, 6);
        sViewsWithIds.put(com.BririTec.SimpleMart.R.id.viewPager, 7);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    public final android.widget.FrameLayout mboundView1;
    @NonNull
    public final com.evnevo.app.view.AppTextView mboundView2;
    @NonNull
    public final com.evnevo.app.view.AppTextView mboundView3;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;

    public FragmentMyProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills an 8-slot array, using sIncludes and
        // sViewsWithIds for the views that have no binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentMyProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of locally observed fields: id 0 is the app bar binding and id 1 is
        // the tab index LiveData. These match the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.evnevo.android.booster.commons.databinding.CommonAppBarBinding) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            );
        // Registers the included app bar binding as a child of this binding, so its invalidation
        // and rebinding follow this binding's own.
        setContainedBinding(this.appBar);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the tag that mapBindings used to find the view, so later code that reads the view
        // tag does not see it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.evnevo.app.view.AppTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.evnevo.app.view.AppTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ViewClickListener(this, 1);
        mCallback3 = new ViewClickListener(this, 2);
        // Schedules the first binding pass, which attaches the click listeners and sets the
        // initial enabled states.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with only the full-invalidation bit 0x8. That bit
                // falls inside both the 0x8 listener mask and the 0xe recompute mask, so one pass
                // redoes everything.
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
        // Bindings also count as pending while the included app bar still has work, even when this
        // binding's own flags are clear.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 63 is the variable id that this layout binds to the view model. Any other id returns
        // false so the caller knows the variable was not accepted.
        if (63 == variableId) {
            setViewModel((com.evnevo.app.module.myProduct.viewmodel.MyProductViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evnevo.app.module.myProduct.viewmodel.MyProductViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 marks the view model as changed, which lies inside the 0xe mask that
            // re-reads the tab index.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner to the included binding so that its own LiveData observations follow
        // the same lifecycle.
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A fieldId of 0 signals a change to the whole observed object. Each handler ignores other
        // field ids and returns false for them.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((com.evnevo.android.booster.commons.databinding.CommonAppBarBinding) object, fieldId);
            case 1 :
                return onChangeStatus((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(com.evnevo.android.booster.commons.databinding.CommonAppBarBinding AppBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is outside the 0xe and 0x8 masks, so it causes no local view
                    // updates. The app bar refreshes itself through executeBindingsOn.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatus(androidx.lifecycle.MutableLiveData<java.lang.Integer> Status, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 falls inside 0xe, so a new tab index value recomputes both enabled
                    // states.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking the snapshot and clearing it under the lock means a change that arrives during
        // binding sets fresh bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxStatus = 0;
        java.lang.Integer statusValue = null;
        boolean statusEqualsZeroJavaLangIntegerZero = false;
        boolean statusEqualsOneJavaLangIntegerOne = false;
        boolean statusNotEqualsZero = false;
        boolean statusNotEqualsOne = false;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelStatus = null;
        com.evnevo.app.module.myProduct.viewmodel.MyProductViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xeL) != 0) {



                // With no view model, viewModelStatus stays null. Registering null under id 1 then
                // stops observation of any previously registered LiveData.
                if (viewModel != null) {
                    // read viewModel.status
                    viewModelStatus = viewModel.getTabIndex();
                }
            updateLiveDataRegistration(1, viewModelStatus);


            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModelStatus != null) {
                    // read viewModel.status.getValue()
                    statusValue = viewModelStatus.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.status.getValue())
                androidxDatabindingViewDataBindingSafeUnboxStatus = androidx.databinding.ViewDataBinding.safeUnbox(statusValue);
                // read (androidx.databinding.ViewDataBinding.safeUnbox(viewModel.status.getValue())) == (0)
                statusEqualsZeroJavaLangIntegerZero = (androidxDatabindingViewDataBindingSafeUnboxStatus) == (0);
                // read (androidx.databinding.ViewDataBinding.safeUnbox(viewModel.status.getValue())) == (1)
                statusEqualsOneJavaLangIntegerOne = (androidxDatabindingViewDataBindingSafeUnboxStatus) == (1);
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (statusEqualsZeroJavaLangIntegerZero) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (statusEqualsOneJavaLangIntegerOne) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            statusNotEqualsOne = !statusEqualsOneJavaLangIntegerOne;
            statusNotEqualsZero = !statusEqualsZeroJavaLangIntegerZero;
        }
        // Listeners are attached only on a full invalidation, such as the one from the
        // constructor, and not on every tab change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Each text view is enabled unless it is the selected tab. Value 1 enables mboundView2
            // and disables mboundView3, while value 2 leaves both enabled.
            this.mboundView2.setEnabled(statusNotEqualsZero);
            this.mboundView3.setEnabled(statusNotEqualsOne);
        }
        // Runs the included app bar's pending bindings after this binding's own views have been
        // updated.
        executeBindingsOn(appBar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int callbackArg, android.view.View callbackArg0) {
        // The callback id picks which tab index to set. mViewModel is read once into a local
        // variable, and the click does nothing while it is null.
        switch(callbackArg) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.evnevo.app.module.myProduct.viewmodel.MyProductViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Selects index 0, the value that executeBindings compares against to disable
                    // mboundView2.
                    viewModel.setTabIndex((0));
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.evnevo.app.module.myProduct.viewmodel.MyProductViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Selects index 1, the value that disables mboundView3 on the next binding
                    // pass.
                    viewModel.setTabIndex((1));
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = -0x1L;
    /* flag mapping
        flag 0 (0x1L): appBar
        flag 1 (0x2L): status
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.status.getValue()) == 1 is false
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.status.getValue()) == 1 is true
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.status.getValue()) == 0 is false
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.status.getValue()) == 0 is true
    flag mapping end*/
}
