package com.evnevo.app.module.memberShipCardManager.viewmodel

import androidx.lifecycle.MutableLiveData
import com.evnevo.app.base.AppBaseViewModel

class MembershipCardBindCardScanViewModel: AppBaseViewModel() {
    private var scannedCardNo = MutableLiveData("")

    /**
     * Returns the mutable holder itself, so callers can write the scanned number into it.
     */
    fun getScannedCardNo() = scannedCardNo

    companion object {
    }

    override fun requestData() {
    }
}
