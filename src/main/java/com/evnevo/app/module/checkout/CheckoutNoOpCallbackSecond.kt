/*
 * Do-nothing callback that the submit listener passes as the cancel action of its group-buy
 * confirmation dialog.
 */
package com.evnevo.app.module.checkout

object CheckoutNoOpCallbackSecond : () -> Unit {
    override fun invoke() { /* No-op */
    }
}
