/*
 * Holds the responses of a mobile transfer and a serial transfer as LiveData, both starting null,
 * with no logic of its own.
 */
package com.evnevo.app.module.share.viewmodel

import androidx.lifecycle.MutableLiveData
import com.evnevo.app.base.AppBaseViewModel
import com.evnevo.app.data.TransferProductResponse
import com.evnevo.app.data.TransferSerialResponse

class TransferSuccessViewModel : AppBaseViewModel() {
  val productResult = MutableLiveData<TransferProductResponse>(null)
  val serialResult = MutableLiveData<TransferSerialResponse>(null)
}
