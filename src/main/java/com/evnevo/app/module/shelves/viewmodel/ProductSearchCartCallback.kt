/*
 * Completes a product-search add-to-cart call either by navigating or by refreshing shelves and
 * flagging the cart result.
 */
package com.evnevo.app.module.shelves.viewmodel

import com.evnevo.app.base.NetworkErrorObserver
import com.evnevo.app.data.ShelvesInfo
import com.evnevo.app.data.UpdateCartSuccess

class ProductSearchCartCallback(
        val gotoCart: (() -> Unit)?,
        val model: ProductSearchViewModel,
        val shelvesId: String
) : NetworkErrorObserver<UpdateCartSuccess>() {

    override fun onSuccess(data: UpdateCartSuccess?) {
        // invoke() yields a non-null Unit, so the shelves refresh runs only when gotoCart is null.
        gotoCart?.invoke() ?: model.getShelvesInfo(shelvesId) {info: ShelvesInfo?, _ ->
            model.shelves.postValue(info)
            model.cartAdded.postValue(data != null)
        }
    }
}
