/*
 * Builds the navigation actions the account-settings screen can fire. One action carries a title,
 * a body text and a biometric flag to the password-validation screen. One goes to the
 * delete-content screen with no arguments. toAccountSetting hands off to a global action instead
 * of a local one.
 */
package com.evnevo.app.module.setting

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.BririTec.SimpleMart.R
import app.globalnav.GlobalDirections

class AccountSettingFragmentDirections private constructor() {
    companion object {
        fun actionAccountSettingFragmentToValidatePasswordFragment(
            title: String,
            content: String,
            fromBiological: Boolean
        ): NavDirections {
            return ActionAccountSettingFragmentToValidatePasswordFragment(title, content, fromBiological)
        }

        fun actionAccountSettingFragmentToDeleteUserContentFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_accountSettingFragment_to_deleteUserContentFragment)
        }

        fun toAccountSetting(): NavDirections {
            return GlobalDirections.openAccountSetting()
        }
    }

    /**
     * The keys written here must match the ones ValidatePasswordFragmentArgs.fromBundle reads, or
     * that parse throws on the receiving screen.
     */
    data class ActionAccountSettingFragmentToValidatePasswordFragment(
        val title: String,
        val content: String,
        val fromBiological: Boolean
    ) : NavDirections {
        override val actionId: Int = R.id.action_accountSettingFragment_to_validatePasswordFragment

        /**
         * A new Bundle is built on every read, so callers never share or change one instance.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("title", this.title)
                result.putString("content", this.content)
                result.putBoolean("fromBiological", this.fromBiological)
                return result
            }
    }
}
