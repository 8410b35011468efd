/*
 * Hosts the main navigation graph and its bottom tab bar, and routes incoming intents (push
 * notifications, payment callbacks, share links and short links) to destinations. onCreate hands
 * the NavController and the activity itself to MainViewModel, then handles the launch intent only
 * on a fresh start; onNewIntent sends later intents through the same handleIntent2. A destination
 * listener set in initView keeps the view model's selectedTab, bottomBarVisible and
 * floatingVisible values in step with the current screen and switches screen brightness for the
 * card and QR screens. EventBus subscribers react to account deletion and pop-to-home events only
 * while the activity is resumed.
 */
package com.evnevo.app.module

import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Lifecycle
import com.BririTec.SimpleMart.R
import com.google.firebase.messaging.FirebaseMessaging
import com.evnevo.android.booster.commons.base.viewmodel.CommonPageViewModel
import com.evnevo.android.booster.commons.model.databinding.AppBarData
import com.evnevo.android.booster.commons.utils.DeviceTool
import com.evnevo.android.booster.commons.utils.LogUtils
import com.evnevo.app.AppPreferences
import com.evnevo.app.base.AppBaseActivity
import com.evnevo.app.data.CartType
import com.evnevo.app.data.NotificationInfo
import com.evnevo.app.data.ProductInfo
import com.evnevo.app.data.ScanCodeType
import com.evnevo.app.data.ShareInfo
import com.evnevo.app.data.ShareType
import com.evnevo.app.data.WebViewOpenInfo
import com.evnevo.app.event.CheckoutPayResultEvent
import com.evnevo.app.event.DeleteUserEvent
import com.evnevo.app.event.PopupToHomeEvent
import com.evnevo.app.module.preorder.ProductDetailDirections
import com.briritec.simplemart.databinding.ActivityMainBinding
import app.dialog.DialogHelper.DialogBuilder
import app.dialog.CommonUtil
import app.dialog.GsonHelper
import app.dialog.base64Decode
import app.dialog.requestPermissions
import app.dialog.startLoginActivity
import app.globalnav.GlobalDirections
import com.orhanobut.logger.Logger
import org.greenrobot.eventbus.ThreadMode
import com.google.gson.reflect.TypeToken
import org.greenrobot.eventbus.Subscribe

class MainActivity : AppBaseActivity<ActivityMainBinding>() {
    /**
     * Activity-scoped view model; the same instance is bound to the layout, returned by
     * getPageViewModel and given the NavController in onCreate.
     */
    private val viewModel: MainViewModel by viewModels()

    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }

    override fun getGraphId(): Int {
        return R.navigation.nav_main
    }

    override fun getAppBarData(): AppBarData? {
        return null
    }

    override fun getLoadingDialog(): Dialog? {
        // A new dialog is built from the loading layout on each call and returned centered.
        return DialogBuilder(context).inflateLayout(R.layout.layout_dialog_loading).createDialog()
            .getCenteredDialog()
    }

    override fun initView() {
        binding.setViewModel(viewModel)

        // Runs on every destination change: tab selection and bar visibility are updated first,
        // then the floating and brightness state below.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            updateSelectedTab(destination.id)
            updateTabVisibility(destination.id)
            // The member card and QR code screens show the floating element and call
            // setAppScreenBrightness with true; any other screen reverses both, but only when
            // floatingVisible is currently true, so ordinary navigation between other screens
            // leaves brightness alone.
            when(destination.id){
                R.id.memberCardCollectionFragment, R.id.qrCodeScreenFragment -> {
                    viewModel.floatingVisible.postValue(true)
                    DeviceTool.setAppScreenBrightness(window, true)
                }
                else -> {
                    if(viewModel.floatingVisible.value == true){
                        viewModel.floatingVisible.postValue(false)
                        DeviceTool.setAppScreenBrightness(window, false)
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The listener is set again on each resume; the bottom menu takes the left, right and
        // bottom system-bar insets as margins, and the insets are then marked consumed.
        ViewCompat.setOnApplyWindowInsetsListener(binding.layoutBottomMenu.root) { v: View, windowInsets: WindowInsetsCompat ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            val lp = v.layoutParams as ViewGroup.MarginLayoutParams
            lp.leftMargin = insets.left
            lp.bottomMargin = insets.bottom
            lp.rightMargin = insets.right
            v.layoutParams = lp
            WindowInsetsCompat.CONSUMED
        }
        // check push token request
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                // The token is requested on every resume; a failed task is only logged, and
                // task.result is read only after the success check.
                Log.e(TAG, "Fetching FCM registration token failed", task.exception)
                return@addOnCompleteListener
            }

            val token = task.result.toString()

            viewModel.registerPushToken(token)
        }


    }

    override fun getPageViewModel(): CommonPageViewModel {
        return viewModel
    }

    override fun initUI() {

    }

    override fun observeData() {
        super.observeData()
    }

    override fun navToLogin() {
        // Selects tab 1, which updateSelectedTab maps to the home destination, before the login
        // screen opens.
        viewModel.onTabSelected(1)
        startLoginActivity(true)
    }

    @SuppressLint("RestrictedApi")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model gets the NavController and this activity before any intent is handled
        // below, since handleIntent2 relies on view model calls such as popToTabRoot.
        viewModel.navController = navController
        viewModel.mainActivity = this

        // After recreation with saved state the launch intent is not handled a second time.
        if (savedInstanceState == null) {
            handleIntent2(intent)
        }
        // 檢查清除先前是否有付款資訊待確認
        clearCheckoutCredit()

        // A second destination listener turns LogUtils logging off on each navigation, so logging
        // switched on elsewhere lasts only until the next destination change.
        navController.addOnDestinationChangedListener { controller, destination, arguments ->
            LogUtils.setShowLog(false)
        }

    }

    /**
     * Clears the saved credit info and payment only on the first call: the flag is set before
     * clearing, so every later call returns at once and leaves those values as they are.
     */
    private fun clearCheckoutCredit() {
        if (AppPreferences.isKeyClearCreditInfo) {
            return
        }
        AppPreferences.isKeyClearCreditInfo = true
        AppPreferences.checkoutCreditInfo = null
        AppPreferences.checkoutPayment = null
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        handleIntent2(intent)
    }

    /**
     * Does nothing without an intent or while logged out. The branches are tried in order (push
     * extras, payment callback URIs, view= share links, surl short links), so an intent matching
     * an earlier branch never reaches a later one.
     */
    fun handleIntent2(i: Intent?) {

        if (i == null) {
            return
        }
        if (!AppPreferences.isLogin) {
            return
        }

        // Without URI data the text is "null", which matches none of the URI branches below.
        val uriString = i.data?.toString() ?: "null"

        // Push extras take priority over any URI data; a missing NotificationInfo parcel is
        // silently ignored.
        if (i.getBooleanExtra("IS_PUSH", false)) {
            // 推播通知
            val info: NotificationInfo? = i.getParcelableExtra("PUSH_MESSAGES")
            info?.let {
                openAction(
                    it.action,
                    it.in_app_type,
                    it.ref_id,
                    it.ref_child_id,
                    it.link_url,
                    it.title,
                    it.article,
                    it.message
                )
            }


        } else if (uriString.contains("smapp://shop.example/linepay")
            || uriString.contains("smapp://shop.example/jkopay")
            || uriString.contains("smapp://shop.example/easyWallet")) {
            // Shows loading and posts the raw callback URI in a CheckoutPayResultEvent for
            // whichever subscriber handles payment results.
            showLoading()
            LogUtils.i("handleIntent().TapPayUtil.Uri=${uriString}")
            postEvent(CheckoutPayResultEvent(i.data))
        } else if (uriString.contains("view=")) {
            //分享
            // open app 並帶分享資訊
            var view = uriString.substring(uriString.indexOf("view=") + "view=".length)
            view = view.base64Decode()
            Logger.d(view)
            val type = object :
                TypeToken<ShareInfo?>() {}.type
            // Any parse failure gives null, and the link is dropped without navigating.
            val shareInfo: ShareInfo? = try {
                GsonHelper.fromJson(view, type)
            } catch (e: Exception) {
                null
            }
            if (shareInfo == null) {
                return
            }
            // The tab stack is popped back to its root before any product navigation below.
            viewModel.popToTabRoot()
            val product = ProductInfo(shareInfo.productId.toString())

            // An unknown type name makes valueOf throw; it is caught as null and falls into the
            // empty else branch.
            val shareType: ShareType? = try {
                ShareType.valueOf(shareInfo.type)
            } catch (e: Exception) {
                null
            }
            when (shareType) {
                ShareType.PRODUCT_GROUP -> {
                    product.order_id = shareInfo.groupOrderId.toString()
                    product.group_id = shareInfo.groupActId.toString()
                    //沒有多來店資訊
                    if (shareInfo.shelvesId.isNullOrBlank() && !shareInfo.storeId.isNullOrBlank()) {
                        // With a store id but a blank shelves id, the group product opens directly
                        // without any shelves or first-scan checks.
                        navController.navigate(
                            ProductDetailDirections.actionToProductDetail(
                                cartType = CartType.GROUP,
                                product = product,
                                storeId = shareInfo.storeId,
                                shelvesId = shareInfo.shelvesId,
                            )
                        )
                        return;
                    }
                    // The first-scan check is skipped only when the stored firstScan flag is
                    // exactly false and the user info says is_first_scan is false; a cached
                    // shelves qrcode goes straight on, otherwise getUserInfo2 runs first.
                    if (AppPreferences.firstScan == false) {
                        val userInfo = AppPreferences.userInfo
                        if (userInfo != null && !userInfo.is_first_scan) {
                            if (!AppPreferences.shelvesInfo?.qrcode.isNullOrBlank()) {
                                navigateToShare(shareInfo, product)
                                return
                            }
                            viewModel.getUserInfo2 {
                                navigateToShare(shareInfo, product)
                            }
                            return
                        }
                    }
                    // Otherwise checkFirstScan decides: true opens the shelves binding
                    // introduction carrying the share data, any other result takes the same
                    // cached-qrcode-or-getUserInfo2 path as above.
                    viewModel.checkFirstScan {
                        if (it == true) {
                            navController.navigate(GlobalDirections.openShelvesBindIntroduction(ScanCodeType.ADD_GROUP, R.id.homeFragment, shareInfo, product))
                        } else {
                            if( AppPreferences.shelvesInfo?.qrcode.isNullOrBlank()){
                                viewModel.getUserInfo2 {
                                    navigateToShare(shareInfo, product)
                                }
                            }else{
                                navigateToShare(shareInfo, product)
                            }
                        }
                    }
                }
                ShareType.PRODUCT_PREORDER -> {
                    // Preorder shares open product detail with the PREORDER cart type and no store
                    // or shelves data.
                    navController.navigate(
                        ProductDetailDirections.actionToProductDetail(CartType.PREORDER, product)
                    )
                }
                else -> {
                }
            }
        } else if (uriString.contains("surl")) {
            // open app 並做導頁
            var path: String
            if (uriString.contains("smapp://") && uriString.contains("surl/")) {
                path = uriString.substring(
                    0, uriString
                        .indexOf("surl/"))
                val getPath = uriString.substring(path.length + "surl/".length, uriString.length)
                path = getPath
            } else if (uriString.contains("https://") && uriString.contains("surl.html?")) {
                path = uriString.substring(
                    0, uriString
                        .indexOf("surl.html?"))

                val getPath = uriString.substring(path.length + "surl.html?".length, uriString.length)
                path = getPath
            } else {
                path = ""
            }
            if (path.isNotEmpty()) {
                // loadBanner resolves the path to a banner whose fields drive openAction; title,
                // article and message are passed empty and the banner id is passed last.
                viewModel.loadBanner(path) {
                    it?.let {
                        openAction(
                            it.action,
                            it.in_app_type,
                            it.ref_id,
                            it.ref_child_id,
                            it.link_url,
                            "",
                            "",
                            "",
                            it.id
                        )
                    }
                }
            }

        }


    }

    /**
     * When the shared shelves id equals the cached shelves qrcode, product detail opens as a
     * share; otherwise the scanner opens, but only once camera permission is granted, and a denial
     * leaves the current screen as it is.
     */
    private fun navigateToShare(shareInfo: ShareInfo, product: ProductInfo) {
        if (shareInfo.shelvesId == AppPreferences.shelvesInfo?.qrcode) {
            navController.navigate(
                ProductDetailDirections.actionToProductDetail(
                    cartType = CartType.GROUP,
                    product = product,
                    storeId = shareInfo.storeId,
                    shelvesId = shareInfo.shelvesId,
                    isShare = true
                )
            )
            return
        }

        //檢查Camera 是否有權限
        requestPermissions(this@MainActivity,
            arrayOf(Manifest.permission.CAMERA),
            onGranted = { granted -> //通過
                if (granted) {
                    navController.navigate(
                        GlobalDirections.openScanCode(
                            ScanCodeType.ADD_GROUP,
                            R.id.homeFragment,
                            shareInfo,
                            product
                        )
                    )
                }

            })


    }


    override fun onInterceptBackPressInternal() {
        super.onInterceptBackPressInternal()
        // Pops one back stack entry after the base class handling.
        navController.popBackStack()
    }

    override fun onSupportNavigateUp(): Boolean {
        return navController.navigateUp()
    }


    override fun onDestroy() {
        super.onDestroy()
    }

    // Maps a main tab destination to its tab index
    private fun updateSelectedTab(id: Int) {
        // Tab indexes start at 1 for home; any other destination leaves selectedTab unchanged, so
        // the last tab stays selected on detail screens.
        val index: Int? = when(id) {
            R.id.homeFragment -> 1
            R.id.preorderFragment -> 2
            R.id.purchaseFragment -> 3
            R.id.personalFragment -> 4
            R.id.discountFragment -> 5
            else -> null
        }

        index?.let {
            viewModel.selectedTab.postValue(it)
        }
    }

    // The bottom bar is shown only on the main tab destinations
    private fun updateTabVisibility(id: Int) {
        val isVisible = when(id) {
            R.id.homeFragment, R.id.preorderFragment, R.id.purchaseFragment,
            R.id.personalFragment, R.id.discountFragment -> true
            else -> false
        }

        // Posted on every destination change, so any non-tab screen hides the bar.
        viewModel.bottomBarVisible.postValue(isVisible)

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: DeleteUserEvent) {
        // While the activity is not resumed, this handler drops the event; otherwise OK opens the
        // event's url.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            DialogBuilder(this).showCustom(
                title = "此帳號已申請刪除",
                message = "此號碼已進入刪除帳號流程，請下載申請書，並於申請後3個月內填妥寄回。若超過期限，示例商行保留取消本次的申請的權力。\n\n若想取消申請，或有任何疑問，請來電 02-0000-0000 與客服中心聯络，謝謝。",
                showCancel = false,
                okText = "確認",
                onOk = { CommonUtil.openUrl(this, event.url) })
        }
    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: PopupToHomeEvent) {
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            // Same rule as above: the pop happens only while the activity is resumed.
            viewModel.popToTabRoot()
        }
    }

    /** The web mart tab: the mart's address comes from the server, as for the preorder tab. */
    fun goMart() {
        // Only asks the view model to load; navigation to the mart happens in clickGoMart.
        viewModel.loadPreorderIcon()
    }

    /** Opens the web mart at [url] in the in-app web page. */
    fun clickGoMart(url: String) {
        // Only the url is set on WebViewOpenInfo, and false is passed as the second argument of
        // openAppWebView.
        navController.navigate(GlobalDirections.openAppWebView(WebViewOpenInfo(url = url), false))
    }

    companion object {
        /**
         * Tag for the push token failure log in onResume.
         */
        private const val TAG = "MainActivity"
    }

}
