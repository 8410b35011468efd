/*
 * Binds a start-soon seckill row that keeps a final reference to btnNotify and takes its
 * LimitedTimeSecKillInfo through setLimitedTimeSecKillInfo.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evnevo.app.data.LimitedTimeSecKillInfo;

public abstract class ItemLimitedTimeSeckillStartSoonBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView btnNotify;

    /**
     * Has the same type and setter name as the home seckill card, so one model object can be
     * passed to either row; it stays null until the setter runs.
     */
    @Bindable
    protected LimitedTimeSecKillInfo limitedTimeSecKillInfo;

    protected ItemLimitedTimeSeckillStartSoonBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView btnNotify) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNotify = btnNotify;
    }

    public abstract void setLimitedTimeSecKillInfo(@Nullable LimitedTimeSecKillInfo limitedTimeSecKillInfo);
}
