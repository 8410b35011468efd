/*
 * Shows a buy-and-take catalogue: a banner carousel, horizontal category and subcategory strips,
 * and a two-column paged product grid, all inside one scroll view. Selection state lives in the
 * view model's LiveData. Click handlers only post a new category or subcategory, and the observers
 * registered in observeData reset the dependent lists and start product loads. Binding categories
 * selects the first one when nothing is selected. Applying a category either loads its products
 * directly or posts a subcategory, whose observer loads them. The scroll listener requests further
 * pages, and each load-count change scrolls down to the products.
 */
package com.evnevo.app.module.buyTake

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.view.isGone
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.BririTec.SimpleMart.R
import com.evnevo.android.booster.commons.event.TokenExpiredEvent
import com.evnevo.android.booster.commons.ktx.gone
import com.evnevo.android.booster.commons.ktx.observe
import com.evnevo.android.booster.commons.ktx.visible
import com.evnevo.android.booster.commons.ktx.dp2px
import com.evnevo.android.booster.commons.ktx.getColor
import com.evnevo.android.booster.commons.model.databinding.AppBarData
import com.evnevo.android.booster.commons.utils.Debounce
import com.evnevo.app.AppPreferences
import com.evnevo.app.base.AppBaseFragment
import com.evnevo.app.base.ReadCountViewModel
import com.evnevo.app.data.BTBanner
import com.evnevo.app.data.BTCategory
import com.evnevo.app.data.BTPageDataWrapper
import com.evnevo.app.data.BTProduct
import com.evnevo.app.data.BTSubCategory
import com.evnevo.app.data.BannerInfo
import com.evnevo.app.data.CartType
import com.evnevo.app.module.buyTake.adapter.BTProductCategoryAdapter
import com.evnevo.app.module.buyTake.adapter.BTProductSubCategoryAdapter
import com.evnevo.app.module.buyTake.adapter.BuyTakeProductAdapter
import com.evnevo.app.module.buyTake.viewmodel.BuyTakeProductListViewModel
import app.globalnav.GlobalDirections
import com.briritec.simplemart.databinding.FragmentBuyTakeBinding
import app.dialog.bindWrappedList
import app.dialog.setupBanner
import app.dialog.showEmptyView
import config.ReadCountConfig
import myproduct.MyProductAction

class BuyTakeProductListFragment : AppBaseFragment<FragmentBuyTakeBinding>() {

    override fun getLayoutId() = R.layout.fragment_buy_take

    override fun getAppBarData() = AppBarData(
        imgLeft = R.drawable.ic_back,
        title = "隨買隨取",
    )

    override fun onPageResult(data: Bundle?) = Unit

    override fun handleArgs() = Unit

    override fun getPageViewModel() = viewModel

    private val viewModel: BuyTakeProductListViewModel by viewModels()

    private lateinit var categoryAdapter: BTProductCategoryAdapter

    private lateinit var tagsAdapter: BTProductSubCategoryAdapter

    private lateinit var productAdapter: BuyTakeProductAdapter

    override fun setResult(data: Bundle) = Unit

    override fun observeData() {
        super.observeData()

        // The scroll is posted to the main looper with a 50 ms delay, so headerLayout's height is
        // read then rather than at the moment the count changes.
        observe(viewModel.loadCount) {
            // markLoadMoreEnd is called when a product is opened; while isLoadMoreEnd reports
            // true, load-count changes leave the scroll position alone.
            if (viewModel.isLoadMoreEnd()) return@observe
            Handler(Looper.getMainLooper()).postDelayed(
                { scrollToProductSection() },
                50
            )
        }
        observe(viewModel.getBannerList(), ::bindBanners)
        observe(viewModel.categoryList, ::bindCategories)
        observe(viewModel.selectedCategory, ::applyCategory)
        observe(viewModel.selectedSubCategory, ::applySubCategory)
        observe(viewModel.productPage, ::setProductEmptyEnabled)
    }

    override fun setupPage() {
        super.setupPage()
        binding.viewModel = viewModel

        setupBanner()

        setupCategoryList()

        setupSubCategoryList()

        setupProductList()

        // Debounce.canPerform drops repeated taps on the same view; the search screen is opened
        // for the BUY_TAKE cart type.
        binding.searchView.setOnClickListener {
            if (!Debounce.canPerform(it)) return@setOnClickListener
            findNavController().navigate(
                BuyTakeFragmentDirections.actionToProductSearch(
                    CartType.BUY_TAKE, ""
                )
            )
        }

        binding.btnMyProduct.setOnClickListener {
            if (!Debounce.canPerform(it)) return@setOnClickListener
            // A logged-out user gets a TokenExpiredEvent instead of navigation; the record button
            // and the filter callback below follow the same rule.
            if (!AppPreferences.instance.isLogin) {
                postEvent(TokenExpiredEvent())
                return@setOnClickListener
            }
            findNavController().navigate(
                BuyTakeFragmentDirections.actionToHome()
            )
        }

        binding.btnMyProductRecord.setOnClickListener {
            if (!Debounce.canPerform(it)) return@setOnClickListener
            if (!AppPreferences.instance.isLogin) {
                postEvent(TokenExpiredEvent())
                return@setOnClickListener
            }
            findNavController().navigate(
                BuyTakeFragmentDirections.actionToSelectType(MyProductAction.Redeem.asString)
            )
        }

        // Loads the next page once the scroll view hits the bottom while scrolling down
        binding.scrollView.setOnScrollChangeListener(View.OnScrollChangeListener { v: View, _: Int, scrollY: Int, _: Int, oldScrollY: Int ->
            if (scrollY > oldScrollY) {
                // Holds true when the view can no longer scroll down, that is, when the bottom has
                // been reached.
                val endHasNotBeenReachedYet = !v.canScrollVertically(1)
                if (endHasNotBeenReachedYet) {
                    // No page has arrived yet, so there is nothing to continue from.
                    val page = viewModel.productPage.value ?: return@OnScrollChangeListener
                    // Example: page 2 with lastPage 3 loads page 3; at page 3 of 3 no further
                    // request is made.
                    if (page.page < page.lastPage) {
                        viewModel.loadNextPage()
                    }
                }
            }
        })

        // The read-count bar shows its filter control, and tapping it opens the buy-take cart for
        // logged-in users.
        readCountViewModel.setupReadCount(
            binding.readCountLayout,
            isShowFilter = true,
            listener = object : ReadCountViewModel.ReadCountListener(ReadCountConfig.Defaults.readCountKeys()) {
                override fun onFilterClick() {
                    if (!AppPreferences.instance.isLogin) {
                        postEvent(TokenExpiredEvent())
                        return
                    }
                    findNavController().navigate(
                        GlobalDirections.openBuyTakeCart()
                    )
                }
            }
        )
    }

    private fun setupBanner() {
        binding.banner.setupBanner(lifecycle) { bannerInfo -> }
        // The carousel's own indicator is hidden and the separate bannerIndicator view is used,
        // with 6 dp sliders spaced 6 dp apart; create() applies the chained settings.
        binding.banner.setIndicatorVisibility(View.GONE).setIndicatorView(binding.bannerIndicator).setIndicatorStyle(0)
            .setIndicatorSliderColor(
                getColor(R.color.gray_E5E9EC),
                getColor(R.color.red_B92591),
            )
            .setIndicatorSliderWidth(dp2px(6)).setIndicatorSliderGap(dp2px(6)).create()
    }

    private fun setupCategoryList() {
        categoryAdapter = BTProductCategoryAdapter()
        categoryAdapter.setOnItemClickListener { _, _, position ->
            val category = categoryAdapter.getItem(position)
            // Tapping the already selected category does nothing, so the tags and products are not
            // cleared and reloaded; postValue delivers the new value to applyCategory
            // asynchronously.
            if (viewModel.selectedCategory.value == category) return@setOnItemClickListener
            viewModel.selectedCategory.postValue(category)
        }
        binding.categoryRecyclerView.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.categoryRecyclerView.adapter = categoryAdapter
    }

    private fun setupProductList() {
        productAdapter = BuyTakeProductAdapter()
        // Opens the sales detail for the tapped product's salesId, then marks load-more ended so
        // later load-count changes do not scroll the page.
        productAdapter.setOnItemClickListener { _, _, position ->
            val product = productAdapter.getItem(position)
            val action =
                BuyTakeFragmentDirections.actionToSalesDetail(product.salesId)
            findNavController().navigate(action)
            viewModel.markLoadMoreEnd()
        }
        productAdapter.bindWrappedList(
            fragment = this,
            pageDataInfo = viewModel.productPage,
        ) {
        }
        // Two columns; paging is driven by the outer scroll view's listener, not by this
        // RecyclerView.
        binding.productRecyclerView.layoutManager = GridLayoutManager(context, 2)
        binding.productRecyclerView.adapter = productAdapter
        // The placeholder appears only while isUseEmpty is true, which applyCategory clears and
        // setProductEmptyEnabled restores.
        productAdapter.showEmptyView(
            context = requireContext(),
            emptyText = "目前沒有任何商品",
            emptyImage = R.drawable.ic_group_prodct_empty,
            topMargin = 30
        )
    }

    private fun scrollToProductSection() {
        // Scrolling to a y equal to headerLayout's height moves the view past the header, to where
        // the product section starts.
        binding.scrollView.smoothScrollTo(0,binding.headerLayout.height)
    }

    private fun setupSubCategoryList() {
        tagsAdapter = BTProductSubCategoryAdapter()
        tagsAdapter.setOnItemClickListener { _, _, position ->
            val category = tagsAdapter.getItem(position)
            // Same guard as for categories: reselecting the current tag posts nothing.
            if (viewModel.selectedSubCategory.value == category) return@setOnItemClickListener
            viewModel.selectedSubCategory.postValue(category)
        }
        binding.tagsRecyclerView.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.tagsRecyclerView.adapter = tagsAdapter
    }

    private fun bindBanners(list: List<BTBanner>?) {
        val bannerList = mutableListOf<BannerInfo>()
        list?.forEach { btBanner ->
            bannerList.add(
                BannerInfo(
                    "CENTER_CROP",
                    btBanner.imageUrl,
                )
            )
        }
        // Refreshed even with an empty list, so banners from an earlier emission are removed
        // before the views are hidden.
        binding.banner.refreshData(bannerList)
        if (list.isNullOrEmpty()) {
            binding.banner.gone()
            binding.bannerIndicator.gone()
            return
        }
        binding.banner.visible()
        // Example: one banner hides the indicator; three banners show it.
        binding.bannerIndicator.isGone = list.size <= 1
    }

    private fun bindCategories(list: List<BTCategory>?) {
        categoryAdapter.setList(list)
        // A default is chosen only when nothing is selected, so a new category list keeps the
        // current choice; an empty or null list posts null.
        if (viewModel.selectedCategory.value == null) viewModel.selectedCategory.postValue(
            list?.firstOrNull()
        )
    }

    private fun applyCategory(category: BTCategory?) {
        // Tags, tag highlight and products are cleared first, so nothing from the previous
        // category stays on screen while the new data loads.
        tagsAdapter.selectedSubCategory = null
        tagsAdapter.setList(null)
        productAdapter.setList(null)

        categoryAdapter.setSelectedCategory(category)
        categoryAdapter.notifyDataSetChanged()

        // The empty placeholder is turned off until the next productPage emission, so an empty
        // grid during loading shows no "no products" message.
        productAdapter.isUseEmpty = false
        // A category without sub-items hides the tag strip, posts a null subcategory (which only
        // clears the highlight), and loads products by the category's own id; a null category
        // loads nothing.
        if (category?.subItems.isNullOrEmpty()) {
            binding.tagsRecyclerView.gone()
            viewModel.selectedSubCategory.postValue(null)
            category?.let {
                 viewModel.loadProducts(it.categoryId)
            }
        } else {

            binding.tagsRecyclerView.visible()

            tagsAdapter.setList(category?.subItems)
            // A current subcategory that belongs to the new category is kept; otherwise the first
            // sub-item is posted, and applySubCategory then loads its products.
            if (category?.subItems?.contains(viewModel.selectedSubCategory.value) != true) {
                val firstSub = category?.subItems?.firstOrNull()
                viewModel.selectedSubCategory.postValue(firstSub)
            }
        }
    }

    private fun applySubCategory(category: BTSubCategory?) {
        tagsAdapter.selectedSubCategory = category
        tagsAdapter.notifyDataSetChanged()

        if (category != null) {
            val currentCatId = viewModel.getCurrentCategoryId()
            val newCatId = category.categoryId
            // Loads only when the id differs from the view model's current category id. Example:
            // current 5 and a tag with id 5 means no reload; a tag with id 7 loads 7.
            if (currentCatId == null || currentCatId != newCatId)
                viewModel.loadProducts(category.categoryId)
        }
    }

    private fun setProductEmptyEnabled(wrapper: BTPageDataWrapper<List<BTProduct>>?) {
        // Any productPage emission, including null, turns the empty placeholder back on.
        productAdapter.isUseEmpty = true
    }
}
