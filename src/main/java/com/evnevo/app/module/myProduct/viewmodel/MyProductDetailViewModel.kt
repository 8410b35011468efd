/*
 * Fetches and refreshes the redeem code for a product detail screen. requestRedeemCode posts the
 * generated code to redeemCodeLiveData. refreshRedeemCode reads that stored code back and asks the
 * service for a refreshed one, which replaces it. Both requests route server error dialogs through
 * EventBus, and cancelling such a dialog fires redeemSuccessEvent.
 */
package com.evnevo.app.module.myProduct.viewmodel

import androidx.lifecycle.MutableLiveData

import com.evnevo.android.booster.commons.ktx.subscribeWithDefaultSchedulerTransformer
import com.evnevo.app.base.AppBaseViewModel
import com.evnevo.app.base.BaseResponseObserver
import com.evnevo.app.base.BuyTakeServiceModel
import com.evnevo.app.data.BTDataWrapper
import com.evnevo.app.data.BTRedeemCode
import com.evnevo.app.data.BTRedeemCodeRequestBody
import com.evnevo.app.data.BTRefreshRedeemCodeRequestBody
import com.evnevo.app.event.ShowMessageDialogEvent
import com.evnevo.app.utils.SingleLiveEvent

import org.greenrobot.eventbus.EventBus

class MyProductDetailViewModel : AppBaseViewModel() {
    /**
     * Nullable because a successful response can still have no body; observers must handle a null
     * code.
     */
    val redeemCodeLiveData = MutableLiveData<BTRedeemCode?>()
    /**
     * A SingleLiveEvent, so the signal is meant to be delivered once rather than replayed like a
     * LiveData value.
     */
    val redeemSuccessEvent = SingleLiveEvent<Boolean>()

    fun requestRedeemCode(body:BTRedeemCodeRequestBody){
        BuyTakeServiceModel.services.generateRedeemCode(body).subscribeWithDefaultSchedulerTransformer(
            object : BaseResponseObserver<BTDataWrapper<BTRedeemCode>>(){
                override fun onSuccess(data: BTDataWrapper<BTRedeemCode>?) {
                    // postValue sets the value on the main thread later, so
                    // redeemCodeLiveData.value is not updated at the moment this returns.
                    redeemCodeLiveData.postValue(data?.body)
                }

                // In the error dialog, confirming does nothing, while cancelling fires
                // redeemSuccessEvent.
                override fun showMessageDialog(code: String, title: String, msg: String?) {
                    EventBus.getDefault().post(ShowMessageDialogEvent(code, title, msg, onOk = {

                    }, onCancel = {
                        redeemSuccessEvent.postValue(true)
                    }))
                }
            }
        )
    }

    /**
     * Relies on requestRedeemCode having already stored a code; this call reads it from
     * redeemCodeLiveData.value at the time of the call.
     */
    fun refreshRedeemCode(){
        BuyTakeServiceModel.services.refreshRedeemCode(
            BTRefreshRedeemCodeRequestBody(redeemCodeLiveData.value?.redeemCode?:"")
        ).subscribeWithDefaultSchedulerTransformer(
            object : BaseResponseObserver<BTDataWrapper<BTRedeemCode>>(){
                // Builds the same dialog as requestRedeemCode: confirming does nothing, and
                // cancelling posts true to redeemSuccessEvent.
                override fun showMessageDialog(code: String, title: String, msg: String?) {
                    EventBus.getDefault().post(ShowMessageDialogEvent(code, title, msg, onOk = {

                    }, onCancel = {
                        redeemSuccessEvent.postValue(true)
                    }))
                }

                override fun onSuccess(data: BTDataWrapper<BTRedeemCode>?) {
                    // A null body here replaces the current code with null, which also changes
                    // what the next refresh sends.
                    redeemCodeLiveData.postValue(data?.body)
                }

            }
        )
    }

    /**
     * Nothing loads on its own; the detail screen must call requestRedeemCode with a request body.
     */
    override fun requestData() {

    }

    companion object
}
