package com.evnevo.app.module.myProduct.adapter

import com.BririTec.SimpleMart.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evnevo.app.data.MyProductStockInfo
import com.evnevo.app.data.MyProductStockItem
import com.briritec.simplemart.databinding.ItemProductStockBinding
import com.briritec.simplemart.databinding.ItemProductStockItemBinding

/**
 * Stores that stock the product: name and address, the mapBtn (handled by the screen) and the
 * store's stock of each goods item in a nested list.
 */
class MyProductStockAdapter : BaseQuickAdapter<MyProductStockInfo, BaseDataBindingHolder<ItemProductStockBinding>>(R.layout.item_product_stock) {
    override fun convert(holder: BaseDataBindingHolder<ItemProductStockBinding>, item: MyProductStockInfo) {
        holder.dataBinding?.apply {
            setMyProductStockInfo(item)
            val goodsAdapter = StockItemAdapter()
            rv.adapter = goodsAdapter
            goodsAdapter.setList(item.goodsItems)
        }
    }

    private class StockItemAdapter : BaseQuickAdapter<MyProductStockItem, BaseDataBindingHolder<ItemProductStockItemBinding>>(R.layout.item_product_stock_item) {
        override fun convert(holder: BaseDataBindingHolder<ItemProductStockItemBinding>, item: MyProductStockItem) {
            holder.dataBinding?.setMyProductStockItem(item)
        }
    }
}
