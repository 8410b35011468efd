/*
 * Zero-argument callback that does nothing; it is passed as a dialog's onOk.
 */
package com.evnevo.app.module.purchase

object NoOpAction : () -> Unit {
    override fun invoke() {
    }
}
