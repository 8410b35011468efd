/*
 * Supplies the two navigation requests leaving the payment success screen: one to order detail,
 * carrying the order id and success flag in a Bundle built fresh on each read, and one to the take
 * screen, which passes no arguments.
 */
package com.evnevo.app.module.checkout

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.BririTec.SimpleMart.R

class PaymentSuccessFragmentDirections {
  data class ActionToOrderDetail(
    val orderId: String,
    val isSuccess: Boolean
  ) : NavDirections {
    override val actionId: Int = R.id.action_btPaymentSuccessFragment_to_btOrderDetailFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("orderId", this.orderId)
        result.putBoolean("isSuccess", this.isSuccess)
        return result
      }

    override fun toString(): String =
        "ActionBtPaymentSuccessFragmentToBtOrderDetailFragment(orderId=$orderId, isSuccess=$isSuccess)"
  }

  companion object {
    /**
     * ActionOnlyNavDirections carries only the action id, so its arguments Bundle is empty.
     */
    fun actionToButTake(): NavDirections =
        ActionOnlyNavDirections(R.id.action_btPaymentSuccessFragment_to_butTakeFragment)

    fun actionToOrderDetail(orderId: String, isSuccess: Boolean): NavDirections =
        ActionToOrderDetail(orderId, isSuccess)
  }
}
