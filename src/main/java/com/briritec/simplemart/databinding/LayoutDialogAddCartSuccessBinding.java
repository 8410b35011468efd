package com.briritec.simplemart.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.evnevo.app.view.AppButton;
import com.evnevo.app.view.AppTextView;

/**
 * The "added to cart" notice (DialogHelper.showAddCartSuccess): a title, a button to the cart and a
 * close icon, which DialogHelper finds by id.
 */
public abstract class LayoutDialogAddCartSuccessBinding extends ViewDataBinding {
    @NonNull
    public final AppButton btnCart;
    @NonNull
    public final ImageView btnClose;
    @NonNull
    public final AppTextView tvTitle;

    protected LayoutDialogAddCartSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppButton btnCart,
            ImageView btnClose,
            AppTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCart = btnCart;
        this.btnClose = btnClose;
        this.tvTitle = tvTitle;
    }
}
