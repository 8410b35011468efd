/*
 * Binds a number tab with its root FrameLayout kept as a final field and a DefaultTabInfo model
 * set through setTabInfo.
 */
package com.briritec.simplemart.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evnevo.app.data.DefaultTabInfo;

public abstract class ItemNumberRoundBinding extends ViewDataBinding {
    /**
     * A field named rootView sits beside the inherited getRoot(), which returns the root passed to
     * the constructor.
     */
    @NonNull
    public final FrameLayout rootView;

    @Bindable
    protected DefaultTabInfo tabInfo;

    protected ItemNumberRoundBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout rootView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootView = rootView;
    }

    public abstract void setTabInfo(@Nullable DefaultTabInfo tabInfo);
}
