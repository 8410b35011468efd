/*
 * Loads paginated order lists into LiveData for a screen to observe. loadOrders picks the backend
 * from orderType: GO does nothing, BUY_TAKE goes to loadBuyTakeOrders, and other types call the
 * general order API at 15 per page. Each response passes through a nested observer that writes
 * orderPage and then sets loading7 to true, and failures also set loading7. The next page number
 * comes from the previous orderPage, so pages advance in the order responses arrive.
 */
package com.evnevo.app.module.order.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.evnevo.android.booster.commons.ktx.subscribeWithDefaultSchedulerTransformer
import com.evnevo.app.base.ApiServiceModel
import com.evnevo.app.base.AppBaseViewModel
import com.evnevo.app.base.BaseResponseObserver
import com.evnevo.app.base.BuyTakeServiceModel
import com.evnevo.app.base.NetworkErrorObserver
import com.evnevo.app.data.BTOrderListItem
import com.evnevo.app.data.BTPageDataWrapper
import com.evnevo.app.data.OrderInfo
import com.evnevo.app.data.OrderStatusType
import com.evnevo.app.data.OrderType
import com.evnevo.app.data.PageDataInfo
import com.evnevo.app.data.PageInfo
import com.evnevo.app.data.ProductInfo
import app.dialog.CommonUtil

class OrderListViewModel : AppBaseViewModel() {

    /**
     * Holds only the latest page; each response replaces it, and its currentPage drives the next
     * automatic page number.
     */
    val orderPage = MutableLiveData<PageDataInfo<OrderInfo>>()
    var orderType = MutableLiveData<OrderType>()
    var orderStatus = MutableLiveData<OrderStatusType>()

    // 訂單列表請求結束（成功或失敗）後設為 true
    var loading7 = MutableLiveData<Boolean>(false)

    // 頁碼小於等於0（預設-1）時表示無須指定頁碼，由VM依目前頁碼自行+1
    // 若明確指定正數頁碼則以指定為準，例如 1。
    fun loadOrders(keyword: String? = null, startPage: Int = -1, isShowLoading: Boolean = true) {
        // Both filters must be set before any request. This also blocks a BUY_TAKE load that has
        // no status, so the UN_PAY default in loadBuyTakeOrders only applies when that method is
        // called directly.
        if (orderStatus.value == null || orderType.value == null) {
            return
        }

        if (orderType.value == OrderType.GO) {
            return
        }

        if(orderType.value == OrderType.BUY_TAKE){
            // The keyword is not passed on; the BuyAndTake query filters only by status and page.
            loadBuyTakeOrders(startPage,isShowLoading)
            return
        }

        // Elvis binds looser than +, so the fallback is 1. With no page loaded the request asks
        // for page 1; after a page whose currentPage is 2 it asks for page 3.
        val page = if (startPage > 0) {
            startPage
        } else {
            orderPage.value?.pagination?.currentPage?.let {
                it + 1
            } ?: 0 + 1
        }

        // Status key and type id are sent as strings. The page number also goes into the callback,
        // which logs it.
        ApiServiceModel.getApi()
            .getOrderList(
                keyword,
                orderStatus.value?.key.toString(),
                orderType.value?.id.toString(),
                page,
                15
            )
            .subscribeWithDefaultSchedulerTransformer(
                OrderListCallback(
                    isShowLoading,
                    keyword,
                    this,
                    page
                )
            )
    }

    /**
     * BuyAndTake查詢訂單列表，未指定訂單狀態時以未付款查詢
     */
    fun loadBuyTakeOrders(startPage: Int = -1, isShowLoading: Boolean = true) {
        val status = orderStatus.value ?: OrderStatusType.UN_PAY

        val page = if (startPage > 0) {
            startPage
        } else {
            orderPage.value?.pagination?.currentPage?.let {
                it + 1
            } ?: 0 + 1
        }

        // Unpaid orders come three per page; every other status comes twelve per page.
        val perSize = if(status == OrderStatusType.UN_PAY) 3 else 12;

        BuyTakeServiceModel.getBuyTakeApi()
            .getOrderList(
                status.btId,
                perSize,
                page
            )
            .subscribeWithDefaultSchedulerTransformer(
                BuyTakeOrderListCallback(
                    isShowLoading,
                    this
                )
            )
    }

    class BuyTakeOrderListCallback(
        isShowLoading: Boolean,
        private val model: OrderListViewModel
    ) : BaseResponseObserver<BTPageDataWrapper<List<BTOrderListItem>>>(
        isShowLoading
    ) {
        override fun onSuccess(data: BTPageDataWrapper<List<BTOrderListItem>>?) {
            // With null data, the posted page is a fresh PageDataInfo with no pagination or data
            // set, so observers still receive a value.
            val pagination = PageDataInfo<OrderInfo>()

            if (data != null) {

                // Maps the BuyAndTake paging fields into the shared PageInfo so the next automatic
                // page can be computed from currentPage.
                pagination.pagination = PageInfo(
                    currentPage = data.page,
                    lastPage = data.lastPage,
                    perPage = data.perPage
                )

                pagination.data = ArrayList<OrderInfo>().apply {
                    data.body?.forEach {
                        // Each item becomes an OrderInfo tagged with the BUY_TAKE type id. Its
                        // first product is built from the item's image and sales name, and its
                        // order time is formatted as year-month-day hour:minute.
                        this.add(OrderInfo(
                            id = it.orderId.toString(),
                        ).apply {
                            order_type = OrderType.BUY_TAKE.id
                            user_status_name = it.paymentStatusText
                            order_product_first = ProductInfo().apply {
                                main_image = it.imageUrl
                                product_name = it.salesName
                            }
                            order_products_num = it.purchaseTotal
                            create_order_date_ymdhi =
                                CommonUtil.formatTimestamp(
                                    it.orderDatetime,"yyyy-MM-dd HH:mm")
                            pay_amount = it.price.toInt()
                        })
                    }
                }.toMutableList()
            }
            model.orderPage.postValue(pagination)

            model.loading7.postValue(true)
        }

        // 失敗時也通知請求結束
        override fun showMessageDialog(code: String, title: String, msg: String?) {
            super.showMessageDialog(code, title, msg)
            model.loading7.postValue(true)
        }
    }

    class OrderListCallback(
        isShowLoading: Boolean,
        private val keyword: String?,
        private val model: OrderListViewModel,
        private val page: Int
    ) : NetworkErrorObserver<PageDataInfo<OrderInfo>>(
        isShowLoading
    ) {
        override fun onSuccess(data: PageDataInfo<OrderInfo>?) {
            Log.d("OrderListViewModel", keyword.toString())
            Log.d("OrderListViewModel", model.orderStatus.value?.key.toString())
            Log.d("OrderListViewModel", model.orderType.value?.id.toString())
            Log.d("OrderListViewModel", page.toString())
            Log.d("OrderListViewModel", 15.toString())

            // orderType is read when the response arrives, not when the request was sent, so a
            // type changed in between decides whether items get the BUY_TAKE tag.
            if (model.orderType.value == OrderType.BUY_TAKE) {
                data?.let { pageData ->
                    pageData.data = pageData.data?.map { orderInfo ->
                        orderInfo.apply {
                            order_type = OrderType.BUY_TAKE.id
                        }
                    } as MutableList<OrderInfo>?
                }

                model.orderPage.postValue(data)

            } else {
                model.orderPage.postValue(data)
            }

            model.loading7.postValue(true)
        }

        // 失敗時也通知請求結束，讓頁面得以更新
        override fun onFailure(code: String, title: String, msg: String?) {
            super.onFailure(code, title, msg)
            model.loading7.postValue(true)
        }
    }

    /**
     * Left empty; loading starts only through loadOrders or loadBuyTakeOrders.
     */
    override fun requestData() {

    }

    companion object
}
