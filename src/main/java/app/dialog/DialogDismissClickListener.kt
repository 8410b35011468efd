/*
 * Dismisses builder.dialog directly instead of calling builder.dismiss(). This happens after the
 * optional debounce check; the listener takes no callback and touches no views.
 */
package app.dialog

import android.view.View
import com.evnevo.android.booster.commons.utils.Debounce

class DialogDismissClickListener(
  private val debounceEnabled: Boolean,
  private val builder: DialogHelper.DialogBuilder
) : View.OnClickListener {
  override fun onClick(v: View) {
    if (debounceEnabled) {
      if (!Debounce.canPerform(v)) {
        return
      }
    }

    builder.dialog.dismiss()
  }
}
