package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Base binding for the order-cancel dialog. It holds fourteen views and a bindable Integer count.
 */
public abstract class LayoutDialogOrderCancelBinding extends androidx.databinding.ViewDataBinding {

    // variables
    @androidx.databinding.Bindable
    public java.lang.Integer count;

    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat optionRowOne;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat optionRowTwo;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat optionRowThree;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat optionRowFour;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat optionRowFive;
    @NonNull
    public final com.evnevo.app.view.AppButton confirmButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView closeIcon;
    @NonNull
    public final com.evnevo.app.view.AppTextView titleText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText reasonInput;
    @NonNull
    public final androidx.core.widget.NestedScrollView contentScroll;
    @NonNull
    public final com.evnevo.app.view.AppTextView labelText;
    @NonNull
    public final com.evnevo.app.view.AppTextView hintText;
    @NonNull
    public final com.evnevo.app.view.AppTextView errorText;
    @NonNull
    public final com.evnevo.app.view.AppTextView messageText;


    /**
     * Subclasses must pass the views in exactly this order. There are five LinearLayoutCompat rows
     * and five AppTextViews, so a reordered parameter list would still compile but bind the wrong
     * views.
     */
    public LayoutDialogOrderCancelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.LinearLayoutCompat optionRowOne
        , androidx.appcompat.widget.LinearLayoutCompat optionRowTwo
        , androidx.appcompat.widget.LinearLayoutCompat optionRowThree
        , androidx.appcompat.widget.LinearLayoutCompat optionRowFour
        , androidx.appcompat.widget.LinearLayoutCompat optionRowFive
        , com.evnevo.app.view.AppButton confirmButton
        , androidx.appcompat.widget.AppCompatImageView closeIcon
        , com.evnevo.app.view.AppTextView titleText
        , androidx.appcompat.widget.AppCompatEditText reasonInput
        , androidx.core.widget.NestedScrollView contentScroll
        , com.evnevo.app.view.AppTextView labelText
        , com.evnevo.app.view.AppTextView hintText
        , com.evnevo.app.view.AppTextView errorText
        , com.evnevo.app.view.AppTextView messageText
        ) {
        // The local field count goes to ViewDataBinding before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.optionRowOne = optionRowOne;
        this.optionRowTwo = optionRowTwo;
        this.optionRowThree = optionRowThree;
        this.optionRowFour = optionRowFour;
        this.optionRowFive = optionRowFive;
        this.confirmButton = confirmButton;
        this.closeIcon = closeIcon;
        this.titleText = titleText;
        this.reasonInput = reasonInput;
        this.contentScroll = contentScroll;
        this.labelText = labelText;
        this.hintText = hintText;
        this.errorText = errorText;
        this.messageText = messageText;
    }

    /**
     * count is an Integer and marked nullable, so null is allowed. Implementations decide what
     * null shows.
     */
    public abstract void setCount(@Nullable java.lang.Integer count);
}
