/*
 * Shows the stores for one sale in a paged list that can be searched by store address. setupPage
 * passes the salesId argument to BuyTakeStoreListViewModel and wires the search box so that each
 * query reloads the stores. It also binds the adapter to the view model's paged store list, with
 * loadNextPage as the paging callback. The empty view stays hidden until a search returns no
 * stores.
 */
package com.evnevo.app.module.buyTake

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.BririTec.SimpleMart.R
import com.evnevo.android.booster.commons.base.viewmodel.CommonPageViewModel
import com.evnevo.android.booster.commons.ktx.observe
import com.evnevo.android.booster.commons.model.databinding.AppBarData
import com.evnevo.app.base.AppBaseFragment
import com.evnevo.app.base.SearchViewModel
import com.evnevo.app.module.buyTake.viewmodel.BuyTakeStoreListViewModel
import com.evnevo.app.module.checkout.adapter.DeliveryStoreAdapter
import com.briritec.simplemart.databinding.FragmentBuyTakeStoreListBinding
import app.dialog.bindPagedList
import app.dialog.showEmptyView
/**
 * 列出適用門市，並可依門市地址搜尋
 */
class BuyTakeStoreListFragment : AppBaseFragment<FragmentBuyTakeStoreListBinding>() {

    companion object {}

    override fun getLayoutId(): Int = R.layout.fragment_buy_take_store_list

    override fun getAppBarData() = AppBarData(
        imgLeft = R.drawable.ic_back,
        title = "適用門市"
    )

    private val args: BuyTakeStoreListFragmentArgs by navArgs()

    private val viewModel: BuyTakeStoreListViewModel by viewModels()

    private val searchViewModel: SearchViewModel by viewModels()

    /**
     * Assigned in setupRecycler; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var searchAdapter: DeliveryStoreAdapter

    override fun getPageViewModel(): CommonPageViewModel = viewModel

    override fun handleArgs() {}

    override fun setupPage() {
        super.setupPage()

        binding.setViewModel(viewModel)

        viewModel.setSalesId(
            args.salesId
        )

        // The lambda receives the query and reloads the store list for it.
        searchViewModel.setupSearch(this, binding.layoutSearch, "請輸入門市地址") { q ->
            viewModel.loadStores(q)
        }

        setupRecycler()
    }

    override fun onPageResult(bundle: Bundle?) {}

    override fun setResult(bundle: Bundle) {}

    override fun observeData() {
        super.observeData()
        observe(viewModel.getStoreList()) {
            // isUseEmpty only changes for empty results. The empty view appears when a non-empty
            // query found nothing, and stays off for an unfiltered empty list.
            if (it?.body.isNullOrEmpty()) {
                val q = searchViewModel.getQuery().value // query
                searchAdapter.isUseEmpty = !q.isNullOrEmpty()
            }
        }
    }

    private fun setupRecycler() {
        searchAdapter = DeliveryStoreAdapter(false)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.adapter = searchAdapter
        searchAdapter.bindPagedList(this, viewModel.getStoreList()) { viewModel.loadNextPage() }
        searchAdapter.showEmptyView(
            requireContext(),
            "沒有相關門市",
            R.drawable.ic_cart_empty
        )
        // Starts with the empty view off, so no placeholder shows before the first search result
        // arrives.
        searchAdapter.isUseEmpty = false
    }
}
