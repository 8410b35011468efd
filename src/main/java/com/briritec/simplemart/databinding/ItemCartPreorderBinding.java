/*
 * Binds one preorder cart row with plus and minus buttons, a count field and a divider, together
 * with the ProductInfo and a checked flag. Both setters are left to a subclass, while
 * getProductInfo reads the stored productInfo field.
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

public abstract class ItemCartPreorderBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView btnPlus;

    @NonNull
    public final AppCompatImageView btnMinus;

    @NonNull
    public final AppCompatEditText etCount;

    @NonNull
    public final View line;

    /**
     * Returned by getProductInfo; null until a value is stored.
     */
    @Bindable
    protected ProductInfo productInfo;

    /**
     * A boxed Boolean, so null can be passed apart from false.
     */
    @Bindable
    protected Boolean checked;

    protected ItemCartPreorderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView btnPlus,
            AppCompatImageView btnMinus,
            AppCompatEditText etCount,
            View line) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPlus = btnPlus;
        this.btnMinus = btnMinus;
        this.etCount = etCount;
        this.line = line;
    }

    public abstract void setProductInfo(@Nullable ProductInfo productInfo);

    @Nullable
    public ProductInfo getProductInfo() {
        return productInfo;
    }

    public abstract void setChecked(@Nullable Boolean checked);
}
