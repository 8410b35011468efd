package com.evnevo.app.module.buyTake.adapter

import com.BririTec.SimpleMart.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evnevo.app.data.DefaultTabInfo
import com.briritec.simplemart.databinding.ItemNumberRoundBinding

/**
 * The round spec chips of the buy-and-take add-to-cart dialog; each chip shows its DefaultTabInfo.
 */
class NumberRoundAdapter :
    BaseQuickAdapter<DefaultTabInfo, BaseDataBindingHolder<ItemNumberRoundBinding>>(R.layout.item_number_round) {

    override fun convert(holder: BaseDataBindingHolder<ItemNumberRoundBinding>, item: DefaultTabInfo) {
        holder.dataBinding?.setTabInfo(item)
    }
}
