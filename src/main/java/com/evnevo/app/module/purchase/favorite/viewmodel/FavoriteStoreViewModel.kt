/*
 * Pages through the user's favorite stores near a coordinate, 15 per request, and adds or removes
 * a favorite. Each page replaces storePage, and that stored value is also the cursor for the next
 * default request. loaded turns true after the first success.
 */
package com.evnevo.app.module.purchase.favorite.viewmodel

import androidx.lifecycle.MutableLiveData
import com.evnevo.android.booster.commons.ktx.subscribeWithDefaultSchedulerTransformer
import com.evnevo.app.base.ApiServiceModel
import com.evnevo.app.base.AppBaseViewModel
import com.evnevo.app.base.NetworkErrorObserver
import com.evnevo.app.data.PageDataInfo
import com.evnevo.app.data.StoreInfo

class FavoriteStoreViewModel : AppBaseViewModel() {

    val storePage = MutableLiveData<PageDataInfo<StoreInfo>>()
    var loaded = MutableLiveData(false)

    override fun requestData() {
    }

    /**
     * Example: with page left at -1 and currentPage 2 stored, page 3 is requested, and before any
     * load page 1 is requested.
     */
    fun loadStores(lng: Double, lat: Double, page: Int = -1) {
        var pageIndex = page
        // No page given: continue with the page after the last loaded one
        if(pageIndex <= 0) {
            val currentPageIndex = storePage.value?.pagination?.currentPage ?: 0
            pageIndex = currentPageIndex + 1
        }
        ApiServiceModel.api.getGroupStoreListFavorite(lng.toString(), lat.toString(),pageIndex,15).subscribeWithDefaultSchedulerTransformer(
                object : NetworkErrorObserver<PageDataInfo<StoreInfo>>(isShowLoading = false) {
                    override fun onSuccess(data: PageDataInfo<StoreInfo>?) {
                        storePage.postValue(data)
                        loaded.postValue(true)
                    }

                }
        )
    }

    /**
     * action goes to the server unchanged, so the caller chooses whether this adds or removes the
     * favorite.
     */
    fun setFavorite(action:String,id: String,ok:(Boolean,String)->Unit) {
        ApiServiceModel.api.setGroupStoreIsFavorites(action, id).subscribeWithDefaultSchedulerTransformer(
                FavoriteCallback(ok,id)
        )
    }

    /**
     * Returns id together with the answer, so one shared callback can tell which store the result
     * belongs to.
     */
    class FavoriteCallback(val ok: (Boolean,String) -> Unit,val id:String):
        NetworkErrorObserver<Boolean> (isShowLoading = true){

        override fun onSuccess(data: Boolean?) {
            ok(data!!,id)
        }
    }

    companion object
}
