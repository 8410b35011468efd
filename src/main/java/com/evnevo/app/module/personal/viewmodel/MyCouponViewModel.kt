/*
 * Lists the user's coupons filtered by a status chosen from the selected tab. The view sets the
 * tab and then calls loadCoupons, which maps the tab to a CouponStatus in enum order and replaces
 * coupons with the detail list of the response.
 */
package com.evnevo.app.module.personal.viewmodel

import androidx.lifecycle.MutableLiveData
import com.evnevo.android.booster.commons.ktx.subscribeWithDefaultSchedulerTransformer
import com.evnevo.app.base.AppBaseViewModel
import com.evnevo.app.base.BaseResponseObserver
import com.evnevo.app.base.BuyTakeServiceModel
import com.evnevo.app.data.BTCoupon
import com.evnevo.app.data.BTCouponResponse
import com.evnevo.app.data.BTDataWrapper
import com.evnevo.app.data.CouponStatus

class MyCouponViewModel : AppBaseViewModel() {
    companion object {
        /**
         * Enum order decides which tab asks for which status.
         */
        val couponStatuses = enumValues<CouponStatus>()
    }

    var tabIndex = MutableLiveData(0)
    var coupons = MutableLiveData<List<BTCoupon>>()

    override fun requestData() {

    }

    fun loadCoupons() {
        // Tabs 0 and 1 both map to couponStatuses[0], and tab n above 1 maps to entry n-1, so tab
        // 2 uses couponStatuses[1]; an index past the end throws ArrayIndexOutOfBoundsException.
        var index = tabIndex.value?:0
        if (index > 0) {
            index -= 1
        }
        val status = couponStatuses[index].value
        BuyTakeServiceModel.buyTakeApi.getCouponList(status = status, isShowDetail = true)
            .subscribeWithDefaultSchedulerTransformer(
                object : BaseResponseObserver<BTDataWrapper<BTCouponResponse>>() {
                    override fun onSuccess(data: BTDataWrapper<BTCouponResponse>?) {
                        // A missing body or detail sets coupons to null.
                        coupons.value = data?.body?.detail
                    }
                }
            )
    }

    fun setTabIndex(pos: Int) {
        // Setting the tab does not reload the list; loadCoupons must be called after it.
        tabIndex.value = pos
    }
}
