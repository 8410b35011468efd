package link

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/**
 * Reads a link that the app is asked to open: the web address it points at, or null when it is
 * no http(s) address.
 */
object UrlParser {
    fun getUrlAction(url: String): HttpUrl? = url.toHttpUrlOrNull()
}
