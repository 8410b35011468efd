/*
 * Reads one WebViewOpenInfo from the arguments and uses it throughout. The app bar title, the
 * WebView setup and the back handling all read it. setupPage configures the WebView once and
 * passes URL checks and page-load events to the info's own webViewClient hook, if it has one.
 * openInfo is lazy, so the same instance is read on first use and then shared by every method.
 */
package com.evnevo.app.module.web

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.navigation.fragment.findNavController
import com.BririTec.SimpleMart.R
import com.evnevo.android.booster.commons.base.viewmodel.CommonPageViewModel
import com.evnevo.android.booster.commons.ktx.dp2px
import com.evnevo.android.booster.commons.model.databinding.AppBarData
import com.evnevo.app.base.AppBaseFragment
import com.evnevo.app.data.WebViewOpenInfo
import com.briritec.simplemart.databinding.FragmentAppWebBinding

/**
 * The in-app web page (global action_global_appWebViewFragment): a URL with its headers, or HTML
 * text such as an article, which gets side margins when enableMargin is set. Links of other
 * schemes than http(s) open the app that handles them.
 */
class AppWebViewFragment : AppBaseFragment<FragmentAppWebBinding>() {

    /**
     * A missing "openInfo" argument falls back to a default WebViewOpenInfo, but requireArguments
     * still throws if the fragment has no arguments bundle at all.
     */
    private val openInfo: WebViewOpenInfo by lazy { requireArguments().getParcelable("openInfo") ?: WebViewOpenInfo() }

    override fun getLayoutId() = R.layout.fragment_app_web

    override fun getPageViewModel(): CommonPageViewModel? = null

    override fun getAppBarData(): AppBarData = AppBarData(R.drawable.ic_back, openInfo.title)

    override fun handleArgs() {}

    override fun onPageResult(result: Bundle?) {}

    override fun setResult(result: Bundle) {}

    @SuppressLint("SetJavaScriptEnabled")
    override fun setupPage() {
        super.setupPage()
        val info = openInfo
        if (info.isClearSSOCache) {
            // Cookie removal runs asynchronously, and with a null callback nothing waits for it to
            // finish before the load below starts.
            CookieManager.getInstance().removeAllCookies(null)
        }
        binding.webView.apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            // Page JavaScript sees the object under the name appUtils, and only when the open info
            // supplies one.
            info.jsInterface?.let { addJavascriptInterface(it, "appUtils") }
            webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    // The caller's hook is asked first, and only an explicit true stops the load;
                    // false or a missing hook falls through to the scheme check.
                    if (info.webViewClient?.shouldOverrideUrlLoading(url) == true) return true
                    // Other schemes (a wallet app's jkos:// and the like) open the app that handles them.
                    if (url.startsWith("http://") || url.startsWith("https://")) return false
                    try {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                    } catch (e: ActivityNotFoundException) {
                    }
                    // Returning true keeps the WebView from loading a non-http link itself, even
                    // when no app handles it and the link is dropped.
                    return true
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    info.webViewClient?.onPageStarted(url, favicon)
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    info.webViewClient?.onPageFinished(url)
                }
            }
            // enableMargin comes straight from the arguments, not from openInfo. The cast needs
            // the WebView's parent to give margin layout params, and dp2px(16) sets each side
            // margin.
            if (requireArguments().getBoolean("enableMargin")) {
                (layoutParams as ViewGroup.MarginLayoutParams).setMargins(dp2px(16), 0, dp2px(16), 0)
            }
            // A non-blank url wins over html, and the header entries become the request's header
            // map, or none. Without a url, the html text (or an empty string) loads with no base
            // URL.
            if (!info.url.isNullOrBlank()) {
                loadUrl(info.url, info.headers?.entryList?.toMap() ?: emptyMap())
            } else {
                loadDataWithBaseURL(null, info.html ?: "", "text/html", "utf-8", null)
            }
        }
    }

    /** Back goes back in the page's own history first, where the page allows it. */
    override fun onInterceptBackPress() {
        // With canGoBack false in the open info, back always leaves the page, even when the
        // WebView has history.
        if (openInfo.canGoBack && binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            findNavController().popBackStack()
        }
    }
}
