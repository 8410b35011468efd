package com.evnevo.app.network

import android.net.Uri
import android.os.Looper
import androidx.lifecycle.LiveData
import com.BririTec.SimpleMart.R
import com.evnevo.android.booster.commons.ktx.getString
import org.greenrobot.eventbus.EventBus
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/**
 * Starts the backend stand-in in the test's JVM, on the port of the app's base-URL setting, so the
 * app's own service models reach it; stops it after the test.
 */
class StubBackend : ExternalResource() {

    lateinit var server: StubServer

    override fun before() {
        server = StubServer.start(Uri.parse(getString(R.string.api_base_url)).port)
    }

    override fun after() {
        server.stop()
        // A new process starts with a new event bus: screens of this test that are still up stop
        // hearing the next test's events.
        EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
    }
}

/**
 * Runs the main looper (where the app's requests deliver their answers) until [done] holds.
 */
fun awaitUntil(done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 20_000
    while (!done()) {
        check(System.currentTimeMillis() < deadline) { "no answer in time" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(5)
    }
}

/** Runs the main looper until [done] holds for the LiveData's value, and returns that value. */
fun <T> LiveData<T>.await(done: (T?) -> Boolean = { it != null }): T? {
    awaitUntil { done(value) }
    return value
}
