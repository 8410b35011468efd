/*
 * Edits group-buy consignee details. The view fills the name, phone and email fields, and
 * submitConsignee sends them together with the contact type of the current groupBuyConsignee. On
 * success the sent value replaces groupBuyConsignee. If the server also answers true, the cached
 * user info in AppPreferences is updated to match before the callback runs.
 */
package com.evnevo.app.module.checkout.viewmodel

import androidx.lifecycle.MutableLiveData
import com.evnevo.android.booster.commons.ktx.subscribeWithDefaultSchedulerTransformer
import com.evnevo.app.AppPreferences
import com.evnevo.app.base.ApiServiceModel
import com.evnevo.app.base.AppBaseViewModel
import com.evnevo.app.base.NetworkErrorObserver
import com.evnevo.app.data.GroupBuyConsigneeInfo

class GroupBuyConsigneeViewModel : AppBaseViewModel() {

    override fun requestData() {

    }

    val groupBuyConsignee = MutableLiveData<GroupBuyConsigneeInfo>()

    val groupBuyName = MutableLiveData("")

    val groupBuyPhone = MutableLiveData("")

    val groupBuyEmail = MutableLiveData("")

    fun submitConsignee(ok: (Boolean) -> Unit) {
        // If groupBuyConsignee has no value, nothing is sent and ok is never called, so it must be
        // set before submitting.
        groupBuyConsignee.value?.let {
            val consignee = GroupBuyConsigneeInfo(groupBuyName.value ?: "", groupBuyPhone.value
                    ?: "", groupBuyEmail.value ?: "", it.groupContactType)
            subscribeWithDefaultSchedulerTransformer(ApiServiceModel.getApi().setUserGroupBuyConsignee(consignee), object : NetworkErrorObserver<Boolean>() {
                override fun onSuccess(data: Boolean?) {
                    groupBuyConsignee.value = consignee
                    val saved = data == true
                    if (saved) {
                        // Keep the cached user info in step with the saved consignee
                        val maker = AppPreferences
                        val userInfo = maker.getUserInfo()
                        val email = userInfo?.group_buy_email
                        val phone = userInfo?.group_buy_phone
                        val name = userInfo?.group_buy_name
                        // Each cached field is overwritten only when it differs and a cached user
                        // exists. A null consignee field is stored as an empty string.
                        if (consignee.groupBuyEmail != email && userInfo != null) {
                            userInfo.group_buy_email = consignee.groupBuyEmail ?: ""
                        }

                        if (consignee.groupBuyPhone != phone && userInfo != null) {
                            userInfo.group_buy_phone = consignee.groupBuyPhone ?: ""
                        }

                        if (consignee.groupBuyName != name && userInfo != null) {
                            userInfo.group_buy_name = consignee.groupBuyName ?: ""
                        }

                        maker.setUserInfo(userInfo)
                    }

                    // ok receives true after any successful request, even when the reply was false
                    // or null, so it cannot tell whether the cache changed.
                    ok(true)
                }
            })

        }
    }

    companion object
}
