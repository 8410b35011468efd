/*
 * Turns an order id into the global invoice-detail action and passes the id through unchanged.
 */
package com.evnevo.app.module.personal

import androidx.navigation.NavDirections
import app.globalnav.GlobalDirections

class OrderNavActions {
    companion object {
        public fun toOrderDetail(orderId: String): NavDirections = GlobalDirections.openInvoiceDetail(orderId)
    }
}
