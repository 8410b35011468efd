/*
 * Sends a refund request for an order as a JSON body and runs the caller's callback once the call
 * reports success.
 */
package com.evnevo.app.module.order.viewmodel

import com.evnevo.android.booster.commons.ktx.subscribeWithDefaultSchedulerTransformer
import com.evnevo.app.base.ApiServiceModel
import com.evnevo.app.base.AppBaseViewModel
import com.evnevo.app.base.NetworkErrorObserver
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import org.json.JSONObject

class OrderStoreInfoViewModel : AppBaseViewModel() {

    fun submitRefund(
        orderId: String,
        reason: Int,
        reason_txt: String,
        ok: () -> Unit
    ) {
        // reason and reason_txt are the only body fields; if put throws, the error is printed and
        // the partly built object is still sent.
        val json = JSONObject()
        try {
            json.put("reason", reason)
            json.put("reason_txt", reason_txt)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        ApiServiceModel.getApi().refundOrder(
            orderId,
            RequestBody.create(
                "application/json; charset=utf-8".toMediaTypeOrNull(),
                json.toString()
            )
        ).subscribeWithDefaultSchedulerTransformer(
            object : NetworkErrorObserver<Boolean>() {
                // ok runs on any success response, whatever the Boolean holds, even null. It is
                // not called on failure.
                override fun onSuccess(data: Boolean?) {
                    ok.invoke()
                }
            }
        )
    }

    override fun requestData() {

    }

    companion object
}
