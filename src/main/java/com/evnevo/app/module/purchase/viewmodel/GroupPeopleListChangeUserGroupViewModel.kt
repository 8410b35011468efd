/*
 * Lists the members of a group order page by page and applies a group change for the person held
 * in selectedPerson by posting that person's user id. selectedPerson must be set before
 * changeUserGroup is called; otherwise nothing is sent and ok is never invoked. The outcome
 * reaches the caller through ChangeGroupCallback.
 */
package com.evnevo.app.module.purchase.viewmodel

import androidx.lifecycle.MutableLiveData
import com.evnevo.android.booster.commons.ktx.subscribeWithDefaultSchedulerTransformer
import com.evnevo.app.base.ApiServiceModel
import com.evnevo.app.base.AppBaseViewModel
import com.evnevo.app.base.NetworkErrorObserver
import com.evnevo.app.data.GroupPeopleInfo
import com.evnevo.app.data.PageDataInfo
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import org.json.JSONObject

class GroupPeopleListChangeUserGroupViewModel : AppBaseViewModel() {

    val peoplePage = MutableLiveData<PageDataInfo<GroupPeopleInfo>>()
    val selectedPerson = MutableLiveData<GroupPeopleInfo>()

    override fun requestData() {
    }

    fun changeUserGroup(groupOrderId: String,ok:(Boolean)->Unit) {
        selectedPerson.value ?. let {
            val data =JSONObject()
            try{
                // If put throws, the error is only printed and an empty JSON object is still sent.
                data.put("user_id",it.userId)
            }catch(ex : Exception)
            {
                ex.printStackTrace()
            }
            // The body is a raw JSON string sent with the application/json type and a UTF-8
            // charset.
            val body = RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), data.toString())
            ApiServiceModel.api.applyChangeUserGroup(groupOrderId, body).subscribeWithDefaultSchedulerTransformer(
                    ChangeGroupCallback(ok)
            )
        }

    }

    fun loadPeople(orderId: String?, page: Int = -1) {
        // A null or blank order id ends the call before any request is made.
        if(orderId.isNullOrBlank())
            return
        var pageIndex = page
        // No page given: continue with the page after the last loaded one
        if(pageIndex <= 0) {
            // Example: after page 2 has been loaded, a call without page requests page 3.
            val currentPageIndex = peoplePage.value?.pagination?.currentPage ?: 0
            pageIndex = currentPageIndex + 1
        }
        ApiServiceModel.api.getGroupPeopleList(orderId,pageIndex,15).subscribeWithDefaultSchedulerTransformer(
                object : NetworkErrorObserver<PageDataInfo<GroupPeopleInfo>> () {
                    override fun onSuccess(data: PageDataInfo<GroupPeopleInfo>?) {
                        peoplePage.postValue(data)
                    }
                }
        )
    }

    /**
     * A null answer is reported to ok as false, so the callback always receives a plain Boolean.
     */
    class ChangeGroupCallback(val ok: (Boolean) -> Unit): NetworkErrorObserver<Boolean?> (){

        override fun onSuccess(data: Boolean?) {
            ok(data?:false)
        }
    }

    companion object
}
