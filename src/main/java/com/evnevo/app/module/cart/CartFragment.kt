/*
 * Builds the five cart rows from three view model sources and routes a tapped row by its key.
 * setupPage wires the adapter and draws the rows once. observeData redraws on any change to the
 * cart list, the web-shop cart or the buy-and-take total. onResume asks the view model to refresh,
 * which feeds those observers. Each row's key is a CartType id or the local GO_CART, and openCart
 * switches on that key.
 */
package com.evnevo.app.module.cart

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.globalnav.GlobalDirections
import com.BririTec.SimpleMart.R
import com.evnevo.android.booster.commons.base.viewmodel.CommonPageViewModel
import com.evnevo.android.booster.commons.ktx.observe
import com.evnevo.android.booster.commons.model.databinding.AppBarData
import com.evnevo.android.booster.commons.utils.Debounce
import com.evnevo.app.base.AppBaseFragment
import com.evnevo.app.data.CartType
import com.evnevo.app.data.ScanCodeType
import com.evnevo.app.module.MainViewModel
import com.evnevo.app.module.cart.adapter.CartAdapter
import com.evnevo.app.module.cart.adapter.CartAdapter.CartRow
import com.evnevo.app.module.cart.viewmodel.CartViewModel
import com.briritec.simplemart.databinding.FragmentCartBinding

/**
 * The cart hub: the group, shelves, preorder, web-shop and buy-and-take carts with their item
 * counts, refreshed whenever the page shows. A row opens that cart (the web-shop cart is in the
 * web mart).
 */
class CartFragment : AppBaseFragment<FragmentCartBinding>() {
    private val viewModel by viewModels<CartViewModel>()
    /**
     * Created with the fragment, not the view; setupPage attaches it to each new RecyclerView.
     */
    private val adapter = CartAdapter()

    override fun getLayoutId(): Int = R.layout.fragment_cart

    override fun getPageViewModel(): CommonPageViewModel = viewModel

    override fun getAppBarData(): AppBarData = AppBarData(R.drawable.ic_back, "購物車")

    override fun handleArgs() {}

    override fun setupPage() {
        super.setupPage()
        // Debounce drops repeated taps on the same view, so one tap opens one page.
        adapter.setOnItemClickListener { _, view, position ->
            if (!Debounce.canPerform(view)) return@setOnItemClickListener
            openCart(adapter.getItem(position).key)
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        showRows()
    }

    override fun observeData() {
        super.observeData()
        observe(viewModel.cartListLiveData) { showRows() }
        observe(viewModel.goCartLiveData) { showRows() }
        observe(viewModel.cartTotalLiveData) { showRows() }
    }

    private fun showRows() {
        // Rows are rebuilt whole on every call: group, shelves, preorder, then web shop and
        // buy-and-take. A web-shop count that is missing or not numeric, e.g. "abc", shows 0, as
        // does a missing buy-and-take total.
        adapter.setList(listOf(CartType.GROUP, CartType.SHELVES, CartType.PREORDER).map {
            CartRow(it.id, "${it.text}購物車", viewModel.getItemCount(it))
        } + CartRow(GO_CART, "線上購物購物車", viewModel.goCartLiveData.value?.cnt?.toIntOrNull() ?: 0)
          + CartRow(CartType.BUY_TAKE.id, "${CartType.BUY_TAKE.text}購物車", viewModel.cartTotalLiveData.value?.cartAll ?: 0))
    }

    private fun openCart(key: String) {
        when (key) {
            CartType.GROUP.id -> findNavController().navigate(GlobalDirections.openPreorderGroupCart(CartType.GROUP))
            CartType.PREORDER.id -> findNavController().navigate(GlobalDirections.openPreorderGroupCart(CartType.PREORDER))
            CartType.SHELVES.id -> {
                // The shelves cart needs a shelf id from the loaded cart list; if no shelves entry
                // has one, the tap does nothing.
                val shelfId = viewModel.cartListLiveData.value?.firstOrNull { it.type == key }?.shelf?.id
                    ?: return
                findNavController().navigate(GlobalDirections.openShelvesScanProduct(ScanCodeType.ADD_PRODUCT, shelfId))
            }
            CartType.BUY_TAKE.id -> findNavController().navigate(GlobalDirections.openBuyTakeCart())
            // The web-shop cart opens by switching the main screen to the mart tab rather than by
            // navigating.
            GO_CART -> mainViewModel.onTabSelected(MainViewModel.TAB_MART)
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.refreshCart()
    }

    override fun setResult(bundle: Bundle) {}

    override fun onPageResult(bundle: Bundle?) {}

    companion object {
        private const val GO_CART = "go"
    }
}
