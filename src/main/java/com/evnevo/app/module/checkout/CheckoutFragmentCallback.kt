/*
 * Adapts a CheckoutFragment into a no-argument callback that runs submitOrderFor on it.
 */
package com.evnevo.app.module.checkout

internal class CheckoutFragmentCallback(
    private val fragment: CheckoutFragment,
) : () -> Unit {
    override fun invoke() = CheckoutFragment.submitOrderFor(fragment)
}
