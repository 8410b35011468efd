/*
 * Abstract binding base for a cart row. It holds one bindable ProductInfo and exposes add and
 * minus image buttons plus an editable count field as final public fields, so callers can reach
 * those views directly. setProductInfo is left to the subclass.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evnevo.app.data.ProductInfo;

public abstract class ItemShelvsCartBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView btnAdd;

    @NonNull
    public final AppCompatImageView btnMinus;

    /**
     * etCount is an editable field. Nothing in this type keeps its text in step with mProductInfo.
     */
    @NonNull
    public final AppCompatEditText etCount;

    @Bindable
    protected ProductInfo mProductInfo;

    /**
     * The views must arrive in the order btnAdd, btnMinus, etCount, and each is stored once.
     */
    protected ItemShelvsCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView btnAdd,
            AppCompatImageView btnMinus,
            AppCompatEditText etCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAdd = btnAdd;
        this.btnMinus = btnMinus;
        this.etCount = etCount;
    }

    public abstract void setProductInfo(@Nullable ProductInfo productInfo);
}
