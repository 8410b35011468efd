/*
 * Stateless helpers for an Android app: date and price formatting, Base64 bitmap conversion,
 * clipboard copy, AES encryption, URL launching and Code 128 barcode rendering. The object holds
 * no fields, so its functions share no state and can be called in any order. Several of them turn
 * failures into a fallback value, such as an empty string, the current date, "0" or null, instead
 * of throwing. The date helpers build a new SimpleDateFormat on each call, and the price helpers
 * take their sign prefix from currencySymbol.
 */
package app.dialog

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Matrix
import android.net.Uri
import android.text.TextUtils
import android.util.Base64
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import java.io.ByteArrayOutputStream
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object CommonUtil {

    @JvmStatic
    fun formatNow(pattern: String): String {
        // A fresh formatter on each call means no SimpleDateFormat instance is shared between
        // calls or threads.
        var sdf = SimpleDateFormat(pattern, Locale.getDefault())
        return sdf.format(Date())
    }

    @JvmStatic
    @SuppressLint("SimpleDateFormat")
    fun formatCalendar(calendar: Calendar?, pattern: String): String {
        // A null calendar passes a null date on, and formatDate turns that into an empty string.
        return formatDate(calendar?.time, pattern)
    }

    @JvmStatic
    @SuppressLint("SimpleDateFormat")
    fun formatDate(date: Date?, pattern: String): String {
        if (date == null)
            return ""
        // A pattern that SimpleDateFormat rejects throws IllegalArgumentException, which is caught
        // below, so the result falls back to Date.toString().
        return try {
            var sdf = SimpleDateFormat(pattern)
            sdf.format(date)
        } catch (ex: Exception) {
            date.toString()
        }
    }

    @JvmStatic
    fun formatPrice(price: Double, showCurrencySign: Boolean): String {
        // The pattern groups digits by thousands, shows no decimals and rounds half-even:
        // 1234567.5 gives "1,234,568" and 2.5 gives "2". The grouping character follows the
        // default locale.
        val decimalFormat: NumberFormat = DecimalFormat("###,###")

        return if (showCurrencySign) {
            "${currencySymbol()}${decimalFormat.format(price)}"
        } else decimalFormat.format(price)
    }

    @JvmStatic
    fun formatIntPrice(price: Int, showCurrencySign: Boolean = false): String {
        // Uses the same format as formatPrice, on whole numbers: 1500 gives "1,500", or "$1,500"
        // when the sign is requested.
        val decimalFormat = DecimalFormat("###,###")
        return if (showCurrencySign) {
            "${currencySymbol()}${decimalFormat.format(price)}"
        } else decimalFormat.format(price)
    }

    @JvmStatic
    fun formatPriceString(price: String?, showCurrencySign: Boolean): String {
        return try {
            // A null price counts as 0. Text that toInt rejects, such as "1.5" or "12a", lands in
            // the catch and yields "0" or "$0".
            formatIntPrice(price?.toInt() ?: 0, showCurrencySign)
        } catch (ex: Exception) {
            if (showCurrencySign) "${currencySymbol()}0" else "0"
        }
    }

    @JvmStatic
    fun normalizeDiscount(discount: Int): Int {
        // Divides by ten only when the value is a multiple of ten: 50 gives 5, 100 gives 10, 15
        // stays 15 and 0 stays 0.
        return if (discount % 10 == 0) {
            discount / 10
        } else discount
    }

    @JvmStatic
    fun parseDate(dateStr: String?, pattern: String): Date {
        // Blank input returns the current date and time. Text that the pattern cannot parse also
        // returns the current date and time, through the catch below.
        if (dateStr.isNullOrBlank()) return Date()
        val format = SimpleDateFormat(pattern)
        return try {
            format.parse(dateStr)!!
        } catch (e: Exception) {
            Date()
        }
    }

    @JvmStatic
    fun formatTimestamp(timeInSeconds: Long, pattern: String): String {
        var sdf = SimpleDateFormat(pattern, Locale.getDefault())
        // The input is in seconds and Date takes milliseconds, so 90 becomes 90000, a minute and a
        // half after the epoch, shown in the default time zone.
        var se = Date(timeInSeconds * 1000)
        return sdf.format(se)
    }

    @JvmStatic
    fun currencySymbol() = "$"

    /**
     * Returns null for empty input or undecodable data. When either target size is zero, the
     * decoded size is kept.
     */
    fun decodeBase64Bitmap(base64Img: String, newWidth: Int = 0, newHeight: Int = 0): Bitmap? {
        if (TextUtils.isEmpty(base64Img)) return null
        var imgInput = base64Img
        // Strips a data-URI style prefix: "data:image/png;base64,AAAA" splits into two parts and
        // only the second part is decoded. Input with more than one comma is decoded whole.
        if (base64Img.contains(",")) {
            val imgPart = base64Img.split(",")
            if (imgPart.size == 2) {
                imgInput = imgPart[1]
            }
        }
        return try {
            val decodedString = Base64.decode(imgInput, Base64.DEFAULT)
            // decodeByteArray gives null for bytes that are not an image. The method then returns
            // null, either directly or through the exception raised when scaling reads the width.
            var bitmap = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)

            if (newWidth != 0 && newHeight != 0) {
                val width = bitmap.width
                val height = bitmap.height
                // Each axis is scaled on its own, so the aspect ratio is not kept: scaling 200x100
                // to 100x100 gives factors 0.5 and 1.0.
                val scaleWidth = newWidth.toFloat() / width
                val scaleHeight = newHeight.toFloat() / height
                val matrix = Matrix()

                matrix.postScale(scaleWidth, scaleHeight)

                bitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true)
            }

            return bitmap

        } catch (ex: Exception) {
            ex.printStackTrace()
            null
        }
    }

    fun encodeBitmapToBase64(bitmap: Bitmap?): String? {
        if (bitmap == null) {
            return null
        }
        val byteArrayOutputStream = ByteArrayOutputStream()
        try {
            // JPEG at quality 100 drops any alpha channel. ByteArrayOutputStream keeps its bytes
            // after close, so toByteArray still returns them.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream)
            byteArrayOutputStream.flush()
            byteArrayOutputStream.close()
            val byteArray = byteArrayOutputStream.toByteArray()
            // Base64.DEFAULT breaks the output into lines, unlike encryptAes, which uses the
            // java.util encoder.
            return Base64.encodeToString(byteArray, Base64.DEFAULT)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                byteArrayOutputStream.flush()
                byteArrayOutputStream.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return null
    }

    fun copyToClipboard(context: Context, content: String?) {
        val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clip is plain text with no label, and it replaces the current primary clip.
        val clip = ClipData.newPlainText(null, content)
        clipboardManager.setPrimaryClip(clip)
    }

    /**
     * Key and IV bytes come from the default charset. AES needs a 16, 24 or 32-byte key and a
     * 16-byte IV, and the default provider is used. Any failure returns "".
     */
    fun encryptAes(mobile: String, key: String, iv: String): String {
        return try {
            val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            val secretKey = SecretKeySpec(key.toByteArray(), "AES")
            cipher.init(Cipher.ENCRYPT_MODE, secretKey, IvParameterSpec(iv.toByteArray()))
            // The result is standard Base64 on a single line, with no line breaks.
            java.util.Base64.getEncoder().encodeToString(cipher.doFinal(mobile.toByteArray()))
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    fun openUrl(context: Context, url: String?) {
        if (url.isNullOrBlank()) return

        var urlLink = url

        var result = false
        val packageName = "com.example.shopapp"

        // Only market links that contain the fixed package name take the store path. The store's
        // launch intent is re-aimed at its URL handler activity, with a details URI built from
        // that name.
        if (url.startsWith("market://") && url.contains(packageName)) {
            val packageManager: PackageManager = context.packageManager
            val intent = packageManager.getLaunchIntentForPackage("com.android.vending")
            if (intent != null) {
                try {
                    intent.component = ComponentName("com.android.vending", "com.google.android.finsky.activities.LaunchUrlHandlerActivity")
                    intent.data = Uri.parse("market://details?id=${packageName}")
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(intent)
                    result = true
                    return
                } catch (ex: Exception) {
                    // If the store app refuses the launch, the link is replaced by the web store
                    // page for the same package, which is opened below.
                    urlLink = "http://play.google.com/store/apps/details?id=${packageName}"
                    result = false
                }
            } else {
                urlLink = "http://play.google.com/store/apps/details?id=${packageName}"
                result = false
            }
        }

        if (!result) {
            // Any link that is neither http nor https is ignored without opening anything, and
            // this includes market links for other packages.
            if ((urlLink!!.startsWith("https://") || urlLink!!.startsWith("http://"))) {
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(urlLink)))
            }
        }
    }

    fun createBarcode(text: String?, width: Int, height: Int): Bitmap? {
        return try {
            val hintMap = mutableMapOf<EncodeHintType, Any>()
            hintMap[EncodeHintType.CHARACTER_SET] = "UTF-8"
            hintMap[EncodeHintType.MARGIN] = 0
            val writer = MultiFormatWriter()
            val matrix = writer.encode(text, BarcodeFormat.CODE_128, width, height, hintMap)
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            // Copies the matrix pixel by pixel, with bars in black and gaps transparent, so
            // whatever background the bitmap is drawn on shows through.
            for (w in 0 until width) {
                for (h in 0 until height) {
                    bitmap.setPixel(w, h, if (matrix[w, h]) Color.BLACK else Color.TRANSPARENT)
                }
            }
            bitmap
        } catch (ex: Exception) {
            // Any exception raised during encoding or drawing returns null.
            ex.printStackTrace()
            null
        }
    }

}
