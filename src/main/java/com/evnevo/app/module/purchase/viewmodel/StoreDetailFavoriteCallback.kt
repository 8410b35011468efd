/*
 * Hands the Boolean from a favorite update, possibly null, straight to the callback.
 */
package com.evnevo.app.module.purchase.viewmodel

import com.evnevo.app.base.NetworkErrorObserver

class StoreDetailFavoriteCallback(private val ok: (Boolean?)->Unit): NetworkErrorObserver<Boolean>(true) {
    override fun onSuccess(data: Boolean?) {
        ok(data)
    }
}
