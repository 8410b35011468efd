/*
 * Loads the member's card, then that card's transaction records one month at a time, in pages of
 * 40. Records are cached in a nested map keyed by card number and month. requestData starts the
 * chain: loadMembershipCard sets memberId and lastCardNo, then calls loadRecords. onMonthClick
 * moves recordDate between the month of 90 days ago and correctMonth. loadRecords answers from the
 * cache when it can; otherwise it works out the next page from the cached count and appends each
 * response to the cache.
 */
package com.evnevo.app.module.personal.viewmodel

import android.util.Log
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import com.evnevo.android.booster.commons.ktx.subscribeWithDefaultSchedulerTransformer
import com.evnevo.app.AppPreferences
import com.evnevo.app.base.ApiServiceModel
import com.evnevo.app.base.AppBaseViewModel
import com.evnevo.app.base.NetworkErrorObserver
import com.evnevo.app.base.TransactionServiceModel
import com.evnevo.app.data.GetTransactionListRequestBody
import com.evnevo.app.data.MembershipCard
import com.evnevo.app.data.TransactionRecordData
import com.evnevo.app.data.TransactionRecordDate
import com.evnevo.app.data.TransactionRecordList
import java.text.SimpleDateFormat
import java.util.Calendar

class TransactionRecordViewModel : AppBaseViewModel() {
    /**
     * Records per card number, then per month, in the order pages arrived; null until the first
     * successful load builds it level by level.
     */
    var recordCache: MutableMap<String, MutableMap<String, MutableList<TransactionRecordList>>>? =
        null

    var pageData: TransactionRecordData? = null
    /**
     * Holds "card/month" of the request that produced pageData, so its totalPage limit applies
     * only while that same card and month are selected.
     */
    private var pageDataKey = ""
    var recordsLoaded: MutableLiveData<Boolean> = MutableLiveData(false)

    var lastCardNo = ""
    var pageNumber = MutableLiveData(1)
    var memberId = ""
    val cardNo: String get() = lastCardNo
    fun setCardNo(cardNo: String) { lastCardNo = cardNo }
    /**
     * cardNoLive and recordMonthLive receive the card and month of the latest successful response;
     * loadRecords compares them with the current selection to skip a reload.
     */
    var cardNoLive = MutableLiveData<String>()
    val recordDate = TransactionRecordDate()
    var lastClickType = ""
    val plusEnabled = ObservableBoolean(false)
    val minusEnabled = ObservableBoolean(true)
    val hasRecords = MutableLiveData(false)

    //會員交易紀錄清單
    var recordList: MutableLiveData<List<TransactionRecordList>> =
        MutableLiveData<List<TransactionRecordList>>()

    /**
     * Posted with recordCache after each successful load; loadRecords sizes the next page request
     * from this value.
     */
    var recordCacheLive = MutableLiveData<MutableMap<String, MutableMap<String, MutableList<TransactionRecordList>>>?>()
    var membershipCardLive: MutableLiveData<MembershipCard> = MutableLiveData()
    val cardLive = MutableLiveData<MembershipCard>()
    var recordMonthLive: MutableLiveData<String> = MutableLiveData()

    var monthChanged = MutableLiveData(false)
    var allPagesLoaded = MutableLiveData(false)
    var hasNextPage = MutableLiveData(true)
    var showList = MutableLiveData(false)

    override fun requestData() {
        loadMembershipCard()
    }

    private fun loadMembershipCard() {
        subscribeWithDefaultSchedulerTransformer(ApiServiceModel.api.getMemberCard(),
            object : NetworkErrorObserver<MembershipCard>(true) {
                override fun onSuccess(data: MembershipCard?) {
                    // A copy of the main card, with an empty secondary list and flagged by
                    // setMainCard(true), goes at index 0 so it leads the card list.
                    data?.let {
                        data.secondaryCard.add(
                            0, MembershipCard(
                                it.cardNo, it.pointsAmt, it.bonusAmt, it.expiringType,
                                it.expiringDate, it.expiringPoints, it.pointTransfer, ArrayList()
                            ).apply {
                                setMainCard(true)
                            }
                        )
                        membershipCardLive.postValue(data)
                        memberId = data.cardNo
                        lastCardNo = data.cardNo
                    }
                    // Runs even when data is null, so records are still requested for whatever
                    // card was already selected.
                    loadRecords()
                }
            })
    }

    /**
     * Gives the two-digit month of the date 90 days ago, the lowest month minus can reach: on 15
     * May of a non-leap year that is 14 February, so "02". It is compared to recordMonth as a
     * string.
     */
    fun getMinMonth(): String {
        val minCal = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -90) }
        val sdf = SimpleDateFormat("MM")
        return sdf.format(minCal.time).toString()
    }

    /**
     * "plus" steps forward only while recordMonth differs from correctMonth; "min" steps back only
     * while it differs from getMinMonth(). Any other value, or a step already at its bound,
     * changes nothing.
     */
    fun onMonthClick(clickType: String) {
        val formattedMonth = getMinMonth()
        Log.d("YourViewModel", "formattedMoth: $formattedMonth, recordMonth: ${recordDate.recordMonth}, correctMonth: ${recordDate.correctMonth}")
        if (clickType == "plus") {
            if (recordDate.recordMonth != recordDate.correctMonth) {
                recordDate.plus()
                lastClickType = clickType
                minusEnabled.set(true)
                monthChanged.postValue(true)
                if (recordDate.recordMonth == recordDate.correctMonth) {
                    plusEnabled.set(false)
                }
            }
        } else if (clickType == "min") {
            if (recordDate.recordMonth != formattedMonth) {
                recordDate.min()
                lastClickType = clickType
                minusEnabled.set(true)
                plusEnabled.set(true)
                monthChanged.postValue(true)
                if (recordDate.recordMonth == formattedMonth) {
                    minusEnabled.set(false)
                    plusEnabled.set(true)
                }
            }
        }
    }

    //獲取會員交易紀錄清單
    fun loadRecords(
        hasPage: Boolean = false,
        hasRefresh: Boolean = false
    ) {
        // A refresh while paging empties the cached list for this card and month. recordCacheLive
        // holds this same map after a load, so the size read below drops to 0 and page 1 is
        // fetched again.
        if (hasPage && hasRefresh) {
            recordCache?.get(lastCardNo)?.get(recordDate.recordMonth)?.clear()
        }
        // Without paging, an existing cached list for this card and month is shown as is and no
        // request is made.
        if (!hasPage) {
            val list = recordCache?.get(lastCardNo)?.get(recordDate.recordMonth)
            if (list != null) {
                if (recordCache?.get(lastCardNo)?.get(recordDate.recordMonth) != null) {
                    recordList.postValue(
                        recordCache!![lastCardNo]?.get(recordDate.recordMonth) ?: ArrayList()
                    )
                    showList.postValue(true)
                }
                return
            }
            // Also skips the request when the selection equals the last response's card and month,
            // reposting the cached list, or an empty one.
            if (lastCardNo == cardNoLive.value && recordDate.recordMonth == recordMonthLive.value) {
                if (recordList.value != null) {
                    recordList.postValue(
                        recordCache!![lastCardNo]?.get(recordDate.recordMonth) ?: ArrayList()
                    )
                    showList.postValue(true)
                }
                return
            }
        }

        val pageNumber: Int
        val currentSize =
            recordCacheLive.value?.get(lastCardNo)?.get(recordDate.recordMonth)?.size ?: 0
        // An empty cache starts at page 1. From 1 to 39 records means the only page was short, so
        // nothing more exists.
        if (currentSize == 0) {
            pageNumber = 1
        } else if (currentSize in 1..39) {
            allPagesLoaded.postValue(true)
            return
        } else {
            val temp = currentSize % 40;
            if (currentSize == temp) {
                pageNumber = 2
            } else {
                // For 40 or more records: 80 (remainder 0) gives 80/40+1 = 3, and 85 gives 85/40+2
                // = 4.
                pageNumber = if (temp == 0) {
                    currentSize / 40 + 1 //如果剛好一頁排40筆，還能再加一頁
                } else {
                    currentSize / 40 + 2 //如果還有餘數，那/40就不會是正確頁數，要+2
                }
            }
        }
        // pageData is the last response for this card and month. Once the next page passes its
        // totalPage, paging stops without a request.
        pageData?.takeIf { pageDataKey == "$lastCardNo/${recordDate.recordMonth}" }?.run {
            if (totalPage < pageNumber) {
                allPagesLoaded.postValue(true)
                hasNextPage.postValue(false)
                return
            }
        }
        // Captured before the request so the response is filed under the card and month selected
        // when it was sent, even if the selection changes while it is in flight.
        val requestCardNo = lastCardNo
        val requestMonth = recordDate.recordMonth
        subscribeWithDefaultSchedulerTransformer(
            TransactionServiceModel.transactionApi.getTransactionRecord(
                GetTransactionListRequestBody(
                    AppPreferences.loginAccount,
                    memberId,
                    lastCardNo,
                    recordDate.y.toString(),
                    recordDate.recordMonth,
                    "$pageNumber"
                )
            ), object : NetworkErrorObserver<TransactionRecordData>(true) {
                override fun onSuccess(data: TransactionRecordData?) {
                    pageData = data
                    pageDataKey = "$requestCardNo/$requestMonth"
                    // Only a non-null, empty list counts as no records; a null response or list
                    // posts true.
                    if (data?.list?.isEmpty() == true) {
                        hasRecords.postValue(false)
                    } else {
                        hasRecords.postValue(true)
                    }
                    // Builds the cache levels on first use, keyed by the card and month current
                    // when the request was made.
                    if (recordCache == null) {
                        recordCache = mutableMapOf()
                    }
                    if (recordCache!![requestCardNo] == null) {
                        recordCache!![requestCardNo] = mutableMapOf()
                    }
                    if (recordCache!![requestCardNo]!![requestMonth] == null) {
                        recordCache!![requestCardNo]!![requestMonth] = mutableListOf()
                    }
                    // Each page is appended, so the cached list grows in page order and its size
                    // drives the next page number.
                    data?.list?.apply {
                        recordCache!![requestCardNo]!![requestMonth]!!.addAll(this)
                    }
                    recordsLoaded.postValue(true)
                    recordCacheLive.postValue(recordCache)
                    cardNoLive.postValue(requestCardNo)
                    recordMonthLive.postValue(requestMonth)
                }
            })
    }

    companion object
}
