/*
 * Turns a Retrofit response carrying a DataWrapper into callbacks for success, server-side
 * failure, network failure or a token-expired event, each bracketed by onRequestStart and
 * onRequestEnd.
 */
package com.evnevo.android.booster.commons.net

import com.evnevo.android.booster.commons.event.TokenExpiredEvent
import com.evnevo.android.booster.commons.model.response.DataWrapper
import retrofit2.Response
import io.reactivex.Observer
import org.greenrobot.eventbus.EventBus
import io.reactivex.disposables.Disposable
import java.net.HttpURLConnection

abstract class ResultObserver<T> : Observer<Response<DataWrapper<T>>> {

    abstract fun onUnconventionalStatusCode(
        code: String?,
        msg: String?
    ): Boolean

    abstract fun onNetworkFailure(
        code: String,
        msg: String?
    )

    abstract fun onFailure(
        code: String,
        title: String,
        msg: String?
    )

    abstract fun onSuccess(data: T?)

    abstract fun onRequestStart()

    abstract fun onRequestEnd()

    /**
     * Start is signalled only for a live subscription.
     */
    override fun onSubscribe(d: Disposable) {
        if (!d.isDisposed) {
            onRequestStart()
        }
    }

    /**
     * A transport error reports code "undefine" with the exception message, then still calls
     * onRequestEnd so it pairs with onRequestStart.
     */
    override fun onError(e: Throwable) {
        e.printStackTrace()
        onNetworkFailure("undefine", e.message)
        onRequestEnd()
    }

    override fun onComplete() {
    }

    override fun onNext(response: Response<DataWrapper<T>>) {
        if (response.isSuccessful) {
            response.body()?.let { dataWrapper ->
                val code = dataWrapper.code
                val title = dataWrapper.status?.title ?: ""
                val msg = dataWrapper.message
                if (dataWrapper.isSuccessful()) {
                    onSuccess(dataWrapper.data)
                } else if (!onUnconventionalStatusCode(code, msg)) {
                    onFailure(code, title, msg)
                }
            } ?: run {
                onFailure("undefine", "", "")
            }
        } else if (HttpURLConnection.HTTP_UNAUTHORIZED == response.code()) {
            EventBus.getDefault().post(TokenExpiredEvent())
        } else {
            onNetworkFailure(response.code().toString(), response.message())
        }
        // Runs after every branch; onComplete does nothing, so the end signal comes only from here
        // or from onError.
        onRequestEnd()
    }
}
