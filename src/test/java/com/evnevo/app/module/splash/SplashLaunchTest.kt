/*
 * Checks that SplashViewModel's launch calls report what the stub server holds. The server's state
 * is changed between calls, so each fetch must run again after an edit before its LiveData is
 * awaited.
 */
package com.evnevo.app.module.splash

import com.evnevo.app.module.splash.viewmodel.SplashViewModel
import com.evnevo.app.network.StubBackend
import com.evnevo.app.network.await
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Launch: SplashFragment's maintenance check, version check and start-page banners, against
 * the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class SplashLaunchTest {

    @get:Rule
    val backend = StubBackend()

    @Test
    fun launchChecksAnswerWhatTheServerHolds() {
        val splash = SplashViewModel()

        splash.fetchMaintain()
        assertEquals(false, splash.maintenance.await())
        backend.server.state().setMaintenance(true)
        splash.fetchMaintain()
        // The LiveData still holds false from the first fetch, and the default await returns as
        // soon as the value is non-null, so this waits for true.
        assertEquals(true, splash.maintenance.await { it == true })

        backend.server.state().setAppVersion("2.1.0", "1.5.0", "https://store.example.com/new")
        splash.fetchVersion()
        val version = splash.appVersion.await()!!
        assertEquals("2.1.0", version.verson)
        assertEquals("https://store.example.com/new", version.url)

        // The seed's START_PAGE banners, without the one whose time is over.
        splash.fetchBanners()
        // Mapping to ids also checks the banners' order as well as which banners are kept.
        assertEquals(listOf("101", "102", "103"), splash.bannerList4.await()!!.map { it.id })
    }
}
