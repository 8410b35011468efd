/*
 * Shows one shelf's goods: banners, a tab strip of promoted items, a row of shelf levels, a row of
 * categories and a two-column product grid. setupPage wires every adapter, then asks the view
 * model to load banners and the shelf, and observeData reacts as the LiveData fills in. The
 * updates run as a chain: the shelf fills the levels and posts a chosen level, the level rebuilds
 * the categories and posts a chosen category, and the category filters the grid. Top tabs post a
 * selected tab type, which swaps the promoted products. A successful add to cart shows a dialog
 * that opens the scanner or navigates back, depending on fromCart.
 */
package com.evnevo.app.module.shelves

import android.Manifest
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navOptions
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.BririTec.SimpleMart.R
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.evnevo.android.booster.commons.base.viewmodel.CommonPageViewModel
import com.evnevo.android.booster.commons.ktx.gone
import com.evnevo.android.booster.commons.ktx.observe
import com.evnevo.android.booster.commons.ktx.visible
import com.evnevo.android.booster.commons.model.databinding.AppBarData
import com.evnevo.app.base.AppBaseFragment
import com.evnevo.app.base.ReadCountViewModel
import com.evnevo.app.data.BannerInfo
import com.evnevo.app.data.CartType
import com.evnevo.app.data.ProductCategoryInfo
import com.evnevo.app.data.ProductInfo
import com.evnevo.app.data.ScanCodeType
import com.evnevo.app.data.ShelvesInfo
import com.evnevo.app.data.ShelvesLevelInfo
import com.evnevo.app.data.ShelvesTopTab
import com.evnevo.app.module.shelves.adapter.ProductAdapter
import com.evnevo.app.module.shelves.adapter.ProductCategoryAdapter
import com.evnevo.app.module.shelves.adapter.ShelvesLevelAdapter
import com.evnevo.app.module.shelves.adapter.ShelvesProductTopAdapter
import com.evnevo.app.module.shelves.adapter.ShelvesProductTopTabAdapter
import com.evnevo.app.module.shelves.viewmodel.ShelvesProductListViewModel
import com.briritec.simplemart.databinding.FragmentShelvesProductListBinding
import config.ReadCountConfig
import app.globalnav.GlobalDirections
import app.dialog.DialogHelper
import app.dialog.UiHelpers

class ShelvesProductListFragment : AppBaseFragment<FragmentShelvesProductListBinding>() {

    companion object

    private val navArgs: ShelvesProductListFragmentArgs by navArgs()

    private val viewModel: ShelvesProductListViewModel by viewModels()
    /**
     * A tab click passes the tab's type to the view model only when it is non-null. The flags are
     * still rewritten for every item, since a tab is selected exactly when its type equals the
     * clicked one. setList(data) hands the same list back so the rows redraw.
     */
    private val topTabAdapter by lazy {
        ShelvesProductTopTabAdapter().apply {
            setOnItemClickListener { _, _, position ->
                val selectItem = getItem(position)
                selectItem.type?.let { viewModel.selectTab(it) }
                data.forEach {
                    it.isSelect = selectItem.type == it.type
                }
                setList(data)
            }
        }
    }
    /**
     * Lazy because the adapter needs binding.topRecyclerView, which exists only once the binding
     * is built.
     */
    private val topAdapter by lazy {
        ShelvesProductTopAdapter(binding.topRecyclerView).apply {
            setOnItemClickListener { _, _, position ->
                val product = getItem(position)
                DialogHelper.DialogBuilder(requireContext()).showAddCart(product,
                    cartType = CartType.SHELVES,
                    onAddCart = { quantity ->
                        addProductToCart(product, quantity)
                    },
                    onCheckout = { quantity ->
                        addProductOrScan(product, quantity)
                    })
            }
        }
    }
    /**
     * Assigned in the setup methods called from setupPage; every update method below reads them,
     * so setupPage must run before any observed value arrives, or the lateinit access throws.
     */
    private lateinit var categoryAdapter: ProductCategoryAdapter
    private lateinit var levelAdapter: ShelvesLevelAdapter
    private lateinit var productAdapter: ProductAdapter

    override fun getLayoutId(): Int = R.layout.fragment_shelves_product_list

    override fun getAppBarData(): AppBarData = AppBarData(
        imgLeft = R.drawable.ic_back, title = getString(R.string.shelves_product_list_title)
    )

    override fun getPageViewModel(): CommonPageViewModel? = viewModel

    override fun handleArgs() {

    }

    override fun setupPage() {
        super.setupPage()
        hideLoadingAll()
        binding.setViewModel(viewModel)
        // Neither button does what its name says: filter either opens the scanner or goes back,
        // and search opens notifications.
        readCountViewModel().setupReadCount(
            layoutReadCount = binding.layoutReadCount,
            isShowFilter = true,
            isShowSearch = true,
            listener = object : ReadCountViewModel.ReadCountListener(ReadCountConfig.redundancyList()) {
                override fun onFilterClick() {
                    // From the cart, the scanner opens after the camera is granted, and everything
                    // above cartFragment is popped, keeping cartFragment. If the shelf has not
                    // loaded yet, qrcode falls back to an empty string. If the user denies the
                    // camera, nothing happens.
                    if (navArgs.fromCart) {
                        UiHelpers.requestPermissions(
                            requireActivity(), arrayOf(Manifest.permission.CAMERA)
                        ) { isGranted ->
                            if (isGranted) {
                                try {
                                    findNavController().navigate(
                                        ShelvesScanProductFragmentDirections.actionToScanProduct(
                                            scanType = ScanCodeType.ADD_PRODUCT,
                                            shelvesId = viewModel.shelves.value?.qrcode ?: ""
                                        ), navOptions = navOptions {
                                            popUpTo(R.id.cartFragment) {
                                                inclusive = false
                                            }
                                        })
                                } catch (e: Exception) {
                                    Firebase.crashlytics.recordException(e)
                                }
                            }
                        }
                    } else {
                        findNavController().popBackStack()
                    }
                }

                override fun onSearchClick() {
                    findNavController().navigate(GlobalDirections.openNotification())
                }
            })
        // All lateinit adapters and the banner are set before the loads start, so their results
        // always find an adapter to fill.
        setupLevelList()
        setupTopTabList()
        setupTopList()
        setupCategoryList()
        setupProductList()
        UiHelpers.setupBanner(binding.shelvesBanner, this.lifecycle) { bannerInfo ->
            openBanner(bannerInfo)
        }
        viewModel.loadBanners()
        // The shelf is loaded by navArgs.shelvesId, while the scanner is later given the loaded
        // shelf's qrcode.
        viewModel.loadShelves(navArgs.shelvesId)
    }

    override fun observeData() {
        super.observeData()
        // Each observer feeds the next step of the chain through the view model's LiveData, so the
        // order of registration does not decide the order of updates.
        observe(viewModel.selectedTab) {
            updateTopTabSelection(it)
        }
        observe(viewModel.banners) {
            updateBanner(it)
        }
        observe(viewModel.productCategory) {
            filterProducts(it)
        }
        observe(viewModel.shelvesLevel) {
            updateCategories(it)
        }
        observe(viewModel.shelves) {
            updateShelfInfo(it)
        }
        observe(viewModel.topTabs) {
            updateTopTabs(it)
        }
        observe(viewModel.cartAdded) {
            onScanRequested(it)
        }
    }

    /**
     * The countdown of the top list runs only while the page is visible: it starts in onResume, is
     * cancelled in onPause and is stopped for good here.
     */
    override fun onDestroy() {
        super.onDestroy()
        topAdapter.stopCountdown()
    }

    override fun onPause() {
        super.onPause()
        topAdapter.cancelCountdown()
    }

    override fun onResume() {
        super.onResume()
        topAdapter.startCountdown()
    }

    fun setupTopTabList() {
        binding.topTabRecyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.topTabRecyclerView.adapter = topTabAdapter
    }

    /**
     * A level click selects by key, redraws the whole row and posts the level, which makes
     * updateCategories rebuild the category row.
     */
    fun setupLevelList() {
        levelAdapter = ShelvesLevelAdapter()
        levelAdapter.setOnItemClickListener { _, _, position ->
            val selectItem = levelAdapter.getItem(position)
            levelAdapter.data.forEach {
                it.isSelect = selectItem.key == it.key
            }
            levelAdapter.notifyDataSetChanged()
            viewModel.shelvesLevel.postValue(selectItem)
        }
        binding.levelRecyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.levelRecyclerView.adapter = levelAdapter
    }

    fun setupTopList() {
        (binding.topRecyclerView.itemAnimator as SimpleItemAnimator).apply {
            supportsChangeAnimations = false
        }
        binding.topRecyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.topRecyclerView.adapter = topAdapter
        UiHelpers.addSpacingDecoration(binding.topRecyclerView)
    }

    /**
     * A category click selects by id and posts the category, which makes filterProducts refilter
     * the grid.
     */
    private fun setupCategoryList() {
        categoryAdapter = ProductCategoryAdapter()
        categoryAdapter.setOnItemClickListener { _, _, position ->
            val selectItem = categoryAdapter.getItem(position)
            categoryAdapter.data.forEach {
                it.isSelect = selectItem.id == it.id
            }
            categoryAdapter.notifyDataSetChanged()
            viewModel.productCategory.postValue(selectItem)
        }
        binding.categoryRecyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.categoryRecyclerView.adapter = categoryAdapter
    }

    private fun setupProductList() {
        // Grid items open the same add-to-cart dialog as the top list.
        productAdapter = ProductAdapter(CartType.SHELVES)
        productAdapter.setOnItemClickListener { _, _, position ->
            val product = productAdapter.getItem(position)
            DialogHelper.DialogBuilder(requireContext()).showAddCart(product,
                cartType = CartType.SHELVES,
                onAddCart = { quantity ->
                    addProductToCart(product, quantity)
                },
                onCheckout = { quantity ->
                    addProductOrScan(product, quantity)
                })
        }
        binding.productRecyclerView.layoutManager = GridLayoutManager(context, 2)
        binding.productRecyclerView.adapter = productAdapter
        UiHelpers.addSpacingDecoration(binding.productRecyclerView)
    }

    private fun addProductToCart(product: ProductInfo, quantity: Int) {
        // Only adds the item; no navigation follows here.
        viewModel.addToCart(CartType.SHELVES, navArgs.shelvesId, product.productId, quantity)
    }

    /**
     * The checkout path adds the item and, in the callback, either opens the scanner (when opened
     * from the cart) or pops back to shelvesScanProductFragment, keeping it.
     */
    private fun addProductOrScan(product: ProductInfo, quantity: Int) {
        viewModel.addToCart(CartType.SHELVES, navArgs.shelvesId, product.productId, quantity) {
            if (navArgs.fromCart) {
                UiHelpers.requestPermissions(
                    requireActivity(), arrayOf(Manifest.permission.CAMERA)
                ) { isGranted ->
                    if (isGranted) {
                        try {
                            findNavController().navigate(
                                ShelvesScanProductFragmentDirections.actionToScanProduct(
                                    scanType = ScanCodeType.ADD_PRODUCT,
                                    shelvesId = viewModel.shelves.value?.qrcode ?: ""
                                ), navOptions = navOptions {
                                    popUpTo(R.id.cartFragment) {
                                        inclusive = false
                                    }
                                })
                        } catch (e: Exception) {
                            Firebase.crashlytics.recordException(e)
                        }
                    }
                }
            } else {
                findNavController().popBackStack(
                    destinationId = R.id.shelvesScanProductFragment, inclusive = false
                )
            }
        }
    }

    /**
     * Runs from the success dialog. It matches the filter button: scan when opened from the cart,
     * otherwise a plain popBackStack.
     */
    private fun requestCameraThenScan() {
        if (navArgs.fromCart) {
            UiHelpers.requestPermissions(
                requireActivity(), arrayOf(Manifest.permission.CAMERA)
            ) { isGranted ->
                if (isGranted) {
                    try {
                        findNavController().navigate(
                            ShelvesScanProductFragmentDirections.actionToScanProduct(
                                scanType = ScanCodeType.ADD_PRODUCT,
                                shelvesId = viewModel.shelves.value?.qrcode ?: ""
                            ), navOptions = navOptions {
                                popUpTo(R.id.cartFragment) {
                                    inclusive = false
                                }
                            })
                    } catch (e: Exception) {
                        Firebase.crashlytics.recordException(e)
                    }
                }
            }
        } else {
            findNavController().popBackStack()
        }
    }

    /**
     * Clearing all flags first leaves at most one level selected. A previously chosen level stays
     * selected only if its key is still in the template. For example, with B chosen, template
     * [A,B,C] selects B, but [A,C] selects nothing and posts null. With no earlier choice, the
     * first level is selected.
     */
    private fun updateShelfInfo(shelvesInfo: ShelvesInfo?) {
        binding.setShelvesName(shelvesInfo?.name ?: "")
        shelvesInfo?.items_template?.forEach {
            it.isSelect = false
        }
        val shelvesLevel = viewModel.shelvesLevel.value
        val list = shelvesInfo?.items_template?.filter { shelvesLevel == null || it.key == shelvesLevel.key }
        list?.firstOrNull()?.isSelect = true
        levelAdapter.setList(shelvesInfo?.items_template)
        viewModel.shelvesLevel.postValue(shelvesInfo?.items_template?.firstOrNull { it.isSelect })
        // Message counts refresh on every shelf update.
        readCountViewModel().loadMessageCounts()
    }

    /**
     * The first tab is marked selected, but the other tabs' flags are not cleared. For the first
     * limitedtime_sales tab, remaining_time in seconds becomes an end time in milliseconds: 90 at
     * time T gives T + 90000, and null gives 0. Posting the first tab's type then loads its
     * products through updateTopTabSelection.
     */
    private fun updateTopTabs(topTabs: List<ShelvesTopTab>?) {
        if (topTabs.isNullOrEmpty().not()) {
            topTabs?.get(0)?.isSelect = true
            val list = topTabs?.filter { it.type == "limitedtime_sales" }
            if (!list.isNullOrEmpty() && list[0].products.isNotEmpty()) {
                list[0].products.forEach { product ->
                    product.remaining_time_end =
                        if (product.remaining_time == null) 0 else System.currentTimeMillis() + product.remaining_time!! * 1000
                }
            }
            topTabAdapter.setList(topTabs!!)
            viewModel.selectedTab.postValue(topTabs[0].type)
        }
    }

    /**
     * A product is shown when the category id is null or blank, or the product lists that
     * category, and also its template_item_id belongs to the chosen level. With no level the id
     * list is empty, so the grid is empty. A null category matches every product of the level.
     */
    private fun filterProducts(it: ProductCategoryInfo?) {
        val templateItemIds = viewModel.shelvesLevel.value?.template_item_ids ?: arrayListOf()
        val newList = viewModel.shelves.value?.products?.filter { product ->
            (it?.id.isNullOrBlank() || product.category.find { p -> p.id == it?.id } != null) &&
                templateItemIds.contains(product.template_item_id)
        }
        productAdapter.setList(newList)
    }

    private fun updateCategories(it: ShelvesLevelInfo?) {
        it?.categorys?.forEach { category ->
            category.isSelect = false
        }
        val options = arrayListOf<ProductCategoryInfo>()
        // The added leading entry is built with a name and no explicit id, so when selected it
        // filters only by level.
        options.add(ProductCategoryInfo(name = "全部", isSelect = false))
        options.addAll(it?.categorys ?: arrayListOf())
        // The earlier category is kept when an option with the same id exists. With no earlier
        // category the first option, the leading entry, is chosen. If the earlier id is gone,
        // nothing is selected and null is posted, which filterProducts treats as showing the whole
        // level.
        val category = viewModel.productCategory.value
        val cate = options.firstOrNull { category == null || it.id == category.id }
        cate?.isSelect = true
        categoryAdapter.setList(options)
        viewModel.productCategory.postValue(options.firstOrNull { it.isSelect })
    }

    /**
     * The banner data is always refreshed, and its container is hidden when the list is null or
     * empty.
     */
    private fun updateBanner(it: List<BannerInfo>?) {
        binding.shelvesBanner.refreshData(it)
        if (it.isNullOrEmpty()) {
            binding.layoutBanner.gone()
        } else {
            binding.layoutBanner.visible()
        }
    }

    private fun updateTopTabSelection(it: String?) {
        // Only the first tab whose type matches is used. Countdown positions are cleared before
        // the products are swapped, so no old rows are tracked. With no match, the top list keeps
        // its items.
        viewModel.topTabs.value?.let { tabs ->
            val list = tabs.filter { tab -> it == tab.type }
            if (list.isNotEmpty()) {
                topAdapter.getCountdownManager().removeAllPositions()
                topAdapter.setList(list[0].products)
            }
        }
    }

    /**
     * cartAdded is reset to false before anything else, so the same true is not handled again when
     * it is observed again. The dialog's action then leads to requestCameraThenScan.
     */
    private fun onScanRequested(it: Boolean) {
        if (it) {
            viewModel.cartAdded.postValue(false)
            readCountViewModel().loadMessageCounts()
            DialogHelper.DialogBuilder(requireContext()).showAddCartSuccess {
                requestCameraThenScan()
            }
        }
    }

    override fun onPageResult(bundle: Bundle?) {

    }

    override fun backInterceptEnable(): Boolean = false

    override fun setResult(bundle: Bundle) {

    }
}
