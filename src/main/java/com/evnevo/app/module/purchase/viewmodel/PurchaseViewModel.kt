/*
 * Loads pages of group stores for a longitude and latitude and publishes each page through
 * storePages. finished is set to true after success and after failure alike. toggleFavorite passes
 * favorite changes to PurchaseFavoriteCallback.
 */
package com.evnevo.app.module.purchase.viewmodel

import androidx.lifecycle.MutableLiveData
import com.evnevo.android.booster.commons.ktx.subscribeWithDefaultSchedulerTransformer
import com.evnevo.app.base.ApiServiceModel
import com.evnevo.app.base.AppBaseViewModel
import com.evnevo.app.base.NetworkErrorObserver
import com.evnevo.app.data.PageDataInfo
import com.evnevo.app.data.StoreInfo

class PurchaseViewModel: AppBaseViewModel() {

    val storePages = MutableLiveData<PageDataInfo<StoreInfo>>()
    var finished = MutableLiveData(false)

    override fun requestData() {
    }

    fun loadStores(lng: Double, lat: Double, startPage: Int = -1) {
        // A positive startPage is used as given; otherwise the page after the current one is
        // requested. If the current page is 2, page 3 is fetched, and with no data loaded yet,
        // page 1 is fetched. Each request asks for 15 stores.
        val pg: Int = if (startPage > 0) {
            startPage
        } else {
            (storePages.value?.pagination?.currentPage ?: 0) + 1
        }
        subscribeWithDefaultSchedulerTransformer(ApiServiceModel.getApi().getGroupStoreList(lng.toString(), lat.toString(), pg, 15), object: NetworkErrorObserver<PageDataInfo<StoreInfo>>(false) {
            override fun onSuccess(data: PageDataInfo<StoreInfo>?) {
                // storePages holds only the most recent page, replacing the one before it.
                storePages.postValue(data)
                finished.postValue(true)
            }

            override fun onFailure(code: String, title: String, msg: String?) {
                super.onFailure(code, title, msg)
                finished.postValue(true)
            }

        })
    }

    fun toggleFavorite(action: String, id: String, ok: (isFav: Boolean?) -> Unit) {
        subscribeWithDefaultSchedulerTransformer(ApiServiceModel.getApi().setGroupStoreIsFavorites(action, id), PurchaseFavoriteCallback(ok))
    }

    companion object {

    }

}
