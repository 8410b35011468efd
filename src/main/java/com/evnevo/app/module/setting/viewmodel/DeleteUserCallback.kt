/*
 * Passes the reply to ok, with a null reply counted as false.
 */
package com.evnevo.app.module.setting.viewmodel

import com.evnevo.app.base.NetworkErrorObserver

class DeleteUserCallback(val ok: (Boolean) -> Unit) : NetworkErrorObserver<Boolean?>() {
    override fun onSuccess(data: Boolean?) {
        ok(data ?: false)
    }
}
