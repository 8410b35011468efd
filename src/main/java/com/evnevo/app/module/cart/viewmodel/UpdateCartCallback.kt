/*
 * Reports a single-item update as true only when the payload is non-null, and it restores the cart
 * when the update fails.
 */
package com.evnevo.app.module.cart.viewmodel

import com.evnevo.app.base.NetworkErrorObserver
import com.evnevo.app.data.CartType
import com.evnevo.app.data.UpdateCartSuccess

internal class UpdateCartCallback(
    val ok: ((Boolean) -> Unit),
    val model: PreorderGroupCartViewModel,
    val cartType: CartType
) : NetworkErrorObserver<UpdateCartSuccess?>() {
    override fun onSuccess(data: UpdateCartSuccess?) {
        ok(data != null)
    }

    override fun onFailure(code: String, title: String, msg: String?) {
        // The reload starts first, so the cart is fetched again. Then ok gets false, and only
        // after that does the base failure handling run.
        model.reloadCart(cartType)
        ok(false)
        super.onFailure(code, title, msg)
    }
}
