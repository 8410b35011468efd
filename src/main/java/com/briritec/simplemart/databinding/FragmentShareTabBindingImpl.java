/*
 * Drives a two-tab header above a ViewPager2 from a SharePageViewModel. Clicking the first or
 * second tab view calls selectPage(0) or selectPage(1) on the model. The model's selected-position
 * LiveData, observed in slot 0, comes back through onFieldChange and executeBindings, which
 * disable the tab for the current page and enable the other. dirtyFlags uses 0x1 for that
 * LiveData, 0x2 for the model and 0x4 for full invalidation, which is also when the click
 * listeners are attached.
 */
package com.briritec.simplemart.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.BririTec.SimpleMart.R;
import com.evnevo.app.module.share.viewmodel.SharePageViewModel;
import com.evnevo.app.view.AppTextView;

import callback.ViewClickListener;

public class FragmentShareTabBindingImpl extends FragmentShareTabBinding implements ViewClickListener.ClickCallback {

    @Nullable
    public final static ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public final static SparseIntArray viewIds;

    static {
        // No included layouts; only viewPager is looked up by id, at index 3 after the three bound
        // views.
        includedLayouts = null;
        viewIds = new SparseIntArray();
        viewIds.put(R.id.viewPager, 3);
    }

    @NonNull
    public final LinearLayoutCompat mboundView0;
    @NonNull
    public final AppTextView mboundView1;
    @NonNull
    public final AppTextView mboundView2;
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback2;
    /**
     * -1 sets every bit, so the first executeBindings both attaches the listeners and sets the
     * enabled states.
     */
    public long dirtyFlags = -1L;

    public FragmentShareTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIds));
    }

    public FragmentShareTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed local field: slot 0, the selected-position LiveData.
        super(bindingComponent, root, 1
                , (ViewPager2) bindings[3]
        );
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        // 把雙方的 click listener 的 callback 都放在同一個地方管理.
        mCallback1 = new ViewClickListener(this, 1);
        // The ids 1 and 2 are the cases _internalCallbackOnClick switches on; mCallback1 goes to
        // mboundView1 and mCallback2 to mboundView2 in executeBindings.
        mCallback2 = new ViewClickListener(this, 2);
        // Both listeners must exist before this call, because the 0x4 pass it schedules attaches
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 falls inside the 0x7 mask, so enabled states are recomputed, and it is the only
            // bit that attaches the click listeners.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 63 is the id notified by setVm; any other id returns false.
        if (63 == variableId) {
            setVm((SharePageViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable SharePageViewModel viewModel) {
        this.vm = viewModel;
        synchronized (this) {
            // 0x2 makes the next pass re-read getSelectedPosition from the new model and move the
            // slot 0 registration to it.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    // 將 click callback 處理邏輯集中在同一個地方. 再依來源切換到對應的分頁.
    @Override
    public final void _internalCallbackOnClick(int viewId, View view) {
        // A click with no model set does nothing; the tab states change afterwards through the
        // position LiveData, not in this method.
        switch (viewId) {
            case 1: {
                SharePageViewModel viewModel = this.vm;
                if (viewModel != null) {
                    viewModel.selectPage(0);
                }
                break;
            }
            case 2: {
                SharePageViewModel viewModel = this.vm;
                if (viewModel != null) {
                    viewModel.selectPage(1);
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean dynamicViewModelPageIndexInt0Int1IsEnable = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelPageIndexInt1 = false;
        Integer viewModelPageIndex = null;
        boolean dynamicViewModelPageIndexInt0Int1IsEnable1 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelPageIndexInt0;
        androidxDatabindingViewDataBindingSafeUnboxViewModelPageIndexInt0 = false;
        // binding view model.
        SharePageViewModel viewModel = this.vm;


        if ((dirtyFlags & 0x7L) != 0) {
            // binding liveData.
            LiveData<Integer> _pageIndex = null;

            if (viewModel != null) {
                _pageIndex = viewModel.getSelectedPosition();
            }
            // Registers the LiveData in slot 0 so its updates reach onChangeViewModelPageIndex.
            updateLiveDataRegistration(0, _pageIndex);
            // value 是否存在.
            viewModelPageIndex = _pageIndex != null ? _pageIndex.getValue() : null;
            // safeUnbox turns a null Integer into 0, so no model or no value counts as page 0: the
            // first tab is disabled and the second enabled.
            androidxDatabindingViewDataBindingSafeUnboxViewModelPageIndexInt0
                    = ViewDataBinding.safeUnbox(viewModelPageIndex) == 0;
            androidxDatabindingViewDataBindingSafeUnboxViewModelPageIndexInt1
                    = ViewDataBinding.safeUnbox(viewModelPageIndex) == 1;

            if ((dirtyFlags & 0x7L) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxViewModelPageIndexInt0) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }

            if ((dirtyFlags & 0x7L) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxViewModelPageIndexInt1) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            // 決定 view 顯示的狀態: 目前所在分頁的 tab 不可點擊.
            dynamicViewModelPageIndexInt0Int1IsEnable1 = !androidxDatabindingViewDataBindingSafeUnboxViewModelPageIndexInt0;
            // Example: position 1 enables mboundView1 and disables mboundView2; a position of 2 or
            // more matches neither, so both stay enabled.
            dynamicViewModelPageIndexInt0Int1IsEnable = !androidxDatabindingViewDataBindingSafeUnboxViewModelPageIndexInt1;
        }
        // batch finished.
        if ((dirtyFlags & 0x7L) != 0) {
            // 使用資料驅動 view 狀態的改變.
            this.mboundView1.setEnabled(dynamicViewModelPageIndexInt0Int1IsEnable1);
            this.mboundView2.setEnabled(dynamicViewModelPageIndexInt0Int1IsEnable);
        }
        // 只有 invalidateAll 後才需要做的事.
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only on the first bind or after invalidateAll, since setVm and LiveData changes
            // never set 0x4.
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registration; any other slot returns false and requests no
                // rebind.
                return onChangeViewModelPageIndex((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelPageIndex(MutableLiveData<Integer> viewModelPageIndex, int fieldId) {
        // fieldId 0 means the LiveData value changed; bit 0x1 reruns the enabled-state block
        // through the 0x7 mask but not the listener block.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
