/*
 * Binds a running seckill row with a final timerText view and one bindable LimitedTimeSecKillInfo.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evnevo.app.data.LimitedTimeSecKillInfo;
import com.evnevo.app.view.AppTextView;

public abstract class ItemLimitedTimeSeckillStartingBinding extends ViewDataBinding {
    @NonNull
    public final AppTextView timerText;

    /**
     * The field carries an m prefix while its setter is setInfo. A null info is allowed and is
     * also the value before the first call.
     */
    @Bindable
    protected LimitedTimeSecKillInfo mInfo;

    protected ItemLimitedTimeSeckillStartingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppTextView timerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.timerText = timerText;
    }

    public abstract void setInfo(@Nullable LimitedTimeSecKillInfo info);
}
