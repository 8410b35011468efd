/*
 * Generic button listener: unless the debounce check rejects the click, it dismisses the dialog
 * through its builder and then runs the callback, always in that order.
 */
package app.dialog

import android.view.View
import com.evnevo.android.booster.commons.utils.Debounce

class CloseAndCallbackClickListener(
  private val debounceEnabled: Boolean,
  private val builder: DialogHelper.DialogBuilder,
  private val callback: () -> Unit
) : View.OnClickListener {
  override fun onClick(v: View) {
    if (debounceEnabled) {
      if (!Debounce.canPerform(v)) {
        return
      }
    }

    builder.dismiss()
    callback.invoke()
  }
}
