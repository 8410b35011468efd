/*
 * Binds buy-take cart rows whose quantity is typed into an EditText. Each bind tags the field with
 * its BTCartItem and swaps in a fresh TextWatcher. The watcher parses the text, reformats it with
 * CommonUtil.formatIntPrice and writes accepted quantities into the matching entry of the
 * adapter's data. The onUpdateCart callback runs only when a field loses focus, so edits are
 * collected first and reported once.
 */
package com.evnevo.app.module.cart.adapter

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import com.BririTec.SimpleMart.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.evnevo.android.booster.commons.ktx.gone
import com.evnevo.android.booster.commons.ktx.visible
import com.evnevo.android.booster.commons.utils.KeyBoardUtils
import com.evnevo.app.data.BTCartItem
import com.briritec.simplemart.databinding.ItemCartBuyTakeBinding
import app.dialog.CommonUtil
import app.dialog.DialogHelper
import java.util.WeakHashMap

class BuyTakeCartAdapter(
	private val isInvalid: Boolean = false,
	private val onUpdateCart: (BTCartItem) -> Unit,
) : BaseQuickAdapter<BTCartItem, BaseDataBindingHolder<ItemCartBuyTakeBinding>>(R.layout
		.item_cart_buy_take) {

	var minQuantity = 0

	/**
	 * Keyed by the EditText so that a recycled row's previous watcher can be dropped before a new
	 * one is added; otherwise an old watcher would keep acting on that field's earlier item.
	 */
	private val textWatchers = WeakHashMap<View, TextWatcher>()

	/**
	 * One listener is shared by all rows; it reads the item from the view's tag, so it reports
	 * whatever item was last bound to that field.
	 */
	private val focusListener = View.OnFocusChangeListener { view, isFocus ->
		if (!isFocus) {
			onUpdateCart(view.tag as BTCartItem)
		}
	}

	override fun convert(holder: BaseDataBindingHolder<ItemCartBuyTakeBinding>, item:
	BTCartItem) {
		holder.dataBinding?.apply {
			setCartItem(item)
			setChecked(this@BuyTakeCartAdapter.isInvalid)
			if (holder.absoluteAdapterPosition == 0) {
				line.gone()
			} else {
				line.visible()
			}
			btnAdd.isEnabled = item.purchaseQuantity > minQuantity
			etCount.tag = item
			// The old watcher goes before the setText calls below, so filling the field during
			// bind does not run the quantity handling.
			textWatchers.remove(etCount)?.let { etCount.removeTextChangedListener(it) }
			val count = CommonUtil.formatIntPrice(item.purchaseQuantity, false)
			if (item.isEnterEmtry) {
				etCount.setText("")
			} else {
				etCount.setText(count)
				try {
					etCount.setSelection(etCount.text.toString().length)
				} catch (e: Exception) {
					e.printStackTrace()
				}
			}
			etCount.onFocusChangeListener = focusListener
			etCount.setOnEditorActionListener { _, actionId, _ ->
				if (actionId == EditorInfo.IME_ACTION_DONE) {
					KeyBoardUtils.closeKeyboard(etCount.context, etCount)
					if (etCount.text.toString().isBlank()) {
						// A field left blank with Done is rebound on the next frame, so convert
						// redraws the row from its item.
						etCount.post {
							this@BuyTakeCartAdapter.notifyItemChanged(holder.absoluteAdapterPosition)
						}
					}
					return@setOnEditorActionListener true
				}
				false
			}
			val watcher = object : TextWatcher {
				override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int,
											   after: Int) {
				}

				override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count:
				Int) {
				}

				override fun afterTextChanged(s: Editable?) {
					val tag = etCount.tag as BTCartItem
					// Empty text sets isEnterEmtry and counts as 0; text that still fails to parse
					// once commas are removed disables the add button and changes nothing.
					val qty = if (s.isNullOrEmpty()) {
						tag.isEnterEmtry = true
						0
					} else {
						try {
							tag.isEnterEmtry = false
							s.toString().replace(",", "").toInt()
						} catch (ex: Exception) {
							btnAdd.isEnabled = false
							return
						}
					}
					btnAdd.isEnabled = qty > minQuantity
					val qtyStr = CommonUtil.formatIntPrice(qty, false)
					if (tag.isEnterEmtry) {
						this@BuyTakeCartAdapter.data.firstOrNull {
							it.cartId == tag.cartId
						}?.apply {
							this.purchaseQuantity = qty
							this.isChangedQuantity = true
						}
						return
					}
					// When formatting changes the text, the formatted value is written back and
					// this pass stops. That setText fires the watcher again, and the second pass,
					// now with matching text, applies the quantity.
					if (s.toString() != qtyStr) {
						etCount.setText(qtyStr)
						try {
							etCount.setSelection(etCount.text.toString().length)
						} catch (e: Exception) {
							Firebase.crashlytics.recordException(e)
						}
						return
					}
					// A new quantity below minQuantity brings up a dialog and is not stored; any
					// other new value goes to both the tag and the entry in data with the same
					// cartId, flagged as changed.
					if (qty != tag.purchaseQuantity) {
						//不低於組合商品至少該有的數量
						if (qty < minQuantity) {
							DialogHelper.DialogBuilder(etCount.context).showCustom(message = "加購數量錯誤！",
								showCancel = false,
								okText = etCount.context.getString(R.string.dialog_btn_ok))
							return
						} else {
							tag.purchaseQuantity = qty
							this@BuyTakeCartAdapter.data.firstOrNull {
								it.cartId == tag.cartId
							}?.apply {
								this.purchaseQuantity = qty
								this.isChangedQuantity = true
							}
						}
					}
				}

			}
			etCount.addTextChangedListener(watcher)
			textWatchers[etCount] = watcher
		}
	}
}
