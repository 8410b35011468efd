/*
 * Binds a limited-time seckill card for the home screen, keeping four final view references and
 * one LimitedTimeSecKillInfo model. The views are passed once, in the order image, root layout,
 * time text and restock text. The model arrives later through setLimitedTimeSecKillInfo and may be
 * null.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evnevo.app.data.LimitedTimeSecKillInfo;
import com.evnevo.app.view.AppTextView;

public abstract class ItemLimitedTimeSeckill4HomeBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView mainImageView;

    @NonNull
    public final LinearLayoutCompat rootLayout;

    @NonNull
    public final AppCompatTextView timeSetTv;

    @NonNull
    public final AppTextView txtRestock;

    @Bindable
    protected LimitedTimeSecKillInfo limitedTimeSecKillInfo;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields it must watch. The four
     * views that follow are each stored as given, so the caller must pass them in the declared
     * order.
     */
    protected ItemLimitedTimeSeckill4HomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView mainImageView,
            LinearLayoutCompat rootLayout,
            AppCompatTextView timeSetTv,
            AppTextView txtRestock) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainImageView = mainImageView;
        this.rootLayout = rootLayout;
        this.timeSetTv = timeSetTv;
        this.txtRestock = txtRestock;
    }

    public abstract void setLimitedTimeSecKillInfo(@Nullable LimitedTimeSecKillInfo limitedTimeSecKillInfo);
}
