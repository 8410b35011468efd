/*
 * Loads the detail of one transaction and posts each layout section of the response, with its
 * list, into its own LiveData for a detail screen to observe. Callers set startDate and endDate
 * first, then call loadTransactionDetail with the order key. The request also sends the login
 * account from AppPreferences. requestData is empty, so nothing loads until that call. onSuccess
 * posts every section in one pass, and label is never written here.
 */
package com.evnevo.app.module.personal.viewmodel

import androidx.lifecycle.MutableLiveData
import com.evnevo.android.booster.commons.ktx.subscribeWithDefaultSchedulerTransformer
import com.evnevo.app.AppPreferences
import com.evnevo.app.base.AppBaseViewModel
import com.evnevo.app.base.NetworkErrorObserver
import com.evnevo.app.base.TransactionServiceModel
import com.evnevo.app.data.GetTransactionDetail
import com.evnevo.app.data.GetTransactionDetailRequestBody
import com.evnevo.app.data.Statistics
import com.evnevo.app.data.TransactionDetailLayout1
import com.evnevo.app.data.TransactionRecordDetailLayout1DataList
import com.evnevo.app.data.TransactionRecordDetailLayout2
import com.evnevo.app.data.TransactionRecordDetailLayout3
import com.evnevo.app.data.TransactionRecordDetailLayout3DataList
import com.evnevo.app.data.TransactionRecordDetailLayout4
import com.evnevo.app.data.TransactionRecordDetailLayout4DataList
import com.evnevo.app.data.TransactionRecordDetailLayout5
import com.evnevo.app.data.TransactionRecordDetailLayout5DataList

class TransactionRecordDetailViewModel : AppBaseViewModel() {

    companion object

    var layout1 = MutableLiveData<TransactionDetailLayout1>()
    var layout1List = MutableLiveData<List<TransactionRecordDetailLayout1DataList>>()
    var layout2 = MutableLiveData<TransactionRecordDetailLayout2>()
    var layout3 = MutableLiveData<TransactionRecordDetailLayout3>()
    var layout3List = MutableLiveData<List<TransactionRecordDetailLayout3DataList>>()
    var layout4 = MutableLiveData<TransactionRecordDetailLayout4>()
    var layout4List = MutableLiveData<List<TransactionRecordDetailLayout4DataList>>()
    var layout5 = MutableLiveData<TransactionRecordDetailLayout5>()
    var layout5List = MutableLiveData<List<TransactionRecordDetailLayout5DataList>>()
    /**
     * Filled from layout3's statistics, not from a section of its own.
     */
    var statistics = MutableLiveData<Statistics>()
    var label = MutableLiveData<String>()
    var startDate = MutableLiveData<String>()
    var endDate = MutableLiveData<String>()

    /**
     * Does nothing, since a detail request needs the order key that only loadTransactionDetail
     * receives.
     */
    override fun requestData() {}

    /**
     * startDate and endDate are read when this is called and sent through toString(), so they must
     * already hold the wanted range.
     */
    fun loadTransactionDetail(sorderKey:String){
        subscribeWithDefaultSchedulerTransformer(TransactionServiceModel.getTransactionApi().getTransactionDetail(
            GetTransactionDetailRequestBody(
                AppPreferences.getLoginAccount(),
                startDate.value.toString(),
                endDate.value.toString(),
                sorderKey
            )
        ),object :NetworkErrorObserver<GetTransactionDetail>(true){
            override fun onSuccess(data: GetTransactionDetail?) {
                layout1.postValue(data?.layout1)
                // Each list is cast from its section's field to the typed list. If data or the
                // section is null, the safe calls give null, and that null is posted, replacing
                // the previous value.
                layout1List.postValue(data?.layout1?.list as List<TransactionRecordDetailLayout1DataList>?)
                layout2.postValue(data?.layout2)
                layout3.postValue(data?.layout3)
                layout3List.postValue(data?.layout3?.dataList as List<TransactionRecordDetailLayout3DataList>?)
                statistics.postValue(data?.layout3?.statistics)
                layout4.postValue(data?.layout4)
                layout4List.postValue(data?.layout4?.dataList as List<TransactionRecordDetailLayout4DataList>?)
                layout5.postValue(data?.layout5)
                layout5List.postValue(data?.layout5?.dataList as List<TransactionRecordDetailLayout5DataList>?)
            }
        })
    }

}
