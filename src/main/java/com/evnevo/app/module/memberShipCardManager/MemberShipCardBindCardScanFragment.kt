/*
 * Scans a membership card barcode, either live from the camera or from a photo picked from the
 * gallery. Camera permission is requested on every resume. Once it is granted, the camera starts
 * and setScanning turns on frame analysis and the viewfinder animation together; onPause turns
 * both off and stops the camera. Both scan paths pass the first barcode's raw value to
 * handleScanResult. A blank value shows a retry dialog. Any other value is stored in scannedCardNo
 * and the page closes, so setResult can return it under "ScanResult".
 */
package com.evnevo.app.module.memberShipCardManager

import android.Manifest
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import androidx.camera.view.PreviewView
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.BririTec.SimpleMart.R
import com.king.mlkit.vision.camera.BaseCameraScan
import com.king.mlkit.vision.camera.CameraScan
import com.evnevo.android.booster.commons.base.viewmodel.CommonPageViewModel
import com.evnevo.android.booster.commons.databinding.screenHeight
import com.evnevo.android.booster.commons.databinding.screenWidth
import com.evnevo.android.booster.commons.model.databinding.AppBarData
import com.evnevo.android.booster.commons.utils.Debounce
import com.evnevo.android.booster.commons.utils.StatusBarUtils
import com.evnevo.app.base.AppBaseFragment
import com.evnevo.app.event.NetworkErrorEvent
import com.evnevo.app.module.memberShipCardManager.viewmodel.MembershipCardBindCardScanViewModel
import com.briritec.simplemart.databinding.FragmentMembershipCardBindScanBinding
import app.dialog.BarcodeAnalyzer
import com.evnevo.app.utils.FileUtils
import app.dialog.MessageDialog
import app.dialog.requestPermissions
import app.dialog.requestPermissionsWithRationale
import app.dialog.setAspectRatio
import com.google.mlkit.vision.barcode.common.Barcode
import com.evnevo.android.booster.commons.ktx.dp2px
import com.king.mlkit.vision.barcode.BarcodeDecoder
import com.orhanobut.logger.Logger
import com.king.mlkit.vision.camera.AnalyzeResult
import com.king.mlkit.vision.camera.analyze.Analyzer
import org.greenrobot.eventbus.Subscribe
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.ThreadMode
import com.evnevo.app.utils.photo.PhotoResult
import com.evnevo.app.utils.photo.deleteLocalImage
import com.evnevo.app.utils.photo.pickPhoto

class MemberShipCardBindCardScanFragment :
    AppBaseFragment<FragmentMembershipCardBindScanBinding>() {

    private val viewModel: MembershipCardBindCardScanViewModel by viewModels()

    /**
     * Null until initCamera runs in setupPage. Every camera helper uses a safe call, so each one
     * does nothing while this is null.
     */
    private var camera: CameraScan<*>? = null

    /**
     * The same list is given to the live analyzer and to BarcodeDecoder.process, so camera scans
     * and photo scans accept the same formats.
     */
    private val barcodeFormats = intArrayOf(2, 4, 8, 16, 32, 64, 128, 512, 1024, 2048, 4096)

    /**
     * Attached to the camera in initCamera, and built once per fragment instance.
     */
    private val scanOptions = BarcodeAnalyzer(1, *barcodeFormats)

    // --------------- Layout / status bar ---------------

    override fun getLayoutId() = R.layout.fragment_membership_card_bind_scan

    override fun getStatusBarId(): Int = R.id.viewStatusBar

    override fun getAppBarData(): AppBarData? = null

    override fun isStatusBarVisible() = false

    override fun getPageViewModel(): CommonPageViewModel = viewModel

    override fun backInterceptEnable(): Boolean = false

    override fun handleArgs() {
    }

    // --------------- Result ---------------

    override fun setResult(bundle: Bundle) {
        // Holds "" unless a scan succeeded, because setupPage clears the value.
        bundle.putString("ScanResult", viewModel.scannedCardNo.value)
    }

    override fun onPageResult(bundle: Bundle?) {
    }

    // --------------- Lifecycle ---------------

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the permission is checked again after returning from elsewhere.
        // A denial pops this page.
        requireActivity().requestPermissions(arrayOf(Manifest.permission.CAMERA)) { p -> onCameraPermissionResult(p) }
    }

    override fun onPause() {
        super.onPause()
        // Analysis is switched off before the camera stops, so a paused page gets no further scan
        // callbacks.
        disableScanning()
        pauseCamera()
    }

    override fun onDestroy() {
        releaseCamera()
        super.onDestroy()
    }


    /**
     * A successful live scan switches analysis off. This event switches it back on, together with
     * the animation.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: NetworkErrorEvent) {
        Logger.d(event.toString())
        setScanning(true)
    }

    // --------------- Setup ---------------

    override fun setupPage() {
        super.setupPage()

        // startCamera in the permission callback does nothing while camera is null, so the camera
        // has to be built here first.
        initCamera()

        // calculate some sizes:
        val frameSize = (requireContext().screenWidth() * 0.9).toInt()      //outer frame size
        val scanBoxSize = (requireContext().screenWidth() * 0.75).toInt()   //scan area size
        // Both heights use the same 0.52 ratio that imgScan gets. For example, a 1080 px wide
        // screen gives frameSize 972 and frameHeight 505, and scanBoxSize 810 and scanBoxHeight
        // 421.
        val frameHeight = (frameSize * 0.52f).toInt()
        val scanBoxHeight = (scanBoxSize * 0.52f).toInt()

        binding.imgScan.apply {
            setAspectRatio(frameSize, 0.52f)
        }

        // Clears any earlier number so setResult cannot return a stale one.
        viewModel.scannedCardNo.value = ""

        // set camera viewfinder:
        binding.viewfinderView.setFrameRect(
            requireContext().screenWidth(),
            requireContext().screenHeight(),
            scanBoxSize,
            scanBoxHeight,
            StatusBarUtils.getStatusBarHeight(requireContext()) +  //get pixel size of status bar
                    dp2px(220f) +  //get pixel size of dp
                    ((frameHeight - scanBoxHeight) / 4), //align center with imgScan
            0,
            0,
            0
        )

        // The Debounce check drops repeated taps, so the permission request and the picker are not
        // started twice.
        binding.btnSelectPhoto.setOnClickListener { view ->
            if (!Debounce.canPerform(view)) {
                return@setOnClickListener
            }
            requestStoragePermission()
        }

        binding.btnClose.setOnClickListener { view ->
            if (!Debounce.canPerform(view)) {
                return@setOnClickListener
            }
            // Closes the page through the base class's back handling, with scannedCardNo left as
            // it is.
            onInterceptBackPress()
        }
    }

    private fun createBarcodeCamera(previewView: PreviewView): CameraScan<List<Barcode>> {
        return BaseCameraScan<List<Barcode>>(this, previewView)
    }

    private fun getCameraScan(): CameraScan<*>? = camera

    // --------------- Camera ---------------

    private fun initCamera() {
        camera = createBarcodeCamera(binding.previewView)
            .setAnalyzer(scanOptions)
            .setOnScanResultCallback(object : CameraScan.OnScanResultCallback<List<Barcode>> {
                // Results only arrive here while setScanning(true) has analysis enabled.
                override fun onScanResultCallback(result: AnalyzeResult<List<Barcode>>) {
                    if (result.result.isNotEmpty()) {
                        // Analysis is turned off first, so later frames cannot deliver a second
                        // result while the page closes. Only the first barcode in the list is
                        // used.
                        setScanning(false)
                        handleScanResult(result.result[0].rawValue.toString())
                    }
                }
            })
    }

    private fun onCameraPermissionResult(granted: Boolean) {
        if (granted) {
            startCamera()
            setScanning(true)
        } else {
            // The page cannot scan without the camera, so it leaves.
            findNavController().popBackStack()
        }
    }

    private fun releaseCamera() {
        camera?.release()
    }

    private fun startCamera() {
        camera?.startCamera()
    }

    fun pauseCamera() {
        camera?.stopCamera()
    }

    // --------------- Gallery / photo ---------------

    private fun requestStoragePermission() {
        // On API 33 and above the picker opens with no permission request. Below that,
        // WRITE_EXTERNAL_STORAGE is requested with a rationale first, and a denial simply does
        // nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            launchPhotoPickerSafely()
        } else {
            val storagePermissions: MutableList<String> = ArrayList()
            storagePermissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)

            requireActivity().requestPermissionsWithRationale(storagePermissions) { p ->
                onStoragePermissionResult(p)
            }
        }
    }

    private fun onStoragePermissionResult(granted: Boolean) {
        if (granted) {
            launchPhotoPickerSafely()
        }
    }

    fun launchPhotoPickerSafely() {
        viewModel.viewModelScope.launch {
            // The coroutine suspends until pickPhoto returns one of the PhotoResult cases.
            when (val result = childFragmentManager.pickPhoto(false)) {
                is PhotoResult.Success -> {
                    scanImageUri(result.uri)
                }

                is PhotoResult.Failure -> {
                    // On failure, if a uri came back, the local file it resolves to is deleted. A
                    // null or empty path skips the deletion.
                    result.uri?.let { uri ->
                        val imagePath = Uri.parse(FileUtils.getPathFromUri(requireContext(), uri))
                        if (imagePath != null && !imagePath.path.isNullOrEmpty()) {
                            deleteLocalImage(imagePath.path, requireContext())
                        }
                    }
                }

                else -> {}
            }
        }
    }

    fun scanImageUri(uri: Uri) {
        // A load error is printed and gives null. A null bitmap skips decoding, so no dialog is
        // shown.
        val bitmap = try {
            MediaStore.Images.Media.getBitmap(requireContext().contentResolver, uri)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

        bitmap?.let {
            BarcodeDecoder.process(bitmap, object : Analyzer.OnAnalyzeListener<List<Barcode>>{
                override fun onSuccess(result: List<Barcode>) {
                    // An empty list here does not call handleScanResult.
                    if (result.isNotEmpty()) {
                        handleScanResult(result[0].rawValue.toString())
                    }
                }

                override fun onFailure() {
                    // A failed decode is passed on as "", so handleScanResult shows the retry
                    // dialog.
                    handleScanResult("")
                }
            }, 1, *barcodeFormats)
        }
    }

    // --------------- Scan handling ---------------

    fun setScanning(isAnalyze: Boolean) {
        // Animation and analysis change together, so the moving line shows whether camera frames
        // are being analyzed.
        if (isAnalyze) binding.viewfinderView.startScanAnimation() else binding.viewfinderView.stopScanAnimation()
        getCameraScan()?.setAnalyzeImage(isAnalyze)
    }

    fun disableScanning() {
        // Has the same effect as setScanning(false), and is used by onPause.
        binding.viewfinderView.stopScanAnimation()
        getCameraScan()?.setAnalyzeImage(false)
    }

    private fun restartAnalysis() {
        setScanning(true)
    }

    fun handleScanResult(result: String) {
        // A blank result comes from onFailure's "" value.
        if (result.isBlank()) {
            MessageDialog
                .Builder(requireContext())
                .showCustom(
                    title = "無法辨識",
                    message = "請重新選擇照片",
                    showCancel = false,
                    okText = "確定",
                    onOk = { restartAnalysis() },
                )

            return
        }

        // The value is stored before leaving, so setResult reads it when the page closes.
        viewModel.scannedCardNo.value = result
        onInterceptBackPressInternal()
    }

    companion object
}
