/*
 * Turns the Boolean reply into a call to ok, where only true passes true.
 */
package com.evnevo.app.module.setting.viewmodel

import com.evnevo.app.base.NetworkErrorObserver

class CheckOldPasswordCallback(val ok: (Boolean) -> Unit) : NetworkErrorObserver<Boolean?>() {
    override fun onSuccess(data: Boolean?) {
        ok(data == true)
    }
}
