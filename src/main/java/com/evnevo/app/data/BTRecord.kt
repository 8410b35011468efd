/*
 * Formats a Double as plain decimal text, e.g. 100.0 gives "100".
 */
package com.evnevo.app.data

import java.math.BigDecimal

internal fun Double.toFormulaValue(): String {
    return BigDecimal(this.toString()).stripTrailingZeros().toPlainString()
}
