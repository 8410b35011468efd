package com.evnevo.android.booster.commons.base.viewmodel

import androidx.lifecycle.ViewModel
import com.evnevo.android.booster.commons.ktx.subscribeWithDefaultSchedulerTransformer
import io.reactivex.Observable as l_2
import io.reactivex.Observer as r_2

/**
 * The view model of one page: the screen asks it for its data when the page starts.
 */
abstract class CommonPageViewModel : ViewModel() {

    open fun requestData() {}

    /**
     * Called before a page is bound again, to drop what only the previous binding needed.
     */
    open fun resetTempData() {}

    /**
     * Runs the request on the IO scheduler and delivers its answer to observer on the main thread.
     */
    fun <T> subscribeWithDefaultSchedulerTransformer(observable: l_2<T>, observer: r_2<T>) =
        observable.subscribeWithDefaultSchedulerTransformer(observer)
}
