/*
 * Loads order, activity and personal notification lists for the logged-in account, keeps each in
 * its own LiveData, and exposes the one matching the selected tab through combinedList. Fetch
 * methods post server results into the private lists; the mediator forwards a list only while its
 * type is selected, and replays the cached list when the type changes. deleteNotification and
 * markAsRead call the API first, then refetch or mutate the cached lists on success. Unread
 * counters exist only for order and personal notifications; activity items are all marked read on
 * load.
 */
package com.evnevo.app.module.notification.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.evnevo.android.booster.commons.ktx.subscribeWithDefaultSchedulerTransformer
import com.evnevo.app.AppPreferences
import com.evnevo.app.base.ApiServiceModel
import com.evnevo.app.base.AppBaseViewModel
import com.evnevo.app.base.NetworkErrorObserver
import com.evnevo.app.base.TransactionServiceModel
import com.evnevo.app.data.GoCartRequestBody
import com.evnevo.app.data.NotificationData
import com.evnevo.app.data.NotificationInfo
import com.evnevo.app.data.NotificationType
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import org.json.JSONObject

class NotificationViewModel : AppBaseViewModel()
{

    companion object

    /**
     * The selected tab starts at ACTIVITY, so combinedList mirrors activityList until setType
     * changes it.
     */
    val typeLiveData = MutableLiveData<NotificationType>(NotificationType.ACTIVITY)
    /**
     * Seeded from the server's unread_cnt and adjusted locally by markAsRead; a missing count is
     * posted as 0.
     */
    val orderUnreadCount = MutableLiveData<Int?>(0)
    val personalUnreadCount = MutableLiveData<Int?>(0)
    /**
     * Per-type caches; each keeps its last fetched list while another tab is shown, so switching
     * back needs no refetch.
     */
    private val orderList = MutableLiveData<MutableList<NotificationInfo>?>()
    private val activityList = MutableLiveData<MutableList<NotificationInfo>?>()
    private val personalList = MutableLiveData<MutableList<NotificationInfo>?>()
    /**
     * Each list source forwards only when its own type is selected, so a late fetch for another
     * tab never replaces what is on screen.
     */
    val combinedList = MediatorLiveData<MutableList<NotificationInfo>?>().also { liveData ->
        liveData.addSource(orderList) {
            if (typeLiveData.value == NotificationType.ORDER) {
                liveData.postValue(it)
            }
        }
        liveData.addSource(activityList) {
            if (typeLiveData.value == NotificationType.ACTIVITY) {
                liveData.postValue(it)
            }
        }
        liveData.addSource(personalList) {
            if (typeLiveData.value == NotificationType.PERSONAL) {
                liveData.postValue(it)
            }
        }
        // Switching type replays that type's cached list; if it was never fetched, the value is
        // null and observers receive null.
        liveData.addSource(typeLiveData) {
            when(it)
            {
                NotificationType.ORDER -> {
                    liveData.postValue(orderList.value)
                }
                NotificationType.ACTIVITY -> {
                    liveData.postValue(activityList.value)
                }
                NotificationType.PERSONAL -> {
                    liveData.postValue(personalList.value)
                }
            }
        }
    }

    fun setType(orderType: NotificationType){
        // Skipping an unchanged type stops the mediator from re-posting the same list. Because
        // postValue is deferred, typeLiveData.value keeps the old type until the main thread
        // dispatches the new one.
        if (orderType != typeLiveData.value) {
            typeLiveData.postValue(orderType)
        }
    }
    fun deleteNotification(item: NotificationInfo?) {
        ApiServiceModel.instance.api
            .deleteNotification(item?.id ?: "")
            .subscribeWithDefaultSchedulerTransformer(
                object : NetworkErrorObserver<Boolean?>() {
                    override fun onSuccess(t: Boolean?) {
                        if (t == true) {
                            // The type is read when the response arrives, so if the user switched
                            // tabs meanwhile, the newly selected list is refetched rather than the
                            // one the item came from.
                            when(typeLiveData.value)
                            {
                                NotificationType.ORDER -> {
                                    fetchOrderList()
                                }
                                NotificationType.ACTIVITY -> {
                                    fetchActivityList()
                                }
                                NotificationType.PERSONAL -> {
                                    fetchPersonalList()
                                }
                                null -> {}
                            }

                        }

                    }
                }
            )
    }
    fun fetchActivityList() {
        AppPreferences.instance.run {
            // Returns without a request when no account is logged in or the user info has no
            // card_no, which leaves the cached list unchanged.
            val userId = loginAccount.takeIf { it.isNotBlank() } ?: return
            val cardNo = userInfo?.card_no ?: return
            TransactionServiceModel.instance.transactionApi
                .getNotificationActivityList(GoCartRequestBody(userId, cardNo, cardNo))
                .subscribeWithDefaultSchedulerTransformer(
                    object : NetworkErrorObserver<NotificationData?>() {
                        override fun onSuccess(t: NotificationData?) {
                            // Activity notifications carry no unread state here, so every item is
                            // flagged read and the adapter hides all their dots.
                            t?.list?.forEach { item ->
                                item.read = true
                            }
                            activityList.postValue(t?.list)
                        }
                    }
                )
        }
    }

    fun fetchOrderList() {
        AppPreferences.instance.run {
            val userId = loginAccount.takeIf { it.isNotBlank() } ?: return
            val cardNo = userInfo?.card_no ?: return
            TransactionServiceModel.instance.transactionApi
                .getNotificationOrderList(GoCartRequestBody(userId, cardNo, cardNo))
                .subscribeWithDefaultSchedulerTransformer(
                    object : NetworkErrorObserver<NotificationData?>() {
                        // A null read_date gives null != false, which is true, so the item counts
                        // as read; an empty string gives false != false, which leaves it unread.
                        override fun onSuccess(t: NotificationData?) {
                            // Only an empty read date counts as unread
                            t?.list?.forEach { item ->
                                item.read = item.read_date?.isNotEmpty() != false
                            }
                            // The counter takes the server's unread_cnt rather than counting
                            // unread items in the list.
                            orderUnreadCount.postValue(t?.unread_cnt ?: 0)
                            orderList.postValue(t?.list)
                        }
                    }
                )
        }
    }


    fun fetchPersonalList() {
        AppPreferences.instance.run {
            val userId = loginAccount.takeIf { it.isNotBlank() } ?: return
            val cardNo = userInfo?.card_no ?: return
            TransactionServiceModel.instance.transactionApi
                .getNotificationPersonalList(GoCartRequestBody(userId, cardNo, cardNo))
                .subscribeWithDefaultSchedulerTransformer(
                    object : NetworkErrorObserver<NotificationData?>() {
                        // Uses the same read rule as orders: a null or non-empty read_date means
                        // read.
                        override fun onSuccess(t: NotificationData?) {
                            t?.list?.forEach { item ->
                                item.read = item.read_date?.isNotEmpty() != false
                            }
                            personalUnreadCount.postValue(t?.unread_cnt ?: 0)
                            personalList.postValue(t?.list)
                        }
                    }
                )
        }
    }
    // A null item marks every order and personal notification as read
    fun markAsRead(item: NotificationInfo? = null) {
        // The body is a JSON object with a single notify_id field; a null item sends an empty id.
        val json = JSONObject()
        try {
            json.put("notify_id", item?.id ?: "")
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        val mediaType: MediaType? = "application/json; charset=utf-8".toMediaTypeOrNull()
        // The charset in the media type decides how the JSON string is encoded into the request
        // body.
        val body = RequestBody.create(mediaType, json.toString())
        ApiServiceModel.instance.api.readNotification(body)
            .subscribeWithDefaultSchedulerTransformer(object : NetworkErrorObserver<Any?>() {
                override fun onSuccess(t: Any?) {
                    // Local flags and counters change only after the call succeeds; if the call
                    // fails, this method leaves the lists and counters as they were.
                    if (item == null) {
                        // Items are mutated in place and the same list is posted again, so
                        // combinedList re-emits it when that tab is shown and the adapter redraws
                        // the dots. activityList is not touched because its items are already
                        // read.
                        orderList.value?.let {
                            it.forEach {
                                it.read = true
                            }
                            orderList.postValue(it)
                            orderUnreadCount.postValue(0)
                        }
                        personalList.value?.let {
                            it.forEach {
                                it.read = true
                            }
                            personalList.postValue(it)
                            personalUnreadCount.postValue(0)
                        }
                    } else {
                        // Only the selected tab's list is searched; if no item has a matching id,
                        // neither the list nor the counter changes.
                        if (typeLiveData.value == NotificationType.ORDER) {
                            orderList.value?.let { orders ->
                                orders.firstOrNull { it.id == item.id }?.let {
                                    it.read = true
                                    // The counter drops by one from its last value: a count of 3
                                    // becomes 2, and a null count becomes 0.
                                    orderUnreadCount.postValue(orderUnreadCount.value?.minus(1)
                                        ?: 0)
                                    orderList.postValue(orders)
                                }
                            }
                        } else if (typeLiveData.value == NotificationType.PERSONAL) {
                            // Mirrors the order branch. When ACTIVITY is selected, neither branch
                            // runs and nothing changes locally.
                            personalList.value?.let { personal ->
                                personal.firstOrNull { it.id == item.id }?.let {
                                    it.read = true
                                    personalUnreadCount.postValue(personalUnreadCount.value?.minus(1)
                                        ?: 0)
                                    personalList.postValue(personal)
                                }
                            }
                        }
                    }
                }
            })
    }


}
