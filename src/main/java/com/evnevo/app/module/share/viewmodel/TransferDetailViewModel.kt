/*
 * Holds a transfer request and its inputs, and sends the request either to a mobile recipient or
 * as a serial transfer. totalData follows transferRequest through a MediatorLiveData and sums the
 * quantities of its sales items. validateRecipient looks up recipientMobile and calls back on any
 * success. transferByMobile copies that mobile number into the request before sending it. Both
 * transfer calls do nothing while transferRequest is null.
 */
package com.evnevo.app.module.share.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.evnevo.android.booster.commons.ktx.subscribeWithDefaultSchedulerTransformer
import com.evnevo.app.base.AppBaseViewModel
import com.evnevo.app.base.BaseResponseObserver
import com.evnevo.app.base.BuyTakeServiceModel
import com.evnevo.app.data.BTDataWrapper
import com.evnevo.app.data.BTUserInfo
import com.evnevo.app.data.TransferProductRequestBody
import com.evnevo.app.data.TransferProductResponse
import com.evnevo.app.data.TransferSerialResponse

class TransferDetailViewModel : AppBaseViewModel() {
  val quantity = MutableLiveData<Int>(1)
  val recipientMobile = MutableLiveData<String>("")
  val remark = MutableLiveData<String>("")
  val transferRequest = MutableLiveData<TransferProductRequestBody>()
  /**
   * Recomputed only when transferRequest itself is set or posted, and only while totalData has an
   * active observer.
   */
  val totalData: MediatorLiveData<Int> = MediatorLiveData<Int>().also {
    it.addSource(transferRequest) { r -> sumQuantities(it, r) }
  }

  fun validateRecipient(onSuccess: () -> Unit) {
    BuyTakeServiceModel.instance.getBuyTakeApi()
      .getUser(recipientMobile.value ?: "")
      .subscribeWithDefaultSchedulerTransformer(
        RecipientCheckCallback(onSuccess)
      )
  }

  fun transferByMobile(onSuccess: (TransferProductResponse) -> Unit) {
    // This changes the current request in place without posting it, so totalData is not
    // recomputed.
    transferRequest.value?.recipientMobile = recipientMobile.value
    transferRequest.value?.let {
      BuyTakeServiceModel.instance.getBuyTakeApi()
        .transferToMobile(it)
        .subscribeWithDefaultSchedulerTransformer(
          TransferMobileCallback(onSuccess)
        )
    }
  }

  /**
   * Sends the request as it stands; unlike the mobile transfer, recipientMobile is not copied in
   * here.
   */
  fun transferToCommunity(onSuccess: (TransferSerialResponse) -> Unit) {
    transferRequest.value?.let {
      BuyTakeServiceModel.instance.getBuyTakeApi()
        .transferToSerial(it)
        .subscribeWithDefaultSchedulerTransformer(
          TransferSerialCallback(onSuccess)
        )
    }
  }

  override fun requestData() {
    // do nothing
  }

  class RecipientCheckCallback(private val callback: () -> Unit) : BaseResponseObserver<BTDataWrapper<BTUserInfo>>() {
    override fun onSuccess(data: BTDataWrapper<BTUserInfo>?) {
      // Fires even when the response body is null, so it confirms only that the lookup succeeded.
      callback.invoke()
    }
  }

  class TransferMobileCallback(private val callback: (TransferProductResponse) -> Unit) : BaseResponseObserver<BTDataWrapper<TransferProductResponse>>() {
    override fun onSuccess(data: BTDataWrapper<TransferProductResponse>?) {
      data?.body?.let { callback.invoke(it) }
    }
  }

  class TransferSerialCallback(private val callback: (TransferSerialResponse) -> Unit) : BaseResponseObserver<BTDataWrapper<TransferSerialResponse>>() {
    override fun onSuccess(data: BTDataWrapper<TransferSerialResponse>?) {
      data?.body?.let { callback.invoke(it) }
    }
  }

  companion object {
    /**
     * A null request or a null sales list gives 0. Items with quantities 2 and 3 give 5, and the
     * sum is posted asynchronously.
     */
    private val sumQuantities: (MediatorLiveData<Int>, TransferProductRequestBody?) -> Unit = {
        data, r -> data.postValue(r?.transferSales?.sumOf { item -> item.quantity } ?: 0)
    }
  }
}
