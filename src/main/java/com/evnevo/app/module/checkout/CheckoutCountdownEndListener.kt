/*
 * Timer callback that reloads checkout and clears the stored timer once the countdown ends, but
 * only while the fragment is still attached.
 */
package com.evnevo.app.module.checkout

class CheckoutCountdownEndListener(val fragment: CheckoutFragment) : (Long, Boolean) -> Unit {
    override fun invoke(millisUntilFinished: Long, isFinished: Boolean) {
        if (isFinished && fragment.isAdded) {
            CheckoutFragment.reloadCheckout(fragment)
            CheckoutFragment.setTextChangeTimer(fragment, null)
        }
    }
}
