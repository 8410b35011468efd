package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.library.baseAdapters.BR;

public class FragmentGroupOpenOrderListBindingImpl extends FragmentGroupOpenOrderListBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: root 0, bound view 1, app bar 2, status type list 3, refresh layout 4 and
        // list 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"common_app_bar"},
            new int[] {2},
            new int[] {com.BririTec.SimpleMart.R.layout.common_app_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.BririTec.SimpleMart.R.id.orderStatusTypeRecyclerView, 3);
        sViewsWithIds.put(com.BririTec.SimpleMart.R.id.smartRefreshLayout, 4);
        sViewsWithIds.put(com.BririTec.SimpleMart.R.id.recyclerView, 5);
    }
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    public final android.view.View mboundView1;

    public FragmentGroupOpenOrderListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentGroupOpenOrderListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: 0 the app bar and 1 viewModel.orderPage, matching
        // onFieldChange and the registration below.
        super(bindingComponent, root, 2
            , (com.evnevo.android.booster.commons.databinding.CommonAppBarBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            );
        setContainedBinding(this.commonAppBar);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // This runs last, after every view field is assigned, because it touches commonAppBar and
        // schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 app bar, 0x2 orderPage, 0x4 view model and 0x8 full rebind.
                mDirtyFlags = 0x8L;
        }
        commonAppBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (commonAppBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 63 is the variable id of the view model
        if (63 == variableId) {
            setViewModel((com.evnevo.app.module.purchase.viewmodel.GroupOpenOrderListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evnevo.app.module.purchase.viewmodel.GroupOpenOrderListViewModel ViewModel) {
        // The field is written before the dirty bit, so the scheduled pass reads the new view
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        commonAppBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each handler marks its bit only for BR._all; other field ids return false and leave the
        // flags unchanged.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((com.evnevo.android.booster.commons.databinding.CommonAppBarBinding) object, fieldId);
            case 1 :
                return onChangeLiveDataPageInfo((androidx.lifecycle.MutableLiveData<com.evnevo.app.data.PageDataInfo<com.evnevo.app.data.OrderInfo>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(com.evnevo.android.booster.commons.databinding.CommonAppBarBinding AppBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveDataPageInfo(androidx.lifecycle.MutableLiveData<com.evnevo.app.data.PageDataInfo<com.evnevo.app.data.OrderInfo>> LiveDataPageInfo, int fieldId) {
        if (fieldId == BR._all) {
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
            // Snapshot and clear under the lock, so a change during the pass sets bits for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelOrderPageDataAndroidxDatabindingViewDataBindingSafeUnboxViewModelOrderPageDataSize0 = 0;
        com.evnevo.app.module.purchase.viewmodel.GroupOpenOrderListViewModel viewModel = mViewModel;
        int viewModelOrderPageDataVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<com.evnevo.app.data.PageDataInfo<com.evnevo.app.data.OrderInfo>> viewModelOrderPage = null;
        com.evnevo.app.data.PageDataInfo<com.evnevo.app.data.OrderInfo> viewModelOrderPageGetValue = null;
        java.util.List<com.evnevo.app.data.OrderInfo> viewModelOrderPageGetValueGetData = null;
        boolean viewModelOrderPageDataAndroidxDatabindingViewDataBindingSafeUnboxViewModelOrderPageDataSize0JavaLangInteger0 = false;

        // 0xe is orderPage (0x2), view model (0x4) and full (0x8) combined; an app bar change
        // alone (0x1) skips this block.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.orderPage
                    viewModelOrderPage = viewModel.getOrderPage();
                }
                // Points observer slot 1 at the current orderPage, so a page update or a view
                // model swap triggers a rebind.
                updateLiveDataRegistration(1, viewModelOrderPage);


                if (viewModelOrderPage != null) {
                    // read viewModel.orderPage.getValue()
                    viewModelOrderPageGetValue = viewModelOrderPage.getValue();
                }


                // Any null link from viewModel to orderPage to value to data counts as size 0. For
                // example, 3 orders give VISIBLE, while a null or empty list gives GONE.
                if (viewModelOrderPageGetValue != null) {
                    // read viewModel.orderPage.getValue().getData()
                    viewModelOrderPageGetValueGetData = viewModelOrderPageGetValue.getData();
                }


                // read viewModel.orderPage.getValue().getData().size()
                viewModelOrderPageDataAndroidxDatabindingViewDataBindingSafeUnboxViewModelOrderPageDataSize0 = viewModelOrderPageGetValueGetData != null ? viewModelOrderPageGetValueGetData.size() : 0;
                // read (viewModel.orderPage.getValue().getData().size()) > (0)
                viewModelOrderPageDataAndroidxDatabindingViewDataBindingSafeUnboxViewModelOrderPageDataSize0JavaLangInteger0 = (viewModelOrderPageDataAndroidxDatabindingViewDataBindingSafeUnboxViewModelOrderPageDataSize0) > (0);
            if((dirtyFlags & 0xeL) != 0) {
                if(viewModelOrderPageDataAndroidxDatabindingViewDataBindingSafeUnboxViewModelOrderPageDataSize0JavaLangInteger0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read (viewModel.orderPage.getValue().getData().size() > 0) ? View.VISIBLE: View.GONE
                viewModelOrderPageDataVISIBLEViewGONE = ((viewModelOrderPageDataAndroidxDatabindingViewDataBindingSafeUnboxViewModelOrderPageDataSize0JavaLangInteger0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // mboundView1 shows only when the current page holds at least one order.
            this.mboundView1.setVisibility(viewModelOrderPageDataVISIBLEViewGONE);
        }
        // The included app bar binds after this binding's own view.
        executeBindingsOn(commonAppBar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
