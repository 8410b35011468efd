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
                // A registered number raises unregisteredMobile (the login screen then asks for the
                // password), while an unregistered one or a null answer raises registeredMobile
                // (it then sends a register code). Only true is posted; the screen clears the flag.
                override fun onSuccess(data: Boolean?) {
                    if (data == true) {
                        unregisteredMobile.postValue(true)
                    } else {
                        registeredMobile.postValue(true)
                    }
                }

            })
    }


}
