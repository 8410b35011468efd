/*
 * Drives SplashActivity and MainActivity through shared helpers with the StubBackend rule active.
 * It checks navigation destinations, the activities started, and the state the backend records.
 * Link tests start MainActivity with an ACTION_VIEW intent after startAppProcess, and logIn comes
 * first except in the test that checks a link before any login. One short link is tried in the
 * forms that open a page and in a form that stays on home. It is also tried with a reseeded banner
 * action that adds the member's card number.
 */
package com.evnevo.app.module

import android.content.Intent
import com.evnevo.app.network.launch
import android.net.Uri
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import app.dialog.GsonHelper
import app.dialog.base64Encode
import com.BririTec.SimpleMart.R
import com.evnevo.app.AppPreferences
import com.evnevo.app.data.ProductInfo
import com.evnevo.app.data.ShareInfo
import com.evnevo.app.data.WebViewOpenInfo
import com.evnevo.app.event.DeleteUserEvent
import com.evnevo.app.fcm.FCMService
import com.evnevo.app.module.login.LoginActivity
import com.evnevo.app.module.splash.GuideFragment
import com.evnevo.app.module.splash.SplashActivity
import com.evnevo.app.module.splash.SplashFragmentDirections
import com.evnevo.app.network.Requests
import com.evnevo.app.network.StubBackend
import com.evnevo.app.network.awaitUntil
import com.evnevo.app.network.click
import com.evnevo.app.network.dialogShowing
import com.evnevo.app.network.launchMain
import com.evnevo.app.network.logIn
import com.evnevo.app.network.reseed
import com.evnevo.app.network.shows
import com.evnevo.app.startAppProcess
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The app shell's jobs: the first-run guide, the bottom tabs, the links that open the app
 * and the account-deletion notice, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class ShellJobsTest {

    @get:Rule
    val backend = StubBackend()

    /**
     * Null while the nav controller has no destination.
     */
    private fun MainActivity.destination() = navController.currentDestination?.id

    /** Taps the bottom-menu tab labelled [label]. */
    private fun MainActivity.tab(label: String) {
        // findViewsWithText fills the list with views whose text matches the label. The first one
        // shown is taken, and the click goes to its parent view.
        val views = ArrayList<View>().also { window.decorView.findViewsWithText(it, label, View.FIND_VIEWS_WITH_TEXT) }
        (views.first { it.isShown }.parent as View).performClick()
    }

    /** Starts MainActivity from a link, as the system does for the manifest's filters. */
    private fun openLink(link: String): MainActivity {
        startAppProcess()
        return launch(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).get()
    }

    /**
     * Throws if the current entry has no arguments or no openInfo argument.
     */
    private fun MainActivity.pageUrl() =
        navController.currentBackStackEntry!!.arguments!!.getParcelable<WebViewOpenInfo>("openInfo")!!.url

    @Test
    fun theGuidePagesEndAtLogin() {
        val splash = launch(SplashActivity::class.java).get()
        // Behind the splash's signature check, as a first run opens it.
        splash.navController.navigate(SplashFragmentDirections.actionToGuideFragment(null))
        val host = splash.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container) as NavHostFragment
        // Waits until the guide is the primary fragment and its view exists, because its binding
        // is read next.
        awaitUntil { (host.childFragmentManager.primaryNavigationFragment as? GuideFragment)?.view != null }
        val guide = host.childFragmentManager.primaryNavigationFragment as GuideFragment

        guide.binding.btnNext.performClick()
        // The second page offers the push permission while push is off.
        dialogShowing("不允許").click("不允許")
        guide.binding.btnNext.performClick()
        // The button's label changes on the last page; the tap after that is the one that starts
        // LoginActivity.
        awaitUntil { guide.binding.btnNext.text == "立即登入" }
        guide.binding.btnNext.performClick()
        // nextStartedActivity takes the next intent the splash started; its component must be
        // LoginActivity.
        assertEquals(LoginActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }

    @Test
    fun theTabsOpenTheirPages() {
        val main = launchMain()
        main.tab("優惠")
        awaitUntil { main.destination() == R.id.discountFragment }
        main.tab("首頁")
        awaitUntil { main.destination() == R.id.homeFragment }

        // The mart opens at the address the server gives, without the bottom menu.
        main.tab("商城")
        awaitUntil { main.destination() == R.id.appWebViewFragment }
        // The mart's address comes from the backend's data, not from the app.
        assertEquals("https://img.example.com/icon/preorder.png", main.pageUrl())
        // The home label disappearing shows that the bottom menu is hidden on the web page.
        awaitUntil { !main.window.decorView.shows("首頁") }

        // A guest who opens the member tab is sent to log in.
        main.onBackPressedDispatcher.onBackPressed()
        // Waiting for the member label ensures the bottom menu is back before the tab is tapped.
        awaitUntil { main.destination() == R.id.homeFragment && main.window.decorView.shows("會員") }
        main.tab("會員")
        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        // A guest's tap starts login and leaves the destination at home.
        assertEquals(R.id.homeFragment, main.destination())
    }

    @Test
    fun aRefreshedPushTokenIsRegisteredForAMemberOnly() {
        Robolectric.setupService(FCMService::class.java).onNewToken("token-guest")
        // A guest's new token is kept in AppPreferences.
        assertEquals("token-guest", AppPreferences.pushToken)
        logIn()
        Robolectric.setupService(FCMService::class.java).onNewToken("token-1")
        // After logIn, the refreshed token must be the only one the backend holds for the account.
        awaitUntil { backend.server.state().pushTokens("0912345678") == listOf("token-1") }
    }

    @Test
    fun aSharedPreorderProductOpensItsPage() {
        logIn()
        val share = ShareInfo("PRODUCT_PREORDER").apply { productId = "P101" }
        // The share data is ShareInfo turned into JSON and base64-encoded into the view parameter.
        val main = openLink("https://shop.example/backend/share.html?openexternalbrowser=1&view=" + GsonHelper.toJson2(share).base64Encode())
        awaitUntil { main.destination() == R.id.productDetailFragment }
        // The detail page gets its product in the product argument.
        assertEquals("P101", main.navController.currentBackStackEntry!!.arguments!!.getParcelable<ProductInfo>("product")!!.id)
    }

    @Test
    fun aShortLinkOpensItsBannerPage() {
        logIn()
        val main = openLink("smapp://app.store.example/surl/201")
        awaitUntil { main.destination() == R.id.appWebViewFragment }
        assertEquals("https://www.example.com/event/new-member", main.pageUrl())
    }

    @Test
    fun aCampaignShortLinkOpensItsPageForTheMember() {
        // Sets the action of the first HOME_FIRST_BANNER banner in the seed to webview_api. This
        // is why the page URL below carries the member's card number.
        backend.reseed { seed ->
            val home = seed.getAsJsonArray("banner_categories").map { it.asJsonObject }.first { it["key"].asString == "HOME_FIRST_BANNER" }
            home.getAsJsonArray("banners")[0].asJsonObject.addProperty("action", "webview_api")
        }
        logIn()
        val main = openLink("https://app.store.example/surl.html?201")
        awaitUntil { main.destination() == R.id.appWebViewFragment }
        // The card number is read from the backend's state for the logged-in account.
        val card = backend.server.state().user("0912345678").get().cardNo()
        assertEquals("https://www.example.com/event/new-member?card=$card", main.pageUrl())
    }

    @Test
    fun aShortLinkInNeitherFormLeavesTheHomeScreen() {
        logIn()
        val main = openLink("https://app.store.example/surl/201")
        // After Requests.settle the destination must still be home, so this link form opened no
        // page.
        Requests.settle()
        assertEquals(R.id.homeFragment, main.destination())
    }

    @Test
    fun linksWaitForALogin() {
        val main = openLink("smapp://app.store.example/surl/201")
        // Without a login the link leaves MainActivity at home, and the session stays logged out.
        awaitUntil { main.destination() == R.id.homeFragment }
        assertFalse(AppPreferences.isLogin)
    }

    @Test
    fun aMemberWhoseAccountIsBeingDeletedIsSentToTheForm() {
        logIn()
        val main = launchMain()
        assertEquals(R.id.homeFragment, main.destination())
        // The event carries the form's URL, which the notice's confirm button opens.
        EventBus.getDefault().post(DeleteUserEvent("https://www.example.com/delete-form"))
        dialogShowing("此帳號已申請刪除").click("確認")
        // Confirming starts a VIEW intent whose data is the form's URL.
        val browser = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals("https://www.example.com/delete-form", browser.dataString)
    }
}
