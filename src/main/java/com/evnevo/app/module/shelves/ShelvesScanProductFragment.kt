package com.evnevo.app.module.shelves

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.camera.view.PreviewView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.BririTec.SimpleMart.R
import com.evnevo.android.booster.commons.base.viewmodel.CommonPageViewModel
import com.evnevo.android.booster.commons.databinding.screenHeight
import com.evnevo.android.booster.commons.databinding.screenWidth
import com.evnevo.android.booster.commons.ktx.getColor
import com.evnevo.android.booster.commons.ktx.observe
import com.evnevo.android.booster.commons.model.databinding.AppBarData
import com.evnevo.android.booster.commons.utils.Debounce
import com.evnevo.android.booster.commons.utils.StatusBarUtils
import com.evnevo.app.AppPreferences
import com.evnevo.app.base.AppBaseFragment
import com.evnevo.app.data.CartInfo
import com.evnevo.app.data.CartType
import com.evnevo.app.data.CartUpdateRequestBody
import com.evnevo.app.data.ProductInfo
import com.evnevo.app.data.ScanCodeType
import com.evnevo.app.event.NetworkErrorEvent
import com.evnevo.app.module.shelves.adapter.ShelvesCartAdapter
import com.evnevo.app.module.shelves.viewmodel.ShelvesScanProductViewModel
import com.briritec.simplemart.databinding.FragmentShelvesScanProductBinding
import app.dialog.BarcodeAnalyzer
import common.MessageDialog
import common.formatPrice
import common.setAspectRatio
import common.showEmptyView
import barcode.Barcode
import org.greenrobot.eventbus.Subscribe as EventSubscribe
import com.king.mlkit.vision.camera.a_2
import com.king.mlkit.vision.camera.b_2
import display.DensityUtils
import logging.logD
import scanner.ScanTracker
import org.greenrobot.eventbus.ThreadMode

/**
 * Shelf scanning screen. Camera hits add products to the shelf cart, and the list edits quantities
 * locally and sends them in one batch on checkout or pause.
 */
class ShelvesScanProductFragment : AppBaseFragment<FragmentShelvesScanProductBinding>() {

    private val scanArgs: ShelvesScanProductFragmentArgs by navArgs()
    private val scanViewModel: ShelvesScanProductViewModel by viewModels()

    // Analyzer limited to the listed barcode format flags
    private val barcodeFormats = BarcodeAnalyzer(
        1,
        2,
        4,
        8,
        16,
        32,
        64,
        128,
        512,
        1024,
        2048,
        4096
    )
    private var scanOptions: ScanTracker? = null
    private var cameraController: b_2<*>? = null

    private lateinit var cartAdapter: ShelvesCartAdapter

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: NetworkErrorEvent) {
        logD(event.toString())
        // A hit switches analysis off until some path turns it back on, so a network error reopens
        // scanning here.
        setAnalyzeEnabled(true)
    }

    private fun setupCartAdapter() {
        cartAdapter = ShelvesCartAdapter {
            val cartInfo = scanViewModel.cartInfoLiveData.value ?: return@ShelvesCartAdapter
            if (cartInfo.showNoBuyReasonsStr().isNotEmpty() && AppPreferences.hasRestrictPrompt == false) {
                MessageDialog.Builder(requireContext()).show(
                    title = cartInfo.showNoBuyReasonsTitle().ifEmpty { getString(R.string.failed) },
                    content = cartInfo.showNoBuyReasonsStr(),
                    cancelable = false,
                    confirmText = getString(R.string.dialog_btn_ok)
                )
            }
            AppPreferences.hasRestrictPrompt = true
            // Last item whose quantity was changed
            var changedIndex = -1
            cartInfo.items.forEachIndexed { index, product ->
                if (product.isChangedQuantity) {
                    changedIndex = index
                }
            }
            if (changedIndex >= 0) {
                val item = cartInfo.items[changedIndex]
                // An item flagged by isEnterEmtry asks before deleting. Cancel clears every change
                // flag and reloads the cart from the server instead of keeping local edits.
                if (item.isEnterEmtry) {
                    MessageDialog.Builder(requireContext()).show(
                        title = getString(R.string.please_attention),
                        content = String.format(getString(R.string.please_sure_to_delete), item.showProductName),
                        onCancel = {
                            cartInfo.items.onEach { it.isChangedQuantity = false }
                            scanViewModel.cartInfoLiveData.value = cartInfo
                            scanViewModel.loadShelfCart(scanArgs.shelfId)
                        },
                        onConfirm = { removeProductFromCart(item) }
                    )
                } else {
                    // Only this branch sends the pending quantity batch right away.
                    updateQuantities {}
                }
            }
        }
        cartAdapter.addChildClickViewIds(R.id.btnMinus, R.id.btnAdd)
        cartAdapter.setOnItemChildClickListener { _, view, position ->
            val product = cartAdapter.getItem(position)
            // Any registered child other than btnAdd counts as minus, since only btnMinus and
            // btnAdd are registered.
            val newQuantity = if (view.id == R.id.btnAdd) {
                product.quantity + 1
            } else {
                product.quantity - 1
            }
            // A result of zero or less never reaches the server as a quantity. For example,
            // quantity 1 with minus gives 0 and asks to delete instead.
            if (newQuantity > 0) {
                scanViewModel.updateProductQuantity(
                    scanViewModel.cartInfoLiveData.value?.shelf?.qrcode ?: "",
                    product.productId,
                    newQuantity
                ) { success ->
                    if (success) {
                        // The local quantity is patched only after the server accepts it, and the
                        // cart is reposted so the list and total refresh.
                        val cartInfo = scanViewModel.cartInfoLiveData.value
                        val productInfo = cartInfo?.items?.firstOrNull { it.productId == product.productId }
                        if (productInfo != null) {
                            productInfo.quantity = newQuantity
                            scanViewModel.cartInfoLiveData.postValue(cartInfo)
                        }
                    }
                }
                return@setOnItemChildClickListener
            }
            MessageDialog.Builder(requireContext()).show(
                title = getString(R.string.please_attention),
                content = String.format(getString(R.string.please_sure_to_delete), product.showProductName),
                onCancel = {},
                onConfirm = { removeItemFromCart(product) }
            )
        }
        cartAdapter.setOnItemClickListener { _, _, position ->
            val item = cartAdapter.getItem(position)
        }
        cartAdapter.setOnItemLongClickListener { _, _, position ->
            val item = cartAdapter.getItem(position)
            MessageDialog.Builder(requireContext()).show(
                title = getString(R.string.please_attention),
                content = String.format(getString(R.string.please_sure_to_delete), item.showProductName),
                onCancel = {},
                onConfirm = { confirmRemoveItem(item) }
            )
            return@setOnItemLongClickListener true
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.recyclerView.adapter = cartAdapter
        cartAdapter.showEmptyView(
            requireContext(),
            getString(R.string.shelves_scan_empty_text),
            R.drawable.ic_shelves_scan_empty
        )
    }

    private fun confirmRemoveItem(item: ProductInfo) {
        scanViewModel.removeProductFromShelf(
            scanViewModel.cartInfoLiveData.value?.shelf?.qrcode ?: "",
            item.id
        )
    }

    private fun removeItemFromCart(item: ProductInfo) {
        scanViewModel.removeProductFromShelf(
            scanViewModel.cartInfoLiveData.value?.shelf?.qrcode ?: "",
            item.id
        )
    }

    private fun removeProductFromCart(item: ProductInfo) {
        scanViewModel.removeProductFromShelf(
            scanViewModel.cartInfoLiveData.value?.shelf?.qrcode ?: "",
            item.id
        )
    }

    private fun initScanOptions() {
        if (scanOptions == null) {
            scanOptions = ScanTracker()
        }
    }

    private fun dispatchScanResult(rawValue: String) {
        if (scanArgs.scanType == ScanCodeType.ADD_PRODUCT) {
            scanViewModel.addProductByBarcode(rawValue) { success, title, msg ->
                if (!success) {
                    MessageDialog.Builder(requireContext()).show(
                        title = title.ifEmpty { getString(R.string.failed) },
                        content = msg,
                        cancelable = false,
                        confirmText = "確定",
                        onConfirm = { setAnalyzeEnabled(true) }
                    )
                } else {
                    // After a successful add, scanning waits 2000 ms so the same code held in view
                    // is not added again at once.
                    binding.viewfinderView.postDelayed({ setAnalyzeEnabled(true) }, 2000)
                }
            }
            return
        }
        // Scan types other than ADD_PRODUCT only reopen analysis.
        setAnalyzeEnabled(true)
    }

    private fun startCameraScan() {
        cameraController = createCameraController(binding.previewView)
            .f(barcodeFormats)
            .g { result ->
                if (result.a().isNotEmpty()) {
                    // Analysis stops before dispatching, so one code is not handled repeatedly
                    // while its request runs. Each path in dispatchScanResult turns it back on.
                    setAnalyzeEnabled(false)
                    // Only the first detected barcode is used when several are found.
                    dispatchScanResult(result.a()[0].c().toString())
                }
            }
    }

    private fun createCameraController(previewView: PreviewView): b_2<List<Barcode>> {
        return a_2(this, previewView)
    }

    private fun setAnalyzeEnabled(enabled: Boolean) {
        binding.viewfinderView.v()
        cameraController?.e(enabled)
    }

    private fun resumeCameraController() {
        cameraController?.a()
    }

    private fun releaseCameraController() {
        cameraController?.release()
    }

    private fun toggleTorch() {
        cameraController?.let {
            if (it.b()) {
                it.enableTorch(false)
            } else {
                it.enableTorch(true)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updateCheckoutButton() {
        // Sums member_price times quantity over the visible list. For example, 2 × 35 plus 3 × 10
        // gives 100. An empty cart or a total of 0 shows the plain label.
        var total = 0
        for (info in cartAdapter.data) {
            total += info.member_price * info.quantity
        }
        if (total > 0) {
            binding.btnCheckout.text = "結帳 " + formatPrice(total, true)
            return
        }
        binding.btnCheckout.text = "結帳"
    }

    /**
     * Sends all items flagged isChangedQuantity in one request. With nothing flagged, ok(true) is
     * called at once and no request is made.
     */
    private fun updateQuantities(isPause: Boolean = false, ok: (Boolean) -> Unit) {
        val cartInfo = scanViewModel.cartInfoLiveData.value ?: return
        val groupOrderId = cartInfo.groupInfo?.groupOrderId ?: ""
        val groupShelvesId = cartInfo.groupInfo?.groupShelvesId ?: ""
        val requests = ArrayList<CartUpdateRequestBody>()
        val changedItems = cartInfo.items.filter { it.isChangedQuantity }
        for (i in changedItems.indices) {
            val info = changedItems[i]
            requests.add(
                CartUpdateRequestBody(
                    info.productId,
                    info.quantity,
                    groupOrderId,
                    groupShelvesId = groupShelvesId
                )
            )
        }
        if (requests.isNotEmpty()) {
            scanViewModel.updateCartItems(
                cartInfo.shelf?.qrcode ?: "",
                requests,
                isPause
            ) { success ->
                for (info in cartInfo.items) {
                    info.isChangedQuantity = false
                }
                scanViewModel.cartInfoLiveData.value = cartInfo
                if (success) {
                    ok(true)
                } else {
                    // On failure the cart and promo are reloaded, so server state replaces the
                    // local edits.
                    scanViewModel.loadShelfCart(scanArgs.shelfId)
                    scanViewModel.checkSpecialPromo(scanArgs.shelfId)
                    ok(false)
                }
            }
            return
        }
        ok(true)
    }

    override fun observeData() {
        super.observeData()
        observe(scanViewModel.cartInfoLiveData) { info: CartInfo? ->
            cartAdapter.setList(info?.items)
            // While no-buy reasons exist, the checkout label shows no total.
            if (info != null && info.showNoBuyReasonsStr().isNotEmpty()) {
                if (AppPreferences.hasRestrictPrompt == false) {
                    MessageDialog.Builder(requireContext()).show(
                        title = info.showNoBuyReasonsTitle().ifEmpty { getString(R.string.failed) },
                        content = info.showNoBuyReasonsStr(),
                        cancelable = false,
                        confirmText = getString(R.string.dialog_btn_ok)
                    )
                    AppPreferences.hasRestrictPrompt = true
                }
                binding.btnCheckout.text = "結帳"
            } else {
                updateCheckoutButton()
            }
            // Update location text with shelf name
            binding.locationText.text = getString(
                R.string.shelves_scan_location,
                info?.shelf?.name ?: ""
            )
        }
        observe(scanViewModel.specialPromoLiveData) {
            binding.setVisible(it)
        }
    }

    private fun pauseCameraController() {
        cameraController?.c()
    }

    override fun onPause() {
        super.onPause()
        // Errors from toggleTorch are swallowed so the remaining pause steps still run.
        try {
            toggleTorch()
        } catch (e: Exception) {}
        pauseScanning()
        pauseCameraController()
        // Flushes pending quantity edits on leaving the screen, with isPause passed to the
        // request.
        updateQuantities(isPause = true) {}
    }

    private fun pauseScanning() {
        binding.viewfinderView.w()
        cameraController?.e(false)
    }

    override fun onResume() {
        super.onResume()
        resumeCameraController()
        setAnalyzeEnabled(true)
    }

    override fun onDestroy() {
        releaseCameraController()
        // Resetting the flag makes the restriction dialog show again on the next visit.
        AppPreferences.hasRestrictPrompt = false
        super.onDestroy()
    }

    override fun setupPage() {
        super.setupPage()
        // Set shelf ID for the view model
        scanViewModel.setCurrentShelfId(scanArgs.shelfId)
        // Initialize scan options
        initScanOptions()
        // Setup camera
        startCameraScan()
        setupCartAdapter()
        // Both sizes come from screen width: 90% and 75% of it. For example, width 1080 gives 972
        // and 810.
        val screenWidth = (requireContext().screenWidth() * 0.9).toInt()
        val screenHeight = (requireContext().screenWidth() * 0.75).toInt()
        // For 972 and 810 this gives imgW 505 and imgH 421, so (imgW - imgH) / 4 adds 21 px to the
        // top offset.
        val imgW = (screenWidth * 0.52F).toInt()
        val imgH = (screenHeight * 0.52F).toInt()
        binding.imgScan.setAspectRatio(screenWidth, 0.52F)
        // 初使話掃描view
        binding.viewfinderView.t(
            requireContext().screenWidth(),
            requireContext().screenHeight(),
            screenHeight,
            imgH,
            StatusBarUtils.getStatusBarHeight(requireContext()) + DensityUtils.dp(requireContext(), 65F) + (imgW - imgH) / 4,
            0,
            0,
            0
        )
        appBarBinding?.ivRight?.setOnClickListener { view ->
            if (!Debounce.canPerform(view)) {
                return@setOnClickListener
            }
            try {
                toggleTorch()
            } catch (e: Exception) {}
        }
        binding.btnCheckout.setOnClickListener { view ->
            if (!Debounce.canPerform(view)) {
                return@setOnClickListener
            }
            // Pending quantity edits are sent first, and checkout runs only if they succeed.
            updateQuantities { success ->
                if (success) {
                    scanViewModel.checkoutCart(CartType.SHELVES) { checkoutCart ->
                        if (checkoutCart.showNoBuyReasonsStr().isEmpty()) {
                            findNavController().navigate(
                                ShelvesScanProductFragmentDirections.actionToCart(
                                    CartType.SHELVES,
                                    scanViewModel.cartInfoLiveData.value?.shelf
                                )
                            )
                        } else {
                            // Clearing the flag lets the observer show the restriction dialog for
                            // the returned cart.
                            AppPreferences.hasRestrictPrompt = false
                            scanViewModel.cartInfoLiveData.postValue(checkoutCart)
                        }
                    }
                }
            }
        }
        binding.ivMyShelves.setOnClickListener { view ->
            if (!Debounce.canPerform(view)) {
                return@setOnClickListener
            }
            findNavController().navigate(
                ShelvesScanProductFragmentDirections.actionToMyShelves(2)
            )
        }
        binding.btnSearch.setOnClickListener { view ->
            if (!Debounce.canPerform(view)) {
                return@setOnClickListener
            }
            // Search needs a loaded shelf. Without a qrcode the tap does nothing.
            val shelfQrcode = scanViewModel.cartInfoLiveData.value?.shelf?.qrcode ?: return@setOnClickListener
            AppPreferences.hasRestrictPrompt = false
            // Navigate to product search with shelf QR code
            findNavController().navigate(
                ShelvesScanProductFragmentDirections.actionToProductSearch(
                    CartType.SHELVES,
                    shelfQrcode
                )
            )
        }
        binding.btnProductList.setOnClickListener { view ->
            if (!Debounce.canPerform(view)) {
                return@setOnClickListener
            }
            // Get shelf QR code from current state
            val shelfQrcode = scanViewModel.cartInfoLiveData.value?.shelf?.qrcode
            // Unlike search, a blank qrcode is also rejected here.
            if (shelfQrcode.isNullOrBlank()) {
                return@setOnClickListener
            }
            AppPreferences.hasRestrictPrompt = false
            findNavController().navigate(
                ShelvesScanProductFragmentDirections.actionToShelvesProductList(
                    shelfQrcode,
                    false
                )
            )
        }
        // Load cart data for the shelf
        scanViewModel.loadShelfCart(scanArgs.shelfId)
        // The cart load and promo check run last, after the adapter exists for the observer to
        // fill.
        scanViewModel.checkSpecialPromo(scanArgs.shelfId)
    }

    override val layoutId: Int
        get() = R.layout.fragment_shelves_scan_product
    override val appBarData: AppBarData
        get() = AppBarData(
            leftIcon = R.drawable.ic_back_white,
            title = getString(R.string.shelves_scan_product_title),
            titleColor = getColor(R.color.white),
            rightIcon = R.drawable.ic_scan_light,
            showRightIcon = true,
            isTransparent = false
        )
    override val statusBarId: Int
        get() = R.id.viewStatusBar
    override val pageViewModel: CommonPageViewModel
        get() = scanViewModel

    override fun backInterceptEnable(): Boolean = false

    override fun handleArgs() {}

    override fun enablePageOption(): Boolean = false

    override fun onPageResult(bundle: Bundle?) {}

    override fun setResult(bundle: Bundle) {}

    companion object
}
