/*
 * Binds a cart screen's views to a view model, a total amount and a selected flag, and keeps them
 * current through a bit set of dirty flags. Each setter or observed LiveData change ORs one bit
 * into mDirtyFlags and requests a rebind. executeBindings later takes and clears the whole set
 * under the lock, recomputes only the values whose bits are set, pushes them to the views and then
 * rebinds the included app bar. The bits are 0x1 app bar, 0x2 cart items, 0x4 loading state, 0x8
 * view model, 0x10 total, 0x20 selected and 0x40 full invalidate. The constructor ends with
 * invalidateAll so that the first pass writes every bound view.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentCartBuyTakeBindingImpl extends FragmentCartBuyTakeBinding {

    /**
     * Describes a layout of 12 binding slots in which the view at slot 1 includes common_app_bar,
     * whose binding is stored at slot 8.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(
                1, new String[] {"common_app_bar"},
                new int[] {8},
                new int[] {com.BririTec.SimpleMart.R.layout.common_app_bar});
        // Views that are reached by id but have no binding expression get the fixed slots 9, 10
        // and 11, so the constructor can read them from the array by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.BririTec.SimpleMart.R.id.rv, 9);
        sViewsWithIds.put(com.BririTec.SimpleMart.R.id.invalidRecyclerView, 10);
        sViewsWithIds.put(com.BririTec.SimpleMart.R.id.btnGoto, 11);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llRoot;
    @NonNull
    public final android.widget.FrameLayout flAppBarContainer;
    @NonNull
    public final android.widget.FrameLayout flBuyTake;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llCartContent;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llEmpty;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llLoading;

    /**
     * Walks the inflated tree once through mapBindings, which fills a 12-entry array by slot, and
     * hands that array to the array constructor.
     */
    public FragmentCartBuyTakeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Takes views by slot: 8 is the included app bar binding, slots 5, 11, 10, 9 and 6 go to the
     * base class, and 0 to 4 and 7 become this class's containers. The 3 passed to super is the
     * number of observed local fields: the app bar (0), the cart items LiveData (1) and the
     * loading LiveData (2).
     */
    public FragmentCartBuyTakeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (com.evnevo.android.booster.commons.databinding.CommonAppBarBinding) bindings[8]
            , (com.evnevo.app.view.AppButton) bindings[5]
            , (com.evnevo.app.view.AppButton) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.evnevo.app.view.AppTextView) bindings[6]
            );
        // Registers the app bar as a child binding so that it shares this binding's lifecycle and
        // rebind passes.
        setContainedBinding(this.appBar);
        // Clears the tag the layout used to mark this view for binding.
        this.btnCheckout.setTag(null);
        this.llRoot = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.llRoot.setTag(null);
        this.flAppBarContainer = (android.widget.FrameLayout) bindings[1];
        this.flAppBarContainer.setTag(null);
        this.flBuyTake = (android.widget.FrameLayout) bindings[2];
        this.flBuyTake.setTag(null);
        this.llCartContent = (androidx.appcompat.widget.LinearLayoutCompat) bindings[3];
        this.llCartContent.setTag(null);
        this.llEmpty = (androidx.appcompat.widget.LinearLayoutCompat) bindings[4];
        this.llEmpty.setTag(null);
        this.llLoading = (androidx.appcompat.widget.LinearLayoutCompat) bindings[7];
        this.llLoading.setTag(null);
        this.tvTotal.setTag(null);
        // Tags the root with this binding so that the binding can be recovered from the view
        // later.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass; without it the views keep their
        // layout defaults until some variable is set.
        invalidateAll();
    }

    /**
     * Replaces the flag set with 0x40 instead of ORing into it; every recompute mask below
     * includes 0x40, so the next pass refreshes all views. The app bar is invalidated separately
     * because it keeps its own flags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        appBar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any bit is set here or if the child app bar has pending bindings of
     * its own.
     */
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

    /**
     * Routes a variable by its numeric id to the typed setter and returns false for any id this
     * layout does not declare. For example, id 13 with Boolean.TRUE calls setSelected(true).
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (63 == variableId) {
            setViewModel((com.evnevo.app.module.cart.viewmodel.BuyTakeCartViewModel) variable);
        }
        else if (46 == variableId) {
            setTotalAmount((java.lang.Double) variable);
        }
        else if (13 == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x8, which both the cart-items mask 0x4a and the loading mask 0x4c include, so a
     * new model causes both LiveData fields to be read again and re-registered on the next pass.
     */
    @Override
    public void setViewModel(@Nullable com.evnevo.app.module.cart.viewmodel.BuyTakeCartViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    /**
     * Sets bit 0x10, which only the total-text mask 0x50 checks.
     */
    @Override
    public void setTotalAmount(double TotalAmount) {
        this.mTotalAmount = TotalAmount;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    /**
     * Sets bit 0x20, which drives the background color and the empty-layout visibility through
     * mask 0x60.
     */
    @Override
    public void setSelected(@Nullable java.lang.Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    /**
     * Passes the owner on to the app bar so that any LiveData there is observed with the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed field changes. localFieldId is the slot that was passed to
     * updateLiveDataRegistration, and each handler marks its bit and returns true so that a rebind
     * follows. Unknown slots return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((com.evnevo.android.booster.commons.databinding.CommonAppBarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelCartItems((androidx.lifecycle.MutableLiveData<java.util.List<com.evnevo.app.data.BTCartItem>>) object, fieldId);
            case 2 :
                return onChangeViewModelLoadingLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1; any other id returns false and marks nothing.
     */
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
     * A LiveData change arrives with fieldId 0 and sets bit 0x2, which mask 0x4a picks up to
     * recompute whether the list is empty.
     */
    public final boolean onChangeViewModelCartItems(androidx.lifecycle.MutableLiveData<java.util.List<com.evnevo.app.data.BTCartItem>> ViewModelCartItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4, which mask 0x4c reads to swap the content and loading containers.
     */
    public final boolean onChangeViewModelLoadingLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoadingLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and clears the flags under the lock, so a setter that runs during the pass queues
     * a fresh rebind instead of being lost. It then copies the variables to locals and computes
     * each value only when its mask matches.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evnevo.app.module.cart.viewmodel.BuyTakeCartViewModel viewModel = mViewModel;
        double totalAmount = mTotalAmount;
        java.lang.Boolean selected = mSelected;
        // These defaults only reach a view if their mask matches, and under a matching mask the
        // block above has already replaced them.
        androidx.lifecycle.LiveData<java.util.List<com.evnevo.app.data.BTCartItem>> viewModelCartItems = null;
        java.util.List<com.evnevo.app.data.BTCartItem> viewModelCartItemsGetValue = null;
        boolean viewModelCartItemsNotEmpty = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoadingLiveData = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingLiveData = false;
        int viewModelLoadingViewVISIBLEViewGONE = 0;
        int viewModelLoadingViewGONEViewVISIBLE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxSelectedViewVISIBLEViewGONE = 0;
        java.lang.String stringValueOfTotalAmount = null;
        int androidxDatabindingViewDataBindingSafeUnboxSelectedViewflBuyTakeAndroidColorGray_F3F3F9ViewflBuyTakeAndroidColorGray_FBFBFF = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxSelected = false;

        // 0x4e covers the view model, cart items, loading and full-invalidate bits, which are the
        // inputs that read through viewModel.
        if ((dirtyFlags & 0x4eL) != 0) {
            if ((dirtyFlags & 0x4aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.cartItems
                    viewModelCartItems = viewModel.getCartItems();
                }
                // Registers slot 1 against the LiveData read in this pass, so that later values
                // come back through onFieldChange with localFieldId 1.
                updateLiveDataRegistration(1, viewModelCartItems);

                // Reads the current list. A null LiveData or a null value leaves the list null,
                // which the next step counts as not empty, so btnCheckout and tvTotal stay
                // enabled. An empty list gives false and disables both views.
                if (viewModelCartItems != null) {
                    // read viewModel.cartItems.getValue()
                    viewModelCartItemsGetValue = viewModelCartItems.getValue();
                }

                // read !viewModel.cartItems.getValue().empty
                viewModelCartItemsNotEmpty = !(viewModelCartItemsGetValue != null ? viewModelCartItemsGetValue.isEmpty() : false);
            }
            // Reads the loading state through getCartEmpty, registers it in slot 2, and unboxes it
            // with null counting as false.
            if ((dirtyFlags & 0x4cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.loadingLiveData
                    viewModelLoadingLiveData = viewModel.getCartEmpty();
                }
                updateLiveDataRegistration(2, viewModelLoadingLiveData);

                // read safeUnbox(viewModel.loadingLiveData.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingLiveData = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingLiveData != null ? viewModelLoadingLiveData.getValue() : null);
                if((dirtyFlags & 0x4cL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingLiveData) {
                        dirtyFlags |= 0x500L;
                    }
                    else {
                        dirtyFlags |= 0x280L;
                    }
                }

                // read viewModel.loadingLiveData ? View.VISIBLE : View.GONE
                viewModelLoadingViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingLiveData) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.loadingLiveData ? View.GONE : View.VISIBLE
                viewModelLoadingViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingLiveData) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // Formats the total only when the total or the full-invalidate bit changed; for example,
        // setTotalAmount(12.5) sets 0x10 and this branch formats the new value.
        if ((dirtyFlags & 0x50L) != 0) {

                // read CommonUtil.formatPrice(totalAmount, true)
                stringValueOfTotalAmount = app.dialog.CommonUtil.formatPrice(totalAmount, true);
        }
        // A null selected unboxes to false. With true, the background becomes gray_F3F3F9 and
        // llEmpty is shown; with false or null, the background becomes gray_FBFBFF and llEmpty is
        // hidden.
        if ((dirtyFlags & 0x60L) != 0) {

                // read safeUnbox(selected)
                androidxDatabindingViewDataBindingSafeUnboxSelected = androidx.databinding.ViewDataBinding.safeUnbox(selected);
                if((dirtyFlags & 0x60L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxSelected) {
                        dirtyFlags |= 0x5000L;
                    }
                    else {
                        dirtyFlags |= 0x2800L;
                    }
                }


                // read selected ? @color/gray_F3F3F9 : @color/gray_FBFBFF
                androidxDatabindingViewDataBindingSafeUnboxSelectedViewflBuyTakeAndroidColorGray_F3F3F9ViewflBuyTakeAndroidColorGray_FBFBFF = ((androidxDatabindingViewDataBindingSafeUnboxSelected) ? (androidx.databinding.ViewDataBinding.getColorFromResource(flBuyTake, com.BririTec.SimpleMart.R.color.gray_F3F3F9)) : (androidx.databinding.ViewDataBinding.getColorFromResource(flBuyTake, com.BririTec.SimpleMart.R.color.gray_FBFBFF)));
                // read selected ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxSelectedViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Each write uses the same mask as the compute block above it, so a view is only touched
        // when one of its inputs changed.
        if ((dirtyFlags & 0x4aL) != 0) {

            this.btnCheckout.setEnabled(viewModelCartItemsNotEmpty);
            this.tvTotal.setEnabled(viewModelCartItemsNotEmpty);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.flBuyTake, androidx.databinding.adapters.Converters.convertColorToDrawable(androidxDatabindingViewDataBindingSafeUnboxSelectedViewflBuyTakeAndroidColorGray_F3F3F9ViewflBuyTakeAndroidColorGray_FBFBFF));
            this.llEmpty.setVisibility(androidxDatabindingViewDataBindingSafeUnboxSelectedViewVISIBLEViewGONE);
        }
        // The two containers always take opposite visibilities: loading true hides llCartContent
        // and shows llLoading, while false or null does the reverse.
        if ((dirtyFlags & 0x4cL) != 0) {

            this.llCartContent.setVisibility(viewModelLoadingViewGONEViewVISIBLE);
            this.llLoading.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotal, stringValueOfTotalAmount);
        }
        // Flushes the app bar's own pending bindings after this layout's views are written.
        executeBindingsOn(appBar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
