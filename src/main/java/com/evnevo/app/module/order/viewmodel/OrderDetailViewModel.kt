/*
 * Loads and acts on one order for the order-detail screen, keeping the current order in the order
 * LiveData. fetchOrder and fetchGroupOrder fill that holder. The return, statistics,
 * refund-products and refund calls then read its id, so one of the fetches must have delivered an
 * order first. Every request goes through subscribeWithDefaultSchedulerTransformer with a
 * NetworkErrorObserver, and results come back either into LiveData or through caller callbacks.
 * The cancel and refund calls refetch the order afterwards so the holder reflects the new state.
 */
package com.evnevo.app.module.order.viewmodel

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.evnevo.android.booster.commons.ktx.subscribeWithDefaultSchedulerTransformer
import com.evnevo.app.base.ApiServiceModel
import com.evnevo.app.base.AppBaseViewModel
import com.evnevo.app.base.NetworkErrorObserver
import com.evnevo.app.data.OrderInfo
import com.evnevo.app.data.OrderSyncResponse
import com.evnevo.app.data.ProductInfo
import com.evnevo.app.data.ReturnStatisticsInfo
import com.evnevo.app.data.SendEmailRequestBody
import okhttp3.RequestBody
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import org.json.JSONObject

class OrderDetailViewModel : AppBaseViewModel() {
    val order = MutableLiveData<OrderInfo>()
    private val syncResponse = MutableLiveData<OrderSyncResponse>()
    private val products = MutableLiveData<List<ProductInfo>>()
    private val loading4 = MutableLiveData<Boolean>(false)

    companion object {
    }

    override fun requestData() {
    }

    fun submitReturnOrder(
        reason: Int,
        reason_txt: String,
        products: List<ProductInfo>?,
        ok: (Boolean) -> Unit
    ) {
        // If no order has loaded yet, this is the text "null" rather than an id.
        val order_id = order.value?.id.toString()
        val jsonObj = JSONObject()
        try {
            jsonObj.put("reason", reason)
            jsonObj.put("reason_txt", reason_txt)
            // Only products flagged isSelect are sent, each as a map of productId and refundCount,
            // with the count turned into a string. For example, a selected product with
            // refundCount 2 becomes {"id": its id, "count": "2"}. A null list, or one with nothing
            // selected, gives [].
            val arrayList = arrayListOf<MutableMap<String, Any>>()
            products?.forEach { product ->
                if (product.isSelect) {
                    val productMaps = hashMapOf<String, Any>()
                    productMaps["id"] = product.productId
                    productMaps["count"] = product.refundCount.toString()
                    arrayList.add(productMaps)
                }
            }
            // Gson turns the list into JSON text first, so products is put as a string field
            // holding the array rather than as a nested JSON array.
            jsonObj.put("products", Gson().toJson(arrayList))
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Sent as a UTF-8 application/json body; fetchReturnStatistics and submitRefund build
        // their bodies the same way.
        val requestBody = RequestBody.create(
            "application/json; charset=utf-8".toMediaTypeOrNull(),
            jsonObj.toString()
        )
        subscribeWithDefaultSchedulerTransformer(
            ApiServiceModel.getApi()
                .applyReturnOrder(
                    order_id,
                    requestBody
                ), object : NetworkErrorObserver<Boolean>() {
                // A null server result reaches ok as false.
                override fun onSuccess(data: Boolean?) {
                    ok(data ?: false)
                }
            })
    }

    fun fetchReturnStatistics(
        products: List<ProductInfo>?,
        ok: (ReturnStatisticsInfo?) -> Unit,
        onfailure: (String, String) -> Unit
    ) {
        val order_id = order.value?.id.toString()
        val jsonObj = JSONObject()
        try {
            // Same product encoding as submitReturnOrder, but the body carries only products, with
            // no reason fields.
            val arrayList = arrayListOf<MutableMap<String, Any>>()
            products?.forEach { product ->
                if (product.isSelect) {
                    val productMaps = hashMapOf<String, Any>()
                    productMaps["id"] = product.productId
                    productMaps["count"] = product.refundCount.toString()
                    arrayList.add(productMaps)
                }
            }
            jsonObj.put("products", Gson().toJson(arrayList))
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val requestBody = RequestBody.create(
            "application/json; charset=utf-8".toMediaTypeOrNull(),
            jsonObj.toString()
        )
        subscribeWithDefaultSchedulerTransformer(
            ApiServiceModel.getApi()
                .applyReturnStatistics(
                    order_id,
                    requestBody
                ), object : NetworkErrorObserver<ReturnStatisticsInfo>() {
                override fun onSuccess(data: ReturnStatisticsInfo?) {
                    ok(data)
                }

                // The title is dropped; the caller gets the code and the message, with an empty
                // string for a null message.
                override fun onFailure(code: String, title: String, msg: String?) {
                    onfailure(code, msg ?: "")
                }

            })
    }

    fun cancelPayment(returnId: String, ok: (Boolean) -> Unit) {
        subscribeWithDefaultSchedulerTransformer(
            ApiServiceModel.getApi().cancelPay(returnId),
            object : NetworkErrorObserver<Boolean>() {
                override fun onSuccess(data: Boolean?) {
                    ok(data ?: false)
                    // Refetches with returnId as the id. If no order is loaded, isOrder() is
                    // skipped, and the resulting null sends fetchOrder down the refund-record
                    // branch.
                    fetchOrder(returnId, order.value?.isOrder())
                }
            })
    }

    fun cancelReturn2(returnId: String, ok: (Boolean) -> Unit) {
        subscribeWithDefaultSchedulerTransformer(
            ApiServiceModel.getApi().cancelReturn(returnId),
            object : NetworkErrorObserver<Boolean>() {
                override fun onSuccess(data: Boolean?) {
                    ok(data ?: false)
                    // Same refresh as cancelPayment; ok receives the result before the order is
                    // reloaded.
                    fetchOrder(returnId, order.value?.isOrder())
                }
            })
    }

    fun fetchGroupOrder(orderId: String?) {
        // isNullOrBlank also smart-casts orderId to non-null for the call below; null, empty or
        // whitespace ids send no request.
        if (orderId.isNullOrBlank())
            return
        subscribeWithDefaultSchedulerTransformer(
            ApiServiceModel.getApi().getGroupOrderDetail(orderId),
            object : NetworkErrorObserver<OrderInfo>() {
                override fun onSuccess(data: OrderInfo?) {
                    order.postValue(data)
                }
            })
    }


    /**
     * Both branches post into order, so observers see either kind of record in the same holder.
     * Only true selects the order-detail call. False and null select the refund-record call, whose
     * observer is built without isShowLoading, so that flag has no effect there.
     */
    fun fetchOrder(orderId: String, isOrder: Boolean? = true, isShowLoading: Boolean = true) {
        if (isOrder == true) {
            subscribeWithDefaultSchedulerTransformer(
                ApiServiceModel.getApi().getOrderDetail(orderId),
                object : NetworkErrorObserver<OrderInfo>(isShowLoading) {
                    override fun onSuccess(data: OrderInfo?) {
                        order.postValue(data)
                    }
                })
        } else {
            subscribeWithDefaultSchedulerTransformer(
                ApiServiceModel.getApi().getOrderRefundRecordDetail(orderId),
                object : NetworkErrorObserver<OrderInfo>() {
                    override fun onSuccess(data: OrderInfo?) {
                        order.postValue(data)
                    }
                })
        }

    }

    /**
     * 退貨產品列表
     */
    fun fetchRefundProducts(ok: () -> Unit) {
        val order_id = order.value?.id.toString()
        subscribeWithDefaultSchedulerTransformer(
            ApiServiceModel.getApi()
                .getOrderRefundProduct(order_id), object :
                NetworkErrorObserver<List<ProductInfo>>() {
                override fun onSuccess(data: List<ProductInfo>?) {
                    // setValue makes the list readable through getProducts() before ok() runs; a
                    // null result becomes an empty list.
                    getProducts().value = data ?: ArrayList()
                    ok()
                }
            })
    }

    fun getSyncResponse(): MutableLiveData<OrderSyncResponse> = syncResponse
    fun getProducts(): MutableLiveData<List<ProductInfo>> = products
    fun getLoading4(): MutableLiveData<Boolean> = loading4
    /**
     * Sends reason and reason_txt without products. On any success it reloads the order using the
     * id captured before the request, and ignores the returned value.
     */
    fun submitRefund(reason: Int, reason_txt: String) {
        val order_id = order.value?.id.toString()
        val jsonObj = JSONObject()
        try {
            jsonObj.put("reason", reason)
            jsonObj.put("reason_txt", reason_txt)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val requestBody = RequestBody.create(
            "application/json; charset=utf-8".toMediaTypeOrNull(),
            jsonObj.toString()
        )
        subscribeWithDefaultSchedulerTransformer(
            ApiServiceModel.getApi().refundOrder(
                order_id,
                requestBody
            ), object : NetworkErrorObserver<Boolean>() {
                override fun onSuccess(data: Boolean?) {
                    fetchOrder(order_id, order.value?.isOrder())
                }
            })
    }

    /**
     * 寄送電郵
     */
    fun sendGroupMemberEmail(orderId: String, email: String, ok: (Boolean) -> Unit) {
        // Wraps the address in SendEmailRequestBody; a null result reaches ok as false.
        subscribeWithDefaultSchedulerTransformer(
            ApiServiceModel.getApi().sendGroupMember(
                orderId,
                SendEmailRequestBody(email)
            ),
            object : NetworkErrorObserver<Boolean>() {
                override fun onSuccess(data: Boolean?) {
                    ok(data ?: false)
                }
            })
    }

    /**
     * 訂單發送電郵
     */
    fun sendOrderPdfEmail(orderId: String, email: String, ok: (Boolean, String?) -> Unit) {
        // Unlike the other email calls, a failure reaches ok as false with the server message, and
        // success passes a null message.
        subscribeWithDefaultSchedulerTransformer(
            ApiServiceModel.getApi().sendOrderPdf(
                orderId,
                SendEmailRequestBody(email)
            ),
            object : NetworkErrorObserver<Boolean>() {
                override fun onSuccess(data: Boolean?) {
                    ok(data ?: false, null)
                }

                override fun onFailure(code: String, title: String, msg: String?) {
                    ok(false, msg)
                }
            })
    }

    /**
     * 退款發送電郵
     */
    fun sendRefundPdfEmail(orderId: String, email: String, ok: (Boolean) -> Unit) {
        // Same pattern as sendGroupMemberEmail, keyed by order id; a null result maps to false.
        subscribeWithDefaultSchedulerTransformer(
            ApiServiceModel.getApi().sendRefundPdf(
                orderId,
                SendEmailRequestBody(email)
            ),
            object : NetworkErrorObserver<Boolean>() {
                override fun onSuccess(data: Boolean?) {
                    ok(data ?: false)
                }
            })
    }

    /**
     * 退貨發送電郵
     */
    fun sendReturnPdfEmail(returnId: String, email: String, ok: (Boolean) -> Unit) {
        // Keyed by a return id rather than an order id; a null result maps to false.
        subscribeWithDefaultSchedulerTransformer(
            ApiServiceModel.getApi().sendReturnPdf(
                returnId,
                SendEmailRequestBody(email)
            ),
            object : NetworkErrorObserver<Boolean>() {
                override fun onSuccess(data: Boolean?) {
                    ok(data ?: false)
                }
            })
    }
}
