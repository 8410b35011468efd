/*
 * Gathers the wish form fields in LiveData, submits them as one WishingFormInfo and records the
 * outcome in submitted.
 */
package com.evnevo.app.module.purchase.viewmodel

import androidx.lifecycle.MutableLiveData
import com.evnevo.android.booster.commons.ktx.subscribeWithDefaultSchedulerTransformer
import com.evnevo.app.base.ApiServiceModel
import com.evnevo.app.base.AppBaseViewModel
import com.evnevo.app.base.NetworkErrorObserver
import com.evnevo.app.data.WishingFormInfo

class WishingCommitViewModel: AppBaseViewModel() {

    var wishTitle = MutableLiveData<String>()
    var wishName = MutableLiveData<String>()
    var wishPhone = MutableLiveData<String>()
    var wishEmail = MutableLiveData<String>()
    var wishContent = MutableLiveData<String>()
    var submitted = MutableLiveData<Boolean>()

    override fun requestData() {
    }

    fun submitWish() {
        // Any field that was never set goes into the body as null; this method checks none of the
        // fields before sending.
        val body = WishingFormInfo(wishTitle.value, wishName.value, wishPhone.value, wishEmail.value, wishContent.value)
        val obs = ApiServiceModel.getApi().wishingForm(body)
        subscribeWithDefaultSchedulerTransformer(obs, object: NetworkErrorObserver<Boolean>() {
            override fun onSuccess(data: Boolean?) {
                // This uses value, which LiveData accepts only on the main thread; a null response
                // and a false response both record false.
                submitted.value = data == true
            }
        })
    }

    companion object {

    }
}
