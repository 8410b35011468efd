/*
 * Click handler that opens the delivery-selection screen from checkout, passing along the view
 * model's current delivery address.
 */
package com.evnevo.app.module.checkout

import android.view.View
import androidx.navigation.fragment.findNavController
import com.evnevo.android.booster.commons.utils.Debounce

class CheckoutAddressClickListener(
    val debounceEnabled: Boolean,
    val fragment: CheckoutFragment
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // With debounce on, a null view throws at the force-unwrap, and a click that Debounce
        // rejects returns without navigating.
        if (debounceEnabled && !Debounce.canPerform(view!!)) {
            return
        }

        fragment.findNavController().navigate(
            CheckoutFragmentDirections.actionCheckoutFragmentToDeliverySelectFragment(
                CheckoutFragment.checkoutViewModel(fragment).deliveryAddress.value
            )
        )
    }
}
