/*
 * Drives the in-app web page and the video player under Robolectric. The web test opens
 * AppWebViewFragment through the nav graph and reads the address its shadow WebView last loaded.
 * It then asks the page's WebViewClient how it treats a web link and a link with another scheme.
 * The player test takes the Intent that openYoutubePlayer started from MainActivity and launches
 * it, so the player activity is created and its WebView can be checked.
 */
package com.evnevo.app.module.web

import android.content.Intent
import com.evnevo.app.network.launch
import android.webkit.WebView
import app.dialog.openYoutubePlayer
import app.globalnav.GlobalDirections
import com.evnevo.app.data.WebViewOpenInfo
import com.evnevo.app.module.player.YoutubePlayerActivity
import com.evnevo.app.network.StubBackend
import com.evnevo.app.network.launchMain
import com.evnevo.app.network.open
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The in-app web page and the video player.
 */
@RunWith(RobolectricTestRunner::class)
class WebPagesTest {

    @get:Rule
    val backend = StubBackend()

    @Test
    fun aWebPageLoadsItsAddressAndHandsOtherSchemesToTheirApps() {
        val main = launchMain()
        val page = main.open<AppWebViewFragment>(
            GlobalDirections.openAppWebView(WebViewOpenInfo(url = "https://www.example.com/dm", title = "本期DM"), false))
        val web = page.binding.webView
        assertEquals("https://www.example.com/dm", shadowOf(web).lastLoadedUrl)

        val client = shadowOf(web).webViewClient
        // False means the WebView loads the https address itself.
        assertFalse(client.shouldOverrideUrlLoading(web, "https://www.example.com/dm/2"))
        // True means the client handled the link instead of the WebView, so the next lines look
        // for the ACTION_VIEW Intent it started with the same URI.
        assertTrue(client.shouldOverrideUrlLoading(web, "jkos://payment?id=1"))
        val wallet = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, wallet.action)
        assertEquals("jkos://payment?id=1", wallet.dataString)
    }

    @Test
    fun aVideoPlaysInTheEmbeddedPlayer() {
        val main = launchMain()
        main.openYoutubePlayer("dQw4w9WgXcQ")
        val start = shadowOf(main).nextStartedActivity
        // Going through launch registers the controller, so the player activity is ended with the
        // other screens after the test.
        val player = launch(YoutubePlayerActivity::class.java, start).get()
        // The WebView is expected to be the activity's whole content view, the first child of
        // android.R.id.content.
        val web = player.window.decorView.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0) as WebView
        // The embed address is built from the video id, with autoplay=1 added.
        assertEquals("https://www.youtube.com/embed/dQw4w9WgXcQ?autoplay=1", shadowOf(web).lastLoadedUrl)
    }
}
