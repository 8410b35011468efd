package com.evnevo.app.module.personal.viewmodel

import androidx.lifecycle.MutableLiveData
import com.evnevo.android.booster.commons.ktx.subscribeWithDefaultSchedulerTransformer
import com.evnevo.app.base.ApiServiceModel
import com.evnevo.app.base.AppBaseViewModel
import com.evnevo.app.base.NetworkErrorObserver
import com.evnevo.app.data.InvoiceCheckInfo

class InvoiceDetailViewModel : AppBaseViewModel() {

    private val invoiceNo = MutableLiveData<String>()

    private val invoiceDetail = MutableLiveData<InvoiceCheckInfo>()

    fun getInvoiceDetail(): MutableLiveData<InvoiceCheckInfo> {
        return invoiceDetail
    }

    fun getInvoiceNo(): MutableLiveData<String> {
        return invoiceNo
    }

    /**
     * Uses invoiceNo as it stands at call time, so it has to be set first; a null number is passed
     * through.
     */
    fun loadDetail() {
        ApiServiceModel.getApi()
            .invoiceDetail(this.invoiceNo.value)
            .subscribeWithDefaultSchedulerTransformer(object :
                NetworkErrorObserver<InvoiceCheckInfo>() {
                override fun onSuccess(data: InvoiceCheckInfo) {
                    // setValue must run on the main thread, so this depends on the default
                    // scheduler transformer delivering onSuccess there.
                    invoiceDetail.value = data
                }
            })
    }

    override fun requestData() {

    }

    companion object

}
