/*
 * When a click passes the debounce check, this hands the refund product adapter's current data
 * list and the dialog builder to onSelect. The dialog stays open unless onSelect closes it through
 * that builder.
 */
package app.dialog

import android.view.View
import com.evnevo.android.booster.commons.utils.Debounce
import com.evnevo.app.module.order.adapter.OrderRefundProductAdapter

class RefundSelectionClickListener(
  private val debounceEnabled: Boolean,
  private val onSelect: (List<*>, DialogHelper.DialogBuilder) -> Unit,
  private val adapter: OrderRefundProductAdapter,
  private val builder: DialogHelper.DialogBuilder
) : View.OnClickListener {
  override fun onClick(v: View) {
    if (debounceEnabled) {
      if (!Debounce.canPerform(v)) {
        return
      }
    }

    onSelect.invoke(adapter.data, builder)
  }
}
