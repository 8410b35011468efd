/*
 * Builds the navigation directions for two global actions: opening an in-app web view and opening
 * a verification code input screen. Each action class holds its arguments, reports a fixed action
 * id, and packs its fields into a Bundle under fixed keys, which the destination must read back
 * under the same names. Equality and hashing cover every field, so two actions with the same
 * arguments compare equal. Callers get instances from the companion factories, which return them
 * typed as NavDirections.
 */
package app.globalnav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.BririTec.SimpleMart.R
import com.evnevo.app.data.VerifyCodeType
import com.evnevo.app.data.WebViewOpenInfo
import java.io.Serializable

class AppNavGraphDirections private constructor() {
    class AppWebViewAction(val openInfo: WebViewOpenInfo, val enableMargin: Boolean) : NavDirections {
        override val actionId: Int = R.id.action_global_appWebViewFragment
        /**
         * Because arguments is a getter, a new Bundle is built on every read, so later reads never
         * share state with an earlier bundle.
         */
        override val arguments: Bundle get() {
            val bundle = Bundle()
            // The check is made on the declared class WebViewOpenInfo. Parcelable is tried first
            // and Serializable second; if neither applies, every read of arguments throws.
            if (Parcelable::class.java.isAssignableFrom(WebViewOpenInfo::class.java)) {
                bundle.putParcelable("openInfo", this.openInfo as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(WebViewOpenInfo::class.java)) {
                bundle.putSerializable("openInfo", this.openInfo as Serializable)
            } else {
                throw UnsupportedOperationException(WebViewOpenInfo::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            bundle.putBoolean("enableMargin", this.enableMargin)
            return bundle
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Comparing javaClass means an object of any other class is never equal, even if its
            // fields match.
            if (other == null || javaClass != other.javaClass) return false
            val that = other as AppWebViewAction
            if (openInfo != that.openInfo) return false
            return enableMargin == that.enableMargin
        }

        override fun hashCode(): Int {
            // Fields are folded in with the multiplier 31, in the same order equals checks them.
            // For example, enableMargin true adds 1231 and false adds 1237 to 31 times the
            // openInfo hash.
            var result = openInfo.hashCode()
            result = 31 * result + enableMargin.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionGlobalAppWebViewFragment(openInfo=$openInfo, enableMargin=$enableMargin)"
        }
    }

    class VerifyCodeInputAction(val verifyCodeType: VerifyCodeType, val phone: String, val showNextBtn: Boolean) : NavDirections {
        override val actionId: Int = R.id.action_global_verifyCodeInputFragment
        override val arguments: Bundle get() {
            val bundle = Bundle()
            // The same Parcelable-then-Serializable choice as in AppWebViewAction is used, here
            // for VerifyCodeType.
            if (Parcelable::class.java.isAssignableFrom(VerifyCodeType::class.java)) {
                bundle.putParcelable("verifyCodeType", this.verifyCodeType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(VerifyCodeType::class.java)) {
                bundle.putSerializable("verifyCodeType", this.verifyCodeType as Serializable)
            } else {
                throw UnsupportedOperationException(VerifyCodeType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            bundle.putString("phone", phone)
            bundle.putBoolean("showNextBtn", showNextBtn)
            return bundle
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || javaClass != other.javaClass) return false
            val that = other as VerifyCodeInputAction
            if (verifyCodeType != that.verifyCodeType) return false
            if (phone != that.phone) return false
            return showNextBtn == that.showNextBtn
        }

        override fun hashCode(): Int {
            var result = verifyCodeType.hashCode()
            result = 31 * result + phone.hashCode()
            // Each field is folded in, in the same order equals compares them, so equal actions
            // always hash equally.
            return 31 * result + showNextBtn.hashCode()
        }

        override fun toString(): String {
            return "ActionGlobalVerifyCodeInputFragment(verifyCodeType=$verifyCodeType, phone=$phone, showNextBtn=$showNextBtn)"
        }
    }

    companion object {
        fun openAppWebView(openInfo: WebViewOpenInfo, enableMargin: Boolean): NavDirections = AppWebViewAction(openInfo, enableMargin)
        fun verifyCodeInput(verifyCodeType: VerifyCodeType, phone: String, showNextBtn: Boolean): NavDirections = VerifyCodeInputAction(verifyCodeType, phone, showNextBtn)
    }
}
