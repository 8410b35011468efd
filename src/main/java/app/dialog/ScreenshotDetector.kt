/*
 * Watches the device's image collection and calls onDetected whenever a new image appears; it does
 * not check that the image is a screenshot. Observation starts with register and stops with
 * unregister, and both swallow any error. Change events arrive through the main-thread handler. A
 * change that carries a URI is reported directly, while one without a URI triggers a query for the
 * newest image. lastId stops the same item from being reported twice in a row.
 */
package app.dialog

import android.content.ContentResolver
import android.content.Context
import android.database.ContentObserver
import android.database.Cursor
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.util.Log

/**
 * 极简版截圖檢測器：
 *  - 只做 MediaStore 監聽；
 *  - 不做 Binder/反射。
 */
class ScreenshotDetector(
    private val context: Context,
    private val onDetected: (displayName: String?, uri: Uri) -> Unit
) {
    private val handler = Handler(Looper.getMainLooper())
    private val resolver: ContentResolver = context.contentResolver
    private var lastId: String? = null

    private val observer = object : ContentObserver(handler) {
        override fun onChange(selfChange: Boolean, uri: Uri?) {
            super.onChange(selfChange, uri)
            Log.d("SimpleScreenshotDetector", "MediaStore changed, uri=$uri")
            // uri 為 null 時，退回查最後一筆
            if (uri != null) {
                if (uri.toString() != lastId) {
                    lastId = uri.toString()
                    // Posting moves the callback to a later main-looper turn instead of running it
                    // inside onChange. The display name is not looked up on this path.
                    handler.post { onDetected(null, uri) }
                } else {
                    Log.d("SimpleScreenshotDetector", "same uri as last, skip immediate notify")
                }
            } else {
                queryLatestImage()
            }
        }
    }

    private fun queryLatestImage() {
        val collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val projection = arrayOf(
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.DISPLAY_NAME,
            MediaStore.Images.Media.DATE_ADDED
        )
        val cursor: Cursor = try {
            // Rows are sorted newest first, so the first row is the most recently added image. A
            // query error or a null cursor ends the check without reporting anything.
            resolver.query(collection, projection, null, null, "${MediaStore.Images.Media.DATE_ADDED} DESC")
        } catch (e: Exception) {
            null
        } ?: return
        cursor.use { c ->
            if (!c.moveToFirst()) return
            val id = c.getLong(c.getColumnIndexOrThrow(MediaStore.Images.Media._ID))
            val name = c.getString(c.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME))
            if (id.toString() == lastId) return
            lastId = id.toString()
            val uri = Uri.withAppendedPath(collection, id.toString())
            handler.post { onDetected(name, uri) }
        }
    }

    fun register() {
        try {
            // notifyForDescendants is true, so changes to individual image URIs under the
            // collection are delivered as well.
            resolver.registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, observer)
        } catch (e: Throwable) {
        }
    }

    fun unregister() {
        try {
            resolver.unregisterContentObserver(observer)
        } catch (e: Throwable) {
        }
    }
}
