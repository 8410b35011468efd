/*
 * Turns Retrofit responses carrying a BTDataWrapper into either an onSuccess callback for the
 * subclass or EventBus events. onSubscribe posts a loading event, then onNext or onError routes
 * the outcome and hides loading again. Both loading posts are skipped when showLoading is false.
 * Subclasses may override showMessageDialog, showError and handleSessionTimeout to change how
 * failures are shown.
 */
package com.evnevo.app.base

import com.evnevo.android.booster.commons.event.LoadingDialogEvent
import com.evnevo.android.booster.commons.event.TokenExpiredEvent
import com.evnevo.app.data.BTDataWrapper
import com.evnevo.app.event.NetworkErrorEvent
import com.evnevo.app.event.SessionTimeOutEvent
import com.evnevo.app.event.ShowMessageDialogEvent
import retrofit2.Response
import io.reactivex.Observer
import org.greenrobot.eventbus.EventBus
import io.reactivex.disposables.Disposable

/**
 * Handles a Retrofit Response whose body is a BTDataWrapper and sends the outcome as events
 * through EventBus. showLoading decides whether loading events are sent.
 */
abstract class BaseResponseObserver<T : BTDataWrapper<*>?>(private val showLoading: Boolean = true) : Observer<Response<T & Any>> {
    abstract fun onSuccess(data: T?)
    open fun showMessageDialog(code: String, title: String, msg: String?) {
        EventBus.getDefault().post(
            ShowMessageDialogEvent(
                code,
                title,
                msg,
                showCancel = false,
                onCancel = {},
                onOk = {}
            )
        )
    }

    open fun showError(code: String, msg: String?) {

        showNetworkError(code, msg)
    }

    /**
     * An HTTP success with isSuccess true goes to onSuccess, a business failure tries
     * handleSessionTimeout before falling back to a dialog with the wrapper's code, title and
     * message, a null body shows a dialog with code "undefine", and HTTP 401 posts
     * TokenExpiredEvent instead of calling showError; hideLoading runs after every branch.
     */
    override fun onNext(response: Response<T & Any>) {
        if (response.isSuccessful) {
            val data = response.body()
            if (data != null) {
                val code = data.code
                val msg = data.message
                val title = data.title
                if (data.isSuccess) {
                    onSuccess(data as T)
                } else {
                    if (!handleSessionTimeout(code, msg)) {
                        showMessageDialog(code, title, msg)
                    }
                }
            } else {
                showMessageDialog("undefine", "", "")
            }
        }else{
            // HTTP 401 means the token has expired
            if (401 == response.code()){
                EventBus.getDefault().post(TokenExpiredEvent())
            }else{
                showError(response.code().toString(), response.message())
            }
        }
        hideLoading()
    }

    /**
     * Returning true means the code was handled here, which stops onNext from also showing the
     * message dialog.
     */
    open fun handleSessionTimeout(code: String, msg: String?): Boolean {
        if (code == "401001") {
            EventBus.getDefault().post(SessionTimeOutEvent())
            return true
        }
        return false
    }

    fun hideLoading() {
        if (showLoading)
            EventBus.getDefault().post(LoadingDialogEvent(false))
    }

    fun showLoading() {
        if (showLoading)
            EventBus.getDefault().post(LoadingDialogEvent(true))
    }

    /**
     * A code of "500" gets one fixed message, a blank or "200" code keeps msg (empty when null),
     * and every other code, including "undefine" from onError, gets a second fixed message.
     */
    fun showNetworkError(code: String, msg: String?) {
        var value: String? = msg
        value = if (code == "500") {
            "接口錯誤，請稍後再試"
        } else if (code.isBlank() || code == "200") {
            msg ?: ""
        } else {
            "請檢查您的網路連線狀況"
        }
        EventBus.getDefault().post(NetworkErrorEvent(code, value))
    }

    override fun onError(e: Throwable) {
        e.printStackTrace()
        showError("undefine", e.message)
        hideLoading()
    }

    override fun onComplete() {}
    /**
     * Loading is shown only here, before any response, and is hidden in onNext or onError.
     */
    override fun onSubscribe(d: Disposable) {
        if (!d.isDisposed){
            showLoading()
        }
    }
}
