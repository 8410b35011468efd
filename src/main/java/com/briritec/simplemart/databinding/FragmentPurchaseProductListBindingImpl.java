/*
 * Binds the purchase product list fragment's layout to four variables: shelves info, a view model,
 * cart type and store info. Views come from a 22-slot array filled by mapBindings, and two
 * included layouts are held as child bindings. Setters, the observed child bindings and the view
 * model's loading LiveData set bits in mDirtyFlags and request a rebind. executeBindings then
 * snapshots and clears those bits under the object lock, recomputes only the values whose mask
 * matches, writes them into views and finally runs both child bindings.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentPurchaseProductListBindingImpl extends FragmentPurchaseProductListBinding  {

    /**
     * Tells mapBindings which included layouts sit in which parent slot: common_app_bar goes in
     * slot 12 inside slot 1 (rootFrame), and layout_read_count goes in slot 13 inside slot 2
     * (readCountContainer); the size 22 matches the array length passed to mapBindings.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(1, 
            new String[] {"common_app_bar"},
            new int[] {12},
            new int[] {com.BririTec.SimpleMart.R.layout.common_app_bar});
        sIncludes.setIncludes(2, 
            new String[] {"layout_read_count"},
            new int[] {13},
            new int[] {com.BririTec.SimpleMart.R.layout.layout_read_count});
        // Maps view IDs that carry no binding expression to slots 14–21, so mapBindings can place
        // them and the superclass constructor can read them by those indexes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.BririTec.SimpleMart.R.id.btnLook, 14);
        sViewsWithIds.put(com.BririTec.SimpleMart.R.id.categoryRecyclerView, 15);
        sViewsWithIds.put(com.BririTec.SimpleMart.R.id.tagsRecyclerView, 16);
        sViewsWithIds.put(com.BririTec.SimpleMart.R.id.view, 17);
        sViewsWithIds.put(androidx.biometric.R.id.scrollView, 18);
        sViewsWithIds.put(com.BririTec.SimpleMart.R.id.ivDefaultHomeBanner, 19);
        sViewsWithIds.put(com.BririTec.SimpleMart.R.id.homeBanner, 20);
        sViewsWithIds.put(com.BririTec.SimpleMart.R.id.recyclerView, 21);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    @NonNull
    public final android.widget.FrameLayout rootFrame;
    @NonNull
    public final android.view.View dividerView;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat readCountContainer;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat groupInfoLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText2;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat groupLayout;
    @NonNull
    public final com.evnevo.app.view.AppTextView addressText;
    @NonNull
    public final com.evnevo.app.view.AppTextView flagText;
    @NonNull
    public final android.view.View secondaryDivider;
    @NonNull
    public final android.widget.FrameLayout overlayFrame;

    /**
     * mapBindings walks root and fills 22 slots: 0–11 tagged views, 12–13 included bindings, 14–21
     * views found by ID.
     */
    public FragmentPurchaseProductListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public FragmentPurchaseProductListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields: 0 appBar, 1 the loading LiveData, 2
        // layoutReadCount. It must match the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.evnevo.android.booster.commons.databinding.CommonAppBarBinding) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.zhpan.bannerview.BannerViewPager) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (com.briritec.simplemart.databinding.LayoutReadCountBinding) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.core.widget.NestedScrollView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.view.View) bindings[17]
            );
        // Clearing the tag removes the layout tag that mapBindings used to locate this view,
        // leaving the view's tag free.
        this.addressText = (com.evnevo.app.view.AppTextView) bindings[6];
        this.addressText.setTag(null);
        this.flagText = (com.evnevo.app.view.AppTextView) bindings[7];
        this.flagText.setTag(null);
        // Makes this binding the container of appBar, so a rebind requested by appBar is sent up
        // to this binding.
        setContainedBinding(this.appBar);
        this.dividerView = (android.view.View) bindings[10];
        this.dividerView.setTag(null);
        this.groupInfoLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[3];
        this.groupInfoLayout.setTag(null);
        this.groupLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[5];
        this.groupLayout.setTag(null);
        this.overlayFrame = (android.widget.FrameLayout) bindings[9];
        this.overlayFrame.setTag(null);
        setContainedBinding(this.layoutReadCount);
        this.readCountContainer = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
        this.readCountContainer.setTag(null);
        this.rootFrame = (android.widget.FrameLayout) bindings[1];
        this.rootFrame.setTag(null);
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.secondaryDivider = (android.view.View) bindings[8];
        this.secondaryDivider.setTag(null);
        // txtBatchOpening comes from slot 11, which is passed to the superclass above.
        this.txtBatchOpening.setTag(null);
        this.titleText2 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.titleText2.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can look it up from the view
        // later.
        setRootTag(root);
        // Runs last because executeBindings touches every view field, and all of them are assigned
        // only by this point.
        invalidateAll();
    }

    /**
     * Sets just bit 0x80 and replaces the initial all-ones value; every mask tested in
     * executeBindings (0x88, 0x92, 0xa0, 0xc0, 0x80) contains 0x80, so this one bit recomputes
     * every view, and both children are invalidated too.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        appBar.invalidateAll();
        layoutReadCount.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding's own flags are nonzero or if either child binding has
     * pending bindings; the lock covers only the read of the own flags.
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
        if (layoutReadCount.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches the variable ids 50, 63, 3 and 54 to their setters and returns false for any
     * other id; a value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (50 == variableId) {
            setShelvesInfo((com.evnevo.app.data.ShelvesInfo) variable);
        }
        else if (63 == variableId) {
            setViewModel((com.evnevo.app.module.purchase.viewmodel.PurchaseProductListViewModel) variable);
        }
        else if (3 == variableId) {
            setCartType((com.evnevo.app.data.CartType) variable);
        }
        else if (54 == variableId) {
            setStoreInfo((com.evnevo.app.data.StoreInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores the value, ORs its own bit, notifies listeners under the same id and
     * schedules a rebind; bit 0x8 matches only mask 0x88, so only the shelves group and its title
     * are recomputed.
     */
    @Override
    public void setShelvesInfo(@Nullable com.evnevo.app.data.ShelvesInfo ShelvesInfo) {
        this.mShelvesInfo = ShelvesInfo;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    /**
     * Bit 0x10 matches mask 0x92, so the next pass re-reads getLoading11 and moves the slot-1
     * LiveData observation to whatever that returns.
     */
    @Override
    public void setViewModel(@Nullable com.evnevo.app.module.purchase.viewmodel.PurchaseProductListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    /**
     * Example: setting PREORDER sets 0x20, which matches only mask 0xa0, so the next pass sets the
     * two dividers and the overlay to VISIBLE and leaves every other view untouched.
     */
    @Override
    public void setCartType(@Nullable com.evnevo.app.data.CartType CartType) {
        this.mCartType = CartType;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Bit 0x40 matches mask 0xc0, recomputing the address group's visibility and text.
     */
    @Override
    public void setStoreInfo(@Nullable com.evnevo.app.data.StoreInfo StoreInfo) {
        this.mStoreInfo = StoreInfo;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    /**
     * The owner is passed to both child bindings as well, so LiveData bound in them is observed
     * under the same lifecycle as this binding's LiveData.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
        layoutReadCount.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field ids 0–2 match the count of 3 passed to the superclass; a true result makes the
     * library schedule a rebind, and unknown ids return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((com.evnevo.android.booster.commons.databinding.CommonAppBarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeReadCountLayout((com.briritec.simplemart.databinding.LayoutReadCountBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the bit; bit 0x1 is tested by no mask in executeBindings, so it only
     * triggers a pass in which appBar is executed.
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
     * LiveData observers report a value change with fieldId 0; bit 0x2 matches mask 0x92 and
     * re-reads the loading value.
     */
    public final boolean onChangeViewModelData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is tested by no mask in executeBindings, so it only triggers a pass that runs
     * layoutReadCount.
     */
    private boolean onChangeReadCountLayout(com.briritec.simplemart.databinding.LayoutReadCountBinding ReadCountLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and zeroed under the lock, so a setter running during this pass sets
     * bits for the next pass instead of losing them; the variable fields are read once into
     * locals.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evnevo.app.data.ShelvesInfo shelvesInfo = mShelvesInfo;
        com.evnevo.app.module.purchase.viewmodel.PurchaseProductListViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelData11 = null;
        com.evnevo.app.data.CartType cartType = mCartType;
        java.lang.Boolean viewModelData11Value = null;
        boolean isNull = false;
        boolean storeInfoIsNull = true;
        boolean cartTypePreorder = false;
        java.lang.String storeInfoAddress = null;
        java.lang.String stringValueOfStoreInfoAddress = null;
        java.lang.String shelvesInfoName = null;
        int isNullViewGone = 0;
        int storeInfoIsNullViewGone = 0;
        com.evnevo.app.data.StoreInfo storeInfo = mStoreInfo;
        int viewCartTypePREORDERViewVisibleGone = 0;
        boolean viewModelData11DynamicValue = false;
        java.lang.String stringValueOfShelvesInfoName = null;

        // Example: with shelvesInfo null, isNull is true, the group is GONE and the title is
        // computed from a null name; the 0x800/0x400 bits go only into the local copy and nothing
        // later in this method tests them.
        if ((dirtyFlags & 0x88L) != 0) {
                isNull = shelvesInfo == null;
                if ((dirtyFlags & 0x88L) != 0) {
                    if (isNull) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
                if (shelvesInfo != null) {
                    // read shelvesInfo.name
                    shelvesInfoName = shelvesInfo.getName();
                }
                isNullViewGone = isNull ? View.GONE : View.VISIBLE;
                // Java string concatenation turns a null name into the text "null" after the fixed
                // prefix.
                stringValueOfShelvesInfoName = "\u5730\u9ede. " + shelvesInfoName;
        }
        if ((dirtyFlags & 0x92L) != 0) {
                if (viewModel != null) {
                    // read viewModel.loading11
                    viewModelData11 = viewModel.getLoading11();
                }
            // Called even with null, so a LiveData observed earlier in slot 1 is dropped when the
            // view model or its LiveData becomes null or changes.
            updateLiveDataRegistration(1, viewModelData11);
                if (viewModelData11 != null) {
                    viewModelData11Value = viewModelData11.getValue();
                }
                // safeUnbox turns null into false, so txtBatchOpening stays disabled while the
                // viewModel, its LiveData or its value is null.
                viewModelData11DynamicValue = true == androidx.databinding.ViewDataBinding.safeUnbox(viewModelData11Value);
        }
        // Only PREORDER gives VISIBLE; any other value, null included, gives GONE.
        if ((dirtyFlags & 0xa0L) != 0) {
                cartTypePreorder = cartType == com.evnevo.app.data.CartType.PREORDER;
                if ((dirtyFlags & 0xa0L) != 0) {
                    if (cartTypePreorder) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
                viewCartTypePREORDERViewVisibleGone = cartTypePreorder ? View.VISIBLE : View.GONE;
        }
        // storeInfoIsNull starts true and is cleared only for a non-null storeInfo, so both the
        // visibility and the address follow that one check.
        if ((dirtyFlags & 0xc0L) != 0) {
                if (storeInfo != null) {
                    storeInfoIsNull = false;
                }
                if ((dirtyFlags & 0xc0L) != 0) {
                    if (storeInfoIsNull) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                if (storeInfo != null) {
                    // read storeInfo.address
                    storeInfoAddress = storeInfo.getAddress();
                }
                storeInfoIsNullViewGone = storeInfoIsNull ? View.GONE : View.VISIBLE;
                // A null address yields the prefix followed by "null", while the group is GONE in
                // that case.
                stringValueOfStoreInfoAddress = "\u5730\u9ede. " + storeInfoAddress;
        }

        if ((dirtyFlags & 0x88L) != 0) {
            this.groupInfoLayout.setVisibility(isNullViewGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText2, stringValueOfShelvesInfoName);
        }
        // Mask 0x80 alone: the flag adapter gets only constant arguments, so it runs just on full
        // invalidation.
        if ((dirtyFlags & 0x80L) != 0) {
            com.evnevo.android.booster.commons.databinding.BindingAdaptersKt.showTextViewFlags(this.flagText, null, true, null);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            this.groupLayout.setVisibility(storeInfoIsNullViewGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, stringValueOfStoreInfoAddress);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            this.dividerView.setVisibility(viewCartTypePREORDERViewVisibleGone);
            this.secondaryDivider.setVisibility(viewCartTypePREORDERViewVisibleGone);
            this.overlayFrame.setVisibility(viewCartTypePREORDERViewVisibleGone);
        }
        if ((dirtyFlags & 0x92L) != 0) {
            this.txtBatchOpening.setEnabled(viewModelData11DynamicValue);
        }
        // Included bindings run after this binding's own views, each applying its own pending
        // changes in the same pass.
        executeBindingsOn(appBar);
        executeBindingsOn(layoutReadCount);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBar
        flag 1 (0x2L): viewModel.loading11
        flag 2 (0x4L): layoutReadCount
        flag 3 (0x8L): shelvesInfo
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): cartType
        flag 6 (0x40L): storeInfo
        flag 7 (0x80L): invalidate all
        flag 8 (0x100L): cartType != PREORDER
        flag 9 (0x200L): cartType == PREORDER
        flag 10 (0x400L): shelvesInfo != null
        flag 11 (0x800L): shelvesInfo == null
        flag 12 (0x1000L): storeInfo != null
        flag 13 (0x2000L): storeInfo == null
    flag mapping end*/
}
