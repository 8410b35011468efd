/*
 * Runs each CameraX analysis frame through an ML Kit barcode scanner. The frame is turned into a
 * bitmap and processed asynchronously. The ImageProxy is closed right away when no bitmap is
 * produced, or in the completion listener once the scan ends. CameraX needs this close before it
 * hands over further frames. barcodeScanner must be assigned before the first frame arrives.
 */
package com.evnevo.app.utils

import android.annotation.SuppressLint
import android.graphics.Bitmap
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.barcode.common.Barcode
import com.king.mlkit.vision.camera.analyze.Analyzer
import com.king.mlkit.vision.camera.util.BitmapUtils
import com.orhanobut.logger.Logger

class ScanCodeAnalyzer : ImageAnalysis.Analyzer {

    /**
     * When true, the number of barcodes found in each frame is logged.
     */
    var debugEnabled: Boolean = false

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException inside
     * analyze.
     */
    lateinit var barcodeScanner: BarcodeScanner

    @SuppressLint("UnsafeExperimentalUsageError", "UnsafeOptInUsageError")
    override fun analyze(imageProxy: ImageProxy) {
        val bitmap : Bitmap? = BitmapUtils.getBitmap(imageProxy)
        if (bitmap != null) {
            // Rotation 0 makes ML Kit read the bitmap exactly as it is.
            val inputImage = InputImage.fromBitmap(bitmap, 0)
            val success = barcodeScanner.process(inputImage).addOnSuccessListener { barCodes ->
                if (debugEnabled) {
                    Logger.d("barCodesSize:${barCodes.size}")

                    if (barCodes!!.isEmpty()) {

                    } else {
                    }
                }
            }
            success.addOnFailureListener { me ->
                if (debugEnabled) {
                }

                // Task failed with an exception
            }.addOnCompleteListener {
                // The complete listener runs after both success and failure, so the frame is
                // released exactly once per processed bitmap.
                imageProxy.close()
            }
        } else {
            // Without this close, a frame with no bitmap would never be released and analysis
            // would stall.
            imageProxy.close()
        }
    }

    fun setOnAnalyzerSuccessListener(listener: Analyzer.OnAnalyzeListener<List<Barcode>>) {
    }

    fun setOnAnalyzerFailedListener(listener: Analyzer.OnAnalyzeListener<List<Barcode>>) {
    }
}
