/*
 * Supplies the two counts of the personal page: products owned and coupons still usable.
 * requestData sets the loading flag and then starts both requests separately. Each request posts
 * its own count when its response arrives, so the two counts may update in either order.
 */
package com.evnevo.app.module.personal.viewmodel

import androidx.lifecycle.MutableLiveData
import com.evnevo.android.booster.commons.ktx.subscribeWithDefaultSchedulerTransformer
import com.evnevo.app.AppPreferences
import com.evnevo.app.base.AppBaseViewModel
import com.evnevo.app.base.BaseResponseObserver
import com.evnevo.app.base.BuyTakeServiceModel
import com.evnevo.app.data.BTCouponResponse
import com.evnevo.app.data.BTDataWrapper
import com.evnevo.app.data.BTPageDataWrapper
import com.evnevo.app.data.CouponStatus
import com.evnevo.app.data.MyBTProduct

class PersonalViewModel : AppBaseViewModel() {
    companion object {
    }

    val productCount = MutableLiveData<Int>(0)
    val couponCount = MutableLiveData<Int>(0)

    override fun requestData() {
        // The loading flag is posted before the requests start, so observers can see it before
        // either count changes.
        setLoading()
        loadProductCount()
        loadCouponCount()
    }

    /**
     * loading comes from AppBaseViewModel and is posted, so this may run off the main thread.
     */
    private fun setLoading() = loading.postValue(true)

    private fun loadCouponCount() {
        BuyTakeServiceModel.buyTakeApi.getCouponList(status = CouponStatus.COUPON_CAN_USE.value, isShowDetail = true)
            .subscribeWithDefaultSchedulerTransformer(
                object : BaseResponseObserver<BTDataWrapper<BTCouponResponse>>() {
                    override fun onSuccess(data: BTDataWrapper<BTCouponResponse>?) {
                        // The count is remainingQuantity of the usable-coupon response, and 0 when
                        // the body or field is missing; unlike the product count, it has no login
                        // check.
                        couponCount.postValue(data?.body?.remainingQuantity ?: 0)
                    }
                }
            )
    }

    private fun loadProductCount() {
        // A logged-out user gets 0 at once and no request is made.
        if (!AppPreferences.isLogin) {
            productCount.postValue(0)
            return
        }
        BuyTakeServiceModel.buyTakeApi.getMyProduct(false)
            .subscribeWithDefaultSchedulerTransformer(
                object : BaseResponseObserver<BTPageDataWrapper<MyBTProduct>>() {
                    override fun onSuccess(data: BTPageDataWrapper<MyBTProduct>?) {
                        // A missing body or quantity also posts 0.
                        productCount.postValue(data?.body?.remainingQuantity ?: 0)
                    }
                }
            )
    }
}
