/*
 * Binds an additional membership card by number through the API and reports the result to a
 * callback supplied by the caller. It also holds the alias, number and switch state that the bind
 * form observes.
 */
package com.evnevo.app.module.memberShipCardManager.viewmodel

import androidx.lifecycle.MutableLiveData
import com.evnevo.android.booster.commons.ktx.subscribeWithDefaultSchedulerTransformer
import com.evnevo.app.base.ApiServiceModel
import com.evnevo.app.base.AppBaseViewModel
import com.evnevo.app.base.NetworkErrorObserver
import com.evnevo.app.data.UnbindAdditionalCardRequestBody

class MembershipCardBindCardViewModel : AppBaseViewModel() {
    val switchEnabled = MutableLiveData(false)
    var cardAlias: MutableLiveData<String> = MutableLiveData("")
    var cardNo: MutableLiveData<String> = MutableLiveData("")

    /**
     * Sends the value cardNo holds at call time. The result arrives later through
     * BindCardCallback, so callers must act inside isOK, not after this returns.
     */
    fun bindCard(isOK: (success: Boolean, code: String, title: String, msg: String?) -> Unit) {
        subscribeWithDefaultSchedulerTransformer(
            ApiServiceModel.instance.getApi()
                .bindAdditionalCard(UnbindAdditionalCardRequestBody(cardNo.value)),
            BindCardCallback(isOK)
        )
    }

    class BindCardCallback(private val callback: (success: Boolean, code: String, title: String, msg: String?) -> Unit) :
        NetworkErrorObserver<Boolean>(true) {
        override fun onSuccess(data: Boolean?) {
            // A null success payload skips the callback entirely, so isOK is not invoked in that
            // case.
            data?.let {
                callback.invoke(data, "", "", null)
            }
        }

        override fun onFailure(code: String, title: String, msg: String?) {
            // Failures pass the server's code, title and message through, so the caller can show
            // them.
            callback.invoke(false, code, title, msg)
        }

    }

    fun toggleSwitch() {
        // The !! depends on switchEnabled never holding null; it starts as false.
        switchEnabled.value = !switchEnabled.value!!
    }


    companion object {
    }

    override fun requestData() {
    }
}
