package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * Holds the views of the group open order detail layout together with the bound OrderInfo. Being
 * abstract, it leaves setOrderInfo and the binding pass to a subclass.
 */
public abstract class FragmentGroupOpenOrderDetailBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final com.evnevo.android.booster.commons.databinding.CommonAppBarBinding appBar;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineFirst;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineSecond;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineThird;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageView;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat layoutFirst;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat layoutSecond;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat layoutThird;
    @NonNull
    public final com.google.android.material.checkbox.MaterialCheckBox checkBoxFirst;
    @NonNull
    public final com.google.android.material.checkbox.MaterialCheckBox checkBoxSecond;
    @NonNull
    public final com.google.android.material.checkbox.MaterialCheckBox checkBoxThird;
    @NonNull
    public final com.google.android.material.checkbox.MaterialCheckBox checkBoxFourth;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView orderActionsFixRecyclerView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView orderActionsRecyclerView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerViewThird;
    @NonNull
    public final com.evnevo.app.view.AppTextView textView;
    @Bindable
    public com.evnevo.app.data.OrderInfo mOrderInfo;

    public FragmentGroupOpenOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.evnevo.android.booster.commons.databinding.CommonAppBarBinding appBar
        , androidx.constraintlayout.widget.Guideline guidelineFirst
        , androidx.constraintlayout.widget.Guideline guidelineSecond
        , androidx.constraintlayout.widget.Guideline guidelineThird
        , androidx.appcompat.widget.AppCompatImageView imageView
        , androidx.appcompat.widget.LinearLayoutCompat layoutFirst
        , androidx.appcompat.widget.LinearLayoutCompat layoutSecond
        , androidx.appcompat.widget.LinearLayoutCompat layoutThird
        , com.google.android.material.checkbox.MaterialCheckBox checkBoxFirst
        , com.google.android.material.checkbox.MaterialCheckBox checkBoxSecond
        , com.google.android.material.checkbox.MaterialCheckBox checkBoxThird
        , com.google.android.material.checkbox.MaterialCheckBox checkBoxFourth
        , androidx.recyclerview.widget.RecyclerView orderActionsFixRecyclerView
        , androidx.recyclerview.widget.RecyclerView orderActionsRecyclerView
        , androidx.recyclerview.widget.RecyclerView recyclerViewThird
        , com.evnevo.app.view.AppTextView textView
    ) {
        // _localFieldCount sizes the base class's table of observed fields, so it must equal the
        // number of local field ids a subclass uses.
        super(_bindingComponent, _root, _localFieldCount);
        // Each view is assigned exactly once here and, being final, never changes afterwards.
        this.appBar = appBar;
        this.guidelineFirst = guidelineFirst;
        this.guidelineSecond = guidelineSecond;
        this.guidelineThird = guidelineThird;
        this.imageView = imageView;
        this.layoutFirst = layoutFirst;
        this.layoutSecond = layoutSecond;
        this.layoutThird = layoutThird;
        this.checkBoxFirst = checkBoxFirst;
        this.checkBoxSecond = checkBoxSecond;
        this.checkBoxThird = checkBoxThird;
        this.checkBoxFourth = checkBoxFourth;
        this.orderActionsFixRecyclerView = orderActionsFixRecyclerView;
        this.orderActionsRecyclerView = orderActionsRecyclerView;
        this.recyclerViewThird = recyclerViewThird;
        this.textView = textView;
    }
    /**
     * Accepts null, and a subclass decides how the views reflect that.
     */
    public abstract void setOrderInfo(@Nullable com.evnevo.app.data.OrderInfo OrderInfo);

    @Nullable
    public com.evnevo.app.data.OrderInfo getOrderInfo() {
        return mOrderInfo;
    }
}
