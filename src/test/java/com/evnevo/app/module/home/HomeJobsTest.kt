/*
 * Runs Robolectric UI tests of the home fragment against the StubBackend rule, driving
 * MainActivity through shared helpers such as logIn, launchMain, shownFragment and awaitUntil.
 * Each test may reseed the backend and log in first, then launches the activity and waits for
 * asynchronously filled adapters or banners before it clicks and asserts. Opened web pages are
 * checked through the openInfo argument the web-view fragment receives. The QR test follows
 * navigation from the home button into the card collection and then the QR screen.
 */
package com.evnevo.app.module.home

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.BririTec.SimpleMart.R
import com.evnevo.app.data.BTProduct
import com.evnevo.app.data.GoProductInfo
import com.evnevo.app.data.MembershipCard
import com.evnevo.app.data.WebViewOpenInfo
import com.evnevo.app.module.web.AppWebViewFragment
import com.evnevo.app.network.StubBackend
import com.evnevo.app.network.row
import com.evnevo.app.network.awaitUntil
import com.evnevo.app.network.launchMain
import com.evnevo.app.network.logIn
import com.evnevo.app.network.shownFragment
import com.evnevo.app.network.json
import com.evnevo.app.network.reseed
import com.evnevo.app.network.member
import com.zhpan.bannerview.BannerViewPager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The home page's jobs, from MainActivity's start page, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {

    @get:Rule
    val backend = StubBackend()

    /** The view of the page the banner shows. */
    private fun BannerViewPager<*>.shownPage(): View {
        // Reaches into the banner's view tree: its first child must be the ViewPager2, and the
        // pager's first child the RecyclerView that holds the pages. Any other layout makes these
        // casts throw.
        val pager = getChildAt(0) as ViewPager2
        val pages = pager.getChildAt(0) as RecyclerView
        // The holder for the current item exists only once the pager has laid it out, so this
        // waits for it. The !! on the next line depends on this wait.
        awaitUntil { pages.findViewHolderForAdapterPosition(pager.currentItem) != null }
        return pages.findViewHolderForAdapterPosition(pager.currentItem)!!.itemView
    }

    /**
     * Reads the WebViewOpenInfo parcelable under the openInfo key of the shown web fragment's
     * arguments. The !! fails the test when the fragment was opened without it.
     */
    private fun openInfo(web: AppWebViewFragment) = web.requireArguments().getParcelable<WebViewOpenInfo>("openInfo")!!

    /** The member's points, coupon and my-product counts, and the two product strips; the
     *  start logs no view holder BRVAH could not bind (the strips' empty views). */
    @Test
    fun theHomeDashboardShowsTheMembersCountsAndProducts() {
        // The session must exist before launch, because the counts asserted below belong to the
        // logged-in member.
        logIn()
        // System.err is swapped for an in-memory stream only around the launch, so that warnings
        // printed while the start page builds can be searched. The finally restores it even if the
        // launch throws.
        val stderr = System.err
        val errors = java.io.ByteArrayOutputStream()
        System.setErr(java.io.PrintStream(errors, true))
        val home = try { launchMain().shownFragment<HomeFragment>() } finally { System.setErr(stderr) }
        // The captured text doubles as the assertion message, so a failure prints what was logged.
        assertFalse(errors.toString(), errors.toString().contains("View is not a binding layout"))
        // Casting to the generated binding implementation gives access to the views read here. The
        // point count is awaited because it arrives after the page is shown.
        val binding = home.binding as com.briritec.simplemart.databinding.FragmentHomeBindingImpl
        awaitUntil { binding.pointCountTextView.text.toString() == "2" }

        // Only the full-width ending mark of the greeting is checked, so the text before it may
        // vary.
        assertTrue(binding.greetingTextView.text.endsWith("！"))
        assertEquals("120", binding.pointsAmountTextView.text.toString())
        // One usable coupon, two of three latte items left to pick up.
        assertEquals("1", binding.bonusCountTextView.text.toString())
        // Both product strips load asynchronously, so each adapter is waited on until it is
        // non-empty before its contents are compared, in order.
        val buyTake = binding.buyNTakeRecyclerView.adapter as com.evnevo.app.module.home.adapter.HomeBuyTakeProductAdapter
        awaitUntil { buyTake.data.isNotEmpty() }
        assertEquals(listOf(1001L, 1002L, 1003L), buyTake.data.map { (it as BTProduct).salesId })
        val go = binding.goShoppingRecyclerView.adapter as com.evnevo.app.module.home.adapter.GoShoppingProductAdapter
        awaitUntil { go.data.isNotEmpty() }
        assertEquals(listOf("有機白米 2kg", "衛生紙 12 捲"), go.data.map { (it as GoProductInfo).name })
        // isShown needs the view and every ancestor to be visible, so this checks that neither
        // strip section is hidden once both hold products.
        assertTrue(binding.llBuyNTake.isShown && binding.llGoShopping.isShown)
    }

    /** A banner and a web-shop product open their pages in the app's web view. */
    @Test
    fun aBannerAndAWebShopProductOpenTheirPages() {
        // This test launches without calling logIn, and the banner and web-shop clicks below must
        // still work.
        val main = launchMain()
        val home = main.shownFragment<HomeFragment>()
        awaitUntil { home.binding.homeFirstBanner.data.isNotEmpty() }
        // Clicking the current banner page opens the web fragment. Its url must be the banner's
        // page address with no card parameter.
        home.binding.homeFirstBanner.shownPage().performClick()
        assertEquals("https://www.example.com/event/new-member", openInfo(main.shownFragment()).url)

        // After popping back, the home fragment is looked up again rather than reusing the earlier
        // one, because its view may have been recreated.
        main.navController.popBackStack()
        val shop = main.shownFragment<HomeFragment>().binding.goShoppingRecyclerView
        // The adapter may still be null, and a null adapter counts as zero items. The wait ends at
        // exactly two products.
        awaitUntil { (shop.adapter?.itemCount ?: 0) == 2 }
        // row(1) is the second product, and its url and name become the web page's url and title.
        shop.row(1).performClick()
        val web = openInfo(main.shownFragment())
        assertEquals("https://shop.example/go/tissue", web.url)
        assertEquals("衛生紙 12 捲", web.title)
    }

    /** A campaign banner ("webview_api") opens its page with the member's card, fetched first. */
    @Test
    fun aCampaignBannerOpensItsPageForTheMember() {
        // Before login, the reseed edits the seed JSON: it finds the HOME_FIRST_BANNER category
        // and sets the action of its first banner to webview_api.
        backend.reseed { seed ->
            val home = seed.getAsJsonArray("banner_categories").map { it.asJsonObject }.first { it["key"].asString == "HOME_FIRST_BANNER" }
            home.getAsJsonArray("banners")[0].asJsonObject.addProperty("action", "webview_api")
        }
        logIn()
        val main = launchMain()
        val home = main.shownFragment<HomeFragment>()
        awaitUntil { home.binding.homeFirstBanner.data.isNotEmpty() }
        home.binding.homeFirstBanner.shownPage().performClick()
        // The expected url is the same page address as the plain banner with the member's card
        // number from the server state appended as the card query parameter.
        val card = backend.server.state().user("0912345678").get().cardNo()
        assertEquals("https://www.example.com/event/new-member?card=$card", openInfo(main.shownFragment()).url)
    }

    /** The DM button opens the weekly DM page. */
    @Test
    fun theDmButtonOpensTheWeeklyDm() {
        val main = launchMain()
        main.shownFragment<HomeFragment>().binding.btnDM.performClick()
        val dm = openInfo(main.shownFragment())
        // The DM page is matched only by its url suffix and by the home_dm string as its title.
        assertTrue(dm.url!!.endsWith("/dm.asp"))
        assertEquals(main.getString(R.string.home_dm), dm.title)
    }

    /** The member QR button shows every card of the member, a card opens its QR code. */
    @Test
    fun theMemberCardsShowAndACardOpensItsQrCode() {
        // The member has bound one additional card.
        backend.reseed { it.member().getAsJsonObject("shop").add("secondary_cards", json("[{card_no: '29000000010035', points: 80}]")) }
        logIn()
        val main = launchMain()
        main.shownFragment<HomeFragment>().binding.btnMemberQrCode.performClick()
        val cards = main.shownFragment<MemberCardCollectionFragment>()
        assertEquals(R.id.memberCardCollectionFragment, main.navController.currentDestination?.id)
        // The screen is brightened for the scanner at the till.
        assertEquals(1f, main.window.attributes.screenBrightness)

        val pager = cards.binding.bvpMemberCard
        // Two cards are expected, the member's main card first and then the reseeded secondary
        // card. shown[0] is the card used for the QR click below.
        awaitUntil { pager.data.size == 2 }
        val shown = pager.data.map { it as MembershipCard }
        assertEquals(backend.server.state().user("0912345678").get().cardNo(), shown[0].cardNo)
        assertEquals("29000000010035", shown[1].cardNo)
        // Every card must carry a non-empty base64 barcode image.
        assertTrue(shown.all { !it.getBarCodeBase64().isNullOrEmpty() })

        // The pager has not been moved, so its shown page is the first card. Clicking its
        // llBarCode opens the QR screen, and the navigation is awaited.
        pager.shownPage().findViewById<View>(R.id.llBarCode).performClick()
        awaitUntil { main.navController.currentDestination?.id == R.id.qrCodeScreenFragment }
        val qr = main.shownFragment<QrCodeScreenFragment>()
        // The QR fragment receives the card number under the code argument and must have rendered
        // an image.
        assertEquals(shown[0].cardNo, qr.requireArguments().getString("code"))
        assertTrue(qr.binding.ivQrCode.drawable != null)
    }
}
