/*
 * Binds a notification row with a final unreadDot view and one NotificationInfo model set through
 * setNotificationInfo, which accepts null.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evnevo.app.data.NotificationInfo;

public abstract class ItemNotificationLayoutBinding extends ViewDataBinding {
    /**
     * Typed as a plain View, so only generic View calls such as setVisibility apply to it.
     */
    @NonNull
    public final View unreadDot;

    @Bindable
    protected NotificationInfo mNotificationInfo;

    protected ItemNotificationLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View unreadDot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.unreadDot = unreadDot;
    }

    public abstract void setNotificationInfo(@Nullable NotificationInfo notificationInfo);
}
