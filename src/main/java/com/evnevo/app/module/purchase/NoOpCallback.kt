/*
 * Does nothing when invoked; it is the coming-soon dialog's OK action.
 */
package com.evnevo.app.module.purchase

object NoOpCallback : () -> Unit {
    override fun invoke() {
    }
}
