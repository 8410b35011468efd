/*
 * Resets an account password from the mobile number, SMS code and new password that the screen
 * writes into this view model's LiveData fields. changePassword reads all three, posts them as one
 * JSON body and reports the outcome through passwordChanged.
 */
package com.evnevo.app.module.login.viewmodel

import androidx.lifecycle.MutableLiveData
import com.evnevo.android.booster.commons.ktx.subscribeWithDefaultSchedulerTransformer
import com.evnevo.app.base.ApiServiceModel
import com.evnevo.app.base.AppBaseViewModel
import com.evnevo.app.base.NetworkErrorObserver
import okhttp3.RequestBody
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import org.json.JSONObject

class ForgetPasswordViewModel: AppBaseViewModel() {

    companion object

    /**
     * UI Models
     */
    val mobile = MutableLiveData<String>("")
    val sms = MutableLiveData<String>("")
    val password = MutableLiveData<String>("")

    val passwordChanged = MutableLiveData<Boolean>()

    override fun requestData() {
    }

    fun changePassword() {
        // The fields start as empty strings, so untouched inputs are sent as "". A field set to
        // null drops its key, because JSONObject.put with a null value removes the mapping.
        val json = JSONObject()
        json.put("mobile", mobile.value)
        json.put("sms", sms.value)
        json.put("password", password.value)

        val jsonObjectString = json.toString()
        val requestBody = RequestBody.create(
            "application/json; charset=utf-8".toMediaTypeOrNull(), jsonObjectString
        )

        subscribeWithDefaultSchedulerTransformer(ApiServiceModel.instance.getApi().forgetPasswordChangePassword(requestBody),
            object: NetworkErrorObserver<Boolean>(){
                override fun onSuccess(data: Boolean?) {
                    // Only an explicit true answer posts true; a false or null answer both post
                    // false.
                    passwordChanged.postValue(data == true)
                }

                override fun onFailure(code: String, title: String, msg: String?) {
                    super.onFailure(code, title, msg)
                    // A failed request posts null, which observers can tell apart from the false
                    // posted for a non-true answer.
                    passwordChanged.postValue(null)
                }
            })
    }
}
