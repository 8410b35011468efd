/*
 * Builds the navigation actions that leave the login screen: a plain action to the password
 * screen, an action that carries an sms string to the register screen, and a hand-off to the
 * app-wide graph for the code entry screen. Callers pass the returned NavDirections to a
 * NavController, which reads actionId and arguments.
 */
package com.evnevo.app.module.login

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.globalnav.AppNavGraphDirections
import com.BririTec.SimpleMart.R
import com.evnevo.app.data.VerifyCodeType

class LoginFragmentDirections {

    companion object {
        fun toPasswordFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_loginFragment_to_passwordFragment)

        fun toRegisterFragment(sms: String): NavDirections =
            ActionToRegisterFragment(sms)

        /**
         * Delegates to AppNavGraphDirections, so the destination comes from the app-wide graph and
         * not from this screen's own actions.
         */
        fun toVerifyCodeInput(
            verifyCodeType: VerifyCodeType,
            phone: String,
            showNextBtn: Boolean
        ): NavDirections =
            AppNavGraphDirections.verifyCodeInput(verifyCodeType,phone,showNextBtn)
    }

    /**
     * Equality and hash depend only on sms. A fresh Bundle with the key "sms" is built on every
     * read of arguments.
     */
    class ActionToRegisterFragment(private val sms: String) : NavDirections {
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("sms", this.sms)
                return result
            }

        override val actionId: Int = R.id.action_loginFragment_to_registerFragment

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionToRegisterFragment) return false
            if (sms != other.sms) return false
            return true
        }

        override fun hashCode(): Int = sms.hashCode()

        override fun toString(): String = "ActionLoginFragmentToRegisterFragment(sms=$sms)"
    }
}
