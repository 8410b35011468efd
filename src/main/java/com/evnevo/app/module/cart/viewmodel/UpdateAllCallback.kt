/*
 * Reports a bulk update. Any success gives true, even with a null payload. On failure the base
 * handling runs only when isPause is false, and then ok gets false.
 */
package com.evnevo.app.module.cart.viewmodel

import com.evnevo.app.base.NetworkErrorObserver

internal class UpdateAllCallback(private val ok: ((Boolean) -> Unit), private val isPause: Boolean) : NetworkErrorObserver<Any?>() {
        override fun onSuccess(data:  Any?) {
            ok(true)
        }
        override fun onFailure(code: String, title: String, msg: String?) {
            if(!isPause){
                super.onFailure(code, title, msg)
            }
            ok(false)
        }
}
