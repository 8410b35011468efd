/*
 * Binds a stock row for one MyProductStockInfo. Its final views are a mapBtn container, a stockBtn
 * text and a nested RecyclerView rv, all fixed at construction. The model comes in through
 * setMyProductStockInfo.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evnevo.app.data.MyProductStockInfo;

public abstract class ItemProductStockBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayoutCompat mapBtn;

    /**
     * A nested RecyclerView shows no items until it has an adapter and a layout manager; this
     * binding only holds the reference.
     */
    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final AppCompatTextView stockBtn;

    /**
     * Null until setMyProductStockInfo is first called; null is also accepted.
     */
    @Bindable
    protected MyProductStockInfo myProductStockInfo;

    protected ItemProductStockBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayoutCompat mapBtn,
            RecyclerView rv,
            AppCompatTextView stockBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mapBtn = mapBtn;
        this.rv = rv;
        this.stockBtn = stockBtn;
    }

    public abstract void setMyProductStockInfo(@Nullable MyProductStockInfo myProductStockInfo);
}
