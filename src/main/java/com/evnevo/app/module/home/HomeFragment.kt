/*
 * Drives the home screen: setupPage wires the read-count header, the banner carousel, the shortcut
 * buttons and two product lists, and observeData binds LiveData from a HomeViewModel shared with
 * the host activity into the data-binding layout. Taps lead to the navigation controller, to tab
 * switches on mainViewModel, or to a login gate that posts TokenExpiredEvent. Banner taps whose
 * action is "webview_api" set the view model's loading3 flag and fetch a game link, and the link
 * observer opens a web view only while that flag is set. EventBus events about changing the user
 * group show agree or refusal dialogs, and the two dialog fields let each handler dismiss an
 * earlier dialog first.
 */
package com.evnevo.app.module.home

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.BririTec.SimpleMart.R
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.evnevo.android.booster.commons.base.viewmodel.CommonPageViewModel
import com.evnevo.android.booster.commons.event.TokenExpiredEvent
import com.evnevo.android.booster.commons.ktx.dp2px
import com.evnevo.android.booster.commons.ktx.getColor
import com.evnevo.android.booster.commons.ktx.gone
import com.evnevo.android.booster.commons.ktx.observe
import com.evnevo.android.booster.commons.ktx.visible
import com.evnevo.android.booster.commons.model.databinding.AppBarData
import com.evnevo.android.booster.commons.utils.Debounce
import com.evnevo.app.AppPreferences
import com.evnevo.app.base.AppBaseFragment
import com.evnevo.app.base.ReadCountViewModel
import com.evnevo.app.base.WebViewNavHelper
import com.evnevo.app.data.ActivityGameLink
import com.evnevo.app.data.BTProduct
import com.evnevo.app.data.BannerInfo
import com.evnevo.app.data.GoProductInfo
import com.evnevo.app.data.GoSimpleMartType
import com.evnevo.app.data.ScanCodeType
import com.evnevo.app.data.UserInfo
import com.evnevo.app.data.WebViewOpenInfo
import com.evnevo.app.event.ChangeUserGroupEvent
import com.evnevo.app.event.RefusedToChangeUserGroupEvent
import com.evnevo.app.module.home.adapter.GoShoppingProductAdapter
import com.evnevo.app.module.home.adapter.HomeBuyTakeProductAdapter
import com.evnevo.app.module.home.viewmodel.HomeViewModel
import com.evnevo.app.module.shelves.ShelvesScanProductFragmentDirections
import com.evnevo.app.utils.BannerTransformer
import com.briritec.simplemart.databinding.FragmentHomeBinding
import config.ReadCountConfig
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.globalnav.GlobalDirections
import app.dialog.DialogHelper
import app.dialog.requestPermissions
import app.dialog.setAspectRatio
import app.dialog.setupBanner
import app.dialog.showEmptyView

class HomeFragment : AppBaseFragment<FragmentHomeBinding>() {

    /**
     * activityViewModels scopes the view model to the host activity, so its data and the loading3
     * flag outlive this fragment's view and are shared with other fragments of that activity.
     */
    private val viewModelLazy: Lazy<HomeViewModel> = activityViewModels()
    private val homeViewModel: HomeViewModel
        get() = viewModelLazy.value

    private lateinit var homeBuyTakeProductAdapter: HomeBuyTakeProductAdapter

    private lateinit var goShoppingProductAdapter: GoShoppingProductAdapter

    override fun getLayoutId(): Int = R.layout.fragment_home
    override fun getPageViewModel(): CommonPageViewModel = homeViewModel
    override fun getStatusBarId(): Int = R.id.viewStatusBar
    override fun isCacheEnabled() = false
    override fun getWhenRequestData() = 3
    override fun backInterceptEnable() = false
    override fun getAppBarData(): AppBarData? = null

    override fun handleArgs() {
    }

    override fun setResult(bundle: Bundle) {

    }

    override fun setupPage() {
        super.setupPage()

        // Seeds the binding from stored preferences so the header has a user before userInfoData
        // emits; bindUserInfo later overwrites it.
        binding.userInfo = AppPreferences.userInfo

        // The listener sends the header's filter action to settings and its search action to the
        // notification screen.
        readCountViewModel.setupReadCount(
            layoutReadCount = binding.layoutReadCount,
            isShowFilter = true,
            isShowSearch = true,
            listener = object :
                ReadCountViewModel.ReadCountListener(ReadCountConfig.defaults()) {
                override fun onFilterClick() {
                    findNavController().navigate(
                        HomeNavDirections.toSettingsDirections()
                    )
                }

                override fun onSearchClick() {
                    findNavController().navigate(GlobalDirections.openNotification())
                }
            }
        )
        // The click lambda forwards to onBannerClick, which chooses between opening the banner
        // directly and requesting a game link first.
        binding.homeFirstBanner.setupBanner(lifecycle) { bannerInfo ->
            onBannerClick(bannerInfo)
        }
        // Styles the carousel with page margin, side reveal and a page transformer, and attaches
        // bannerIndicator as its indicator view; create() runs here before any data, and
        // updateBanners supplies the list later.
        binding.homeFirstBanner
            .setPageMargin(dp2px(8))
            .setRevealWidth(dp2px(20), dp2px(20))
            .addPageTransformer(BannerTransformer())
            .setScrollDuration(400)
            .setIndicatorVisibility(View.GONE)
            .setIndicatorView(binding.bannerIndicator)
            .setIndicatorStyle(0)
            .setIndicatorSlideMode(2)
            .setIndicatorSliderColor(getColor(R.color.gray_E5E9EC), getColor(R.color.red_B92591))
            .setIndicatorSliderWidth(dp2px(6))
            .setIndicatorSliderGap(dp2px(6))
            .create()
        binding.homeFirstBanner.setAspectRatio(ratio = 0.36266667f)

        // Every click handler below runs its action only when Debounce.canPerform(view) returns
        // true.
        binding.btnHotEvent.setOnClickListener { view ->
            if (Debounce.canPerform(view)) {
                // Switches the main screen's tab through mainViewModel instead of navigating;
                // btnPreorder and btnGoShopping both select tab 2.
                mainViewModel.onTabSelected(5)
            }
        }
        binding.btnDM.setOnClickListener { view ->
            if (Debounce.canPerform(view)) {
                val openInfo = WebViewOpenInfo(
                    url = "https://www.retailer.example/ec99/ushop20097/dm.asp",
                    title = getString(R.string.home_dm)
                )
                // Opens the DM page in the in-app web view with a localized title.
                findNavController().navigate(HomeNavDirections.toWebViewDirections(openInfo, false))
            }
        }
        binding.btnBuyNTake.setOnClickListener { view ->
            if (Debounce.canPerform(view)) {
                // btnBuyNTake and btnBuyNTakeProduct lead to the same card destination.
                findNavController().navigate(HomeNavDirections.toCardDirections())
            }
        }
        binding.btnPreorder.setOnClickListener { view ->
            if (Debounce.canPerform(view)) {
                mainViewModel.onTabSelected(2)
            }
        }
        binding.btnShelves.setOnClickListener { view ->
            if (Debounce.canPerform(view)) {
                checkAndAddShelves()
            }
        }
        binding.btnBuyNTakeProduct.setOnClickListener { view ->
            if (Debounce.canPerform(view)) {
                findNavController().navigate(HomeNavDirections.toCardDirections())
            }
        }
        binding.btnGoShopping.setOnClickListener { view ->
            if (Debounce.canPerform(view)) {
                mainViewModel.onTabSelected(2)
            }
        }
        binding.btnMemberQrCode.setOnClickListener { view ->
            if (Debounce.canPerform(view)) {
                // Member QR collection requires login; otherwise TokenExpiredEvent is posted,
                // leaving the login flow to whatever handles that event.
                if (AppPreferences.isLogin) {
                    findNavController().navigate(
                        HomeNavDirections.toMemberCardCollectionDirections()
                    )
                } else {
                    postEvent(TokenExpiredEvent())
                }
            }
        }
        // Unlike the member QR and my-product entries, the point and coupon entries navigate
        // without a login check.
        binding.pointCenterLayout.setOnClickListener { view ->
            if (Debounce.canPerform(view)) {
                findNavController().navigate(
                    HomeNavDirections.toMemberCardQrDirections(1)
                )
            }
        }
        binding.couponLayout.setOnClickListener { view ->
            if (Debounce.canPerform(view)) {
                findNavController().navigate(
                    HomeNavDirections.toSelectTypeDirections(1)
                )
            }
        }
        binding.myProductLayout.setOnClickListener { view ->
            if (Debounce.canPerform(view)) {
                if (AppPreferences.isLogin) {
                    findNavController().navigate(
                        HomeNavDirections.toHomeDirections()
                    )
                } else {
                    postEvent(TokenExpiredEvent())
                }
            }
        }
        // The lateinit adapter fields are assigned here; updateBuyNTakeList and
        // updateGoShoppingList read them, so these calls must run before any product list is
        // delivered.
        initBuyNTakeList()
        initGoShoppingList()
    }

    override fun observeData() {
        super.observeData()
        // couponCount feeds bonusCount and myProductCount feeds pointCount in the layout.
        observe(homeViewModel.userInfoData, ::bindUserInfo)
        observe(homeViewModel.couponCount, ::bindPoints)
        observe(homeViewModel.myProductCount, ::bindPointCount)
        observe(homeViewModel.activityGameLink, ::onGameLinkChanged)
        observe(homeViewModel.banners, ::updateBanners)
        observe(homeViewModel.goProducts, ::updateGoShoppingList)
        observe(homeViewModel.btProducts, ::updateBuyNTakeList)
    }

    override fun onResume() {
        super.onResume()
        // The greeting is reassigned on every resume rather than only at setup, so a value that
        // changes between visits is picked up.
        binding.userGreeting = homeViewModel.greetingWords
    }

    override fun onPageResult(result: Bundle?) {
    }

    /**
     * Logged-out users and first-time scanners see the binding introduction; an unknown first-scan
     * state is fetched and the check re-run; otherwise the camera permission is requested, and on
     * grant a saved shelves record leads straight to product scanning while no record leads to
     * scanning a shelves code.
     */
    private fun checkAndAddShelves() {
        if (!AppPreferences.isLogin) {
            findNavController().navigate(
                GlobalDirections
                    .openShelvesBindIntroduction(ScanCodeType.ADD_SHELVES, R.id.homeFragment, null, null)
            )
            return
        }
        val firstTime = AppPreferences.firstScan
        if (firstTime == null) {
            // Fetch the first-scan state, then run the check again
            homeViewModel.checkFirstScan {
                // The retry depends on checkFirstScan storing a non-null firstScan before calling
                // back; a value that stays null leads back into this branch.
                checkAndAddShelves()
            }
            return
        }
        if (firstTime) {
            findNavController().navigate(
                GlobalDirections
                    .openShelvesBindIntroduction(ScanCodeType.ADD_SHELVES, R.id.homeFragment, null, null)
            )
            return
        }
        // A denied permission (result false) does nothing further.
        requestPermissions(
            requireActivity(),
            arrayOf(android.Manifest.permission.CAMERA)
        ) { result ->
            if (result) {
                val shelvesInfo = AppPreferences.shelvesInfo
                if (shelvesInfo != null) {
                    try {
                        // A null qrcode is passed as an empty string; any exception while building
                        // or navigating the route is recorded to Crashlytics and swallowed, so the
                        // tap then does nothing.
                        findNavController().navigate(
                            ShelvesScanProductFragmentDirections.actionToScanProduct(
                                ScanCodeType.ADD_PRODUCT,
                                shelvesInfo.qrcode ?: ""
                            )
                        )
                    } catch (e: Exception) {
                        Firebase.crashlytics.recordException(e)
                    }
                } else {
                    findNavController().navigate(
                        GlobalDirections.openScanCode(ScanCodeType.ADD_SHELVES, R.id.homeFragment, null, null)
                    )
                }
            }
        }
    }

    private fun initBuyNTakeList() {
        // Item taps cast the adapter item to BTProduct and open its sales detail by salesId.
        this.homeBuyTakeProductAdapter = HomeBuyTakeProductAdapter().apply {
            setOnItemClickListener { _, _, position ->
                val product = getItem(position) as BTProduct
                findNavController().navigate(
                    HomeNavDirections.toSalesDetailDirections(
                        product.salesId
                    )
                )
            }
        }
        // Horizontal single-row list; the empty view shows a fixed placeholder message until
        // setList supplies products.
        binding.buyNTakeRecyclerView.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.buyNTakeRecyclerView.adapter = homeBuyTakeProductAdapter
        homeBuyTakeProductAdapter.showEmptyView(
            requireContext(),
            "商品陸續上線中",
            null
        )
    }

    private fun initGoShoppingList() {
        this.goShoppingProductAdapter = GoShoppingProductAdapter().apply {
            setOnItemClickListener { _, _, position ->
                val product = getItem(position) as GoProductInfo
                // A product tap is repackaged as an in-app http_url BannerInfo so it reuses
                // openBanner, tagged with GoSimpleMartType.Product.
                val bannerInfo = BannerInfo()
                bannerInfo.title = product.name
                bannerInfo.link_url = product.url
                bannerInfo.action = "in_app"
                bannerInfo.in_app_type = "http_url"
                openBanner(bannerInfo, GoSimpleMartType.Product)
            }
        }
        // Two-column grid with the same empty-view placeholder as the Buy N Take list.
        binding.goShoppingRecyclerView.layoutManager = GridLayoutManager(context, 2)
        binding.goShoppingRecyclerView.adapter = goShoppingProductAdapter
        goShoppingProductAdapter.showEmptyView(
            requireContext(),
            "商品陸續上線中",
            null
        )

    }

    private fun onBannerClick(bannerInfo: BannerInfo?) {
        // A null bannerInfo has a null action, so it also takes the openBanner branch.
        if (bannerInfo?.action != "webview_api") {
            openBanner(bannerInfo)
        } else {
            // The flag is set before the request so that onGameLinkChanged, which runs when
            // activityGameLink emits, knows this tap is waiting for a link.
            homeViewModel.loading3 = MutableLiveData(true)
            openBannerApi(bannerId = bannerInfo.id)
        }
    }

    private fun openBannerApi(bannerId: String) {
        homeViewModel.fetchActivityGameLink(bannerId = bannerId)
    }

    private fun updateBanners(banners: List<BannerInfo>?) {
        // Recreates the carousel only when the list is unequal to its current data, so an equal
        // list emitted again keeps the current page; visibility is updated either way, and a null
        // or empty list hides both the banner and its indicator.
        if (binding.homeFirstBanner.data != banners) {
            binding.homeFirstBanner.create(banners)
        }
        if (!banners.isNullOrEmpty()) {
            binding.homeFirstBanner.visible()
            binding.bannerIndicator.visible()
        } else {
            binding.homeFirstBanner.gone()
            binding.bannerIndicator.gone()
        }
    }

    private fun updateBuyNTakeList(products: List<BTProduct>) {
        // An empty list hides the section without calling setList, so the adapter keeps whatever
        // it held before.
        if (products.isNotEmpty()) {
            homeBuyTakeProductAdapter.setList(products)
            binding.llBuyNTake.visible()
        } else {
            binding.llBuyNTake.gone()
        }
    }

    private fun updateGoShoppingList(products: List<GoProductInfo>) {
        // Same rule as the Buy N Take list: empty hides the section and leaves the adapter's items
        // unchanged.
        if (products.isNotEmpty()) {
            goShoppingProductAdapter.setList(products)
            binding.llGoShopping.visible()
        } else {
            binding.llGoShopping.gone()
        }
    }

    private fun bindUserInfo(user: UserInfo?) {
        binding.userInfo = user
    }

    private fun bindPoints(point: Int?) {
        binding.bonusCount = point
    }

    private fun bindPointCount(count: Int?) {
        binding.pointCount = count
    }

    private fun onGameLinkChanged(tokenInfo: ActivityGameLink?) {
        // Navigates only while loading3 is true, that is after a webview_api banner tap, and
        // resets it first so a later emission of the same link does not open a second web view; a
        // null tokenInfo still navigates, with a null url.
        if (homeViewModel.loading3.value!!) {
            homeViewModel.loading3 = MutableLiveData(false)
            val webViewOpenInfo = WebViewOpenInfo(
                url = tokenInfo?.url
            )
            findNavController().navigate(
                WebViewNavHelper.toWebView(webViewOpenInfo, false)
            )
        }
    }

    companion object

    /**
     * Hold the currently shown group-change and refusal dialogs so either event handler can
     * dismiss both before showing a new one, keeping at most one of them on screen through these
     * references.
     */
    var changeGroupDialog: DialogHelper.DialogBuilder? = null
    var refusedDialog: DialogHelper.DialogBuilder? = null

    /**
     * EventBus delivers this on the main thread, so dialogs can be built here. Events without a
     * refId are ignored; the dialog appears only when checkChangeUserGroup2 reports true, and its
     * buttons confirm agreement or refusal for that refId.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ChangeUserGroupEvent) {
        event.refId?.let { refId ->
            homeViewModel.checkChangeUserGroup2(refId) { result ->
                if (result == true) {
                    changeGroupDialog?.dismiss()
                    refusedDialog?.dismiss()
                    changeGroupDialog = DialogHelper.DialogBuilder(requireContext())
                        .showCustom(
                            title = event.title,
                            message = event.message,
                            cancelText = getString(R.string.dialog_btn_agree_not),
                            showCancel = true,
                            showOk = true,
                            okText = getString(R.string.dialog_btn_agree),
                            onOk = {
                                agreeChangeUserGroup(refId)
                            },
                            onCancel = {
                                disagreeChangeUserGroup(refId)
                            }
                        )
                }
            }
        }

    }

    /**
     * Sends agree = "2" for the order and, once the view model calls back, shows a one-button
     * rejection notice.
     */
    private fun disagreeChangeUserGroup(refId: String) {
        homeViewModel.confirmChangeUserGroup2(
            groupOrderId = refId,
            agree = "2"
        ) {
            DialogHelper.DialogBuilder(requireContext())
                .showCustom(
                    message = getString(R.string.purchase_change_user_group_reject),
                    showCancel = false,
                    showOk = true,
                    okText = getString(R.string.dialog_btn_ok)
                )
        }
    }

    /**
     * Mirrors disagreeChangeUserGroup but sends agree = "1" and shows the acceptance title and
     * message.
     */
    private fun agreeChangeUserGroup(refId: String) {
        homeViewModel.confirmChangeUserGroup2(
            groupOrderId = refId,
            agree = "1"
        ) {
            DialogHelper.DialogBuilder(requireContext())
                .showCustom(
                    title = getString(R.string.purchase_change_user_group_agree_title),
                    message = getString(R.string.purchase_change_user_group_agree_message),
                    showCancel = false,
                    showOk = true,
                    okText = getString(R.string.dialog_btn_ok)
                )
        }
    }

    /**
     * Replaces any open group-change or refusal dialog with a single OK dialog carrying the
     * event's title and message.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: RefusedToChangeUserGroupEvent) {
        val title = event.title
        val message = event.message
        changeGroupDialog?.dismiss()
        refusedDialog?.dismiss()
        refusedDialog = DialogHelper.DialogBuilder(requireContext())
            .showCustom(
                title = title,
                message = message,
                showCancel = false,
                showOk = true,
                okText = getString(R.string.dialog_btn_ok),
            )
    }
}
