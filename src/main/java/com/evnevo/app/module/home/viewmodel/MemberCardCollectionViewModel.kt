/*
 * Fetches the member's card and republishes the response with a copy of the primary card added at
 * the front of its secondary card list. Observers then get a single list in which index 0 is the
 * primary card and the rest are the secondary cards.
 */
package com.evnevo.app.module.home.viewmodel

import androidx.lifecycle.MutableLiveData
import com.evnevo.android.booster.commons.ktx.subscribeWithDefaultSchedulerTransformer
import com.evnevo.app.base.ApiServiceModel
import com.evnevo.app.base.AppBaseViewModel
import com.evnevo.app.base.NetworkErrorObserver
import com.evnevo.app.data.MembershipCard

class MemberCardCollectionViewModel : AppBaseViewModel() {

  var membershipCard = MutableLiveData<MembershipCard>()

  fun loadMemberCard() {
    subscribeWithDefaultSchedulerTransformer(
      ApiServiceModel.instance.getApi().getMemberCard(),
      object : NetworkErrorObserver<MembershipCard>(false) {
        override fun onSuccess(data: MembershipCard?) {
          if (data!=null){
            // The copy gets an empty secondary list, so the primary entry does not hold the other
            // cards itself.
            val mainCard = MembershipCard(
              data.cardNo,
              data.pointsAmt,
              data.bonusAmt,
              data.expiringType,
              data.expiringDate,
              data.expiringPoints,
              data.pointTransfer,
              arrayListOf()
            )
            mainCard.setMainCard(true)
            // Changes the response's own list in place before posting it. A null response posts
            // nothing, so the previous value stays.
            data.secondaryCard.add(0,mainCard)
            membershipCard.postValue(data)
          }
        }
      }
    )
  }


  override fun requestData() {
    loadMemberCard()
  }

  companion object {

  }
}
