package com.evnevo.app.module.buyTake

import android.view.View
import app.globalnav.GlobalDirections
import com.BririTec.SimpleMart.R
import com.evnevo.app.AppPreferences
import com.evnevo.app.module.MainActivity
import com.evnevo.app.module.cart.BuyTakeCartFragment
import com.evnevo.app.module.home.HomeFragment
import com.evnevo.app.module.login.LoginActivity
import com.evnevo.app.module.shelves.ProductSearchFragment
import com.evnevo.app.network.awaitUntil
import com.evnevo.app.network.dialogShowing
import com.evnevo.app.network.launchMain
import com.evnevo.app.network.logIn
import com.evnevo.app.network.open
import com.evnevo.app.network.shownFragment
import com.evnevo.app.network.shows
import com.evnevo.app.network.StubBackend
import com.evnevo.app.network.tapRow
import com.evnevo.app.network.idleFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The buy-and-take catalogue's jobs, through its screens as MainActivity joins them,
 * against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class BuyTakeJobsTest {

    @get:Rule
    val backend = StubBackend()

    private fun openDetail(main: MainActivity, salesId: Long) =
        main.open<BuyTakeProductDetailFragment>(GlobalDirections.openBuyTakeProductDetail(salesId)).also { page ->
            awaitUntil { page.binding.productDetail?.salesId == salesId }
        }

    /** Home's "Buy N Take" opens the catalogue; categories and sub-categories pick the products shown. */
    @Test
    fun browseProductsByCategory() {
        logIn()
        val main = launchMain()
        main.shownFragment<HomeFragment>().binding.btnBuyNTake.performClick()
        val page = main.shownFragment<BuyTakeProductListFragment>().binding

        awaitUntil { page.banner.data.size == 2 }
        assertTrue(page.categoryRecyclerView.shows("飲品") && page.categoryRecyclerView.shows("鮮食"))
        // The first category and its first sub-category are chosen.
        awaitUntil { page.productRecyclerView.shows("冷泡綠茶 600ml") }
        assertTrue(page.tagsRecyclerView.shows("咖啡"))
        assertFalse(page.productRecyclerView.shows("經典拿鐵"))

        page.tagsRecyclerView.tapRow("咖啡")
        awaitUntil { page.productRecyclerView.shows("經典拿鐵") && !page.productRecyclerView.shows("冷泡綠茶") }

        // A category without sub-categories hides the chips and lists its own products.
        page.categoryRecyclerView.tapRow("鮮食")
        awaitUntil { page.productRecyclerView.shows("雞肉飯糰") }
        assertEquals(View.GONE, page.tagsRecyclerView.visibility)

        page.productRecyclerView.tapRow("雞肉飯糰")
        assertEquals(1003L, main.shownFragment<BuyTakeProductDetailFragment>().binding.also { detail ->
            awaitUntil { detail.productDetail != null }
        }.productDetail!!.salesId)
    }

    /** The catalogue's search box searches buy-and-take products by name; a hit opens its detail. */
    @Test
    fun searchProducts() {
        logIn()
        val main = launchMain()
        main.open<BuyTakeProductListFragment>(GlobalDirections.openBuyTake()).binding.searchView.performClick()
        val search = main.shownFragment<ProductSearchFragment>().binding

        search.layoutSearch.editText.setText("拿鐵")
        awaitUntil { search.productRecyclerView.shows("經典拿鐵") }
        assertEquals(1, search.productRecyclerView.childCount)

        search.productRecyclerView.tapRow("經典拿鐵")
        awaitUntil { main.shownFragment<BuyTakeProductDetailFragment>().binding.productDetail?.salesId == 1002L }
    }

    /** The detail shows prices per spec, the quantity deal and the items; the heart (un)favourites it. */
    @Test
    fun viewAProductAndFavouriteIt() {
        logIn()
        val main = launchMain()
        val page = openDetail(main, 1001).binding

        awaitUntil { page.salesPriceText.text.isNotEmpty() }
        assertEquals("$25 - $140", page.salesPriceText.text.toString())
        assertEquals("$30 - $180", page.originalPriceText.text.toString())
        assertEquals("6件140元", page.discountContentText.text.toString())
        assertEquals("可兌換的商品：無糖、冷泡工法", page.productItemsText.text.toString())
        assertTrue(page.discountRecyclerView.shows("1入特價$25") && page.discountRecyclerView.shows("6入特價$140"))
        assertFalse(page.btnLike.isSelected)

        page.btnLike.performClick()
        awaitUntil { page.productDetail?.favoritedId != null }
        assertTrue(page.btnLike.isSelected)

        idleFor(1000)
        page.btnLike.performClick()
        awaitUntil { page.productDetail?.isFavorited == false && page.productDetail?.favoritedId == null }
        assertFalse(page.btnLike.isSelected)
    }

    /** Add to cart picks spec and quantity, then the success dialog leads to the buy-and-take cart. */
    @Test
    fun addAProductToTheCart() {
        logIn()
        val main = launchMain()
        val page = openDetail(main, 1002).binding

        page.btnAddCart.performClick()
        val dialog = dialogShowing("直接結帳").window!!.decorView
        dialog.findViewById<View>(R.id.btnAdd).performClick()
        dialog.findViewById<View>(R.id.btnAddCart).performClick()
        dialogShowing("前往購物車").window!!.decorView.findViewById<View>(R.id.btnCart).performClick()

        val cart = main.shownFragment<BuyTakeCartFragment>()
        awaitUntil { cart.view!!.shows("經典拿鐵") }
    }

    /** Once the member has logged out, add to cart opens the login screen instead of the dialog. */
    @Test
    fun addToCartWithoutLoginOpensLogin() {
        logIn()
        val main = launchMain()
        val page = openDetail(main, 1002).binding
        AppPreferences.instance.clear()
        page.btnAddCart.performClick()

        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing })
    }

    /** "look store" lists the stores that carry the product; the address search narrows them. */
    @Test
    fun seeWhichStoresCarryTheProduct() {
        logIn()
        val main = launchMain()
        openDetail(main, 1001).binding.btnLookStore.performClick()
        val stores = main.shownFragment<BuyTakeStoreListFragment>().binding

        awaitUntil { stores.recyclerView.shows("大安門市") && stores.recyclerView.shows("板橋門市") }
        stores.layoutSearch.editText.setText("板橋")
        awaitUntil { stores.recyclerView.shows("板橋門市") && !stores.recyclerView.shows("大安門市") }
        assertTrue(stores.recyclerView.shows("新北市板橋區文化路一段 5 號"))

        // A store-less query shows the empty view.
        stores.layoutSearch.editText.setText("高雄")
        awaitUntil { stores.recyclerView.shows("沒有相關門市") }
    }
}
