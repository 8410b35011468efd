/*
 * Starts the shelf list, shelf check and shelf deletion requests, each subscribed through the
 * default scheduler transformer with its own callback. Only the list request updates this model's
 * LiveData, through ShelvesListCallback; the check and delete results go only to the caller's
 * lambda.
 */
package com.evnevo.app.module.shelves.viewmodel

import androidx.lifecycle.MutableLiveData
import com.evnevo.android.booster.commons.ktx.subscribeWithDefaultSchedulerTransformer
import com.evnevo.app.base.ApiServiceModel
import com.evnevo.app.base.AppBaseViewModel
import com.evnevo.app.data.CheckShelves
import com.evnevo.app.data.MyShelvesInfo
import com.evnevo.app.data.MyShelvesListInfo

class MyShelvesListViewModel : AppBaseViewModel() {
    val shelvesListLiveData = MutableLiveData<MyShelvesListInfo>()
    /**
     * Set by ShelvesListCallback to the available shelf whose is_default is 1.
     */
    val defaultShelfLiveData = MutableLiveData<MyShelvesInfo>()
    var page = 1

    override fun requestData() {
    }

    fun loadShelvesList(ok: (Boolean, String) -> Unit) {
        // The callback gets this model so it can post the list and the default shelf before
        // calling ok.
        subscribeWithDefaultSchedulerTransformer(ApiServiceModel.getApi().getShelvesList(), ShelvesListCallback(ok, this))
    }

    fun checkShelves3(id: String, ok: (CheckShelves?) -> Unit) {
        subscribeWithDefaultSchedulerTransformer(ApiServiceModel.getApi().checkShelves(id), CheckShelvesCallback(ok))
    }

    fun deleteShelves2(shelfId: String, ok: (Boolean, String) -> Unit) {
        subscribeWithDefaultSchedulerTransformer(ApiServiceModel.getApi().deleteShelves(shelfId), DeleteShelvesCallback(ok))
    }

    companion object
}
