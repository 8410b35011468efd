/*
 * Drives the points center: a membership card plus a filtered list of point records. requestData
 * loads only the card. The history loads through selectTab or loadPointHistory, which send
 * pointType, tabIndex and keyword as query strings. The card response is reshaped before posting
 * so that a copy of the main card heads its own secondaryCard list.
 */
package com.evnevo.app.module.personal.viewmodel

import androidx.lifecycle.MutableLiveData
import com.evnevo.android.booster.commons.ktx.subscribeWithDefaultSchedulerTransformer
import com.evnevo.app.base.ApiServiceModel
import com.evnevo.app.base.AppBaseViewModel
import com.evnevo.app.base.NetworkErrorObserver
import com.evnevo.app.data.MembershipCard
import com.evnevo.app.data.PointRecordInfo

class PointCenterViewModel : AppBaseViewModel() {
    companion object {
    }

    /**
     * Initial filters are an empty keyword, a fixed period label, pointType 1 and tab 1.
     */
    var keyword = MutableLiveData("")
    var periodLabel = MutableLiveData("最近一個月")
    var pointType = MutableLiveData(1)
    var tabIndex = MutableLiveData(1)
    var pointRecords = MutableLiveData<List<PointRecordInfo>>()
    var membershipCard = MutableLiveData<MembershipCard>()
    val cardSnapshot = MutableLiveData<MembershipCard>()

    private fun loadMembershipCard() {
        ApiServiceModel.api.getMemberCard()
            .subscribeWithDefaultSchedulerTransformer(
                object : NetworkErrorObserver<MembershipCard>(true) {
                    override fun onSuccess(data: MembershipCard?) {
                        // A null response posts nothing, and the previous card stays.
                        data?.run {
                            membershipCard.postValue(
                                MembershipCard(data.cardNo, data.pointsAmt, data.bonusAmt, data.expiringType, data.expiringDate, data.expiringPoints, data.pointTransfer, ArrayList()).apply {
                                    setMainCard(true)
                                }.also { it2 ->
                                    // 將主卡塞進次卡
                                    data.secondaryCard.add(0, it2)
                                }.let {
                                    data
                                }
                            )
                        }
                    }
                }
            )
    }

    fun loadPointHistory() {
        // All three values are turned into strings, so a null value would be sent as "null".
        ApiServiceModel.api.pointHistory(pointType.value.toString(), tabIndex.value.toString(), keyword.value.toString())
            .subscribeWithDefaultSchedulerTransformer(
                object : NetworkErrorObserver<List<PointRecordInfo>>() {
                    override fun onSuccess(data: List<PointRecordInfo>?) {
                        // Uses setValue, so this callback must run on the main thread; a null
                        // response clears the list.
                        pointRecords.value = data
                    }
                }
            )
    }

    fun selectTab(pos: Int) {
        // setValue updates at once, so the history request that follows already reads the new tab.
        tabIndex.value = pos
        loadPointHistory()
    }

    override fun requestData() {
        loadMembershipCard()
    }
}
