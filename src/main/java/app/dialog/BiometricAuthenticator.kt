/*
 * Shows a strong-biometric prompt as soon as an instance is constructed and sends the result to
 * the caller's callback. init builds the prompt with an executor that posts callbacks to
 * mainHandler. It then posts authenticate to a later turn of the current looper instead of calling
 * it inline. Callers can use isAvailable to check the device first.
 */
package app.dialog

import android.content.Context
import android.os.Handler
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.fragment.app.FragmentActivity
import com.BririTec.SimpleMart.R
import java.util.concurrent.Executor

class BiometricAuthenticator(fragmentActivity: FragmentActivity,callback: BiometricPrompt.AuthenticationCallback) {

     val mainHandler= Handler()

     var prompt:BiometricPrompt



      /**
       * Confirmation is turned off, so a passive biometric can succeed without an extra tap. The
       * negative button text is required when device credentials are not allowed.
       */
      fun buildPromptInfo(fragmentActivity: FragmentActivity): BiometricPrompt.PromptInfo =
         BiometricPrompt.PromptInfo.Builder()
             .setTitle(fragmentActivity.getString(R.string.app_name))
             .setDescription(fragmentActivity.getString(R.string.login_use_biological_validation))
             .setNegativeButtonText(fragmentActivity.getString(R.string.login_use_biological_validation_cancel))
             .setConfirmationRequired(false)
             .build()


    init {
 val executor = Executor { r -> mainHandler.post(r) }
         prompt=BiometricPrompt(fragmentActivity, executor, callback)

        Handler().post { prompt.authenticate(buildPromptInfo(fragmentActivity)) }

    }

    companion object {

        /**
         * Returns true only for BIOMETRIC_SUCCESS. Every other status yields false, including
         * those listed explicitly and statuses such as no enrolled biometrics.
         */
        fun isAvailable(mContext:Context): Boolean {
            val status = BiometricManager.from(mContext)
                .canAuthenticate(
                    BiometricManager.Authenticators.BIOMETRIC_STRONG
                )

            return when (status) {
                BiometricManager.BIOMETRIC_ERROR_UNSUPPORTED          -> false   // 裝置不支援
                BiometricManager.BIOMETRIC_STATUS_UNKNOWN           -> false   // 狀態未知
                BiometricManager.BIOMETRIC_SUCCESS -> true    // 可用
                else  -> false // 其他狀況也視為不可用
            }
        }
    }
}
