/*
 * Changes the account password by sending the held old password together with the new one, and
 * flags success through passwordChanged. oldPassword must be set beforehand, or an empty string is
 * sent in its place. Only success writes passwordChanged; a failure leaves it as it was.
 */
package com.evnevo.app.module.setting.viewmodel

import androidx.lifecycle.MutableLiveData
import com.evnevo.android.booster.commons.ktx.subscribeWithDefaultSchedulerTransformer
import com.evnevo.app.base.ApiServiceModel
import com.evnevo.app.base.AppBaseViewModel
import com.evnevo.app.base.NetworkErrorObserver
import com.evnevo.app.data.ChangePasswordRequestBody

class SetNewPasswordViewModel : AppBaseViewModel() {

    val oldPassword = MutableLiveData<String>()

    val passwordChanged = MutableLiveData<Boolean>()

    fun changePassword(newPwd: String) {
        ApiServiceModel.getApi()
            .changePassword(ChangePasswordRequestBody(oldPassword.value ?: "", newPwd))
            .subscribeWithDefaultSchedulerTransformer(object :
                NetworkErrorObserver<Any?>() {
                override fun onSuccess(data: Any?) {
                    passwordChanged.value = true
                }
            })
    }

    companion object
}
