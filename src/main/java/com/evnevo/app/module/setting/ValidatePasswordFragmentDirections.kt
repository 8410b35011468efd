/*
 * Builds the single action from password validation to setting a new password. It passes the old
 * password to the next screen in the Bundle under the key oldPassword.
 */
package com.evnevo.app.module.setting

import android.os.Bundle
import androidx.navigation.NavDirections
import com.BririTec.SimpleMart.R

class ValidatePasswordFragmentDirections private constructor() {
    companion object {
        fun actionToSetNewPassword(oldPassword: String): NavDirections {
            return ActionValidatePasswordFragmentToSetNewPasswordFragment(oldPassword)
        }
    }

    data class ActionValidatePasswordFragmentToSetNewPasswordFragment(
        val oldPassword: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_validatePasswordFragment_to_setNewPasswordFragment

        /**
         * The key name must match whatever the set-new-password screen reads, and a new Bundle is
         * made on each access.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("oldPassword", this.oldPassword)
                return result
            }
    }
}
