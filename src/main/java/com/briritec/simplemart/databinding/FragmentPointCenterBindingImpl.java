/*
 * Keeps the point center views in step with a membership card and a PointCenterViewModel. Setters
 * and LiveData change callbacks set bits in mDirtyFlags and request a rebind. executeBindings then
 * takes and clears those bits and updates only the views whose inputs changed: the card number,
 * the enabled state and flags of the two tab views, and the period text. Clicks on the two tab
 * views come back through _internalCallbackOnClick and call selectTab on the view model. The
 * included app bar binding is invalidated, checked, given the lifecycle owner and executed along
 * with this one, and the LiveData observations need that lifecycle owner.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import callback.ViewClickListener;

/**
 * Bits of mDirtyFlags are 0x1 app bar, 0x2 tab index LiveData, 0x4 period label LiveData, 0x8
 * card, 0x10 view model and 0x20 full invalidate. executeBindings tests masks built from them:
 * 0x28, 0x32, 0x34 and 0x36.
 */
public class FragmentPointCenterBindingImpl extends FragmentPointCenterBinding implements ViewClickListener.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are fifteen binding slots. The common_app_bar layout is included under slot 0, the
        // root, and its binding is stored in slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"common_app_bar"},
            new int[] {6},
            new int[] {com.BririTec.SimpleMart.R.layout.common_app_bar});
        // These views are found by id rather than by binding tag, and fill slots 7 to 14.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.BririTec.SimpleMart.R.id.llMemberCard, 7);
        sViewsWithIds.put(com.BririTec.SimpleMart.R.id.cardRecyclerView, 8);
        sViewsWithIds.put(com.BririTec.SimpleMart.R.id.total_point, 9);
        sViewsWithIds.put(com.BririTec.SimpleMart.R.id.llExpire, 10);
        sViewsWithIds.put(com.BririTec.SimpleMart.R.id.expire_time, 11);
        sViewsWithIds.put(com.BririTec.SimpleMart.R.id.filter_layout, 12);
        sViewsWithIds.put(com.BririTec.SimpleMart.R.id.record_ry, 13);
        sViewsWithIds.put(com.BririTec.SimpleMart.R.id.rule_layout, 14);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    @NonNull
    public final com.evnevo.app.view.AppTextView tvFilter;
    @NonNull
    public final com.evnevo.app.view.AppTextView tvCardNo;
    @NonNull
    public final com.evnevo.app.view.AppTextView tvExpire;
    @NonNull
    public final com.evnevo.app.view.AppTextView tvTip;
    /**
     * The click listener for tvFirstTab is created with id 1. It is attached in executeBindings
     * only during a full-invalidate pass.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    /**
     * The click listener for tvFilter is created with id 2. It is attached under the same 0x20
     * condition as mCallback4.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback5;

    public FragmentPointCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and fills a 15-slot array from sIncludes and
        // sViewsWithIds. The three-argument constructor then casts that array into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public FragmentPointCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields: 0 is the app bar, 1 the tab index LiveData
        // and 2 the period label LiveData. These are the same ids that onFieldChange switches on.
        super(bindingComponent, root, 3
            , (com.evnevo.android.booster.commons.databinding.CommonAppBarBinding) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.evnevo.app.view.AppTextView) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (com.evnevo.app.view.AppTextView) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (com.evnevo.app.view.AppTextView) bindings[9]
            );
        // This registers the app bar as local field 0, so its changes reach onFieldChange and set
        // bit 0x1.
        setContainedBinding(this.appBar);
        this.tvFilter = (com.evnevo.app.view.AppTextView) bindings[3];
        // Clearing each tag removes the marker that mapBindings used to locate the view.
        this.tvFilter.setTag(null);
        this.tvFirstTab.setTag(null);
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.tvCardNo = (com.evnevo.app.view.AppTextView) bindings[1];
        this.tvCardNo.setTag(null);
        this.tvExpire = (com.evnevo.app.view.AppTextView) bindings[4];
        this.tvExpire.setTag(null);
        this.tvTip = (com.evnevo.app.view.AppTextView) bindings[5];
        this.tvTip.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new ViewClickListener(this, 1);
        mCallback5 = new ViewClickListener(this, 2);
        // This sets only bit 0x20, which every mask in executeBindings contains. The first pass
        // therefore binds every view and attaches both listeners, whose ids 1 and 2 match the
        // cases in _internalCallbackOnClick.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because a pass with 0x20 already runs
                // every block that the other bits would select.
                mDirtyFlags = 0x20L;
        }
        // The included app bar is invalidated too, so its own pass, run through executeBindingsOn,
        // also rebinds everything.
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
        // Pending work in the included app bar counts as pending here, because executeBindings
        // runs it.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17 and 63 are the ids that setCard and setViewModel notify with. Any other id returns
        // false, so the caller learns this layout has no such variable.
        if (17 == variableId) {
            setCard((com.evnevo.app.data.MembershipCard) variable);
        }
        else if (63 == variableId) {
            setViewModel((com.evnevo.app.module.personal.viewmodel.PointCenterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCard(@Nullable com.evnevo.app.data.MembershipCard MembershipCard) {
        // Bit 0x8 selects only the card-number block (mask 0x28), so a new card leaves the tabs
        // and the period text untouched.
        this.mCard = MembershipCard;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.evnevo.app.module.personal.viewmodel.PointCenterViewModel ViewModel) {
        // Bit 0x10 is in both 0x32 and 0x34. A new view model therefore re-reads and re-registers
        // both of its LiveData fields and refreshes the tabs and the period text.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so it follows the same lifecycle as this one.
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot, and fieldId 0 means the whole observed object
        // changed. Returning true tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((com.evnevo.android.booster.commons.databinding.CommonAppBarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelMode((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelPeriodLabel((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(com.evnevo.android.booster.commons.databinding.CommonAppBarBinding AppBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * This runs when the tab index LiveData emits. Bit 0x2 reruns only the tab block (mask 0x32)
     * and skips the period label.
     */
    public final boolean onChangeViewModelMode(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * This runs when the period label LiveData emits. Bit 0x4 reruns only the tvExpire block (mask
     * 0x34).
     */
    public final boolean onChangeViewModelPeriodLabel(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPeriodLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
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
            // The flags are copied and cleared under the lock. A change reported during this pass
            // sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringCardNo = null;
        // The fields are read once into locals, so the whole pass uses one card and one view model
        // even if a setter runs meanwhile.
        com.evnevo.app.data.MembershipCard membershipCard = mCard;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelMode = null;
        java.lang.String viewModelPeriodLabel = null;
        java.lang.Integer viewModelModeGetValue = null;
        com.evnevo.app.module.personal.viewmodel.PointCenterViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPeriodLabel1 = null;
        boolean viewModelModeEnableFirstTab = false;
        boolean viewModelModeEnableFilter = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelModeGetValueMode1 = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelModeGetValue = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelModeGetValueMode2 = false;

        // This runs for a new card or a full invalidate. A null card leaves stringCardNo null, and
        // that null is what gets passed to tvCardNo.
        if ((dirtyFlags & 0x28L) != 0) {
            if ((dirtyFlags & 0x28L) != 0) {
                if (membershipCard != null) {
                    // read membershipCard.cardNo
                    stringCardNo = membershipCard.getCardNo();
                }
            }
        }
        // 0x36 covers every input of the view-model blocks: a full invalidate, a new view model,
        // or either LiveData emitting.
        if ((dirtyFlags & 0x36L) != 0) {


            // This runs on 0x2, 0x10 or 0x20, but not when only the period label changed.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tabIndex (the selected tab: 1 or 2)
                        viewModelMode = viewModel.getTabIndex();
                    }
                    // Registering under slot 1 makes later emissions call onFieldChange with id 1.
                    // With no view model the registration receives null, which drops the earlier
                    // observation.
                    updateLiveDataRegistration(1, viewModelMode);


                // A missing view model or an unset LiveData leaves the value null, and safeUnbox
                // turns null into 0, so neither tab counts as current and both stay enabled. For
                // example, a value of 2 gives mode2 true and mode1 false, so tvFilter is disabled
                // and tvFirstTab is enabled.
                if (viewModelMode != null) {
                    // read viewModel.mode.getValue()
                    viewModelModeGetValue = viewModelMode.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mode.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelModeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelModeGetValue);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mode.getValue()) == 2
                androidxDatabindingViewDataBindingSafeUnboxViewModelModeGetValueMode2 = (androidxDatabindingViewDataBindingSafeUnboxViewModelModeGetValue) == (2);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mode.getValue()) == 1
                androidxDatabindingViewDataBindingSafeUnboxViewModelModeGetValueMode1 = (androidxDatabindingViewDataBindingSafeUnboxViewModelModeGetValue) == (1);
            if((dirtyFlags & 0x32L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelModeGetValueMode2) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x32L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelModeGetValueMode1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // the tab of the current mode is not clickable
                viewModelModeEnableFirstTab = !androidxDatabindingViewDataBindingSafeUnboxViewModelModeGetValueMode1;
                viewModelModeEnableFilter = !androidxDatabindingViewDataBindingSafeUnboxViewModelModeGetValueMode2;
            }
            // This runs on 0x4, 0x10 or 0x20, and registers the period label LiveData as slot 2 so
            // its emissions set bit 0x4.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.periodLabel
                        viewModelPeriodLabel1 = viewModel.getPeriodLabel();
                    }
                    updateLiveDataRegistration(2, viewModelPeriodLabel1);


                if (viewModelPeriodLabel1 != null) {
                    // read viewModel.periodLabel.getValue()
                    viewModelPeriodLabel = viewModelPeriodLabel1.getValue();
                }
            }
        }
        // Both tab views are written together. The fourth argument to showTextViewFlags is whether
        // that view's tab is the current one.
        if ((dirtyFlags & 0x32L) != 0) {

            this.tvFilter.setEnabled(viewModelModeEnableFilter);
            com.evnevo.android.booster.commons.databinding.BindingAdaptersKt.showTextViewFlags(this.tvFilter, null, null, androidxDatabindingViewDataBindingSafeUnboxViewModelModeGetValueMode2);
            this.tvFirstTab.setEnabled(viewModelModeEnableFirstTab);
            com.evnevo.android.booster.commons.databinding.BindingAdaptersKt.showTextViewFlags(this.tvFirstTab, null, null, androidxDatabindingViewDataBindingSafeUnboxViewModelModeGetValueMode1);
        }
        // These run only after invalidateAll. The listeners stay attached between passes, and
        // tvTip's flag arguments are constants.
        if ((dirtyFlags & 0x20L) != 0) {

            this.tvFilter.setOnClickListener(mCallback5);
            this.tvFirstTab.setOnClickListener(mCallback4);
            com.evnevo.android.booster.commons.databinding.BindingAdaptersKt.showTextViewFlags(this.tvTip, null, java.lang.Boolean.TRUE, null);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCardNo, stringCardNo);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // A null label, from a missing view model or an unset LiveData, is passed to tvExpire
            // unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExpire, viewModelPeriodLabel);
        }
        // The included app bar binds after this layout's own views, within the same pass.
        executeBindingsOn(appBar);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Case 1 matches the id given to mCallback4 and case 2 the id given to mCallback5. The
        // view model is read once, and if none is set the click does nothing.
        switch(sourceId) {
            case 1: {
                com.evnevo.app.module.personal.viewmodel.PointCenterViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.selectTab(1);
                }
                break;
            }
            case 2: {
                com.evnevo.app.module.personal.viewmodel.PointCenterViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.selectTab(2);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
