/*
 * Keeps a start/end date range built from an InvoiceDate and loads the matching invoice page from
 * the API into invoiceList. shiftMonth and updateDateRange both rebuild startDate and endDate from
 * invoiceDate before calling loadInvoices, so the request carries the current range.
 * selectPosition stores a position and reloads with the same range.
 */
package com.evnevo.app.module.personal.viewmodel

import androidx.lifecycle.MutableLiveData
import com.evnevo.android.booster.commons.ktx.subscribeWithDefaultSchedulerTransformer
import com.evnevo.app.base.ApiServiceModel
import com.evnevo.app.base.AppBaseViewModel
import com.evnevo.app.base.NetworkErrorObserver
import com.evnevo.app.data.InvoiceCheckInfo
import com.evnevo.app.data.InvoiceDate
import com.evnevo.app.data.PageDataInfo

class InvoiceCheckViewModel : AppBaseViewModel() {

    //开始日期
    private val startDate = MutableLiveData<String>()

    //结束日期
    private val endDate = MutableLiveData<String>()

    /**
     * Starts at 1 and is exposed to callers through getPosition.
     */
    private val selectedPosition = MutableLiveData(1)

    val invoiceList = MutableLiveData<PageDataInfo<InvoiceCheckInfo>>()


    val invoiceDate = InvoiceDate()


    override fun requestData() {

    }

    fun shiftMonth(clickType: String) {

        if ("plus" == clickType) {
            invoiceDate.plus()
        } else {
            invoiceDate.min()
        }
        // Built as "<getY()>-<getStartMonth()>" with no padding or formatting added here, so the
        // string is whatever those getters return.
        startDate.value = "${invoiceDate.getY()}-${invoiceDate.getStartMonth()}"
        endDate.value = "${invoiceDate.getY()}-${invoiceDate.getEndMonth()}"
        loadInvoices()
    }

    fun getPosition(): MutableLiveData<Int> {
        return selectedPosition
    }

    fun updateDateRange() {
        startDate.value = "${invoiceDate.getY()}-${invoiceDate.getStartMonth()}"
        endDate.value = "${invoiceDate.getY()}-${invoiceDate.getEndMonth()}"
        loadInvoices()
    }

    /**
     * Sends the current startDate and endDate values as they are, so both are null until
     * shiftMonth or updateDateRange has run.
     */
    fun loadInvoices() {
        ApiServiceModel.getApi()
            .invoiceList(startDate.value, endDate.value)
            .subscribeWithDefaultSchedulerTransformer(object :
                NetworkErrorObserver<PageDataInfo<InvoiceCheckInfo>>() {
                override fun onSuccess(data: PageDataInfo<InvoiceCheckInfo>?) {
                    // postValue queues the update to the main thread, so observers may see it
                    // slightly later than a setValue call would deliver it.
                    invoiceList.postValue(data)
                }
            })
    }

    val loading6 = MutableLiveData<Boolean>()

    fun selectPosition(pos: Int) {
        this.selectedPosition.value = pos
        loadInvoices()
    }

    companion object
}
