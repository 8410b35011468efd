package com.evnevo.android.booster.commons.net

import io.reactivex.Observable as l_2
import io.reactivex.functions.Function as n_2
import java.util.concurrent.TimeUnit

class RetryWithDelay(
    private val maxRetries: Int, private val retryDelayMillis: Int
) : n_2<l_2<out Throwable>, l_2<*>> {

    /**
     * Never reset, so a reused instance shares its retry budget across every subscription.
     */
    private var retryCount = 0

    /**
     * With maxRetries 3, the fourth error is passed on.
     */
    override fun apply(observable: l_2<out Throwable>) = observable.flatMap { t: Throwable ->
        if (++retryCount <= maxRetries) {
            // When this Observable calls onNext, the original Observable will be retried
            l_2.timer(retryDelayMillis.toLong(), TimeUnit.MILLISECONDS)
        } else {
            // Max retries hit. Just pass the error along.
            l_2.error(t)
        }
    }
}
