/*
 * Collects the sign-up form and submits the registration, optionally checking a referral code
 * first, and separately applies a referral code to an account. fetchCountyAreaInfoList loads the
 * county list; countyIndex and provinceIndex point into that list. submitRegister then reads the
 * list, the form LiveData and the stored login account into one JSON body. register2 branches on
 * promoCode: a non-blank code must pass checkReferrer before submitRegister runs, otherwise
 * registration is submitted directly. Results come back as flags on registerSuccess,
 * referrerUpdated and referrerError.
 */
package com.evnevo.app.module.login.viewmodel

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import com.evnevo.android.booster.commons.ktx.subscribeWithDefaultSchedulerTransformer
import com.evnevo.app.AppPreferences
import com.evnevo.app.base.ApiServiceModel
import com.evnevo.app.base.AppBaseViewModel
import com.evnevo.app.base.BaseResponseObserver
import com.evnevo.app.base.BuyTakeServiceModel
import com.evnevo.app.base.NetworkErrorObserver
import com.evnevo.app.data.BTDataWrapper
import com.evnevo.app.data.CountyAreaInfo
import com.evnevo.app.data.ReferralResponse
import com.evnevo.app.data.ReferrerCodeRequestBody
import app.dialog.CommonUtil
import okhttp3.RequestBody
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import java.util.Calendar
import org.json.JSONObject

class RegisterViewModel: AppBaseViewModel() {

    companion object

    val countyAreaInfoList = MutableLiveData<List<CountyAreaInfo>>()
    /**
     * Posted true for an explicit true answer, false for any other answer, and null when the
     * request fails.
     */
    val registerSuccess = MutableLiveData<Boolean>()

    val referrerError = MutableLiveData<Boolean>()
    val referrerUpdated = MutableLiveData<Boolean>()

    /**
     * UI Models
     */
    val name = MutableLiveData<String>("")
    val birthday = MutableLiveData<Calendar>()
    val nickName = MutableLiveData<String>("")
    val promoCode = MutableLiveData<String>("")
    val errorMessage = MutableLiveData("")
    val reward = MutableLiveData<String>("")

    /**
     * These are plain fields, not LiveData, and updateReferrer2 fills both before it posts
     * referrerUpdated.
     */
    var referralTitle: String = ""
    var referralReward: String = ""

    // Selected county and province indexes
    val countyIndex = MutableLiveData<Int>()
    /**
     * submitRegister reads both as indexes into countyAreaInfoList and its provinces, and falls
     * back to 0 when either is unset.
     */
    val provinceIndex = MutableLiveData<Int>()

    val sex = MutableLiveData<String>("")
    val passwordVisible = MutableLiveData<Boolean>(false)

    override fun requestData() {
    }

    fun togglePasswordVisible() {
        // passwordVisible starts as false, so the !! holds as long as nothing sets it to null.
        passwordVisible.value = !passwordVisible.value!!
    }

    fun setSex(index: String) {
        sex.value = index
    }

    fun fetchCountyAreaInfoList() {
        subscribeWithDefaultSchedulerTransformer(ApiServiceModel.instance.getApi().getCountyAreaInfoList(),
            object : NetworkErrorObserver<List<CountyAreaInfo>>() {
                override fun onSuccess(data: List<CountyAreaInfo>?) {
                    countyAreaInfoList.postValue(data)
                }
            })
    }

    /**
     * Example: a promoCode of " " is blank, so registration goes straight to submitRegister, and
     * the blank code is still sent as promo_code.
     */
    fun register2(password: String, sms: String) {
        val referrerCode = promoCode.value
        if (!referrerCode.isNullOrBlank()) {
            checkReferrerAndRegister(referrerCode, password, sms)
        } else {
            submitRegister(password, sms)
        }
    }

    private fun checkReferrerAndRegister(referrerCode: String, password: String, sms: String) {
        subscribeWithDefaultSchedulerTransformer(
            BuyTakeServiceModel.instance.getBuyTakeApi().checkReferrer(referrerCode),
            object: BaseResponseObserver<BTDataWrapper<Any>>() {
                // Registration continues only from onSuccess, so a failed referrer check never
                // reaches submitRegister.
                override fun onSuccess(data: BTDataWrapper<Any>?) {
                    submitRegister(password, sms)
                }
            }
        )
    }

    @SuppressLint("SimpleDateFormat")
    private fun submitRegister(password: String, sms: String) {
        val json = JSONObject()
        // The mobile number comes from the stored login account, not from a field of this view
        // model.
        json.put("mobile", AppPreferences.instance.getLoginAccount())
        json.put("sms", sms)
        json.put("password", password)
        json.put("name", name.value)
        json.put("nick_name", nickName.value)
        json.put("promo_code", promoCode.value)
        json.put("sex", sex.value)
        // With no birthday picked, the current date is sent, formatted as yyyy-MM-dd.
        json.put("birthday", CommonUtil.formatCalendar(birthday.value ?: Calendar.getInstance(), "yyyy-MM-dd"))
        // An unset countyIndex picks entry 0. If the list has not loaded, the lookup yields null
        // and put leaves the county key out.
        json.put("county", countyAreaInfoList.value?.get(countyIndex.value ?: 0)?.name)
        // The area is the province at provinceIndex inside the chosen county. For example, indexes
        // 2 and 1 pick the second province of the third county.
        json.put("area", countyAreaInfoList.value?.get(countyIndex.value ?: 0)?.provinces?.get(provinceIndex.value ?: 0)?.name)

        val jsonObjectString = json.toString()
        val requestBody = RequestBody.create(
            "application/json; charset=utf-8".toMediaTypeOrNull(), jsonObjectString
        )

        subscribeWithDefaultSchedulerTransformer(ApiServiceModel.instance.getApi().register(requestBody),
            object: NetworkErrorObserver<Boolean>(){
                override fun onSuccess(data: Boolean?) {
                    registerSuccess.postValue(data == true)
                }

                override fun onFailure(code: String, title: String, msg: String?) {
                    super.onFailure(code, title, msg)
                    // A failed request posts null, which is distinct from the false posted for a
                    // non-true answer.
                    registerSuccess.postValue(null)
                }
            })
    }

    fun updateReferrer2() {
        // The code sent is the same promoCode field that register2 checks.
        val requestBody = ReferrerCodeRequestBody(promoCode.value.toString())
        subscribeWithDefaultSchedulerTransformer(
            BuyTakeServiceModel.instance.getBuyTakeApi().updateReferrer(requestBody),
            object : BaseResponseObserver<BTDataWrapper<ReferralResponse>>() {
                // Every error path here, including the session timeout, ends by posting
                // referrerError true, so the screen gets one signal for any failure.
                override fun showError(code: String, msg: String?) {
                    referrerError.postValue(true)
                }

                override fun showMessageDialog(code: String, title: String, msg: String?) {
                    referrerError.postValue(true)
                }

                override fun onSuccess(data: BTDataWrapper<ReferralResponse>?) {
                    // Title and reward are stored before referrerUpdated is posted, so an observer
                    // of that flag can already read them. A missing body or missing field becomes
                    // an empty string.
                    referralTitle = data?.body?.title ?: ""
                    referralReward = data?.body?.reward ?: ""
                    referrerUpdated.postValue(true)
                }

                // Posts the error flag, then returns true to mark the timeout as handled by this
                // observer.
                override fun handleSessionTimeout(code: String, msg: String?): Boolean {
                    referrerError.postValue(true)
                    return true
                }
            }
        )
    }

    /**
     * Raises the same flag that the updateReferrer2 failure paths post, without making a request.
     */
    fun showReferrerError() {
        referrerError.postValue(true)
    }
}
