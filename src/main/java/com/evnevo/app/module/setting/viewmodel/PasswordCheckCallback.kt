/*
 * Reports a network Boolean result to a callback, treating null and false alike as false.
 */
package com.evnevo.app.module.setting.viewmodel

import com.evnevo.app.base.NetworkErrorObserver

class PasswordCheckCallback(
    private val ok: (Boolean) -> Unit
) :
    NetworkErrorObserver<Boolean?>() {
    override fun onSuccess(data: Boolean?) {
        ok(data == true)
    }
}
