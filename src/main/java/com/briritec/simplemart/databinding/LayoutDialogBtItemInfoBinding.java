package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evnevo.app.data.MyBTProductItem;

/**
 * Base binding for the item-info dialog. It exposes three views and the bindable item, and
 * subclasses push the item into views from setItem.
 */
public abstract class LayoutDialogBtItemInfoBinding extends androidx.databinding.ViewDataBinding {

    // variables
    @androidx.databinding.Bindable
    public MyBTProductItem item;

    // views
    @NonNull
    public final com.evnevo.app.view.AppButton button;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;


    /**
     * Subclasses pass the views in this parameter order, so reordering the parameters would hand
     * the wrong view to each field.
     */
    public LayoutDialogBtItemInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.evnevo.app.view.AppButton button
        , androidx.appcompat.widget.AppCompatImageView ivIcon
        , androidx.appcompat.widget.AppCompatTextView tvTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.ivIcon = ivIcon;
        this.tvTitle = tvTitle;
    }

    /**
     * Implementations store the item, mark it dirty and schedule a rebind. Null is accepted.
     */
    public abstract void setItem(@Nullable MyBTProductItem item);
}
