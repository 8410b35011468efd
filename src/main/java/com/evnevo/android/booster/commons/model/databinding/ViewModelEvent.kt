package com.evnevo.android.booster.commons.model.databinding

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import java.util.concurrent.atomic.AtomicBoolean

/**
 * A lifecycle-aware observable that sends only new updates after subscription.
 *
 * Note that only one observer is going to be notified of changes.
 */
class ViewModelEvent<T> : MutableLiveData<T>() {

    private val mPending = AtomicBoolean(false)

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {

        // compareAndSet clears the flag, so only the first observer gets each value. A
        // re-subscription does not replay the last value.
        super.observe(owner, Observer { t ->
            if (mPending.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        })
    }

    @MainThread
    override fun setValue(t: T?) {
        // The flag must be set before super.setValue, which dispatches to observers that check it.
        mPending.set(true)
        super.setValue(t)
    }

    /**
     * Fires the event with a null value.
     */
    @MainThread
    fun call() {
        // Observers still receive this null as a new event.
        value =  null
    }
}
