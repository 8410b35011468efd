/*
 * Backs a form for adding a delivery address, keeping the recipient name, address text and default
 * flag as LiveData. createAddress sends them to the API and reports success through a Boolean
 * callback.
 */
package com.evnevo.app.module.checkout.viewmodel

import androidx.lifecycle.MutableLiveData
import com.evnevo.android.booster.commons.ktx.subscribeWithDefaultSchedulerTransformer
import com.evnevo.app.base.ApiServiceModel
import com.evnevo.app.base.AppBaseViewModel
import com.evnevo.app.data.SetAddressRequestBody
import com.evnevo.app.data.StoreInfo

class DeliveryAddNameViewModel : AppBaseViewModel() {


    override fun requestData() {

    }

    val recipientName = MutableLiveData<String>("")

    val address = MutableLiveData<String>("")
    val defaultEnabled = MutableLiveData(false)
    val expanded=MutableLiveData(false)

    companion object {

    }

    /**
     * Flips the flag with postValue, so the new value arrives later on the main thread.
     */
    fun toggleDefault() {
        defaultEnabled.postValue(!defaultEnabled.value!!)
    }
    fun toggleExpanded(){
        expanded.postValue(!expanded.value!!)
    }
    /**
     * The address field's value is sent as phone, store_id comes from info (null without it), and
     * the default flag becomes 1 or 0.
     */
    fun createAddress(info:StoreInfo?,onOk:(Boolean)->Unit){
        subscribeWithDefaultSchedulerTransformer(
            ApiServiceModel
                .instance.api.createUserAddressInfo(
                SetAddressRequestBody(
                    action="create",
                    name = recipientName.value,
                    phone = address.value,
                    store_id = info?.id,
                    is_default = if (defaultEnabled.value == true) 1 else 0
                ))
            ,CreateAddressCallback(onOk= onOk))
    }
}
