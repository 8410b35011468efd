package com.evnevo.app.module.memberShipCardManager

import android.Manifest
import android.app.Application
import android.appwidget.AppWidgetManager
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.globalnav.GlobalDirections
import com.BririTec.SimpleMart.R
import com.evnevo.app.AppPreferences
import com.evnevo.app.base.ApiServiceModel
import com.evnevo.app.module.MainActivity
import com.evnevo.app.network.awaitTexts
import com.evnevo.app.network.awaitUntil
import com.evnevo.app.network.dialogShowing
import com.evnevo.app.network.json
import com.evnevo.app.network.launchMain
import com.evnevo.app.network.logIn
import com.evnevo.app.network.texts
import com.evnevo.app.network.member
import com.evnevo.app.network.open
import com.evnevo.app.network.click
import com.evnevo.app.network.reseed
import com.evnevo.app.network.rowsWith
import com.evnevo.app.network.scan
import com.evnevo.app.network.shownFragment
import com.evnevo.app.network.shows
import com.evnevo.app.network.tapRow
import com.evnevo.app.network.StubBackend
import com.evnevo.app.network.idleFor
import com.evnevo.app.widget.MemberCard4x2WidgetProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The membership-card jobs, through the card manager and the screens it opens, and the
 * home-screen card, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class MembershipCardJobsTest {

    @get:Rule
    val backend = StubBackend()

    private val mobile = "0912345678"

    /** The seed member holds one additional card with [points]. */
    private fun withAdditionalCard(cardNo: String, points: Int) = backend.reseed {
        it.member().getAsJsonObject("shop").add("secondary_cards", json("[{card_no: '$cardNo', points: $points}]"))
    }

    /** The additional cards the server now holds for the member, as the app reads them. */
    private fun serverCards() = ApiServiceModel.getApi().getMemberCard().blockingFirst().body()!!.data.secondaryCard.map { it.cardNo }

    private fun openManager(main: MainActivity) =
        main.open<MemberShipCardManagerFragment>(GlobalDirections.openMembershipCardManager())

    /** The manager lists the main and the additional card; in edit mode a card with points is unbound after a warning;
     *  a card opens its page. */
    @Test
    fun unbindAnAdditionalCard() {
        withAdditionalCard("29000000010035", 30)
        logIn()
        val main = launchMain()
        val manager = openManager(main)
        val cards = manager.binding.rlMembershipCard
        val mainCardNo = backend.server.state().user(mobile).get().cardNo()
        awaitUntil { cards.shows(mainCardNo) && cards.shows("29000000010035") }
        // The main card's number is one the app's card form takes (14 digits).
        assertTrue(mainCardNo.matches(Regex("\\d{14}")))
        assertTrue(cards.rowsWith("29000000010035").single().findViewById<View>(R.id.llUntied).visibility != View.VISIBLE)
        // Each card's points read with their labels, in the list and on the card's page.
        val row = cards.rowsWith("29000000010035").single().texts()
        assertEquals(listOf("點數", "30", "點"), row.subList(row.indexOf("30") - 1, row.indexOf("30") + 2))

        manager.appBarBinding.tvRight.performClick()
        awaitUntil { cards.rowsWith("29000000010035").single().findViewById<View>(R.id.llUntied).isShown }
        // The main card can't be unbound.
        assertFalse(cards.rowsWith(mainCardNo).single().findViewById<View>(R.id.llUntied).isShown)
        cards.rowsWith("29000000010035").single().findViewById<View>(R.id.llUntied).performClick()

        dialogShowing("尚有點數").click("確定")
        dialogShowing("解綁成功").click("確定")
        awaitUntil { !cards.shows("29000000010035") }
        assertEquals(emptyList<String>(), serverCards())

        // Out of edit mode, the main card opens its page.
        manager.appBarBinding.tvRight.performClick()
        cards.tapRow(mainCardNo)
        main.shownFragment<MemberShipCardDetailFragment>().requireView().awaitTexts("點數", "出示會員條碼，消費累積點數", "點")
    }

    /** A typed 14-digit card number with the terms agreed is bound; "繼續綁定" readies the form for the next card. */
    @Test
    fun bindAnAdditionalCardByItsNumber() {
        logIn()
        val main = launchMain()
        openManager(main).binding.btnBind.performClick()
        val bind = main.shownFragment<MemberShipCardBindCardFragment>().binding

        bind.inputCardNo.setText("29000000010011")
        (bind.llProvisionAgree as ViewGroup).getChildAt(0).performClick()
        idleFor(1000)
        bind.btnNext.performClick()

        dialogShowing("綁定成功").click("繼續綁定")
        assertEquals(listOf("29000000010011"), serverCards())
        assertEquals("", bind.inputCardNo.getText())
        assertTrue(main.shownFragment<MemberShipCardBindCardFragment>().isResumed)
    }

    /** The scanner hands the card number it reads back to the bind form. */
    @Test
    fun scanAnAdditionalCardNumber() {
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.CAMERA)
        logIn()
        val main = launchMain()
        openManager(main).binding.btnBind.performClick()
        main.shownFragment<MemberShipCardBindCardFragment>().binding.btnOtherEnter.performClick()

        main.shownFragment<MemberShipCardBindCardScanFragment>().scan("29000000010028")
        val bind = main.shownFragment<MemberShipCardBindCardFragment>().binding
        awaitUntil { bind.inputCardNo.getText() == "29000000010028" }
    }

    /** The form asks for 14 digits and the agreed terms; a number the server doesn't know shows its refusal. */
    @Test
    fun aShortNumberOrAnUnknownCardIsRefused() {
        logIn()
        val main = launchMain()
        openManager(main).binding.btnBind.performClick()
        val bind = main.shownFragment<MemberShipCardBindCardFragment>().binding

        bind.inputCardNo.setText("2900")
        idleFor(1000)
        bind.btnNext.performClick()
        val form = dialogShowing("會員卡號為14碼數字").window!!.decorView
        assertTrue(form.shows("請勾選\"已閱讀 綁卡條款\""))
        dialogShowing("會員卡號為14碼數字").click("確定")

        bind.inputCardNo.setText("29999999999999")
        (bind.llProvisionAgree as ViewGroup).getChildAt(0).performClick()
        idleFor(1000)
        bind.btnNext.performClick()
        assertTrue(dialogShowing("綁定失敗").window!!.decorView.shows("查無此卡號或已被綁定"))
        assertEquals(emptyList<String>(), serverCards())
    }

    /** "點數轉移" shows each card's numbers with its labels, moves the additional card's points
     *  to the main card and returns to the manager. */
    @Test
    fun transferPointsToTheMainCard() {
        withAdditionalCard("29000000010035", 30)
        logIn()
        val main = launchMain()
        val cards = openManager(main).binding.rlMembershipCard
        val before = backend.server.state().user(mobile).get().points()

        awaitUntil { cards.rowsWith("29000000010035").isNotEmpty() }
        cards.rowsWith("29000000010035").single().findViewById<View>(R.id.txtTransfer).performClick()
        val transfer = main.shownFragment<MemberShipCardTransferFragment>().binding
        val shown = transfer.root.texts()
        val sub = shown.indexOf("29000000010035")
        assertEquals(listOf("主卡點數", "副卡點數將轉入此卡", "點"), shown.subList(sub - 3, sub))
        assertEquals(listOf("30", "0", "副卡點數", "此卡點數將全數轉至主卡", "點"), shown.subList(sub + 1, sub + 6))
        transfer.btnTransfer.performClick()
        dialogShowing("確定要將此卡點數轉移至主卡").click("確定")
        dialogShowing("轉移成功").click("確定")

        awaitUntil { main.navController.currentDestination?.id == R.id.memberShipCardManager }
        assertEquals(before + 30, backend.server.state().user(mobile).get().points())
    }

    /** The home-screen member card shows the signed-in member's card number and barcode, and the login prompt once signed out. */
    @Test
    fun theHomeScreenWidgetShowsTheMembersCard() {
        val widgets = shadowOf(AppWidgetManager.getInstance(ApplicationProvider.getApplicationContext()))
        val id = widgets.createWidget(MemberCard4x2WidgetProvider::class.java, R.layout.widget_member_card_4x2)
        fun cardNo() = widgets.getViewFor(id).findViewById<TextView>(R.id.tvCardNo).text.toString()
        fun barcode() = widgets.getViewFor(id).findViewById<ImageView>(R.id.ivBarcode)
        assertEquals("登入後顯示會員卡", cardNo())
        assertEquals(View.GONE, barcode().visibility)

        logIn()
        assertEquals(backend.server.state().user(mobile).get().cardNo(), cardNo())
        assertTrue(barcode().visibility == View.VISIBLE && barcode().drawable != null)

        AppPreferences.instance.clear()
        assertEquals("登入後顯示會員卡", cardNo())
    }
}
