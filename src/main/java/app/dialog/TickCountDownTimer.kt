/*
 * Counts down in one-second ticks, passing the callback the milliseconds counted so far by ticks
 * and whether the timer has finished.
 */
package app.dialog

import android.os.CountDownTimer

class TickCountDownTimer(private val millisInFuture: Long,
                         private val callback: (Long, Boolean) -> Unit) : CountDownTimer(millisInFuture, 1000) {

    private var elapsed = 0L

    override fun onFinish() {
        callback.invoke(elapsed, true)
    }

    override fun onTick(millisUntilFinished: Long) {
        elapsed += 1000
        callback.invoke(elapsed, false)
    }

}
