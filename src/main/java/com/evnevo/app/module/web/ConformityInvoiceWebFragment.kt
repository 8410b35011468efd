/*
 * Shows the HTML string from the content nav argument in a WebView with JavaScript on. The layout
 * has its own status-bar view and close button in place of the shared app bar. A close tap pops
 * this page off the navigation back stack.
 */
package com.evnevo.app.module.web

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.BririTec.SimpleMart.R
import com.evnevo.android.booster.commons.base.viewmodel.CommonPageViewModel
import com.evnevo.android.booster.commons.model.databinding.AppBarData
import com.evnevo.app.base.AppBaseFragment
import com.briritec.simplemart.databinding.FragmentConformityInvoiceWebBinding

/**
 * The member-carrier page the server hands back as HTML (WrittenConsentWebViewModel.openMemberPage).
 */
class ConformityInvoiceWebFragment : AppBaseFragment<FragmentConformityInvoiceWebBinding>() {

    private val args: ConformityInvoiceWebFragmentArgs by navArgs()

    override fun getLayoutId() = R.layout.fragment_conformity_invoice_web

    override fun getPageViewModel(): CommonPageViewModel? = null

    override fun getAppBarData(): AppBarData? = null

    override fun getStatusBarId() = R.id.viewStatusBar

    override fun handleArgs() {}

    override fun onPageResult(result: Bundle?) {}

    override fun setResult(result: Bundle) {}

    override fun setupPage() {
        super.setupPage()
        binding.wv.settings.javaScriptEnabled = true
        // The null base URL gives the page no origin, so relative links have nothing to resolve
        // against.
        binding.wv.loadDataWithBaseURL(null, args.content, "text/html", "utf-8", null)
        binding.btnClose.setOnClickListener { findNavController().popBackStack() }
    }
}
