/*
 * Selects the "other" cancel reason. It stores 5 in the shared quantity Ref, mirrors it to
 * binding.count and enables btnCancel.
 */
package app.dialog

import android.view.View
import com.evnevo.android.booster.commons.utils.Debounce
import com.briritec.simplemart.databinding.LayoutDialogOrderCancelBinding
import kotlin.jvm.internal.Ref

class OtherCancelReasonClickListener(
  private val debounceEnabled: Boolean,
  private val quantity: Ref.IntRef,
  private val binding: LayoutDialogOrderCancelBinding
) : View.OnClickListener {
  override fun onClick(v: View) {
    if (debounceEnabled) {
      if (!Debounce.canPerform(v)) {
        return
      }
    }

    quantity.element = 5
    binding.count = quantity.element
    binding.btnCancel.isEnabled = true
    // Unlike the listeners for reasons 1 to 4, this one leaves the keyboard alone and scrolls
    // scrollView to its end.
    binding.scrollView.fullScroll(View.FOCUS_DOWN)
  }
}
