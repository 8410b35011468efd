/*
 * Shows one product's detail page, reached through navigation args, for preorder, group-buy or
 * other cart types. onResume asks ProductDetailViewModel to load the product, and the observer in
 * observeData rebuilds the view from each emitted ProductInfo: countdowns, restock hint, button
 * enablement, album banner and the description HTML. setupPage wires the read-count bar, the
 * WebView and the click handlers, which read the latest ProductInfo from viewModel.product. The
 * single countDownTimer field is cancelled before each restart and in onDestroyView. A successful
 * add-to-cart sets addSuccess, which shows a dialog that leads to the cart screen.
 */
package com.evnevo.app.module.preorder

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.BririTec.SimpleMart.R
import com.evnevo.android.booster.commons.base.viewmodel.CommonPageViewModel
import com.evnevo.android.booster.commons.ktx.gone
import com.evnevo.android.booster.commons.ktx.observe
import com.evnevo.android.booster.commons.ktx.visible
import com.evnevo.android.booster.commons.model.databinding.AppBarData
import com.evnevo.android.booster.commons.utils.Debounce
import com.evnevo.app.AppPreferences
import com.evnevo.app.base.AppBaseFragment
import com.evnevo.app.base.ReadCountViewModel
import com.evnevo.app.base.WebViewNavHelper
import com.evnevo.app.data.BannerInfo
import com.evnevo.app.data.CartGroupBuyInfo
import com.evnevo.app.data.CartType
import com.evnevo.app.data.ProductInfo
import com.evnevo.app.data.WebViewOpenInfo
import app.globalnav.GlobalDirections
import com.evnevo.app.module.preorder.viewmodel.ProductDetailViewModel
import com.briritec.simplemart.databinding.FragmentProductDetailBinding

import app.dialog.GsonHelper
import app.dialog.InputValidator
import app.dialog.MessageDialogBuilder
import app.dialog.TickCountDownTimer
import app.dialog.UiHelpers
import config.ReadCountConfig

class ProductDetailFragment : AppBaseFragment<FragmentProductDetailBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_product_detail
    override fun getAppBarData(): AppBarData = AppBarData(imgLeft = R.drawable.ic_back)

    /**
     * Supplies product, cartType, isOpenGroup, isShare, storeId, shelvesId, activityId and
     * isManagerOpenGroup, which together choose the load call, the labels and the purchase path.
     */
    private val args: ProductDetailFragmentArgs by navArgs()
    private val viewModel: ProductDetailViewModel by viewModels()
    /**
     * Holds the countdown that is running, or null once it finishes or the view is destroyed;
     * every start cancels the previous one first, so two ticks never write the title at once.
     */
    private var countDownTimer: TickCountDownTimer? = null

    override fun getPageViewModel(): CommonPageViewModel = viewModel

    override fun handleArgs() {}

    override fun onPageResult(bundle: Bundle?) {}

    override fun setResult(bundle: Bundle) {}

    override fun observeData() {
        super.observeData()
        // Runs on every emission, including the repost from the like button, so the layout states
        // and the countdown are rebuilt each time the product changes.
        observe(viewModel.product) { it: ProductInfo? ->
            binding.productInfo = it

            // ── 依商品狀態決定顯示與按鈕可用性 ────────────────────
            val statusType = it?.status_type
            // status_type is compared as a plain string; a status other than "inProgress" or
            // "ready" shows neither the countdown block nor the begin-soon block.
            if (statusType == "inProgress") {
                // 顯示倒數計時（未回傳剩餘時間時預設 12000 秒）
                binding.remainingTimeLayout.visible()
                countDownTimer?.cancel()
                // remaining_time is in seconds and the timer takes milliseconds. For example, 90
                // becomes 90000, and after 30000 elapsed the tick shows 90 - 30 = 60 seconds.
                val preorderRemaining = it?.remaining_time ?: 12000L
                if (preorderRemaining > 0) {
                    countDownTimer = TickCountDownTimer(preorderRemaining * 1000) { elapsed, finished ->
                        if (finished) {
                            // Clears the field so later cancel calls do not target a finished
                            // timer; the title keeps the last text it was given.
                            countDownTimer = null
                        } else {
                            val remain = preorderRemaining - (elapsed / 1000)
                            binding.productTitle = InputValidator.formatDuration(remain)
                        }
                    }.also { timer -> timer.start() }
                } else {
                    // A zero or negative remaining time starts no timer and shows a fixed all-zero
                    // duration.
                    binding.productTitle = "00時00分00秒"
                }
            } else if (statusType == "ready") {
                // 即將開始：停用按鈕並顯示即將開始區塊
                binding.btnOpenPurchase.isEnabled = false
                // Both buttons go off for "ready"; the block below may set one of them again, but
                // for "ready" enablePurchase is always false, so it stays disabled.
                binding.btnAddCart.isEnabled = false
                binding.beginSoonLayout.visible()
            }

            // enablePurchase example: "inProgress" with stock 3 gives true; the same status with
            // stock 0 gives false and shows the restock hint.
            it?.also { info ->
                // 判斷可否採購：即將開始（ready）一律不可；其他狀態依庫存決定
                val enablePurchase = info.status_type != "ready" && info.stock > 0
                // 無庫存時顯示補貨提示
                if (info.stock > 0) {
                    binding.txtRestock.visibility = View.GONE
                } else {
                    binding.txtRestock.visibility = View.VISIBLE
                    UiHelpers.applyDefaultStyle(binding.txtRestock)
                }
                // Only btnOpenPurchase is set for GROUP and only btnAddCart for other types, so
                // the other button keeps whatever state it already had.
                if (args.cartType == CartType.GROUP) {
                    // 團購：依是否開團切換倒數區塊
                    if (args.isOpenGroup) {
                        binding.groupRemainingTimeLayout.gone()
                        binding.remainingTimeLayout.visible()
                    } else {
                        binding.groupRemainingTimeLayout.visible()
                        binding.remainingTimeLayout.gone()
                        // A blank groupShelvesId means the group was opened by a store, so the
                        // store name is shown; otherwise the group owner's name is shown.
                        binding.txtGroupOwner.text = if (info.groupShelvesId.isNullOrBlank())
                            "開團門市：${info.store_name}" else "開團主：${info.groupOrderUser}"
                    }
                    // In GROUP mode this replaces any timer started in the inProgress branch,
                    // using the same remaining_time with the same 12000 default.
                    countDownTimer?.cancel()
                    val remainingTime = info.remaining_time ?: 12000L
                    if (remainingTime > 0) {
                        countDownTimer = TickCountDownTimer(remainingTime * 1000) { elapsed, finished ->
                            if (finished) {
                                countDownTimer = null
                            } else {
                                val remain = remainingTime - (elapsed / 1000)
                                binding.productTitle = InputValidator.formatDuration(remain)
                            }
                        }.also { timer -> timer.start() }
                    } else {
                        binding.productTitle = "00時00分00秒"
                    }
                    // 依狀態覆蓋可用性
                    binding.btnOpenPurchase.isEnabled = enablePurchase
                } else {
                    // 其他類型：設定加入採購車按鈕可用性
                    binding.btnAddCart.isEnabled = enablePurchase
                }
            }
            // Each album image becomes a banner entry tagged "PRODUCT_ALBUM"; a null product or
            // album yields an empty list, which clears the banner.
            val listOfStartList =
                it?.album?.map { album -> BannerInfo("PRODUCT_ALBUM", album.full_image_url) }
                    ?: arrayListOf()
            binding.albumBanner.refreshData(listOfStartList)
            // Desc Web Render
            binding.webView.loadDataWithBaseURL(null, HTML.replace("{%s}", it?.desc?.toString() ?: ""), "text/html", "utf-8", null)
        }
        observe(viewModel.addSuccess) {
            if (it == true) {
                // Resets the flag so that a true value delivered again to the observer does not
                // reopen the success dialog.
                viewModel.addSuccess.postValue(false)
                // Reloads the message counts so the cart count in the read-count bar includes the
                // item just added.
                readCountViewModel.loadMessageCounts()
                // 產品頁 Dialog 一律導向採購車
                val navigate = {
                    findNavController().navigate(
                        GlobalDirections.openPreorderGroupCart(args.cartType)
                    )
                }
                // Confirming the success dialog always opens the cart screen for the current
                // cartType, whatever screen came before.
                val dialog = MessageDialogBuilder(requireContext())
                dialog.showAddCartSuccess { navigate() }
            }
        }
    }

    /**
     * Cancels the timer before the view goes away, because its tick callback writes to binding.
     */
    override fun onDestroyView() {
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroyView()
    }

    /**
     * Loads on every resume rather than once, so returning from the cart or the login screen shows
     * the current stock and status.
     */
    override fun onResume() {
        super.onResume()
        val productId = args.product.productId
        when (args.cartType) {
            CartType.GROUP -> {
                val groupId = args.product.group_id
                val orderId = args.product.order_id
                // 有 shelvesId 時不帶門市；否則依序使用 storeId、使用者所屬門市
                val storeId = if (!args.shelvesId.isNullOrBlank()) {
                    ""
                } else if (!args.storeId.isNullOrBlank()) {
                    args.storeId.toString()
                } else {
                    AppPreferences.instance.getUserInfo()?.store_id?.toString() ?: ""
                }
                // storeId order, for example: shelvesId "S1" gives ""; no shelvesId and storeId
                // "12" gives "12"; neither gives the logged-in user's store_id, or "" when there
                // is none.
                viewModel.loadGroupProductDetail(productId, storeId, groupId, orderId, args.shelvesId ?: "") { message ->
                    if (!message.isNullOrBlank()) {
                        // A non-blank message means the load failed; OK switches to tab 3 when the
                        // page was opened from a share, otherwise goes back. If that throws, it
                        // falls back to popToTabRoot and ignores any second failure.
                        MessageDialogBuilder(requireContext()).showCustom(
                            title = "提醒您",
                            message = message,
                            showCancel = false,
                            onOk = {
                                try {
                                    if (args.isShare) {
                                        mainViewModel.onTabSelected(3)
                                    } else {
                                        onInterceptBackPress()
                                    }
                                } catch (e: Exception) {
                                    try {
                                        mainViewModel.popToTabRoot()
                                    } catch (ignored: Exception) {
                                    }
                                }
                            }
                        )
                    }
                }
            }
            else -> {
                // Non-group products load by productId alone; the failure dialog behaves like the
                // GROUP one, except that a shared entry switches to tab 2.
                viewModel.loadProductDetail(productId) { message ->
                    if (!message.isNullOrBlank()) {
                        MessageDialogBuilder(requireContext()).showCustom(
                            title = "提醒您",
                            message = message,
                            showCancel = false,
                            onOk = {
                                try {
                                    if (args.isShare) {
                                        mainViewModel.onTabSelected(2)
                                    } else {
                                        onInterceptBackPress()
                                    }
                                } catch (e: Exception) {
                                    try {
                                        mainViewModel.popToTabRoot()
                                    } catch (ignored: Exception) {
                                    }
                                }
                            }
                        )
                    }
                }
            }
        }
    }

    override fun setupPage() {
        super.setupPage()
        // These binding variables let the layout choose texts and visibility by cart type and by
        // store or shelves id.
        binding.cartType = args.cartType
        binding.storeId = args.storeId
        binding.shelvesId = args.shelvesId
        // read count
        val showFilter = args.cartType == CartType.PREORDER ||
            (args.cartType == CartType.GROUP && !args.isOpenGroup && (!args.storeId.isNullOrBlank() || !args.shelvesId.isNullOrBlank()))
        // The Defaults arrays are passed to the ReadCountListener; cart types other than PREORDER
        // and GROUP pass null.
        val group: Array<String>? = when (args.cartType) {
            CartType.PREORDER -> ReadCountConfig.Defaults.PREORDER
            CartType.GROUP -> ReadCountConfig.Defaults.GROUP
            else -> null
        }
        // The filter shows for every PREORDER page, but for GROUP only when the user is not
        // opening a group and storeId or shelvesId is set; a GROUP page with isOpenGroup true
        // never shows it.
        readCountViewModel.setupReadCount(
            binding.layoutReadCount,
            isShowFilter = showFilter,
            isShowCheckBox = true,
            listener = object : ReadCountViewModel.ReadCountListener(group) {
                override fun onCheckBoxClick() {
                    // 分享：GROUP 使用團購分享文字，其他使用 share_url
                    val s = viewModel.product.value
                    // GROUP pages share text built from the product name, ids, storeId and
                    // shelvesId; other types share the product's share_url.
                    val shareText = if (args.cartType == CartType.GROUP) {
                        UiHelpers.buildGroupShareText(
                            s?.showProductName ?: "",
                            s?.productId,
                            args.storeId,
                            s?.group_id,
                            s?.order_id,
                            args.shelvesId
                        )
                    } else {
                        s?.share_url.toString()
                    }
                    UiHelpers.shareText(this@ProductDetailFragment.requireContext(), shareText)
                }
                // The filter action opens the same cart screen as the add-to-cart success dialog.
                override fun onFilterClick() {
                    findNavController().navigate(
                        GlobalDirections.openPreorderGroupCart(args.cartType)
                    )
                }
            }
        )
        // WebView Setting
        binding.webView.settings.apply {
            // 使塞進webview的檔案能夠被存取
            allowFileAccess = true
            javaScriptEnabled = true
            // 自動打開各個窗口
            javaScriptCanOpenWindowsAutomatically = true
            setBuiltInZoomControls(false)
            domStorageEnabled = true
            useWideViewPort = true // 自適應螢幕
            loadWithOverviewMode = true // 根據網頁調整顯示的文字，避免顯示過大
        }
        binding.webView.apply {
            // Clears the WebView background so the page background shows behind the description.
            setBackgroundColor(Color.TRANSPARENT)
            background.alpha = 0
            scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
        }
        // 產品介紹：按下後 WebView 全展開（設 height = WRAP_CONTENT）
        binding.btnExpanded.visible()
        // Expanding is one-way: the height becomes WRAP_CONTENT so the whole description shows,
        // and the button hides itself with no collapse action.
        binding.btnExpanded.setOnClickListener {
            if (!Debounce.canPerform(it)) return@setOnClickListener
            val lp = binding.webView.layoutParams
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            binding.webView.layoutParams = lp
            binding.btnExpanded.gone()
        }
        binding.btnLike.setOnClickListener {
            if (!Debounce.canPerform(it)) return@setOnClickListener
            val info = viewModel.product.value ?: return@setOnClickListener
            // Mutates the cached ProductInfo and posts it again, which runs the product observer
            // and rebuilds the view, restarting the countdown too.
            viewModel.likeProduct(info.productId) { liked ->
                info.isLike = liked
                viewModel.product.postValue(info)
            }
        }
        // Banner taps are passed to openBanner with the tapped item.
        UiHelpers.setup(
            binding.albumBanner,
            lifecycle = lifecycle,
            onClick = { openBanner(it) }
        )
        UiHelpers.applyDefaultStyle(binding.albumBanner)
        binding.btnAddCart.setOnClickListener {
            if (!Debounce.canPerform(it)) return@setOnClickListener
            // A guest is switched to tab 1 and sent to the login screen; nothing is added to the
            // cart.
            if (!AppPreferences.instance.isLogin()) {
                mainViewModel.onTabSelected(1)
                UiHelpers.startLoginActivity(requireActivity(), false)
                return@setOnClickListener
            }
            val info = viewModel.product.value ?: return@setOnClickListener
            val dialog = MessageDialogBuilder(requireContext())
            // showAddCart gets two callbacks, each taking the chosen quantity: the first only adds
            // to the cart, while the second adds and then opens the cart screen once the add
            // finishes.
            dialog.showAddCart(info, args.cartType, { i ->
                viewModel.addToCart(args.shelvesId ?: "", args.cartType, info.productId, i)
            }, { i ->
                viewModel.addToCart(args.shelvesId ?: "", args.cartType, info.productId, i) {
                    findNavController().navigate(
                        GlobalDirections.openPreorderGroupCart(args.cartType)
                    )
                }
            })
        }
        // 底部按鈕依模式切換文字
        if (args.isOpenGroup) {
            // A group opener sees the open-group label, or the add-to-cart label when a shelvesId
            // is present; everyone else sees the join-group label.
            binding.btnOpenPurchase.text = if (args.shelvesId.isNullOrBlank()) getString(R.string.product_detail_purchase_open_btn) else getString(R.string.cart_add_text)
        } else {
            binding.btnOpenPurchase.text = getString(R.string.product_detail_add_group_btn)
        }
        // The product is checked again with checkGroupProduct2 before checkout, so an expired
        // group is caught even when the page data is stale.
        binding.btnOpenPurchase.setOnClickListener {
            if (!Debounce.canPerform(it)) return@setOnClickListener
            val info = viewModel.product.value ?: return@setOnClickListener
            // 先確認商品狀態
            viewModel.checkGroupProduct2(info.group_id, info.productId, args.shelvesId ?: "") { isError ->
                if (!isError) {
                    // 可購買：採購車已有商品時先提醒會被清空
                    val cartCount = readCountViewModel.cartCount.value  ?: 0
                    // With items already in the cart, checkout runs only after the user confirms
                    // the warning; with an empty cart or a null count it runs at once.
                    if(cartCount > 0){
                        MessageDialogBuilder(requireContext()).showCustom(
                            title = getString(R.string.attention),
                            message = "您團購的商品只能一次購買一種\n原本的將被清空",
                            onOk = { checkoutProduct(info) }
                        )
                    }else{
                        checkoutProduct(info)
                    }
                } else {
                    // 不可購買：顯示過期提示
                    val msg = if (args.shelvesId.isNullOrBlank() && args.storeId.isNullOrBlank()) "活動或商品過期" else "此商品已過期"
                    // With neither a shelvesId nor a storeId the activity-or-product-expired text
                    // is shown, otherwise the product-expired text; OK then leaves the page as the
                    // load-failure dialog does.
                    MessageDialogBuilder(requireContext()).showCustom(
                        title = "提醒您",
                        message = msg,
                        showCancel = false,
                        onOk = {
                            // 從分享進入時切換分頁，否則返回上一頁
                            if (args.isShare) {
                                mainViewModel.onTabSelected(3)
                            } else {
                                onInterceptBackPress()
                            }
                        }
                    )
                }
            }
        }
        // 開啟商品說明頁
        binding.btnLookHelp.setOnClickListener {
            // Opens the help page from the product's help title and dscp; before the product has
            // loaded, both are passed as null.
            if (!Debounce.canPerform(it)) return@setOnClickListener
            val product = viewModel.product.value
            findNavController().navigate(
                WebViewNavHelper.toWebView(
                    WebViewOpenInfo(
                        title = product?.help?.title,
                        html = product?.help?.dscp
                    ), true
                )
            )
        }
        if (!args.activityId.isNullOrEmpty()) {
            // Only a non-empty activityId is written to the view model's storeId; otherwise that
            // value is left as it was.
            viewModel.storeId.value = args.activityId
        }
    }

    /**
     * Group managers go straight to checkout with a CartGroupBuyInfo and a JSON list holding only
     * this product; everyone else adds one unit to the cart with the group ids and then opens the
     * cart. remaining_time falls back to 12000 here too.
     */
    private fun checkoutProduct(info: ProductInfo) {
        // 開團者：帶團購資訊直接進入結帳
        if (args.isManagerOpenGroup) {
            val cartGroupBuyInfo = CartGroupBuyInfo(
                store_name = info.store_name,
                store_addr = info.store_addr,
                type2_pickup_deadline = info.type2_pickup_deadline,
                end_time = info.end_time,
                remaining_time = info.remaining_time ?: 12000L,
                store_id = args.storeId,
                group_id = info.group_id,
                groupOrderId = info.order_id,
                company_name = info.company_name,
                company_tax_id = info.company_tax_id,
            )
            findNavController().navigate(
                ProductDetailDirections.actionToPurchaseCheckout(
                    cartGroupBuyInfo,
                    GsonHelper.toJson2(mutableListOf(info))
                )
            )
        } else {
            // 其他：加入採購車後前往採購車
            viewModel.addToCart(
                shelvesId = args.shelvesId ?: "",
                cartType  = args.cartType,
                productId = info.productId,
                quantity  = 1,
                groupOrderId   = info.order_id,
                groupShelvesId  = args.shelvesId,
                groupActId = args.product.group_id
            ) {
                navigateToCart()
            }
        }
    }

    /**
     * 透過按鈕 post 到訊息佇列後再導向採購車。
     */
    private fun navigateToCart() {
        // Posting to the button delays navigation until the current message has finished, and any
        // exception from navigate is printed instead of crashing.
        binding.btnOpenPurchase.post {
            try {
                findNavController().navigate(
                    GlobalDirections.openPreorderGroupCart(args.cartType)
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    companion object {
        /**
         * The description is put in place of "{%s}" before loading; pre-wrap keeps its line
         * breaks, images are sized to the full width, and the viewport caps the scale at 1.0.
         */
        private const val HTML =
            "<!DOCTYPE html><html><head><meta charset='UTF-8'><meta name='viewport' " +
            "content='width=device-width, initial-scale=1.0, maximum-scale=1.0'><style type='text/css'>" +
            "body{margin:0;padding:0;font-size:18px;white-space:pre-wrap;}" +
            "img{width:100% !important;}</style></head><body>{%s}</body></html>"
    }
}
