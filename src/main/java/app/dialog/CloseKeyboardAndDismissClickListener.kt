/*
 * Closes the order-cancel dialog without a callback or any state change. After the optional
 * debounce check, the keyboard for editInput is hidden first, while the field is still showing,
 * and only then is the dialog dismissed.
 */
package app.dialog

import android.view.View
import com.evnevo.android.booster.commons.utils.Debounce
import com.evnevo.android.booster.commons.utils.KeyBoardUtils
import com.briritec.simplemart.databinding.LayoutDialogOrderCancelBinding

class CloseKeyboardAndDismissClickListener(
  private val debounceEnabled: Boolean,
  private val builder: DialogHelper.DialogBuilder,
  private val binding: LayoutDialogOrderCancelBinding
) : View.OnClickListener {
  override fun onClick(v: View) {
    if (debounceEnabled) {
      if (!Debounce.canPerform(v)) {
        return
      }
    }

    KeyBoardUtils.closeKeyboard(builder.context, binding.editInput)
    builder.dismiss()
  }
}
