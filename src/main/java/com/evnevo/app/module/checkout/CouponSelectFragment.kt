/*
 * Copies the coupon list from the arguments, marks the preselected coupon by id and lets the user
 * pick one usable coupon or drop the current one. The choice lives in `selected`. It is set first
 * from the arguments, changed on each tap and written into the result bundle by setResult. Each
 * pick or drop leaves the page at once, so there is no separate confirm step.
 */
package com.evnevo.app.module.checkout

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.BririTec.SimpleMart.R
import com.evnevo.android.booster.commons.base.viewmodel.CommonPageViewModel
import com.evnevo.android.booster.commons.model.databinding.AppBarData
import com.evnevo.android.booster.commons.utils.Debounce
import com.evnevo.app.base.AppBaseFragment
import com.evnevo.app.data.BTCoupon
import com.evnevo.app.module.checkout.adapter.CheckoutCouponAdapter
import com.briritec.simplemart.databinding.FragmentCouponSelectBinding

/**
 * Lists the checkout's coupons with the chosen one marked. A tap on a usable coupon picks it (a
 * tap on the picked one drops it) and returns it to checkout under BUNDLE_KEY_COUPON_SELECT; the
 * look button opens the coupon's detail.
 */
class CouponSelectFragment : AppBaseFragment<FragmentCouponSelectBinding>() {
    private val args by navArgs<CouponSelectFragmentArgs>()
    private val adapter = CheckoutCouponAdapter()
    /**
     * Null means no coupon; this is also what is returned after the picked coupon is dropped.
     */
    private var selected: BTCoupon? = null

    override fun getLayoutId(): Int = R.layout.fragment_coupon_select

    override fun getPageViewModel(): CommonPageViewModel? = null

    override fun getAppBarData(): AppBarData = AppBarData(R.drawable.ic_back, "優惠券")

    override fun handleArgs() {
        // This runs before setupPage, which uses it to mark the initial row.
        selected = args.couponInfo
    }

    override fun setupPage() {
        super.setupPage()
        // A missing list shows an empty page.
        val coupons = args.couponList?.toMutableList() ?: mutableListOf()
        // Matched by id, so the argument's coupon counts as picked even when it is a different
        // object from the list's entry.
        coupons.forEach { it.isSelect = it.id == selected?.id }
        adapter.addChildClickViewIds(R.id.btnLook)
        adapter.setOnItemChildClickListener { _, view, position ->
            if (!Debounce.canPerform(view)) return@setOnItemChildClickListener
            // The detail button works for every coupon, usable or not.
            val item = adapter.getItem(position)
            findNavController().navigate(
                CouponSelectFragmentDirections.actionToMyCouponDetail(item.id, item.couponIsOnline))
        }
        adapter.setOnItemClickListener { _, view, position ->
            if (!Debounce.canPerform(view)) return@setOnItemClickListener
            val item = adapter.getItem(position)
            // Taps on coupons that cannot be used change nothing and keep the page open.
            if (!item.isCouponCanUse()) return@setOnItemClickListener
            // A tap on the picked coupon clears the choice; a tap on any other usable coupon
            // replaces it. For example, with B picked, a tap on B gives null and a tap on C gives
            // C.
            selected = if (item.isSelect) null else item
            // From here on the match is by identity, because `selected` now comes from this list.
            adapter.data.forEach { it.isSelect = it === selected }
            adapter.notifyDataSetChanged()
            // The page closes through the back-press path straight after the change.
            onInterceptBackPressInternal()
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        adapter.setList(coupons)
    }

    override fun setResult(bundle: Bundle) {
        // The value may be null, meaning no coupon; the checkout must read the same key.
        bundle.putParcelable("BUNDLE_KEY_COUPON_SELECT", selected)
    }

    override fun onPageResult(bundle: Bundle?) {}
}
