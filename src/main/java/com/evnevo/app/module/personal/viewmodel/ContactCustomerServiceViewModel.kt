/*
 * Holds contact-form input in LiveData fields and, on submit, packs five of them into a
 * ContactCustomerServiceRequestBody sent through the shared API. A successful response sets
 * submitSuccess to true for observers.
 */
package com.evnevo.app.module.personal.viewmodel

import androidx.lifecycle.MutableLiveData
import com.evnevo.android.booster.commons.ktx.subscribeWithDefaultSchedulerTransformer
import com.evnevo.app.base.ApiServiceModel
import com.evnevo.app.base.AppBaseViewModel
import com.evnevo.app.base.NetworkErrorObserver
import com.evnevo.app.data.ContactCustomerServiceRequestBody

class ContactCustomerServiceViewModel : AppBaseViewModel() {

    val phone = MutableLiveData<String>()

    val name = MutableLiveData<String>()

    val category = MutableLiveData<String>()

    val remark = MutableLiveData<String>()

    val email = MutableLiveData<String>()

    val orderNo = MutableLiveData<String>()

    val content = MutableLiveData<String>()

    val maskedName = MutableLiveData<String>()

    val maskedPhone = MutableLiveData<String>()

    val submitSuccess = MutableLiveData<Boolean>()


    override fun requestData() {

    }

    fun submit() {
        // Each field is trimmed through ?. so an unset field stays null and a whitespace-only one
        // becomes an empty string. category maps to question and content maps to suggestedContent.
        val body = ContactCustomerServiceRequestBody(
            fullName = name.value?.trim(),
            phone = phone.value?.trim(),
            contactEmail = email.value?.trim(),
            question = category.value?.trim(),
            suggestedContent = content.value?.trim()
        )
        ApiServiceModel.getApi()
            .contactCustomerService(body).subscribeWithDefaultSchedulerTransformer(object :
            NetworkErrorObserver<Any>() {
            // Only success is handled here, and submitSuccess is only ever set to true in this
            // class, so it stays true after the first success.
            override fun onSuccess(data: Any?) {
                submitSuccess.value = true
            }
        })
    }

    companion object

}
