/*
 * Selects cancel reason 2. It follows the same steps as the reason 1 listener: the debounce check,
 * then hiding the keyboard, then storing 2 in the quantity Ref and binding.count.
 */
package app.dialog

import android.view.View
import com.evnevo.android.booster.commons.utils.Debounce
import com.evnevo.android.booster.commons.utils.KeyBoardUtils
import com.briritec.simplemart.databinding.LayoutDialogOrderCancelBinding
import kotlin.jvm.internal.Ref

class CancelReason2ClickListener(
  private val debounceEnabled: Boolean,
  private val builder: DialogHelper.DialogBuilder,
  private val binding: LayoutDialogOrderCancelBinding,
  private val quantity: Ref.IntRef
) : View.OnClickListener {
  override fun onClick(v: View) {
    if (debounceEnabled) {
      if (!Debounce.canPerform(v)) {
        return
      }
    }

    KeyBoardUtils.closeKeyboard(builder.context, binding.editInput)
    quantity.element = 2
    binding.count = quantity.element
    // A SubmitCancelClickListener sharing this Ref would pass 2 to its onSubmit callback.
    binding.btnCancel.isEnabled = true
  }
}
