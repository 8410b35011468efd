/*
 * Click handler that opens coupon selection. It passes the available coupon list as an array and
 * the coupon currently chosen in the checkout view model.
 */
package com.evnevo.app.module.checkout

import android.view.View
import androidx.navigation.fragment.findNavController
import com.evnevo.android.booster.commons.utils.Debounce

class CheckoutCouponClickListener(
    val debounceEnabled: Boolean,
    val fragment: CheckoutFragment
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // With debounce on, a null view throws at the force-unwrap, and a rejected click returns
        // early.
        if (debounceEnabled && !Debounce.canPerform(view!!)) {
            return
        }

        // Both branches navigate identically; debounceEnabled only decides whether the Debounce
        // check above runs.
        if (debounceEnabled) {
            // A null couponList value is passed on as a null array, not an empty one.
            fragment.findNavController().navigate(
                CheckoutFragmentDirections.actionCheckoutFragmentToCouponSelectFragment(
                    CheckoutFragment.checkoutViewModel(fragment).couponList.value?.toTypedArray(),
                    CheckoutFragment.checkoutViewModel(fragment).coupon.value
                )
            )
        } else {
            fragment.findNavController().navigate(
                CheckoutFragmentDirections.actionCheckoutFragmentToCouponSelectFragment(
                    CheckoutFragment.checkoutViewModel(fragment).couponList.value?.toTypedArray(),
                    CheckoutFragment.checkoutViewModel(fragment).coupon.value
                )
            )
        }
    }
}
