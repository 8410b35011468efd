/*
 * Shows the user's favourite stores in a paged list backed by FavoriteStoreViewModel and reloads
 * page 1 on every resume and on pull to refresh. setupPage hides the purchase-tab buttons, wires
 * the header's text button and the empty view to the add-store flow, and sets the item and child
 * clicks. onResume triggers the loads, so setupPage must already have created storeAdapter.
 * Un-favouriting removes a row only after the view model confirms, finding the row by id.
 */
package com.evnevo.app.module.purchase.favorite

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.dialog.requestPermissions
import app.dialog.setupLoadMore
import app.dialog.showEmptyView
import com.BririTec.SimpleMart.R
import com.evnevo.android.booster.commons.base.viewmodel.CommonPageViewModel
import com.evnevo.android.booster.commons.ktx.observe
import com.evnevo.android.booster.commons.model.databinding.AppBarData
import com.evnevo.android.booster.commons.utils.Debounce
import com.evnevo.app.base.AppBaseFragment
import com.evnevo.app.base.ReadCountViewModel
import com.evnevo.app.data.CartType
import com.evnevo.app.module.purchase.adapter.StoreAdapter
import com.evnevo.app.module.purchase.favorite.viewmodel.FavoriteStoreViewModel
import com.briritec.simplemart.databinding.FragmentFavoriteStoreBinding
import location.LocationHelper

/**
 * The user's favourite group-buy stores: paged list, pull to refresh, un-favourite, open a store's
 * products, and add stores (location permission first, then the map page).
 */
class FavoriteStoreFragment : AppBaseFragment<FragmentFavoriteStoreBinding>() {

    /**
     * Scoped to this fragment instance.
     */
    private val viewModel: FavoriteStoreViewModel by viewModels()

    private lateinit var storeAdapter: StoreAdapter

    override fun getLayoutId(): Int = R.layout.fragment_favorite_store

    override fun getAppBarData(): AppBarData? = null

    override fun getPageViewModel(): CommonPageViewModel = viewModel

    override fun handleArgs() {
    }

    override fun onPageResult(result: Bundle?) {
    }

    override fun setResult(result: Bundle) {
    }

    override fun observeData() {
        super.observeData()
        // The refresh animation ends only when loaded is true; false or null leave it running.
        observe(viewModel.loaded) {
            if (it == true) binding.smartRefreshLayout.finishRefresh()
        }
    }

    override fun setupPage() {
        super.setupPage()
        // The tab buttons of this layout belong to the purchase tab, which leads here.
        listOf(
            binding.btnShelvesOpenGroup, binding.btnOrderRecord, binding.btnMyGroupOrder,
            binding.btnLoveStore, binding.btnBuinour, binding.btnWishing
        ).forEach { it.visibility = View.GONE }

        // The header shows no cart but a text button with the given label, and that button starts
        // the add-favourite flow.
        readCountViewModel.setupReadCount(
            binding.readCountBinding,
            isShowCart = false,
            isShowTextBtn = true,
            btnShowText = "新增愛店",
            listener = object : ReadCountViewModel.ReadCountListener() {
                override fun onTextBtnClick() {
                    addFavoriteStore()
                }
            })

        storeAdapter = StoreAdapter()
        // Further pages load without a page number; page 1 comes from reload.
        storeAdapter.setupLoadMore(this, viewModel.storePage) {
            viewModel.loadStores(longitude(), latitude())
        }
        storeAdapter.addChildClickViewIds(R.id.imgLike, R.id.btnLook)
        storeAdapter.setOnItemClickListener { _, view, position ->
            if (Debounce.canPerform(view)) openStore(position)
        }
        storeAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.imgLike) {
                // Sends unlike only, since this page has no like action.
                viewModel.setFavorite("unlike", storeAdapter.getItem(position).id) { ok, id ->
                    if (ok) {
                        // The row is found by the id the callback returns, not by the click
                        // position, so it still matches if the list changed meanwhile. An id no
                        // longer in the list gives index -1, and nothing is removed.
                        storeAdapter.data.indexOfFirst { it.id == id }
                            .takeIf { it >= 0 }?.let { storeAdapter.removeAt(it) }
                    }
                }
            } else if (Debounce.canPerform(view)) {
                openStore(position)
            }
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = storeAdapter
        // The empty view carries a button that also starts the add-favourite flow.
        storeAdapter.showEmptyView(
            requireContext(), "尚未加入任何愛店", R.drawable.ic_group_store_empty, isShowBtn = true
        ) { addFavoriteStore() }

        binding.smartRefreshLayout.setOnRefreshListener { reload() }
    }

    /** Back from the add page the list is loaded again, so new favourites show. */
    override fun onResume() {
        super.onResume()
        // setupPage does not load the list itself, so this call is also the first load, and
        // storeAdapter must already exist by then.
        reload()
    }

    private fun reload() {
        // Load-more is switched back on so paging can restart from page 1.
        storeAdapter.loadMoreModule.isEnableLoadMore = true
        viewModel.loadStores(longitude(), latitude(), 1)
    }

    private fun openStore(position: Int) {
        val store = storeAdapter.getItem(position)
        // Opens the group-cart product list for this store, with its name as the title.
        findNavController().navigate(
            FavoriteStoreDirections.cartDirections(CartType.GROUP, title = store.name, storeInfo = store)
        )
    }

    private fun addFavoriteStore() {
        // Asks for fine and coarse location. The callback navigates to the add page either way and
        // passes whether permission was granted.
        requestPermissions(
            requireActivity(),
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        ) { granted ->
            findNavController().navigate(FavoriteStoreDirections.toAddFavoriteStore(granted))
        }
    }

    /**
     * Only fine location counts, so a coarse-only grant reads as not authorized.
     */
    private fun isLocationAuthorized(): Boolean =
        ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED

    /**
     * The permission is checked anew on each call.
     */
    private fun longitude() = LocationHelper.getLongitude(isLocationAuthorized())

    private fun latitude() = LocationHelper.getLatitude(isLocationAuthorized())
}
