/*
 * Shows the user's favourites in four lists, one each for banners, preorder products, group
 * products and buy-take items. Each list gets its own adapter that is paged from a view-model
 * LiveData. The tab index passed in as a navigation argument is posted to the view model's
 * tabIndex, and the observer reacts by loading page 1 for that tab. Unfavouriting an item calls
 * the view model. Its callback then reloads from page 1 with a page size that covers every row
 * loaded so far, so the list keeps its length after the removal.
 */
package com.evnevo.app.module.personal

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.BririTec.SimpleMart.R
import com.evnevo.android.booster.commons.base.viewmodel.CommonPageViewModel
import com.evnevo.android.booster.commons.ktx.observe
import com.evnevo.android.booster.commons.model.databinding.AppBarData
import com.evnevo.app.base.AppBaseFragment
import com.evnevo.app.data.CartType
import com.evnevo.app.data.ProductInfo
import com.evnevo.app.module.discount.adapter.DiscountAdapter
import com.evnevo.app.module.personal.adapter.BTCollectAdapter
import com.evnevo.app.module.personal.adapter.ProductCollectAdapter
import com.evnevo.app.module.personal.viewmodel.MyCollectViewModel
import com.evnevo.app.module.preorder.ProductDetailDirections
import com.briritec.simplemart.databinding.FragmentPersonalCollectBinding
import model.ProductTab
import app.dialog.MessageDialog
import app.dialog.addDividerDecoration
import app.dialog.bindPagedList
import app.dialog.setupLoadMore
import app.dialog.showEmptyView

class MyCollectFragment : AppBaseFragment<FragmentPersonalCollectBinding>() {
    /**
     * selectTab from these navigation arguments decides which tab is loaded first, through the
     * tabIndex post in setupPage.
     */
    val args: MyCollectFragmentArgs by navArgs()
    val viewModel: MyCollectViewModel by viewModels()

    /**
     * These four adapters are only assigned by the setup methods that setupPage calls, so reading
     * one before then throws UninitializedPropertyAccessException.
     */
    lateinit var discountAdapter: DiscountAdapter
    lateinit var productAdapter: ProductCollectAdapter
    lateinit var groupAdapter: ProductCollectAdapter
    lateinit var buyTakeAdapter: BTCollectAdapter

    override fun getPageViewModel(): CommonPageViewModel = viewModel

    override fun getLayoutId(): Int = R.layout.fragment_personal_collect

    override fun getAppBarData() = AppBarData(R.drawable.ic_back, "我的收藏")

    override fun handleArgs() {}

    override fun setupPage() {
        super.setupPage()
        binding.viewModel = viewModel
        setupDiscountList()
        setupProductList()
        setupGroupList()
        setupBuyTakeList()
        // postValue delivers the value to observers later on the main thread, and that delivery is
        // what triggers the first load in observeData.
        viewModel.tabIndex.postValue(args.selectTab)
    }

    override fun setResult(bundle: Bundle) {}

    override fun onPageResult(bundle: Bundle?) {}

    override fun observeData() {
        super.observeData()
        // Each known tab index starts its own page-1 load, and an index matching no ProductTab
        // here loads nothing. Buy-take asks for 15 rows, while the other calls leave the size to
        // the view model's defaults.
        observe(viewModel.tabIndex) { tab ->
            if (tab == ProductTab.BuyTake.index) {
                viewModel.loadFavorites(1, 15)
            } else if (tab == ProductTab.Preorder.index) {
                viewModel.loadProducts(CartType.PREORDER, 1)
            } else if (tab == ProductTab.Banner.index) {
                viewModel.loadBanners(1)
            } else if (tab == ProductTab.Group.index) {
                viewModel.loadProducts(CartType.GROUP, 1)
            }
        }
    }

    private fun setupDiscountList() {
        discountAdapter = DiscountAdapter().apply {
            // On load-more this calls loadBanners with no arguments, so the view model's defaults
            // pick the page to fetch.
            setupLoadMore(this@MyCollectFragment, viewModel.banners, listener = {
                viewModel.loadBanners()
            })
            addChildClickViewIds(R.id.btnLike)
            setOnItemChildClickListener { _, _, position ->
                val item = getItem(position)
                // The refetch is sized to keep what is on screen. For example, after three pages
                // currentPage is 3, so loadBanners(1, 45) reloads all 45 rows as a single first
                // page. With no pagination yet, it falls back to one page of 15.
                viewModel.toggleBannerFavorite(item.id) {
                    val currentPage = viewModel.banners.value?.pagination?.currentPage ?: 1
                    viewModel.loadBanners(1, currentPage * 15)
                }
            }
            setOnItemClickListener { _, _, position ->
                val item = getItem(position)
                openBanner(item)
            }
        }
        binding.rvDiscount.apply {
            layoutManager = LinearLayoutManager(this@MyCollectFragment.context)
            adapter = discountAdapter
        }
        discountAdapter.showEmptyView(requireContext(), "尚未有任何收藏", R.drawable.ic_collect_empty)
    }

    private fun setupProductList() {
        productAdapter = ProductCollectAdapter().apply {
            setupLoadMore(this@MyCollectFragment, viewModel.products, listener = {
                viewModel.loadProducts(
                    when (viewModel.tabIndex.value) {
                        ProductTab.Preorder.index -> CartType.PREORDER
                        else -> CartType.GROUP
                    }
                )
            })
            addChildClickViewIds(R.id.btnLike)
            setOnItemChildClickListener { _, _, position ->
                val item = getItem(position)
                // This works like the banner refresh. Page 2 gives loadProducts(type, 1, 30),
                // which replaces the list with the first 30 rows.
                viewModel.toggleProductFavorite(item.id) {
                    val currentPage = viewModel.products.value?.pagination?.currentPage ?: 1
                    viewModel.loadProducts(
                        when (viewModel.tabIndex.value) {
                            ProductTab.Preorder.index -> CartType.PREORDER
                            else -> CartType.GROUP
                        },
                        1,
                        currentPage * 15
                    )
                }
            }
            setOnItemClickListener { _, _, position ->
                val item = getItem(position)
                // An active item opens the preorder detail only on the Preorder tab and only when
                // it is not shown as out of stock, so other taps on active items do nothing. An
                // inactive item shows a dialog whose OK button unfavourites it and reloads.
                if (item.is_active_cast) {
                    // 如果商品上架
                    if (viewModel.tabIndex.value == ProductTab.Preorder.index) {
                        // 如果商品類型是預購，則跳轉至預購詳情
                        if (!item.isShowOutStack) {
                            findNavController().navigate(
                                ProductDetailDirections.actionToProductDetail(
                                    CartType.PREORDER, ProductInfo(item.id)
                                )
                            )
                        }
                    }
                } else {
                    // 如果商品下架
                    MessageDialog.Builder(requireContext()).showCustom(
                        title = "此商品已下架",
                        message = "我們會幫您從我的收藏中移除！",
                        showCancel = false,
                        onOk = {
                            // 從收藏中移除
                            viewModel.toggleProductFavorite(item.id) {
                                // 重新加載最新收藏列表
                                val currentPage = viewModel.products.value?.pagination?.currentPage ?: 1
                                // This reload uses the same current-page-times-15 size, so the
                                // rows after the removed item stay loaded.
                                viewModel.loadProducts(
                                    when (viewModel.tabIndex.value) {
                                        ProductTab.Preorder.index -> CartType.PREORDER
                                        else -> CartType.GROUP
                                    },
                                    1,
                                    currentPage * 15
                                )
                            }
                        }
                    )
                }
            }
        }
        binding.productRecyclerView.apply {
            // The grid has two columns.
            layoutManager = GridLayoutManager(this@MyCollectFragment.context, 2)
            adapter = productAdapter
            addDividerDecoration()
        }
        productAdapter.showEmptyView(requireContext(), "尚未有任何收藏", R.drawable.ic_collect_empty)
    }

    fun setupGroupList() {
        groupAdapter = ProductCollectAdapter()
        // This adapter is bound to the same viewModel.products LiveData as productAdapter, and its
        // load-more always asks for GROUP. No click listeners are set, so taps on its rows do
        // nothing here.
        groupAdapter.setupLoadMore(this, viewModel.products, listener = { viewModel.loadProducts(CartType.GROUP) })
        binding.groupRecyclerView.apply {
            layoutManager = GridLayoutManager(this@MyCollectFragment.context, 2)
            adapter = groupAdapter
            addDividerDecoration()
        }
        groupAdapter.showEmptyView(requireContext(), "尚未有任何收藏", R.drawable.ic_collect_empty)
    }

    fun setupBuyTakeList() {
        buyTakeAdapter = BTCollectAdapter().apply {
            // Paging for this list comes from viewModel.favorites, and reaching the end calls
            // loadFavorites with its defaults.
            bindPagedList(this@MyCollectFragment, viewModel.favorites) {
                viewModel.loadFavorites()
            }
            addChildClickViewIds(R.id.btnLike)
            setOnItemChildClickListener { _, _, position ->
                viewModel.deleteFavorite2(this.getItem(position).favoritedId) {
                    // The reload size is page times perPage, taken from the favorites value. For
                    // example, page 2 with perPage 20 reloads 40 rows from page 1. With no value
                    // yet it falls back to 1 × 20.
                    viewModel.loadFavorites(1, (viewModel.favorites.value?.page ?: 1) * (viewModel.favorites.value?.perPage ?: 20))
                }
            }
            setOnItemClickListener { _, _, position ->
                val item = getItem(position)
                // 跳轉至攤商商品詳情
                findNavController().navigate(SalesNavActions.toSalesDetail(item.salesId))
            }
        }
        binding.buyTakeRecyclerView.apply {
            layoutManager = GridLayoutManager(this@MyCollectFragment.context, 2)
            adapter = buyTakeAdapter
            addDividerDecoration()
        }
        // Each of the four lists shows the same empty-state text and icon when it has no rows.
        buyTakeAdapter.showEmptyView(requireContext(), "尚未有任何收藏", R.drawable.ic_collect_empty)
    }

    companion object
}
