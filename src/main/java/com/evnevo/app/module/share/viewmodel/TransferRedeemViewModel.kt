/*
 * Redeems a serial number and records success in redeemed, which starts false and is only ever set
 * to true.
 */
package com.evnevo.app.module.share.viewmodel

import androidx.lifecycle.MutableLiveData
import com.evnevo.android.booster.commons.ktx.subscribeWithDefaultSchedulerTransformer
import com.evnevo.app.base.AppBaseViewModel
import com.evnevo.app.base.BaseResponseObserver
import com.evnevo.app.base.BuyTakeServiceModel
import com.evnevo.app.data.BTDataWrapper
import com.evnevo.app.data.SerialRedeemRequestBody

class TransferRedeemViewModel : AppBaseViewModel() {
  val redeemed = MutableLiveData(false)

  fun redeemSerial(serialNumber: String) {
    BuyTakeServiceModel.instance.getBuyTakeApi()
      .redeemSerial(SerialRedeemRequestBody(serialNumber))
      .subscribeWithDefaultSchedulerTransformer(object : BaseResponseObserver<BTDataWrapper<Any>>() {
        override fun onSuccess(data: BTDataWrapper<Any>?) {
          // Uses setValue, so this relies on onSuccess running on the main thread; nothing here
          // resets the flag before a later redeem.
          redeemed.value = true
        }
      })
  }

  override fun requestData() {
    // do nothing
  }
}
