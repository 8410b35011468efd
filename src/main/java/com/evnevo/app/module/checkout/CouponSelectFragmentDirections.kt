/*
 * Builds the navigation request from coupon selection to a coupon's detail screen: the companion
 * factory wraps the coupon id and online flag in the data class, and its arguments getter packs
 * them into a new Bundle on each read.
 */
package com.evnevo.app.module.checkout

import android.os.Bundle
import androidx.navigation.NavDirections
import com.BririTec.SimpleMart.R

class CouponSelectFragmentDirections {
  data class ActionToMyCouponDetail(
    val couponId: String,
    val couponIsOnline: Boolean
  ) : NavDirections {
    override val actionId: Int = R.id.action_couponSelectFragment_to_myCouponDetailFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // These key strings must match the ones the destination reads.
        result.putString("couponId", this.couponId)
        result.putBoolean("couponIsOnline", this.couponIsOnline)
        return result
      }

    override fun toString(): String =
        "ActionCouponSelectFragmentToMyCouponDetailFragment(couponId=$couponId, couponIsOnline=$couponIsOnline)"
  }

  companion object {
    fun actionToMyCouponDetail(couponId: String, couponIsOnline: Boolean): NavDirections =
        ActionToMyCouponDetail(couponId, couponIsOnline)
  }
}
