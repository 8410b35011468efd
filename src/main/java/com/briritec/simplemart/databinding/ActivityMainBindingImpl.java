/*
 * Connects the main screen layout to a MainViewModel: a root LinearLayout with a shadow view, a
 * content area, a fragment container and an included bottom-menu binding. Setting the view model,
 * or invalidating, sets bits in mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears those bits, reads the view model's bottomBarVisible LiveData, and shows or hides the
 * shadow view and the bottom menu as a pair. The included binding receives the same view model and
 * lifecycle owner, and its pending work counts as this binding's pending work.
 */
package com.briritec.simplemart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.BririTec.SimpleMart.R;
import com.evnevo.app.module.MainViewModel;
import com.evnevo.app.utils.ShadowView;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: root 0, shadow view 1, bottom menu container 2, included menu binding 3,
        // content 4, fragment container 5. The setIncludes call below places the included layout
        // inside the view at slot 2 and stores its binding at slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(2, 
            new String[] {"layout_bottom_menu"},
            new int[] {3},
            new int[] {R.layout.layout_bottom_menu});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_content, 4);
        sViewsWithIds.put(R.id.nav_host_fragment_container, 5);
    }
    @NonNull
    public final LinearLayout rootLayout;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 passed to super is the count of local observable fields, matching the ids 0 and 1
        // that onFieldChange handles.
        super(bindingComponent, root, 2
            , (ShadowView) bindings[1]
            , (LayoutBottomMenuBinding) bindings[3]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[4]
            , (FragmentContainerView) bindings[5]
            );
        this.shadowView.setTag(null);
        setContainedBinding(this.layoutBottomMenu);
        this.bottomMenuContainer.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the full-refresh bit, and each mask in executeBindings (0xd and 0xc)
                // contains it, so an invalidation reruns every assignment.
                mDirtyFlags = 0x8L;
        }
        layoutBottomMenu.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included bottom menu also counts, so a caller waiting on this
        // binding also waits for the menu.
        if (layoutBottomMenu.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 63 is the same id that setViewModel reports through notifyPropertyChanged; any other
        // id is refused with false.
        if (63 == variableId) {
            setViewModel((MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MainViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x4 lies in both the visibility mask 0xd and the hand-off mask 0xc.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutBottomMenu.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the LiveData registered in executeBindings through
                // updateLiveDataRegistration(0, ...). A change in its value sets bit 0x1, which
                // lies in 0xd but not in 0xc, so only the visibility part reruns.
                return onChangeLoading((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeLayoutBottomMenu((LayoutBottomMenuBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeLoading(MutableLiveData<Boolean> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLayoutBottomMenu(LayoutBottomMenuBinding object, int fieldId) {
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
        boolean viewModelBottomBarVisibleGetValueViewVisibleViewGONE = false;
        int viewModelBottomBarVisibleGetValueViewVisibleViewGONEViewVISIBLEViewGONE = 0;
        Boolean viewModelBottomBarVisibleGetValue = null;
        LiveData<Boolean> viewModelBottomBarVisible = null;

        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // this pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MainViewModel viewModel = this.viewModel;
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.bottomBarVisible
                    viewModelBottomBarVisible = viewModel.getBottomBarVisible();
                }
                // Registers, or replaces, the LiveData observed as local field 0. When there is no
                // view model, null is passed and the previous observation is dropped.
                updateLiveDataRegistration(0, viewModelBottomBarVisible);

                if (viewModelBottomBarVisible != null) {
                    // read viewModel.bottomBarVisible.getValue()
                    viewModelBottomBarVisibleGetValue = viewModelBottomBarVisible.getValue();
                }

                // safeUnbox turns a null into false, so a missing view model or an unset value
                // hides the bar. Example: true gives View.VISIBLE; false or null gives View.GONE.
                viewModelBottomBarVisibleGetValueViewVisibleViewGONE = ViewDataBinding.safeUnbox(viewModelBottomBarVisibleGetValue);
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelBottomBarVisibleGetValueViewVisibleViewGONE) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                viewModelBottomBarVisibleGetValueViewVisibleViewGONEViewVISIBLEViewGONE = ((viewModelBottomBarVisibleGetValueViewVisibleViewGONE) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.shadowView.setVisibility(viewModelBottomBarVisibleGetValueViewVisibleViewGONEViewVISIBLEViewGONE);
            // On each pass the shadow and the menu root receive the same visibility value.
            this.layoutBottomMenu.getRoot().setVisibility(viewModelBottomBarVisibleGetValueViewVisibleViewGONEViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The view model is forwarded only under mask 0xc, that is, for a new view model or a
            // full refresh. A LiveData change alone (bit 0x1) skips this step.
            this.layoutBottomMenu.setViewModel(viewModel);
        }
        // Runs the included binding's pending work now, after it has received the view model.
        executeBindingsOn(layoutBottomMenu);
    }
    // bit set of bindings waiting to be re-evaluated
    public long mDirtyFlags = 0xffffffffffffffffL;
}
