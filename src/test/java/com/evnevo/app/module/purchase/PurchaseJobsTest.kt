/*
 * Drives the purchase tab's group-buy screens under Robolectric and checks two things: what each
 * screen shows, and the per-member records that backend.server.state() holds afterwards. Most
 * tests start from purchaseTab(), which opens the tab and waits for its store list. Tests that
 * need a signed-in member or existing groups first call logIn, the view models or the server state
 * directly, and only then launch the main activity. groupCheckout, openGroup and groupWithAMember
 * build the shared starting points: a filled group cart at checkout, an opened group, and a group
 * with one more member's order in it. Results that arrive later are polled with awaitUntil rather
 * than asserted at once.
 */
package com.evnevo.app.module.purchase

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.globalnav.GlobalDirections
import com.BririTec.SimpleMart.R
import com.evnevo.app.data.CartType
import com.evnevo.app.data.ProductInfo
import com.evnevo.app.module.MainActivity
import com.evnevo.app.module.cart.PreorderGroupCartFragment
import com.evnevo.app.module.preorder.ProductDetailDirections
import com.evnevo.app.module.preorder.ProductDetailFragment
import com.evnevo.app.module.purchase.favorite.FavoriteStoreFragment
import com.evnevo.app.network.StubBackend
import com.evnevo.app.network.findViewsWithText
import com.evnevo.app.network.field
import com.evnevo.app.network.row
import com.evnevo.app.network.awaitUntil
import com.evnevo.app.network.dialogShowing
import com.evnevo.app.network.open
import com.evnevo.app.network.shownFragment
import com.evnevo.app.network.texts
import androidx.fragment.app.Fragment
import com.evnevo.app.network.startMain
import com.evnevo.app.network.idleFor
import java.net.URLDecoder
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import com.briritec.simplemart.databinding.FragmentPurchaseCheckoutBindingImpl
import com.evnevo.app.data.GroupBuyConsigneeInfo
import com.evnevo.app.module.checkout.viewmodel.GroupBuyConsigneeViewModel
import com.evnevo.app.module.purchase.favorite.AddFavoriteStoreFragment
import com.evnevo.app.module.purchase.favorite.FavoriteStoreDirections
import com.evnevo.app.module.purchase.viewmodel.PurchaseCheckoutViewModel
import com.evnevo.app.network.click
import com.evnevo.app.network.launchMain
import com.evnevo.app.data.GroupPeopleInfo
import com.evnevo.app.fcm.FCMService
import com.evnevo.app.module.preorder.adapter.GroupPeopleAdapter
import com.evnevo.app.module.purchase.viewmodel.GroupPeopleListChangeUserGroupViewModel
import com.google.firebase.messaging.RemoteMessage
import org.robolectric.Robolectric
import com.evnevo.app.network.logIn
import com.evnevo.app.network.rowWith
import com.evnevo.app.network.tap
import com.evnevo.app.network.tapText
import com.evnevo.app.network.awaitTexts
import android.Manifest
import android.app.Application
import android.os.SystemClock
import android.view.MotionEvent
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The group-buy jobs of the purchase tab, through the screens as the main
 * activity's navigation graph joins them, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class PurchaseJobsTest {

    @get:Rule
    val backend = StubBackend()

    /**
     * Key under which memberRecords and setFeature file this member's records: favourite stores,
     * carts, group orders, outbox, wish votes and wishes.
     */
    private val member = "0912345678"

    /**
     * Returns the store_id of each fav_stores record in the server's order; callers compare with
     * exact lists, so an extra or duplicate favourite fails the check.
     */
    private fun favouriteStores() = backend.server.state().memberRecords(member, "fav_stores").map { it["store_id"].asString }

    /**
     * Starts the main activity and opens the purchase tab, then waits until the store list has at
     * least one item, so callers can use row(0) straight away.
     */
    private fun purchaseTab(): Pair<MainActivity, PurchaseFragment> {
        val main = startMain()
        val purchase = main.open<PurchaseFragment>(GlobalDirections.openPurchase())
        awaitUntil { purchase.binding.recyclerView.adapter!!.itemCount > 0 }
        return main to purchase
    }

    /** The tab lists the stores that hold a group-buy; the heart makes one a favourite. */
    @Test
    fun theTabListsGroupBuyStoresAndFavoursOne() {
        // Only the fragment is needed here; the activity half of the pair is dropped.
        val (_, purchase) = purchaseTab()
        val rows = purchase.binding.recyclerView
        assertTrue(rows.row(0).texts().contains("大安門市"))
        // Exactly one store holds a group-buy in this data, so row(0) is the only row.
        assertEquals(1, rows.adapter!!.itemCount)

        // The favourite is written on the server some time after the click, so the check below
        // polls instead of asserting at once.
        rows.row(0).findViewById<View>(R.id.imgLike).performClick()
        awaitUntil { favouriteStores() == listOf("ST01") }
    }

    /** The favourite-stores page lists the favourites; its heart takes one off the list and the server. */
    @Test
    fun favouriteStoresListsAndRemovesFavourites() {
        val (main, purchase) = purchaseTab()
        // Makes the store a favourite from the tab first, so the favourites page has a row to show
        // and then remove.
        purchase.binding.recyclerView.row(0).findViewById<View>(R.id.imgLike).performClick()
        awaitUntil { favouriteStores() == listOf("ST01") }

        purchase.binding.loveStoreButton.performClick()
        val favourites = main.shownFragment<FavoriteStoreFragment>()
        val rows = favourites.binding.recyclerView
        awaitUntil { rows.texts().contains("大安門市") }

        rows.row(0).findViewById<View>(R.id.imgLike).performClick()
        // Waits on both together: the server list is empty and the page shows its empty-list text.
        awaitUntil { favouriteStores().isEmpty() && rows.texts().contains("尚未加入任何愛店") }
    }

    /** A store opens its group-buy products, by category. */
    @Test
    fun aStoreOpensItsGroupBuyProducts() {
        val (main, purchase) = purchaseTab()
        purchase.binding.recyclerView.row(0).performClick()

        val list = main.shownFragment<PurchaseProductListFragment>()
        // The adapter mixes header rows (isHead) with product rows; waiting for a non-header row
        // means products have arrived, not only category headers.
        awaitUntil { list.adapter.data.any { !it.isHead } }
        assertEquals(listOf("生活用品"), list.categoryAdapter.data.map { it.name })
        assertEquals(listOf("團購衛生紙 箱購"), list.adapter.data.filter { !it.isHead }.map { it.name })
        assertTrue(list.view!!.texts().contains("大安門市"))
    }

    /** The store page of a store's product list favours the store and opens the map navigation. */
    @Test
    fun theStorePageFavoursTheStoreAndNavigatesToIt() {
        val (main, purchase) = purchaseTab()
        purchase.binding.recyclerView.row(0).performClick()
        val list = main.shownFragment<PurchaseProductListFragment>()
        // btnLook leads from the store's product list to the store's own page.
        list.binding.btnLook.performClick()

        val store = main.shownFragment<StoreDetailFragment>()
        assertTrue(store.view!!.texts().contains("臺北市大安區示範路二段 10 號"))
        // No favourite has been made in this test yet, so the box starts unchecked and must be
        // checked only after the server write.
        assertFalse(store.binding.btnLikeCheck.isChecked)
        store.binding.btnLikeCheck.performClick()
        awaitUntil { favouriteStores() == listOf("ST01") }
        assertTrue(store.binding.btnLikeCheck.isChecked)

        store.binding.btnAddress.performClick()
        val navigation = shadowOf(main).nextStartedActivity
        // The first argument is the failure message and shows the raw URI; the address sits
        // URL-encoded in the data string, so it is decoded as UTF-8 before the text is searched.
        assertTrue(navigation.dataString.orEmpty(), URLDecoder.decode(navigation.dataString, "UTF-8").contains("臺北市大安區示範路二段 10 號"))
    }

    /** A group product page counts down to its activity's end and adds the product to the
     *  group cart under its activity and opens that cart. */
    @Test
    fun aGroupProductJoinsTheGroupCart() {
        val (main, purchase) = purchaseTab()
        purchase.binding.recyclerView.row(0).performClick()
        val list = main.shownFragment<PurchaseProductListFragment>()
        awaitUntil { list.adapter.data.any { !it.isHead } }
        // Adapter positions count header rows as well, so the first product row's position is
        // looked up instead of being assumed.
        list.binding.recyclerView.row(list.adapter.data.indexOfFirst { !it.isHead }).performClick()

        val detail = main.shownFragment<ProductDetailFragment>()
        awaitUntil { detail.binding.productInfo?.name == "團購衛生紙 箱購" }
        assertTrue(detail.view!!.texts().contains("開團門市：大安門市"))
        // Whole days left until the activity's end; toDays truncates, so 10 days and 5 hours left
        // gives 10, and the page is expected to show that number followed by 天.
        val days = java.time.Duration.between(java.time.LocalDateTime.now(), java.time.LocalDateTime.parse("2099-12-31T23:59:59")).toDays()
        awaitUntil { detail.view!!.texts().any { it.contains("倒數時間 ${days}天") } }
        detail.binding.btnOpenPurchase.performClick()

        awaitUntil { backend.server.state().memberRecords(member, "cart_group").isNotEmpty() }
        // single() fails if the click added more than one cart line.
        val line = backend.server.state().memberRecords(member, "cart_group").single()
        assertEquals("P201", line["product_id"].asString)
        assertEquals("GA1", line["group_id"].asString)
        // After the add, the app moves on to the group cart, where the product must show up.
        val cart = main.shownFragment<PreorderGroupCartFragment>()
        awaitUntil { cart.view!!.texts().contains("團購衛生紙 箱購") }
    }

    /** A group product of an activity that is not running shows the server's reason and goes back. */
    @Test
    fun aGroupProductOutsideARunningActivityIsRefused() {
        val main = startMain()
        // Only the id and group_id are set, and the page is opened directly with no list before
        // it; the page must fetch the rest and is expected to be refused for this group id.
        val product = ProductInfo("P201").apply { group_id = "GA9" }
        val detail = main.open<ProductDetailFragment>(ProductDetailDirections.actionToProductDetail(CartType.GROUP, product, storeId = "ST01"))

        dialogShowing("提醒您")
        // The refusal leaves no product bound to the page.
        assertEquals(null, detail.binding.productInfo)
    }

    /** From a group product opened to start a group ("我要開團") through the group cart to the group checkout. */
    private fun groupCheckout(main: MainActivity): PurchaseCheckoutFragment {
        val product = ProductInfo("P201").apply { group_id = "GA1" }
        // isOpenGroup = true is what turns the button into 我要開團, as asserted below; no store id is
        // passed on this path.
        val detail = main.open<ProductDetailFragment>(ProductDetailDirections.actionToProductDetail(CartType.GROUP, product, isOpenGroup = true))
        awaitUntil { detail.binding.productInfo?.name == "團購衛生紙 箱購" }
        assertEquals("我要開團", detail.binding.btnOpenPurchase.text.toString())
        detail.binding.btnOpenPurchase.performClick()

        val cart = main.shownFragment<PreorderGroupCartFragment>()
        awaitUntil { cart.view!!.texts().contains("團購衛生紙 箱購") }
        cart.binding.btnCheckout.performClick()
        // The type argument of shownFragment is inferred from the function's return type, so this
        // fails unless the checkout page is showing.
        return main.shownFragment()
    }

    /** Opens a group of the running activity as the checkout's view model does; returns its order number. */
    private fun openGroup(): String {
        // The group id comes back through a callback, so it is held in a var and the wait below
        // polls until the callback has run.
        var id: String? = null
        // A view model made outside any screen; the callback's second value is not used.
        PurchaseCheckoutViewModel().openGroup2("GA1", "P201", null) { gid, _ -> id = gid }
        awaitUntil { id != null }
        return id!!
    }

    /** The add-stores page finds stores by a place name; the picked ones become favourites. */
    @Test
    fun addFavouriteStoresFoundByPlace() {
        val (main, purchase) = purchaseTab()
        purchase.binding.loveStoreButton.performClick()
        val favourites = main.shownFragment<FavoriteStoreFragment>()
        awaitUntil { favourites.binding.recyclerView.texts().contains("尚未加入任何愛店") }
        // Navigates straight to the add page instead of tapping 新增愛店, passing false, unlike the
        // test below, where location is granted and the page's args are checked.
        favourites.findNavController().navigate(FavoriteStoreDirections.toAddFavoriteStore(false))

        val add = main.shownFragment<AddFavoriteStoreFragment>()
        add.binding.layoutSearch.editText.setText("板橋")
        val rows = add.binding.recyclerView
        // idleFor(1000) runs inside the condition, so each poll moves time forward before the list
        // is checked, giving the typed search time to bring results.
        awaitUntil { idleFor(1000); rows.texts().contains("板橋門市") }
        // Submit stays disabled until at least one row is picked through its llSelect area.
        assertFalse(add.binding.submitButton.isEnabled)
        rows.row(0).findViewById<View>(R.id.llSelect).performClick()
        assertTrue(add.binding.submitButton.isEnabled)
        add.binding.submitButton.performClick()

        // The server ends up holding only the picked store.
        awaitUntil { favouriteStores() == listOf("ST02") }
        val back = main.shownFragment<FavoriteStoreFragment>()
        awaitUntil { back.binding.recyclerView.texts().contains("板橋門市") }
    }

    /** With location allowed, "新增愛店" opens the add-stores page, whose list, pulled down
     *  (its map needs Play services, which Robolectric has not), shows the stores around; the
     *  picked one becomes a favourite. */
    @Test
    fun addAFavouriteStoreFromTheList() {
        // Both location permissions are granted on the application before the activity starts, so
        // the add page is reached with isAuthorizeLocation true.
        shadowOf(ApplicationProvider.getApplicationContext<Application>())
            .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val (main, purchase) = purchaseTab()
        tap(purchase.binding.loveStoreButton)
        main.shownFragment<FavoriteStoreFragment>().requireView().tapText("新增愛店")

        val add = main.shownFragment<AddFavoriteStoreFragment>()
        assertTrue(add.args.isAuthorizeLocation)
        add.binding.refreshLayout.pullDown()
        val rows = add.binding.recyclerView
        awaitUntil { rows.texts().containsAll(listOf("大安門市", "板橋門市")) }
        // rowWith finds the row by its text, because the test does not rely on the order of the
        // two stores.
        tap(rows.rowWith("大安門市").findViewById(R.id.llSelect))
        tap(add.binding.submitButton)

        awaitUntil { favouriteStores() == listOf("ST01") }
        main.shownFragment<FavoriteStoreFragment>().requireView().awaitTexts("大安門市")
    }

    /** A finger's pull down the view, past the refresh header. */
    private fun View.pullDown() {
        // The events share one down time; each event time is that down time plus 16 ms per step.
        val start = SystemClock.uptimeMillis()
        // Each step moves the finger 30 px further down the middle of the view: step 0 is at y =
        // 10, and step 20 is at y = 10 + 20 × 30 = 610, 320 ms after the down event.
        fun touch(action: Int, step: Int) = dispatchTouchEvent(MotionEvent.obtain(start, start + step * 16L, action, width / 2f, 10f + step * 30f, 0))
        touch(MotionEvent.ACTION_DOWN, 0)
        // idleFor(16) between moves lets the main looper handle each move before the next one
        // arrives, roughly one frame apart.
        for (step in 1..20) { touch(MotionEvent.ACTION_MOVE, step); idleFor(16) }
        touch(MotionEvent.ACTION_UP, 20)
    }

    /** "open a group" lists the running group activities; one opens its products for a new group. */
    @Test
    fun openAGroupListsTheRunningActivities() {
        val (main, purchase) = purchaseTab()
        // The button opens the list of running group activities, whose first row is checked
        // without waiting.
        purchase.binding.shelvesOpenGroupButton.performClick()

        val activities = main.shownFragment<PurchaseBuinourDiscountFragment>()
        val rows = activities.binding.recyclerView
        assertTrue(rows.row(0).texts().contains("衛生紙箱購團"))
        rows.row(0).performClick()

        val list = main.shownFragment<PurchaseProductListFragment>()
        awaitUntil { list.adapter.data.any { it.name == "團購衛生紙 箱購" } }
        assertTrue(list.view!!.texts().contains("衛生紙箱購團"))
    }

    /** The organiser opens a group from its product: group cart, checkout with the consignee, open, success page. */
    @Test
    fun theOrganiserOpensAGroup() {
        // Signs in and saves a consignee through GroupBuyConsigneeViewModel before any screen
        // opens, so the checkout later finds it on the server.
        logIn()
        val consignee = GroupBuyConsigneeViewModel()
        consignee.groupBuyConsignee.value = GroupBuyConsigneeInfo("王小明", "0912345678", "ming@example.com", 1)
        // Name and phone are set on their own fields as well as inside the consignee object.
        consignee.groupBuyName.value = "王小明"
        consignee.groupBuyPhone.value = "0912345678"
        var saved = false
        consignee.submitConsignee { saved = true }
        // submitConsignee reports through its callback; the activity is launched only after the
        // save is done.
        awaitUntil { saved }
        val main = launchMain()
        val checkout = groupCheckout(main)
        // Next stays disabled until the agreement box is ticked; the box has no id, so it is
        // reached through the generated binding class's field.
        assertFalse(checkout.binding.btnNext.isEnabled)
        (checkout.binding as FragmentPurchaseCheckoutBindingImpl).mboundView14.performClick() // the agreement box
        assertTrue(checkout.binding.btnNext.isEnabled)
        checkout.binding.btnNext.performClick()

        val success = main.shownFragment<PurchaseOpenSuccessFragment>()
        // single() also checks that opening made exactly one group order.
        val group = backend.server.state().memberRecords(member, "group_orders").single()
        // The success page shows the server's group order id after its label.
        assertEquals("訂單編號：" + group["id"].asString, success.binding.txtOrderNo.text.toString())
        assertEquals("團購衛生紙 箱購", success.binding.txtProductName.text.toString())
        assertEquals(listOf("P201"), group["products"].asJsonArray.map { it.asString })
    }

    /** Without a consignee the checkout asks for one and opens no group. */
    @Test
    fun theCheckoutAsksForTheConsigneeFirst() {
        // No logIn and no consignee are saved here, unlike the test above.
        val checkout = groupCheckout(startMain())
        (checkout.binding as FragmentPurchaseCheckoutBindingImpl).mboundView14.performClick()
        checkout.binding.btnNext.performClick()

        dialogShowing("請選擇您的收件人資訊")
        // Asking for the consignee must stop the flow before any group order is written.
        assertTrue(backend.server.state().memberRecords(member, "group_orders").isEmpty())
    }

    /** "my groups" lists the open group; its page e-mails the member list. */
    @Test
    fun myGroupsListsTheOpenGroupWhosePageMailsTheMemberList() {
        // The feature flag is set before logIn and launch, so the button opens the list instead of
        // the coming-soon dialog checked further below.
        backend.server.state().setFeature(member, "is_show_my_group", true)
        logIn()
        // The group is opened through the view model, so the list is expected to hold exactly this
        // id.
        val groupId = openGroup()
        val main = launchMain()
        val purchase = main.open<PurchaseFragment>(GlobalDirections.openPurchase())
        purchase.binding.myGroupOrderButton.performClick()

        val groups = main.shownFragment<GroupOpenOrderListFragment>()
        awaitUntil { groups.adapter.data.isNotEmpty() }
        assertEquals(listOf(groupId), groups.adapter.data.map { it.id })
        groups.binding.rvOrderList.row(0).performClick()

        val detail = main.shownFragment<GroupOpenOrderDetailFragment>()
        val actions = detail.binding.orderActionsRecyclerView
        awaitUntil { actions.texts().contains("寄送團員名單") }
        assertTrue(detail.binding.recyclerViewThird.texts().contains("團購衛生紙 箱購"))
        // findViewsWithText can return more than one view; the first one is clicked.
        actions.findViewsWithText("寄送團員名單").first().performClick()
        val mail = dialogShowing("請確認您的 Email")
        mail.window!!.decorView.findViewById<EditText>(R.id.etEmail).setText("ming@example.com")
        // btnRight confirms the dialog once the address has been typed.
        mail.window!!.decorView.findViewById<View>(R.id.btnRight).performClick()

        dialogShowing("操作成功")
        val sent = backend.server.state().memberRecords(member, "outbox").single()
        // The single outbox record must carry the recipient, the document type and the group id,
        // in that order.
        assertEquals(listOf("ming@example.com", "sendGroupMember", groupId), listOf(sent["to"], sent["document"], sent["ref_id"]).map { it.asString })
    }

    /** A member the back office has not opened "my groups" to gets "coming soon" and stays on the tab. */
    @Test
    fun myGroupsIsComingSoonUntilOpenedToTheMember() {
        val (main, purchase) = purchaseTab()
        purchase.binding.myGroupOrderButton.performClick()

        dialogShowing("敬請期待！")
        // The fragment is still the tab, so the dialog did not navigate anywhere.
        assertTrue(main.shownFragment<androidx.fragment.app.Fragment>() is PurchaseFragment)
    }

    /** The wishing pool lists the wishes; a vote counts on the server and marks the wish voted; a wish opens its page. */
    @Test
    fun theWishingPoolTakesAVote() {
        val (main, purchase) = purchaseTab()
        purchase.binding.wishingButton.performClick()

        val wishes = main.shownFragment<WishingListFragment>()
        val rows = wishes.binding.recyclerView
        awaitUntil { rows.adapter!!.itemCount == 2 }
        assertEquals(listOf("有機燕麥片", "氣泡水 24 入"), wishes.adapter.data.map { it.name })
        // Row 1 is the second wish; it starts out votable.
        val vote = rows.row(1).findViewById<TextView>(R.id.btnVote)
        assertEquals("我要投票", vote.text.toString())
        vote.performClick()

        // The button is looked up again on each poll instead of reusing vote, since the row may be
        // rebound when the vote comes back.
        awaitUntil { rows.row(1).findViewById<TextView>(R.id.btnVote).text.toString() == "已投票" }
        assertFalse(rows.row(1).findViewById<View>(R.id.btnVote).isEnabled)
        // The server holds one vote, for WI2, the id of the voted wish.
        assertEquals(listOf("WI2"), backend.server.state().memberRecords(member, "wish_votes").map { it["id"].asString })

        rows.row(0).performClick()
        val detail = main.shownFragment<WishingDetailFragment>()
        assertTrue(detail.view!!.texts().contains("有機燕麥片"))
    }

    /** The form opens with the member's name, phone and e-mail under their labels; a wish
     *  typed under 許願商品 is sent and kept by the shop. */
    @Test
    fun aWishIsSent() {
        val main = startMain()
        // Opens the wishing list directly through GlobalDirections, without going through the
        // purchase tab.
        val wishes = main.open<WishingListFragment>(GlobalDirections.openWishingList())
        awaitUntil { wishes.binding.btnWishing.isShown }
        wishes.binding.btnWishing.performClick()

        val form = main.shownFragment<WishingCommitFragment>()
        // field finds the edit box under a label; the wait is on the e-mail, after which name and
        // phone are asserted at once.
        awaitUntil { form.requireView().field("電子信箱").text == "ming@example.com" }
        assertEquals(listOf("王小明", "0912345678"), listOf(form.requireView().field("姓名").text, form.requireView().field("手機號碼").text))
        form.requireView().field("許願商品").text = "有機燕麥片 2kg"
        form.binding.contentEdit.setText("家庭號")
        // Send becomes enabled only once the form is filled in; the check polls for that.
        awaitUntil { form.binding.sendOutBtn.isEnabled }
        form.binding.sendOutBtn.performClick()

        dialogShowing("許願成功")
        val wish = backend.server.state().memberRecords(member, "wishes").single()
        assertEquals("有機燕麥片 2kg", wish["product_name"].asString)
        assertEquals("家庭號", wish["product_desc"].asString)
    }

    /**
     * A second member's key, used both for server seeding and for reading that member's
     * notifications and group orders.
     */
    private val friend = "0987654321"

    /** The seed member opens a group that the friend (陳美玲) then orders in; returns the group's id. */
    private fun groupWithAMember(): String {
        logIn()
        val groupId = openGroup()
        // The friend's order is written straight into the server state, with no screens involved.
        backend.server.state().orderInGroup(friend, groupId, "P201")
        return groupId
    }

    /** The group's member list shows who ordered, and how many. */
    @Test
    fun theGroupPageListsItsMembers() {
        val groupId = groupWithAMember()
        val main = launchMain()
        // The group page is opened by id directly, not through the "my groups" list.
        val detail = main.open<GroupOpenOrderDetailFragment>(GlobalDirections.openGroupOpenOrderDetail(groupId))
        val actions = detail.binding.orderActionsRecyclerView
        awaitUntil { actions.texts().contains("團員名單") }
        actions.findViewsWithText("團員名單").first().performClick()

        val people = main.shownFragment<GroupPeopleListFragment>()
        awaitUntil { people.view!!.texts().contains("陳美玲") }
        // The adapter holds the count as a string, so "1" is compared, not 1.
        assertEquals(listOf("陳美玲" to "1"), (people.binding.recyclerView.adapter as GroupPeopleAdapter).data.map { it.name to it.number })
    }

    /** The organiser hands the group to a member, who is asked to confirm. */
    @Test
    fun theOrganiserHandsTheGroupToAMember() {
        val groupId = groupWithAMember()
        val main = launchMain()
        val detail = main.open<GroupOpenOrderDetailFragment>(GlobalDirections.openGroupOpenOrderDetail(groupId))
        val actions = detail.binding.orderActionsRecyclerView
        awaitUntil { actions.texts().contains("轉讓團主") }
        actions.findViewsWithText("轉讓團主").first().performClick()
        // Handing over is confirmed in a dialog before the member picker opens.
        dialogShowing("轉讓團主身份？").click("確定")

        val choose = main.shownFragment<GroupPeopleListChangeUserGroupFragment>()
        val rows = choose.binding.recyclerView
        awaitUntil { rows.texts().contains("陳美玲") }
        // Next stays disabled until a member is picked.
        assertFalse(choose.binding.btnNext.isEnabled)
        rows.row(0).performClick()
        choose.binding.btnNext.performClick()
        dialogShowing("您已選擇陳美玲,請確認是否正確。").click("確定")

        dialogShowing("已通知新開團主，對方同意後即完成轉讓。")
        // last() takes the friend's newest notification, which must point at this group with the
        // ORDERCONFIRM type.
        val notice = backend.server.state().memberRecords(friend, "notifications").last()
        assertEquals(listOf("ORDERCONFIRM", groupId), listOf(notice["in_app_type"].asString, notice["ref_id"].asString))
    }

    /** The member's push asks to take the group over; agreeing makes the member its organiser. */
    @Test
    fun theMemberAgreesToTakeTheGroupOver() {
        val groupId = groupWithAMember()
        val organiser = GroupPeopleListChangeUserGroupViewModel()
        // The picked person carries the friend's server user id, read from the server state.
        organiser.selectedPerson.value = GroupPeopleInfo("陳美玲", friend, false, "1",
            backend.server.state().user(friend).get().id())
        var asked = false
        // The callback's Boolean reports whether the request went through; the test goes on only
        // once it is true.
        organiser.changeUserGroup(groupId) { asked = it }
        awaitUntil { asked }

        // Signs in as the friend before launching, so the push and the answer are handled as that
        // member.
        logIn(friend, "test5678")
        val main = launchMain()
        val notice = backend.server.state().memberRecords(friend, "notifications").last()
        // Copies the five keys of the friend's notification record into a Bundle, which the
        // RemoteMessage constructor takes as its data.
        val push = Bundle().apply {
            for (key in listOf("action", "in_app_type", "title", "message", "ref_id")) putString(key, notice[key].asString)
        }
        // Robolectric.setupService builds the service, and onMessageReceived is called directly as
        // an incoming push would be.
        Robolectric.setupService(FCMService::class.java).onMessageReceived(RemoteMessage(push))
        dialogShowing("團主邀請您成為本團購的新開團主，請確認").click("同意")

        dialogShowing("您已同意成為本團購活動的團主。")
        // Ownership has moved: the group is now under the friend's group orders and no longer
        // under the first member's.
        assertEquals(listOf(groupId), backend.server.state().memberRecords(friend, "group_orders").map { it["id"].asString })
        assertTrue(backend.server.state().memberRecords(member, "group_orders").isEmpty())
        // After agreeing, the app is on the home screen.
        assertTrue(main.shownFragment<androidx.fragment.app.Fragment>() is com.evnevo.app.module.home.HomeFragment)
    }

}
