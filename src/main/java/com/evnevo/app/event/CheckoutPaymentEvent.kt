/*
 * Holds three checkout payment flags, each false unless given.
 */
package com.evnevo.app.event

class CheckoutPaymentEvent(val isSuccess: Boolean = false, val isCancel: Boolean = false, val isGoToWebPayment: Boolean = false) {

}
