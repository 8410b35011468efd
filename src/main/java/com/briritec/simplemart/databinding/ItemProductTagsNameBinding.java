/*
 * Abstract binding base for a tag-name row with two bindable values, a selected flag and a label
 * text. Subclasses implement both setters; only the flag has a getter here.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemProductTagsNameBinding extends ViewDataBinding {
    @Bindable
    protected Boolean selected;

    @Bindable
    protected String label;

    protected ItemProductTagsNameBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * selected is a boxed Boolean, so null is a third possible state besides true and false.
     */
    public abstract void setSelected(@Nullable Boolean selected);

    @Nullable
    public Boolean getSelected() {
        return selected;
    }

    public abstract void setLabel(@Nullable String label);
}
