/*
 * Binds the order list layout to an OrderListViewModel. When the view model's orderType LiveData
 * holds GO, goOrderLayout is shown and normalOrderLayout hidden; otherwise the reverse happens.
 * setViewModel and orderType changes set dirty bits, and executeBindings takes and clears them,
 * updates the two containers, then runs the included app bar binding. The other views are exposed
 * through the base class with no expressions.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.evnevo.app.data.OrderType;
import com.evnevo.app.module.order.viewmodel.OrderListViewModel;

public class FragmentOrderListBindingImpl extends FragmentOrderListBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root, 1 and 2 the two order containers, 3 the common_app_bar
        // include, and 4 to 8 the id-only views listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"common_app_bar"},
            new int[] {3},
            new int[] { com.BririTec.SimpleMart.R.layout.common_app_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.BririTec.SimpleMart.R.id.tagsRecyclerView, 4);
        sViewsWithIds.put(com.BririTec.SimpleMart.R.id.wv, 5);
        sViewsWithIds.put(com.BririTec.SimpleMart.R.id.orderStatusTypeRecyclerView, 6);
        sViewsWithIds.put(com.BririTec.SimpleMart.R.id.smartRefreshLayout, 7);
        sViewsWithIds.put(com.BririTec.SimpleMart.R.id.recyclerView, 8);
    }

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    @NonNull
    public final android.widget.FrameLayout goOrderLayout;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat normalOrderLayout;

    public FragmentOrderListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public FragmentOrderListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 reserves slot 0 for the app bar and slot 1 for the orderType
        // LiveData; the view arguments follow the base constructor's parameter order, not slot
        // order.
        super(bindingComponent, root, 2
            , (com.evnevo.android.booster.commons.databinding.CommonAppBarBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.webkit.WebView) bindings[5]
            );
        setContainedBinding(this.appBar);
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.goOrderLayout = (android.widget.FrameLayout) bindings[1];
        this.goOrderLayout.setTag(null);
        this.normalOrderLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
        this.normalOrderLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0x8 so the first pass decides visibility even before a view model is set; with
        // none, GO.equals(null) is false and the normal layout shows.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits under the lock so changes made during the pass are kept
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        int goOrderVisibility = 0;
        int normalOrderVisibility = 0;
        OrderListViewModel viewModel = mViewModel;

        // 0xe combines full invalidation (0x8), a new view model (0x4) and an orderType change
        // (0x2); an app bar change (0x1) does not enter this block.
        if ((dirtyFlags & 0xeL) != 0) {
                LiveData<OrderType> viewModelOrderType = null;
                if (viewModel != null) {
                    // read viewModel.orderType
                    viewModelOrderType = viewModel.getOrderType();
                }
                // Keeps slot 1 observing the current view model's orderType LiveData, or nothing
                // when there is no view model.
                updateLiveDataRegistration(1, viewModelOrderType);
                OrderType orderType = viewModelOrderType != null ? viewModelOrderType.getValue() : null;

                // read com.evnevo.app.data.OrderType.GO.equals(viewModel.orderType)
                boolean isGoOrder = OrderType.GO.equals(orderType);
                if ((dirtyFlags & 0xeL) != 0) {
                    if(isGoOrder) {
                            dirtyFlags |= 0xa0L;
                    }
                    else {
                            dirtyFlags |= 0x50L;
                    }
                }
                // Example: orderType GO gives goOrderLayout VISIBLE and normalOrderLayout GONE;
                // any other value, or null, gives the reverse, so exactly one container is shown.
                goOrderVisibility = isGoOrder ? View.VISIBLE : View.GONE;
                normalOrderVisibility = isGoOrder ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.goOrderLayout.setVisibility(goOrderVisibility);
            this.normalOrderLayout.setVisibility(normalOrderVisibility);
        }
        // The included app bar is rebound on every pass, whatever the bits are.
        executeBindingsOn(appBar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): appBar
        flag 1 (0x2L): viewModel.orderType
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flags 4-7 (0x10L-0x80L): branches of com.evnevo.app.data.OrderType.GO.equals(viewModel.orderType)
    flag mapping end*/
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x8, which falls inside 0xe, so the next pass recomputes visibility;
                // the app bar is invalidated separately.
                mDirtyFlags = 0x8L;
        }
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if any local bit is set or if the app bar has pending bindings.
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
            // Only variable id 63 is accepted, matching the id setViewModel announces; other ids
            // return false.
            if (63 == variableId) {
                setViewModel((com.evnevo.app.module.order.viewmodel.OrderListViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evnevo.app.module.order.viewmodel.OrderListViewModel ViewModel) {
        // Marks 0x4 so the next pass re-reads orderType from the new model and moves the observer
        // registration to its LiveData.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 comes from the contained app bar and slot 1 from updateLiveDataRegistration;
        // unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((com.evnevo.android.booster.commons.databinding.CommonAppBarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelOrderType((androidx.lifecycle.MutableLiveData<com.evnevo.app.data.OrderType>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(com.evnevo.android.booster.commons.databinding.CommonAppBarBinding appBar, int fieldId) {
        // An app bar change only schedules a pass, in which executeBindingsOn updates the app bar.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelOrderType(androidx.lifecycle.MutableLiveData<com.evnevo.app.data.OrderType> viewModelOrderType, int fieldId) {
        // Only fieldId 0 marks orderType dirty and asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The app bar gets the same owner, so its LiveData bindings update as well.
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
    }
}
