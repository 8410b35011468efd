/*
 * A LiveData that delivers each value it is given at most once. setValue raises a single shared
 * pending flag. Every observer added through observe is wrapped so it forwards a value only if it
 * atomically clears that flag. With several observers, only the first one dispatched receives the
 * value. A value set while no observer is active stays pending until one becomes active.
 */
package com.evnevo.app.utils

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A lifecycle-aware observable that sends only new updates after subscription, used for events like
 * navigation and Snackbar messages.
 * 使用以下代码设置以下规则:
 * 每次数据变化只通知一位订户
 * 如果没有订户，则会传递一条消息，并且在订户订阅后会收到通知。
 *
 */
class SingleLiveEvent<T> : MutableLiveData<T>() {
    private companion object {

        private fun <T> notifyIfPending(
            event: SingleLiveEvent<T>, observer: Observer<in T>, value: T,
        ) {
            // Suppose two observers are active. The first one dispatched swaps true to false and
            // gets the value. The second sees false and skips it.
            if (event.pending.compareAndSet(true, false)) {
                observer.onChanged(value)
            }
        }
    }

    private val pending: AtomicBoolean = AtomicBoolean(false)

    @MainThread
    public override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        hasActiveObservers()

        // Observe the internal MutableLiveData
        super.observe(owner, ObserverAdapter<T>() { t: T ->
            notifyIfPending(this, observer, t)
        })
    }

    @MainThread
    public override fun setValue(t: T?) {
        // The flag must be raised before super.setValue, because super dispatches to active
        // observers synchronously. If it were raised later, they would find it false and drop the
        // value.
        pending.set(true)
        super.setValue(t)
    }

    /**
     * LiveData stores this wrapper rather than the caller's observer. Because of that,
     * removeObserver called with the original observer does not detach it.
     */
    private class ObserverAdapter<T>(private val function: (T) -> Unit) : Observer<T> {
        override fun onChanged(value: T) {
            function(value)
        }
    }


}
