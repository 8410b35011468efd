/*
 * Sends and checks SMS verification codes for either registration or password reset, and codeType
 * chooses which pair of endpoints is used; it defaults to REGISTER. sendSmsCode requests a code
 * and reports through resendEnabled whether the request succeeded. verifySmsCode checks a code the
 * user typed and reports through verifyResult. Both calls read codeType at call time, so it must
 * be set first, and any type other than the two handled makes both calls do nothing.
 */
package com.evnevo.app.module.login.viewmodel

import androidx.lifecycle.MutableLiveData
import com.evnevo.android.booster.commons.ktx.subscribeWithDefaultSchedulerTransformer
import com.evnevo.app.base.ApiServiceModel
import com.evnevo.app.base.AppBaseViewModel
import com.evnevo.app.base.NetworkErrorObserver
import com.evnevo.app.data.VerifyCodeType

class VerifyCodeInputViewModel: AppBaseViewModel() {

    companion object

    /**
     * UI Models
     */
    val codeType = MutableLiveData<VerifyCodeType>(VerifyCodeType.REGISTER)
    val resendEnabled = MutableLiveData<Boolean>(false)

    /**
     * Posted true when the code is accepted, false for a non-true answer, and null when the
     * request fails.
     */
    val verifyResult = MutableLiveData<Boolean>()
    val countdownSeconds = MutableLiveData<Long>(0)

    override fun requestData() {
    }

    /**
     * Overrides only to make the method public, and it just calls the parent.
     */
    public override fun onCleared() {
        super.onCleared()
    }

    fun sendSmsCode(mobile: String) {
        // countdownSeconds is reset to 0 before every send, and this class never changes it
        // anywhere else.
        countdownSeconds.value = 0

        // REGISTER uses the register send endpoint, and FORGET_PASSWORD uses the forget-password
        // one.
        if (codeType.value == VerifyCodeType.REGISTER) {
            subscribeWithDefaultSchedulerTransformer(ApiServiceModel.instance.getApi().registerSmsSend(mobile),
                object: NetworkErrorObserver<Boolean>(){
                    override fun onSuccess(data: Boolean?) {
                        // Only an explicit true answer posts true; a false answer, a null answer
                        // or a failure all post false.
                        resendEnabled.postValue(data == true)
                    }

                    override fun onFailure(code: String, title: String, msg: String?) {
                        super.onFailure(code, title, msg)
                        resendEnabled.postValue(false)
                    }
                })
        } else if (codeType.value == VerifyCodeType.FORGET_PASSWORD) {
            subscribeWithDefaultSchedulerTransformer(ApiServiceModel.instance.getApi().forgetPasswordSmsSend(mobile),
                object: NetworkErrorObserver<Boolean>(){
                    override fun onSuccess(data: Boolean?) {
                        resendEnabled.postValue(data == true)
                    }

                    override fun onFailure(code: String, title: String, msg: String?) {
                        super.onFailure(code, title, msg)
                        resendEnabled.postValue(false)
                    }
                })
        }
    }

    /**
     * Branches the same way as sendSmsCode, pairing each code type with its matching check
     * endpoint.
     */
    fun verifySmsCode(mobile: String, sms: String) {
        if (codeType.value == VerifyCodeType.REGISTER) {
            subscribeWithDefaultSchedulerTransformer(ApiServiceModel.instance.getApi().registerSmsCheck(mobile, sms),
                object: NetworkErrorObserver<Boolean>(){
                    override fun onSuccess(data: Boolean?) {
                        verifyResult.postValue(data == true)
                    }

                    override fun onFailure(code: String, title: String, msg: String?) {
                        // Unlike the send path, this failure branch does not call super.onFailure;
                        // it only posts null, so the parent's failure handling does not run for a
                        // failed check.
                        verifyResult.postValue(null)
                    }
                })
        } else if (codeType.value == VerifyCodeType.FORGET_PASSWORD) {
            subscribeWithDefaultSchedulerTransformer(ApiServiceModel.instance.getApi().forgetPasswordSmsCheck(mobile, sms),
                object: NetworkErrorObserver<Boolean>(){
                    override fun onSuccess(data: Boolean?) {
                        verifyResult.postValue(data == true)
                    }

                    override fun onFailure(code: String, title: String, msg: String?) {
                        verifyResult.postValue(null)
                    }
                })
        }
    }

}
