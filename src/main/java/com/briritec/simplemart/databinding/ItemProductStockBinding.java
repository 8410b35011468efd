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
    public final LinearLayoutCompat llStock;

    @NonNull
    public final RecyclerView rvStock;

    @NonNull
    public final AppCompatTextView txtStock;

    @Bindable
    protected MyProductStockInfo myProductStockInfo;

    protected ItemProductStockBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayoutCompat llStock,
            RecyclerView rvStock,
            AppCompatTextView txtStock) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llStock = llStock;
        this.rvStock = rvStock;
        this.txtStock = txtStock;
    }

    public abstract void setMyProductStockInfo(@Nullable MyProductStockInfo myProductStockInfo);
}
