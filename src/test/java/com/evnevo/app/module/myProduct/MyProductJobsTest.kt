/*
 * Tests the my-products screens: the list of items left to redeem, the redeem page with its
 * refreshable code, the record tabs and the stock page. start() logs in and launches MainActivity
 * before every test. items() waits for the list on the MyProductBTFragment page and returns its
 * adapter data, and latte() builds the request the redeem page is opened with. Store redemptions
 * are applied directly to the StubBackend's server state, and the app's reaction to them is then
 * checked. PlayServicesLocation is a Robolectric shadow that the stock test installs so that the
 * fused location client answers with the LocationManager's last GPS fix.
 */
package com.evnevo.app.module.myProduct

import android.Manifest
import android.app.Activity
import android.location.Location
import android.location.LocationManager
import android.view.View
import com.BririTec.SimpleMart.R
import com.evnevo.app.data.BTRedeemCodeRequestBody
import com.evnevo.app.data.BTRedeemCodeRequestItem
import com.evnevo.app.data.MyBTProductItem
import com.evnevo.app.module.MainActivity
import com.evnevo.app.module.home.HomeFragment
import com.evnevo.app.module.myProduct.adapter.MyProductAdapter
import com.evnevo.app.network.StubBackend
import com.evnevo.app.network.awaitUntil
import com.evnevo.app.network.click
import com.evnevo.app.network.dialogShowing
import com.evnevo.app.network.launchMain
import com.evnevo.app.network.logIn
import com.evnevo.app.network.member
import com.evnevo.app.network.reseed
import com.evnevo.app.network.open
import com.evnevo.app.network.page
import com.evnevo.app.network.row
import com.evnevo.app.network.rowWith
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.Tasks
import location.LocationHelper
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.lang.reflect.Proxy
import java.text.SimpleDateFormat
import java.util.Date
import com.evnevo.app.network.shownFragment
import com.evnevo.app.network.shows
import app.globalnav.GlobalDirections
import myproduct.MyProductAction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * My products of the member who bought three lattes and has two left to pick up, from
 * MainActivity against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class MyProductJobsTest {

    @get:Rule
    val backend = StubBackend()

    /**
     * Set in start() before each test. Reading it earlier throws because it is lateinit.
     */
    private lateinit var main: MainActivity

    @Before
    fun start() {
        logIn()
        main = launchMain()
    }

    /** The latte's order item, one to redeem. */
    private fun latte() = BTRedeemCodeRequestBody(mutableListOf(BTRedeemCodeRequestItem("BT20240001", 1, 1002, 0, 1)))

    /**
     * Waits until the adapter holds items, since they load asynchronously. The adapter must be a
     * MyProductAdapter, or the cast fails.
     */
    private fun MyProductFragment.items(): List<MyBTProductItem> {
        val list = page<MyProductBTFragment>().binding.recyclerView
        awaitUntil { (list.adapter as MyProductAdapter).data.isNotEmpty() }
        return (list.adapter as MyProductAdapter).data
    }

    /** The home counter opens my products; a picked item goes to the redeem page. */
    @Test
    fun myProductsListsWhatIsLeftAndRedeemsThePickedItem() {
        // The my-product counter on the home page is the entry point. Exactly one product, with
        // two left, is expected.
        main.shownFragment<HomeFragment>().binding.myProductLayout.performClick()
        val mine = main.shownFragment<MyProductFragment>()
        val items = mine.items()
        assertEquals(listOf("經典拿鐵"), items.map { it.salesName })
        assertEquals(2, items[0].stockQuantity)

        val bt = mine.page<MyProductBTFragment>()
        bt.binding.recyclerView.row(0).findViewById<View>(R.id.selectBtn).performClick()
        // The wait reads isSelect on the item object obtained above, so it passes only if that
        // same object is updated by the click on row 0's selectBtn.
        awaitUntil { items[0].isSelect }
        bt.binding.button.performClick()
        val redeem = main.shownFragment<MyProductDetailFragment>()
        // The redeem page receives the request as the requestBody parcelable. Its redeemSales are
        // compared as pairs of sales id and quantity.
        val asked = redeem.requireArguments().getParcelable<BTRedeemCodeRequestBody>("requestBody")!!.redeemSales
        // Both lattes left are asked for.
        assertEquals(listOf(1002L to 2), asked.map { it.salesId to it.quantity })
    }

    /** The redeem page shows a code for the store; refreshing gives a new one the store can scan. */
    @Test
    fun theRedeemCodeRefreshesAndTheStoreRedeemsIt() {
        // Opening MyProductFragment first puts it on the back stack, which is what the later
        // popBackStack returns to. The redeem page is then opened with the single-latte request.
        main.open<MyProductFragment>(GlobalDirections.openMyProduct())
        main.navController.navigate(MyProductFragmentDirections.toMyProductDetail(latte()))
        val redeem = main.shownFragment<MyProductDetailFragment>()
        // The code text fills in after loading, so the test waits for it and then also requires a
        // QR image.
        awaitUntil { redeem.binding.tvRedeemCode.text.isNotEmpty() }
        val first = redeem.binding.tvRedeemCode.text.toString()
        assertTrue(redeem.binding.ivQrCode.drawable != null)

        redeem.binding.btnRefresh.performClick()
        // The wait ends only once a code different from the first one is shown.
        awaitUntil { redeem.binding.tvRedeemCode.text.toString() != first }
        val code = redeem.binding.tvRedeemCode.text.toString()
        assertNotEquals(first, code)
        // The redemption at the store is applied straight to the server state, not through the
        // app.
        backend.server.state().redeemAtStore(code, "大安門市")
        // Back on my products, one latte is left.
        main.navController.popBackStack()
        val mine = main.shownFragment<MyProductFragment>()
        // Two left minus the one just redeemed leaves 1. This is awaited because the list reloads
        // after returning.
        awaitUntil { mine.items()[0].stockQuantity == 1 }
    }

    /** Once the store has redeemed the code, refreshing it says so and closing that closes the page. */
    @Test
    fun aRedeemedCodeCantBeRefreshed() {
        main.open<MyProductFragment>(GlobalDirections.openMyProduct())
        main.navController.navigate(MyProductFragmentDirections.toMyProductDetail(latte()))
        val redeem = main.shownFragment<MyProductDetailFragment>()
        awaitUntil { redeem.binding.tvRedeemCode.text.isNotEmpty() }
        // The current code is redeemed before the refresh, so the refresh meets a code that has
        // already been used.
        backend.server.state().redeemAtStore(redeem.binding.tvRedeemCode.text.toString(), "大安門市")

        redeem.binding.btnRefresh.performClick()
        // Cancelling the dialog must also leave the redeem page. The shownFragment call that
        // follows is the assertion that MyProductFragment is shown again.
        dialogShowing("商品已兌換完成").click("取消")
        main.shownFragment<MyProductFragment>()
    }

    /** The records page shows what was redeemed where, by tab. */
    @Test
    fun theRecordsShowTheRedemption() {
        main.open<MyProductFragment>(GlobalDirections.openMyProduct())
        main.navController.navigate(MyProductFragmentDirections.toMyProductDetail(latte()))
        val redeem = main.shownFragment<MyProductDetailFragment>()
        awaitUntil { redeem.binding.tvRedeemCode.text.isNotEmpty() }
        backend.server.state().redeemAtStore(redeem.binding.tvRedeemCode.text.toString(), "大安門市")

        // The records page is opened on the Redeem tab by passing that tab's index.
        val records = main.open<MyProductRecordFragment>(GlobalDirections.openMyProductRecord(MyProductAction.Redeem.index))
        awaitUntil { records.redeemAdapter.data.isNotEmpty() }
        assertEquals(listOf("經典拿鐵" to "大安門市"), records.redeemAdapter.data.map { it.salesName to it.redeemStoreName })
        assertTrue(records.binding.redeemRecyclerView.row(0).shows("大安門市"))
        assertTrue(records.binding.redeemRecyclerView.row(0).shows("完成兌換"))
        // Another tab: nothing was transferred yet.
        records.viewModel.setTabIndex(MyProductAction.Transfer.index)
        // A non-null value marks the transfer load as finished even when the list is empty.
        awaitUntil { records.viewModel.transferRecords.value != null }
        assertTrue(records.transferAdapter.data.isEmpty())
        assertTrue(records.binding.transferRecyclerView.isShown)
        // A latte ordered a month ago whose redeem period is over is listed as expired, with its
        // order date and no refund.
        val ordered = System.currentTimeMillis() / 1000 - 30 * 86400
        // The seed's first goods entry gets a redeem end date of 1, far before ordered, together
        // with that order time.
        backend.reseed { it.member().getAsJsonObject("shop").getAsJsonArray("goods")[0].asJsonObject.apply {
            addProperty("redeem_end_date", 1); addProperty("order_datetime", ordered) } }
        // logIn is called again after the reseed and before the Expire tab is selected.
        logIn()
        records.viewModel.setTabIndex(MyProductAction.Expire.index)
        assertTrue(records.binding.expireRecyclerView.row(0).shows("退款進度：無法退款"))
        // The expected order date turns seconds into milliseconds and formats them with yyyy/MM/dd
        // in the default time zone.
        assertTrue(records.binding.expireRecyclerView.row(0).shows("訂購日期：" + SimpleDateFormat("yyyy/MM/dd").format(Date(ordered * 1000))))
    }

    /** With the device's location, the stock page lists the stores that have the product. */
    @Test
    @Config(shadows = [PlayServicesLocation::class])
    fun theStockPageListsTheStoresWithStock() {
        // Fine-location permission and a last known GPS fix are set before the page opens. The
        // @Config shadow hands this fix to the fused client.
        shadowOf(main.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(main.getSystemService(LocationManager::class.java)).setLastKnownLocation(LocationManager.GPS_PROVIDER,
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 25.03; longitude = 121.54 })
        val mine = main.open<MyProductFragment>(GlobalDirections.openMyProduct())
        // items() is called only to wait for the list before row 0's stock button is clicked.
        mine.items()
        mine.page<MyProductBTFragment>().binding.recyclerView.row(0).findViewById<View>(R.id.stockBtn).performClick()
        val stock = main.shownFragment<MyProductStockFragment>()
        assertTrue(stock.binding.rvStock.rowWith("大安門市").shows("12"))
        // LocationHelper must hold the latitude of the fix set above, which shows that the
        // location reached the app.
        assertEquals(25.03, LocationHelper.getLatitude(true), 0.0)
    }

    /** With location off the stock page says so, "返回" goes back. */
    @Test
    fun theStockPageAsksForLocationWhenItIsOff() {
        // Location is switched off on the LocationManager shadow before the stock page opens. This
        // test installs no fused-client shadow.
        shadowOf(main.getSystemService(LocationManager::class.java)).setLocationEnabled(false)
        val mine = main.open<MyProductFragment>(GlobalDirections.openMyProduct())
        mine.items()
        mine.page<MyProductBTFragment>().binding.recyclerView.row(0).findViewById<View>(R.id.stockBtn).performClick()
        main.shownFragment<MyProductStockFragment>()
        // The dialog's 返回 button must lead back to the product list, as the next line asserts.
        dialogShowing("目前無法收到定位資訊，可前往手機設定開啟定位").click("返回")
        main.shownFragment<MyProductFragment>()
    }
}

/** Play services' fused location provider, which the host lacks: it answers with the device's last fix. */
@Implements(LocationServices::class)
class PlayServicesLocation {
    companion object {
        @JvmStatic
        @Implementation
        fun getFusedLocationProviderClient(activity: Activity): FusedLocationProviderClient =
            Proxy.newProxyInstance(FusedLocationProviderClient::class.java.classLoader, arrayOf(FusedLocationProviderClient::class.java)) { _, method, _ ->
                check(method.name == "getLastLocation") { method.name }
                // A dynamic proxy fails any call other than getLastLocation, naming the method.
                // For getLastLocation it returns a completed Task holding the LocationManager's
                // last GPS fix, which may be null.
                Tasks.forResult(activity.getSystemService(LocationManager::class.java).getLastKnownLocation(LocationManager.GPS_PROVIDER))
            } as FusedLocationProviderClient
    }
}
