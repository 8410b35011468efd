/*
 * Declares the three views and the bindable statistics object of the return summary dialog. A
 * concrete subclass passes the views in once through the protected constructor and implements
 * setInfo, while getInfo only reads mStatistics back.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evnevo.app.data.ReturnStatisticsInfo;
import com.evnevo.app.view.AppButton;

/**
 * The return summary dialog (DialogHelper.showReturnStatistics); info holds the amounts the
 * subclass shows.
 */
public abstract class LayoutDialogReturnStatisticsBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView btnLeft;
    @NonNull
    public final AppButton btnRight;
    @NonNull
    public final AppCompatTextView tvTitle;

    @Bindable
    protected ReturnStatisticsInfo mStatistics;

    protected LayoutDialogReturnStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView btnLeft,
            AppButton btnRight,
            AppCompatTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLeft = btnLeft;
        this.btnRight = btnRight;
        this.tvTitle = tvTitle;
    }

    public abstract void setInfo(@Nullable ReturnStatisticsInfo info);

    @Nullable
    public ReturnStatisticsInfo getInfo() {
        // Stays null until a subclass assigns mStatistics, because nothing in this class writes
        // it.
        return mStatistics;
    }
}
