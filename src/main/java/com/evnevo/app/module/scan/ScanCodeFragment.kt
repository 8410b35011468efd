/*
 * Runs a camera barcode scanner that reads a shelf code and sends the user on according to the
 * scan type in the navigation arguments. setupPage builds the camera controller, onResume starts
 * it and turns analysis on, and onPause turns analysis off and stops the camera. The first barcode
 * found in a frame turns analysis off and goes to handleScanResult, which has the view model check
 * the code and then shows a dialog or navigates. Analysis stays off until a retry dialog, a
 * network error event or the next resume turns it back on. Successful shelf scans end in
 * requestCameraPermission, which opens product scanning once camera access is granted.
 */
package com.evnevo.app.module.scan

import android.Manifest
import android.os.Bundle
import androidx.camera.view.PreviewView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navOptions

import com.BririTec.SimpleMart.R
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.king.mlkit.vision.camera.AnalyzeResult
import com.king.mlkit.vision.camera.BaseCameraScan
import com.king.mlkit.vision.camera.CameraScan
import com.evnevo.android.booster.commons.base.viewmodel.CommonPageViewModel
import com.evnevo.android.booster.commons.model.databinding.AppBarData
import com.evnevo.android.booster.commons.utils.Debounce
import com.evnevo.app.AppPreferences
import com.evnevo.app.base.AppBaseFragment
import com.evnevo.app.data.CartType
import com.evnevo.app.data.ScanCodeType
import com.evnevo.app.event.NetworkErrorEvent
import com.evnevo.app.module.preorder.ProductDetailDirections
import com.evnevo.app.module.purchase.ShelvesDirections
import com.evnevo.app.module.scan.viewmodel.ScanCodeViewModel
import com.evnevo.app.module.shelves.ShelvesScanProductFragmentDirections
import com.briritec.simplemart.databinding.FragmentScanCodeBinding

import app.dialog.BarcodeAnalyzer
import app.dialog.DialogHelper
import app.dialog.base64Encode
import app.dialog.requestPermissions

import com.google.mlkit.vision.barcode.common.Barcode
import com.orhanobut.logger.Logger
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ScanCodeFragment : AppBaseFragment<FragmentScanCodeBinding>() {
    /**
     * Supplies scanType, popUpToId, shareInfo and productInfo, which decide every branch of
     * handleScanResult and every back-stack pop.
     */
    val navArgs: ScanCodeFragmentArgs by navArgs()

    val viewModel: ScanCodeViewModel by viewModels()

    /**
     * One analyzer instance is created with the fragment and attached to the controller in
     * bindCamera.
     */
    private val analyzer = BarcodeAnalyzer(1 shl 8)
    /**
     * Stays null until bindCamera runs, so the start, stop, pause and release helpers use safe
     * calls and do nothing before then.
     */
    private var cameraController: CameraScan<*>? = null

    override fun getLayoutId() = R.layout.fragment_scan_code

    override fun getAppBarData(): AppBarData? = null

    override fun backInterceptEnable() = false

    override fun getPageViewModel(): CommonPageViewModel = viewModel

    override fun getStatusBarId() = R.id.viewStatusBar

    override fun handleArgs() {
    }

    public override fun isShowingNavBar() = false

    override fun onDestroy() {
        // Releases the controller before the base class tears down.
        releaseCamera()
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: NetworkErrorEvent) {
        Logger.d("$event")
        // Turns scanning back on after a failed request, so a network error does not leave the
        // scanner frozen with analysis off.
        setAnalyzeEnabled(true)
    }

    override fun onPageResult(data: Bundle?) {
    }

    override fun onPause() {
        super.onPause()
        // pauseCamera stops the animation and analysis first, then stopCamera stops the camera
        // itself.
        pauseCamera()
        stopCamera()
    }

    override fun onResume() {
        super.onResume()
        startCamera()
        // Re-enables analysis on each resume, so a scan that was left unfinished when the page
        // paused can be retried.
        setAnalyzeEnabled(true)
    }

    override fun setResult(bundle: Bundle) {
    }

    override fun setupPage() {
        super.setupPage()
        bindCamera()
        // Debounce drops repeated taps on the same view, and only the first tap runs the back
        // handling.
        binding.btnClose.setOnClickListener { view ->
            if (!Debounce.canPerform(view)) {
                return@setOnClickListener
            }
            onInterceptBackPress()
        }
        // Preloads the shared shelf so that viewModel.shelvesInfo holds it. The ADD_GROUP
        // mismatch dialog reads its name from there.
        if (navArgs.shareInfo != null) {
            viewModel.loadOtherShelves(navArgs.shareInfo?.shelvesId.toString()) {
            }
        }
    }

    /**
     * The controller is tied to this fragment and draws into the given preview view.
     */
    private fun createCameraController(previewView: PreviewView): CameraScan<List<Barcode>> =
        BaseCameraScan(this, previewView)

    private fun currentCameraController(): CameraScan<*>? = cameraController

    private fun releaseCamera() {
        cameraController?.release()
    }

    private fun bindCamera() {
        val previewView = binding.previewView
        cameraController = createCameraController(previewView).setAnalyzer(analyzer)
            .setOnScanResultCallback(object : CameraScan.OnScanResultCallback<List<Barcode>> {
                override fun onScanResultCallback(result: AnalyzeResult<List<Barcode>>) {
                    // Frames with no barcode are ignored, and only the first barcode of a frame is
                    // used.
                    if (result.result.isNotEmpty()) {
                        // Analysis is turned off before the result is handled, so the same code is
                        // not processed again while the request and dialogs are pending.
                        setAnalyzeEnabled(false)
                        // rawValue is nullable, so a barcode with no raw value is passed on as the
                        // text "null".
                        handleScanResult(result.result[0].rawValue.toString())
                    }
                }
            })
    }

    private fun startCamera() {
        cameraController?.startCamera()
    }

    private fun pauseCamera() {
        binding.scanView.stopScanAnimation()
        currentCameraController()?.setAnalyzeImage(false)
    }

    private fun stopCamera() {
        cameraController?.stopCamera()
    }

    /**
     * The scan animation runs while analysis is enabled.
     */
    private fun setAnalyzeEnabled(enabled: Boolean) {
        // Keeps the scan animation in step with analysis, so the animation shows only while frames
        // are being read.
        if (enabled) binding.scanView.startScanAnimation() else binding.scanView.stopScanAnimation()
        currentCameraController()?.setAnalyzeImage(enabled)
    }

    private fun handleScanResult(result: String) {
        when (navArgs.scanType) {
            ScanCodeType.ADD_SHELVES -> {
                // On failure shelves is null, and the dialog's retry button is the only thing here
                // that turns analysis back on.
                viewModel.checkShelves2(result) { shelves, errorMessage ->
                    if (shelves == null) {
                        DialogHelper.DialogBuilder(requireContext()).showCustom(
                            title = getString(R.string.failed),
                            message = errorMessage,
                            showCancel = false,
                            okText = "重試",
                            onOk = {
                                setAnalyzeEnabled(true)
                            })
                    } else {
                        AppPreferences.instance.firstScan = false
                        // With no default shelf saved, the scanned shelf becomes the default.
                        // Navigation then happens whatever success value the callback reports.
                        if (AppPreferences.instance.shelvesInfo == null) {
                            viewModel.setDefaultShelfWithToast(shelves.id.toString()) { success, message ->
                                requestCameraPermission(navArgs.popUpToId, false, shelves.id.base64Encode())
                            }
                        } else {
                            // Elvis binds tighter than !=, so this compares the saved qrcode, or
                            // an empty string when it is missing, with the encoded scanned id.
                            if (AppPreferences.instance.shelvesInfo?.qrcode
                                    ?: "" != shelves.id.base64Encode()
                            ) {
                                // The view model loads the scanned shelf by its encoded id, and on
                                // success the dialog reads its name from viewModel.shelvesInfo.
                                viewModel.loadOtherShelves(shelves.id.base64Encode()) {
                                    if (it) {
                                        val dialog = DialogHelper.DialogBuilder(requireContext())
                                        dialog.showCustom(
                                            title = "掃描成功",
                                            message = "是否將「${viewModel.shelvesInfo.value?.name}」\n此便利架設定為預設便利架？",
                                            cancelText = "先不要",
                                            okText = "是",
                                            onDismiss = {},
                                            onOk = {
                                                viewModel.setDefaultShelfWithToast(shelves.id.toString()) { success, message ->
                                                    requestCameraPermission(
                                                        navArgs.popUpToId,
                                                        true,
                                                        shelves.id.base64Encode()
                                                    )
                                                }
                                            },
                                            onCancel = {
                                                requestCameraPermission(
                                                    navArgs.popUpToId,
                                                    true,
                                                    shelves.id.base64Encode()
                                                )
                                            })
                                    } else {
                                        // If loading the other shelf fails, the user still goes on
                                        // to product scanning, with no prompt about the default
                                        // shelf.
                                        requestCameraPermission(
                                            navArgs.popUpToId,
                                            false,
                                            shelves.id.base64Encode()
                                        )
                                    }
                                }
                            } else {
                                requestCameraPermission(
                                    navArgs.popUpToId,
                                    false,
                                    shelves.id.base64Encode()
                                )
                            }
                        }
                    }
                }
            }

            ScanCodeType.ADD_GROUP -> {
                viewModel.checkShelves2(result) { shelves, errorMessage ->
                    if (shelves == null) {
                        DialogHelper.DialogBuilder(requireContext()).showCustom(
                            title = getString(R.string.failed),
                            message = errorMessage,
                            showCancel = false,
                            okText = "重試",
                            onOk = {
                                setAnalyzeEnabled(true)
                            }
                        )
                    } else {
                        AppPreferences.instance.firstScan = false
                        val shareInfo = navArgs.shareInfo
                        val productInfo = navArgs.productInfo
                        // Both share arguments are needed for the group flow. Without them the
                        // scan simply opens the shelves page for the scanned shelf.
                        if (shareInfo != null && productInfo != null) {
                            // shareInfo.shelvesId is kept in encoded form, so it is compared with
                            // the encoded scanned id, not the raw one.
                            if (shareInfo.shelvesId == shelves.id.base64Encode()) {
                                findNavController().navigate(
                                    ProductDetailDirections.actionToProductDetail(
                                        cartType = CartType.GROUP,
                                        product = productInfo,
                                        storeId = shareInfo.storeId,
                                        shelvesId = shareInfo.shelvesId,
                                        isShare = true
                                    ),
                                    navOptions {
                                        popUpTo(navArgs.popUpToId) {
                                            inclusive = false
                                        }
                                    }
                                )
                            } else {
                                // This is the shared shelf preloaded in setupPage. If present, the
                                // mismatch dialog is shown at once.
                                val sInfo = viewModel.shelvesInfo.value
                                if (sInfo != null) {
                                    if (DialogHelper.DialogBuilder(requireContext())
                                            .showCustom(
                                                title = getString(R.string.attention),
                                                message = "請確認掃描貨架是否為『${sInfo.name}』",
                                                showCancel = false,
                                                onOk = {
                                                    setAnalyzeEnabled(true)
                                                }) != null) {
                                        // A non-null return from showCustom ends the callback, so
                                        // the shared shelf is not loaded a second time.
                                        return@checkShelves2
                                    }
                                }
                                // Runs when no shelf was preloaded, or when showCustom returned
                                // null. It loads the shared shelf and then shows the same mismatch
                                // dialog, using whatever name the load leaves in
                                // viewModel.shelvesInfo.
                                viewModel.loadOtherShelves(shareInfo.shelvesId.toString()) {
                                    DialogHelper.DialogBuilder(requireContext())
                                        .showCustom(
                                            title = getString(R.string.attention),
                                            message = "請確認掃描貨架是否為『${viewModel.shelvesInfo.value?.name}』",
                                            showCancel = false,
                                            onOk = {
                                                setAnalyzeEnabled(true)
                                            }
                                        )
                                }
                            }
                        } else {
                            findNavController().navigate(
                                ShelvesDirections.toShelves(shelves.id.base64Encode()),
                                navOptions {
                                    popUpTo(navArgs.popUpToId) {
                                        inclusive = false
                                    }
                                }
                            )
                        }
                    }
                }
            }

            else -> {}
        }
    }

    /**
     * id is the destination to pop back to. include decides whether that destination is removed as
     * well. shelfId is the encoded shelf id passed to product scanning.
     */
    fun requestCameraPermission(id: Int, include: Boolean, shelfId: String) {
        requestPermissions(requireActivity(), arrayOf(Manifest.permission.CAMERA)) {
            // If permission is denied nothing happens, the page stays open and analysis remains
            // off.
            if (it) {
                try {
                    findNavController().navigate(
                        ShelvesScanProductFragmentDirections.actionToScanProduct(
                            scanType = ScanCodeType.ADD_PRODUCT,
                            shelvesId = shelfId
                        ),
                        navOptions {
                            popUpTo(id) {
                                inclusive = include
                            }
                        }
                    )
                } catch (e: Exception) {
                    // Navigation errors, for example when the current destination has no such
                    // action, are recorded to Crashlytics and not rethrown.
                    Firebase.crashlytics.recordException(e)
                }
            }
        }
    }

    companion object
}
