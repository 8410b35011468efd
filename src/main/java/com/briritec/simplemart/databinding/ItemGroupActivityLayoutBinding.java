/*
 * Binds one group activity tile with a title text and an image, and holds the GroupActivityInfo.
 * setGroupActivityInfo is left to a subclass, and getGroupActivityInfo reads the stored
 * mGroupActivityInfo.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evnevo.app.data.GroupActivityInfo;
import com.evnevo.app.view.AppTextView;

public abstract class ItemGroupActivityLayoutBinding extends ViewDataBinding {
    @NonNull
    public final AppTextView tvTitle;

    @NonNull
    public final AppCompatImageView ivImage;

    @Bindable
    protected GroupActivityInfo mGroupActivityInfo;

    protected ItemGroupActivityLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppTextView tvTitle,
            AppCompatImageView ivImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
        this.ivImage = ivImage;
    }

    public abstract void setGroupActivityInfo(@Nullable GroupActivityInfo groupActivityInfo);

    /**
     * Returns the field as it stands, which is null before any value is stored, so callers such as
     * click handlers must allow for null.
     */
    @Nullable
    public GroupActivityInfo getGroupActivityInfo() {
        return mGroupActivityInfo;
    }
}
