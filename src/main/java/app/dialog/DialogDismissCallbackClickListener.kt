/*
 * Works on a plain Dialog passed in directly, not a DialogBuilder. It dismisses that dialog and
 * then runs the callback. A click refused by the debounce check does neither.
 */
package app.dialog

import android.app.Dialog
import android.view.View
import com.evnevo.android.booster.commons.utils.Debounce

class DialogDismissCallbackClickListener(
  private val debounceEnabled: Boolean,
  private val dialog: Dialog,
  private val callback: () -> Unit
) : View.OnClickListener {
  override fun onClick(v: View) {
    if (debounceEnabled) {
      if (!Debounce.canPerform(v)) {
        return
      }
    }

    dialog.dismiss()
    callback.invoke()
  }
}
