/*
 * Shows an introduction page made of an article and two action buttons. The view model's
 * articleInfo is observed; each value is wrapped in a fixed HTML template, loaded into a WebView
 * and also bound to the layout. The left button requires login and then camera permission, and
 * only after both opens the scan-code screen with this page's navigation arguments passed on
 * unchanged. The right button opens the article's buttonUrl in a browser.
 */
package com.evnevo.app.module.shelves

import android.Manifest
import android.graphics.Color
import android.os.Bundle
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navOptions
import com.BririTec.SimpleMart.R
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.evnevo.android.booster.commons.base.viewmodel.CommonPageViewModel
import com.evnevo.android.booster.commons.databinding.openBrowser
import com.evnevo.android.booster.commons.databinding.screenWidth
import com.evnevo.android.booster.commons.ktx.observe
import com.evnevo.android.booster.commons.model.databinding.AppBarData
import com.evnevo.android.booster.commons.utils.Debounce
import com.evnevo.app.AppPreferences
import com.evnevo.app.base.AppBaseFragment
import com.evnevo.app.data.ArticleInfo
import com.evnevo.app.module.shelves.viewmodel.ShelvesBindIntroductionViewModel
import com.briritec.simplemart.databinding.FragmentShelvesBindIntroductionBinding
import app.dialog.startLoginActivity
import app.dialog.requestPermissions
import app.dialog.setAspectRatio
import app.globalnav.GlobalDirections
import java.net.URLEncoder

class ShelvesBindIntroductionFragment : AppBaseFragment<FragmentShelvesBindIntroductionBinding>() {
    private val viewModel: ShelvesBindIntroductionViewModel by viewModels()
    private val args: ShelvesBindIntroductionFragmentArgs by navArgs()

    override fun getLayoutId(): Int = R.layout.fragment_shelves_bind_introduction
    override fun getAppBarData() = AppBarData(
            R.drawable.ic_back,
            getString(R.string.shelves_bind_introduction_title),
        )
    override fun getPageViewModel(): CommonPageViewModel = viewModel
    override fun backInterceptEnable() = false
    override fun onPageResult(result: Bundle?) {}

    companion object

    /**
     * A null article or null content gives an empty body. The content is percent-encoded, for
     * example "a b+c" becomes "a+b%2Bc" and then "a%20b%2Bc", so that the WebView decodes it back
     * to the original text.
     */
    private fun loadArticle(articleInfo: ArticleInfo?) {
        val content = articleInfo?.content ?: ""
        // loadData expects percent-encoded data, where '+' is not read as a space
        val htmlData = """<!DOCTYPE html><html><head><meta charset='UTF-8'><meta name='viewport' content='width=device-width, initial-scale=1.0, maximum-scale=1.0'><style type='text/css'>body{margin:0;padding:0;font-size:18px;white-space:pre-wrap;}img{width:100% !important;}</style></head><body>{%s}</body></html>""".replace("{%s}", URLEncoder.encode(content, "utf-8")?.replace("+", "%20") ?: "")
        binding.webView.loadData(htmlData, "text/html", "utf-8")
        binding.webView.setBackgroundColor(Color.TRANSPARENT)

        binding.webView.background.alpha = 1
        binding.articleInfo = articleInfo
    }

    override fun observeData() {
        super.observeData()

        // Every new articleInfo value reloads the WebView from scratch through loadArticle.
        observe(viewModel.articleInfo, ::loadArticle)
    }

    override fun setupPage() {
        super.setupPage()

        setupWebView()
        binding.vmData = viewModel

        binding.btnLeft.setOnClickListener { view ->
            if (!Debounce.canPerform(view)) return@setOnClickListener

            // A logged-out user is sent to login and no permission is requested, so the button
            // must be tapped again after login to go on.
            if (!AppPreferences.instance.isLogin) {
                mainViewModel.onTabSelected(1)
                requireActivity().startLoginActivity(false)
                return@setOnClickListener
            }

            // If the user denies camera permission, nothing happens and the page stays open.
            requireActivity().requestPermissions(arrayOf(Manifest.permission.CAMERA)) { granted ->
                if (!granted) return@requestPermissions

                try {
                    // All four navigation arguments are passed on as received, so the scan screen
                    // gets the same scanType, target and optional share or product data.
                    val navDirection = GlobalDirections.openScanCode(args.scanType, args.popUpToId, args.shareInfo, args.productInfo)
                    findNavController().navigate(navDirection, navOptions {
                        // With inclusive false, everything above popUpToId, including this page,
                        // is removed from the back stack, while the popUpToId destination itself
                        // stays.
                        popUpTo(args.popUpToId) { inclusive = false }
                    })
                } catch (e: Exception) {
                    Firebase.crashlytics.recordException(e)
                }
            }
        }

        binding.btnRight.setOnClickListener { view ->
            if (Debounce.canPerform(view)) {
                // The URL is read when the button is tapped, so it is null if no article has
                // arrived yet.
                openBrowser(viewModel.articleInfo.value?.buttonUrl)
            }
        }

        binding.introduceImageIv.setAspectRatio(requireContext().screenWidth(), 552/1000f)
    }

    override fun handleArgs() {}

    override fun setResult(bundle: Bundle) {}

    private fun setupWebView() {
        with(binding.webView.settings) {
            cacheMode = WebSettings.LOAD_NO_CACHE
            javaScriptCanOpenWindowsAutomatically = true
            allowFileAccessFromFileURLs = true
            allowFileAccess = true
            javaScriptEnabled = true
            useWideViewPort = true
            loadWithOverviewMode = true
            setSupportZoom(true)
            builtInZoomControls = false
            displayZoomControls = false
            loadsImagesAutomatically = true
            defaultTextEncodingName = "UTF-8"
            saveFormData = false
            domStorageEnabled = true
        }

        // The WebView is made transparent so that the page layout behind it shows through,
        // including before any article is loaded.
        binding.webView.setBackgroundColor(Color.TRANSPARENT)
        binding.webView.background.alpha = 0
        binding.webView.scrollBarStyle = WebView.SCROLLBARS_INSIDE_OVERLAY
    }
}
