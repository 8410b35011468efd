/*
 * Passes a delete request's Boolean reply to a callback, counting a null reply as false.
 */
package com.evnevo.app.module.checkout.viewmodel

import com.evnevo.app.base.NetworkErrorObserver

class DeleteResultSubscriber(private val onOk: (Boolean) -> Unit) : NetworkErrorObserver<Boolean>() {
    override fun onSuccess(data: Boolean?) {
        onOk(data == true);
    }
}
