/*
 * Binds a shelf entry held inside a SwipeHorizontal. It keeps ten final view references, among
 * them defaultBtn, defaultLabel, txtDelete, txtLeft, nameText and addressText. The constructor
 * stores each view under the same name it takes. The MyShelvesInfo model comes in later through
 * setShelvesInfo, which accepts null.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evnevo.app.data.MyShelvesInfo;
import com.evnevo.app.view.AppTextView;

import swipelibrary.SwipeHorizontal;

public abstract class ItemMyShelvesAvailableBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView defaultBtn;

    @NonNull
    public final View line;

    @NonNull
    public final LinearLayoutCompat rootLayout;

    @NonNull
    public final LinearLayoutCompat middle;

    /**
     * The only view typed as SwipeHorizontal, so calls specific to swiping go through this field
     * rather than through rootLayout or middle.
     */
    @NonNull
    public final SwipeHorizontal swiper;

    @NonNull
    public final AppTextView addressText;

    @NonNull
    public final AppTextView defaultLabel;

    @NonNull
    public final AppTextView txtDelete;

    @NonNull
    public final AppTextView txtLeft;

    @NonNull
    public final AppTextView nameText;

    /**
     * Named with an m prefix while the setter is setShelvesInfo; it is null until that setter is
     * first called.
     */
    @Bindable
    protected MyShelvesInfo mShelvesInfo;

    /**
     * Ten view arguments follow the three ViewDataBinding ones. Several share a type, such as the
     * five AppTextView parameters and the two LinearLayoutCompat ones, so passing them out of
     * order still compiles but wires the wrong views.
     */
    protected ItemMyShelvesAvailableBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView defaultBtn,
            View line,
            LinearLayoutCompat rootLayout,
            LinearLayoutCompat middle,
            SwipeHorizontal swiper,
            AppTextView addressText,
            AppTextView defaultLabel,
            AppTextView txtDelete,
            AppTextView txtLeft,
            AppTextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.defaultBtn = defaultBtn;
        this.line = line;
        this.rootLayout = rootLayout;
        this.middle = middle;
        this.swiper = swiper;
        this.addressText = addressText;
        this.defaultLabel = defaultLabel;
        this.txtDelete = txtDelete;
        this.txtLeft = txtLeft;
        this.nameText = nameText;
    }

    public abstract void setShelvesInfo(@Nullable MyShelvesInfo shelvesInfo);
}
