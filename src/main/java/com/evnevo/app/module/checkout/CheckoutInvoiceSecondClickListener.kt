/*
 * Click handler that opens invoice selection with the view model's current invoiceType; it behaves
 * the same as CheckoutInvoiceClickListener.
 */
package com.evnevo.app.module.checkout

import android.view.View
import androidx.navigation.fragment.findNavController
import com.evnevo.android.booster.commons.utils.Debounce

class CheckoutInvoiceSecondClickListener(
    val debounceEnabled: Boolean,
    val fragment: CheckoutFragment
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // With debounce on, a null view throws at the force-unwrap, and a rejected click returns
        // early.
        if (debounceEnabled && !Debounce.canPerform(view!!)) {
            return
        }

        fragment.findNavController().navigate(
            CheckoutFragmentDirections.actionCheckoutFragmentToInvoiceSelectFragment(
                CheckoutFragment.checkoutViewModel(fragment).invoiceType.value
            )
        )
    }
}
