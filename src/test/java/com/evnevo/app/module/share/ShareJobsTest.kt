/*
 * Drives the share and transfer screens of MainActivity against the stubbed backend, then checks
 * both the pages and what the receiving member sees. Each test logs in the default member, opens a
 * screen through GlobalDirections, presses buttons and answers dialogs, and uses awaitUntil
 * wherever a reply arrives asynchronously. To check the receiving side, a test switches the
 * session with logIn(friend, "test5678") on the same activity and reads her list through
 * myProducts. The helpers selectFirst, transferRecord and myProducts hold the list waits, so each
 * test reads in screen order.
 */
package com.evnevo.app.module.share

import android.view.View
import com.BririTec.SimpleMart.R
import com.evnevo.app.data.MyBTProductItem
import com.evnevo.app.data.TransferProductInfo
import com.evnevo.app.data.TransferProductRequestBody
import com.evnevo.app.module.MainActivity
import com.evnevo.app.module.myProduct.MyProductBTFragment
import com.evnevo.app.module.myProduct.MyProductFragment
import com.evnevo.app.module.myProduct.MyProductRecordFragment
import com.evnevo.app.module.myProduct.adapter.MyProductAdapter
import com.evnevo.app.module.share.adapter.ShareAccountUserAdapter
import com.evnevo.app.module.share.viewmodel.TransferDetailViewModel
import com.evnevo.app.network.StubBackend
import com.evnevo.app.network.awaitUntil
import com.evnevo.app.network.click
import com.evnevo.app.network.dialogShowing
import com.evnevo.app.network.launchMain
import com.evnevo.app.network.logIn
import com.evnevo.app.network.open
import com.evnevo.app.network.page
import com.evnevo.app.network.idleFor
import com.evnevo.app.network.row
import com.evnevo.app.network.shownFragment
import com.evnevo.app.network.shows
import com.evnevo.app.network.tap
import app.globalnav.GlobalDirections
import myproduct.MyProductAction
import com.chad.library.adapter.base.BaseQuickAdapter
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Sharing and transferring my products: the member 0912345678 (two lattes left) shares
 * or gives them to 0987654321 (陳美玲), from MainActivity against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class ShareJobsTest {

    /**
     * JUnit builds a new test instance for every test method, and so a new StubBackend rule as
     * well.
     */
    @get:Rule
    val backend = StubBackend()

    /**
     * The receiving member's phone number: it is typed into the share and transfer inputs, and the
     * tests log in as it to see what arrived.
     */
    private val friend = "0987654321"

    private fun start(): MainActivity {
        // The login comes before the launch, so MainActivity starts with the member already signed
        // in.
        logIn()
        return launchMain()
    }

    /** Ticks the select button of row 0 once the list shows its rows. */
    private fun RecyclerView.selectFirst() {
        // Rows appear only after the list loads asynchronously; without this wait, row(0) would
        // have no row to click.
        awaitUntil { ((adapter as BaseQuickAdapter<*, *>).data).isNotEmpty() }
        row(0).findViewById<View>(R.id.selectBtn).performClick()
    }

    /** Row 0 of the transfer records of the member now logged in. */
    private fun MainActivity.transferRecord(): View =
        open<MyProductRecordFragment>(GlobalDirections.openMyProductRecord(MyProductAction.Transfer.index)).binding.transferRecyclerView.row(0)

    /** What my products shows to the member now logged in. */
    private fun MainActivity.myProducts(): List<MyBTProductItem> {
        // My products is a paged screen; the product rows sit in its MyProductBTFragment page.
        val list = open<MyProductFragment>(GlobalDirections.openMyProduct()).page<MyProductBTFragment>().binding.recyclerView
        // The list loads asynchronously, so an empty adapter here only means it has not arrived
        // yet.
        awaitUntil { (list.adapter as MyProductAdapter).data.isNotEmpty() }
        return (list.adapter as MyProductAdapter).data
    }

    /** A latte shared with a friend: the success page names her, and she sees it. */
    @Test
    fun aProductIsSharedWithAnotherMember() {
        val main = start()
        val share = main.open<ShareFragment>(GlobalDirections.openShare("ShareProduct"))
        val products = share.page<ShareProductFragment>()
        // btnAdd becomes enabled only after a product is ticked, hence the wait before clicking
        // it.
        products.binding.recyclerView.selectFirst()
        awaitUntil { products.binding.btnAdd.isEnabled }
        products.binding.btnAdd.performClick()

        val detail = main.shownFragment<ShareProductDetailFragment>()
        // Typing the number enables btnAdd; the itemCount of 1 shows the friend was added as a
        // recipient before moving on.
        detail.binding.input.setText(friend)
        awaitUntil { detail.binding.btnAdd.isEnabled }
        detail.binding.btnAdd.performClick()
        awaitUntil { detail.binding.recyclerView.adapter?.itemCount == 1 }
        detail.binding.btnNext.performClick()
        dialogShowing("確認共享商品").click("確認共享")
        val done = main.shownFragment<ShareProductSuccessFragment>()
        // The success page lists each recipient as name and number joined by a space.
        assertEquals("陳美玲 $friend", done.binding.tvMembers.text.toString())
        tap(done.binding.btnRecord)
        val record = main.shownFragment<MyProductRecordFragment>().binding.productRecyclerView
        // The shared latte's record says so before its history is opened.
        assertTrue(record.row(0).shows("共享中"))
        // btnHistory expands the row's history list (R.id.rv), which has to show the same state as
        // the row.
        tap(record.row(0).findViewById(R.id.btnHistory))
        awaitUntil { record.row(0).findViewById<View>(R.id.rv).shows("共享中") }

        // Only the session changes; myProducts reopens the list, so it loads under the friend's
        // login.
        logIn(friend, "test5678")
        assertEquals(listOf("經典拿鐵"), main.myProducts().map { it.salesName })
    }

    /** The whole account shared with a friend: she sees the goods, the share page lists her. */
    @Test
    fun theAccountIsSharedWithAnotherMember() {
        val main = start()
        val share = main.open<ShareFragment>(GlobalDirections.openShare("ShareAccount"))
        // Account sharing needs no product ticked: the add button leads straight to the recipient
        // form.
        share.page<ShareAccountFragment>().binding.btnAdd.performClick()
        val detail = main.shownFragment<ShareProductDetailFragment>()
        detail.binding.input.setText(friend)
        awaitUntil { detail.binding.btnAdd.isEnabled }
        detail.binding.btnAdd.performClick()
        awaitUntil { detail.binding.recyclerView.adapter?.itemCount == 1 }
        detail.binding.btnNext.performClick()
        dialogShowing("確認開通帳戶共享？").click("確認共享")
        main.shownFragment<ShareProductSuccessFragment>().binding.btnRecord.performClick()
        val accounts = main.shownFragment<ShareFragment>().page<ShareAccountFragment>()
        val users = accounts.binding.userRv
        awaitUntil { users.adapter?.itemCount == 1 }
        // 取消 with no member ticked ticks none.
        accounts.binding.cancelBtn.performClick()
        assertFalse((users.adapter as ShareAccountUserAdapter).data.single().isSelected)
        // The records screen opens on the tab given by MyProductAction.ShareAccount.index.
        val records = main.open<MyProductRecordFragment>(GlobalDirections.openMyProductRecord(MyProductAction.ShareAccount.index))
        assertTrue(records.binding.accountRecyclerView.row(0).shows("共享中"))

        logIn(friend, "test5678")
        assertEquals(listOf("經典拿鐵"), main.myProducts().map { it.salesName })
    }

    /** A latte given to a friend's mobile: checked, confirmed, then hers and no longer mine. */
    @Test
    fun aProductIsTransferredToAMobile() {
        val main = start()
        val transfer = main.open<ShareFragment>(GlobalDirections.openShare("Transfer")).page<TransferFragment>()
        transfer.binding.recyclerView.selectFirst()
        transfer.binding.btnPhone.performClick()
        val detail = main.shownFragment<TransferDetailFragment>()
        assertTrue(detail.binding.rvItems.row(0).shows("經典拿鐵"))
        // The next button stays disabled until a number is entered.
        assertTrue(!detail.binding.btnNext.isEnabled)
        detail.binding.inputLayout.setText(friend)
        awaitUntil { detail.binding.btnNext.isEnabled }
        // The first press checks the number and relabels the button 確認轉贈; the second press after
        // idleFor(1000) confirms the transfer.
        detail.binding.btnNext.performClick()
        awaitUntil { detail.binding.btnNext.text.toString() == "確認轉贈" }
        idleFor(1000)
        detail.binding.btnNext.performClick()

        val done = main.shownFragment<TransferSuccessFragment>()
        awaitUntil { done.binding.transferAmountText.text.isNotEmpty() }
        // One latte was ticked, so the page reports an amount of 1.
        assertEquals("1", done.binding.transferAmountText.text.toString())
        // The success page masks the recipient: only the first character of the name and the outer
        // digits of the number show.
        assertEquals("陳** 0987***321", done.binding.transferMemberText.text.toString())
        tap(done.binding.btnRecord)
        // A mobile transfer's record has no serial, so no serial button either.
        val record = main.shownFragment<MyProductRecordFragment>().binding.transferRecyclerView.row(0)
        assertTrue(record.shows("手機號碼轉贈") && !record.shows("已領取"))
        // The sender started with two lattes, so giving one leaves 2 − 1 = 1.
        assertEquals(1, main.myProducts()[0].stockQuantity)
        logIn(friend, "test5678")
        assertEquals(listOf("經典拿鐵" to 1), main.myProducts().map { it.salesName to it.stockQuantity })
    }

    /** A latte packed into a gift serial: the serial shows, copying it offers to redeem one. */
    @Test
    fun aProductIsGivenAsASerial() {
        val main = start()
        val transfer = main.open<ShareFragment>(GlobalDirections.openShare("Transfer")).page<TransferFragment>()
        transfer.binding.recyclerView.selectFirst()
        // Giving to the community needs no number; the detail page's next button leads to a
        // confirmation dialog.
        transfer.binding.btnCommunity.performClick()
        main.shownFragment<TransferDetailFragment>().binding.btnNext.performClick()
        dialogShowing("確認社群轉贈？").click("確認")

        val done = main.shownFragment<TransferSuccessFragment>()
        // Waits for the issued serial, which starts with GS.
        awaitUntil { done.binding.serialNumberText.text.startsWith("GS") }
        done.binding.btnCopy.performClick()
        dialogShowing("轉贈序號已複製").click("兌換序號")
        main.shownFragment<TransferRedeemFragment>()
        // Until it is redeemed, the record offers the serial to copy.
        assertTrue(main.transferRecord().shows("複製序號"))
    }

    /** A friend redeems the serial I gave; the latte moves into her products. */
    @Test
    fun aReceivedSerialIsRedeemed() {
        logIn()
        // A one-slot holder that the callback fills and awaitUntil polls.
        val serial = MutableList<String?>(1) { null }
        // The serial is issued through the view model directly, with a transfer item built by
        // hand, so no screens are needed on the giver's side.
        TransferDetailViewModel().apply {
            transferRequest.value = TransferProductRequestBody(transferSales = listOf(TransferProductInfo("BT20240001", 1, 1002, 0, 1)))
            transferToCommunity { serial[0] = it.sharingSerialNo }
        }
        awaitUntil { serial[0] != null }

        // The friend logs in before the launch, so the redeem page runs under her session.
        logIn(friend, "test5678")
        val main = launchMain()
        val redeem = main.open<TransferRedeemFragment>(GlobalDirections.openTransferRedeem())
        redeem.binding.inputSerial.setText(serial[0])
        redeem.binding.btnRedeem.performClick()
        // The dialog's 我的商品 button leads to my products, where the redeemed latte is listed.
        dialogShowing("領取成功").click("我的商品")
        val list = main.shownFragment<MyProductFragment>().page<MyProductBTFragment>().binding.recyclerView
        awaitUntil { (list.adapter as MyProductAdapter).data.isNotEmpty() }
        assertEquals(listOf("經典拿鐵" to 1), (list.adapter as MyProductAdapter).data.map { it.salesName to it.stockQuantity })
        // Back as the giver, the record of the same transfer now reads 已領取.
        logIn()
        assertTrue(main.transferRecord().shows("已領取"))
    }

    /** A serial nobody gave is refused; the page stays for another try. */
    @Test
    fun anUnknownSerialIsRefused() {
        val main = start()
        val redeem = main.open<TransferRedeemFragment>(GlobalDirections.openTransferRedeem())
        // The serial has the GS prefix but was never issued, so the server refuses it.
        redeem.binding.inputSerial.setText("GS0000")
        redeem.binding.btnRedeem.performClick()
        // The dialog is only checked, not dismissed; the page stays on the redeem screen for
        // another try.
        dialogShowing("序號不存在或已被領取")
        assertEquals(R.id.transferRedeemFragment, main.navController.currentDestination?.id)
    }
}
