/*
 * Shows a horizontal row of order-status tabs above a vertical, paged order list, both driven by
 * GroupOpenOrderListViewModel. A tap on a tab only posts the status to listViewModel.status. The
 * status observer then highlights that tab and reloads page 1, so every status change, including
 * the first one, goes through onOrderTypeChanged. That method reads the lateinit orderTypeAdapter,
 * so it relies on setupPage having created the adapters before any status arrives. Tapping an
 * order opens its detail screen with the order's id.
 */
package com.evnevo.app.module.purchase

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.BririTec.SimpleMart.R
import com.evnevo.android.booster.commons.base.viewmodel.CommonPageViewModel
import com.evnevo.android.booster.commons.ktx.observe
import com.evnevo.android.booster.commons.model.databinding.AppBarData
import com.evnevo.app.base.AppBaseFragment
import com.evnevo.app.data.OrderStatusType
import com.evnevo.app.module.order.adapter.OrderListAdapter
import com.evnevo.app.module.order.adapter.OrderTypeAdapter
import com.evnevo.app.module.purchase.viewmodel.GroupOpenOrderListViewModel
import com.briritec.simplemart.databinding.FragmentGroupOpenOrderListBinding
import app.dialog.setupLoadMore
import app.dialog.showEmptyView
class GroupOpenOrderListFragment : AppBaseFragment<FragmentGroupOpenOrderListBinding>() {
    val navArgs: GroupOpenOrderListFragmentArgs by navArgs()

    val listViewModel: GroupOpenOrderListViewModel by viewModels()

    lateinit var orderTypeAdapter: OrderTypeAdapter
    lateinit var adapter: OrderListAdapter

    override fun getLayoutId(): Int = R.layout.fragment_group_open_order_list

    override fun getAppBarData(): AppBarData {
        return AppBarData(R.drawable.ic_back, "我的開團")
    }

    override fun getPageViewModel(): CommonPageViewModel = listViewModel

    override fun handleArgs() {

    }

    override fun observeData() {
        super.observeData()

        // Any emission of loading ends the pull-to-refresh animation, whatever the value.
        observe(listViewModel.loading) {
            binding.refreshLayout.finishRefresh()
        }
        observe(listViewModel.status, ::onOrderTypeChanged)
    }

    private fun onOrderTypeChanged(orderType: OrderStatusType?) {
        orderType?.let {
            orderTypeAdapter.selectType(it)
            orderTypeAdapter.notifyDataSetChanged()
            // Each status change restarts the list from page 1, so orders from the previous status
            // do not stay in the list.
            listViewModel.loadOrders(1)
        }
    }

    override fun onPageResult(result: Bundle?) {

    }

    override fun setResult(bundle: Bundle) {

    }

    override fun setupPage() {
        super.setupPage()

        with(binding) {
            setViewModel(listViewModel)
        }

        setupOrderTypeTabs()
        setupOrderListAdapter()

        // Start with the order type passed in the navigation arguments
        listViewModel.status.run {
            // The initial status is only seeded when none is set yet. A recreated view therefore
            // keeps the tab the user picked, because the view model outlives the view. postValue
            // delivers it later on the main thread, after the adapters exist.
            if (value == null)
                postValue(navArgs.orderStatusType)
        }
    }

    private fun setupOrderListAdapter() {
        adapter = OrderListAdapter()

        // Load-more calls loadOrders with no page and leaves the choice of the next page to the
        // view model, which also owns orderPage.
        adapter.setupLoadMore(this, listViewModel.orderPage,
            listener = {
                listViewModel.loadOrders()
            })

        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            // The clicked position is mapped back to its order, and only that order's id is passed
            // on.
            findNavController().navigate(PurchaseDirections.toOrderDetail(item.id))
        }

        binding.rvOrderList.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.rvOrderList.adapter = adapter

        // This view appears whenever the adapter holds no orders, for example when a status has no
        // results.
        adapter.showEmptyView(
            requireContext(),
            "尚未有任何訂單",
            R.drawable.ic_cart_empty
        )

        binding.refreshLayout.setOnRefreshListener {
            // Pull-to-refresh reloads page 1, like a tab change, but with the extra false
            // argument.
            listViewModel.loadOrders(1, false)

        }
    }

    private fun setupOrderTypeTabs() {

        orderTypeAdapter = OrderTypeAdapter()

        orderTypeAdapter.setOnItemClickListener { _, _, position ->
            val orderType = orderTypeAdapter.getItem(position)

            // Selecting a tab does not touch the adapter directly. The highlight and the reload
            // both happen in onOrderTypeChanged when the status is observed.
            listViewModel.status.postValue(orderType)
        }

        binding.rvOrderType.layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.rvOrderType.adapter = orderTypeAdapter

        // Every OrderStatusType value becomes a tab, in declaration order.
        orderTypeAdapter.setList(OrderStatusType.values().asList())

    }

    companion object
}
