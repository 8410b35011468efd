/*
 * Binds a two-tab address delivery screen to a DeliveryAddViewModel. Clicks on the two tab labels
 * reach _internalCallbackOnClick through ViewClickListener and call setTabIndex with 0 or 1. When
 * the tab index LiveData then reports a change, executeBindings recomputes the card colors, text
 * colors and panel visibilities of both tabs. A string LiveData obtained from getAddressLabel
 * drives one text view and another view's visibility. The secondary area LiveData decides whether
 * a further view shows while the first tab is selected. The included app bar and search layouts
 * get the same invalidation, lifecycle owner and execution as this binding.
 */
package com.briritec.simplemart.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.BririTec.SimpleMart.R;
import com.evnevo.android.booster.commons.databinding.BindingAdaptersKt;
import com.evnevo.app.data.CountyAreaInfo;

import callback.ViewClickListener;

/**
 * Implements ClickCallback so the two ViewClickListener instances can route clicks back to
 * _internalCallbackOnClick with their source ids.
 */
public class FragmentDeliveryAddBindingImpl extends FragmentDeliveryAddBinding implements ViewClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Seventeen slots in all. The root, slot 0, includes common_app_bar with its binding in
        // slot 11. mboundView5, slot 5, includes layout_search with its binding in slot 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"common_app_bar"},
            new int[] {11},
            new int[] {R.layout.common_app_bar});
        sIncludes.setIncludes(5, 
            new String[] {"layout_search"},
            new int[] {12},
            new int[] {R.layout.layout_search});
        // The four recycler views have ids but no bound expressions. They take slots 13 to 16 and
        // are only handed to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.searchRecyclerView, 13);
        sViewsWithIds.put(R.id.countyRecyclerView, 14);
        sViewsWithIds.put(R.id.areaRecyclerView, 15);
        sViewsWithIds.put(R.id.storeRecyclerView, 16);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    public final com.google.android.material.card.MaterialCardView mboundView1;
    @NonNull
    public final android.widget.FrameLayout mboundView10;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    public final com.google.android.material.card.MaterialCardView mboundView3;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView5;
    @NonNull
    public final android.widget.FrameLayout mboundView6;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView7;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView8;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView9;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public FragmentDeliveryAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public FragmentDeliveryAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable local fields, matching ids 0 to 4 in onFieldChange.
        super(bindingComponent, root, 5
            , (com.evnevo.android.booster.commons.databinding.CommonAppBarBinding) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (LayoutSearchBinding) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            );
        // Both included layouts are registered as child bindings of this one.
        setContainedBinding(this.appBarBinding);
        setContainedBinding(this.searchBinding);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.card.MaterialCardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.FrameLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.card.MaterialCardView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.FrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ViewClickListener(this, 2);
        // Ids 1 and 2 are the source ids that _internalCallbackOnClick switches on. Both listeners
        // are created before invalidateAll, so they already exist when the first full pass
        // attaches them.
        mCallback1 = new ViewClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Assigns 0x40 instead of OR-ing it, forcing every block to run on the next pass. Both
     * included bindings are invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        appBarBinding.invalidateAll();
        searchBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBarBinding.hasPendingBindings()) {
            return true;
        }
        if (searchBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 63 is accepted and routed to setViewModel. Any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (63 == variableId) {
            setViewModel((com.evnevo.app.module.checkout.viewmodel.DeliveryAddViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x20 is in the masks 0x62, 0x6c and 0x68, so a new or null model makes every LiveData be
     * fetched again and re-registered.
     */
    @Override
    public void setViewModel(@Nullable com.evnevo.app.module.checkout.viewmodel.DeliveryAddViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    /**
     * Without a lifecycle owner, LiveData values are not observed, so both included bindings
     * receive the same owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBarBinding.setLifecycleOwner(lifecycleOwner);
        searchBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * The ids are 0 for the app bar, 1 for the label LiveData, 2 for the secondary area, 3 for the
     * tab index and 4 for the search layout. The LiveData ids must match the
     * updateLiveDataRegistration calls in executeBindings. Unknown ids return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((com.evnevo.android.booster.commons.databinding.CommonAppBarBinding) object, fieldId);
            case 1 :
                return onChangeSearchText((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeCountyArea((androidx.lifecycle.MutableLiveData<com.evnevo.app.data.CountyAreaInfo>) object, fieldId);
            case 3 :
                return onChangeIntLiveData((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeLayoutSearch((LayoutSearchBinding) object, fieldId);
        }
        return false;
    }
    /**
     * No mask in executeBindings includes 0x1, and the same holds for 0x10 in
     * onChangeLayoutSearch. These bits only keep the binding pending; the included layouts refresh
     * through executeBindingsOn.
     */
    private boolean onChangeAppBar(com.evnevo.android.booster.commons.databinding.CommonAppBarBinding AppBar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets 0x2, which reruns only the 0x62 block and its text and visibility writes.
     */
    public final boolean onChangeSearchText(androidx.lifecycle.MediatorLiveData<java.lang.String> SearchText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x4 is in the mask 0x6c but not in 0x68. A secondary area change therefore re-reads the
     * tab index and, if the first tab is selected, the secondary area, then updates only
     * mboundView9. The tab colors are left untouched.
     */
    public final boolean onChangeCountyArea(androidx.lifecycle.MutableLiveData<com.evnevo.app.data.CountyAreaInfo> CountyArea, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets 0x8, which is in both 0x6c and 0x68, so a tab switch recomputes colors, panel
     * visibility and the secondary area view.
     */
    public final boolean onChangeIntLiveData(androidx.lifecycle.MutableLiveData<java.lang.Integer> IntLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeLayoutSearch(LayoutSearchBinding LayoutSearch, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * The flags are copied and zeroed inside the lock. Bits ORed into the local copy below only
     * steer this pass and are never stored back.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        com.evnevo.app.module.checkout.viewmodel.DeliveryAddViewModel viewModel = mViewModel;
        // viewModel.searchText.value
        java.lang.String viewModelSearchTextValue = null;
        // TextUtils.isEmpty(viewModel.searchText.value) ? View.VISIBLE : View.GONE
        int textUtilsIsEmptyViewModelSearchTextValueViewVISIBLEViewGONE = 0;
        // viewModel.tabIndex.value == 0
        boolean firstTabSelected = false;
        // viewModel.tabIndex.value == 1
        boolean secondTabSelected = false;
        int firstTabCardColor = 0;
        int firstTabTextColor = 0;
        int firstTabVisibility = 0;
        int secondTabCardColor = 0;
        int secondTabTextColor = 0;
        int secondTabVisibility = 0;
        // viewModel.secondaryArea.value != null
        boolean hasSecondaryArea = false;
        int secondaryAreaVisibility = 0;

        // 0x6e gathers the label, secondary area, tab index, view model and full-rebind bits.
        if ((dirtyFlags & 0x6eL) != 0) {
            if ((dirtyFlags & 0x62L) != 0) {
                LiveData<String> viewModelSearchText = null;
                if (viewModel != null) {
                    // read viewModel.searchText
                    viewModelSearchText = viewModel.getAddressLabel();
                }
                updateLiveDataRegistration(1, viewModelSearchText);

                if (viewModelSearchText != null) {
                    // read viewModel.searchText.value
                    viewModelSearchTextValue = viewModelSearchText.getValue();
                }

                // read TextUtils.isEmpty(viewModel.searchText.value)
                boolean textUtilsIsEmptyViewModelSearchTextValue = TextUtils.isEmpty(viewModelSearchTextValue);
                if ((dirtyFlags & 0x62L) != 0) {
                    dirtyFlags |= textUtilsIsEmptyViewModelSearchTextValue ? 0x10000L : 0x8000L;
                }
                // A null or empty label makes mboundView7 VISIBLE, and any non-empty label hides
                // it. For example, "" gives VISIBLE and "A" gives GONE.
                textUtilsIsEmptyViewModelSearchTextValueViewVISIBLEViewGONE = textUtilsIsEmptyViewModelSearchTextValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x6cL) != 0) {
                LiveData<Integer> viewModelTabIndex = null;
                if (viewModel != null) {
                    // read viewModel.tabIndex
                    viewModelTabIndex = viewModel.getTabIndex();
                }
                updateLiveDataRegistration(3, viewModelTabIndex);

                // read safeUnbox(viewModel.tabIndex.value)
                int viewModelTabIndexValueInt0 = ViewDataBinding.safeUnbox(viewModelTabIndex != null ? viewModelTabIndex.getValue() : null);
                firstTabSelected = viewModelTabIndexValueInt0 == 0;
                if ((dirtyFlags & 0x68L) != 0) {
                    dirtyFlags |= firstTabSelected ? 0x401100L : 0x200880L;
                }
                if ((dirtyFlags & 0x6cL) != 0) {
                    // 0x400 marks that the first tab is selected, which enables the secondary area
                    // read below. 0x200 marks the opposite. For example, an index of 1 sets 0x200,
                    // so the secondary area is neither read nor re-registered.
                    dirtyFlags |= firstTabSelected ? 0x400L : 0x200L;
                }
                if ((dirtyFlags & 0x68L) != 0) {
                    // Colors are resolved from the given view's resources on each pass where 0x68
                    // is set.
                    firstTabCardColor = firstTabSelected ? getColorFromResource(mboundView1, R.color.red_F5DFF9) : getColorFromResource(mboundView1, R.color.transparent);
                    firstTabTextColor = firstTabSelected ? getColorFromResource(mboundView2, R.color.red_A9007B) : getColorFromResource(mboundView2, R.color.gray_9793AF);
                    firstTabVisibility = firstTabSelected ? View.VISIBLE : View.GONE;

                    // The second tab's state is derived on its own. An index other than 0 or 1,
                    // such as 2, leaves both tabs unselected: transparent cards, gray text, and
                    // mboundView10, mboundView6 and mboundView5 all GONE.
                    secondTabSelected = viewModelTabIndexValueInt0 == 1;
                    dirtyFlags |= secondTabSelected ? 0x1140000L : 0x8a0000L;
                    secondTabCardColor = secondTabSelected ? getColorFromResource(mboundView3, R.color.red_F5DFF9) : getColorFromResource(mboundView3, R.color.transparent);
                    secondTabVisibility = secondTabSelected ? View.VISIBLE : View.GONE;
                    secondTabTextColor = secondTabSelected ? getColorFromResource(mboundView4, R.color.red_A9007B) : getColorFromResource(mboundView4, R.color.gray_9793AF);
                }
            }
        }
        // the secondary area is only read while the first tab is selected
        if ((dirtyFlags & 0x400L) != 0) {
            LiveData<CountyAreaInfo> viewModelSecondaryArea = null;
            if (viewModel != null) {
                // read viewModel.secondaryArea
                viewModelSecondaryArea = viewModel.getSecondaryArea();
            }
            updateLiveDataRegistration(2, viewModelSecondaryArea);
            // Only null versus non-null matters here; no field of the CountyAreaInfo is read.
            hasSecondaryArea = (viewModelSecondaryArea != null ? viewModelSecondaryArea.getValue() : null) != null;
        }
        if ((dirtyFlags & 0x6cL) != 0) {
            // With the second tab selected, hasSecondaryArea keeps its initial false, so
            // mboundView9 is GONE whatever the secondary area holds.
            hasSecondaryArea = firstTabSelected && hasSecondaryArea;
            dirtyFlags |= hasSecondaryArea ? 0x4000L : 0x2000L;
            secondaryAreaVisibility = hasSecondaryArea ? View.VISIBLE : View.GONE;
        }
        // mboundView10 and mboundView6 share the first tab's visibility. mboundView5, which hosts
        // the search include, follows the second tab.
        if ((dirtyFlags & 0x68L) != 0) {
            this.mboundView1.setCardBackgroundColor(firstTabCardColor);
            this.mboundView10.setVisibility(firstTabVisibility);
            this.mboundView2.setTextColor(firstTabTextColor);
            BindingAdaptersKt.showTextViewFlags(this.mboundView2, null, null, firstTabSelected);
            this.mboundView3.setCardBackgroundColor(secondTabCardColor);
            this.mboundView4.setTextColor(secondTabTextColor);
            BindingAdaptersKt.showTextViewFlags(this.mboundView4, null, null, secondTabSelected);
            this.mboundView5.setVisibility(secondTabVisibility);
            this.mboundView6.setVisibility(firstTabVisibility);
        }
        // Click listeners are attached only on a full pass, so value updates do not reattach them.
        if ((dirtyFlags & 0x40L) != 0) {
            this.mboundView2.setOnClickListener(mCallback1);
            this.mboundView4.setOnClickListener(mCallback2);
        }
        // The label text is set even when it is null, alongside the visibility chosen above.
        if ((dirtyFlags & 0x62L) != 0) {
            this.mboundView7.setVisibility(textUtilsIsEmptyViewModelSearchTextValueViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.mboundView8, viewModelSearchTextValue);
        }
        if ((dirtyFlags & 0x6cL) != 0) {
            this.mboundView9.setVisibility(secondaryAreaVisibility);
        }
        // The included bindings run their own pending changes after this layout's, within the same
        // pass.
        executeBindingsOn(appBarBinding);
        executeBindingsOn(searchBinding);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // Source id 1 comes from mCallback1 on mboundView2 and selects tab 0; id 2 comes from
        // mCallback2 on mboundView4 and selects tab 1. Clicks before a view model is set, and any
        // other id, do nothing. No view is touched here; the tabs restyle only when the tab index
        // LiveData reports a change.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.evnevo.app.module.checkout.viewmodel.DeliveryAddViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.setTabIndex(0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.evnevo.app.module.checkout.viewmodel.DeliveryAddViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.setTabIndex(1);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBar
        flag 1 (0x2L): viewModel.searchText
        flag 2 (0x4L): viewModel.secondaryArea
        flag 3 (0x8L): viewModel.tabIndex
        flag 4 (0x10L): searchBinding
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        higher flags: derived values of the tab index, the search text and the secondary area
    flag mapping end*/
}
