/*
 * Runs the group-buy tab: a store list fed by PurchaseViewModel, a read-count header and six entry
 * buttons. setupPage wires everything and loads page 1 only when the view model holds no pages
 * yet. Pull to refresh reloads page 1, and load-more fetches further pages, each with the device
 * location read fresh. The finished signal ends the refresh animation, and a favourite toggle
 * updates the tapped row in place once the server call succeeds.
 */
package com.evnevo.app.module.purchase

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelLazy
import androidx.navigation.fragment.findNavController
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
import com.evnevo.app.base.ReadCountViewModel
import com.evnevo.app.data.CartType
import com.evnevo.app.data.StoreInfo
import com.evnevo.app.module.purchase.adapter.StoreAdapter
import com.evnevo.app.module.purchase.viewmodel.PurchaseViewModel
import com.briritec.simplemart.databinding.FragmentPurchaseBinding
import location.LocationHelper

/**
 * The group-buy tab: the stores near the user (paged, pull to refresh, favourite toggle) and the
 * buttons to favourite stores, group orders, order records, the wishing pool and group scans.
 */
class PurchaseFragment : AppBaseFragment<FragmentPurchaseBinding>() {

    /**
     * Created lazily through ViewModelLazy, with the store and factory producers built from this
     * fragment.
     */
    private val purchaseViewModel: PurchaseViewModel by ViewModelLazy(
        PurchaseViewModel::class,
        ViewModelStoreProducer(FragmentProvider(this)),
        ViewModelFactoryProducer(FragmentProvider(this), this)
    )

    /**
     * Initialised in setupPage; the load-more, click and refresh callbacks all use it.
     */
    private lateinit var storeAdapter: StoreAdapter

    /** The listener classes of this page reach the view model through this. */
    fun getViewModel(): PurchaseViewModel = purchaseViewModel

    override fun getLayoutId(): Int = R.layout.fragment_purchase

    override fun getAppBarData(): AppBarData? = null

    override fun getPageViewModel(): CommonPageViewModel = purchaseViewModel

    override fun handleArgs() {
    }

    override fun onPageResult(result: Bundle?) {
    }

    override fun setResult(result: Bundle) {
    }

    override fun observeData() {
        super.observeData()
        // Only true ends the refresh animation; false or null leave it running.
        observe(purchaseViewModel.finished) {
            if (it == true) binding.smartRefreshLayout.finishRefresh()
        }
    }

    override fun setupPage() {
        super.setupPage()
        // The header watches the two given read-count keys. Its search slot opens the notification
        // page, and its cart opens the group cart.
        readCountViewModel.setupReadCount(
            binding.readCountLayout,
            isShowSearch = true,
            listener = object : ReadCountViewModel.ReadCountListener(arrayOf("push_message", "cart_group")) {
                override fun onSearchClick() {
                    findNavController().navigate(GlobalDirections.openNotification())
                }

                override fun onCartClick() {
                    findNavController().navigate(GlobalDirections.openPreorderGroupCart(CartType.GROUP))
                }
            })

        // Each entry button gets its own listener object, built with true and this fragment.
        binding.shelvesOpenGroupButton.setOnClickListener(ShelfScanClickListener(true, this))
        binding.orderRecordButton.setOnClickListener(FinishedOrdersClickListener(true, this))
        binding.myGroupOrderButton.setOnClickListener(UnpaidOrdersClickListener(true, this))
        binding.loveStoreButton.setOnClickListener(OrderListClickListener(true, this))
        binding.buinourButton.setOnClickListener(GroupBuyClickListener(true, this))
        binding.wishingButton.setOnClickListener(GroupOrdersClickListener(true, this))

        storeAdapter = StoreAdapter()
        // The lambda fetches the next page by calling loadStores without a page number, unlike the
        // refresh and first load, which pass 1.
        storeAdapter.setupLoadMore(this, purchaseViewModel.storePages) {
            purchaseViewModel.loadStores(longitude(), latitude())
        }
        // Taps on these two child views go to the child-click listener instead of the item-click
        // listener.
        storeAdapter.addChildClickViewIds(R.id.imgLike, R.id.btnLook)
        storeAdapter.setOnItemClickListener { _, view, position ->
            if (Debounce.canPerform(view)) openStore(storeAdapter.getItem(position))
        }
        storeAdapter.setOnItemChildClickListener { _, view, position ->
            val store = storeAdapter.getItem(position)
            // The like icon is not debounced; the other registered child, btnLook, is debounced
            // and opens the store.
            if (view.id == R.id.imgLike) {
                // Sends unlike for a store already liked and like otherwise, so isLike true gives
                // unlike.
                purchaseViewModel.toggleFavorite(if (store.isLike) "unlike" else "like", store.id) { ok ->
                    if (ok == true) {
                        // The local flag flips only when the callback reports true; null or false
                        // leave the row as it was.
                        store.isLike = !store.isLike
                        // Rebinds only this row, passing a payload instead of a full change.
                        storeAdapter.notifyItemChanged(position, 2)
                    }
                }
            } else if (Debounce.canPerform(view)) {
                openStore(store)
            }
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = storeAdapter
        storeAdapter.showEmptyView(requireContext(), "附近尚無團購店家", R.drawable.ic_group_store_empty)

        binding.smartRefreshLayout.setOnRefreshListener {
            // Load-more is switched back on before page 1 reloads, so paging can continue after a
            // refresh.
            storeAdapter.loadMoreModule.isEnableLoadMore = true
            purchaseViewModel.loadStores(longitude(), latitude(), 1)
        }
        // A null storePages means nothing has been loaded yet; otherwise the stores already loaded
        // are kept and no request is made here.
        if (purchaseViewModel.storePages.value == null) {
            purchaseViewModel.loadStores(longitude(), latitude(), 1)
        }
    }

    private fun openStore(store: StoreInfo) {
        // Opens the same product-list destination as the group-activity page, but passes the store
        // object in place of an activity id and shelf id, with the first flag false.
        findNavController().navigate(
            GlobalDirections.openPurchaseProductList(
                CartType.GROUP, null, store.name, null, store, null, false, false
            )
        )
    }

    /**
     * Only fine location is checked, so a coarse-only grant reads as not authorized.
     */
    private fun isLocationAuthorized(): Boolean =
        ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED

    /**
     * The permission is checked on each call, so longitude and latitude each make their own check.
     */
    private fun longitude() = LocationHelper.getLongitude(isLocationAuthorized())

    private fun latitude() = LocationHelper.getLatitude(isLocationAuthorized())
}
