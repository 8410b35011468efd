/*
 * Loads group orders page by page, 15 at a time, filtered by the order status held in status.
 * OrderListCallback writes into this model through its model reference. It posts each page to
 * orderPage and sets loading11 to true whether the request succeeds or fails.
 */
package com.evnevo.app.module.purchase.viewmodel

import androidx.lifecycle.MutableLiveData
import com.evnevo.android.booster.commons.ktx.subscribeWithDefaultSchedulerTransformer
import com.evnevo.app.base.ApiServiceModel
import com.evnevo.app.base.AppBaseViewModel
import com.evnevo.app.base.NetworkErrorObserver
import com.evnevo.app.data.OrderInfo
import com.evnevo.app.data.OrderStatusType
import com.evnevo.app.data.PageDataInfo

class GroupOpenOrderListViewModel : AppBaseViewModel() {

    val orderPage = MutableLiveData<PageDataInfo<OrderInfo>>()
    var status = MutableLiveData<OrderStatusType>()
    var loading11 = MutableLiveData(false)

    override fun requestData() {
    }

    fun loadOrders(page: Int = -1, showLoading: Boolean = true) {
        // Nothing is requested until a status is set, and the caller is not told that the call was
        // dropped.
        if (status.value == null)
            return
        var pageIndex = page
        // No page given: continue with the page after the last loaded one
        if(pageIndex <= 0) {
            val currentPageIndex = orderPage.value?.pagination?.currentPage ?: 0
            pageIndex = currentPageIndex + 1
        }
        // The status key is sent as text; the check above ensures status is non-null here.
        ApiServiceModel.api.getGroupOrderList(status.value?.key.toString(),pageIndex,15).subscribeWithDefaultSchedulerTransformer(
                OrderListCallback(showLoading,this)
        )
    }

    /**
     * showLoading decides whether the observer shows its loading indicator for this request.
     */
    class OrderListCallback(showLoading:Boolean,val model:GroupOpenOrderListViewModel): NetworkErrorObserver<PageDataInfo<OrderInfo>> (isShowLoading = showLoading){

        override fun onSuccess(data: PageDataInfo<OrderInfo>?) {
            model.orderPage.postValue(data)
            model.loading11.postValue(true)
        }

        override fun onFailure(code: String, title: String, msg: String?) {
            super.onFailure(code, title, msg)
            model.loading11.postValue(true)
        }
    }

    companion object
}
