/*
 * Binds preorder add-on rows by giving each CartAddonInfo to the data binding and sizing the row's
 * image view as a square.
 */
package com.evnevo.app.module.cart.adapter

import com.BririTec.SimpleMart.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evnevo.android.booster.commons.databinding.screenWidth
import com.evnevo.android.booster.commons.ktx.dp2px
import com.evnevo.app.data.CartAddonInfo
import com.briritec.simplemart.databinding.ItemProductPreorderAddonBinding
import app.dialog.UiHelpers

class PreorderAddonCartAdapter :
		BaseQuickAdapter<CartAddonInfo, BaseDataBindingHolder<ItemProductPreorderAddonBinding>>(R
				.layout
				.item_product_preorder_addon) {
	override fun convert(holder: BaseDataBindingHolder<ItemProductPreorderAddonBinding>, item:
	CartAddonInfo) {
		holder.dataBinding?.apply {
			setCartAddonInfo(item)
			// Three squares fit across: the screen width less 12 dp, divided by 3. For example, a
			// 1080 px screen where 12 dp comes to 36 px gives (1080 - 36) / 3 = 348 px.
			UiHelpers.setSquareSize(imageView, ((context.screenWidth() - dp2px(12)) / 3f)
					.toInt())
		}
	}
}
