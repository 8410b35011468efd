/*
 * Binds a point record row with a final pointText view and one PointRecordInfo set through
 * setPointRecord, which accepts null.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evnevo.app.data.PointRecordInfo;
import com.evnevo.app.view.AppTextView;

public abstract class ItemPointCenterLayoutBinding extends ViewDataBinding {
    /**
     * Kept final, so the same view is returned for the binding's whole life.
     */
    @NonNull
    public final AppTextView pointText;

    @Bindable
    protected PointRecordInfo mPointRecord;

    protected ItemPointCenterLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppTextView pointText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pointText = pointText;
    }

    public abstract void setPointRecord(@Nullable PointRecordInfo pointRecord);
}
