/*
 * Checks a candidate old password with the server, reusing the change-password request body with
 * an empty new password. PasswordCheckCallback delivers the answer to ok, mapping a null or false
 * response to false.
 */
package com.evnevo.app.module.setting.viewmodel

import com.evnevo.android.booster.commons.ktx.subscribeWithDefaultSchedulerTransformer
import com.evnevo.app.base.ApiServiceModel
import com.evnevo.app.base.AppBaseViewModel
import com.evnevo.app.data.ChangePasswordRequestBody

class ValidatePasswordViewModel : AppBaseViewModel() {
    fun validateOldPassword(password: String, ok: (Boolean) -> Unit) {
        ApiServiceModel.getApi()
            .checkOldPassword(
                ChangePasswordRequestBody(password, "")
            )
            .subscribeWithDefaultSchedulerTransformer(
                PasswordCheckCallback(ok)
            )
    }

    companion object
}
