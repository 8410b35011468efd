/*
 * Abstract binding base for a share-account user row. It holds one bindable ShareAccountInfo and
 * exposes two views as final public fields, a delete image button and a select frame, so code
 * outside the layout can reach them directly. The subclass implements setShareAccountInfo.
 */
package com.briritec.simplemart.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evnevo.app.data.ShareAccountInfo;

public abstract class ItemShareAccountUserBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView btnDel;

    @NonNull
    public final FrameLayout selectBtn;

    @Bindable
    protected ShareAccountInfo mShareAccountInfo;

    /**
     * The views follow the field count in the order btnDel, then selectBtn. Each is stored once
     * and is never reassigned.
     */
    protected ItemShareAccountUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView btnDel,
            FrameLayout selectBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDel = btnDel;
        this.selectBtn = selectBtn;
    }

    public abstract void setShareAccountInfo(@Nullable ShareAccountInfo shareAccountInfo);
}
