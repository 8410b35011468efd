/*
 * Click handler that opens payment selection. It passes the view model's current paymentInfo and
 * creditInfo, with null as the third argument.
 */
package com.evnevo.app.module.checkout

import android.view.View
import androidx.navigation.fragment.findNavController
import com.evnevo.android.booster.commons.utils.Debounce

class CheckoutPaymentClickListener(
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
            CheckoutFragmentDirections.actionCheckoutFragmentToPaymentSelectFragment(
                CheckoutFragment.checkoutViewModel(fragment).paymentInfo.value,
                CheckoutFragment.checkoutViewModel(fragment).creditInfo.value,
                null
            )
        )
    }
}
