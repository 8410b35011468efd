/*
 * Builds the single navigation request from the payment-fail screen to order detail, and packs
 * orderId and isSuccess into a new Bundle each time arguments is read.
 */
package com.evnevo.app.module.checkout

import android.os.Bundle
import androidx.navigation.NavDirections
import com.BririTec.SimpleMart.R

class BtPaymentFailFragmentDirections private constructor() {
  data class ActionBtPaymentFailFragmentToBtOrderDetailFragment(
    val orderId: String,
    val isSuccess: Boolean
  ) : NavDirections {
    override val actionId: Int = R.id.action_btPaymentFailFragment_to_btOrderDetailFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("orderId", this.orderId)
        result.putBoolean("isSuccess", this.isSuccess)
        return result
      }
  }

  companion object {
    /**
     * Returns the NavDirections interface, so callers never depend on the nested class.
     */
    fun actionBtPaymentFailFragmentToBtOrderDetailFragment(orderId: String, isSuccess: Boolean): NavDirections =
        ActionBtPaymentFailFragmentToBtOrderDetailFragment(orderId, isSuccess)
  }
}
