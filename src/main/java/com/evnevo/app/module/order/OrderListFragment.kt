/*
 * Keeps the chosen status and order type in the view model's LiveData. Tapping a tab or tag only
 * writes that LiveData; its observer then marks the selection and reloads from page 1. Paging uses
 * the view model's orderPage through setupLoadMore. Row taps are routed by cart type through
 * GlobalDirections.
 */
package com.evnevo.app.module.order

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.dialog.setupLoadMore
import app.dialog.showEmptyView
import app.globalnav.GlobalDirections
import com.BririTec.SimpleMart.R
import com.evnevo.android.booster.commons.base.viewmodel.CommonPageViewModel
import com.evnevo.android.booster.commons.ktx.observe
import com.evnevo.android.booster.commons.model.databinding.AppBarData
import com.evnevo.android.booster.commons.utils.Debounce
import com.evnevo.app.base.AppBaseFragment
import com.evnevo.app.data.OrderStatusType
import com.evnevo.app.data.OrderType
import com.evnevo.app.module.order.adapter.OrderListAdapter
import com.evnevo.app.module.order.adapter.OrderTagAdapter
import com.evnevo.app.module.order.adapter.OrderTypeAdapter
import com.evnevo.app.module.order.viewmodel.OrderListViewModel
import com.briritec.simplemart.databinding.FragmentOrderListBinding

/**
 * My orders: status tabs, order-type tags and the paged, refreshable list of the chosen status and
 * type. A buy-and-take row opens its buy-and-take detail, any other row the order detail.
 */
class OrderListFragment : AppBaseFragment<FragmentOrderListBinding>() {
    private val args by navArgs<OrderListFragmentArgs>()
    private val viewModel by viewModels<OrderListViewModel>()
    private val statusAdapter = OrderTypeAdapter()
    private val tagAdapter = OrderTagAdapter()
    /**
     * Declared lateinit because it is created in setupPage; reading it before then throws.
     */
    private lateinit var adapter: OrderListAdapter

    override fun getLayoutId(): Int = R.layout.fragment_order_list

    override fun getPageViewModel(): CommonPageViewModel = viewModel

    override fun getAppBarData(): AppBarData = AppBarData(R.drawable.ic_back, "我的訂單")

    override fun handleArgs() {
        // Seeds only empty values, so a view model that outlives the view keeps the user's last
        // choice instead of the arguments.
        if (viewModel.orderStatus.value == null) viewModel.orderStatus.value = args.orderStatusType
        // PREORDER is the starting tag when none was chosen.
        if (viewModel.orderType.value == null) viewModel.orderType.value = OrderType.PREORDER
    }

    override fun setupPage() {
        super.setupPage()
        binding.setViewModel(viewModel)

        statusAdapter.setOnItemClickListener { _, view, position ->
            if (!Debounce.canPerform(view)) return@setOnItemClickListener
            // Writing the LiveData is enough here, because the observer in observeData updates the
            // tab and reloads.
            viewModel.orderStatus.value = statusAdapter.getItem(position)
        }
        binding.orderStatusTypeRecyclerView.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.orderStatusTypeRecyclerView.adapter = statusAdapter
        // Every OrderStatusType constant becomes a tab, in declaration order.
        statusAdapter.setList(OrderStatusType.values().asList())

        tagAdapter.setOnItemClickListener { _, view, position ->
            if (!Debounce.canPerform(view)) return@setOnItemClickListener
            viewModel.orderType.value = tagAdapter.getItem(position)
        }
        binding.tagsRecyclerView.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.tagsRecyclerView.adapter = tagAdapter
        // GO orders are not loaded by the view model, so their tag is not offered.
        tagAdapter.setList(OrderType.values().filter { it != OrderType.GO })

        adapter = OrderListAdapter()
        // setupLoadMore receives viewModel.orderPage and calls loadOrders() with its default
        // arguments when more rows are requested.
        adapter.setupLoadMore(this, viewModel.orderPage, listener = { viewModel.loadOrders() })
        adapter.setOnItemClickListener { _, view, position ->
            if (!Debounce.canPerform(view)) return@setOnItemClickListener
            val order = adapter.getItem(position)
            // Buy-and-take orders are opened by id with false as the second argument. Every other
            // order passes its whole OrderInfo.
            if (order.isCartTypeBT()) {
                findNavController().navigate(GlobalDirections.openBtOrderDetail(order.id, false))
            } else {
                findNavController().navigate(GlobalDirections.openOrderDetail(order))
            }
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        adapter.showEmptyView(requireContext(), "尚未有任何訂單", R.drawable.ic_cart_empty)
        binding.smartRefreshLayout.setOnRefreshListener {
            // Pull-to-refresh restarts at page 1 with isShowLoading false, and the loading7
            // observer ends the spinner.
            viewModel.loadOrders(startPage = 1, isShowLoading = false)
        }
    }

    override fun observeData() {
        super.observeData()
        observe(viewModel.orderStatus) { status ->
            statusAdapter.selectType(status)
            // notifyDataSetChanged redraws every tab, so both the old and the new selection
            // update.
            statusAdapter.notifyDataSetChanged()
            // Any status change, including the first value delivered to the observer, resets the
            // list to page 1.
            viewModel.loadOrders(startPage = 1)
        }
        observe(viewModel.orderType) { type ->
            tagAdapter.setSelectedType(type)
            tagAdapter.notifyDataSetChanged()
            viewModel.loadOrders(startPage = 1)
        }
        observe(viewModel.loading7) { done ->
            if (done == true) binding.smartRefreshLayout.finishRefresh()
        }
    }

    override fun setResult(bundle: Bundle) {}

    override fun onPageResult(bundle: Bundle?) {}
}
