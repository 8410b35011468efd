/*
 * Loads the user's membership card, lists the main card first among its secondary cards, and
 * unbinds additional cards by number. requestData starts the load, and the result reaches
 * observers through membershipCard. Unbinding reports through a callback passed to each call
 * rather than through LiveData.
 */
package com.evnevo.app.module.memberShipCardManager.viewmodel

import androidx.lifecycle.MutableLiveData
import com.evnevo.android.booster.commons.ktx.subscribeWithDefaultSchedulerTransformer
import com.evnevo.app.base.ApiServiceModel
import com.evnevo.app.base.AppBaseViewModel
import com.evnevo.app.base.NetworkErrorObserver
import com.evnevo.app.data.MembershipCard
import com.evnevo.app.data.UnbindAdditionalCardRequestBody

class MembershipCardManagerViewModel : AppBaseViewModel() {
    var membershipCard = MutableLiveData<MembershipCard>()
    var unbindSuccess = MutableLiveData(false)

    private fun loadMemberCard() {
        subscribeWithDefaultSchedulerTransformer(
            ApiServiceModel.instance.getApi()
                .getMemberCard(),
            object : NetworkErrorObserver<MembershipCard>(true) {
                override fun onSuccess(data: MembershipCard?) {
                    data?.let {
                        // Copies the top-level card's fields into a new entry with an empty
                        // secondary list, so the main card appears in the list without nesting its
                        // own children.
                        val card = MembershipCard(
                            data.cardNo,
                            data.pointsAmt,
                            data.bonusAmt,
                            data.expiringType,
                            data.expiringDate,
                            data.expiringPoints,
                            data.pointTransfer,
                            arrayListOf(),
                        )
                        // The flag lets list consumers tell the main card apart from the bound
                        // additional cards.
                        card.setMainCard(true)
                        // Inserting at index 0 changes the received list in place; for example,
                        // [A, B] becomes [main, A, B].
                        data.secondaryCard.add(
                            0,
                            card
                        )
                        // postValue is valid from any thread. A null response posts nothing, so
                        // observers keep the previous card.
                        membershipCard.postValue(data)
                    }
                }
            }
        )
    }


    fun unbindCard(cardNo: String, isOk:(Boolean)->Unit) {
        subscribeWithDefaultSchedulerTransformer(
            ApiServiceModel.instance.getApi()
                .unbindAdditionalCard(UnbindAdditionalCardRequestBody(cardNo)),
            UnbindCardCallback(isOk)
        )
    }

    class UnbindCardCallback(private val callback: (success: Boolean) -> Unit) :
        NetworkErrorObserver<Boolean>(true) {
        /**
         * A null payload leaves the callback uncalled.
         */
        override fun onSuccess(data: Boolean?) {
            data?.let {
                callback.invoke(data)
            }
        }

        /**
         * Both error paths keep the base handling, then report false so the caller still gets an
         * answer.
         */
        override fun onError(e: Throwable) {
            super.onError(e)
            callback.invoke(false)
        }

        override fun onFailure(code: String, title: String, msg: String?) {
            super.onFailure(code, title, msg)
            callback.invoke(false)
        }
    }
    override fun requestData() {
        loadMemberCard()
    }

    companion object {
    }
}
