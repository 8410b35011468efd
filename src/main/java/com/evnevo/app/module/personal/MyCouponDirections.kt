/*
 * Builds the navigation directions for leaving the coupon screen. One factory forwards a select
 * type to the shared global directions. The other creates an action that carries a coupon id and
 * an online flag. A NavDirections result is meant for a NavController, which reads its actionId
 * and arguments.
 */
package com.evnevo.app.module.personal

import android.os.Bundle

import androidx.navigation.NavDirections

import com.BririTec.SimpleMart.R

import app.globalnav.GlobalDirections

class MyCouponDirections private constructor() {
    companion object {
        fun toSelectType(selectType: Int): NavDirections = GlobalDirections.openMyCoupon(selectType)

        /**
         * 前往 我的優惠券-詳細內容頁面
         * @param couponId 優惠券ID
         * @param couponIsOnline 優惠券是否為線上
         */
        fun toMyCouponDetail(couponId: String, couponIsOnline: Boolean): NavDirections =
            ActionMyCouponToMyCouponDetail(couponId, couponIsOnline)
    }

    class ActionMyCouponToMyCouponDetail(
        val couponId: String,
        val couponIsOnline: Boolean
    ) : NavDirections {

        override val actionId: Int get() = R.id.action_myCouponFragment_to_myCouponDetailFragment

        /**
         * A fresh Bundle is built on every read. The destination receives it as its arguments, so
         * these key strings must match the argument names it declares.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("couponId", this.couponId)
            result.putBoolean("couponIsOnline", this.couponIsOnline)
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other?.javaClass != ActionMyCouponToMyCouponDetail::class.java) return false

            other as ActionMyCouponToMyCouponDetail

            if (couponId != other.couponId) return false
            if (couponIsOnline != other.couponIsOnline) return false

            return true
        }

        /**
         * Example: couponId "A" (hash 65) with couponIsOnline true (Boolean hash 1231) gives
         * 31*65+1231 = 3246. Equal actions always hash alike because equals and hashCode use the
         * same two fields.
         */
        override fun hashCode(): Int {
            var result = couponId.hashCode()
            result = 31 * result + couponIsOnline.hashCode()
            return result
        }

        override fun toString(): String = "ActionMyCouponFragmentToMyCouponDetailFragment(couponId=$couponId, couponIsOnline=$couponIsOnline)"
    }
}
