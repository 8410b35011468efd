/*
 * Declares the typed view fields and the bindable item that a concrete binding fills in. Callers
 * read the views directly and change the item through setItem, so the subclass can schedule a
 * rebind.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evnevo.app.data.MyBTProductItem;
import com.evnevo.app.view.AppButton;

/**
 * The dialog showing one owned buy-take item (DialogHelper.showBtItemInfo); item is the product,
 * whose image and products text the subclass binds.
 */
public abstract class LayoutDialogBtItemInfoBinding extends ViewDataBinding {
    @NonNull
    public final AppButton btnRight;
    @NonNull
    public final AppCompatImageView ivIcon;
    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Written by the subclass's setItem and returned by getItem, which gives null until an item is
     * set.
     */
    @Bindable
    protected MyBTProductItem item;

    protected LayoutDialogBtItemInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppButton btnRight,
            AppCompatImageView ivIcon,
            AppCompatTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRight = btnRight;
        this.ivIcon = ivIcon;
        this.tvTitle = tvTitle;
    }

    /**
     * The shown implementation stores the item, sets its dirty bit and requests a rebind, so
     * assigning the field alone would leave the views stale.
     */
    public abstract void setItem(@Nullable MyBTProductItem item);

    @Nullable
    public MyBTProductItem getItem() {
        return item;
    }
}
