/*
 * Binds a product-collection screen with four tabs to a single view model and one included app
 * bar. The view model's tab-index LiveData is observed in local field slot 1. When that LiveData
 * or the view model changes, executeBindings compares the selected index with each ProductTab
 * index, shows the matching list and indicator, and disables that tab's label. Four click
 * listeners are created once in the constructor and attached on full passes; they route taps
 * through _internalCallbackOnClick back to the view model's setTabIndex. Flag bits are 0x1 app
 * bar, 0x2 tab-index LiveData, 0x4 view model and 0x8 everything.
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
import com.evnevo.app.module.personal.viewmodel.MyCollectViewModel;
import com.evnevo.app.view.AppTextView;

import callback.ViewClickListener;

import model.ProductTab;

/**
 * Serves as its own click callback, so each listener carries only an id and calls back into this
 * binding.
 */
public class FragmentPersonalCollectBindingImpl extends FragmentPersonalCollectBinding implements ViewClickListener.ClickCallback {
    
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set; the invalidateAll call in the constructor narrows it to 0x8.
     */
    public long mDirtyFlags = -1L;
    
    @NonNull
    public final LinearLayoutCompat layoutContent;

    @NonNull
    public final LinearLayoutCompat layoutBuyTake;

    @NonNull
    public final AppTextView tvBuyTakeLabel;

    @NonNull
    public final View indicatorBuyTake;

    /**
     * Created once and kept final, so the same listener instance is reattached on every full pass.
     */
    @Nullable
    public final View.OnClickListener onBuyTakeClick;

    @NonNull
    public final LinearLayoutCompat layoutPreorder;

    @NonNull
    public final AppTextView tvPreorderLabel;

    @NonNull
    public final View indicatorPreorder;

    @Nullable
    public final View.OnClickListener onPreorderClick;

    @NonNull
    public final LinearLayoutCompat layoutBanner;

    @NonNull
    public final AppTextView tvBannerLabel;

    @NonNull
    public final View indicatorBanner;

    @Nullable
    public final View.OnClickListener onBannerClick;

    @NonNull
    public final LinearLayoutCompat layoutGroup;

    @NonNull
    public final AppTextView tvGroupLabel;

    @NonNull
    public final View indicatorGroup;

    @Nullable
    public final View.OnClickListener onGroupClick;

    public FragmentPersonalCollectBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Uses 18 slots: indices 0 to 16 are tagged views and 17 is the included app bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    public FragmentPersonalCollectBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The 2 reserves observed-field slots: 0 for the app bar and 1 for the tab-index LiveData.
        super(bindingComponent, root, 2,
                (CommonAppBarBinding) bindings[17], // appBar
                (RecyclerView) bindings[16], // buyTakeRecyclerView
                (RecyclerView) bindings[15], // rvDiscount
                (RecyclerView) bindings[14], // groupRecyclerView
                (RecyclerView) bindings[13] // productRecyclerView
        );

        // Makes this binding the parent of the app bar binding.
        setContainedBinding(appBar);

        buyTakeRecyclerView.setTag(null);

        rvDiscount.setTag(null);

        groupRecyclerView.setTag(null);

        layoutContent = (LinearLayoutCompat) bindings[0];
        layoutContent.setTag(null);

        layoutBuyTake = (LinearLayoutCompat) bindings[1];
        layoutBuyTake.setTag(null);

        layoutGroup = (LinearLayoutCompat) bindings[10];
        layoutGroup.setTag(null);

        tvGroupLabel = (AppTextView) bindings[11];
        tvGroupLabel.setTag(null);

        indicatorGroup = (View) bindings[12];
        indicatorGroup.setTag(null);

        tvBuyTakeLabel = (AppTextView) bindings[2];
        tvBuyTakeLabel.setTag(null);

        indicatorBuyTake = (View) bindings[3];
        indicatorBuyTake.setTag(null);

        layoutPreorder = (LinearLayoutCompat) bindings[4];
        layoutPreorder.setTag(null);

        tvPreorderLabel = (AppTextView) bindings[5];
        tvPreorderLabel.setTag(null);

        indicatorPreorder = (View) bindings[6];
        indicatorPreorder.setTag(null);

        layoutBanner = (LinearLayoutCompat) bindings[7];
        layoutBanner.setTag(null);

        tvBannerLabel = (AppTextView) bindings[8];
        tvBannerLabel.setTag(null);

        indicatorBanner = (View) bindings[9];
        indicatorBanner.setTag(null);

        productRecyclerView.setTag(null);

        setRootTag(root);
        // Listeners are created before invalidateAll, so the first pass attaches non-null
        // instances. Ids 1 BuyTake, 2 Preorder, 3 Banner and 4 Group must match the branches in
        // _internalCallbackOnClick.
        onBannerClick = new ViewClickListener(this, 3);
        onBuyTakeClick = new ViewClickListener(this, 1);
        onGroupClick = new ViewClickListener(this, 4);
        onPreorderClick = new ViewClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either this binding or the app bar returns true.
        return appBar.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone is enough, because the tab mask 0xE and the listener mask 0x08 both
            // include it.
            mDirtyFlags = 0x8L;
        }

        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeAppBar((CommonAppBarBinding) object, fieldId);
            case 1:
                // Slot 1 holds the LiveData registered in executeBindings; a value change sets
                // 0x2, so the tab visuals are recomputed.
                return onChangeLiveData((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeAppBar(CommonAppBarBinding appBar, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    private boolean onChangeLiveData(MutableLiveData<Integer> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 63 is accepted; any other id returns false.
        if (63 == variableId) {
            setViewModel((MyCollectViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(@Nullable MyCollectViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x4 falls inside mask 0xE, so a new view model causes its tab index to be read
            // again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so changes during the pass set bits for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        final MyCollectViewModel localViewModel = viewModel;
        boolean buyTakeEnabled;
        int indicatorBuyTakeVisibility;
        int dividerBuyTakeVisibility;
        boolean bannerEnabled;
        int indicatorBannerVisibility;
        int dividerBannerVisibility;
        boolean preorderEnabled;
        int indicatorPreorderVisibility;
        int dividerPreorderVisibility;
        boolean groupEnabled;
        int indicatorGroupVisibility;
        int dividerGroupVisibility;

        // With no view model, tabIndex is null and safeUnbox gives 0, so the tab whose getIndex()
        // returns 0 is shown as selected.
        if ((dirtyFlags & 0xEL) != 0L) {
            int buyTakeIndex = ProductTab.BuyTake.getIndex();
            int preorderIndex = ProductTab.Preorder.getIndex();
            int bannerIndex = ProductTab.Banner.getIndex();
            int groupIndex = ProductTab.Group.getIndex();

            LiveData<Integer> tabIndex = localViewModel != null ? localViewModel.getTabIndex() : null;
            // Moves the slot 1 observer to the current LiveData and drops the old one when the
            // view model changes or becomes null. Observing needs a lifecycle owner set through
            // setLifecycleOwner.
            updateLiveDataRegistration(1, tabIndex);
            int selectedIndex = safeUnbox(tabIndex != null ? tabIndex.getValue() : null);

            boolean isSelectBuyTake = selectedIndex == buyTakeIndex;
            boolean isSelectBanner = selectedIndex == bannerIndex;
            boolean isSelectPreorder = selectedIndex == preorderIndex;
            boolean isSelectGroup = selectedIndex == groupIndex;

            // the selected tab's label is disabled
            buyTakeEnabled = !isSelectBuyTake;
            groupEnabled = !isSelectGroup;
            bannerEnabled = !isSelectBanner;
            preorderEnabled = !isSelectPreorder;

            dirtyFlags |= isSelectBuyTake ? 0x20020L : 0x10010L;
            dirtyFlags |= isSelectBanner ? 0x82000L : 0x41000L;
            dirtyFlags |= isSelectPreorder ? 0x8200L : 0x4100L;
            dirtyFlags |= isSelectGroup ? 0x880L : 0x440L;

            // Unselected indicators go INVISIBLE and keep their layout space, while unselected
            // lists go GONE and take none.
            indicatorBuyTakeVisibility = isSelectBuyTake ? View.VISIBLE : View.INVISIBLE;
            dividerBuyTakeVisibility = isSelectBuyTake ? View.VISIBLE : View.GONE;
            indicatorBannerVisibility = isSelectBanner ? View.VISIBLE : View.INVISIBLE;
            dividerBannerVisibility = isSelectBanner ? View.VISIBLE : View.GONE;
            dividerPreorderVisibility = isSelectPreorder ? View.VISIBLE : View.GONE;
            indicatorPreorderVisibility = isSelectPreorder ? View.VISIBLE : View.INVISIBLE;
            dividerGroupVisibility = isSelectGroup ? View.VISIBLE : View.GONE;
            // For example, if selectedIndex equals ProductTab.Group.getIndex(), groupRecyclerView
            // is the only visible list, tvGroupLabel is disabled and indicatorGroup is the only
            // visible indicator.
            indicatorGroupVisibility = isSelectGroup ? View.VISIBLE : View.INVISIBLE;
        } else {
            // These defaults never reach a view, because the writes below are guarded by the same
            // mask.
            dividerBannerVisibility = View.VISIBLE;
            bannerEnabled = false;
            indicatorBannerVisibility = View.VISIBLE;
            dividerPreorderVisibility = View.VISIBLE;
            groupEnabled = false;
            indicatorGroupVisibility = View.VISIBLE;
            buyTakeEnabled = false;
            indicatorBuyTakeVisibility = View.VISIBLE;
            dividerGroupVisibility = View.VISIBLE;
            preorderEnabled = false;
            indicatorPreorderVisibility = View.VISIBLE;
            dividerBuyTakeVisibility = View.VISIBLE;
        }

        if ((dirtyFlags & 0xEL) != 0L) {
            // Each tab maps to one list: BuyTake to buyTakeRecyclerView, Banner to rvDiscount,
            // Group to groupRecyclerView and Preorder to productRecyclerView.
            buyTakeRecyclerView.setVisibility(dividerBuyTakeVisibility);
            rvDiscount.setVisibility(dividerBannerVisibility);
            groupRecyclerView.setVisibility(dividerGroupVisibility);
            tvGroupLabel.setEnabled(groupEnabled);
            indicatorGroup.setVisibility(indicatorGroupVisibility);
            tvBuyTakeLabel.setEnabled(buyTakeEnabled);
            indicatorBuyTake.setVisibility(indicatorBuyTakeVisibility);
            tvPreorderLabel.setEnabled(preorderEnabled);
            indicatorPreorder.setVisibility(indicatorPreorderVisibility);
            tvBannerLabel.setEnabled(bannerEnabled);
            indicatorBanner.setVisibility(indicatorBannerVisibility);
            productRecyclerView.setVisibility(dividerPreorderVisibility);
        }

        // Listeners are attached only on a full pass, since the instances never change after
        // construction.
        if ((dirtyFlags & 0x08L) != 0L) {
            layoutBuyTake.setOnClickListener(onBuyTakeClick);
            layoutGroup.setOnClickListener(onGroupClick);
            layoutPreorder.setOnClickListener(onPreorderClick);
            layoutBanner.setOnClickListener(onBannerClick);
        }

        // The app bar's pending work runs after this layout's own views are set.
        executeBindingsOn(appBar);
    }

    @Override
    public final void _internalCallbackOnClick(int callbackId, View view) {
        if (callbackId == 1) {
            MyCollectViewModel vm = viewModel;
            if (vm != null) {
                vm.setTabIndex(ProductTab.BuyTake.getIndex());
            }
        } else if (callbackId == 2) {
            MyCollectViewModel vm = viewModel;
            if (vm != null) {
                vm.setTabIndex(ProductTab.Preorder.getIndex());
            }
        } else if (callbackId == 3) {
            MyCollectViewModel vm = viewModel;
            if (vm != null) {
                vm.setTabIndex(ProductTab.Banner.getIndex());
            }
        } else if (callbackId == 4) {
            MyCollectViewModel vm = viewModel;
            if (vm != null) {
                vm.setTabIndex(ProductTab.Group.getIndex());
            }
        }
    }

    static {
        // Slot 0, the root layoutContent, hosts the common_app_bar include at slot 17.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0,
                new String[]{"common_app_bar"},
                new int[]{17},
                new int[]{R.layout.common_app_bar}
        );

        // No views are located by id; every slot comes from a binding tag or the include.
        sViewsWithIds = null;
    }
}
