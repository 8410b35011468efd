/*
 * Timer callback that acts only when the countdown finishes while the fragment is still attached.
 * It then hides the keyboard from the price field, reloads checkout and clears the stored timer.
 */
package com.evnevo.app.module.checkout

import com.evnevo.android.booster.commons.utils.KeyBoardUtils

class CheckoutCountdownEndKeyboardListener(val fragment: CheckoutFragment) :
    (Long, Boolean) -> Unit {
    override fun invoke(millisUntilFinished: Long, isFinished: Boolean) {
        // isAdded guards requireContext, which throws on a detached fragment; calls with
        // isFinished false do nothing.
        if (isFinished && fragment.isAdded) {
            KeyBoardUtils.closeKeyboard(fragment.requireContext(), CheckoutFragment.getFragmentBinding(fragment).etPrice)
            CheckoutFragment.reloadCheckout(fragment)
            CheckoutFragment.setTextChangeTimer(fragment, null)
        }
    }
}
