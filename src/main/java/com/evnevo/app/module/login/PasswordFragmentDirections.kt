/*
 * Builds the navigation action that carries a phone number and SMS code from the password screen
 * to the forgot-password screen. The companion factory is the only way to create the private data
 * class, and its arguments getter packs both values into a new Bundle under "phone" and "sms" on
 * every read.
 */
package com.evnevo.app.module.login

import android.os.Bundle
import androidx.navigation.NavDirections
import com.BririTec.SimpleMart.R

class PasswordFragmentDirections private constructor() {
  private data class ActionPasswordFragmentToForgetPasswordFragment(
    public val phone: String,
    public val sms: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_passwordFragment_to_forgetPasswordFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("phone", this.phone)
        result.putString("sms", this.sms)
        return result
      }
  }

  public companion object {
    public fun actionPasswordFragmentToForgetPasswordFragment(phone: String, sms: String):
        NavDirections = ActionPasswordFragmentToForgetPasswordFragment(phone, sms)
  }
}
