/*
 * Binds the transaction record screen: an app bar binding, a card list, a label, the transactions
 * list inside a SmartRefreshLayout, and a no-card container. Two variables drive it, a membership
 * card and a view model. Each has an abstract setter and a getter returning the protected field.
 * The concrete binding passes the views in constructor order.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Transaction records: the member card(s), the month switcher and the refreshable record list.
 */
public abstract class FragmentTransactionRecordBinding extends ViewDataBinding {
    @NonNull
    public final com.evnevo.android.booster.commons.databinding.CommonAppBarBinding commonAppBar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvCardList;
    /**
     * Field name spelled lableShowText. Code referring to this view must use that exact spelling.
     */
    @NonNull
    public final com.evnevo.app.view.AppTextView lableShowText;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvTransactions;
    /**
     * Container shown for the no-card case. Its visibility is not set in this class.
     */
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat clNoCard;
    /**
     * Pull-to-refresh wrapper from a third-party refresh library. The transactions list is exposed
     * separately on rvTransactions.
     */
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout srlList;

    /**
     * Card variable that getCard returns unchanged. It is null until set.
     */
    @Bindable
    protected com.evnevo.app.data.MembershipCard mCard;

    /**
     * View model variable, independent of the card, so either may be set first.
     */
    @Bindable
    protected com.evnevo.app.module.personal.viewmodel.TransactionRecordViewModel mViewModel;

    /**
     * Two RecyclerView parameters sit in this list. Passing them in the wrong order compiles and
     * binds the lists swapped.
     */
    protected FragmentTransactionRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.evnevo.android.booster.commons.databinding.CommonAppBarBinding commonAppBar,
            androidx.recyclerview.widget.RecyclerView rvCardList,
            com.evnevo.app.view.AppTextView lableShowText,
            androidx.recyclerview.widget.RecyclerView rvTransactions,
            androidx.appcompat.widget.LinearLayoutCompat clNoCard,
            com.scwang.smart.refresh.layout.SmartRefreshLayout srlList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commonAppBar = commonAppBar;
        this.rvCardList = rvCardList;
        this.lableShowText = lableShowText;
        this.rvTransactions = rvTransactions;
        this.clNoCard = clNoCard;
        this.srlList = srlList;
    }

    public abstract void setCard(@Nullable com.evnevo.app.data.MembershipCard card);

    @Nullable
    public com.evnevo.app.data.MembershipCard getCard() {
        return mCard;
    }

    public abstract void setViewModel(@Nullable com.evnevo.app.module.personal.viewmodel.TransactionRecordViewModel viewModel);

    @Nullable
    public com.evnevo.app.module.personal.viewmodel.TransactionRecordViewModel getViewModel() {
        return mViewModel;
    }
}
