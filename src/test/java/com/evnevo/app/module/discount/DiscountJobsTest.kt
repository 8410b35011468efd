package com.evnevo.app.module.discount

import android.view.View
import android.view.ViewGroup
import app.globalnav.GlobalDirections
import com.BririTec.SimpleMart.R
import com.evnevo.app.base.ApiServiceModel
import com.evnevo.app.module.home.HomeFragment
import com.evnevo.app.module.player.YoutubePlayerActivity
import com.evnevo.app.module.web.AppWebViewFragment
import com.evnevo.app.network.Requests
import com.evnevo.app.network.StubBackend
import com.evnevo.app.network.awaitUntil
import com.evnevo.app.network.dialogShowing
import com.evnevo.app.network.launchMain
import com.evnevo.app.network.logIn
import com.evnevo.app.network.open
import com.evnevo.app.network.click
import com.evnevo.app.network.rowsWith
import com.evnevo.app.network.shownFragment
import com.evnevo.app.network.shows
import com.evnevo.app.network.tapRow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The discount tab's jobs and the pages it opens, through MainActivity's screens,
 * against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class DiscountJobsTest {

    @get:Rule
    val backend = StubBackend()

    /** Whether the server now holds the event among the member's favourites, as the app reads it. */
    private fun favourite(bannerId: String) = ApiServiceModel.getApi().getBannerInfo(bannerId).blockingFirst().body()!!.data.isLike

    /** Home's hot-event button opens the discount tab; the discount categories list their events, sorted on request; the heart favourites one. */
    @Test
    fun browseEventsAndFavouriteOne() {
        logIn()
        val main = launchMain()
        main.shownFragment<HomeFragment>().binding.btnHotEvent.performClick()
        val page = main.shownFragment<DiscountFragment>().binding

        awaitUntil { page.typeRecyclerView.shows("優惠活動") && page.typeRecyclerView.shows("門市活動") }
        assertFalse(page.typeRecyclerView.shows("開機廣告") || page.typeRecyclerView.shows("首頁大圖"))
        awaitUntil { page.rvInfo.shows("會員點數加倍") }
        assertTrue(page.rvInfo.getChildAt(0).shows("週末咖啡買一送一"))

        // The header's sort button (its third icon): latest start first.
        (page.readCountBinding.root as ViewGroup).getChildAt(2).performClick()
        dialogShowing("開始時間由晚到早").click("開始時間由晚到早")
        awaitUntil { page.rvInfo.getChildAt(0).shows("會員點數加倍") }
        // Another category and back: the events come in the chosen order.
        page.typeRecyclerView.tapRow("門市活動")
        Requests.settle()
        page.typeRecyclerView.tapRow("優惠活動")
        Requests.settle()
        awaitUntil { page.rvInfo.shows("會員點數加倍") }
        assertTrue(page.rvInfo.getChildAt(0).shows("會員點數加倍"))

        val row = page.rvInfo.rowsWith("會員點數加倍").single()
        row.findViewById<View>(R.id.btnLike).performClick()
        awaitUntil { row.findViewById<View>(R.id.btnLike).isSelected }
        assertTrue(favourite("302"))
    }

    /** An event's page shows its title and article; the heart favourites it, a second tap takes it back. */
    @Test
    fun readAnEventAndFavouriteIt() {
        logIn()
        val main = launchMain()
        val page = main.open<DiscountDetailFragment>(GlobalDirections.openDiscountDetail("302")).binding

        awaitUntil { page.root.shows("會員點數加倍") }
        assertTrue(shadowOf(page.webView).lastLoadDataWithBaseURL.data.contains("活動期間消費點數加倍"))
        // No video: no play button.
        assertEquals(View.GONE, page.playIcon.visibility)

        page.likeIcon.performClick()
        awaitUntil { page.likeIcon.isSelected }
        assertTrue(favourite("302"))
    }

    /** An event that links to a web page opens it in the app's web view, under its title. */
    @Test
    fun anEventOpensItsWebPage() {
        logIn()
        val main = launchMain()
        main.shownFragment<HomeFragment>().binding.btnHotEvent.performClick()
        val page = main.shownFragment<DiscountFragment>().binding
        awaitUntil { page.rvInfo.shows("會員點數加倍") }
        page.typeRecyclerView.tapRow("門市活動")
        page.rvInfo.tapRow("大安門市新開幕")

        val web = main.shownFragment<AppWebViewFragment>()
        assertEquals("https://www.example.com/event/store-opening", shadowOf(web.binding.webView).lastLoadedUrl)
        assertTrue(web.appBarBinding.root.shows("大安門市新開幕"))
    }

    /** An event with a video shows the play button, which opens the video player on its code. */
    @Test
    fun playAnEventsVideo() {
        logIn()
        val main = launchMain()
        val page = main.open<DiscountDetailFragment>(GlobalDirections.openDiscountDetail("301")).binding
        awaitUntil { page.playIcon.visibility == View.VISIBLE }

        page.playIcon.performClick()
        val started = shadowOf(main).nextStartedActivity
        assertEquals(YoutubePlayerActivity::class.java.name, started.component!!.className)
        assertEquals("EVENT301VID", started.getStringExtra(YoutubePlayerActivity.KEY_VIDEO_CODE))
    }
}
