package com.evnevo.app.data

/**
 * value is the status query of the coupon list. The first three follow the tabs of my coupons
 * (all, usable, used); see MyCouponViewModel.couponStatuses.
 */
enum class CouponStatus(val value: String) {
    COUPON_ALL("all"),
    COUPON_CAN_USE("usable"),
    COUPON_USED("used"),
    COUPON_CHECKOUT("checkout")
}
