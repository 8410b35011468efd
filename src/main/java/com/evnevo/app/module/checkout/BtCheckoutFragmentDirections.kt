/*
 * Builds navigation requests that leave the checkout screen for the coupon, invoice, payment and
 * order-detail destinations, or that hand off to shared actions in GlobalDirections. Each nested
 * data class pairs a fixed action id from R with the values it was built from, and turns them into
 * a Bundle only when arguments is read. Callers use the companion functions, which return the
 * NavDirections interface, and pass the result to navigation, which reads actionId and arguments.
 * No state is shared between calls, and each read of arguments builds a new Bundle.
 */
package com.evnevo.app.module.checkout

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.globalnav.GlobalDirections
import com.BririTec.SimpleMart.R
import com.evnevo.app.data.BTCoupon
import com.evnevo.app.data.BTSync
import com.evnevo.app.data.CreditInfo
import com.evnevo.app.data.InvoiceType
import com.evnevo.app.data.PaymentInfo
import com.evnevo.app.data.WebViewOpenInfo
import java.io.Serializable

/**
 * The private constructor means this class is never instantiated, so only its nested types and
 * companion are used.
 */
class BtCheckoutFragmentDirections private constructor() {
  /**
   * Because couponList is an array, the data-class equals and hashCode compare it by reference, so
   * two instances whose arrays hold equal contents are not equal.
   */
  data class ActionBtCheckoutFragmentToCouponSelectFragment(
    val couponList: Array<BTCoupon>?,
    val couponInfo: BTCoupon?
  ) : NavDirections {
    override val actionId: Int = R.id.action_btCheckoutFragment_to_couponSelectFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The array is stored as it is under "couponList"; a null list writes null under the key
        // rather than leaving the key out.
        result.putParcelableArray("couponList", this.couponList)
        // The check runs on the BTCoupon class, not on the value, so a null couponInfo still takes
        // a branch and is stored as null. The exception fires only when arguments is read, not
        // when the object is built.
        if (Parcelable::class.java.isAssignableFrom(BTCoupon::class.java)) {
          result.putParcelable("couponInfo", this.couponInfo as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(BTCoupon::class.java)) {
          result.putSerializable("couponInfo", this.couponInfo as Serializable?)
        } else {
          // An enum type would never reach this line, because Kotlin enums extend java.lang.Enum,
          // which implements Serializable, so they take the branch above.
          throw UnsupportedOperationException(BTCoupon::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  data class ActionBtCheckoutFragmentToBtOrderDetailFragment(
    val orderId: String,
    val isSuccess: Boolean
  ) : NavDirections {
    override val actionId: Int = R.id.action_btCheckoutFragment_to_btOrderDetailFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // For example, orderId "A1" with isSuccess true gives a Bundle holding "orderId" = "A1"
        // and "isSuccess" = true.
        result.putString("orderId", this.orderId)
        result.putBoolean("isSuccess", this.isSuccess)
        return result
      }
  }

  data class ActionBtCheckoutFragmentToInvoiceSelectFragment(
    val invoiceType: InvoiceType?
  ) : NavDirections {
    override val actionId: Int = R.id.action_btCheckoutFragment_to_invoiceSelectFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(InvoiceType::class.java)) {
          result.putParcelable("invoiceType", this.invoiceType as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(InvoiceType::class.java)) {
          result.putSerializable("invoiceType", this.invoiceType as Serializable?)
        } else {
          throw UnsupportedOperationException(InvoiceType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  data class ActionBtCheckoutFragmentToPaymentSelectFragment(
    val paymentInfo: PaymentInfo?,
    val creditInfo: CreditInfo?,
    val paymentList: Array<PaymentInfo>?
  ) : NavDirections {
    override val actionId: Int = R.id.action_btCheckoutFragment_to_paymentSelectFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // PaymentInfo is checked before CreditInfo, so if PaymentInfo matched neither interface,
        // the exception is thrown before creditInfo is looked at.
        if (Parcelable::class.java.isAssignableFrom(PaymentInfo::class.java)) {
          result.putParcelable("paymentInfo", this.paymentInfo as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PaymentInfo::class.java)) {
          result.putSerializable("paymentInfo", this.paymentInfo as Serializable?)
        } else {
          throw UnsupportedOperationException(PaymentInfo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(CreditInfo::class.java)) {
          result.putParcelable("creditInfo", this.creditInfo as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CreditInfo::class.java)) {
          result.putSerializable("creditInfo", this.creditInfo as Serializable?)
        } else {
          throw UnsupportedOperationException(CreditInfo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The "paymentList" entry is written last and only after both object checks pass; a null
        // list is written as null.
        result.putParcelableArray("paymentList", this.paymentList)
        return result
      }
  }

  companion object {
    fun actionBtCheckoutFragmentToBtOrderDetailFragment(orderId: String, isSuccess: Boolean): NavDirections =
        ActionBtCheckoutFragmentToBtOrderDetailFragment(orderId, isSuccess)

    fun actionBtCheckoutFragmentToCouponSelectFragment(couponList: Array<BTCoupon>?, couponInfo: BTCoupon?):
        NavDirections = ActionBtCheckoutFragmentToCouponSelectFragment(couponList, couponInfo)

    fun actionBtCheckoutFragmentToInvoiceSelectFragment(invoiceType: InvoiceType?): NavDirections =
        ActionBtCheckoutFragmentToInvoiceSelectFragment(invoiceType)

    fun actionBtCheckoutFragmentToPaymentSelectFragment(
      paymentInfo: PaymentInfo?,
      creditInfo: CreditInfo?,
      paymentList: Array<PaymentInfo>?
    ): NavDirections = ActionBtCheckoutFragmentToPaymentSelectFragment(paymentInfo, creditInfo, paymentList)

    /**
     * Returns whatever GlobalDirections.openAppWebView builds, so the action id and argument keys
     * come from that function, not from this class.
     */
    fun actionGlobalWebView(openInfo: WebViewOpenInfo, enableMargin: Boolean): NavDirections =
        GlobalDirections.openAppWebView(openInfo, enableMargin)

    /**
     * Passes isCancel and orderSyncResponse unchanged and in the same order to
     * GlobalDirections.openBtPaymentFail.
     */
    fun actionGlobalBtOrderSync(isCancel: Boolean, orderSyncResponse: BTSync?): NavDirections =
        GlobalDirections.openBtPaymentFail(isCancel, orderSyncResponse)
  }
}
