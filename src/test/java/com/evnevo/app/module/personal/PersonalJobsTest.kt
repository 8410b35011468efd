package com.evnevo.app.module.personal

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import com.BririTec.SimpleMart.R
import com.briritec.simplemart.databinding.FragmentPersonalBindingImpl
import com.evnevo.app.base.ApiServiceModel
import com.evnevo.app.base.BuyTakeServiceModel
import com.evnevo.app.data.BTAddFavoriteRequestBody
import com.evnevo.app.module.MainActivity
import com.evnevo.app.module.web.AppWebViewFragment
import com.evnevo.app.module.web.ConformityInvoiceWebFragment
import com.evnevo.app.module.web.WrittenConsentWebFragment
import com.evnevo.app.network.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The personal centre's jobs, from the member tab of MainActivity through the screens
 * the centre opens, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class PersonalJobsTest {

    @get:Rule
    val backend = StubBackend()

    private val state get() = backend.server.state()

    /** The member logged in, MainActivity started and its member tab tapped. */
    private fun personalCentre(): Pair<MainActivity, PersonalFragment> {
        logIn()
        val main = launchMain()
        main.binding.layoutBottomMenu.root.tapText("會員")
        return main to main.shownFragment()
    }

    private fun View.text(): String = (this as android.widget.TextView).text.toString()

    /** The header shows the member, the points, the usable coupons and the products left. */
    @Test
    fun thePersonalCentreShowsTheMembersPointsCouponsAndProducts() {
        val (_, page) = personalCentre()
        val header = page.binding as FragmentPersonalBindingImpl

        // The coupon counter and the my-products counter.
        awaitUntil { header.tvCenterValue.text() == "1" && header.tvCouponValue.text() == "2" }
        assertEquals("小**", header.tvShowName.text())
        assertEquals("120", header.tvPoints.text())
    }

    /** The coupon counter lists the usable coupons; one opens with its code. */
    @Test
    fun aCouponOpensWithItsCode() {
        val (main, page) = personalCentre()
        tap(page.binding.couponLayout)
        val list = main.shownFragment<MyCouponFragment>().binding.recyclerView

        // The counter opens the first tab, all coupons: the usable one and the used one.
        assertEquals(2, list.items(2).size)
        tap(list.rowWith("拿鐵折 10 元"))
        val detail = main.shownFragment<MyCouponDetailFragment>()
        awaitUntil { detail.binding.codeText.text() == "CP0001" }
        assertTrue(detail.requireView().shows("單筆消費折抵 10 元"))
    }

    /** A store sale's points show on the card and in its history; the rules open as a page. */
    @Test
    fun thePointCentreShowsTheCardsPointsAndHistory() {
        state.sellAtStore(MEMBER, "大安門市", 350)
        val (main, page) = personalCentre()
        tap(page.binding.pointCenterLayout)
        val points = main.shownFragment<PointCenterFragment>()

        awaitUntil { points.binding.pointsText.text() == "155" }
        assertEquals(1, points.binding.pointList.items().size)
        val row = points.binding.pointList.rowWith("門市消費回饋")
        assertTrue(row.texts().toString(), row.shows("35"))

        tap(points.binding.ruleLayout)
        val rules = main.shownFragment<AppWebViewFragment>()
        assertTrue(shadowOf(rules.binding.webView).lastLoadDataWithBaseURL.data.isNotBlank())
    }

    /** This month's store sale is listed; its detail shows the sale's e-invoice. */
    @Test
    fun aStoreSaleOpensWithItsReceipt() {
        state.sellAtStore(MEMBER, "大安門市", 350)
        val (main, page) = personalCentre()
        tap(page.binding.btnTransactionRecord)
        val list = main.shownFragment<TransactionRecordFragment>().binding.rvTransactions

        assertEquals(1, list.items().size)
        tap(list.rowWith("大安門市"))
        val detail = main.shownFragment<TransactionRecordDetailFragment>()
        awaitUntil { detail.requireView().shows("電子發票") }
        tap(detail.binding.appButton)
        assertTrue(detail.binding.layoutSection1.isShown)
        assertTrue(detail.binding.imageView.drawable != null)
    }

    /** A buy-and-take favourite is listed under my favourites and un-liking it takes it out. */
    @Test
    fun aFavouriteIsListedAndUnlikingRemovesIt() {
        logIn()
        BuyTakeServiceModel.buyTakeApi.addFavorite(BTAddFavoriteRequestBody(1002)).blockingFirst()
        val (main, page) = personalCentre()
        tap(page.binding.btnCollect)
        val collect = main.shownFragment<MyCollectFragment>()
        val list = collect.binding.buyTakeRecyclerView

        assertEquals(1, list.items().size)
        tap(list.rowWith("經典拿鐵").findViewById<View>(R.id.btnLike))
        awaitUntil { collect.buyTakeAdapter.data.isEmpty() }
        assertTrue(state.memberRecords(MEMBER, "favorites").isEmpty())
    }

    /** The discount page's favourites (tab 3) list the liked events; un-liking takes one out. */
    @Test
    fun theFavouriteEventsTabListsTheLikedEvents() {
        logIn()
        ApiServiceModel.api.favoriteBanner("201").blockingFirst()
        val main = launchMain()
        val collect = main.open<MyCollectFragment>(SalesNavActions.toSelectedTab(3))

        tap(collect.binding.rvDiscount.rowWith("新會員好禮").findViewById<View>(R.id.btnLike))
        awaitUntil { collect.discountAdapter.data.isEmpty() }
        assertTrue(state.memberRecords(MEMBER, "fav_banners").isEmpty())
    }

    /** The member's referral code is shown, copied, and shared with the programme's text. */
    @Test
    fun theReferralCodeIsCopiedAndShared() {
        val (main, page) = personalCentre()
        tap(page.binding.btnRecommend)
        val recommend = main.shownFragment<RecommendFriendFragment>()
        awaitUntil { recommend.requireView().shows("MING2024") }

        tap(recommend.binding.ivCopy)
        dialogShowing("推薦碼已複製")
        val clipboard = main.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("MING2024", clipboard.primaryClip!!.getItemAt(0).text.toString())

        tap(recommend.binding.btnNext)
        val share = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        val text = share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)
        assertTrue(text!!.contains("MING2024"))
    }

    /** A message to customer service reaches the server with the member's details. */
    @Test
    fun aMessageReachesCustomerService() {
        val (main, page) = personalCentre()
        tap(page.binding.contactCustomerService)
        val contact = main.shownFragment<ContactCustomerServiceFragment>()

        tap(contact.binding.categoryInput.findViewById<View>(R.id.layoutArrowDown))
        dialogShowing("訂單問題").window!!.decorView.tapText("訂單問題")
        contact.binding.contentEditText.setText("取貨門市可以更改嗎？")
        idleFor(600)
        assertTrue(contact.binding.sendOutBtn.isEnabled)
        tap(contact.binding.sendOutBtn)

        confirmDialog(main.getString(R.string.contact_customer_service_attention))
        val sent = state.memberRecords(MEMBER, "contacts").single()
        assertEquals("王小明", sent.get("full_name").asString)
        assertEquals(MEMBER, sent.get("phone").asString)
        assertEquals("ming@example.com", sent.get("contact_email").asString)
        assertEquals("訂單問題", sent.get("question").asString)
        assertEquals("取貨門市可以更改嗎？", sent.get("suggested_content").asString)
        main.shownFragment<PersonalFragment>()
    }

    /** The help centre lists the questions, a keyword narrows them, one opens as a page. */
    @Test
    fun theHelpCentreFiltersAndOpensAQuestion() {
        val (main, page) = personalCentre()
        tap(page.binding.btnHelpCenter)
        val help = main.shownFragment<HelpCenterFragment>()
        assertEquals(2, help.binding.recyclerView.items(2).size)

        help.binding.layoutSearch.editText.setText("修改")
        idleFor(600)
        assertEquals(1, help.binding.recyclerView.items().size)
        tap(help.binding.recyclerView.rowWith("如何修改密碼？"))
        val answer = main.shownFragment<AppWebViewFragment>()
        assertTrue(answer.requireActivity().window.decorView.shows("如何修改密碼？"))
    }

    /** The membership-terms row opens the terms article as a page. */
    @Test
    fun theTermsRowOpensTheTermsArticle() {
        val (main, page) = personalCentre()
        tap(page.binding.btnMembershipPolicy)
        val terms = main.shownFragment<AppWebViewFragment>()

        assertTrue(main.window.decorView.shows("會員服務條款"))
        assertTrue(shadowOf(terms.binding.webView).lastLoadDataWithBaseURL.data.isNotBlank())
    }

    /** A valid mobile barcode is saved as the member's carrier. */
    @Test
    fun aMobileBarcodeCarrierIsSaved() {
        state.setInvoiceFeatures(MEMBER, true)
        val (main, page) = personalCentre()
        tap(page.binding.btnInvoiceManager)
        tap(main.shownFragment<InvoiceManageFragment>().binding.recyclerView.rowWith("手機條碼載具"))
        val edit = main.shownFragment<InvoiceEditFragment>()
        // The form has loaded the member's carriers (they fill its fields when they arrive).
        awaitUntil { edit.getPageViewModel().getInvoiceData().value != null }

        edit.binding.phoneCodeInput.text = "/ABC+123"
        idleFor(600)
        tap(edit.binding.btnNext)
        // Back on the carriers; the form opens again with the saved barcode.
        tap(main.shownFragment<InvoiceManageFragment>().binding.recyclerView.rowWith("手機條碼載具"))
        val again = main.shownFragment<InvoiceEditFragment>()
        awaitUntil { again !== edit && again.binding.phoneCodeInput.text == "/ABC+123" }
    }

    /** Without the feature the carrier row only shows a notice. */
    @Test
    fun theClosedCarrierFeatureShowsANotice() {
        val (main, page) = personalCentre()
        tap(page.binding.btnInvoiceManager)
        confirmDialog("敬請期待！")
        assertTrue(main.navController.currentDestination!!.id == R.id.personalFragment)
    }

    /** A malformed mobile barcode is refused on the form and nothing is saved. */
    @Test
    fun aMalformedBarcodeIsRefused() {
        state.setInvoiceFeatures(MEMBER, true)
        val (main, page) = personalCentre()
        tap(page.binding.btnInvoiceManager)
        tap(main.shownFragment<InvoiceManageFragment>().binding.recyclerView.rowWith("手機條碼載具"))
        val edit = main.shownFragment<InvoiceEditFragment>()
        awaitUntil { edit.getPageViewModel().getInvoiceData().value != null }
        edit.binding.phoneCodeInput.text = "ABC123"
        idleFor(600)
        tap(edit.binding.btnNext)

        assertTrue(edit.requireView().shows("無效的手機條碼載具"))
        assertEquals(R.id.invoiceEditFragment, main.navController.currentDestination!!.id)
    }

    /** This bimonth's e-invoice is listed and opens with its number. */
    @Test
    fun anInvoiceOfThisPeriodOpensWithItsNumber() {
        state.sellAtStore(MEMBER, "大安門市", 350)
        val invoiceNo = state.memberRecords(MEMBER, "invoices").last().get("invoice_no").asString
        val (main, page) = personalCentre()
        tap(page.binding.btnInvoiceDetail)
        val list = main.shownFragment<InvoiceCheckFragment>().binding.recyclerView

        assertEquals(1, list.items().size)
        tap(list.rowWith(invoiceNo))
        val detail = main.shownFragment<InvoiceDetailFragment>()
        awaitUntil { detail.requireView().shows(invoiceNo) }
    }

    /** Agreeing to the written consent opens the member-carrier page with the member's card. */
    @Test
    fun theWrittenConsentOpensTheMemberCarrierPage() {
        state.setInvoiceFeatures(MEMBER, true)
        val (main, page) = personalCentre()
        awaitUntil { page.binding.btnInvoiceUserManager.isShown }
        tap(page.binding.btnInvoiceUserManager)
        val consent = main.shownFragment<WrittenConsentWebFragment>()

        val agree = consent.requireView().withText("我已閱讀並同意")
        tap(agree.parent as View)
        awaitUntil { agree.isEnabled }
        tap(agree)
        val carrier = main.shownFragment<ConformityInvoiceWebFragment>()
        val card = state.user(MEMBER).get().cardNo()
        assertTrue(shadowOf(carrier.binding.wv).lastLoadDataWithBaseURL.data.contains(card))
        tap(carrier.binding.btnClose)
        main.shownFragment<PersonalFragment>()
    }
}
