/*
 * Holds the views of the product search screen and two bound variables: the current search text
 * and an empty-result flag. A concrete subclass supplies the views and implements both setters.
 * The getters only read the protected fields and return null until those are assigned. The search
 * bar and read-count areas are nested bindings; the record list, the product list and the chip
 * group are exposed directly.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Product search: the search bar, the search records (no text yet), and the results or, when
 * they are empty, the suggestion chips.
 */
public abstract class FragmentProductSearchBinding extends ViewDataBinding {
    @NonNull
    public final com.evnevo.android.booster.commons.databinding.CommonAppBarBinding appBar;
    /**
     * A Material ChipGroup; chips are added to it from outside, since this class fills nothing.
     */
    @NonNull
    public final com.google.android.material.chip.ChipGroup chipGroup;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat layoutChip;
    @NonNull
    public final LayoutReadCountBinding layoutReadCount;
    @NonNull
    public final LayoutSearchBinding layoutSearch;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView productRecyclerView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recordRecyclerView;
    @NonNull
    public final com.evnevo.app.view.AppTextView tvChipGroup;
    @NonNull
    public final com.evnevo.app.view.AppTextView tvRecord;

    /**
     * Null and an empty string are distinct states here; whatever reads getSearchText must handle
     * both.
     */
    @Bindable
    protected String mSearchText;

    /**
     * Boxed, so it can be true, false or null; unboxing getIsEmpty() before the flag is set would
     * throw.
     */
    @Bindable
    protected Boolean mIsEmpty;

    /**
     * productRecyclerView and recordRecyclerView share a type, as do the two AppTextViews, so
     * argument order decides which field each view lands in.
     */
    protected FragmentProductSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.evnevo.android.booster.commons.databinding.CommonAppBarBinding appBar,
            com.google.android.material.chip.ChipGroup chipGroup,
            androidx.appcompat.widget.LinearLayoutCompat layoutChip,
            LayoutReadCountBinding layoutReadCount,
            LayoutSearchBinding layoutSearch,
            androidx.recyclerview.widget.RecyclerView productRecyclerView,
            androidx.recyclerview.widget.RecyclerView recordRecyclerView,
            com.evnevo.app.view.AppTextView tvChipGroup,
            com.evnevo.app.view.AppTextView tvRecord) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.chipGroup = chipGroup;
        this.layoutChip = layoutChip;
        this.layoutReadCount = layoutReadCount;
        this.layoutSearch = layoutSearch;
        this.productRecyclerView = productRecyclerView;
        this.recordRecyclerView = recordRecyclerView;
        this.tvChipGroup = tvChipGroup;
        this.tvRecord = tvRecord;
    }

    /**
     * Abstract; the concrete binding decides how the text is stored and when the layout rebinds.
     */
    public abstract void setSearchText(@Nullable String searchText);

    @Nullable
    public String getSearchText() {
        return mSearchText;
    }

    /**
     * Set separately from the search text, so the two values can disagree until both are updated.
     */
    public abstract void setIsEmpty(@Nullable Boolean isEmpty);

    @Nullable
    public Boolean getIsEmpty() {
        return mIsEmpty;
    }
}
