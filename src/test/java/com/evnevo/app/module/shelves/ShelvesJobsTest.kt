package com.evnevo.app.module.shelves

import android.Manifest
import android.app.Application
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.BririTec.SimpleMart.R
import com.evnevo.app.data.ProductInfo
import com.evnevo.app.data.ScanCodeType
import com.evnevo.app.module.MainActivity
import com.evnevo.app.network.StubBackend
import com.evnevo.app.network.awaitUntil
import com.evnevo.app.network.click
import com.evnevo.app.network.dialogShowing
import com.evnevo.app.network.json
import com.evnevo.app.network.launchMain
import com.evnevo.app.network.logIn
import com.evnevo.app.network.member
import com.evnevo.app.network.open
import com.evnevo.app.network.idleFor
import com.evnevo.app.network.reseed
import com.evnevo.app.network.row
import com.evnevo.app.network.scan
import com.evnevo.app.network.shownFragment
import app.globalnav.GlobalDirections
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Scan and go at a shelf: the shelf's cart under the scanner, its product list, its
 * search and my shelves, from MainActivity against the backend stand-in. The member has the office
 * shelf SH01 as default and a second shelf SH03.
 */
@RunWith(RobolectricTestRunner::class)
class ShelvesJobsTest {

    @get:Rule
    val backend = StubBackend()

    private val shelf1 = "U0gwMQ=="
    private val shelf3 = "U0gwMw=="
    private lateinit var main: MainActivity

    @Before
    fun memberWithTwoShelves() {
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.CAMERA)
        backend.reseed { seed ->
            seed.getAsJsonArray("shelves").add(json("""{id: 'SH03', qrcode: '$shelf3', encode_id: '$shelf3', name: '南港園區貨架',
                data_status_cast: true, can_buy: true, special_promo: false, products: ['P301'], toptabs: [],
                items_template: [{key: 1, level_name: '第一層', categorys: [], template_item_ids: ['T301']}]}"""))
            seed.member().getAsJsonObject("shop").add("shelves", json("""[{user_shelf_id: 'US1', shelf_id: 'SH01', is_default: true},
                {user_shelf_id: 'US3', shelf_id: 'SH03', is_default: false}]"""))
        }
        logIn()
        main = launchMain()
    }

    private fun openCart(shelf: String = shelf1): ShelvesScanProductFragment =
        main.open(GlobalDirections.openShelvesScanProduct(ScanCodeType.ADD_PRODUCT, shelf))

    /** The names and quantities the shelf cart under the scanner shows, once it shows [count] rows. */
    private fun ShelvesScanProductFragment.rows(count: Int): List<Pair<String, Int>> {
        val adapter = binding.recyclerView.adapter as com.evnevo.app.module.shelves.adapter.ShelvesCartAdapter
        awaitUntil { adapter.data.size == count }
        return adapter.data.map { it.showProductName to it.quantity }
    }

    /** Scanned products go into the shelf's cart, quantities change there, checkout opens. */
    @Test
    fun scannedProductsFillTheShelfCartWhichChecksOut() {
        val cart = openCart()
        awaitUntil { cart.binding.locationText.text.toString() == "便利架：信義辦公室貨架" }
        cart.scan("4710000000301")
        assertEquals(listOf("礦泉水 600ml" to 1), cart.rows(1))
        cart.binding.recyclerView.row(0).findViewById<View>(R.id.btnAdd).performClick()
        awaitUntil { cart.rows(1) == listOf("礦泉水 600ml" to 2) }
        awaitUntil { cart.binding.btnCheckout.text.contains("36") }

        cart.binding.btnCheckout.performClick()
        awaitUntil { main.navController.currentDestination?.id == R.id.checkoutFragment }
    }

    /** A barcode that isn't on the shelf is refused; scanning goes on. */
    @Test
    fun aProductOfAnotherShelfIsRefused() {
        val cart = openCart(shelf3)
        cart.scan("4710000000302")
        dialogShowing("此商品不在貨架上").click("確定")
        cart.scan("4710000000301")
        assertEquals(listOf("礦泉水 600ml" to 1), cart.rows(1))
    }

    /** The shelf's products by level; one added from the list is in the cart back at the scanner. */
    @Test
    fun productsPickedFromTheShelfListGoIntoTheCart() {
        val cart = openCart()
        awaitUntil { cart.binding.locationText.text.contains("信義") }
        cart.binding.btnProductList.performClick()
        val list = main.shownFragment<ShelvesProductListFragment>()
        val products = list.binding.productRecyclerView
        idleFor(1000)
        awaitUntil { (products.adapter as com.evnevo.app.module.shelves.adapter.ProductAdapter).data.map { (it as ProductInfo).id } == listOf("P301") }
        list.binding.levelRecyclerView.row(1).performClick()
        idleFor(1000)
        awaitUntil { (products.adapter as com.evnevo.app.module.shelves.adapter.ProductAdapter).data.map { (it as ProductInfo).id } == listOf("P302") }

        products.row(0).performClick()
        dialogShowing("直接結帳").click("直接結帳")
        val back = main.shownFragment<ShelvesScanProductFragment>()
        assertEquals(listOf("洋芋片" to 1), back.rows(1))
    }

    /** The shelf's search finds its products by name; one added goes into the cart. */
    @Test
    fun theShelfSearchFindsAndAddsAProduct() {
        val cart = openCart()
        awaitUntil { cart.binding.locationText.text.contains("信義") }
        cart.binding.btnSearch.performClick()
        val search = main.shownFragment<ProductSearchFragment>()
        search.binding.layoutSearch.editText.setText("洋芋")
        idleFor(1000)
        val found = search.binding.productRecyclerView
        awaitUntil { search.productAdapter.data.map { (it as ProductInfo).id } == listOf("P302") }

        found.row(0).performClick()
        dialogShowing("直接結帳").click("直接結帳")
        assertEquals(listOf("洋芋片" to 1), main.shownFragment<ShelvesScanProductFragment>().rows(1))
    }

    /** My shelves from the scanner: the default can't go while others remain; delete one, switch to one. */
    @Test
    fun myShelvesDeletesAShelfAndSwitchesToAnother() {
        val cart = openCart()
        cart.binding.ivMyShelves.performClick()
        val rows = main.shownFragment<MyShelvesFragment>().binding.recyclerView
        awaitUntil { (rows.adapter?.itemCount ?: 0) == 2 }

        rows.row(0).findViewById<View>(R.id.txt_delete).performClick()
        dialogShowing(main.getString(R.string.shelves_my_list_delete_not)).click("確定")
        rows.row(1).findViewById<View>(R.id.middle).performClick()
        dialogShowing("確定要切換至「南港園區貨架」嗎？").click("確定")
        val switched = main.shownFragment<ShelvesScanProductFragment>()
        awaitUntil { switched.binding.locationText.text.contains("南港園區貨架") }
        // The scanner it replaced is gone: back leaves the shelves.
        assertEquals(R.id.homeFragment, main.navController.previousBackStackEntry?.destination?.id)

        switched.binding.ivMyShelves.performClick()
        val again = main.shownFragment<MyShelvesFragment>().binding.recyclerView
        awaitUntil { (again.adapter?.itemCount ?: 0) == 2 }
        again.row(1).findViewById<View>(R.id.txt_delete).performClick()
        dialogShowing("確定要刪除「南港園區貨架」嗎？").click("確定")
        awaitUntil { again.adapter?.itemCount == 1 }
        // The server holds one shelf now.
        main.navController.popBackStack()
        main.shownFragment<ShelvesScanProductFragment>().binding.ivMyShelves.let { idleFor(1000); it.performClick() }
        val reloaded = main.shownFragment<MyShelvesFragment>().binding.recyclerView
        awaitUntil { reloaded.adapter?.itemCount == 1 }
    }
}
