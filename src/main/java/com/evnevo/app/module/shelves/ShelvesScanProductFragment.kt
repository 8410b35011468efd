/*
 * Runs a shelf shopping screen where the camera scans product barcodes and a list shows the
 * shelf's cart, where the user can change quantities, delete items and check out. setupPage stores
 * the shelf id in the view model, builds the scanner and cart adapter, wires the buttons and then
 * asks the view model for the cart and promo state. observeData redraws the list, checkout label
 * and location text on every cartInfoLiveData change. Local quantity edits are flagged
 * isChangedQuantity and pushed in one batch by updateQuantities before checkout and on pause.
 * AppPreferences.hasRestrictPrompt keeps the purchase-restriction dialog from reappearing until
 * navigation, a rejected checkout or destroy clears it.
 */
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
import app.dialog.CommonUtil
import app.dialog.MessageDialog
import app.dialog.setAspectRatio
import app.dialog.showEmptyView
import com.google.mlkit.vision.barcode.common.Barcode
import org.greenrobot.eventbus.Subscribe
import com.king.mlkit.vision.camera.BaseCameraScan
import com.king.mlkit.vision.camera.CameraScan
import com.evnevo.android.booster.commons.ktx.dp2px
import com.orhanobut.logger.Logger
import org.greenrobot.eventbus.ThreadMode

/**
 * cartAdapter is lateinit and only assigned in setupCartAdapter, so the cart observer would throw
 * if it fired before setupPage had run.
 */
class ShelvesScanProductFragment : AppBaseFragment<FragmentShelvesScanProductBinding>() {

    /**
     * Navigation arguments supply shelfId, used for loading the cart and promo, and scanType,
     * which decides whether a scanned code is sent to the view model at all.
     */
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
    /**
     * Stays null until startCameraScan runs; every helper reaches it through ?. so camera calls
     * made before setup or after a failed setup do nothing.
     */
    private var cameraController: CameraScan<*>? = null

    private lateinit var cartAdapter: ShelvesCartAdapter

    /**
     * Turns scanning back on from the main thread whenever a NetworkErrorEvent arrives, so
     * analysis does not stay off after a request fails on the network.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: NetworkErrorEvent) {
        Logger.d(event.toString())
        setAnalyzeEnabled(true)
    }

    private fun setupCartAdapter() {
        // The adapter runs this lambda; it shows the restriction dialog once if the cart has
        // reasons, then looks at the last item flagged as changed and either asks to delete it
        // (isEnterEmtry) or pushes all flagged quantities.
        cartAdapter = ShelvesCartAdapter {
            val cartInfo = scanViewModel.cartInfoLiveData.value ?: return@ShelvesCartAdapter
            if (cartInfo.showNoBuyReasonsStr().isNotEmpty() && AppPreferences.hasRestrictPrompt == false) {
                MessageDialog.Builder(requireContext()).showCustom(
                    title = cartInfo.showNoBuyReasonsTitle().ifEmpty { getString(R.string.failed) },
                    message = cartInfo.showNoBuyReasonsStr(),
                    showCancel = false,
                    okText = getString(R.string.dialog_btn_ok)
                )
            }
            // Set even when no dialog was shown, so a cart that gains reasons later will not
            // prompt again on this path until something resets the flag.
            AppPreferences.hasRestrictPrompt = true
            // Last item whose quantity was changed
            var changedIndex = -1
            // Keeps overwriting the index, so it ends on the last flagged item; with items 0 and 2
            // flagged, changedIndex is 2.
            cartInfo.items.forEachIndexed { index, product ->
                if (product.isChangedQuantity) {
                    changedIndex = index
                }
            }
            if (changedIndex >= 0) {
                val item = cartInfo.items[changedIndex]
                if (item.isEnterEmtry) {
                    MessageDialog.Builder(requireContext()).showCustom(
                        title = getString(R.string.please_attention),
                        message = String.format(getString(R.string.please_sure_to_delete), item.showProductName),
                        onCancel = {
                            cartInfo.items.onEach { it.isChangedQuantity = false }
                            scanViewModel.cartInfoLiveData.value = cartInfo
                            scanViewModel.loadShelfCart(scanArgs.shelfId)
                        },
                        onOk = { removeProductFromCart(item) }
                    )
                } else {
                    updateQuantities {}
                }
            }
        }
        cartAdapter.addChildClickViewIds(R.id.btnMinus, R.id.btnAdd)
        // Plus and minus compute the new quantity from the item's current value; quantity 1 with
        // minus gives 0, which skips the update and falls through to the delete dialog below.
        cartAdapter.setOnItemChildClickListener { _, view, position ->
            val product = cartAdapter.getItem(position)
            val newQuantity = if (view.id == R.id.btnAdd) {
                product.quantity + 1
            } else {
                product.quantity - 1
            }
            if (newQuantity > 0) {
                // An empty QR code is sent when the cart has not loaded yet.
                scanViewModel.updateProductQuantity(
                    scanViewModel.cartInfoLiveData.value?.shelf?.qrcode ?: "",
                    product.productId,
                    newQuantity
                ) { success ->
                    if (success) {
                        val cartInfo = scanViewModel.cartInfoLiveData.value
                        // Looks the product up again in the current live value because that cart
                        // may have been replaced while the request was running; the local quantity
                        // is changed only after the server confirms it.
                        val productInfo = cartInfo?.items?.firstOrNull { it.productId == product.productId }
                        if (productInfo != null) {
                            productInfo.quantity = newQuantity
                            // postValue re-runs the cart observer, which refreshes the list and
                            // the checkout total.
                            scanViewModel.cartInfoLiveData.postValue(cartInfo)
                        }
                    }
                }
                return@setOnItemChildClickListener
            }
            // Reached only when the new quantity is zero or below, so an item is never updated to
            // zero; the user must confirm its deletion instead.
            MessageDialog.Builder(requireContext()).showCustom(
                title = getString(R.string.please_attention),
                message = String.format(getString(R.string.please_sure_to_delete), product.showProductName),
                onCancel = {},
                onOk = { removeItemFromCart(product) }
            )
        }
        cartAdapter.setOnItemClickListener { _, _, position ->
            val item = cartAdapter.getItem(position)
        }
        // A long press offers deletion whatever the quantity; returning true consumes the event.
        cartAdapter.setOnItemLongClickListener { _, _, position ->
            val item = cartAdapter.getItem(position)
            MessageDialog.Builder(requireContext()).showCustom(
                title = getString(R.string.please_attention),
                message = String.format(getString(R.string.please_sure_to_delete), item.showProductName),
                onCancel = {},
                onOk = { confirmRemoveItem(item) }
            )
            return@setOnItemLongClickListener true
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.recyclerView.adapter = cartAdapter
        // The empty-state text and image appear while the list has no items.
        cartAdapter.showEmptyView(
            requireContext(),
            getString(R.string.shelves_scan_empty_text),
            R.drawable.ic_shelves_scan_empty
        )
    }

    /**
     * Removal is keyed by the item's id, not its productId, together with the shelf QR code, which
     * is an empty string if no cart is loaded.
     */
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

    /**
     * Only ADD_PRODUCT scans are sent to the view model; any other scan type just re-enables
     * analysis.
     */
    private fun dispatchScanResult(rawValue: String) {
        if (scanArgs.scanType == ScanCodeType.ADD_PRODUCT) {
            scanViewModel.addProductByBarcode(rawValue) { success, title, msg ->
                if (!success) {
                    // On failure the dialog stays until the user taps OK, and only then does
                    // scanning resume.
                    MessageDialog.Builder(requireContext()).showCustom(
                        title = title.ifEmpty { getString(R.string.failed) },
                        message = msg,
                        showCancel = false,
                        okText = "確定",
                        onOk = { setAnalyzeEnabled(true) }
                    )
                } else {
                    // After a successful add, scanning stays off for 2000 ms before analysis
                    // resumes.
                    binding.viewfinderView.postDelayed({ setAnalyzeEnabled(true) }, 2000)
                }
            }
            return
        }
        setAnalyzeEnabled(true)
    }

    private fun startCameraScan() {
        // Binds the scanner to this fragment and previewView, limits decoding to the formats set
        // in barcodeFormats, and receives each batch of decoded barcodes.
        cameraController = createCameraController(binding.previewView)
            .setAnalyzer(barcodeFormats)
            .setOnScanResultCallback(CameraScan.OnScanResultCallback<List<Barcode>> { result ->
                if (result.result.isNotEmpty()) {
                    // Analysis is switched off before dispatching so that frames arriving while
                    // the request runs are not sent too; only the first barcode of a batch is
                    // used.
                    setAnalyzeEnabled(false)
                    dispatchScanResult(result.result[0].rawValue.toString())
                }
            })
    }

    private fun createCameraController(previewView: PreviewView): CameraScan<List<Barcode>> {
        return BaseCameraScan(this, previewView)
    }

    /**
     * Keeps the viewfinder animation in step with image analysis, so the animation shows whether
     * scanning is live.
     */
    private fun setAnalyzeEnabled(enabled: Boolean) {
        if (enabled) binding.viewfinderView.startScanAnimation() else binding.viewfinderView.stopScanAnimation()
        cameraController?.setAnalyzeImage(enabled)
    }

    private fun resumeCameraController() {
        cameraController?.startCamera()
    }

    private fun releaseCameraController() {
        cameraController?.release()
    }

    /**
     * Flips the torch to the opposite of its current state.
     */
    private fun toggleTorch() {
        cameraController?.let {
            if (it.isTorchEnabled()) {
                it.enableTorch(false)
            } else {
                it.enableTorch(true)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updateCheckoutButton() {
        // The total is the sum of member_price times quantity over the adapter's items; for 2×35
        // and 1×50 it is 120, which is formatted into the label, while zero or an empty list
        // leaves the bare label.
        var total = 0
        for (info in cartAdapter.data) {
            total += info.member_price * info.quantity
        }
        if (total > 0) {
            binding.btnCheckout.text = "結帳 " + CommonUtil.formatIntPrice(total, true)
            return
        }
        binding.btnCheckout.text = "結帳"
    }

    /**
     * Builds one request per flagged item, with group ids defaulting to empty strings. With
     * nothing flagged it calls ok(true) at once; with no cart loaded it returns without calling
     * ok, so callers such as checkout then do nothing.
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
                // Reassigning the same object makes observers redraw with the flags cleared.
                scanViewModel.cartInfoLiveData.value = cartInfo
                if (success) {
                    ok(true)
                } else {
                    // On failure the cart and promo are reloaded from the server, replacing the
                    // local quantities that were not saved, before ok(false) is reported.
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
        // Each cart change replaces the list, shows the restriction dialog at most once while the
        // flag is false, and sets the checkout label.
        observe(scanViewModel.cartInfoLiveData) { info: CartInfo? ->
            cartAdapter.setList(info?.items)
            if (info != null && info.showNoBuyReasonsStr().isNotEmpty()) {
                if (AppPreferences.hasRestrictPrompt == false) {
                    MessageDialog.Builder(requireContext()).showCustom(
                        title = info.showNoBuyReasonsTitle().ifEmpty { getString(R.string.failed) },
                        message = info.showNoBuyReasonsStr(),
                        showCancel = false,
                        okText = getString(R.string.dialog_btn_ok)
                    )
                    AppPreferences.hasRestrictPrompt = true
                }
                // While the cart has restriction reasons, the label shows no total.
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
        // The promo value is passed straight to the binding's setVisible.
        observe(scanViewModel.specialPromoLiveData) {
            binding.setVisible(it)
        }
    }

    private fun pauseCameraController() {
        cameraController?.stopCamera()
    }

    /**
     * Stops analysis and the camera, then flushes pending quantity edits with isPause set; the
     * result is ignored because the screen is leaving.
     */
    override fun onPause() {
        super.onPause()
        pauseScanning()
        pauseCameraController()
        updateQuantities(isPause = true) {}
    }

    private fun pauseScanning() {
        binding.viewfinderView.stopScanAnimation()
        cameraController?.setAnalyzeImage(false)
    }

    /**
     * Restarts the camera and analysis each time the screen comes back, undoing onPause.
     */
    override fun onResume() {
        super.onResume()
        resumeCameraController()
        setAnalyzeEnabled(true)
    }

    override fun onDestroy() {
        // Errors from turning the torch off are swallowed so the remaining destroy steps still run.
        try {
            cameraController?.enableTorch(false)
        } catch (e: Exception) {}
        releaseCameraController()
        // Reset so the restriction dialog can appear again on the next visit.
        AppPreferences.hasRestrictPrompt = false
        super.onDestroy()
    }

    /**
     * The view model receives the shelf id before anything else. The camera and adapter are built
     * before the listeners, and cart loading is requested last, once everything it drives exists.
     */
    override fun setupPage() {
        super.setupPage()
        // Set shelf ID for the view model
        scanViewModel.currentShelfId = scanArgs.shelfId
        // Setup camera
        startCameraScan()
        setupCartAdapter()
        // Frame width is 90% and frame height 75% of the screen width; on a 1080 px screen that
        // gives 972 and 810, so imgW is 505 and imgH is 421.
        val screenWidth = (requireContext().screenWidth() * 0.9).toInt()
        val screenHeight = (requireContext().screenWidth() * 0.75).toInt()
        val imgW = (screenWidth * 0.52F).toInt()
        val imgH = (screenHeight * 0.52F).toInt()
        // The frame's top is the status bar height plus 65 dp plus (imgW − imgH) / 4, which is 21
        // px in the 1080 px example.
        binding.imgScan.setAspectRatio(screenWidth, 0.52F)
        // 初使話掃描view
        binding.viewfinderView.setFrameRect(
            requireContext().screenWidth(),
            requireContext().screenHeight(),
            screenHeight,
            imgH,
            StatusBarUtils.getStatusBarHeight(requireContext()) + dp2px(65F) + (imgW - imgH) / 4,
            0,
            0,
            0
        )
        // Torch errors are swallowed so the tap never ends the page.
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
            // Pending quantity edits are saved first; checkout is requested only if that save
            // succeeded.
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
            // A search needs a loaded shelf QR code; without one the tap is ignored.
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
            // A blank QR code is rejected here as well, not only a missing one.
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
        // The promo check runs beside the cart load; its result reaches the screen through
        // specialPromoLiveData.
        scanViewModel.checkSpecialPromo(scanArgs.shelfId)
    }

    override fun getLayoutId(): Int = R.layout.fragment_shelves_scan_product
    override fun getAppBarData(): AppBarData = AppBarData(
            imgLeft = R.drawable.ic_back_white,
            title = getString(R.string.shelves_scan_product_title),
            titleColor = getColor(R.color.white),
            imgRight = R.drawable.ic_scan_light,
            showImgRight = true
        )
    override fun getStatusBarId(): Int = R.id.viewStatusBar
    override fun getPageViewModel(): CommonPageViewModel = scanViewModel

    /**
     * The remaining overrides turn off back interception and page options and leave argument and
     * result handling empty.
     */
    override fun backInterceptEnable(): Boolean = false

    override fun handleArgs() {}

    override fun enablePageOption(): Boolean = false

    override fun onPageResult(bundle: Bundle?) {}

    override fun setResult(bundle: Bundle) {}

    companion object
}
