/*
 * Observer for the delete-favorite request that discards the response and runs the supplied
 * callback once the request succeeds.
 */
package com.evnevo.app.module.buyTake.viewmodel

import com.evnevo.app.base.BaseResponseObserver
import com.evnevo.app.data.BTDataWrapper

internal class DeleteFavoriteCallback(private val gotoCart: () -> Unit) : BaseResponseObserver<BTDataWrapper<Any>>() {
    override fun onSuccess(data: BTDataWrapper<Any>?) {
        gotoCart.invoke()
    }
}
