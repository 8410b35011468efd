/*
 * Binds cart rows whose quantity field and minus/add buttons edit each product's quantity, kept
 * between zero and its stock. Each bind tags the field with its product and swaps in a fresh
 * TextWatcher, so a recycled view writes only to the product it now shows. Typed values are
 * parsed, capped at stock, and either written back to the field as formatted text or stored on the
 * matching row in data, which is then flagged as changed. The field losing focus calls
 * onUpdateCart so the caller can sync the cart.
 */
package com.evnevo.app.module.shelves.adapter

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import com.BririTec.SimpleMart.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evnevo.android.booster.commons.utils.KeyBoardUtils
import com.evnevo.app.data.ProductInfo
import com.briritec.simplemart.databinding.ItemShelvsCartBinding
import app.dialog.CommonUtil
import app.dialog.DialogHelper
import java.util.WeakHashMap

class ShelvesCartAdapter(private val onUpdateCart: () -> Unit) : BaseQuickAdapter<ProductInfo, BaseDataBindingHolder<ItemShelvsCartBinding>>(R.layout.item_shelvs_cart) {
    private val minQuantity = 0
    /**
     * Holds the watcher attached to each quantity field so the next bind of that view can detach
     * it; weak keys keep the map from holding on to discarded views.
     */
    private val textWatchers = WeakHashMap<View, TextWatcher>()
    override fun convert(holder: BaseDataBindingHolder<ItemShelvsCartBinding>, item: ProductInfo) {
        val dataBinding = holder.dataBinding

        dataBinding ?: return

        dataBinding.setProductInfo(item)
        // Minus works only above zero and add only below stock, so with stock 3 a quantity of 3
        // disables add.
        dataBinding.btnMinus.isEnabled = item.quantity > minQuantity
        dataBinding.btnAdd.isEnabled = item.quantity < item.stock
        dataBinding.etCount.run {
            // The watcher reads the product from this tag instead of the captured item, so it
            // always acts on the product this view currently shows.
            tag = item
            // Detaching the old watcher before setText stops the text set below from firing it and
            // writing this row's number into a previously bound product.
            textWatchers.remove(this)?.let { removeTextChangedListener(it) }
            var num = CommonUtil.formatIntPrice(item.quantity, false)
            // A row the user cleared stays blank when rebound, instead of showing its stored
            // quantity.
            if (item.isEnterEmtry) {
                setText("")
            } else {
                setText(num)
                try {
                    setSelection("${text}".length)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            setOnFocusChangeListener(focusListener)
            setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    KeyBoardUtils.closeKeyboard(context, this)
                    // When the field is blank on Done, the row is rebound so its display is
                    // rebuilt from the product state.
                    if ("${dataBinding.etCount.text}".isBlank()) {
                        notifyItemChanged(holder.absoluteAdapterPosition)
                    }
                    true
                } else false
            }
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    val product = dataBinding.etCount.tag as ProductInfo
                    // An empty field is flagged and counted as 0, so the minus button is disabled.
                    val input: Int = if (s == null || s.isEmpty()) {
                        product.isEnterEmtry = true
                        0
                    } else {
                        try {
                            // Commas are stripped before parsing; text that still does not parse
                            // leaves the quantity unchanged and only disables minus.
                            product.isEnterEmtry = false
                            "$s".replace(",", "").toInt()
                        } catch (e: Exception) {
                            dataBinding.btnMinus.isEnabled = false
                            return
                        }
                    }
                    // Never go above the available stock
                    var input2 = input
                    // With stock 5, typing 12 gives input2 = 5, which then drives the buttons and
                    // the formatted text.
                    if (input2 > product.stock) {
                        input2 = product.stock
                    }
                    dataBinding.btnMinus.isEnabled = input2 > minQuantity
                    dataBinding.btnAdd.isEnabled = input2 < product.stock
                    num = CommonUtil.formatIntPrice(input2, false)
                    // While the field is empty, the matching row gets the capped value and is
                    // marked changed, but the field is not rewritten, so it stays blank.
                    if (product.isEnterEmtry) {
                        val p = data.find { it.productId == product.productId }
                        p?.quantity = input2
                        p?.isChangedQuantity = true
                        return
                    }
                    // Rewrite the field with the formatted value; the resulting callback then stores it
                    if ("$s" != num) {
                        // Setting the text fires this watcher again with the formatted value,
                        // which then matches num and reaches the branch that stores the quantity.
                        setText(num)
                        try {
                            setSelection("${dataBinding.etCount.text}".length)
                        } catch (e: Exception) {

                        }
                    } else if (input2 != product.quantity) {
                        // Only a parsed value below zero, such as a typed minus sign, reaches the
                        // error dialog; nothing is stored then.
                        if (input2 >= minQuantity) {
                            product.quantity = input2
                            val p = data.find { it.productId == product.productId }
                            p?.quantity = input2
                            p?.isChangedQuantity = true
                        } else {
                            DialogHelper.DialogBuilder(context).showCustom(message = "加購數量錯誤！", showCancel = false, okText = context.getString(R.string.dialog_btn_ok))
                        }
                    }
                }
            }.also { textWatchers[this] = it })
        }
    }

    // Sync the cart once the quantity field loses focus
    private val focusListener = View.OnFocusChangeListener { view, hasFocus ->
        if (!hasFocus)
            onUpdateCart.invoke()
    }
}
