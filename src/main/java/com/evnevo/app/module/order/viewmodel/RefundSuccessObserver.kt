/*
 * Observer that ignores the response data and runs the given callback when the refund call
 * succeeds.
 */
package com.evnevo.app.module.order.viewmodel

import com.evnevo.app.base.BaseResponseObserver
import com.evnevo.app.data.BTDataWrapper

class RefundSuccessObserver(private val callback: () -> Unit) :
    BaseResponseObserver<BTDataWrapper<Any>>() {
    override fun onSuccess(data: BTDataWrapper<Any>?) = callback()
}
