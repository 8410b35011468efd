/*
 * Binds each StoreInfo to a store row that shows four images, each paired with a restock label
 * whose visibility the item decides per slot index. A full bind sets every view. A partial refresh
 * whose payload is 2 only rebinds the store data.
 */
package com.evnevo.app.module.purchase.adapter

import app.dialog.setSquareSize
import com.BririTec.SimpleMart.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evnevo.app.data.StoreInfo
import com.briritec.simplemart.databinding.ItemPurchaseStoreBinding

class StoreAdapter :
    BaseQuickAdapter<StoreInfo, BaseDataBindingHolder<ItemPurchaseStoreBinding>>(R.layout.item_purchase_store),
    LoadMoreModule {

    override fun convert(holder: BaseDataBindingHolder<ItemPurchaseStoreBinding>, item: StoreInfo) {
        val binding = holder.dataBinding ?: return
        binding.storeInfo = item
        binding.firstImage.setSquareSize()
        binding.secondImage.setSquareSize()
        binding.thirdImage.setSquareSize()
        binding.fourthImage.setSquareSize()
        // Slot indices 0 to 3 match the four image and label pairs, and the item returns a View
        // visibility value for each slot.
        binding.txtRestock0.visibility = item.getProductRestockShow(0)
        binding.txtRestock1.visibility = item.getProductRestockShow(1)
        binding.txtRestock2.visibility = item.getProductRestockShow(2)
        binding.txtRestock3.visibility = item.getProductRestockShow(3)

        binding.txtRestock0.setSquareSize()
        binding.txtRestock1.setSquareSize()
        binding.txtRestock2.setSquareSize()
        binding.txtRestock3.setSquareSize()
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemPurchaseStoreBinding>,
        item: StoreInfo,
        payloads: List<Any>
    ) {
        super.convert(holder, item, payloads)
        if(payloads.isNotEmpty()) {
            val binding = holder.dataBinding ?: return
            // Only the first payload is read, and it is cast to Int. Any other value leaves the
            // row as it is, and an empty payload list adds nothing after super.
            if ((payloads[0] as Int) == 2) {
                binding.storeInfo = item
            }
        }
    }
}
