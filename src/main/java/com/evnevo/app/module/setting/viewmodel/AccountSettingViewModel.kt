/*
 * Holds the account-settings screen's state as LiveData fields and runs its actions. Two fields
 * are seeded from AppPreferences when the model is created, and the others are filled only by
 * network replies. Each request subscribes through subscribeWithDefaultSchedulerTransformer with a
 * NetworkErrorObserver and writes its outcome with setValue. LiveData requires setValue to run on
 * the main thread. The navigation helpers take any View in the fragment so they can find its
 * NavController.
 */
package com.evnevo.app.module.setting.viewmodel

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.navigation.findNavController
import com.BririTec.SimpleMart.R
import com.evnevo.android.booster.commons.ktx.getString
import com.evnevo.android.booster.commons.ktx.subscribeWithDefaultSchedulerTransformer
import com.evnevo.app.AppPreferences
import com.evnevo.app.base.ApiServiceModel
import com.evnevo.app.base.AppBaseViewModel
import com.evnevo.app.base.NetworkErrorObserver
import com.evnevo.app.data.ChangeNotificationStatusInfo
import com.evnevo.app.data.ChangeNotificationStatusRequestBody
import com.evnevo.app.module.setting.AccountSettingFragmentDirections

class AccountSettingViewModel : AppBaseViewModel() {
    val logoutResult = MutableLiveData<Boolean>()
    val deleteCheckResult = MutableLiveData<Boolean>()
    /**
     * Read once at construction, and nothing in this class updates it afterwards.
     */
    val biometricEnabled = MutableLiveData(AppPreferences.isOpenBiologicalValidation)
    /**
     * A notification value of 1 means enabled. A missing userInfo, or any other value, gives
     * false.
     */
    val notificationEnabled = MutableLiveData(AppPreferences.userInfo?.notification == 1)

    fun changeNotificationStatus2(isOpen: Boolean) {
        ApiServiceModel
            .api
            .changeNotificationStatus(ChangeNotificationStatusRequestBody(if (isOpen) 1 else 0))
            .subscribeWithDefaultSchedulerTransformer(
                object : NetworkErrorObserver<ChangeNotificationStatusInfo?>() {
                    override fun onSuccess(data: ChangeNotificationStatusInfo?) {
                        // The shown state follows the server's reply, not the requested isOpen,
                        // and a null reply shows as off. On failure only the base handler runs, so
                        // the value stays as it was.
                        notificationEnabled.setValue(data?.notification == 1)
                    }
                }
            )
    }

    fun navigateToChangePassword(view: View) {
        view.findNavController().navigate(
            AccountSettingFragmentDirections.actionAccountSettingFragmentToValidatePasswordFragment(
                "",
                getString(R.string.password_change_enter_old),
                false
            )
        )
    }

    fun checkDeleteStatus() {
        ApiServiceModel
            .api
            .deleteCheck()
            .subscribeWithDefaultSchedulerTransformer(
                object : NetworkErrorObserver<Boolean?>() {
                    override fun onSuccess(data: Boolean?) {
                        // A null reply counts as false.
                        deleteCheckResult.setValue(data ?: false)
                    }

                    // This replaces the base failure handling without calling super. A failed
                    // request therefore looks the same to observers as a false reply.
                    override fun onFailure(code: String, title: String, msg: String?) {
                        deleteCheckResult.setValue(false)
                    }
                }
            )
    }

    fun logout2() {
        ApiServiceModel
            .api
            .logout()
            .subscribeWithDefaultSchedulerTransformer(
                object : NetworkErrorObserver<Any?>() {
                    override fun onFailure(code: String, title: String, msg: String?) {
                        // super runs first so the base failure handling still happens before
                        // observers see false.
                        super.onFailure(code, title, msg)
                        logoutResult.setValue(false)
                    }

                    override fun onSuccess(data: Any?) {
                        logoutResult.setValue(true)
                    }
                }
            )
    }

    fun navigateToDeleteAccount(view: View) {
        view.findNavController().navigate(AccountSettingFragmentDirections.actionAccountSettingFragmentToDeleteUserContentFragment())
    }

    fun showBiometricPrompt(view: View) {
        view.findNavController().navigate(
            AccountSettingFragmentDirections.actionAccountSettingFragmentToValidatePasswordFragment(
                getString(R.string.password_validation_title),
                getString(R.string.password_validation_enter),
                true
            )
        )
    }

    companion object
}
