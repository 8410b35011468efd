/*
 * Abstract binding base for a title row. It keeps one bindable title string and leaves setTitle to
 * a subclass.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemProductTitleBinding extends ViewDataBinding {
    @Bindable
    protected String title;

    protected ItemProductTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setTitle(@Nullable String title);

    /**
     * Returns the field as last stored, which is null before anything stores a title.
     */
    @Nullable
    public String getTitle() {
        return title;
    }
}
