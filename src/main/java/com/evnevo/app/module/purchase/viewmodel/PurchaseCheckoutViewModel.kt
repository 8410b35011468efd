/*
 * Opens a group purchase on the server from an activity id or a shelf id and returns the new
 * group's id and creation time through a callback. The loading flag is a boolean LiveData that
 * toggleLoading flips.
 */
package com.evnevo.app.module.purchase.viewmodel

import androidx.lifecycle.MutableLiveData
import com.evnevo.android.booster.commons.ktx.subscribeWithDefaultSchedulerTransformer
import com.evnevo.app.base.ApiServiceModel
import com.evnevo.app.base.AppBaseViewModel
import com.evnevo.app.base.NetworkErrorObserver
import com.evnevo.app.data.GroupBuyConsigneeInfo
import com.evnevo.app.data.GroupOpenRequestBody

class PurchaseCheckoutViewModel: AppBaseViewModel() {

    val consigneeInfo = MutableLiveData<GroupBuyConsigneeInfo>()
    override val loading = MutableLiveData(false)

    fun toggleLoading() {
        // Relies on loading never holding null; it starts as false, so each call switches between
        // false and true.
        loading.value = !loading.value!!
    }

    fun openGroup2(groupActId: String?, productIds: String?, shelvesId: String?, ok: (gid: String?, created: String?) -> Unit) {
        // The request needs a groupActId or a shelvesId; when both are null or blank, the callback
        // gets two nulls and no request is sent.
        if (groupActId.isNullOrBlank() && shelvesId.isNullOrBlank()) {
            ok(null, null)
            return
        }
        val body = GroupOpenRequestBody(productId = productIds, groupActId = groupActId, shelvesId = shelvesId)
        val obs = ApiServiceModel.getApi().openGroup(body)
        subscribeWithDefaultSchedulerTransformer(obs, object:NetworkErrorObserver<HashMap<String, Any>> () {
            override fun onSuccess(data: HashMap<String, Any>?) {
                var id: String? = null
                var created: String? = null
                // If a key is missing or its value is not a String, the cast throws and any field
                // not yet read stays null, while ok still runs: a missing created_time yields (id,
                // null).
                try {
                    id = data?.get("id") as String
                    created = data?.get("created_time") as String
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
                ok(id, created)
            }
        })
    }

    override fun requestData() {
    }

    companion object {

    }

}
