/*
 * Runs a three-step store picker: a four-column county grid, then an area grid for the chosen
 * county, then a store list for the chosen area, plus a separate list of stores found by name.
 * Grid clicks toggle which list is visible and post the choice into the view model's LiveData. The
 * observers in observeData then mark the chosen item, fill the next adapter and, for an area, load
 * its stores by zip code. Back presses undo one step at a time by posting null, and a click on
 * either store list opens the maps screen with that store.
 */
package com.evnevo.app.module.checkout

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.BririTec.SimpleMart.R
import com.evnevo.android.booster.commons.base.viewmodel.CommonPageViewModel
import com.evnevo.android.booster.commons.ktx.gone
import com.evnevo.android.booster.commons.ktx.observe
import com.evnevo.android.booster.commons.ktx.visible
import com.evnevo.android.booster.commons.model.databinding.AppBarData
import com.evnevo.app.base.AppBaseFragment
import com.evnevo.app.base.SearchViewModel
import com.evnevo.app.module.checkout.adapter.DeliveryCountyAreaAdapter
import com.evnevo.app.module.checkout.adapter.DeliveryStoreAdapter
import com.evnevo.app.module.checkout.viewmodel.DeliveryAddViewModel
import com.briritec.simplemart.databinding.FragmentDeliveryAddBinding
import app.dialog.showEmptyView

class DeliveryAddFragment : AppBaseFragment<FragmentDeliveryAddBinding>() {

    /**
     * Holds the selection state (primaryArea, secondaryArea, tabIndex) that decides which list is
     * shown; it is also bound into the layout and returned as the page view model.
     */
    val viewModel by viewModels<DeliveryAddViewModel>()

    /**
     * Its searchText decides whether an empty search result should show the empty view.
     */
    private val searchViewModel by viewModels<SearchViewModel>()

    lateinit var countyAdapter: DeliveryCountyAreaAdapter

    lateinit var areaAdapter: DeliveryCountyAreaAdapter

    lateinit var storeAdapter: DeliveryStoreAdapter

    lateinit var searchAdapter: DeliveryStoreAdapter

    private fun initStoreAdapter() {
        searchAdapter = DeliveryStoreAdapter().also {
            it.setOnItemClickListener { _, _, position ->
                val store = searchAdapter.getItem(position)
                findNavController().navigate(DeliveryAddFragmentDirections.actionDeliveryAddFragmentToDeliveryMapsFragment(store))
            }
        }
        binding.searchRecyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.searchRecyclerView.adapter = searchAdapter
        searchAdapter.showEmptyView(requireContext(), "沒有相關門市", R.drawable.ic_cart_empty)
        // Keeps the empty view hidden before any search has run, so the search list starts blank
        // rather than saying no stores were found.
        searchAdapter.isUseEmpty = false
    }

    /**
     * Area clicks set the title here directly, because the tabIndex observer only re-runs when the
     * tab changes.
     */
    fun initAreaAdapter() {
        areaAdapter = DeliveryCountyAreaAdapter().also {
            it.setOnItemClickListener { _, _, position ->
                val info = areaAdapter.getItem(position)
                binding.areaRecyclerView.gone()
                binding.storeRecyclerView.visible()
                // The secondaryArea observer marks this area as selected and loads its stores;
                // postValue delivers that on the main thread after this handler returns.
                viewModel.secondaryArea.postValue(info)
                appBarBinding?.setData(
                    AppBarData(
                        imgLeft = R.drawable.ic_back,
                        title = "選擇門市"
                    )
                )
            }
        }

        binding.areaRecyclerView.layoutManager = GridLayoutManager(requireContext(), 4)
        binding.areaRecyclerView.adapter = areaAdapter
    }

    fun initCountyAdapter() {
        countyAdapter = DeliveryCountyAreaAdapter().also {
            it.setOnItemClickListener { _, _, position ->
                val info = countyAdapter.getItem(position)
                binding.countyRecyclerView.gone()
                binding.areaRecyclerView.visible()
                // The primaryArea observer fills the area grid with this county's provinces.
                viewModel.primaryArea.postValue(info)
            }
        }
        binding.countyRecyclerView.layoutManager = GridLayoutManager(requireContext(), 4)
        binding.countyRecyclerView.adapter = countyAdapter
    }

    fun initStoreRecyclerView() {
        storeAdapter = DeliveryStoreAdapter().also {
            it.setOnItemClickListener { _, _, position ->
                val store = storeAdapter.getItem(position)
                findNavController().navigate(DeliveryAddFragmentDirections.actionDeliveryAddFragmentToDeliveryMapsFragment(store))
            }
        }
        binding.storeRecyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.storeRecyclerView.adapter = storeAdapter
        storeAdapter.showEmptyView(requireContext(), "沒有相關門市", R.drawable.ic_cart_empty)
    }

    override fun getAppBarData(): AppBarData? {
        return AppBarData(
            imgLeft = R.drawable.ic_back,
            title = "運送方式"
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_delivery_add
    }

    override fun getPageViewModel(): CommonPageViewModel {
        return viewModel
    }

    override fun handleArgs() {
    }

    override fun observeData() {
        super.observeData()
        // All observers use lateinit adapters, so setupPage must create them before any of this
        // LiveData emits, or the access throws.
        observe(viewModel.countyAreas) {
            countyAdapter.setList(it)
        }

        // A null posted on back is compared with every item id, so items with a non-null id lose
        // their mark, and setList(null) empties the area grid.
        observe(viewModel.primaryArea) {
            countyAdapter.data.forEach { item ->
                item.isSelect = item.id == it?.id
            }
            countyAdapter.notifyDataSetChanged()
            areaAdapter.setList(it?.provinces)
        }

        observe(viewModel.secondaryArea) {
            areaAdapter.data.forEach { item ->
                item.isSelect = item.id == it?.id
            }
            areaAdapter.notifyDataSetChanged()
            // Only a real area loads stores; the null posted on back just clears the marks and
            // leaves the previous store list in the adapter.
            it?.let {
                // An empty shop name filters by zone only.
                viewModel.loadStores(zone_code = it.zip_code, shop = "")
            }
        }

        observe(viewModel.stores) {
            storeAdapter.setList(it)
        }

        observe(viewModel.searchStores) {
            // An empty result shows the empty view only while the search box has text; a non-empty
            // result leaves isUseEmpty unchanged.
            if (it.isNullOrEmpty()) {
                searchAdapter.isUseEmpty = !searchViewModel.searchText.value.isNullOrEmpty()
            }
            searchAdapter.setList(it)
        }

        // Tab 1 is titled as search; any other tab is titled by the current step, and the area
        // step also shows the county title.
        observe(viewModel.tabIndex) {
            appBarBinding?.setData(
                AppBarData(
                    imgLeft = R.drawable.ic_back,
                    title = it.let {
                        if (it == 1) "門市搜尋"
                        else {
                            if (binding.storeRecyclerView.visibility == View.VISIBLE) {
                                "選擇門市"
                            } else {
                                "選擇縣市"
                            }
                        }
                    }
                )
            )
        }
    }

    override fun onPageResult(bundle: Bundle?) {

    }

    override fun onInterceptBackPress() {
        // Step back from the store list to the area list, then from the area list to the county list
        if (binding.storeRecyclerView.visibility == View.VISIBLE) {
            binding.storeRecyclerView.gone()
            binding.areaRecyclerView.visible()
            // Clears the area marks without loading stores again.
            viewModel.secondaryArea.postValue(null)
            // The title goes back to county selection, or to the search title while on tab 1.
            appBarBinding?.setData(
                AppBarData(
                    imgLeft = R.drawable.ic_back,
                    title = if (viewModel.tabIndex.value == 1) "門市搜尋" else "選擇縣市"
                )
            )
        } else if (binding.areaRecyclerView.visibility == View.VISIBLE) {
            binding.areaRecyclerView.gone()
            binding.countyRecyclerView.visible()
            // Through the primaryArea observer, this clears the county marks and empties the area
            // grid.
            viewModel.primaryArea.postValue(null)
        } else {
            super.onInterceptBackPress()
        }
    }

    override fun setResult(bundle: Bundle) {

    }

    override fun setupPage() {
        super.setupPage()
        // Searches by name only on tab 1 with a non-blank query, across all zones (empty
        // zone_code), with results arriving in searchStores; otherwise it only hides the empty
        // view.
        searchViewModel.setupSearch(
            this,
            binding.searchBinding,
            "請輸入門市名稱",
        ) { query ->
            if (viewModel.tabIndex.value != 1 || query.isBlank()) {
                searchAdapter.isUseEmpty = false
            } else {
                viewModel.loadStores(zone_code = "", shop = query, isSearch = true)
            }
        }
        binding.viewModel = viewModel
        // Must run before any observer fires, since every observer uses one of these adapters.
        initCountyAdapter()
        initAreaAdapter()
        initStoreRecyclerView()
        initStoreAdapter()

        // Counties load on every page setup and reach the grid through the countyAreas observer.
        viewModel.loadCountyAreas()

        // The view model outlives the fragment's view, so a selection made before the view was
        // rebuilt brings back the matching step here.
        if (viewModel.primaryArea.value != null) {
            binding.countyRecyclerView.gone()
            binding.areaRecyclerView.visible()
        }

        if (viewModel.secondaryArea.value != null) {
            binding.areaRecyclerView.gone()
            binding.storeRecyclerView.visible()
            appBarBinding?.setData(
                AppBarData(
                    imgLeft = R.drawable.ic_back,
                    title = "選擇門市"
                )
            )
        }
    }

    companion object
}
