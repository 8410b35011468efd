/*
 * Fetches one invoice's details by the number held in invoiceNo and publishes the result to
 * invoiceDetail.
 */
package com.evnevo.app.module.personal.viewmodel

import androidx.lifecycle.MutableLiveData
import com.evnevo.android.booster.commons.ktx.subscribeWithDefaultSchedulerTransformer
import com.evnevo.app.base.ApiServiceModel
import com.evnevo.app.base.AppBaseViewModel
import com.evnevo.app.base.NetworkErrorObserver
import com.evnevo.app.data.InvoiceCheckInfo

class InvoiceDetailViewModel : AppBaseViewModel() {

    val invoiceNo = MutableLiveData<String>()

    val invoiceDetail = MutableLiveData<InvoiceCheckInfo>()



    /**
     * invoiceNo must be set before this is called, because its current value, possibly null, is
     * passed to the API unchanged.
     */
    fun loadDetail() {
        ApiServiceModel.getApi()
            .invoiceDetail(this.invoiceNo.value)
            .subscribeWithDefaultSchedulerTransformer(object :
                NetworkErrorObserver<InvoiceCheckInfo>() {
                override fun onSuccess(data: InvoiceCheckInfo?) {
                    // setValue is used directly, so this callback has to run on the main thread,
                    // or LiveData throws.
                    invoiceDetail.value = data
                }
            })
    }

    override fun requestData() {

    }

    companion object

}
