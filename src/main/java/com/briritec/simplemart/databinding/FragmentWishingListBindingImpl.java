/*
 * Binds a wishing-list screen: it holds the views found in the inflated layout, including two
 * nested bindings, and fills three text views from the view model's wishing-list LiveData. Setters
 * and change callbacks only record work as bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock, reads the view model, writes
 * the texts and then runs the nested bindings. The LiveData is observed under local field id 1, so
 * a new value comes in through onFieldChange, sets bit 0x2 and schedules another pass. The
 * lifecycle owner and full invalidation are passed on to both nested bindings.
 */
package com.briritec.simplemart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.BririTec.SimpleMart.R;
import com.evnevo.android.booster.commons.databinding.CommonAppBarBinding;
import com.evnevo.app.data.WishingList;
import com.evnevo.app.module.purchase.viewmodel.WishingListViewModel;
import com.evnevo.app.view.AppButton;
import com.evnevo.app.view.AppTextView;

public class FragmentWishingListBindingImpl extends FragmentWishingListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are twelve slots: indices 0 to 5 are the tagged views cast in the constructor, 6
        // and 7 hold the two nested bindings, and 8 to 11 hold the views found by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The app bar layout is included inside the view at index 1 (contentFrame) and its binding
        // goes to slot 6; the read-count layout below sits inside index 2 (actionLayout) and goes
        // to slot 7.
        sIncludes.setIncludes(1, 
            new String[] {"common_app_bar"},
            new int[] {6},
            new int[] {R.layout.common_app_bar});
        sIncludes.setIncludes(2, 
            new String[] {"layout_read_count"},
            new int[] {7},
            new int[] {R.layout.layout_read_count});
        // Maps view ids to slots 8 to 11, which the second constructor hands to super as
        // layoutTitle, recyclerView, layoutBtn and btnWishing.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutTitle, 8);
        sViewsWithIds.put(R.id.recyclerView, 9);
        sViewsWithIds.put(R.id.layoutBtn, 10);
        sViewsWithIds.put(R.id.btnWishing, 11);
    }
    // views
    @NonNull
    public final LinearLayoutCompat rootLayout;
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final LinearLayoutCompat actionLayout;
    @NonNull
    public final AppTextView nameView;
    @NonNull
    public final AppTextView descView;
    @NonNull
    public final AppTextView timeView;

    public FragmentWishingListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 12-slot array that the other
        // constructor unpacks, so slot numbers here must match sIncludes and sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public FragmentWishingListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 passed to super is the number of local field ids, 0 to 2, that onFieldChange
        // switches over.
        super(bindingComponent, root, 3
            , (CommonAppBarBinding) bindings[6]
            , (AppButton) bindings[11]
            , (LinearLayoutCompat) bindings[10]
            , (LayoutReadCountBinding) bindings[7]
            , (LinearLayoutCompat) bindings[8]
            , (RecyclerView) bindings[9]
            );
        // Registers each nested binding with this one as its container, so rebind requests from
        // the nested bindings are handled through this outer binding.
        setContainedBinding(this.appBar);
        setContainedBinding(this.layoutReadCount);
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        // Clearing the tag removes the marker that mapBindings used to find this view; the same is
        // done for each tagged view below.
        this.rootLayout.setTag(null);
        this.contentFrame = (FrameLayout) bindings[1];
        this.contentFrame.setTag(null);
        this.actionLayout = (LinearLayoutCompat) bindings[2];
        this.actionLayout.setTag(null);
        this.nameView = (AppTextView) bindings[3];
        this.nameView.setTag(null);
        this.descView = (AppTextView) bindings[4];
        this.descView.setTag(null);
        this.timeView = (AppTextView) bindings[5];
        this.timeView.setTag(null);
        setRootTag(root);
        // Must run after every view field is assigned, because it replaces the all-ones initial
        // mDirtyFlags with 0x10 and schedules the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 alone is enough, since it is part of the 0x1a mask
                // that refreshes all three texts.
                mDirtyFlags = 0x10L;
        }
        appBar.invalidateAll();
        layoutReadCount.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work means any dirty bit here or in either nested binding; the nested checks
            // run outside the lock.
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
        boolean variableSet = true;
            // Id 63 is the same id setViewModel passes to notifyPropertyChanged. Any other id
            // returns false so the caller can tell the variable is not declared here, and a
            // non-null object of another type throws ClassCastException.
            if (63 == variableId) {
                setViewModel((WishingListViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable WishingListViewModel ViewModel) {
        // Only stores the view model and bit 0x8; its wishing-list LiveData is read and observed
        // in the next executeBindings pass, not here.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passed on to both nested bindings so any LiveData they observe follows the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
        layoutReadCount.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the app bar, 1 is the wishing-list LiveData and 2 is the read-count
        // binding; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((CommonAppBarBinding) object, fieldId);
            case 1 :
                return onChangeWishingList((MutableLiveData<WishingList>) object, fieldId);
            case 2 :
                return onChangeReadCount((LayoutReadCountBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(CommonAppBarBinding AppBar, int fieldId) {
        // Only field id 0, a change of the whole object, marks bit 0x1. That bit is outside the
        // 0x1a mask, so it drives no text here; the app bar refreshes itself through
        // executeBindingsOn at the end of each pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeWishingList(MutableLiveData<WishingList> WishingList, int fieldId) {
        // Bit 0x2 is set when the observed LiveData posts a new wishing list, which brings the
        // next pass back into the 0x1a block.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReadCount(LayoutReadCountBinding ReadCount, int fieldId) {
        // Like 0x1, bit 0x4 is outside the 0x1a mask, so a read-count change only leads to the
        // nested binding's own execution.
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
        // Taking and zeroing the flags under the lock means a change that arrives during this pass
        // sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WishingListViewModel viewModel = mViewModel;
        String mWishpoolActivityDscpViewModelWishingListGet = null;
        LiveData<WishingList> viewModelWishingList = null;
        WishingList viewModelWishingList2 = null;
        String mEndTimeViewModelWishingListGet = null;
        String mStartTimeViewModelWishingListGet = null;
        String mWishpoolActivityNameViewModelWishingListGet = null;
        String mWishpoolActivityDscp = null;
        String stringValueOfViewModelWishingListStartTime = null;
        String mEndTime = null;
        String mWishpoolActivityName = null;


        // 0x1a combines 0x2 (new list value), 0x8 (new view model) and 0x10 (full invalidation);
        // app bar or read-count bits on their own skip this block.
        if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.wishingList
                    viewModelWishingList = viewModel.getWishingList();
                }
                // Runs on every entry to this block, so the observer under local id 1 follows
                // whichever LiveData the current view model returns; null is passed when there is
                // no view model.
                updateLiveDataRegistration(1, viewModelWishingList);


                if (viewModelWishingList != null) {
                    // read viewModel.wishingList.value
                    viewModelWishingList2 = viewModelWishingList.getValue();
                }


                // With no view model, no LiveData or no current value, all four strings stay null.
                if (viewModelWishingList2 != null) {
                    // read viewModel.wishingList.value.wishpoolActivityDscp
                    mWishpoolActivityDscpViewModelWishingListGet = viewModelWishingList2.getWishpoolActivityDscp();
                    // read viewModel.wishingList.value.wishpoolActivityName
                    mWishpoolActivityNameViewModelWishingListGet = viewModelWishingList2.getWishpoolActivityName();
                    // read viewModel.wishingList.value.startTime
                    mStartTimeViewModelWishingListGet = viewModelWishingList2.getStartTime();
                    // read viewModel.wishingList.value.endTime
                    mEndTimeViewModelWishingListGet = viewModelWishingList2.getEndTime();
                }


                // read (viewModel.wishingList.value.startTime) + (" ~ ")
                stringValueOfViewModelWishingListStartTime = (mStartTimeViewModelWishingListGet) + (" ~ ");


                // read ((viewModel.wishingList.value.startTime) + (" ~ ")) + (viewModel.wishingList.value.endTime)
                mEndTime = (stringValueOfViewModelWishingListStartTime) + (mEndTimeViewModelWishingListGet);
            // For start time A and end time B the lines above build "A ~ B". When no value is
            // present, Java concatenation turns the two nulls into "null ~ null", while the name
            // and description are set to null.
            mWishpoolActivityDscp = mWishpoolActivityDscpViewModelWishingListGet;
            mWishpoolActivityName = mWishpoolActivityNameViewModelWishingListGet;
        }
        // Uses the same mask as the computing block, so the texts are written only in passes that
        // recomputed them.
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.nameView, mWishpoolActivityName);
            TextViewBindingAdapter.setText(this.descView, mWishpoolActivityDscp);
            TextViewBindingAdapter.setText(this.timeView, mEndTime);
        }
        // The nested bindings run last on every pass, whatever bits were set, so their own pending
        // changes are applied even when this binding's texts did not change.
        ViewDataBinding.executeBindingsOn(appBar);
        ViewDataBinding.executeBindingsOn(layoutReadCount);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBar
        flag 1 (0x2L): viewModel.wishingList
        flag 2 (0x4L): layoutReadCount
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
