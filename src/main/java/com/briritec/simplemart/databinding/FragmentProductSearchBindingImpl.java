/*
 * Binds a product search screen. It keeps a search text and a chip-group flag and uses them to
 * switch between the search-record area, the results area, the chip area and the product list.
 * Setters mark a bit in mDirtyFlags and request a rebind. executeBindings snapshots and clears the
 * bits and updates only the affected views. Three included child bindings, the app bar, the
 * read-count layout and the search layout, are invalidated, given the lifecycle owner, checked for
 * pending work and executed with this one.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.BririTec.SimpleMart.R;

public class FragmentProductSearchBindingImpl extends FragmentProductSearchBinding  {

    /**
     * 16 slots in total. Slot 0, the root, includes layout_search at slot 10; slot 1 includes
     * common_app_bar at slot 8; slot 2 includes layout_read_count at slot 9.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"layout_search"},
            new int[] {10},
            new int[] {R.layout.layout_search});
        sIncludes.setIncludes(1, 
            new String[] {"common_app_bar"},
            new int[] {8},
            new int[] {R.layout.common_app_bar});
        sIncludes.setIncludes(2, 
            new String[] {"layout_read_count"},
            new int[] {9},
            new int[] {R.layout.layout_read_count});
        // Views looked up by id, mapped to slots 11 to 15, which the constructor passes to the
        // parent class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvRecord, 11);
        sViewsWithIds.put(R.id.recordRecyclerView, 12);
        sViewsWithIds.put(R.id.layoutChip, 13);
        sViewsWithIds.put(R.id.tvChipGroup, 14);
        sViewsWithIds.put(R.id.chipGroup, 15);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    @NonNull
    public final android.widget.FrameLayout flSearchBar;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llSearchHeader;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llRecord;
    @NonNull
    public final android.widget.FrameLayout flSearchContent;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llChipArea;
    @NonNull
    public final com.evnevo.app.view.AppTextView tvKeyword;

    public FragmentProductSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public FragmentProductSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, handled in onFieldChange. Slot 7 is the
        // product list held by the parent class.
        super(bindingComponent, root, 3
            , (com.evnevo.android.booster.commons.databinding.CommonAppBarBinding) bindings[8]
            , (com.google.android.material.chip.ChipGroup) bindings[15]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (LayoutReadCountBinding) bindings[9]
            , (LayoutSearchBinding) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.evnevo.app.view.AppTextView) bindings[14]
            , (com.evnevo.app.view.AppTextView) bindings[11]
            );
        setContainedBinding(this.appBar);
        setContainedBinding(this.layoutReadCount);
        setContainedBinding(this.layoutSearch);
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.flSearchBar = (android.widget.FrameLayout) bindings[1];
        this.flSearchBar.setTag(null);
        this.llSearchHeader = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
        this.llSearchHeader.setTag(null);
        this.llRecord = (androidx.appcompat.widget.LinearLayoutCompat) bindings[3];
        this.llRecord.setTag(null);
        this.flSearchContent = (android.widget.FrameLayout) bindings[4];
        this.flSearchContent.setTag(null);
        this.llChipArea = (androidx.appcompat.widget.LinearLayoutCompat) bindings[5];
        this.llChipArea.setTag(null);
        this.tvKeyword = (com.evnevo.app.view.AppTextView) bindings[6];
        this.tvKeyword.setTag(null);
        // productRecyclerView comes from the parent class (slot 7) and has its tag reset like the
        // views above.
        this.productRecyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x20 is the full-refresh bit; both masks in executeBindings, 0x28 and 0x30, contain it, so
     * every view is rewritten.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        appBar.invalidateAll();
        layoutReadCount.invalidateAll();
        layoutSearch.invalidateAll();
        requestRebind();
    }

    /**
     * True when this binding or any of its three children has pending work.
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
        if (layoutSearch.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only ids 48 and 27 are accepted; any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (48 == variableId) {
            setSearchText((java.lang.String) variable);
        }
        else if (27 == variableId) {
            setIsEmpty((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchText(@Nullable java.lang.String SearchText) {
        this.mSearchText = SearchText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    /**
     * The value is used as a show-chip-group flag. True shows llChipArea and hides the product
     * list; null counts as false.
     */
    @Override
    public void setIsEmpty(@Nullable java.lang.Boolean ShowChipGroup) {
        this.mIsEmpty = ShowChipGroup;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    /**
     * localFieldId 1 is the search layout and 2 the read-count layout, so bit 0x2 belongs to the
     * search layout and 0x4 to the read-count layout.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((com.evnevo.android.booster.commons.databinding.CommonAppBarBinding) object, fieldId);
            case 1 :
                return onChangeSearchLayout((LayoutSearchBinding) object, fieldId);
            case 2 :
                return onChangeReadCountLayout((LayoutReadCountBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to fieldId 0, marking its bit so hasPendingBindings reports work;
     * other field ids return false.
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
    private boolean onChangeSearchLayout(LayoutSearchBinding SearchLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReadCountLayout(LayoutReadCountBinding ReadCountLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
        layoutReadCount.setLifecycleOwner(lifecycleOwner);
        layoutSearch.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Bits: 0x1 app bar, 0x2 search layout, 0x4 read-count layout, 0x8 search text, 0x10 chip
     * flag, 0x20 full refresh. The flags are copied and cleared under the lock before any view is
     * touched.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String searchText = mSearchText;
        java.lang.Boolean isShowChipGroup = mIsEmpty;
        int recyclerViewVisibility = 8;
        int chipAreaVisibility = 0;
        int recordVisibility = 0;
        int searchContentVisibility = 0;

        // Example: an empty or null search text shows llRecord and hides flSearchContent. A text
        // such as abc hides the record area and shows the results area.
        if ((dirtyFlags & 0x28L) != 0) {
            boolean searchTextEmpty = android.text.TextUtils.isEmpty(searchText);
            if ((dirtyFlags & 0x28L) != 0) {
                dirtyFlags |= searchTextEmpty ? 0x2800L : 0x1400L;
            }
            recordVisibility = searchTextEmpty ? 0 : 8;
            searchContentVisibility = searchTextEmpty ? 8 : 0;
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // safeUnbox turns a null flag into false, which hides the chip area and shows the
            // product list.
            boolean showChipGroup = androidx.databinding.ViewDataBinding.safeUnbox(isShowChipGroup);
            if ((dirtyFlags & 0x30L) != 0) {
                dirtyFlags |= showChipGroup ? 0x80L : 0x40L;
            }
            chipAreaVisibility = showChipGroup ? 0 : 8;
            if ((dirtyFlags & 0x30L) != 0) {
                dirtyFlags |= !showChipGroup ? 0x200L : 0x100L;
            }
            // the list is shown only while the chip group is hidden
            if (!showChipGroup) {
                recyclerViewVisibility = 0;
            }
        } else {
            recyclerViewVisibility = 0;
        }
        // tvKeyword receives the raw search text together with the two visibilities; a null text
        // clears it.
        if ((dirtyFlags & 0x28L) != 0) {
            this.llRecord.setVisibility(recordVisibility);
            this.flSearchContent.setVisibility(searchContentVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvKeyword, searchText);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.llChipArea.setVisibility(chipAreaVisibility);
            this.productRecyclerView.setVisibility(recyclerViewVisibility);
        }
        // Children are executed after this layout's views, whether or not their own bits were set.
        executeBindingsOn(appBar);
        executeBindingsOn(layoutReadCount);
        executeBindingsOn(layoutSearch);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
