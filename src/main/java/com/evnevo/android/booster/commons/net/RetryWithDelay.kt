package com.evnevo.android.booster.commons.net

import io.reactivex.Observable
import io.reactivex.functions.Function
import java.util.concurrent.TimeUnit

class RetryWithDelay(
    private val maxRetries: Int, private val retryDelayMillis: Int
) : Function<Observable<out Throwable>, Observable<*>> {

    /**
     * Never reset, so a reused instance shares its retry budget across every subscription.
     */
    private var retryCount = 0

    /**
     * With maxRetries 3, the fourth error is passed on.
     */
    override fun apply(observable: Observable<out Throwable>) = observable.flatMap { t: Throwable ->
        if (++retryCount <= maxRetries) {
            // When this Observable calls onNext, the original Observable will be retried
            Observable.timer(retryDelayMillis.toLong(), TimeUnit.MILLISECONDS)
        } else {
            // Max retries hit. Just pass the error along.
            Observable.error(t)
        }
    }
}
