/*
 * Reports an add-to-cart result as a Boolean: true only for a non-null payload, while failures run
 * the base handling and then report false.
 */
package com.evnevo.app.module.cart.viewmodel

import com.evnevo.app.base.NetworkErrorObserver
import com.evnevo.app.data.UpdateCartSuccess

internal class AddToCartCallback(val ok: ((Boolean) -> Unit)): NetworkErrorObserver<UpdateCartSuccess?>(){
    override fun onSuccess(data: UpdateCartSuccess?) {
        ok(data != null)
    }
    override fun onFailure(code: String, title: String, msg: String?) {
        super.onFailure(code, title, msg)
        ok(false)
    }
}
