/*
 * Holds the views of the point center screen and two bound variables: one membership card and a
 * point center view model. A concrete subclass supplies the views and implements both setters. The
 * getters only read the protected fields and return null until those are assigned. cardList and
 * singleCardLayout are separate views, so either a list of cards or one card layout can be
 * populated.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Point center: the member card(s), its points and expiring tips, the two record tabs, the period
 * filter, the point records and the rules entry.
 */
public abstract class FragmentPointCenterBinding extends ViewDataBinding {
    @NonNull
    public final com.evnevo.android.booster.commons.databinding.CommonAppBarBinding appBar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView cardList;
    @NonNull
    public final com.evnevo.app.view.AppTextView maturityTipsText;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat filterLayout;
    @NonNull
    public final com.evnevo.app.view.AppTextView tvFirstTab;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat expiringTipsLayout;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat singleCardLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView pointList;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat ruleLayout;
    @NonNull
    public final com.evnevo.app.view.AppTextView pointsText;

    /**
     * A single card, separate from the cardList RecyclerView; the getter returns null until it is
     * set.
     */
    @Bindable
    protected com.evnevo.app.data.MembershipCard mCard;

    @Bindable
    protected com.evnevo.app.module.personal.viewmodel.PointCenterViewModel mViewModel;

    /**
     * The parameters mix RecyclerView, AppTextView and LinearLayoutCompat types; several share a
     * type, so a swap within one type would compile but bind the wrong view.
     */
    protected FragmentPointCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.evnevo.android.booster.commons.databinding.CommonAppBarBinding appBar,
            androidx.recyclerview.widget.RecyclerView cardList,
            com.evnevo.app.view.AppTextView maturityTipsText,
            androidx.appcompat.widget.LinearLayoutCompat filterLayout,
            com.evnevo.app.view.AppTextView tvFirstTab,
            androidx.appcompat.widget.LinearLayoutCompat expiringTipsLayout,
            androidx.appcompat.widget.LinearLayoutCompat singleCardLayout,
            androidx.recyclerview.widget.RecyclerView pointList,
            androidx.appcompat.widget.LinearLayoutCompat ruleLayout,
            com.evnevo.app.view.AppTextView pointsText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.cardList = cardList;
        this.maturityTipsText = maturityTipsText;
        this.filterLayout = filterLayout;
        this.tvFirstTab = tvFirstTab;
        this.expiringTipsLayout = expiringTipsLayout;
        this.singleCardLayout = singleCardLayout;
        this.pointList = pointList;
        this.ruleLayout = ruleLayout;
        this.pointsText = pointsText;
    }

    /**
     * Abstract, so the concrete binding decides how the card is stored and when the layout
     * rebinds.
     */
    public abstract void setCard(@Nullable com.evnevo.app.data.MembershipCard card);

    @Nullable
    public com.evnevo.app.data.MembershipCard getCard() {
        return mCard;
    }

    /**
     * The view model is set separately from the card, so the two can change on their own.
     */
    public abstract void setViewModel(@Nullable com.evnevo.app.module.personal.viewmodel.PointCenterViewModel viewModel);

    @Nullable
    public com.evnevo.app.module.personal.viewmodel.PointCenterViewModel getViewModel() {
        return mViewModel;
    }
}
