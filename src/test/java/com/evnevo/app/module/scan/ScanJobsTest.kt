package com.evnevo.app.module.scan

import android.Manifest
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.BririTec.SimpleMart.R
import com.evnevo.app.AppPreferences
import com.evnevo.app.data.CartType
import com.evnevo.app.data.ProductInfo
import com.evnevo.app.data.ScanCodeType
import com.evnevo.app.data.ShareInfo
import com.evnevo.app.module.home.HomeFragment
import com.evnevo.app.module.shelves.ShelvesBindIntroductionFragment
import com.evnevo.app.module.shelves.ShelvesScanProductFragment
import com.evnevo.app.network.StubBackend
import com.evnevo.app.network.awaitUntil
import com.evnevo.app.network.click
import com.evnevo.app.network.dialogShowing
import com.evnevo.app.network.launchMain
import com.evnevo.app.network.logIn
import com.evnevo.app.network.open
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
 * The shelf QR scanner's jobs (bind a shelf, join a friend's group-buy at a shelf), from
 * MainActivity, with the codes handed to the scanner as its camera analyzer does.
 */
@RunWith(RobolectricTestRunner::class)
class ScanJobsTest {

    @get:Rule
    val backend = StubBackend()

    /** The QR code on shelf SH01 (信義辦公室貨架), and on SH02. */
    private val shelf1 = "U0gwMQ=="
    private val shelf2 = "U0gwMg=="

    @Before
    fun grantCamera() {
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.CAMERA)
    }

    /** A first scan goes through the introduction; the scanned shelf becomes the default. */
    @Test
    fun theFirstScanBindsTheShelfAndOpensItsCart() {
        logIn()
        val main = launchMain()
        main.shownFragment<HomeFragment>().binding.btnShelves.performClick()
        val intro = main.shownFragment<ShelvesBindIntroductionFragment>()
        awaitUntil { intro.binding.articleInfo != null }
        intro.binding.btnLeft.performClick()

        main.shownFragment<ScanCodeFragment>().scan(shelf1)
        val cart = main.shownFragment<ShelvesScanProductFragment>()
        awaitUntil { cart.binding.locationText.text.contains("信義辦公室貨架") }
        // The introduction and the scanner left the back stack: back goes home.
        assertEquals(R.id.homeFragment, main.navController.previousBackStackEntry?.destination?.id)
        assertEquals(false, AppPreferences.firstScan)
        // The server now holds the shelf as the member's default.
        val user = com.evnevo.app.module.home.viewmodel.HomeViewModel()
        user.getUserInfo2 {}
        awaitUntil { AppPreferences.shelvesInfo?.qrcode == shelf1 }
    }

    /** The shared group-buy product opens only at the shelf of the share. */
    @Test
    fun aSharedGroupBuyOpensAtTheSharedShelfOnly() {
        logIn()
        val main = launchMain()
        val share = ShareInfo("group").apply { storeId = "ST01"; shelvesId = shelf1 }
        val scanner = main.open<ScanCodeFragment>(
            GlobalDirections.openScanCode(ScanCodeType.ADD_GROUP, R.id.homeFragment, share, ProductInfo("P201"))
        )
        scanner.scan(shelf2)
        dialogShowing("請確認掃描貨架是否為『信義辦公室貨架』").click("確定")
        assertEquals(R.id.scanCodeFragment, main.navController.currentDestination?.id)

        scanner.scan(shelf1)
        awaitUntil { main.navController.currentDestination?.id == R.id.productDetailFragment }
        val args = main.navController.currentBackStackEntry!!.arguments!!
        assertEquals(CartType.GROUP, args.getSerializable("cartType"))
        assertEquals(shelf1, args.getString("shelvesId"))
        assertEquals(R.id.homeFragment, main.navController.previousBackStackEntry?.destination?.id)
    }

    /** A code that is no shelf shows the server's refusal; "重試" scans again. */
    @Test
    fun anUnknownCodeIsRefusedAndScanningGoesOn() {
        logIn()
        val main = launchMain()
        val scanner = main.open<ScanCodeFragment>(
            GlobalDirections.openScanCode(ScanCodeType.ADD_SHELVES, R.id.homeFragment, null, null)
        )
        scanner.scan("NOT-A-SHELF")
        dialogShowing("查無此貨架").click("重試")
        scanner.scan(shelf1)
        main.shownFragment<ShelvesScanProductFragment>()
    }
}
