/*
 * Shows the refund-request records for one order as a vertical list and opens the order detail
 * page when a row is tapped. setupPage builds the adapter and RecyclerView, then asks the view
 * model to load records for the orderId taken from the navigation arguments. observeData hands
 * each list emitted by refundRecords to that same adapter. Because the adapter is lateinit and
 * only assigned in setupRecyclerView, a list delivered before setupPage has run would throw
 * UninitializedPropertyAccessException.
 */
package com.evnevo.app.module.order

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.dialog.showEmptyView
import com.BririTec.SimpleMart.R
import com.evnevo.android.booster.commons.base.viewmodel.CommonPageViewModel
import com.evnevo.android.booster.commons.ktx.observe
import com.evnevo.android.booster.commons.model.databinding.AppBarData
import com.evnevo.app.base.AppBaseFragment
import com.evnevo.app.module.order.adapter.OrderListAdapter
import com.evnevo.app.module.order.viewmodel.OrderRefundRecordViewModel
import com.briritec.simplemart.databinding.FragmentOrderRefundRecordBinding

class OrderRefundRecordFragment : AppBaseFragment<FragmentOrderRefundRecordBinding>() {

    private val navArgs by navArgs<OrderRefundRecordFragmentArgs>()

    override fun getAppBarData() = AppBarData(
        R.drawable.ic_back,
        "退貨申請紀錄"
    )

    override fun getLayoutId() = R.layout.fragment_order_refund_record
    private val viewModel by viewModels<OrderRefundRecordViewModel>()
    override fun getPageViewModel(): CommonPageViewModel = viewModel
    override fun handleArgs() = Unit
    override fun setupPage() {
        super.setupPage()
        setupRecyclerView()
        // Called after setupRecyclerView so the adapter already exists when loaded records come
        // back through the observer.
        viewModel.loadRefundRecords(navArgs.orderId)
    }

    override fun onPageResult(bundle: Bundle?) = Unit
    override fun setResult(bundle: Bundle) {
    }

    override fun observeData() {
        super.observeData()
        // Each emission is passed whole to the adapter's setList.
        observe(viewModel.refundRecords) { list ->
            adapter.setList(list)
        }
    }


    /**
     * Assigned only in setupRecyclerView; shared by the click listener, the RecyclerView and the
     * refundRecords observer.
     */
    private lateinit var adapter: OrderListAdapter

    private fun setupRecyclerView() {
        adapter = OrderListAdapter()

        adapter.setOnItemClickListener { _, _, position ->
            val orderInfo = adapter.getItem(position)
            // The tapped record itself becomes the argument of the detail destination.
            findNavController().navigate(OrderDetailFragmentDirections.toOrderDetail(orderInfo))
        }

        binding.recyclerView.apply {
            // Uses the fragment's context, not the RecyclerView's
            layoutManager = LinearLayoutManager(this@OrderRefundRecordFragment.context, LinearLayoutManager.VERTICAL, false)
            // The qualifier is required because inside apply a bare adapter would resolve to the
            // RecyclerView's own adapter property.
            adapter = this@OrderRefundRecordFragment.adapter
        }
        // Registers the empty-state message and image on the adapter once, right after it is
        // attached.
        adapter.showEmptyView(
            requireContext(),
            "尚未有任何退貨紀錄",
            R.drawable.ic_cart_empty
        )
    }

    companion object
}
