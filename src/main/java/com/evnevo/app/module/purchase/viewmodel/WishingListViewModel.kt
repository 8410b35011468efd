/*
 * Loads the wish list and lets the user vote on a wish. requestData triggers the first load, and
 * each successful vote fetches the list again so that wishingList holds the server's current
 * state.
 */
package com.evnevo.app.module.purchase.viewmodel

import androidx.lifecycle.MutableLiveData
import com.evnevo.android.booster.commons.ktx.subscribeWithDefaultSchedulerTransformer
import com.evnevo.app.base.ApiServiceModel
import com.evnevo.app.base.AppBaseViewModel
import com.evnevo.app.base.NetworkErrorObserver
import com.evnevo.app.data.WishingList

class WishingListViewModel: AppBaseViewModel() {

    val wishingList = MutableLiveData<WishingList>()

    override fun requestData() {
        loadWishingList()
    }

    fun loadWishingList() {
        // Only the first load, while no list is held yet, passes true to the observer.
        val showLoading = wishingList.value == null
        subscribeWithDefaultSchedulerTransformer(ApiServiceModel.getApi().getWishingList(), object: NetworkErrorObserver<WishingList>(showLoading) {
            override fun onSuccess(data: WishingList?) {
                wishingList.postValue(data)
            }
        })
    }

    fun voteWish(id: String?) {
        // A null or blank id sends nothing. The vote carries the wishpoolActivityId of the list
        // currently loaded, or null if no list has loaded yet.
        if (id.isNullOrBlank()) return
        subscribeWithDefaultSchedulerTransformer(ApiServiceModel.getApi().wishingVote(id, wishingList.value?.wishpoolActivityId), object: NetworkErrorObserver<Boolean>() {
            override fun onSuccess(data: Boolean?) {
                if (data == true) {
                    reloadWishingList()
                }
            }
        })
    }

    private fun reloadWishingList() {
        loadWishingList()
    }

    companion object {

    }
}
