/*
 * Shows a screen whose view pager page is chosen by the view model rather than by swiping.
 * setupPage binds the view model, attaches the page adapter and wires two buttons that navigate
 * elsewhere. observeData then follows the view model's tabIndex to switch pages.
 */
package com.evnevo.app.module.myProduct

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.BririTec.SimpleMart.R
import com.evnevo.android.booster.commons.base.viewmodel.CommonPageViewModel
import com.evnevo.android.booster.commons.ktx.observe
import com.evnevo.android.booster.commons.model.databinding.AppBarData
import com.evnevo.android.booster.commons.utils.Debounce
import com.evnevo.app.base.AppBaseFragment
import com.evnevo.app.module.myProduct.adapter.MyProductPageAdapter
import com.evnevo.app.module.myProduct.viewmodel.MyProductViewModel
import com.briritec.simplemart.databinding.FragmentMyProductBinding
import myproduct.MyProductAction

class MyProductFragment : AppBaseFragment<FragmentMyProductBinding>() {
    val viewModel by viewModels<MyProductViewModel>()

    /**
     * Assigned only in setupPage, so reading it before that throws.
     */
    lateinit var pageAdapter: MyProductPageAdapter

    override fun handleArgs() {}

    override fun getLayoutId(): Int {
        return R.layout.fragment_my_product
    }

    override fun getAppBarData(): AppBarData {
        return AppBarData(R.drawable.ic_back, "\u6211\u7684\u5546\u54c1")
    }

    override fun setupPage() {
        super.setupPage()

        binding.viewModel = viewModel
        pageAdapter = MyProductPageAdapter(this)
        binding.viewPager.adapter = pageAdapter
        // With swiping off, pages change only through tabIndex and selectPage.
        binding.viewPager.isUserInputEnabled = false

        binding.btnShare.setOnClickListener {
            // A tap is ignored whenever Debounce.canPerform returns false for this button.
            if (!Debounce.canPerform(it)) return@setOnClickListener
            // Passes null as the destination's argument.
            val action = MyProductFragmentDirections.toInitPage(null)
            findNavController().navigate(action)
        }

        binding.btnRecord.setOnClickListener {
            if (!Debounce.canPerform(it)) return@setOnClickListener
            // Passes the index of MyProductAction.Redeem to the select-type destination.
            val action = MyProductFragmentDirections.toSelectType(
                MyProductAction.Redeem.index
            )
            findNavController().navigate(action)
        }
    }

    override fun getPageViewModel(): CommonPageViewModel = viewModel

    override fun onPageResult(result: Bundle?) {}


    override fun observeData() {
        super.observeData()

        // Each tabIndex value moves the pager to that page.
        observe(viewModel.tabIndex) { selectPage(it) }
    }

    private fun selectPage(index: Int) {
        // Passing false jumps to the page without a scroll animation.
        binding.viewPager.setCurrentItem(index, false)
    }

    override fun setResult(bundle: Bundle) {}
}
