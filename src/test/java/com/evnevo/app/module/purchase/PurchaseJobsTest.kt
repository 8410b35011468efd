package com.evnevo.app.module.purchase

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
import com.evnevo.app.network.awaitUntil
import com.evnevo.app.network.dialogShowing
import com.evnevo.app.network.open
import com.evnevo.app.network.shownFragment
import com.evnevo.app.network.shownTexts
import com.evnevo.app.network.startMain
import com.evnevo.app.network.waitAMoment
import java.net.URLDecoder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The group-buy jobs of the purchase tab (A09, J54-J68), through the screens as the main
 * activity's navigation graph joins them, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class PurchaseJobsTest {

    @get:Rule
    val backend = StubBackend()

    private val member = "0912345678"

    private fun favouriteStores() = backend.server.state().memberRecords(member, "fav_stores").map { it["store_id"].asString }

    private fun RecyclerView.row(position: Int): View {
        scrollToPosition(position)
        awaitUntil { findViewHolderForAdapterPosition(position) != null }
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun purchaseTab(): Pair<MainActivity, PurchaseFragment> {
        val main = startMain()
        val purchase = main.open<PurchaseFragment>(GlobalDirections.openPurchase())
        awaitUntil { purchase.binding.recyclerView.adapter!!.itemCount > 0 }
        return main to purchase
    }

    /** J54: the tab lists the stores that hold a group-buy; the heart makes one a favourite. */
    @Test
    fun theTabListsGroupBuyStoresAndFavoursOne() {
        val (_, purchase) = purchaseTab()
        val rows = purchase.binding.recyclerView
        assertTrue(rows.row(0).shownTexts().contains("大安門市"))
        assertEquals(1, rows.adapter!!.itemCount)

        rows.row(0).findViewById<View>(R.id.imgLike).performClick()
        awaitUntil { favouriteStores() == listOf("ST01") }
    }

    /** J55: the favourite-stores page lists the favourites; its heart takes one off the list and the server. */
    @Test
    fun favouriteStoresListsAndRemovesFavourites() {
        val (main, purchase) = purchaseTab()
        purchase.binding.recyclerView.row(0).findViewById<View>(R.id.imgLike).performClick()
        awaitUntil { favouriteStores() == listOf("ST01") }

        purchase.binding.loveStoreButton.performClick()
        val favourites = main.shownFragment<FavoriteStoreFragment>()
        val rows = favourites.binding.recyclerView
        assertTrue(rows.row(0).shownTexts().contains("大安門市"))

        rows.row(0).findViewById<View>(R.id.imgLike).performClick()
        awaitUntil { favouriteStores().isEmpty() && rows.adapter!!.itemCount == 1 } // only the empty view is left
        assertTrue(rows.shownTexts().contains("尚未加入任何愛店"))
    }

    /** J58: a store opens its group-buy products, by category. */
    @Test
    fun aStoreOpensItsGroupBuyProducts() {
        val (main, purchase) = purchaseTab()
        purchase.binding.recyclerView.row(0).performClick()

        val list = main.shownFragment<PurchaseProductListFragment>()
        awaitUntil { list.adapter.data.any { !it.isHead } }
        assertEquals(listOf("生活用品"), list.categoryAdapter.data.map { it.name })
        assertEquals(listOf("團購衛生紙 箱購"), list.adapter.data.filter { !it.isHead }.map { it.name })
        assertTrue(list.view!!.shownTexts().contains("大安門市"))
    }

    /** J57: the store page of a store's product list favours the store and opens the map navigation. */
    @Test
    fun theStorePageFavoursTheStoreAndNavigatesToIt() {
        val (main, purchase) = purchaseTab()
        purchase.binding.recyclerView.row(0).performClick()
        val list = main.shownFragment<PurchaseProductListFragment>()
        list.binding.btnLook.performClick()

        val store = main.shownFragment<StoreDetailFragment>()
        assertTrue(store.view!!.shownTexts().contains("臺北市大安區示範路二段 10 號"))
        assertFalse(store.binding.btnLikeCheck.isChecked)
        store.binding.btnLikeCheck.performClick()
        awaitUntil { favouriteStores() == listOf("ST01") }
        assertTrue(store.binding.btnLikeCheck.isChecked)

        store.binding.btnAddress.performClick()
        val navigation = shadowOf(main).nextStartedActivity
        assertTrue(navigation.dataString.orEmpty(), URLDecoder.decode(navigation.dataString, "UTF-8").contains("臺北市大安區示範路二段 10 號"))
    }

    /** J59: a group product page adds the product to the group cart under its activity and opens that cart. */
    @Test
    fun aGroupProductJoinsTheGroupCart() {
        val (main, purchase) = purchaseTab()
        purchase.binding.recyclerView.row(0).performClick()
        val list = main.shownFragment<PurchaseProductListFragment>()
        awaitUntil { list.adapter.data.any { !it.isHead } }
        list.binding.recyclerView.row(list.adapter.data.indexOfFirst { !it.isHead }).performClick()

        val detail = main.shownFragment<ProductDetailFragment>()
        awaitUntil { detail.binding.productInfo?.name == "團購衛生紙 箱購" }
        assertTrue(detail.view!!.shownTexts().contains("開團門市：大安門市"))
        detail.binding.btnOpenPurchase.performClick()

        awaitUntil { backend.server.state().memberRecords(member, "cart_group").isNotEmpty() }
        val line = backend.server.state().memberRecords(member, "cart_group").single()
        assertEquals("P201", line["product_id"].asString)
        assertEquals("GA1", line["group_id"].asString)
        val cart = main.shownFragment<PreorderGroupCartFragment>()
        awaitUntil { cart.view!!.shownTexts().contains("團購衛生紙 箱購") }
    }

    /** A group product of an activity that is not running shows the server's reason and goes back. */
    @Test
    fun aGroupProductOutsideARunningActivityIsRefused() {
        val main = startMain()
        val product = ProductInfo("P201").apply { group_id = "GA9" }
        val detail = main.open<ProductDetailFragment>(ProductDetailDirections.actionToProductDetail(CartType.GROUP, product, storeId = "ST01"))

        dialogShowing("提醒您")
        assertEquals(null, detail.binding.productInfo)
    }
}
