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
import tech.velreto.tpdirect.api.TPDSetup
import com.evnevo.app.module.checkout.TapPayUtil
import location.LocationHelper

/**
 * Starts the backend stand-in in the test's JVM, on the port of the app's base-URL setting, so the
 * app's own service models reach it. After the test, what a new process would not have goes: the
 * screens the test started end, the stand-in stops (and with it the requests still on their way,
 * whose answers reach the ended screens' view models now, not the next test), the payment
 * stand-in declines again, the app's saved location goes and the event bus is a new one.
 */
class StubBackend : ExternalResource() {

    lateinit var server: StubServer

    override fun apply(base: org.junit.runners.model.Statement, description: org.junit.runner.Description): org.junit.runners.model.Statement {
        println("=== TEST " + description.methodName)
        return super.apply(base, description)
    }

    override fun before() {
        Requests.count()
        server = StubServer.start(Uri.parse(getString(R.string.api_base_url)).port)
    }

    override fun after() {
        endScreens()
        runCatching { Requests.settle(5_000) }
        server.stop()
        TPDSetup.setTestPaymentsApproved(false)
        // TapPayUtil keeps the context of the first screen that asked for it, and its wallet
        // clients, for the life of the process.
        TapPayUtil::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        // LocationHelper keeps the last device location the app saw, for the life of the process.
        LocationHelper::class.java.getDeclaredField("lastLocation").apply { isAccessible = true }.set(null, null)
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
