/*
 * Binds one member row of a group list, keeping no views and only the GroupPeopleInfo passed to
 * setGroupPeopleInfo, which a subclass implements.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evnevo.app.data.GroupPeopleInfo;

public abstract class ItemGroupPeopleListBinding extends ViewDataBinding {
    @Bindable
    protected GroupPeopleInfo mGroupPeopleInfo;

    /**
     * Only the superclass is called, since there are no view fields.
     */
    protected ItemGroupPeopleListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setGroupPeopleInfo(@Nullable GroupPeopleInfo groupPeopleInfo);
}
