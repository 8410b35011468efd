/*
 * Bridges a BaseResponseObserver to a SingleEmitter: API success emits true, an error shown
 * through showMessageDialog emits false, and nothing is emitted once disposed.
 */
package com.evnevo.app.module.cart.viewmodel

import com.evnevo.app.base.BaseResponseObserver
import com.evnevo.app.data.BTDataWrapper
import io.reactivex.SingleEmitter

class EmitterObserver(private val emitter: SingleEmitter<Boolean>) : BaseResponseObserver<BTDataWrapper<Any>>() {
    override fun showMessageDialog(code: String, title: String, msg: String?) {
        // The normal dialog handling still runs before false is emitted.
        super.showMessageDialog(code, title, msg)
        if (!emitter.isDisposed) emitter.onSuccess(false)
    }
    override fun onSuccess(data: BTDataWrapper<Any>?) {
        if (!emitter.isDisposed) emitter.onSuccess(true)
    }
}
