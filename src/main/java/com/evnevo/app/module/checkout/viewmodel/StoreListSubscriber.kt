/*
 * Puts a store-list response into DeliveryAddViewModel: searches go to searchStores and other
 * loads go to stores, so the two lists never overwrite each other.
 */
package com.evnevo.app.module.checkout.viewmodel

import com.evnevo.app.base.NetworkErrorObserver
import com.evnevo.app.data.StoreInfo

class StoreListSubscriber(private val isSearch: Boolean, private val model: DeliveryAddViewModel) : NetworkErrorObserver<List<StoreInfo>>() {

    override fun onSuccess(data: List<StoreInfo>?) {
        if (isSearch) {
            model.searchStores.postValue(data)
        } else {
            model.stores.postValue(data)
        }
    }
}
