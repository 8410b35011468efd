/*
 * Holds the two required string navigation arguments, phone and sms, and rebuilds them from a
 * Bundle. fromBundle checks each key in turn and throws IllegalArgumentException when a key is
 * absent or holds null, so a returned instance always has both values.
 */
package com.evnevo.app.module.login

import android.os.Bundle
import androidx.navigation.NavArgs

data class ForgetPasswordFragmentArgs(
  val phone: String,
  val sms: String
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ForgetPasswordFragmentArgs {
      bundle.setClassLoader(ForgetPasswordFragmentArgs::class.java.classLoader)
      val __phone : String?
      if (bundle.containsKey("phone")) {
        __phone = bundle.getString("phone")
        // A key that is present but null is rejected here, for example after putString("phone",
        // null). If both keys are missing, phone is reported first.
        if (__phone == null) {
          throw IllegalArgumentException("Argument \"phone\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"phone\" is missing and does not have an android:defaultValue")
      }
      val __sms : String?
      if (bundle.containsKey("sms")) {
        __sms = bundle.getString("sms")
        if (__sms == null) {
          throw IllegalArgumentException("Argument \"sms\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"sms\" is missing and does not have an android:defaultValue")
      }
      return ForgetPasswordFragmentArgs(__phone, __sms)
    }
  }
}
