package com.evnevo.app.network

import android.os.Looper
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import io.reactivex.plugins.RxJavaPlugins
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

/**
 * The app's requests on their way: each runs on RxJava's io scheduler (subscribeOn(io)) until it
 * has handed its answer to the main thread, so the tasks the io scheduler holds are the requests
 * whose answers the app does not have yet (an idling resource, as Espresso has them).
 */
object Requests {
    private val open = AtomicInteger()

    init {
        RxJavaPlugins.setIoSchedulerHandler { io -> Counting(io) }
    }

    /** Installs the count; the app's requests after this are counted. */
    fun count() = Unit

    /** Runs the main looper until the app has the answers to every request it sent. */
    fun settle(timeoutMillis: Long = 20_000) {
        val deadline = System.currentTimeMillis() + timeoutMillis
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (open.get() == 0) {
                shadowOf(Looper.getMainLooper()).idle()
                if (open.get() == 0) return
            }
            check(System.currentTimeMillis() < deadline) { "requests still open: ${open.get()}" }
            Thread.sleep(5)
        }
    }

    private class Counting(private val io: Scheduler) : Scheduler() {
        override fun createWorker(): Worker = object : Worker() {
            val worker = io.createWorker()

            override fun schedule(run: Runnable, delay: Long, unit: TimeUnit): Disposable {
                open.incrementAndGet()
                val done = AtomicBoolean()
                fun finish() { if (done.compareAndSet(false, true)) open.decrementAndGet() }
                val task = worker.schedule({ try { run.run() } finally { finish() } }, delay, unit)
                return object : Disposable {
                    override fun dispose() { task.dispose(); finish() }
                    override fun isDisposed() = task.isDisposed
                }
            }

            override fun dispose() = worker.dispose()
            override fun isDisposed() = worker.isDisposed
        }
    }
}
