/*
 * Loads the stores for one sale, one page at a time and optionally filtered by address, and maps
 * each store to a StoreInfo for display. setSalesId must be called before loadStores, since
 * salesId starts at 0L. loadStores remembers the address and page it was called with, and
 * loadNextPage repeats that query one page further on.
 */
package com.evnevo.app.module.buyTake.viewmodel

import androidx.lifecycle.MutableLiveData
import com.evnevo.android.booster.commons.ktx.subscribeWithDefaultSchedulerTransformer
import com.evnevo.app.base.AppBaseViewModel
import com.evnevo.app.base.BaseResponseObserver
import com.evnevo.app.base.BuyTakeServiceModel
import com.evnevo.app.data.BTPageDataWrapper
import com.evnevo.app.data.BTProductStore
import com.evnevo.app.data.StoreInfo
import app.dialog.PageDataMapper

class BuyTakeStoreListViewModel : AppBaseViewModel() {
    private var salesId: Long = 0L
    private val storeList = MutableLiveData<BTPageDataWrapper<List<StoreInfo>>>()

    private var page = 1
    private var address = ""

    fun getStoreList() = storeList

    fun loadStores(address: String = "", page: Int = 1) {
        // These are stored before the request is sent, so a failed request still moves the
        // remembered page forward.
        this.address = address
        this.page = page

        BuyTakeServiceModel.instance.buyTakeApi.getProductDetailStore(salesId, address = address, page = page).subscribeWithDefaultSchedulerTransformer(
            observer = object : BaseResponseObserver<BTPageDataWrapper<List<BTProductStore>>>() {
                private fun toStoreInfo(it: BTProductStore) = StoreInfo(
                    name = it.storeName,
                    address = it.county + (it.district ?: "") + it.address
                )

                override fun onSuccess(data: BTPageDataWrapper<List<BTProductStore>>?) {
                    data?.let {
                        storeList.postValue(PageDataMapper.mapList(data) { bts ->
                            toStoreInfo(bts)
                        })
                    }
                }
            })
    }

    fun loadNextPage() {
        loadStores(address, page + 1)
    }

    override fun requestData() {

    }

    fun setSalesId(salesId: Long) {
        this.salesId = salesId
    }

    companion object
}
