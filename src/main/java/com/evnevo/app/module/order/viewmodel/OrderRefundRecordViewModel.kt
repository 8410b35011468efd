/*
 * Fetches the refund records of one order and publishes them through refundRecords.
 */
package com.evnevo.app.module.order.viewmodel

import androidx.lifecycle.MutableLiveData
import com.evnevo.android.booster.commons.ktx.subscribeWithDefaultSchedulerTransformer
import com.evnevo.app.base.ApiServiceModel
import com.evnevo.app.base.AppBaseViewModel
import com.evnevo.app.base.NetworkErrorObserver
import com.evnevo.app.data.OrderInfo

class OrderRefundRecordViewModel : AppBaseViewModel() {

    val refundRecords = MutableLiveData<List<OrderInfo>>()

    fun loadRefundRecords(orderId: String) {
        ApiServiceModel.getApi().getOrderRefundRecordList(
            orderId
        )
            .subscribeWithDefaultSchedulerTransformer(object : NetworkErrorObserver<List<OrderInfo>>(){
                override fun onSuccess(data: List<OrderInfo>?) {
                    // postValue hands the list to main-thread observers; a null body is posted as
                    // null, and a failure posts nothing here.
                    refundRecords.postValue(data)
                }
            })
    }

    override fun requestData() {

    }

    companion object
}
