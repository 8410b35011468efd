/*
 * Fetches group activities from the API in the order held by sortOrder and publishes the returned
 * list through groupActivities for observers.
 */
package com.evnevo.app.module.purchase.viewmodel

import androidx.lifecycle.MutableLiveData
import com.evnevo.android.booster.commons.ktx.subscribeWithDefaultSchedulerTransformer
import com.evnevo.app.base.ApiServiceModel
import com.evnevo.app.base.AppBaseViewModel
import com.evnevo.app.base.NetworkErrorObserver
import com.evnevo.app.data.GroupActivityInfo

class PurchaseBuinourDiscountViewModel: AppBaseViewModel() {

    var sortOrder = MutableLiveData(0)  //0 ：asc(預設) // 其他 ：desc
    var groupActivities = MutableLiveData<List<GroupActivityInfo>>()

    override fun requestData() {
    }

    fun loadGroupActivities(type: Int) {
        // Only 0 maps to "asc"; any other value, including null, maps to "desc", so a sortOrder of
        // 1 sends "desc".
        val sort = if (sortOrder.value == 0) {
            "asc"
        } else {
            "desc"
        }
        val obs = ApiServiceModel.getApi().getGroupActivityList(sort, type)
        subscribeWithDefaultSchedulerTransformer(obs, object : NetworkErrorObserver<List<GroupActivityInfo>>(){
            override fun onSuccess(data: List<GroupActivityInfo>?) {
                // postValue lets the result be set from a background thread, and a null response
                // is posted unchanged.
                groupActivities.postValue(data)
            }
        })
    }

    companion object {

    }

}
