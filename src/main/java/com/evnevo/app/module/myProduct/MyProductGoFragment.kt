/*
 * Hosts a WebView that is configured first and then loads an address fetched from the backend's
 * getPreorderIconUrl call. The page has no view model and no app bar. The fetched address goes
 * straight from the observer's onSuccess into the WebView.
 */
package com.evnevo.app.module.myProduct

import android.annotation.SuppressLint
import android.os.Bundle
import android.webkit.WebViewClient
import com.BririTec.SimpleMart.R
import com.evnevo.android.booster.commons.base.viewmodel.CommonPageViewModel
import com.evnevo.android.booster.commons.ktx.subscribeWithDefaultSchedulerTransformer
import com.evnevo.android.booster.commons.model.databinding.AppBarData
import com.evnevo.app.base.ApiServiceModel
import com.evnevo.app.base.NetworkErrorObserver
import com.evnevo.app.data.PreorderIconUrlInfo
import com.evnevo.app.base.AppBaseFragment
import com.briritec.simplemart.databinding.FragmentMyProductGoBinding

/**
 * The web-shop ("Go") page of my products: the web mart, whose address the backend gives
 * (Api.getPreorderIconUrl), opened inside the pager.
 */
class MyProductGoFragment : AppBaseFragment<FragmentMyProductGoBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_my_product_go

    override fun getPageViewModel(): CommonPageViewModel? = null

    override fun getAppBarData(): AppBarData? = null

    override fun handleArgs() {
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun setupPage() {
        // JavaScript and DOM storage are enabled before any URL is loaded, so the fetched page
        // runs with both.
        binding.wv.settings.javaScriptEnabled = true
        binding.wv.settings.domStorageEnabled = true
        // A plain WebViewClient makes link navigation load inside this WebView instead of being
        // handed to another app.
        binding.wv.webViewClient = WebViewClient()
        subscribeWithDefaultSchedulerTransformer(
            ApiServiceModel.getApi().getPreorderIconUrl(),
            object : NetworkErrorObserver<PreorderIconUrlInfo>(false) {
                override fun onSuccess(data: PreorderIconUrlInfo?) {
                    // A null response, a null url or a blank url loads nothing, and the WebView
                    // stays empty.
                    data?.url?.takeIf { it.isNotBlank() }?.let { binding.wv.loadUrl(it) }
                }
            })
    }

    override fun onPageResult(result: Bundle?) {
    }

    override fun setResult(result: Bundle) {
    }
}
