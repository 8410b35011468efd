/*
 * Handles the add-to-cart button of the buy-take product dialog. If debouncing is on and
 * Debounce.canPerform refuses the click, nothing happens. Otherwise it closes the keyboard for
 * etCount, dismisses the dialog, and then passes the chosen spec id and quantity to onAddToCart.
 */
package app.dialog

import android.view.View
import com.evnevo.android.booster.commons.utils.Debounce
import com.evnevo.android.booster.commons.utils.KeyBoardUtils
import com.evnevo.app.data.BTProductSpec
import com.briritec.simplemart.databinding.LayoutDialogBuyTakeProductAddCartBinding
import kotlin.jvm.internal.Ref

class BuyTakeAddCartClickListener(
  private val debounceEnabled: Boolean,
  private val builder: DialogHelper.DialogBuilder,
  private val binding: LayoutDialogBuyTakeProductAddCartBinding,
  private val onAddToCart: (Long, Int) -> Unit,
  private val spec: Ref.ObjectRef<BTProductSpec>,
  private val quantity: Ref.IntRef
) : View.OnClickListener {
  override fun onClick(v: View) {
    if (debounceEnabled) {
      if (!Debounce.canPerform(v)) {
        return
      }
    }

    KeyBoardUtils.closeKeyboard(builder.context, binding.etCount)
    builder.dismiss()

    // Both Ref holders are read only now, so the callback gets whatever spec and count were stored
    // in them just before the click, not the values they held when the listener was built.
    onAddToCart.invoke(spec.element.specId, quantity.element)
  }
}
