/*
 * Fetches a single coupon by the id held in couponId and exposes the result as LiveData, so
 * couponId must be set before loadCoupon is called.
 */
package com.evnevo.app.module.personal.viewmodel

import androidx.lifecycle.MutableLiveData
import com.evnevo.android.booster.commons.ktx.subscribeWithDefaultSchedulerTransformer
import com.evnevo.app.base.AppBaseViewModel
import com.evnevo.app.base.BaseResponseObserver
import com.evnevo.app.base.BuyTakeServiceModel
import com.evnevo.app.data.BTCoupon
import com.evnevo.app.data.BTDataWrapper

class MyCouponDetailViewModel : AppBaseViewModel() {
    companion object {

    }

    var couponId = MutableLiveData<String>()
    var coupon: MutableLiveData<BTCoupon?> = MutableLiveData()

    fun loadCoupon() {
        // An unset couponId has a null value, and toString() turns it into the text "null".
        BuyTakeServiceModel.buyTakeApi.getCoupon(couponId.value.toString())
            .subscribeWithDefaultSchedulerTransformer(
                object : BaseResponseObserver<BTDataWrapper<BTCoupon>>() {
                    override fun onSuccess(data: BTDataWrapper<BTCoupon>?) {
                        // A null wrapper or body clears coupon; setValue requires this callback to
                        // run on the main thread.
                        coupon.value = data?.body
                    }
                }
            )
    }

    override fun requestData() {

    }
}
