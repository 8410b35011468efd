/*
 * Shows one discount banner in detail: setupPage configures the WebView, wires the like and play
 * buttons, and asks the view model to load the banner for the navigation id unless one is already
 * held. The view model's bannerInfoLiveData1 is the shared state. observeData renders each value
 * into the data binding and the WebView, the like callback writes the new flag back into that
 * value and reposts it, and the play button reads its videoUrl.
 */
package com.evnevo.app.module.discount

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.BririTec.SimpleMart.R
import com.evnevo.android.booster.commons.base.viewmodel.CommonPageViewModel
import com.evnevo.android.booster.commons.ktx.observe
import com.evnevo.android.booster.commons.model.databinding.AppBarData
import com.evnevo.android.booster.commons.utils.Debounce
import com.evnevo.app.base.AppBaseFragment
import com.evnevo.app.data.BannerInfo
import com.evnevo.app.module.discount.viewmodel.DiscountViewModel
import com.briritec.simplemart.databinding.FragmentDiscountDetailBinding
import app.dialog.openYoutubePlayer
import app.dialog.setAspectRatio
class DiscountDetailFragment : AppBaseFragment<FragmentDiscountDetailBinding>() {
    /**
     * Scoped to this fragment by viewModels, so the loaded banner survives recreation of the view;
     * the null check before loading relies on this.
     */
    private val viewModel by viewModels<DiscountViewModel>()
    private val args by navArgs<DiscountDetailFragmentArgs>()

    override fun getLayoutId() = R.layout.fragment_discount_detail

    override fun getAppBarData() = AppBarData(R.drawable.ic_back)

    override fun getPageViewModel(): CommonPageViewModel = viewModel

    override fun handleArgs() {}

    override fun onPageResult(bundle: Bundle?) {}

    override fun setResult(bundle: Bundle) {}

    override fun observeData() {
        // Every emission reloads the WebView, including the repost after a like toggle.
        observe(viewModel.bannerInfoLiveData1) {
            showArticle(it)
        }
    }

    @SuppressLint("SetTextI18n", "SetJavaScriptEnabled")
    private fun setupWebView() {
        binding.webView.settings.apply {
            // The article is never served from the WebView cache.
            cacheMode = WebSettings.LOAD_NO_CACHE
            javaScriptCanOpenWindowsAutomatically = true
            allowFileAccessFromFileURLs = false
            allowFileAccess = false
            javaScriptEnabled = true
            domStorageEnabled = true

            useWideViewPort = true
            loadWithOverviewMode = true
            setSupportZoom(true)
            builtInZoomControls = false
            displayZoomControls = false

            loadsImagesAutomatically = true
            defaultTextEncodingName = "utf-8"
            setSaveFormData(false)
        }

        // Both calls make the WebView see-through, so the layout behind it shows instead of a
        // white page.
        binding.webView.setBackgroundColor(Color.TRANSPARENT)
        binding.webView.background.alpha = 0
        binding.webView.scrollBarStyle = WebView.SCROLLBARS_INSIDE_OVERLAY
    }

    override fun setupPage() {
        super.setupPage()

        setupWebView()

        binding.postImage.setAspectRatio(ratio = 0.42533332f)

        binding.likeIcon.setOnClickListener { view ->
            if (Debounce.canPerform(view)) {
                // The callback gets the new like state, mutates the current BannerInfo in place
                // and posts it again so the observer re-renders; postValue delivers it
                // asynchronously.
                viewModel.onFavoriteChanged(args.id.toString()) {
                    viewModel.bannerInfoLiveData1.value?.let { data ->
                        data.isLike = it
                        viewModel.bannerInfoLiveData1.postValue(data)
                    }
                }
            }
        }

        // 开启视频播放
        binding.playIcon.setOnClickListener { view ->
            if (Debounce.canPerform(view)) {
                // Null until loading finishes, in which case a null videoUrl is passed on.
                val bannerInfo = viewModel.bannerInfoLiveData1.value
                requireContext().openYoutubePlayer(bannerInfo?.videoUrl)
            }
        }

        // Load the banner only when it has not been loaded yet
        if (viewModel.bannerInfoLiveData1.value == null) {
            viewModel.loadBannerInfo(args.id.toString())
        }
    }

    private fun showArticle(data: BannerInfo?) {
        binding.bannerInfo = data

        // {%s} is swapped by plain text replacement, not by format; pre-wrap keeps the article's
        // line breaks and images are stretched to full width.
        val template = "<!DOCTYPE html><html><head><meta charset='UTF-8'><meta name='viewport' content='width=device-width, initial-scale=1.0, maximum-scale=1.0'><style type='text/css'>body{margin:0;padding:0;font-size:18px;white-space:pre-wrap;}img{width:100% !important;}</style></head><body>{%s}</body></html>"
        // A null banner or article yields an empty body.
        val body = template.replace("{%s}", data?.article ?: "")
        binding.webView.loadDataWithBaseURL(null, body, "text/html", "utf-8", null)
    }
}
