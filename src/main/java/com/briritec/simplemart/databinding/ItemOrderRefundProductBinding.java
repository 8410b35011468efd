/*
 * Binds a product line in a refund form with btnAdd, btnMinus, an editable etCount field, a
 * divider line, an llLabels container and a txtActivityName text. The six views are fixed at
 * construction, and the ProductInfo model is given through setProduct.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evnevo.app.data.ProductInfo;
import com.evnevo.app.view.AppTextView;

public abstract class ItemOrderRefundProductBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView btnAdd;

    @NonNull
    public final AppCompatImageView btnMinus;

    /**
     * An AppCompatEditText, so getText returns an Editable that must be parsed before use as a
     * number; an empty field yields an empty string.
     */
    @NonNull
    public final AppCompatEditText etCount;

    @NonNull
    public final View line;

    @NonNull
    public final LinearLayoutCompat llLabels;

    @NonNull
    public final AppTextView txtActivityName;

    @Bindable
    protected ProductInfo mProduct;

    /**
     * Takes six views in a fixed order. btnAdd and btnMinus share a type, so swapping them still
     * compiles but reverses the two buttons.
     */
    protected ItemOrderRefundProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView btnAdd,
            AppCompatImageView btnMinus,
            AppCompatEditText etCount,
            View line,
            LinearLayoutCompat llLabels,
            AppTextView txtActivityName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAdd = btnAdd;
        this.btnMinus = btnMinus;
        this.etCount = etCount;
        this.line = line;
        this.llLabels = llLabels;
        this.txtActivityName = txtActivityName;
    }

    public abstract void setProduct(@Nullable ProductInfo product);
}
