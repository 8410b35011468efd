/*
 * Keeps the views of a wish list screen and the WishingListViewModel bound to it. A subclass
 * builds it with six child views, including another binding for the read-count layout, and
 * implements setViewModel. getViewModel returns mViewModel as it stands.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Wishing pool: the activity name, description and end time, the wishes, and the make-a-wish
 * button.
 */
public abstract class FragmentWishingListBinding extends ViewDataBinding {
    @NonNull
    public final com.evnevo.android.booster.commons.databinding.CommonAppBarBinding appBar;
    @NonNull
    public final com.evnevo.app.view.AppButton btnWishing;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat layoutBtn;
    /**
     * A nested binding rather than a plain view, so its own views and variables are reached
     * through it.
     */
    @NonNull
    public final LayoutReadCountBinding layoutReadCount;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat layoutTitle;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @Bindable
    protected com.evnevo.app.module.purchase.viewmodel.WishingListViewModel mViewModel;

    protected FragmentWishingListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.evnevo.android.booster.commons.databinding.CommonAppBarBinding appBar,
            com.evnevo.app.view.AppButton btnWishing,
            androidx.appcompat.widget.LinearLayoutCompat layoutBtn,
            LayoutReadCountBinding layoutReadCount,
            androidx.appcompat.widget.LinearLayoutCompat layoutTitle,
            androidx.recyclerview.widget.RecyclerView recyclerView) {
        // Called before the fields are set, as Java requires of super; each field below is
        // assigned exactly once.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.btnWishing = btnWishing;
        this.layoutBtn = layoutBtn;
        this.layoutReadCount = layoutReadCount;
        this.layoutTitle = layoutTitle;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable com.evnevo.app.module.purchase.viewmodel.WishingListViewModel viewModel);

    /**
     * Returns the field as it stands, which is null before any value is stored, so callers must
     * check it.
     */
    @Nullable
    public com.evnevo.app.module.purchase.viewmodel.WishingListViewModel getViewModel() {
        return mViewModel;
    }
}
