/*
 * Fetches product stock for a sales id and location from the BuyTake API and exposes only the body
 * list through stockInfo, which a screen observes after calling loadStock.
 */
package com.evnevo.app.module.myProduct.viewmodel

import androidx.lifecycle.MutableLiveData
import com.evnevo.android.booster.commons.ktx.subscribeWithDefaultSchedulerTransformer
import com.evnevo.app.base.AppBaseViewModel
import com.evnevo.app.base.BaseResponseObserver
import com.evnevo.app.base.BuyTakeServiceModel
import com.evnevo.app.data.BTDataWrapper
import com.evnevo.app.data.MyProductStockInfo

class MyProductStockViewModel : AppBaseViewModel() {
    companion object{
    }
    val stockInfo = MutableLiveData<List<MyProductStockInfo>?>()

    fun loadStock(salesId: Long, lng: Double, lat: Double){
        BuyTakeServiceModel.instance.getBuyTakeApi().getMyProductStock(salesId,lat,lng).subscribeWithDefaultSchedulerTransformer(
            object : BaseResponseObserver<BTDataWrapper<List<MyProductStockInfo>>>(){
                override fun onSuccess(data: BTDataWrapper<List<MyProductStockInfo>>?) {
                    // Unwraps the body. A null response or a null body posts null, so observers
                    // must treat null as no data.
                    stockInfo.postValue(data?.body)
                }

            }
        )
    }

    override fun requestData() {
    }
}
