/*
 * Observer for add-to-cart that runs the optional callback on success and ignores the body. A null
 * callback makes success a no-op.
 */
package com.evnevo.app.module.buyTake.viewmodel

import com.evnevo.app.base.BaseResponseObserver
import com.evnevo.app.data.BTDataWrapper

internal class AddToCartCallback(private val gotoCart: (() -> Unit)?) : BaseResponseObserver<BTDataWrapper<Any>>() {
    override fun onSuccess(data: BTDataWrapper<Any>?) {
        gotoCart?.invoke()
    }
}
