/*
 * Binds the shelf product list layout: it shows the shelf name after a fixed prefix in mboundView4
 * and hides the container mboundView3 when the name is empty. Two included layouts, the app bar
 * and the read count, are contained bindings that receive each invalidation, pending check,
 * lifecycle owner and binding pass. setShelvesName sets a dirty bit and requests a rebind.
 * executeBindings takes and clears the bits under the lock and touches the location views only
 * when bit 0x4 or 0x10 is set. The recycler views and banner are only handed to the superclass as
 * references, and no data is bound to them here.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.BririTec.SimpleMart.R;

public class FragmentShelvesProductListBindingImpl extends FragmentShelvesProductListBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Index 1 includes common_app_bar at slot 5, and index 2 includes layout_read_count at
        // slot 6, within a 14-slot array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"common_app_bar"},
            new int[] {5},
            new int[] {R.layout.common_app_bar});
        sIncludes.setIncludes(2, 
            new String[] {"layout_read_count"},
            new int[] {6},
            new int[] {R.layout.layout_read_count});
        // The tab row, top list, banner and the three lower lists are found by id at slots 7 to
        // 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topTabRecyclerView, 7);
        sViewsWithIds.put(R.id.topRecyclerView, 8);
        sViewsWithIds.put(R.id.layoutBanner, 9);
        sViewsWithIds.put(R.id.shelvesBanner, 10);
        sViewsWithIds.put(R.id.levelRecyclerView, 11);
        sViewsWithIds.put(R.id.categoryRecyclerView, 12);
        sViewsWithIds.put(R.id.productRecyclerView, 13);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    public final android.widget.FrameLayout mboundView1;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView2;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView3;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView4;

    /**
     * Maps the root into 14 slots, indices 0 to 13.
     */
    public FragmentShelvesProductListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public FragmentShelvesProductListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: appBar is 0 and layoutReadCount is 1, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (com.evnevo.android.booster.commons.databinding.CommonAppBarBinding) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (LayoutReadCountBinding) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.zhpan.bannerview.BannerViewPager) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            );
        // Both includes are registered as child bindings, matching local fields 0 and 1.
        setContainedBinding(this.appBar);
        setContainedBinding(this.layoutReadCount);
        // Slots 0 to 4 are the tagged container and text views; their tags are cleared after
        // mapping.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Called last, so the first pass runs with bit 0x10 and fills the location views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x10, which lies in the 0x14 mask, so the next pass rebinds the
                // location text and visibility. Both includes are invalidated too.
                mDirtyFlags = 0x10L;
        }
        appBar.invalidateAll();
        layoutReadCount.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True when this binding or either include still has unapplied changes.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only ids 38 and 63 are accepted; any other id returns false.
        boolean variableSet = true;
        if (38 == variableId) {
            setShelvesName((java.lang.String) variable);
        }
        else if (63 == variableId) {
            setViewModel((com.evnevo.app.module.shelves.viewmodel.ShelvesProductListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShelvesName(@Nullable java.lang.String Location) {
        // Example: setShelvesName("A3") marks bit 0x4, and the next pass sets mboundView4 to the
        // prefix plus "A3" and makes mboundView3 visible.
        this.mShelvesName = Location;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.evnevo.app.module.shelves.viewmodel.ShelvesProductListViewModel ViewModel) {
        // Only stores the value. No bit is set, no rebind is requested, and executeBindings reads
        // nothing from mViewModel.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Both includes receive the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
        layoutReadCount.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case 0 is the app bar and case 1 the read count layout, in the order they were given to
        // the superclass.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((com.evnevo.android.booster.commons.databinding.CommonAppBarBinding) object, fieldId);
            case 1 :
                return onChangeReadCount((LayoutReadCountBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(com.evnevo.android.booster.commons.databinding.CommonAppBarBinding AppBar, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and counts as a change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReadCount(LayoutReadCountBinding ReadCount, int fieldId) {
        // Follows the same rule as onChangeAppBar, but sets bit 0x2.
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
        // Taking and clearing the flags together keeps bits set by a concurrent setter for the
        // following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String location = mShelvesName;
        java.lang.String locationText = null;
        boolean locationEmpty = false;
        int locationEmptyMboundView3AndroidViewVisibleGone = 0;

        // Example: a null name makes isEmpty true, so mboundView3 goes GONE. String concatenation
        // still turns the null into "null" after the prefix, and mboundView4 receives that text.
        if ((dirtyFlags & 0x14L) != 0) {


                // read TextUtils.isEmpty(location)
                locationEmpty = android.text.TextUtils.isEmpty(location);
                // read "地點. " + location
                locationText = "\u5730\u9ede. " + location;
            if((dirtyFlags & 0x14L) != 0) {
                if(locationEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read TextUtils.isEmpty(location) ? View.GONE : View.VISIBLE
                locationEmptyMboundView3AndroidViewVisibleGone = ((locationEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Visibility and text are written in the same block, so both come from the same read
            // of mShelvesName.
            this.mboundView3.setVisibility(locationEmptyMboundView3AndroidViewVisibleGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, locationText);
        }
        // Included bindings run after this layout's views, appBar before layoutReadCount.
        executeBindingsOn(appBar);
        executeBindingsOn(layoutReadCount);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBar
        flag 1 (0x2L): layoutReadCount
        flag 2 (0x4L): location
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): location not empty
        flag 6 (0x40L): location empty
    flag mapping end*/
}
