/*
 * Reports edits of a numeric count field. Only afterTextChanged does any work: it parses the text
 * and calls onQuantityChanged when the result differs from lastQuantity.
 */
package app.dialog

import android.text.Editable
import android.text.TextWatcher
import kotlin.jvm.internal.Ref

class QuantityTextWatcher(
  private val lastQuantity: Ref.IntRef,
  private val onQuantityChanged: (Int) -> Unit
) : TextWatcher {
  override fun beforeTextChanged(
    s: CharSequence?,
    start: Int,
    count: Int,
    after: Int
  ) {
  }

  override fun onTextChanged(
    s: CharSequence?,
    start: Int,
    before: Int,
    count: Int
  ) {
  }

  override fun afterTextChanged(s: Editable?) {
    // Thousands separators are stripped; unparsable text counts as 0
    val quantity = try {
      // Example: " 1,200 " trims and strips to 1200. Text such as "12a", or a number beyond Int
      // range, throws and yields 0.
      s.toString().trim().replace(",", "").toInt()
    } catch (err: Exception) {
      0
    }

    // lastQuantity is only read here, never written. Unless something else updates it, each edit
    // that yields a value different from it fires the callback again.
    if (quantity != lastQuantity.element) {
      onQuantityChanged.invoke(quantity)
    }
  }
}
