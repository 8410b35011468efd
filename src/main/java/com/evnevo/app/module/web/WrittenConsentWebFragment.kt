/*
 * Shows an article's HTML in a WebView under a back-arrow app bar. setupPage binds the view model,
 * copies the navigation argument into viewModel.articleInfo and then observes it, so every
 * emission reloads the WebView. Back is always allowed, and the result and argument hooks do
 * nothing.
 */
package com.evnevo.app.module.web

import android.graphics.Color
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.BririTec.SimpleMart.R
import com.evnevo.android.booster.commons.base.viewmodel.CommonPageViewModel
import com.evnevo.android.booster.commons.model.databinding.AppBarData
import com.evnevo.app.base.AppBaseFragment
import com.evnevo.app.module.web.viewmodel.WrittenConsentWebViewModel
import com.briritec.simplemart.databinding.FragmentWrittenConsentWebBinding
import java.net.URLEncoder

class WrittenConsentWebFragment: AppBaseFragment<FragmentWrittenConsentWebBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_written_consent_web

    override fun getPageViewModel(): CommonPageViewModel? {
        return null
    }

    private val args: WrittenConsentWebFragmentArgs by navArgs()

    private val viewModel: WrittenConsentWebViewModel by viewModels()

    override fun getAppBarData(): AppBarData? {
        return AppBarData(imgLeft = R.drawable.ic_back, title = "會員載具歸戶手機條碼", showImgLeft = true)
    }

    override fun setupPage() {
        super.setupPage()
        binding?.also {
            it.vm = viewModel
            it.lifecycleOwner = viewLifecycleOwner

            // Set before observe so that the observer receives the initial article once the view
            // lifecycle is active.
            viewModel.articleInfo.value = args.info

            // loadData expects percent-encoded data, but URLEncoder turns spaces into "+".
            // Replacing them gives, for example, "a b" → "a+b" → "a%20b".
            viewModel.articleInfo.observe(viewLifecycleOwner) { info ->
                it.webView.loadData(URLEncoder.encode(info.content, "utf-8").replace("+", "%20"), "text/html", "utf-8")
                it.webView.setBackgroundColor(Color.TRANSPARENT)
                // Sets alpha to 1 on the 0–255 scale, which leaves the background almost fully
                // transparent.
                it.webView.background.alpha = 1
            }
        }
    }

    override fun shouldAllowBack(): Boolean {
        return true
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPageResult(result: Bundle?) {
    }

    override fun setResult(bundle: Bundle) {

    }

    override fun handleArgs() {}

    companion object
}
