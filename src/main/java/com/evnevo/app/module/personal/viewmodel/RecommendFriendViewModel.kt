/*
 * Fetches the user's referral details once through loadReferrer and exposes them as LiveData for a
 * recommend-a-friend screen. The result arrives in the observer's onSuccess, which posts the code,
 * both award texts and three flags derived from them. recommendCopy is a plain String rather than
 * LiveData, so it shows the new text only when read after that callback has run.
 */
package com.evnevo.app.module.personal.viewmodel

import androidx.lifecycle.MutableLiveData
import com.evnevo.android.booster.commons.ktx.subscribeWithDefaultSchedulerTransformer
import com.evnevo.app.base.AppBaseViewModel
import com.evnevo.app.base.BaseResponseObserver
import com.evnevo.app.base.BuyTakeServiceModel
import com.evnevo.app.data.BTDataWrapper
import com.evnevo.app.data.BTReferrerData

class RecommendFriendViewModel : AppBaseViewModel() {
  companion object

  val referrerCode = MutableLiveData("")
  var referrerAward = MutableLiveData("")
  var refereeAward = MutableLiveData("")
  var recommendCopy: String =""
  /**
   * Null until loadReferrer succeeds; then true when at least one award text is non-empty.
   */
  var hasAward = MutableLiveData<Boolean?>(null)
  var hasReferrerAward = MutableLiveData<Boolean?>(null)
  var hasRefereeAward = MutableLiveData<Boolean?>(null)

  fun loadReferrer() {
    subscribeWithDefaultSchedulerTransformer(BuyTakeServiceModel.getBuyTakeApi().getReferrer(),
      object :BaseResponseObserver<BTDataWrapper<BTReferrerData>>(){
        override fun onSuccess(data: BTDataWrapper<BTReferrerData>?) {
          val body = data?.body
          referrerCode.postValue(body?.referrerCode)
          recommendCopy= body?.recommendCopy ?:""
          // An award is posted only when the field is present, so a null award keeps the earlier
          // value.
          body?.referrerAward?.let { referrerAward.postValue(it) }
          body?.refereeAward?.let { refereeAward.postValue(it) }

          // A null or empty text counts as no award: referrerAward "" with refereeAward "10" gives
          // false and true, so hasAward becomes true.
          val hasReferrerAward = body?.referrerAward?.isNotEmpty() == true
          val hasRefereeAward = body?.refereeAward?.isNotEmpty() == true

          // The qualifier is needed because the local vals above shadow these properties.
          this@RecommendFriendViewModel.hasReferrerAward.postValue(hasReferrerAward)
          this@RecommendFriendViewModel.hasRefereeAward.postValue(hasRefereeAward)
          if (hasReferrerAward || hasRefereeAward){
            hasAward.postValue(true)
          }else{
            hasAward.postValue(false)
          }
        }
      })
  }
}
