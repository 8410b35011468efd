/*
 * Scans camera frames for barcodes of the formats given to the constructor, using ML Kit, and
 * reports each frame's outcome to the camera library's listener. analyze turns the frame into a
 * bitmap and feeds it to a single scanner built once from those formats. It reports success only
 * when at least one barcode is found; an empty result and a scanner error are both reported as
 * failure.
 */
package app.dialog

import com.king.mlkit.vision.camera.AnalyzeResult
import com.king.mlkit.vision.camera.analyze.Analyzer
import androidx.camera.core.ImageProxy
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import com.king.mlkit.vision.camera.util.BitmapUtils
import com.orhanobut.logger.Logger

/**
 * At least one format is required; the vararg adds more, and all of them go into the scanner
 * options together.
 */
class BarcodeAnalyzer(
    barcodeFormat: Int,
    vararg moreFormat: Int
) : Analyzer<List<Barcode>> {

    private val options: BarcodeScannerOptions =
        BarcodeScannerOptions.Builder()
            .setBarcodeFormats(barcodeFormat, *moreFormat)
            .build()

    private val scanner: BarcodeScanner =
        BarcodeScanning.getClient(options)

    /**
     * If conversion yields no bitmap, the frame counts as a failure.
     */
    override fun analyze(
        imageProxy: ImageProxy,
        listener: Analyzer.OnAnalyzeListener<AnalyzeResult<List<Barcode>>>
    ) {
        // 將 ImageProxy 轉為 Bitmap
        val bitmap = BitmapUtils.getBitmap(imageProxy) ?: return listener.onFailure()

        // 轉成 InputImage
        val image = InputImage.fromBitmap(bitmap, /* rotationDegrees = */ 0)

        // The scan runs asynchronously, so analyze returns before the listener is called. The
        // frame is closed in the completion listener, which runs after both the success and the
        // failure path.
        scanner.process(image)
            .addOnSuccessListener { barcodes ->
                Logger.d("barCodesSize:${barcodes.size}")
                if (barcodes.isEmpty()) {
                    listener.onFailure()
                } else {
                    listener.onSuccess(AnalyzeResult(bitmap, barcodes))
                }
            }
            .addOnFailureListener {
                listener.onFailure()
            }
            .addOnCompleteListener {
                // 記得關閉資源，避免泄漏
                imageProxy.close()
            }
    }
}
