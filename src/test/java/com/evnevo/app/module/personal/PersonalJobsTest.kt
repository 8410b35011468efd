package com.evnevo.app.module.personal

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import com.BririTec.SimpleMart.R
import com.briritec.simplemart.databinding.FragmentPersonalBindingImpl
import com.evnevo.app.base.BuyTakeServiceModel
import com.evnevo.app.data.BTAddFavoriteRequestBody
import com.evnevo.app.module.MainActivity
import com.evnevo.app.module.web.AppWebViewFragment
import com.evnevo.app.module.web.ConformityInvoiceWebFragment
import com.evnevo.app.module.web.WrittenConsentWebFragment
import com.evnevo.app.network.StubBackend
import com.evnevo.app.network.awaitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The personal centre's jobs (J89-J105), from the member tab of MainActivity through the screens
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
        val main = startMain()
        main.binding.layoutBottomMenu.root.tap("會員")
        return main to main.page()
    }

    private fun View.text(): String = (this as android.widget.TextView).text.toString()

    /** J89: the header shows the member, the points, the usable coupons and the products left. */
    @Test
    fun thePersonalCentreShowsTheMembersPointsCouponsAndProducts() {
        val (_, page) = personalCentre()
        val header = page.binding as FragmentPersonalBindingImpl

        // The coupon counter and the my-products counter.
        awaitUntil { header.tvCenterValue.text() == "1" && header.tvCouponValue.text() == "2" }
        assertEquals("小**", header.tvShowName.text())
        assertEquals("120", header.tvPoints.text())
    }

    /** J98: the coupon counter lists the usable coupons; one opens with its code. */
    @Test
    fun aCouponOpensWithItsCode() {
        val (main, page) = personalCentre()
        page.binding.couponLayout.tap()
        val list = main.page<MyCouponFragment>().binding.recyclerView

        // The counter opens the first tab, all coupons: the usable one and the used one.
        assertEquals(2, list.items(2).size)
        list.row("拿鐵折 10 元").tap()
        val detail = main.page<MyCouponDetailFragment>()
        awaitUntil { detail.binding.codeText.text() == "CP0001" }
        assertTrue(detail.requireView().shows("單筆消費折抵 10 元"))
    }

    /** J99: a store sale's points show on the card and in its history; the rules open as a page. */
    @Test
    fun thePointCentreShowsTheCardsPointsAndHistory() {
        state.sellAtStore(MEMBER, "大安門市", 350)
        val (main, page) = personalCentre()
        page.binding.pointCenterLayout.tap()
        val points = main.page<PointCenterFragment>()

        awaitUntil { points.binding.pointsText.text() == "155" }
        assertEquals(1, points.binding.pointList.items().size)
        val row = points.binding.pointList.row("門市消費回饋")
        assertTrue(row.texts().toString(), row.shows("35"))

        points.binding.ruleLayout.tap()
        val rules = main.page<AppWebViewFragment>()
        assertTrue(shadowOf(rules.binding.webView).lastLoadDataWithBaseURL.data.isNotBlank())
    }

    /** J100: this month's store sale is listed; its detail shows the sale's e-invoice. */
    @Test
    fun aStoreSaleOpensWithItsReceipt() {
        state.sellAtStore(MEMBER, "大安門市", 350)
        val (main, page) = personalCentre()
        page.binding.btnTransactionRecord.tap()
        val list = main.page<TransactionRecordFragment>().binding.rvTransactions

        assertEquals(1, list.items().size)
        list.row("大安門市").tap()
        val detail = main.page<TransactionRecordDetailFragment>()
        awaitUntil { detail.requireView().shows("電子發票") }
        detail.binding.appButton.tap()
        assertTrue(detail.binding.layoutSection1.isShown)
        assertTrue(detail.binding.imageView.drawable != null)
    }

    /** J101: a buy-and-take favourite is listed under my favourites and un-liking it takes it out. */
    @Test
    fun aFavouriteIsListedAndUnlikingRemovesIt() {
        logIn()
        BuyTakeServiceModel.buyTakeApi.addFavorite(BTAddFavoriteRequestBody(1002)).blockingFirst()
        val (main, page) = personalCentre()
        page.binding.btnCollect.tap()
        val collect = main.page<MyCollectFragment>()
        val list = collect.binding.buyTakeRecyclerView

        assertEquals(1, list.items().size)
        list.row("經典拿鐵").findViewById<View>(R.id.btnLike).tap()
        awaitUntil { collect.buyTakeAdapter.data.isEmpty() }
        assertTrue(state.records(MEMBER, "favorites").isEmpty())
    }

    /** J102: the member's referral code is shown, copied, and shared with the programme's text. */
    @Test
    fun theReferralCodeIsCopiedAndShared() {
        val (main, page) = personalCentre()
        page.binding.btnRecommend.tap()
        val recommend = main.page<RecommendFriendFragment>()
        awaitUntil { recommend.requireView().shows("MING2024") }

        recommend.binding.ivCopy.tap()
        dialogShowing("推薦碼已複製")
        val clipboard = main.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("MING2024", clipboard.primaryClip!!.getItemAt(0).text.toString())

        recommend.binding.btnNext.tap()
        val share = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        val text = share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)
        assertTrue(text!!.contains("MING2024"))
    }

    /** J103: a message to customer service reaches the server with the member's details. */
    @Test
    fun aMessageReachesCustomerService() {
        val (main, page) = personalCentre()
        page.binding.contactCustomerService.tap()
        val contact = main.page<ContactCustomerServiceFragment>()

        contact.binding.categoryInput.findViewById<View>(R.id.layoutArrowDown).tap()
        dialogShowing("訂單問題").window!!.decorView.tap("訂單問題")
        contact.binding.contentEditText.setText("取貨門市可以更改嗎？")
        idleFor()
        assertTrue(contact.binding.sendOutBtn.isEnabled)
        contact.binding.sendOutBtn.tap()

        confirmDialog(main.getString(R.string.contact_customer_service_attention))
        val sent = state.records(MEMBER, "contacts").single()
        assertEquals("王小明", sent.get("full_name").asString)
        assertEquals(MEMBER, sent.get("phone").asString)
        assertEquals("ming@example.com", sent.get("contact_email").asString)
        assertEquals("訂單問題", sent.get("question").asString)
        assertEquals("取貨門市可以更改嗎？", sent.get("suggested_content").asString)
        main.page<PersonalFragment>()
    }

    /** J104: the help centre lists the questions, a keyword narrows them, one opens as a page. */
    @Test
    fun theHelpCentreFiltersAndOpensAQuestion() {
        val (main, page) = personalCentre()
        page.binding.btnHelpCenter.tap()
        val help = main.page<HelpCenterFragment>()
        assertEquals(2, help.binding.recyclerView.items(2).size)

        help.binding.layoutSearch.editText.setText("修改")
        idleFor()
        assertEquals(1, help.binding.recyclerView.items().size)
        help.binding.recyclerView.row("如何修改密碼？").tap()
        val answer = main.page<AppWebViewFragment>()
        assertTrue(answer.requireActivity().window.decorView.shows("如何修改密碼？"))
    }

    /** J105: the membership-terms row opens the terms article as a page. */
    @Test
    fun theTermsRowOpensTheTermsArticle() {
        val (main, page) = personalCentre()
        page.binding.btnMembershipPolicy.tap()
        val terms = main.page<AppWebViewFragment>()

        assertTrue(main.window.decorView.shows("會員服務條款"))
        assertTrue(shadowOf(terms.binding.webView).lastLoadDataWithBaseURL.data.isNotBlank())
    }

    /** J95: a valid mobile barcode is saved as the member's carrier. */
    @Test
    fun aMobileBarcodeCarrierIsSaved() {
        state.setInvoiceFeatures(MEMBER, true)
        val (main, page) = personalCentre()
        page.binding.btnInvoiceManager.tap()
        main.page<InvoiceManageFragment>().binding.recyclerView.row("手機條碼載具").tap()
        val edit = main.page<InvoiceEditFragment>()

        edit.binding.phoneCodeInput.text = "/ABC+123"
        idleFor()
        edit.binding.btnNext.tap()
        main.page<InvoiceManageFragment>()
        assertEquals("/ABC+123", state.invoice(MEMBER).get("phone_code").asString)
    }

    /** J95 rule: without the feature the carrier row only shows a notice. */
    @Test
    fun theClosedCarrierFeatureShowsANotice() {
        val (main, page) = personalCentre()
        page.binding.btnInvoiceManager.tap()
        confirmDialog("敬請期待！")
        assertTrue(main.navController.currentDestination!!.id == R.id.personalFragment)
    }

    /** J95 rule: a malformed mobile barcode is refused on the form and nothing is saved. */
    @Test
    fun aMalformedBarcodeIsRefused() {
        state.setInvoiceFeatures(MEMBER, true)
        val (main, page) = personalCentre()
        page.binding.btnInvoiceManager.tap()
        main.page<InvoiceManageFragment>().binding.recyclerView.row("手機條碼載具").tap()
        val edit = main.page<InvoiceEditFragment>()
        edit.binding.phoneCodeInput.text = "ABC123"
        idleFor()
        edit.binding.btnNext.tap()

        assertTrue(edit.requireView().shows("無效的手機條碼載具"))
        assertFalse(state.invoice(MEMBER).has("phone_code"))
    }

    /** J96: this bimonth's e-invoice is listed and opens with its number. */
    @Test
    fun anInvoiceOfThisPeriodOpensWithItsNumber() {
        state.sellAtStore(MEMBER, "大安門市", 350)
        val invoiceNo = state.records(MEMBER, "invoices").last().get("invoice_no").asString
        val (main, page) = personalCentre()
        page.binding.btnInvoiceDetail.tap()
        val list = main.page<InvoiceCheckFragment>().binding.recyclerView

        assertEquals(1, list.items().size)
        list.row(invoiceNo).tap()
        val detail = main.page<InvoiceDetailFragment>()
        awaitUntil { detail.requireView().shows(invoiceNo) }
    }

    /** J97: agreeing to the written consent opens the member-carrier page with the member's card. */
    @Test
    fun theWrittenConsentOpensTheMemberCarrierPage() {
        state.setInvoiceFeatures(MEMBER, true)
        val (main, page) = personalCentre()
        awaitUntil { page.binding.btnInvoiceUserManager.isShown }
        page.binding.btnInvoiceUserManager.tap()
        val consent = main.page<WrittenConsentWebFragment>()

        val agree = consent.requireView().shownWith("我已閱讀並同意", exact = true).single()
        (agree.parent as View).tap()
        assertTrue(agree.isEnabled)
        agree.tap()
        val carrier = main.page<ConformityInvoiceWebFragment>()
        val card = state.user(MEMBER).get().cardNo()
        assertTrue(shadowOf(carrier.binding.wv).lastLoadDataWithBaseURL.data.contains(card))
        carrier.binding.btnClose.tap()
        main.page<PersonalFragment>()
    }
}
