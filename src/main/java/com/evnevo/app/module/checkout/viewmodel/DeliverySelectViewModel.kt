/*
 * Manages the user's saved delivery addresses. loadAddressList posts the server's list into
 * addressList. setDefaultAddress and deleteAddress both use setUserAddressInfo and differ only by
 * the action word in the request body.
 */
package com.evnevo.app.module.checkout.viewmodel

import androidx.lifecycle.MutableLiveData
import com.evnevo.android.booster.commons.ktx.subscribeWithDefaultSchedulerTransformer
import com.evnevo.app.base.ApiServiceModel
import com.evnevo.app.base.AppBaseViewModel
import com.evnevo.app.base.NetworkErrorObserver
import com.evnevo.app.data.SetAddressRequestBody
import com.evnevo.app.data.UserDeliverAddress

class DeliverySelectViewModel : AppBaseViewModel() {

    override fun requestData() {}

    /**
     * The list is reloaded after any successful reply, whatever the Boolean says, so addressList
     * shows the new default.
     */
    fun setDefaultAddress(addressId: String) {
        val body = SetAddressRequestBody("default")
        subscribeWithDefaultSchedulerTransformer(ApiServiceModel.getApi().setUserAddressInfo(addressId, body), object : NetworkErrorObserver<Boolean>() {
            override fun onSuccess(data: Boolean?) {
                loadAddressList()
            }
        })
    }


    /**
     * Does not reload the list. onOk gets true only for an explicit true reply, and the caller
     * decides what to refresh.
     */
    fun deleteAddress(addressId: String, onOk: (Boolean) -> Unit) {
        val body = SetAddressRequestBody("delete")
        subscribeWithDefaultSchedulerTransformer(ApiServiceModel.getApi().setUserAddressInfo(addressId, body), DeleteResultSubscriber(onOk))
    }

    val addressList = MutableLiveData<List<UserDeliverAddress>>()

    val selectedAddress = MutableLiveData<UserDeliverAddress>()

    fun loadAddressList() {
        subscribeWithDefaultSchedulerTransformer(ApiServiceModel.getApi().getUserAddressList(), object : NetworkErrorObserver<List<UserDeliverAddress>>() {
            override fun onSuccess(data: List<UserDeliverAddress>?) {
                addressList.postValue(data)
            }

        })
    }

    val successFlag = MutableLiveData(false)

    companion object
}
