/*
 * Loads one order's detail and runs actions on it through the buy-take API. Each call subscribes
 * with subscribeWithDefaultSchedulerTransformer and a private observer. The order detail is posted
 * to orderDetail, while cancel, repay, invoice and debit-note results go to lambdas from the
 * caller. A successful cancel fetches the detail again, so observers of getOrderDetailLiveData get
 * the new state.
 */
package com.evnevo.app.module.order.viewmodel

import androidx.lifecycle.MutableLiveData
import com.evnevo.android.booster.commons.ktx.subscribeWithDefaultSchedulerTransformer
import com.evnevo.app.base.AppBaseViewModel
import com.evnevo.app.base.BaseResponseObserver
import com.evnevo.app.base.BuyTakeServiceModel
import com.evnevo.app.data.BTDataWrapper
import com.evnevo.app.data.BTOrderDetail
import com.evnevo.app.data.BTSync
import com.evnevo.app.data.OrderInfo
import com.evnevo.app.data.ProductInfo
import com.evnevo.app.data.RepayRequestBody
import com.evnevo.app.data.RepayResponseBody

class BTOrderDetailViewModel : AppBaseViewModel() {

    private val orderDetail = MutableLiveData<BTOrderDetail>()
    fun getOrderDetailLiveData() = orderDetail
    /**
     * isShowLoading goes to the observer; the refetch after a cancel uses the default true.
     */
    fun fetchOrderDetail(orderId: String, isShowLoading: Boolean = true) {
        subscribeWithDefaultSchedulerTransformer(BuyTakeServiceModel.instance.getBuyTakeApi().getOrderDetail(orderId),
            OrderDetailCallback(
                isShowLoading,
                this
            )
        )
    }

    private val orderInfo = MutableLiveData<OrderInfo>()

    fun getOrderInfoLiveData() = orderInfo

    private val btSync = MutableLiveData<BTSync>()

    fun getBtSyncLiveData() = btSync

    private val products = MutableLiveData<List<ProductInfo>>()

    private val repayResponse = MutableLiveData<RepayResponseBody>()

    fun getRepayResponseLiveData() = repayResponse

    private class OrderDetailCallback(isShowLoading: Boolean, private val model: BTOrderDetailViewModel)
        : BaseResponseObserver<BTDataWrapper<BTOrderDetail>>(isShowLoading) {

        override fun onSuccess(data: BTDataWrapper<BTOrderDetail>?) {
            // postValue works from any thread; a missing body is posted as null.
            model.getOrderDetailLiveData().postValue(data?.body)
        }

    }


    /**
     * Reads loading5, which is set up when the view model is built, before any caller can reach
     * this getter.
     */
    fun getLoadingLiveData() = loading5

    private val loading5 = MutableLiveData(false)

    fun cancelOrder2(orderId: String, onSuccess: () -> Unit) {
        subscribeWithDefaultSchedulerTransformer(BuyTakeServiceModel.instance.getBuyTakeApi().cancelOrder(orderId),
            CancelOrderCallback(
                onSuccess,
                this,
                orderId
            )
        )
    }

    /**
     * The prime string is sent wrapped in a RepayRequestBody.
     */
    fun repayOrder(orderId: String, prime: String, ok: (RepayResponseBody?) -> Unit) {
        subscribeWithDefaultSchedulerTransformer(BuyTakeServiceModel.instance.getBuyTakeApi().orderRepay(orderId, RepayRequestBody(prime)), RepayCallback(ok))
    }

    fun sendInvoice(orderId: String, email: String, ok: (Boolean, String?) -> Unit) {
        subscribeWithDefaultSchedulerTransformer(BuyTakeServiceModel.instance.getBuyTakeApi().sendOrderInvoice(orderId, email), SendInvoiceCallback(ok))
    }

    fun sendDebitNote(orderId: String, email: String, ok: (Boolean) -> Unit) {
        subscribeWithDefaultSchedulerTransformer(BuyTakeServiceModel.instance.getBuyTakeApi().sendOrderDebitNote(orderId, email), SendDebitNoteCallback(ok))
    }

    override fun requestData() {
    }


    private class CancelOrderCallback(private val callback: () -> Unit, private val model: BTOrderDetailViewModel, private val orderId: String)
        : BaseResponseObserver<BTDataWrapper<Any>>() {

        override fun onSuccess(data: BTDataWrapper<Any>?) {
            // The caller's callback runs before the refetch starts, not after new data arrives.
            callback()
            model.fetchOrderDetail(orderId)
        }

    }

    private class RepayCallback(private val callback: (RepayResponseBody?) -> Unit) : BaseResponseObserver<BTDataWrapper<RepayResponseBody>>() {

        /**
         * The base dialog is still shown, then null tells the caller the repay failed.
         */
        override fun showMessageDialog(code: String, title: String, msg: String?) {
            super.showMessageDialog(code, title, msg)
            callback(null)
        }

        override fun onSuccess(data: BTDataWrapper<RepayResponseBody>?) {
            callback(data?.body)
        }

        /**
         * A thrown error also ends with null, so the caller gets an answer on failure as well as
         * success.
         */
        override fun onError(e: Throwable) {
            super.onError(e)
            callback(null)
        }

    }

    private class SendInvoiceCallback(private val callback: (Boolean, String?) -> Unit) : BaseResponseObserver<BTDataWrapper<Any>>() {

        /**
         * super is not called, so no dialog appears here; the message goes to the caller as the
         * second argument.
         */
        override fun showMessageDialog(code: String, title: String, msg: String?) {
            callback(false, msg)
        }

        override fun onSuccess(data: BTDataWrapper<Any>?) {
            // Success needs isSuccess true; a null wrapper counts as false.
            callback(data?.isSuccess ?: false, null)
        }

    }

    private class SendDebitNoteCallback(private val callback: (Boolean) -> Unit) : BaseResponseObserver<BTDataWrapper<Any>>() {

        /**
         * Only onSuccess is overridden and the callback is private, so the caller hears back only
         * when onSuccess runs.
         */
        override fun onSuccess(data: BTDataWrapper<Any>?) {
            callback(data?.isSuccess ?: false)
        }

    }

    companion object
}
