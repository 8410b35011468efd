/*
 * Submits the order-cancel dialog. After the optional debounce check, it hides the keyboard and
 * dismisses the dialog. It then passes the reason code held in the shared quantity Ref, together
 * with the editInput text, to onSubmit.
 */
package app.dialog

import android.view.View
import com.evnevo.android.booster.commons.utils.Debounce
import com.evnevo.android.booster.commons.utils.KeyBoardUtils
import com.briritec.simplemart.databinding.LayoutDialogOrderCancelBinding
import kotlin.jvm.internal.Ref

class SubmitCancelClickListener(
  private val debounceEnabled: Boolean,
  private val builder: DialogHelper.DialogBuilder,
  private val binding: LayoutDialogOrderCancelBinding,
  private val onSubmit: (Int, String) -> Unit,
  private val quantity: Ref.IntRef
) : View.OnClickListener {
  override fun onClick(v: View) {
    if (debounceEnabled) {
      if (!Debounce.canPerform(v)) {
        return
      }
    }

    KeyBoardUtils.closeKeyboard(builder.context, binding.editInput)
    builder.dismiss()
    // The text is read after dismiss() and passed as typed, untrimmed, whatever reason code is
    // stored.
    onSubmit.invoke(quantity.element, binding.editInput.text.toString())
  }
}
