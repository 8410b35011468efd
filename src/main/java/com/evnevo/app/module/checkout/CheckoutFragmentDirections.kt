/*
 * Builds navigation requests from the checkout screen to the coupon, delivery, invoice, group-buy
 * consignee and payment selection destinations, plus four shared actions that GlobalDirections
 * builds. Each nested data class holds its arguments and a fixed action id. Its arguments getter
 * turns each object argument into a Bundle entry, checking at runtime whether that argument's
 * class implements Parcelable or Serializable. The companion functions are the entry points and
 * return NavDirections, so callers never name the nested types. Nothing is cached: every read of
 * arguments builds a new Bundle, and a type that implements neither interface fails at that read
 * with UnsupportedOperationException.
 */
package com.evnevo.app.module.checkout

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.globalnav.GlobalDirections
import com.BririTec.SimpleMart.R
import com.evnevo.app.data.BTCoupon
import com.evnevo.app.data.CartType
import com.evnevo.app.data.CreditInfo
import com.evnevo.app.data.GroupBuyConsigneeInfo
import com.evnevo.app.data.InvoiceType
import com.evnevo.app.data.OrderInfo
import com.evnevo.app.data.OrderSyncResponse
import com.evnevo.app.data.PaymentInfo
import com.evnevo.app.data.ShelvesInfo
import com.evnevo.app.data.UserDeliverAddress
import com.evnevo.app.data.WebViewOpenInfo
import java.io.Serializable

class CheckoutFragmentDirections private constructor() {
  /**
   * Uses the same Bundle keys as the coupon action in BtCheckoutFragmentDirections but carries
   * this screen's own action id, so the two are not interchangeable.
   */
  data class ActionCheckoutFragmentToCouponSelectFragment(
    val couponList: Array<BTCoupon>?,
    val couponInfo: BTCoupon?
  ) : NavDirections {
    override val actionId: Int = R.id.action_checkoutFragment_to_couponSelectFragment

    override val arguments: Bundle
      /**
       * The suppression covers the casts below, which Kotlin cannot prove valid from the static
       * type; the isAssignableFrom check decides at runtime which cast is reached.
       */
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        result.putParcelableArray("couponList", this.couponList)
        // If BTCoupon implemented both interfaces, the Parcelable branch would win because it is
        // checked first.
        if (Parcelable::class.java.isAssignableFrom(BTCoupon::class.java)) {
          result.putParcelable("couponInfo", this.couponInfo as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(BTCoupon::class.java)) {
          result.putSerializable("couponInfo", this.couponInfo as Serializable?)
        } else {
          throw UnsupportedOperationException(BTCoupon::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  data class ActionCheckoutFragmentToDeliverySelectFragment(
    val deliverAddress: UserDeliverAddress?
  ) : NavDirections {
    override val actionId: Int = R.id.action_checkoutFragment_to_deliverySelectFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // A null deliverAddress is still written, as a null value under "deliverAddress", since
        // the branch depends only on the UserDeliverAddress class.
        if (Parcelable::class.java.isAssignableFrom(UserDeliverAddress::class.java)) {
          result.putParcelable("deliverAddress", this.deliverAddress as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(UserDeliverAddress::class.java)) {
          result.putSerializable("deliverAddress", this.deliverAddress as Serializable?)
        } else {
          throw UnsupportedOperationException(UserDeliverAddress::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  data class ActionCheckoutFragmentToInvoiceSelectFragment(
    val invoiceType: InvoiceType?
  ) : NavDirections {
    override val actionId: Int = R.id.action_checkoutFragment_to_invoiceSelectFragment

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

  data class ActionCheckoutFragmentToGroupBuyConsigneeFragment(
    val groupBuyInfo: GroupBuyConsigneeInfo?
  ) : NavDirections {
    override val actionId: Int = R.id.action_checkoutFragment_to_groupBuyConsigneeFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // For example, if GroupBuyConsigneeInfo is Parcelable, a value g yields a Bundle with one
        // entry, "groupBuyInfo" = g.
        if (Parcelable::class.java.isAssignableFrom(GroupBuyConsigneeInfo::class.java)) {
          result.putParcelable("groupBuyInfo", this.groupBuyInfo as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(GroupBuyConsigneeInfo::class.java)) {
          result.putSerializable("groupBuyInfo", this.groupBuyInfo as Serializable?)
        } else {
          throw UnsupportedOperationException(GroupBuyConsigneeInfo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  data class ActionCheckoutFragmentToPaymentSelectFragment(
    val paymentInfo: PaymentInfo?,
    val creditInfo: CreditInfo?,
    val paymentList: Array<PaymentInfo>?
  ) : NavDirections {
    override val actionId: Int = R.id.action_checkoutFragment_to_paymentSelectFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // For example, paymentInfo p with creditInfo and paymentList both null yields
        // "paymentInfo" = p, "creditInfo" = null and "paymentList" = null, so all three keys are
        // present.
        if (Parcelable::class.java.isAssignableFrom(PaymentInfo::class.java)) {
          result.putParcelable("paymentInfo", this.paymentInfo as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PaymentInfo::class.java)) {
          result.putSerializable("paymentInfo", this.paymentInfo as Serializable?)
        } else {
          throw UnsupportedOperationException(PaymentInfo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // This check runs only if the PaymentInfo check above did not throw, so a failing
        // PaymentInfo hides any problem with CreditInfo.
        if (Parcelable::class.java.isAssignableFrom(CreditInfo::class.java)) {
          result.putParcelable("creditInfo", this.creditInfo as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CreditInfo::class.java)) {
          result.putSerializable("creditInfo", this.creditInfo as Serializable?)
        } else {
          throw UnsupportedOperationException(CreditInfo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putParcelableArray("paymentList", this.paymentList)
        return result
      }
  }

  companion object {
    fun actionCheckoutFragmentToCouponSelectFragment(couponList: Array<BTCoupon>?, couponInfo: BTCoupon?):
        NavDirections = ActionCheckoutFragmentToCouponSelectFragment(couponList, couponInfo)

    fun actionCheckoutFragmentToDeliverySelectFragment(deliverAddress: UserDeliverAddress?): NavDirections =
        ActionCheckoutFragmentToDeliverySelectFragment(deliverAddress)

    fun actionCheckoutFragmentToGroupBuyConsigneeFragment(groupBuyInfo: GroupBuyConsigneeInfo?): NavDirections =
        ActionCheckoutFragmentToGroupBuyConsigneeFragment(groupBuyInfo)

    fun actionCheckoutFragmentToInvoiceSelectFragment(invoiceType: InvoiceType?): NavDirections =
        ActionCheckoutFragmentToInvoiceSelectFragment(invoiceType)

    fun actionCheckoutFragmentToPaymentSelectFragment(
      paymentInfo: PaymentInfo?,
      creditInfo: CreditInfo?,
      paymentList: Array<PaymentInfo>?
    ): NavDirections = ActionCheckoutFragmentToPaymentSelectFragment(paymentInfo, creditInfo, paymentList)

    /**
     * Same delegation as the web-view action in BtCheckoutFragmentDirections: the result comes
     * entirely from GlobalDirections.openAppWebView.
     */
    fun actionGlobalWebView(openInfo: WebViewOpenInfo, enableMargin: Boolean): NavDirections =
        GlobalDirections.openAppWebView(openInfo, enableMargin)

    /**
     * Passes cartType and shelvesInfo unchanged to GlobalDirections.openCheckout; the returned
     * directions carry that function's action id, not one from R in this class.
     */
    fun actionGlobalCart(cartType: CartType, shelvesInfo: ShelvesInfo?): NavDirections =
        GlobalDirections.openCheckout(cartType, shelvesInfo)

    /**
     * Passes isCancel, orderInfo and orderSyncResponse straight to
     * GlobalDirections.openPaymentFail in the same order.
     */
    fun actionGlobalOrderSync(
      isCancel: Boolean,
      orderInfo: OrderInfo?,
      orderSyncResponse: OrderSyncResponse?
    ): NavDirections = GlobalDirections.openPaymentFail(isCancel, orderInfo, orderSyncResponse)

    /**
     * Forwards to GlobalDirections.openPaymentSuccess; orderInfo and shareText may be null here,
     * and that function decides how they are stored.
     */
    fun actionGlobalOrderShare(orderInfo: OrderInfo?, shareText: String?, isGroupShelves: Boolean): NavDirections =
        GlobalDirections.openPaymentSuccess(orderInfo, shareText, isGroupShelves)
  }
}
