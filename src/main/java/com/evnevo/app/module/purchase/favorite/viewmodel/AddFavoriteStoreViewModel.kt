/*
 * Looks up stores for the add-favorite screen, either near a coordinate or by the text held in
 * keyword, and marks one store as liked. Both lookups handle results the same way: on success they
 * clear selectedIds, post the list to stores and switch loading10 off, so only the first
 * successful load asks the observer to show its loading indicator. done is posted true on success
 * and on failure alike, so observers can stop waiting either way. setFavorite passes the server's
 * Boolean answer straight to the caller's callback.
 */
package com.evnevo.app.module.purchase.favorite.viewmodel

import androidx.lifecycle.MutableLiveData
import com.google.android.gms.maps.model.MarkerOptions
import com.evnevo.android.booster.commons.ktx.subscribeWithDefaultSchedulerTransformer
import com.evnevo.app.base.ApiServiceModel
import com.evnevo.app.base.AppBaseViewModel
import com.evnevo.app.base.NetworkErrorObserver
import com.evnevo.app.data.StoreInfo

class AddFavoriteStoreViewModel : AppBaseViewModel() {

    val stores = MutableLiveData<List<StoreInfo>>()
    val loading10 = MutableLiveData(true)
    var done = MutableLiveData(false)
    var keyword = MutableLiveData<String>()
    var markers = mutableMapOf<String, MarkerOptions>()
    /**
     * Emptied on every successful store load, so ids picked against an earlier result list do not
     * carry over to the new one.
     */
    var selectedIds = mutableListOf<String>()

    override fun requestData() {
    }

    fun loadStores(lng: Double, lat: Double) {

        // Without a keyword the stores are looked up by location
        if (keyword.value.isNullOrEmpty()) {
            // Coordinates are sent as their Double strings, so 121.5 is sent as "121.5".
            ApiServiceModel.api.getStoreListForLong(lng.toString(), lat.toString())
                    .subscribeWithDefaultSchedulerTransformer(
                            object : NetworkErrorObserver<List<StoreInfo>> (isShowLoading = loading10.value == true) {
                                override fun onSuccess(data: List<StoreInfo>?) {
                                    selectedIds.clear()
                                    stores.postValue(data)
                                    loading10.postValue(false)
                                    done.postValue(true)
                                }

                                override fun onFailure(code: String, title: String, msg: String?) {
                                    super.onFailure(code, title, msg)
                                    done.postValue(true)
                                }
                            }
                    )
        }else
        {

            // keyword is known to be non-empty in this branch, so toString() sends its text
            // unchanged.
            ApiServiceModel.api.getStoreList(keyword.value.toString()).subscribeWithDefaultSchedulerTransformer(
                    object : NetworkErrorObserver<List<StoreInfo>> (isShowLoading = loading10.value == true) {
                        override fun onSuccess(data: List<StoreInfo>?) {
                            selectedIds.clear()
                            stores.postValue(data)
                            loading10.postValue(false)
                            done.postValue(true)
                        }

                        override fun onFailure(code: String, title: String, msg: String?) {
                            super.onFailure(code, title, msg)
                            done.postValue(true)
                        }
                    }
            )
        }

    }

    fun setFavorite(id: String,ok:(Boolean)->Unit) {
        // The action is always "like", so this path only adds a favorite;
        // FavoriteStoreViewModel.setFavorite takes the action from its caller instead.
        ApiServiceModel.api.setGroupStoreIsFavorites("like", id).subscribeWithDefaultSchedulerTransformer(
                SetFavoriteCallback(ok)
        )
    }

    /**
     * Shows the loading indicator for the request and forwards the server's Boolean answer to ok.
     */
    class SetFavoriteCallback(val ok: (Boolean) -> Unit): NetworkErrorObserver<Boolean> (isShowLoading = true){

        override fun onSuccess(data: Boolean?) {
            ok(data!!)
        }
    }

    companion object
}
