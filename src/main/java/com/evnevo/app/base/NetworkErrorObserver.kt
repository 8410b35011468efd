package com.evnevo.app.base

import com.evnevo.android.booster.commons.net.LoadingObserver
import com.evnevo.app.event.DeleteUserEvent
import com.evnevo.app.event.NetworkErrorEvent
import com.evnevo.app.event.SessionTimeOutEvent
import com.evnevo.app.event.ShowMessageDialogEvent
import org.greenrobot.eventbus.EventBus

/**
 * Observes a request of the member API (a DataWrapper answer) and sends its errors as events:
 * a failure the server reports as a message dialog, a failed connection or HTTP error as a
 * network error, code 401001 as a session time-out, code 401002 (the account is being deleted;
 * the message is the deletion form's address) as the deletion notice. With autoErrorHandle
 * false, failures and network errors are left to the subclass. isShowLoading decides whether
 * loading events are sent. T may be nullable; the answer's data type is its non-null form.
 */
abstract class NetworkErrorObserver<T>(
    isShowLoading: Boolean = true,
    private val autoErrorHandle: Boolean = true
) : LoadingObserver<T & Any>(isShowLoading) {

    override fun onUnconventionalStatusCode(code: String?, msg: String?): Boolean {
        if (code == "401001") {
            EventBus.getDefault().post(SessionTimeOutEvent())
            return true
        }
        if (code == "401002") {
            EventBus.getDefault().post(DeleteUserEvent(msg.orEmpty()))
            return true
        }
        return false
    }

    override fun onFailure(code: String, title: String, msg: String?) {
        if (autoErrorHandle) {
            EventBus.getDefault().post(ShowMessageDialogEvent(code, title, msg, showCancel = false, onCancel = {}, onOk = {}))
        }
    }

    override fun onNetworkFailure(code: String, msg: String?) {
        if (autoErrorHandle) {
            showNetworkError(code, msg)
        }
    }

    /**
     * Code "500" and any other non-blank code but "200" get a fixed message; a blank code or
     * "200" keeps msg.
     */
    fun showNetworkError(code: String, msg: String?) {
        val value = if (code == "500") {
            "接口錯誤，請稍後再試"
        } else if (code.isBlank() || code == "200") {
            msg ?: ""
        } else {
            "請檢查您的網路連線狀況"
        }
        EventBus.getDefault().post(NetworkErrorEvent(code, value))
    }
}
