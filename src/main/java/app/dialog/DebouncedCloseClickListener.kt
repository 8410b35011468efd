/*
 * Dismisses the dialog through its builder, with no keyboard handling or callback. A click is
 * dropped when debouncing is on and Debounce.canPerform refuses it.
 */
package app.dialog

import android.view.View
import com.evnevo.android.booster.commons.utils.Debounce

class DebouncedCloseClickListener(
  private val debounceEnabled: Boolean,
  private val builder: DialogHelper.DialogBuilder
) : View.OnClickListener {
  override fun onClick(v: View) {
    if (debounceEnabled) {
      if (!Debounce.canPerform(v)) {
        return
      }
    }

    builder.dismiss()
  }
}
