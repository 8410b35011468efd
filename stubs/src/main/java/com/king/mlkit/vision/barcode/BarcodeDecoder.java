// Stand-in for the BarcodeDecoder of Jenly's MLKit barcode-scanning module (the module is not
// served here): decodes the barcodes in a bitmap with ML Kit's barcode scanner, limited to the
// given formats (com.google.mlkit.vision.barcode.common.Barcode.FORMAT_*).
package com.king.mlkit.vision.barcode;

import android.graphics.Bitmap;

import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.BarcodeScannerOptions;
import com.google.mlkit.vision.barcode.BarcodeScanning;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;
import com.king.mlkit.vision.camera.analyze.Analyzer;

import java.util.List;

public final class BarcodeDecoder {
    private BarcodeDecoder() {
    }

    /** Calls listener.onSuccess with the barcodes found (maybe none), or onFailure if decoding fails. */
    public static void process(Bitmap bitmap, Analyzer.OnAnalyzeListener<List<Barcode>> listener, int format, int... formats) {
        BarcodeScanner scanner = BarcodeScanning.getClient(
                new BarcodeScannerOptions.Builder().setBarcodeFormats(format, formats).build());
        scanner.process(InputImage.fromBitmap(bitmap, 0))
                .addOnSuccessListener(listener::onSuccess)
                .addOnFailureListener(e -> listener.onFailure())
                .addOnCompleteListener(task -> scanner.close());
    }
}
