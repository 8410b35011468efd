/*
 * Backs a group member list. It can show only the group owner or page through all members, and it
 * also requests refunds and posts an email address to the group member endpoint. Both loaders post
 * into the same peoplePage, so whichever answers last replaces the list. The pagination stored
 * there decides which page loadPeople requests next. Only loadPeople updates hasPeople, using the
 * total the server reports. Refund and email results come back through small nested callbacks.
 */
package com.evnevo.app.module.purchase.viewmodel

import androidx.lifecycle.MutableLiveData
import com.evnevo.android.booster.commons.ktx.subscribeWithDefaultSchedulerTransformer
import com.evnevo.app.base.ApiServiceModel
import com.evnevo.app.base.AppBaseViewModel
import com.evnevo.app.base.NetworkErrorObserver
import com.evnevo.app.data.GroupPeopleInfo
import com.evnevo.app.data.PageDataInfo
import com.evnevo.app.data.PageInfo
import com.evnevo.app.data.SendEmailRequestBody
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import org.json.JSONObject

class GroupPeopleListViewModel : AppBaseViewModel() {

    val peoplePage = MutableLiveData<PageDataInfo<GroupPeopleInfo>>()
    /**
     * Stays false until a members page reports a total above zero.
     */
    val hasPeople = MutableLiveData(false)

    override fun requestData() {
    }

    fun loadOwner(orderId: String?) {
        if(orderId.isNullOrBlank())
            return
        ApiServiceModel.api.getGroupOwnerInfo(orderId).subscribeWithDefaultSchedulerTransformer(
                object : NetworkErrorObserver<GroupPeopleInfo?> () {
                    override fun onSuccess(data: GroupPeopleInfo?) {
                        // If the owner lookup returns null, the posted page has no entries but
                        // still carries pagination.
                        val p = ArrayList<GroupPeopleInfo> ()
                        data ?. let {
                            p.add(it)
                        }
                        // The owner alone is shown as a single, complete page
                        peoplePage.postValue(PageDataInfo<GroupPeopleInfo>().apply {
                            // This pagination stays in peoplePage, so a later loadPeople call
                            // without a page reads the currentPage held in this PageInfo.
                            pagination = PageInfo(
                                    1,
                                    0,
                                    1,
                                    1,
                                    1,
                                    1
                            )
                            this.data = p
                        })
                    }
                }
        )
    }

    fun loadPeople(orderId: String?, page: Int = -1) {
        if(orderId.isNullOrBlank())
            return
        var pageIndex = page
        // No page given: continue with the page after the last loaded one
        if(pageIndex <= 0) {
            val currentPageIndex = peoplePage.value?.pagination?.currentPage ?: 0
            pageIndex = currentPageIndex + 1
        }
        ApiServiceModel.api.getGroupPeopleList(orderId,pageIndex,15).subscribeWithDefaultSchedulerTransformer(
                object : NetworkErrorObserver<PageDataInfo<GroupPeopleInfo>?> () {
                    override fun onSuccess(data: PageDataInfo<GroupPeopleInfo>?) {
                        peoplePage.postValue(data)

                        // Example: a missing pagination or a total of 0 gives false, and a total
                        // of 3 gives true.
                        hasPeople.postValue((data?.pagination?.total ?: 0) > 0)

                    }
                }
        )
    }

    /**
     * reason and reason_txt are sent as JSON fields of the request body.
     */
    fun refundOrder2(orderId: String?,reason:Int,reason_txt:String,ok:()->Unit) {

        val data =JSONObject()
        try{
            data.put("reason",reason)
            data.put("reason_txt",reason_txt)
        }catch(ex : Exception)
        {
            ex.printStackTrace()
        }
        val body = RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), data.toString())
        // A null orderId is sent as an empty string instead of stopping the call.
        ApiServiceModel.api.refundOrder(orderId?:"",body).subscribeWithDefaultSchedulerTransformer(
                RefundCallback(ok)
        )
    }

    /**
     * The address is wrapped in SendEmailRequestBody rather than in hand-built JSON.
     */
    fun sendEmail(groupOrderId: String,email:String,ok:(Boolean)->Unit) {
        ApiServiceModel.api.sendGroupMember(groupOrderId, SendEmailRequestBody(email)).subscribeWithDefaultSchedulerTransformer(
                EmailCallback(ok)
        )
    }

    class EmailCallback(val ok: (Boolean) -> Unit): NetworkErrorObserver<Boolean?> (){
        override fun onSuccess(data: Boolean?) {
            // Only an explicit true counts as success; both null and false are reported as false.
            ok(data == true)
        }
    }

    class RefundCallback(val ok: () -> Unit): NetworkErrorObserver<Boolean> (){
        /**
         * The server's Boolean is not read; ok runs whenever onSuccess is called.
         */
        override fun onSuccess(data: Boolean?) {
            ok()
        }
    }

    companion object
}
