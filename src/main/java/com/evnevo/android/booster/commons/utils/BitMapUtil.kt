/*
 * Turns text into a black-and-white bitmap of a code in any format that ZXing's MultiFormatWriter
 * encodes, returning null on any failure.
 */
package com.evnevo.android.booster.commons.utils

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter

object BitMapUtil {

    /**
     * The code drawn black on white at width x height, or null when the text can't be encoded.
     */
    fun syncEncodeBarcode(content: String, width: Int, height: Int, margin: Int, format: BarcodeFormat): Bitmap? {
        return try {
            // The margin hint sets the blank border, and UTF-8 lets non-ASCII text be encoded. The
            // loop below sizes the pixels by matrix.width and matrix.height rather than by the
            // requested size.
            val matrix = MultiFormatWriter().encode(
                content, format, width, height, mapOf(EncodeHintType.MARGIN to margin, EncodeHintType.CHARACTER_SET to "UTF-8")
            )
            // Pixels are row-major: index i is column i % width and row i / width. In a 4-wide
            // matrix, i = 9 is column 1 of row 2.
            val pixels = IntArray(matrix.width * matrix.height) { i ->
                if (matrix[i % matrix.width, i / matrix.width]) Color.BLACK else Color.WHITE
            }
            Bitmap.createBitmap(pixels, matrix.width, matrix.height, Bitmap.Config.ARGB_8888)
        } catch (e: Exception) {
            null
        }
    }
}
