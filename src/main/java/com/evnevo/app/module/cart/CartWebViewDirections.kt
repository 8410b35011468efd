/*
 * Wraps GlobalDirections.openAppWebView for cart screens, either with caller-supplied open info
 * and margin flag or with a default WebViewOpenInfo and the margin disabled.
 */
package com.evnevo.app.module.cart

import androidx.navigation.NavDirections
import app.globalnav.GlobalDirections
import com.evnevo.app.data.WebViewOpenInfo

class CartWebViewDirections private constructor() {
	companion object {
		fun actionToWebView(
			openInfo: WebViewOpenInfo,
			enableMargin: Boolean
		): NavDirections = GlobalDirections.openAppWebView(openInfo, enableMargin)

		fun actionOpenWebViewDefault(): NavDirections = GlobalDirections.openAppWebView(WebViewOpenInfo(), false)
	}
}
