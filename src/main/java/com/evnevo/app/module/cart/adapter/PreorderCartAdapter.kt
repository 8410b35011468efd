/*
 * Renders preorder cart rows, binding each ProductInfo to a data-bound row whose quantity field
 * drives the plus and minus button states. Each bind stores the item in the field's tag, which the
 * watcher and the focus listener read. Each bind also swaps out the field's previous watcher so
 * recycled rows do not stack listeners. As the user types, QuantityTextWatcher parses the text,
 * clamps it to stock, rewrites it in formatted form and then writes the quantity into the matching
 * adapter data entry. Losing focus hands the tagged product to onUpdateCart, and the IME Done
 * action closes the keyboard and rebinds a blank row.
 */
package com.evnevo.app.module.cart.adapter

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.AppCompatEditText
import com.BririTec.SimpleMart.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.evnevo.android.booster.commons.ktx.gone
import com.evnevo.android.booster.commons.ktx.visible
import com.evnevo.android.booster.commons.utils.KeyBoardUtils
import com.evnevo.app.data.ProductInfo
import com.briritec.simplemart.databinding.ItemCartPreorderBinding
import app.dialog.CommonUtil
import app.dialog.DialogHelper
import kotlin.jvm.internal.Ref
import java.util.WeakHashMap

class PreorderCartAdapter(private val onUpdateCart: (productInfo: ProductInfo?) -> Unit) :
    BaseQuickAdapter<ProductInfo, BaseDataBindingHolder<ItemCartPreorderBinding>>(R.layout.item_cart_preorder) {

    /**
     * Lower bound for quantity. Minus is disabled at or below it, and a typed value under it shows
     * a dialog instead of being stored.
     */
    var minQuantity = 0

    /**
     * Maps each quantity field to the watcher added on its last bind; weak keys let detached views
     * be collected.
     */
    private val textWatchers = WeakHashMap<View, TextWatcher>()

    override fun convert(
        holder: BaseDataBindingHolder<ItemCartPreorderBinding>,
        item: ProductInfo
    ) {
        val binding: ItemCartPreorderBinding? = holder.dataBinding
        binding?.apply {
            this.productInfo = item
            // Only the first row hides its divider line.
            if (holder.absoluteAdapterPosition == 0) {
                line.gone()
            } else {
                line.visible()
            }
            // For example, quantity 5 with stock 5 disables plus, and quantity equal to
            // minQuantity disables minus.
            btnPlus.isEnabled = item.quantity < item.stock
            btnMinus.isEnabled = item.quantity > minQuantity
            with(etCount) {
                tag = item
                // Removed before setText so the previous item's watcher does not react to this
                // row's new text; the new watcher is attached only after the text is set.
                textWatchers.remove(this)?.let { removeTextChangedListener(it) }
                // Also seeds the watcher's ref, so its first comparison is against this formatted
                // text.
                var quantity = CommonUtil.formatIntPrice(item.quantity, false)
                // A field the user cleared stays blank on rebind instead of showing the stored
                // quantity.
                if (item.isEnterEmtry) {
                    setText("")
                } else {
                    setText(quantity)
                    try {
                        setSelection(etCount.text.toString().length)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // One listener instance serves every row because it reads the product from the
                // view's tag.
                onFocusChangeListener = focusChangeListener
                setOnEditorActionListener { view, action, keyEvent ->
                    handleEditorAction(action, this@apply, holder)
                }
                addTextChangedListener(
                    QuantityTextWatcher(
                        this@apply,
                        this@PreorderCartAdapter,
                        Ref.ObjectRef<String>().apply {
                            element = quantity
                        },
                        etCount
                    ).also { textWatchers[this] = it }
                )
            }
        }
    }

    private val focusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
        if(!hasFocus) {
            // A tag that is not a ProductInfo passes null.
            onUpdateCart(view.tag as? ProductInfo)
        }
    }
    private fun AppCompatEditText.handleEditorAction(
        action: Int,
        binding: ItemCartPreorderBinding,
        holder: BaseDataBindingHolder<ItemCartPreorderBinding>
    ): Boolean {
        when(action){
            EditorInfo.IME_ACTION_DONE->{
                KeyBoardUtils.closeKeyboard(context, binding.etCount)
                // Posting the rebind defers notifyItemChanged until after the current editor event
                // finishes.
                if(binding.etCount.text.toString().isBlank()){
                    binding.etCount.post {
                        refreshItem(holder)
                    }
                }
                // Consumes Done; other actions return false so default handling still runs.
                return true
            }
        }
        return false
    }

    private fun refreshItem(holder: BaseDataBindingHolder<ItemCartPreorderBinding>) {
        notifyItemChanged(holder.absoluteAdapterPosition)
    }

    private class QuantityTextWatcher(
        private val binding: ItemCartPreorderBinding,
        private val adapter: PreorderCartAdapter,
        private val ref: Ref.ObjectRef<String>,
        private val text: AppCompatEditText
    ) : TextWatcher {

        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

        }

        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

        }

        override fun afterTextChanged(s: Editable?) {
            // Uses the tag set in convert, so the product always matches the row's current
            // binding.
            val productInfo = binding.etCount.tag as ProductInfo
            var quantity: Int
            try {
                if (s.isNullOrEmpty()) {
                    productInfo.isEnterEmtry = true
                    quantity = 0

                } else {
                    productInfo.isEnterEmtry = false
                    quantity = s.toString().replace(",", "").toInt()
                }
            } catch (e: Exception) {
                // Unparseable text, such as a number too large for Int, disables minus and changes
                // nothing else.
                binding.btnMinus.isEnabled = false
                return
            }

            // For example, stock 10 and typed 25 clamps to 10, and the field is then rewritten to
            // 10 below.
            if (quantity > productInfo.stock) quantity = productInfo.stock
            binding.btnPlus.isEnabled = quantity < productInfo.stock
            binding.btnMinus.isEnabled = quantity > adapter.minQuantity
            ref.element = CommonUtil.formatIntPrice(quantity, false)

            if (productInfo.isEnterEmtry) {
                // An emptied field records quantity 0 on the data entry with the same id and flags
                // it changed.
                val cartItem = adapter.data.firstOrNull { it.id == productInfo.id }
                cartItem?.quantity = quantity
                cartItem?.isChangedQuantity = true
            } else if (s.toString() != ref.element) {
                text.setText(ref.element)
                try {
                    text.setSelection(binding.etCount.text.toString().length)
                } catch (e: Exception) {
                    Firebase.crashlytics.recordException(e)
                }
            } else if (quantity != productInfo.quantity) {
                if (quantity >= adapter.minQuantity) {
                    productInfo.quantity = quantity
                    val cartItem = adapter.data.firstOrNull { it.id == productInfo.id }
                    cartItem?.quantity = quantity
                    cartItem?.isChangedQuantity = true
                } else {
                    DialogHelper.DialogBuilder(text.context).showCustom(title = "加購數量錯誤！", showCancel = false, okText = text.context.getString(R.string.dialog_btn_ok))
                }
            }
        }
    }
}
