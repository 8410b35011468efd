/*
 * Holds the card number captured by a scan as observable state, and requestData loads nothing.
 */
package com.evnevo.app.module.memberShipCardManager.viewmodel

import androidx.lifecycle.MutableLiveData
import com.evnevo.app.base.AppBaseViewModel

class MembershipCardBindCardScanViewModel: AppBaseViewModel() {
    var scannedCardNo = MutableLiveData("")


    companion object {
    }

    override fun requestData() {
    }
}
