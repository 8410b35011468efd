/*
 * Loads the app's two bundled font faces from assets and keeps each loaded Typeface in a map keyed
 * by asset path, so later calls reuse it.
 */
package app.dialog

import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils

object TypefaceCache {

    fun getFontPath(fontType: Int): String =
        when (fontType) {
            0 -> "font/Speedee-Regular.ttf"
            1 -> "font/Speedee-Bold.ttf"
            else -> ""
        }

    private val cache = HashMap<String, Typeface>()

    fun loadTypeface(context: Context, fontType: Int): Typeface? {
        val path = getFontPath(fontType)
        if (TextUtils.isEmpty(path)) return null

        // A failed load returns null and is not cached, so the next call tries again. Unknown font
        // types return null before any lookup.
        return cache[path] ?: (try {
            Typeface.createFromAsset(context.assets, path)
        } catch (e: Exception) {
            null
        })?.also {
            cache[path] = it
        }
    }
}
