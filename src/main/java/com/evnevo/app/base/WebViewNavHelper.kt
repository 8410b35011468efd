package com.evnevo.app.base

import androidx.navigation.NavDirections
import app.globalnav.GlobalDirections
import com.evnevo.app.data.WebViewOpenInfo

/**
 * Directions to the in-app web page; articles (text content) are shown with margins.
 */
object WebViewNavHelper {
    fun toWebView(webViewOpenInfo: WebViewOpenInfo, isArticle: Boolean): NavDirections =
        GlobalDirections.openAppWebView(webViewOpenInfo, isArticle)
}
