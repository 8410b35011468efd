/*
 * Binds a share-account screen to a view model that exposes six LiveData values: the
 * shared-account list, edit mode, any-selected, all-selected, product-expanded and a page of
 * products. Each LiveData is observed under a fixed local field id from 0 to 5. A change to one of
 * them sets its bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears
 * those bits under the lock, re-reads only the values whose bit group is set, and writes text,
 * visibility, rotation, enabled and selected state to the views. Setting a view model or
 * invalidating everything sets bits that every group contains, so all values are read again.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.BririTec.SimpleMart.R;

public class FragmentShareAccountBindingImpl extends FragmentShareAccountBinding {

    /**
     * No included layouts, so mapBindings finds views only by their layout tags and by the id
     * table below.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views that have an id but no binding expression get fixed slots 11 to 15; together with
        // slots 0 to 10 this is why mapBindings is asked for 16 slots.
        sViewsWithIds.put(R.id.btnShowUser, 11);
        sViewsWithIds.put(R.id.selectBtn, 12);
        sViewsWithIds.put(R.id.memberRv, 13);
        sViewsWithIds.put(R.id.btnShowProduct, 14);
        sViewsWithIds.put(R.id.btnAdd, 15);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    /**
     * Shows the shared-account count label, rewritten whenever bit group 0xc1 is dirty.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView1;
    /**
     * Rotated to 270 degrees while editMode is true and to 90 otherwise.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView2;
    /**
     * Visible only while editMode is true.
     */
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView3;
    /**
     * Hidden only when the account list is non-null and empty.
     */
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView4;
    /**
     * Its selected state mirrors allSelected.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView5;
    /**
     * Enabled together with btnAdd, only while anySelected is true.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView7;
    /**
     * Shows the product count label built from the size of the product page body.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView8;
    /**
     * Rotated by productExpanded the same way mboundView2 is rotated by editMode.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView9;

    /**
     * Resolves the views under root into a 16-slot array and hands it to the array constructor,
     * which casts each slot to its view type.
     */
    public FragmentShareAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public FragmentShareAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six is the number of LiveData slots this binding may observe, matching local field ids 0
        // to 5 in onFieldChange.
        super(bindingComponent, root, 6
            , (com.evnevo.app.view.AppButton) bindings[15]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.FrameLayout) bindings[12]
            );
        // Clearing each tag removes the marker that mapBindings used to locate that view.
        this.btnAdd.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.btnBatchDel.setTag(null);
        // Stores this binding on the root view so that it can be found from the view later.
        setRootTag(root);
        // Must come after every view field is assigned, because the rebind it requests writes to
        // those views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every mask that executeBindings checks, so the next pass reads
                // and writes every value. Assigning instead of OR-ing drops other pending bits,
                // which 0x80 already covers.
                mDirtyFlags = 0x80L;
        }
        // Schedules a later executeBindings pass rather than writing to views here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers use, so a bit set on another thread is seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 63 is the same variable id that setViewModel passes to notifyPropertyChanged. Any other
        // id leaves the binding untouched and returns false, so the caller knows the variable was
        // not taken.
        if (63 == variableId) {
            setViewModel((com.evnevo.app.module.share.viewmodel.ShareAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evnevo.app.module.share.viewmodel.ShareAccountViewModel ViewModel) {
        // A non-null variable of another type under id 63 fails with a ClassCastException in the
        // cast above, before this assignment.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in all six read masks, so a new view model, or null, makes every
            // LiveData be fetched from it again and registered again.
            mDirtyFlags |= 0x40L;
        }
        // Tells listeners on this binding that the viewModel property (id 63) changed, before the
        // rebind is scheduled.
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings. An
        // unknown slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShareAccounts((androidx.lifecycle.MutableLiveData<java.util.List<com.evnevo.app.data.ShareAccountInfo>>) object, fieldId);
            case 1 :
                return onChangeViewModelEditMode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelAnySelected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelAllSelected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelProductExpanded((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelProductPage((androidx.lifecycle.MutableLiveData<com.evnevo.app.data.BTPageDataWrapper<java.util.List<com.evnevo.app.data.MyBTProductItem>>>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelShareAccounts(androidx.lifecycle.MutableLiveData<java.util.List<com.evnevo.app.data.ShareAccountInfo>> ViewModelShareAccounts, int fieldId) {
        // fieldId 0 is the whole-object change that a LiveData update delivers; only then is the
        // bit set and true returned, so a rebind follows. Example: a new list posted to
        // shareAccounts sets 0x1, which only mask 0xc1 contains, so only mboundView1 and
        // mboundView4 are refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelEditMode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelEditMode, int fieldId) {
        // Bit 0x2 is only in mask 0xc2, so an editMode update touches only the rotation of
        // mboundView2 and the visibility of mboundView3.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * The remaining handlers follow the same rule with bits 0x4, 0x8, 0x10 and 0x20 for local
     * fields 2 to 5.
     */
    public final boolean onChangeViewModelAnySelected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAnySelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelAllSelected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAllSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelProductExpanded(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelProductExpanded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelProductPage(androidx.lifecycle.MutableLiveData<com.evnevo.app.data.BTPageDataWrapper<java.util.List<com.evnevo.app.data.MyBTProductItem>>> ViewModelProductPage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing inside one lock means a change that arrives while views are
            // being written sets a fresh bit and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.util.List<com.evnevo.app.data.ShareAccountInfo>> viewModelShareAccounts = null;
        androidx.lifecycle.LiveData<com.evnevo.app.data.BTPageDataWrapper<java.util.List<com.evnevo.app.data.MyBTProductItem>>> viewModelProductPage = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEditMode = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelAnySelected = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelAllSelected = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelProductExpanded = null;
        java.util.List<com.evnevo.app.data.ShareAccountInfo> viewModelShareAccountsGetValue = null;
        int viewModelShareAccountsGetValueSize = 0;
        boolean viewModelShareAccountsGetValueIsEmpty = false;
        java.lang.String viewModelShareAccountsGetValueResolveViewModelShareAccountsGetValueSize = null;
        java.lang.String viewModelShareAccountsGetValueResolveViewModelShareAccountsGetValueSize0 = null;
        int viewModelShareAccountsGetValueIsEmptyViewGONEViewVISIBLE = 0;
        boolean viewModelEditModeGetValue1 = false;
        int viewModelEditModeRotation = 0;
        int viewModelEditModeVisibility = 0;
        boolean viewModelAnySelectedGetValue2 = false;
        boolean viewModelAllSelectedGetValue1 = false;
        boolean viewModelProductExpandedGetValue1 = false;
        int viewModelProductExpandedRotation = 0;
        int viewModelProductExpandedVisibility = 0;
        com.evnevo.app.data.BTPageDataWrapper<java.util.List<com.evnevo.app.data.MyBTProductItem>> viewModelProductPageGetValue = null;
        java.util.List<com.evnevo.app.data.MyBTProductItem> viewModelProductPageGetValueBody = null;
        java.lang.String viewModelProductPageTitle = null;
        java.lang.String viewModelProductPageTitle0 = null;
        // Read once into a local so the whole pass works with one view model even if setViewModel
        // runs meanwhile.
        com.evnevo.app.module.share.viewmodel.ShareAccountViewModel viewModel = mViewModel;

        // 0xff is the union of all six read masks below.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is shareAccounts 0x1 plus view model 0x40 plus full rebind 0x80. The same mask
            // guards the write below, so locals left at their defaults when this block is skipped
            // are never written to a view.
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.shareAccounts
                        viewModelShareAccounts = viewModel.getShareAccounts();
                    }
                // Ties this LiveData to slot 0 and so to onChangeViewModelShareAccounts. Passing
                // null when there is no view model leaves the slot with nothing to observe.
                updateLiveDataRegistration(0, viewModelShareAccounts);


                if (viewModelShareAccounts != null) {
                    // read viewModel.shareAccounts.getValue()
                    viewModelShareAccountsGetValue = viewModelShareAccounts.getValue();
                }
                // A null list keeps size 0 and isEmpty false, so a missing list still shows a
                // count of 0 and keeps mboundView4 visible. Only an actual empty list hides it.
                if (viewModelShareAccountsGetValue != null) {
                    // read viewModel.shareAccounts.getValue().size()
                    viewModelShareAccountsGetValueSize = viewModelShareAccountsGetValue.size();
                    // read viewModel.shareAccounts.getValue().isEmpty()
                    viewModelShareAccountsGetValueIsEmpty = viewModelShareAccountsGetValue.isEmpty();
                }
            if((dirtyFlags & 0xc1L) != 0) {
                // Example: a list of 3 accounts yields the fixed prefix, then 3, then a closing
                // parenthesis in mboundView1, and mboundView4 is VISIBLE.
                if(viewModelShareAccountsGetValueIsEmpty) {
                        // Bits above 0xff only record in the local copy which branch was taken;
                        // they are never written back to mDirtyFlags.
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // read ("已共享對象 (") + (viewModel.shareAccounts.getValue().size())
                viewModelShareAccountsGetValueResolveViewModelShareAccountsGetValueSize = ("已共享對象 (") + (viewModelShareAccountsGetValueSize);
                // read (("已共享對象 (") + (viewModel.shareAccounts.getValue().size())) + (")")
                viewModelShareAccountsGetValueResolveViewModelShareAccountsGetValueSize0 = (viewModelShareAccountsGetValueResolveViewModelShareAccountsGetValueSize) + (")");

                // read viewModel.shareAccounts.getValue().isEmpty() ? View.GONE : View.VISIBLE
                viewModelShareAccountsGetValueIsEmptyViewGONEViewVISIBLE = ((viewModelShareAccountsGetValueIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.editMode
                        viewModelEditMode = viewModel.getEditMode();
                    }
                // safeUnbox turns a null value or a missing LiveData into false, so with no view
                // model edit mode reads as off: rotation 90 and mboundView3 GONE.
                updateLiveDataRegistration(1, viewModelEditMode);


                // read safeUnbox(viewModel.editMode.getValue())
                viewModelEditModeGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEditMode != null ? viewModelEditMode.getValue() : null);
            if((dirtyFlags & 0xc2L) != 0) {
                if(viewModelEditModeGetValue1) {
                        dirtyFlags |= 0x20200L;
                }
                else {
                        dirtyFlags |= 0x10100L;
                }
            }

                // read safeUnbox(viewModel.editMode.getValue()) ? 270 : 90
                viewModelEditModeRotation = viewModelEditModeGetValue1 ? 270 : 90;
                // read safeUnbox(viewModel.editMode.getValue()) ? View.VISIBLE : View.GONE
                viewModelEditModeVisibility = viewModelEditModeGetValue1 ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // A null or missing anySelected unboxes to false and leaves btnAdd and mboundView7
            // disabled.
            if ((dirtyFlags & 0xc4L) != 0) {
                if (viewModel != null) {
                    // read viewModel.anySelected
                    viewModelAnySelected = viewModel.getAnySelected();
                }
                updateLiveDataRegistration(2, viewModelAnySelected);


                // read safeUnbox(viewModel.anySelected.getValue())
                viewModelAnySelectedGetValue2 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAnySelected != null ? viewModelAnySelected.getValue() : null);
            }
            // A null or missing allSelected unboxes to false and clears the selected state of
            // mboundView5.
            if ((dirtyFlags & 0xc8L) != 0) {
                if (viewModel != null) {
                    // read viewModel.allSelected
                    viewModelAllSelected = viewModel.getAllSelected();
                }
                updateLiveDataRegistration(3, viewModelAllSelected);


                // read safeUnbox(viewModel.allSelected.getValue())
                viewModelAllSelectedGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAllSelected != null ? viewModelAllSelected.getValue() : null);
            }
            // productExpanded follows the same rule as editMode, driving mboundView9's rotation
            // and btnBatchDel's visibility.
            if ((dirtyFlags & 0xd0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.productExpanded
                    viewModelProductExpanded = viewModel.getProductExpanded();
                }
                // Slot 4 routes changes to onChangeViewModelProductExpanded.
                updateLiveDataRegistration(4, viewModelProductExpanded);


                // read safeUnbox(viewModel.productExpanded.getValue())
                viewModelProductExpandedGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProductExpanded != null ? viewModelProductExpanded.getValue() : null);
            if((dirtyFlags & 0xd0L) != 0) {
                if(viewModelProductExpandedGetValue1) {
                        dirtyFlags |= 0x8800L;
                }
                else {
                        dirtyFlags |= 0x4400L;
                }
            }

                // read safeUnbox(viewModel.productExpanded.getValue()) ? 270 : 90
                viewModelProductExpandedRotation = viewModelProductExpandedGetValue1 ? 270 : 90;
                // read safeUnbox(viewModel.productExpanded.getValue()) ? View.VISIBLE : View.GONE
                viewModelProductExpandedVisibility = viewModelProductExpandedGetValue1 ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // 0xe0 is productPage 0x20 plus 0x40 and 0x80.
            if((dirtyFlags & 0xe0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.productPage
                    viewModelProductPage = viewModel.getProductPage();
                }
                updateLiveDataRegistration(5, viewModelProductPage);


                if (viewModelProductPage != null) {
                    // read viewModel.productPage.getValue()
                    viewModelProductPageGetValue = viewModelProductPage.getValue();
                }
                // A null page or a null body counts as 0 items. Example: a body of 5 items yields
                // the fixed prefix, then 5, then a closing parenthesis.
                if (viewModelProductPageGetValue != null) {
                    // read viewModel.productPage.getValue().getBody()
                    viewModelProductPageGetValueBody = viewModelProductPageGetValue.getBody();
                }


                // read ("可共享商品 (") + (viewModel.productPage.getValue().getBody().size())
                viewModelProductPageTitle0 = ("可共享商品 (") + (viewModelProductPageGetValueBody != null ? viewModelProductPageGetValueBody.size() : 0);
                // read (("可共享商品 (") + (viewModel.productPage.getValue().getBody().size())) + (")")
                viewModelProductPageTitle = (viewModelProductPageTitle0) + (")");
            }
        }
        // All writes come after all reads, each under the same mask that guarded the computation
        // of its value.
        if ((dirtyFlags & 0xc4L) != 0) {
                this.btnAdd.setEnabled(viewModelAnySelectedGetValue2);
                this.mboundView7.setEnabled(viewModelAnySelectedGetValue2);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelShareAccountsGetValueResolveViewModelShareAccountsGetValueSize0);
                this.mboundView4.setVisibility(viewModelShareAccountsGetValueIsEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
                // View.setRotation exists only from API level 11, so older builds skip the
                // rotation and still get the visibility change.
                if (androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 11) {
                    this.mboundView2.setRotation(viewModelEditModeRotation);
                }
                this.mboundView3.setVisibility(viewModelEditModeVisibility);
        }
        // Only allSelected, the view model or a full rebind refreshes this state.
        if ((dirtyFlags & 0xc8L) != 0) {
                this.mboundView5.setSelected(viewModelAllSelectedGetValue1);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
                // Uses the TextViewBindingAdapter setter with the label computed above.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelProductPageTitle);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
                if (androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 11) {
                    this.mboundView9.setRotation(viewModelProductExpandedRotation);
                }
                // btnBatchDel is VISIBLE only while productExpanded is true and GONE otherwise.
                this.btnBatchDel.setVisibility(viewModelProductExpandedVisibility);
        }
    }
    // dirty flag: 0x1-0x20 live data fields 0-5, 0x40 viewModel, 0x80 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
