/*
 * Lists the products a user can refund, each with an editable refund quantity held between 1 and
 * the product's quantity. convert rebuilds the tag row, then rewires etCount: it detaches the
 * watcher this EditText got on its last bind, sets the text from refundCount and attaches a new
 * watcher, which it records in textWatchers. An accepted edit is written back to refundCount and
 * reported through onUpdate. Text that differs from its clamped, formatted form is rewritten
 * first, which runs the watcher again.
 */
package com.evnevo.app.module.order.adapter

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import com.BririTec.SimpleMart.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evnevo.android.booster.commons.ktx.getColor
import com.evnevo.android.booster.commons.ktx.visible
import com.evnevo.android.booster.commons.utils.KeyBoardUtils
import com.evnevo.app.data.ProductInfo
import com.evnevo.app.view.AppTextView
import com.briritec.simplemart.databinding.ItemOrderRefundProductBinding
import app.dialog.CommonUtil.formatIntPrice
import java.util.WeakHashMap

class OrderRefundProductAdapter(
    private val onUpdate: (position: Int, updateQty: Int) -> Unit,
) : BaseQuickAdapter<ProductInfo, BaseDataBindingHolder<ItemOrderRefundProductBinding>>(R.layout.item_order_refund_product) {

    /**
     * Keeps the last watcher attached to each recycled EditText so the next bind can remove it;
     * weak keys let a dropped view be collected.
     */
    private val textWatchers = WeakHashMap<View, TextWatcher>()

    override fun convert(holder: BaseDataBindingHolder<ItemOrderRefundProductBinding>, item: ProductInfo) {
        holder.dataBinding?.run {
            setProduct(item)
            // 1 is the lowest refund count, so minus is off there.
            btnMinus.isEnabled = item.refundCount > 1
            // Holders are reused, so tags from the previous item must be cleared or they would
            // pile up.
            llLabels.removeAllViews()
            if(item.prepend_tags.size>0){
                item.prepend_tags.forEach {
                    // Styles 2 to 4 each inflate their own tag view with fixed colours; any other
                    // style writes into the single txtActivityName, so with several such tags only
                    // the last name shows.
                    when(it.style){
                        2 -> { //灰紫色
                            val tagsRoot =
                                LayoutInflater.from(context).inflate(R.layout.layout_order_detail_tag, null, false)
                            val tagText = tagsRoot.findViewById<AppTextView>(R.id.txtActivityName)
                            with (tagText) {
                                text = it.name
                                setBackgroundColor(getColor(R.color.gray_1A9793AF))
                                setTextColor(getColor(R.color.gray_9793AF))
                                llLabels.addView(tagsRoot)
                            }
                        }
                        3 -> { //紅色
                            val tagsRoot =
                                LayoutInflater.from(context).inflate(R.layout.layout_order_detail_tag, null, false)
                            val tagText = tagsRoot.findViewById<AppTextView>(R.id.txtActivityName)
                            with (tagText) {
                                text = it.name
                                setBackgroundColor(getColor(R.color.red_F5DFF9))
                                setTextColor(getColor(R.color.red_A9007B))
                                llLabels.addView(tagsRoot)
                            }
                        }
                        4 -> { //灰底白字
                            val tagsRoot =
                                LayoutInflater.from(context).inflate(R.layout.layout_order_detail_tag, null, false)
                            val tagText = tagsRoot.findViewById<AppTextView>(R.id.txtActivityName)
                            with (tagText) {
                                text = it.name
                                setBackgroundColor(getColor(R.color.gray_9793AF))
                                setTextColor(getColor(R.color.white))
                                llLabels.addView(tagsRoot)
                            }
                        }
                        else -> {
                            txtActivityName.text = it.name
                            txtActivityName.visible()
                        }
                    }
                }
            }
            etCount.run {
                // The watcher reads the row's position from this tag rather than capturing holder,
                // so it uses the position of the latest bind.
                tag = holder.absoluteAdapterPosition
                // The old watcher must go before setText below, or it would fire with the previous
                // item's position and overwrite that item's refundCount.
                textWatchers.remove(this)?.let { removeTextChangedListener(it) }
                // A var because the watcher reassigns it on each edit.
                var updateText = formatIntPrice(item.refundCount, false)
                setText(updateText)
                try  {
                    setSelection(text.toString().length)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Done hides the keyboard; if the field is blank, rebinding the row puts
                // refundCount's text back, since blank input leaves refundCount unchanged.
                setOnEditorActionListener {
                        tv, i, keyEvent ->
                    when (i) {
                        EditorInfo.IME_ACTION_DONE -> {
                            KeyBoardUtils.closeKeyboard(context, etCount)
                            if(etCount.text.toString().isBlank()){
                                notifyItemChanged(holder.absoluteAdapterPosition)
                            }
                            true
                        }
                        else -> false

                    }
                }
                addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    }

                    override fun afterTextChanged(s: Editable?) {
                        val position: Int = etCount.tag as Int
                        val product = getItem(position)
                        // Commas are stripped before parsing, so "1,200" reads as 1200; values
                        // below 1 become 1.
                        val updateValue: Int = try {
                            s.toString().replace(",", "").toInt().let {
                                if (it < 1) {
                                    1
                                } else {
                                    it
                                }
                            }
                        } catch (e: java.lang.Exception) {
                            btnMinus.isEnabled = false
                            btnAdd.isEnabled = true
                            return
                        }.let {
                            // Caps at the product quantity: with quantity 3, typing 7 gives 3 and
                            // typing 0 gives 1.
                            if (it > product.quantity) product.quantity else it
                        }
                        btnMinus.isEnabled = updateValue > 1
                        btnAdd.isEnabled = updateValue < product.quantity
                        updateText = formatIntPrice(updateValue, false)
                        // A rewrite calls this watcher again with the formatted text, which then
                        // matches and takes the else branch, so onUpdate runs once per accepted
                        // value. With quantity 3, typing "5" becomes "3", then onUpdate(position,
                        // 3).
                        if (s.toString() != updateText) {
                            setText(updateText)
                            try  {
                                setSelection(etCount.text.toString().length)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        } else {
                            product.refundCount = updateValue
                            onUpdate(position,updateValue)
                        }

                    }
                }.also { textWatchers[this] = it })
            }
        }
    }
}
