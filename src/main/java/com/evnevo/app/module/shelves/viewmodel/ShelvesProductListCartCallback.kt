/*
 * On add-to-cart success from the shelves product list, runs gotoCart if it was given, and
 * otherwise sets cartAdded to whether the reply had data.
 */
package com.evnevo.app.module.shelves.viewmodel

import com.evnevo.app.base.NetworkErrorObserver
import com.evnevo.app.data.UpdateCartSuccess

class ShelvesProductListCartCallback(
        val gotoCart: (() -> (Unit))?,
        val model: ShelvesProductListViewModel
) : NetworkErrorObserver<UpdateCartSuccess>() {
    override fun onSuccess(data: UpdateCartSuccess?) {
        gotoCart?.invoke() ?: model.cartAdded.postValue(data != null)
    }
}
