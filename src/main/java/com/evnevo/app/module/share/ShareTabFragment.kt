/*
 * Hosts a ViewPager of share pages whose visible page follows SharePageViewModel's
 * selectedPosition. Navigation arguments seed that position once, swiping is turned off, and an
 * observer moves the pager when the position changes.
 */
package com.evnevo.app.module.share

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.BririTec.SimpleMart.R
import com.evnevo.android.booster.commons.base.viewmodel.CommonPageViewModel
import com.evnevo.android.booster.commons.ktx.observe
import com.evnevo.android.booster.commons.model.databinding.AppBarData
import com.evnevo.app.base.AppBaseFragment
import com.evnevo.app.module.share.adapter.ShareTabAdapter
import com.evnevo.app.module.share.viewmodel.SharePageViewModel
import com.briritec.simplemart.databinding.FragmentShareTabBinding

class ShareTabFragment: AppBaseFragment<FragmentShareTabBinding>() {

    private val vm:SharePageViewModel by viewModels()

    override fun getLayoutId(): Int = R.layout.fragment_share_tab

    override fun getAppBarData(): AppBarData? = null

    override fun getPageViewModel(): CommonPageViewModel =vm

    lateinit var pageAdapter: ShareTabAdapter

    override fun setupPage() {
        super.setupPage()

        binding.vm =vm

        // Pick the initial tab from the navigation arguments, then consume them
        arguments?.let {
            val args =  ShareFragmentArgs.fromBundle(it)

            // Any other initPage value leaves selectedPosition as it already was.
            if(args.initPage == "ShareProduct")
                vm.selectedPosition.value= 0

            else if(args.initPage == "ShareAccount")
                vm.selectedPosition.value= 1


            // With arguments cleared, a later setupPage call skips this block and keeps the
            // position held by the ViewModel.
            arguments = null
        }

        pageAdapter = ShareTabAdapter(this)
        binding.viewpager.adapter = pageAdapter
        // Users cannot swipe between pages, so tab changes come through selectedPosition.
        binding.viewpager.isUserInputEnabled = false
    }

    override fun observeData() {
        super.observeData()
        observe(vm.selectedPosition){
            // Jumps straight to the page without smooth scrolling; a null position throws here.
            binding.viewpager.setCurrentItem(it!!, false)
        }
    }

    override fun onPageResult(data: Bundle?) {
    }

    override fun setResult(bundle: Bundle){
    }

    override fun handleArgs() {
    }
}
