/*
 * Abstract binding base for a share-product list row. It holds one bindable MyBTProductItem and
 * exposes four views: a show-list button, a divider, a nested RecyclerView and a select frame.
 * This type does nothing to set up the nested list; it only stores the reference in rv.
 */
package com.briritec.simplemart.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evnevo.app.data.MyBTProductItem;

public abstract class ItemShareProductListBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayoutCompat btnShowList;

    @NonNull
    public final FrameLayout divider;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final FrameLayout selectBtn;

    @Bindable
    protected MyBTProductItem mMyBTProductItem;

    /**
     * The four views must arrive in this order, matching the declared fields. Each is stored once
     * and never reassigned.
     */
    protected ItemShareProductListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayoutCompat btnShowList,
            FrameLayout divider,
            RecyclerView rv,
            FrameLayout selectBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnShowList = btnShowList;
        this.divider = divider;
        this.rv = rv;
        this.selectBtn = selectBtn;
    }

    public abstract void setMyBTProductItem(@Nullable MyBTProductItem myBTProductItem);
}
