/*
 * Hosts a ViewPager whose pages come from ShareAdapter, with swiping turned off so the visible
 * page follows only the view model's selectedPosition. On setup it reads the initPage navigation
 * argument once and maps it to a page index. observeData turns each later change of that position
 * into an instant page jump. A debounced button navigates to home.
 */
package com.evnevo.app.module.share

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.BririTec.SimpleMart.R
import com.evnevo.android.booster.commons.base.viewmodel.CommonPageViewModel
import com.evnevo.android.booster.commons.ktx.observe
import com.evnevo.android.booster.commons.model.databinding.AppBarData
import com.evnevo.android.booster.commons.utils.Debounce
import com.evnevo.app.base.AppBaseFragment
import com.evnevo.app.module.share.adapter.ShareAdapter
import com.evnevo.app.module.share.viewmodel.ShareViewModel
import com.briritec.simplemart.databinding.FragmentShareBinding

class ShareFragment: AppBaseFragment<FragmentShareBinding>() {

    private val navArgs by navArgs<ShareFragmentArgs>()
    private val shareViewModel by viewModels<ShareViewModel>()
    /**
     * True until the first setupPage call; cleared there so later view recreations give the
     * adapter null args and keep the current selectedPosition instead of applying initPage again.
     */
    private var argsPending = true

    private lateinit var adapter: ShareAdapter

    override fun getLayoutId(): Int = R.layout.fragment_share

    override fun getPageViewModel(): CommonPageViewModel = shareViewModel

    override fun getAppBarData(): AppBarData = AppBarData(
            R.drawable.ic_back,
            "分享我的商品"
        )

    override fun handleArgs() {

    }

    override fun setResult(bundle: Bundle) {

    }

    override fun setupPage() {
        super.setupPage()

        binding.viewModel = shareViewModel

        // Safe-Args passed only in the first time
        val args = if (argsPending) navArgs else null
        argsPending = false

        adapter = ShareAdapter(this, args)
        binding.viewPager.adapter = adapter
        // With swiping disabled, the page changes only through selectedPosition, which observeData
        // watches.
        binding.viewPager.isUserInputEnabled = false

        // For example, initPage "Transfer" selects page 0, while null args or any other string
        // leave selectedPosition as it was.
        when (args?.initPage) {
            "Transfer" -> shareViewModel.selectedPosition.value = 0
            "ShareAccount" -> shareViewModel.selectedPosition.value = 1
            "ShareProduct" -> shareViewModel.selectedPosition.value = 1
        }

        binding.btnRedeemIcn.setOnClickListener { view ->
            // Ignore rapid repeated taps
            if (!Debounce.canPerform(view)) return@setOnClickListener
            findNavController().navigate(ShareFragmentDirections.toHome())
        }
    }

    override fun onPageResult(bundle: Bundle?) {

    }

    override fun observeData() {
        super.observeData()
        observe(shareViewModel.selectedPosition) { scrollToPage(it!!) }
    }

    private fun scrollToPage(position: Int) {
        // Passing false jumps straight to the page without a scroll animation.
        binding.viewPager.setCurrentItem(position, false)
    }
}
