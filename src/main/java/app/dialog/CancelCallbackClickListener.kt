/*
 * Cancel button of the order-cancel dialog. A click that passes the optional debounce check hides
 * the keyboard for editInput and dismisses the dialog. The onCancel callback runs only after both
 * steps, with no reason code or text passed.
 */
package app.dialog

import android.view.View
import com.evnevo.android.booster.commons.utils.Debounce
import com.evnevo.android.booster.commons.utils.KeyBoardUtils
import com.briritec.simplemart.databinding.LayoutDialogOrderCancelBinding

class CancelCallbackClickListener(
  private val debounceEnabled: Boolean,
  private val builder: DialogHelper.DialogBuilder,
  private val binding: LayoutDialogOrderCancelBinding,
  private val onCancel: () -> Unit
) : View.OnClickListener {
  override fun onClick(v: View) {
    if (debounceEnabled) {
      if (!Debounce.canPerform(v)) {
        return
      }
    }

    KeyBoardUtils.closeKeyboard(builder.context, binding.editInput)
    builder.dismiss()

    onCancel.invoke()
  }
}
