/*
 * Holds the coupon selection screen's navigation arguments and rebuilds them from a Bundle. Both
 * the "couponList" and "couponInfo" keys are required, though either may hold null. Because this
 * is a plain class with an array field, it writes its own equals, hashCode and toString.
 */
package com.evnevo.app.module.checkout

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import com.evnevo.app.data.BTCoupon

import java.io.Serializable

class CouponSelectFragmentArgs(
        val couponList: Array<BTCoupon>?,
        val couponInfo: BTCoupon?
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CouponSelectFragmentArgs {
            // The class loader is set first so that BTCoupon parcelables can be recreated.
            bundle.setClassLoader(CouponSelectFragmentArgs::class.java.classLoader)
            val __couponList : Array<BTCoupon>?
            if (bundle.containsKey("couponList")) {
                // The array comes back as a Parcelable array, so each element is cast into a new
                // Array<BTCoupon>. Any element that is not a BTCoupon throws ClassCastException.
                val __array = bundle.getParcelableArray("couponList")
                __couponList = if (__array != null) {
                    Array(__array.size) {
                            complexType -> __array[complexType] as BTCoupon
                    }
                } else {
                    null
                }
            } else {
                throw IllegalArgumentException("Required argument \"couponList\" is missing " +
                        "and does not have an android:defaultValue")
            }
            val __couponInfo : BTCoupon?
            if (bundle.containsKey("couponInfo")) {
                if (Parcelable::class.java.isAssignableFrom(BTCoupon::class.java) ||
                        Serializable::class.java.isAssignableFrom(BTCoupon::class.java)) {
                    __couponInfo = bundle.get("couponInfo") as BTCoupon?
                } else {
                    throw UnsupportedOperationException(BTCoupon::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"couponInfo\" is missing " +
                        "and does not have an android:defaultValue")
            }
            return CouponSelectFragmentArgs(__couponList, __couponInfo)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Classes must match exactly, so a subclass instance never equals this one.
        if (other?.javaClass != javaClass) return false

        other as CouponSelectFragmentArgs

        if (couponList != other.couponList) return false
        if (couponInfo != other.couponInfo) return false

        return true
    }

    override fun hashCode(): Int {
        // The array's content hash and couponInfo's hash are combined with the multiply-by-31
        // step, and a null field contributes 0.
        var result = couponList?.contentHashCode() ?: 0
        result = 31 * result + (couponInfo?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // contentToString prints the coupons themselves rather than the array's identity.
        return "CouponSelectFragmentArgs(couponList=${couponList?.contentToString()}, couponInfo=$couponInfo)"
    }
}
