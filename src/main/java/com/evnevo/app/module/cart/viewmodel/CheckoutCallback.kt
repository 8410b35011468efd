/*
 * Passes the cart from a checkout to ok on success. A null payload calls nothing, and failures get
 * only the base handling.
 */
package com.evnevo.app.module.cart.viewmodel

import com.evnevo.app.base.NetworkErrorObserver
import com.evnevo.app.data.CartInfo
import com.evnevo.app.data.CheckoutInfo

internal class CheckoutCallback(val ok: ((CartInfo) -> Unit)): NetworkErrorObserver<CheckoutInfo?>() {
    override fun onSuccess(data: CheckoutInfo?) {
        data?.run {
            ok(data.cart)
        }
    }
}
