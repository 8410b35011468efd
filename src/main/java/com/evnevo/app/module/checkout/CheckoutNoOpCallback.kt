/*
 * Do-nothing callback that the submit listener passes as the OK action of its validation-error
 * dialog.
 */
package com.evnevo.app.module.checkout

object CheckoutNoOpCallback : () -> Unit {
    override fun invoke() { /* No-op */
    }
}
