/*
 * Transfers points to the card number held in targetCardNo and reports the server's boolean result
 * through a callback passed to each call.
 */
package com.evnevo.app.module.memberShipCardManager.viewmodel

import androidx.lifecycle.MutableLiveData
import com.evnevo.android.booster.commons.ktx.subscribeWithDefaultSchedulerTransformer
import com.evnevo.app.base.ApiServiceModel
import com.evnevo.app.base.AppBaseViewModel
import com.evnevo.app.base.NetworkErrorObserver
import com.evnevo.app.data.UnbindAdditionalCardRequestBody

class MembershipCardTransferViewModel: AppBaseViewModel() {
    var targetCardNo = MutableLiveData("")


    fun transferPoints(isOK: (success: Boolean) -> Unit) {
        // The request body is built from targetCardNo's current value, so the target must be set
        // before this call.
        subscribeWithDefaultSchedulerTransformer(
            ApiServiceModel.instance.getApi()
                .pointTransfer(UnbindAdditionalCardRequestBody(targetCardNo.value)),
            TransferCallback(isOK)
        )
    }

    class TransferCallback(private val callback: (success: Boolean) -> Unit) :
        NetworkErrorObserver<Boolean>(true) {
        /**
         * Only a non-null payload reaches the callback; errors and failures get only the base
         * observer's handling.
         */
        override fun onSuccess(data: Boolean?) {
            data?.let {
                callback.invoke(data)
            }
        }
    }

    override fun requestData() {
    }

    companion object {
    }
}
