/*
 * Lists the user's coupons by tab and opens the detail screen for a tapped coupon. The view model
 * holds the tab index and the coupon list; a tab change triggers loadCoupons, and each new list is
 * pushed into the adapter. On setup, the tab is seeded from the navigation argument only while it
 * is still 0.
 */
package com.evnevo.app.module.personal

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.dialog.showEmptyView

import com.BririTec.SimpleMart.R
import com.evnevo.android.booster.commons.base.viewmodel.CommonPageViewModel
import com.evnevo.android.booster.commons.ktx.observe
import com.evnevo.android.booster.commons.model.databinding.AppBarData
import com.evnevo.app.base.AppBaseFragment
import com.evnevo.app.data.BTCoupon
import com.evnevo.app.module.personal.adapter.CouponAdapter
import com.evnevo.app.module.personal.viewmodel.MyCouponViewModel
import com.briritec.simplemart.databinding.FragmentMyCouponBinding

class MyCouponFragment : AppBaseFragment<FragmentMyCouponBinding>() {

    private val viewModel: MyCouponViewModel by viewModels()
    val args by navArgs<MyCouponFragmentArgs>()
    private val filterOptions: Array<String> by lazy {
        resources.getStringArray(R.array.personal_pointCenter_filter)
    }

    /**
     * Assigned in initAdapter; the coupons observer calls setList on it, so reading it before
     * initAdapter runs throws UninitializedPropertyAccessException.
     */
    private lateinit var adapter: CouponAdapter
    override fun getAppBarData(): AppBarData = AppBarData(
        R.drawable.ic_back, "我的優惠券"
    )

    override fun getLayoutId(): Int = R.layout.fragment_my_coupon

    override fun getPageViewModel(): CommonPageViewModel = viewModel

    override fun handleArgs() {

    }

    override fun observeData() {
        super.observeData()

        observe(viewModel.coupons) {
            adapter.setList(viewModel.coupons.value)
        }

        observe(viewModel.tabIndex) {
            viewModel.loadCoupons()
        }
    }

    override fun onPageResult(bundle: Bundle?) {

    }

    override fun setResult(bundle: Bundle) {

    }

    override fun setupPage() {
        super.setupPage()
        binding.setViewModel(viewModel)
        binding.setLifecycleOwner(viewLifecycleOwner)

        initAdapter()

        val select = viewModel.tabIndex.value
        // Seeding happens only when the stored tab is 0, so a tab already held by the view model
        // survives recreating the view. For example, tabIndex 0 and selectType 2 set tabIndex to
        // 2, which the tabIndex observer then turns into a loadCoupons call.
        if (select == 0) {
            viewModel.tabIndex.value = args.selectType
        }
    }

    private fun initAdapter() {
        adapter = CouponAdapter().apply {
            setOnItemClickListener { _, _, position ->
                val coupon = adapter.getItem(position) as BTCoupon
                // The list always passes false as couponIsOnline; the detail screen reads the
                // online state from its loaded coupon instead.
                val action = MyCouponDirections.toMyCouponDetail(
                    coupon.id, false
                )
                findNavController().navigate(action)
            }
        }

        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(this@MyCouponFragment.context, RecyclerView.VERTICAL, false)
            this.adapter = this@MyCouponFragment.adapter
        }

        adapter.showEmptyView(
            context = requireContext(),
            emptyText = "目前尚無任何優惠券可使用",
            emptyImage = R.drawable.ic_coupon_empty,
        )
    }
}
