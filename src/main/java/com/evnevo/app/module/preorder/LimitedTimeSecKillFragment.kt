/*
 * Shows a vertical, paged list of limited-time SecKill products for the preorder cart and wires
 * the header controls above it. setupPage builds the read-count header, pull-to-refresh and the
 * adapter, while observeData feeds view model state back into the UI. Sorting, refresh and
 * load-more all go through viewModel.loadPage, and a tapped row opens product detail with that
 * row's id and activityId.
 */
package com.evnevo.app.module.preorder

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.BririTec.SimpleMart.R
import com.evnevo.android.booster.commons.base.viewmodel.CommonPageViewModel
import com.evnevo.android.booster.commons.ktx.observe
import com.evnevo.android.booster.commons.model.databinding.AppBarData
import com.evnevo.app.base.AppBaseFragment
import com.evnevo.app.base.ReadCountViewModel
import com.evnevo.app.data.CartType
import com.evnevo.app.data.ProductInfo
import app.globalnav.GlobalDirections
import com.evnevo.app.module.preorder.adapter.LimitedTimeSecKillAdapter
import com.evnevo.app.module.preorder.viewmodel.LimitedTimeSecKillViewModel
import com.briritec.simplemart.databinding.FragmentLimitedTimeSeckillLayoutBinding
import config.ReadCountConfig
import app.dialog.DialogHelper
import app.dialog.setupLoadMore
class LimitedTimeSecKillFragment : AppBaseFragment<FragmentLimitedTimeSeckillLayoutBinding>() {
    override fun getLayoutId() = R.layout.fragment_limited_time_seckill_layout

    /**
     * Scoped to this fragment, so the observers, the header listener and the adapter callbacks
     * below all work on the same view model state.
     */
    private val viewModel by viewModels<LimitedTimeSecKillViewModel>()
    /**
     * Assigned in setupAdapter; because it is lateinit, reading it before setupPage has run
     * throws.
     */
    private lateinit var adapter: LimitedTimeSecKillAdapter

    /**
     * Read lazily so resources are only touched once the sort dialog first opens; the dialog's
     * chosen index picks the sort key, so the order of this array matters.
     */
    private val filterOptions by lazy {
        resources.getStringArray(R.array.preorder_filter)
    }

    override fun getAppBarData(): AppBarData = AppBarData(R.drawable.ic_back, "限時秒殺")

    override fun getPageViewModel(): CommonPageViewModel = viewModel

    override fun getWhenRequestData() = 3

    override fun handleArgs() {
    }

    override fun observeData() {
        super.observeData()
        // Ends the pull-to-refresh animation once the view model reports that a load has finished.
        observe(viewModel.loadComplete) {
            binding.refreshLayout.finishRefresh()
        }

        observe(viewModel.showLoading) {
            if (it) {
                hideLoadingAll()
            }
        }

        // Stamps every item of the new page with the selected position, or 1 when none is set; a
        // null page or null data list is skipped.
        observe(viewModel.pageData) {
            it?.data?.forEach { item ->
                item.type = viewModel.selectedPosition.value ?: 1
            }
        }
    }

    override fun onPageResult(bundle: Bundle?) {
    }

    override fun setResult(bundle: Bundle) {
    }

    override fun setupPage() {
        super.setupPage()
        binding.setViewModel(viewModel)

        readCountViewModel().setupReadCount(
            binding.layoutReadCountOne,
            isShowFilter = true,
            isShowSearch = false,
            isShowBlackIcon = true,
            listener = object : ReadCountViewModel.ReadCountListener(ReadCountConfig.getOptions()) {
                override fun onFilterClick() {
                    // The filter action opens the preorder group cart rather than a filter screen.
                    findNavController().navigate(GlobalDirections.openPreorderGroupCart(CartType.PREORDER))
                }

                override fun onBlackIconClick() {
                    DialogHelper.showStringListDialog(requireContext(), filterOptions, { i, _ ->
                        // The first option sorts by ascending price, any other by descending price
                        if (i == 0) {
                            viewModel.keyword.value = "price"
                        } else {
                            viewModel.keyword.value = "price_desc"
                        }
                        // Restarts at page 1 so the newly chosen sort applies from the first page.
                        viewModel.loadPage(1)
                    }, {})
                }
            }
        )

        // Pull-to-refresh reloads from page 1, and the loadComplete observer then stops the
        // animation.
        binding.refreshLayout.setOnRefreshListener {
            viewModel.loadPage(1)
        }

        setupAdapter()
    }

    private fun setupAdapter() {
        adapter = LimitedTimeSecKillAdapter(requireActivity())
        // Load-more follows pageData and calls loadPage with no argument, unlike refresh and
        // sorting, which both pass 1.
        adapter.setupLoadMore(this, viewModel.pageData) { viewModel.loadPage() }
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            // Opens product detail in the preorder cart, passing the row's activityId alongside
            // the product id.
            findNavController().navigate(
                ProductDetailDirections.actionToProductDetail(
                    CartType.PREORDER,
                    ProductInfo(item.id.toString()),
                    item.activityId
                )
            )
        }

        // A vertical, non-reversed list.
        binding.recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.recyclerView.adapter = adapter
    }
}
