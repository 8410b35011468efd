package com.evnevo.app.module.login.viewmodel

import androidx.lifecycle.MutableLiveData
import com.evnevo.android.booster.commons.ktx.subscribeWithDefaultSchedulerTransformer
import com.evnevo.app.base.ApiServiceModel
import com.evnevo.app.base.AppBaseViewModel
import com.evnevo.app.base.NetworkErrorObserver

class LoginViewModel: AppBaseViewModel() {

    companion object

    val unregisteredMobile = MutableLiveData<Boolean>(false)
    val registeredMobile = MutableLiveData<Boolean>(false)
    val requesting = MutableLiveData<Boolean>(false)
    val loading3 = MutableLiveData<Boolean>(false)

    override fun requestData() {
    }

    fun checkMobileRegistered(mobile: String) {
        subscribeWithDefaultSchedulerTransformer(ApiServiceModel.instance.getApi().checkRegisterMobile(mobile),
            object : NetworkErrorObserver<Boolean>() {
                // A registered number raises loading3, while an unregistered one or a null answer
                // raises requesting. Only true is posted, and nothing here clears either flag.
                override fun onSuccess(data: Boolean?) {
                    if (data == true) {
                        loading3.postValue(true)
                    } else {
                        requesting.postValue(true)
                    }
                }

            })
    }


}
