/*
 * Shows the products of one preorder cart type as a horizontal category bar, a row of group tags
 * and a two-column product grid inside a scroll view, with an optional banner on top. Data flows
 * one way: onResume loads categories, the categories observer picks a selected category, the
 * selected-category observer clears the lists and requests products, and the products observer
 * flattens the groups into grid cells with header cells and fills the tags. Choosing a sort from
 * the filter dialog rebuilds the same grid with a comparator. Tag clicks and scrolling share
 * scrollChildY, so a tag-triggered scroll is not overridden by tag changes from the scroll
 * listener.
 */
package com.evnevo.app.module.preorder

import android.os.Bundle
import android.view.ViewTreeObserver
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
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
import com.evnevo.app.base.ReadCountViewModel
import com.evnevo.app.data.ProductInfo
import app.globalnav.GlobalDirections
import com.evnevo.app.module.preorder.adapter.ProductCategoryAdapter
import com.evnevo.app.module.preorder.adapter.ProductTagsAdapter
import com.evnevo.app.module.preorder.viewmodel.PreorderProductListViewModel
import com.evnevo.app.module.shelves.adapter.ProductAdapter
import com.briritec.simplemart.databinding.FragmentPreorderProductListBinding
import config.ReadCountConfig
import com.orhanobut.logger.Logger
import app.dialog.DialogHelper
import app.dialog.addDividerDecoration
import app.dialog.setAspectRatio
import app.dialog.showEmptyView
import app.dialog.setupBanner
import java.util.ArrayList
import java.util.Comparator
import kotlin.math.abs

/**
 * Fragment whose layout, page view model and app bar come from the AppBaseFragment overrides
 * below; the navigation args supply the cart type and an optional category id and tag id to open
 * on.
 */
class PreorderProductListFragment :
    AppBaseFragment<FragmentPreorderProductListBinding>() {

    /**
     * The three adapters are created in the setup*List methods called from setupPage, and the
     * observers below use them.
     */
    lateinit var categoryAdapter: ProductCategoryAdapter
    lateinit var productAdapter: ProductAdapter
    lateinit var tagsAdapter: ProductTagsAdapter
    private val navArgs by navArgs<PreorderProductListFragmentArgs>()

    private val viewModel: PreorderProductListViewModel by viewModels()

    override fun getPageViewModel(): CommonPageViewModel = viewModel

    override fun getAppBarData() = AppBarData(R.drawable.ic_back, "\u5546\u54c1\u5206\u985e")

    override fun getLayoutId(): Int = R.layout.fragment_preorder_product_list

    override fun handleArgs() {

    }

    override fun onPageResult(bundle: Bundle?) {

    }

    override fun setResult(bundle: Bundle) {

    }

    /**
     * Refetches categories on every resume, so the lists refresh after returning from product
     * detail or the cart.
     */
    override fun onResume() {
        super.onResume()
        viewModel.fetchCategories(navArgs.cartType.id)
    }

    override fun observeData() {
        super.observeData()
        // When there are no banners, the banner, its frame and the divider line are hidden so they
        // take no space.
        observe(viewModel.banners) { banners ->
            binding.homeBanner.refreshData(banners)
            if (banners.isNullOrEmpty()) {
                binding.flBanner.gone()
                binding.homeBanner.gone()
                binding.flBannerLine.gone()
            } else {
                binding.flBanner.visible()
                binding.homeBanner.visible()
                binding.flBannerLine.visible()
                // Frame and banner get the same fixed aspect ratio so the banner fills its frame.
                binding.flBanner.setAspectRatio(ratio = 0.42666668f)
                binding.homeBanner.setAspectRatio(ratio = 0.42666668f)
            }
        }
        // The delayed scroll and the initial selection below run only while nothing is selected
        // yet, so a refetch in onResume keeps the user's current category.
        observe(viewModel.categories) { categories ->
            categoryAdapter.setList(categories)
            if (viewModel.selectedCategory.value == null) {
                categoryAdapter.data.forEachIndexed { index, productCategory ->
                    if (productCategory.id == navArgs.categoryId) {
                        // Delayed by 1000 ms so the category row has laid out its children before
                        // ScrollToCategoryRunnable looks them up by index.
                        binding.categoryRecyclerView.postDelayed(ScrollToCategoryRunnable(this, index), 1000)
                    }
                }
                // With no category id in the args the first category is selected; an id that
                // matches no category selects nothing.
                if (navArgs.categoryId.isNullOrBlank()) {
                    viewModel.selectedCategory.postValue(categories?.firstOrNull())
                } else {
                    categories?.find { it.id == navArgs.categoryId }?.let {
                        viewModel.selectedCategory.postValue(it)
                    }
                }
            }
        }
        // Each category change clears the selected tag, tags and products, and hides the empty
        // view while the new products load, so the old category's items never show under the new
        // one.
        observe(viewModel.selectedCategory) {
            tagsAdapter.selectedTag = ""
            tagsAdapter.setList(null)
            productAdapter.setList(null)
            categoryAdapter.setCategory(it)
            categoryAdapter.notifyDataSetChanged()
            productAdapter.isUseEmpty = false
            viewModel.fetchProducts()
        }
        // Grid cells come in pairs because the layout manager has two columns: a group adds its
        // name header plus a blank header so the header fills a whole row, then its products, then
        // one blank filler if the count is odd so the next header starts on a new row. Example: 3
        // products give header, blank, p1, p2, p3, blank, which is 6 cells or 3 full rows.
        observe(viewModel.preorderProducts) { groupedProducts ->
            productAdapter.isUseEmpty = true
            val tags = ArrayList<String>()
            val listProducts = ArrayList<ProductInfo>()
            if (groupedProducts!!.isNotEmpty()) {
                groupedProducts.forEach { products ->
                    if (viewModel.selectedCategory.value?.id == "0000-0000-0000-0000-0000") {
                        listProducts.addAll(products.products)
                    } else if (products.products.isNotEmpty()) {
                        tags.add(products.category_name ?: "")
                        listProducts.add(ProductInfo().apply {
                            isHead = true
                            headName = products.category_name ?: ""
                        })

                        listProducts.add(ProductInfo().apply {
                            isHead = true
                            headName = ""
                        })

                        listProducts.addAll(products.products)
                        if (products.products.size % 2 != 0) {
                            listProducts.add(ProductInfo().apply {
                                isHead = true
                                headName = ""
                            })
                        }
                    }
                }
            }
            productAdapter.setList(listProducts)
            // The extra view is shown only for that same fixed category id.
            if (viewModel.selectedCategory.value?.id == "0000-0000-0000-0000-0000") {
                binding.view.visible()
            } else {
                binding.view.gone()
            }


            // Tags are hidden when the grid is empty or the category is listed flat, since there
            // are no headers to jump to.
            if (productAdapter.data.isEmpty() || viewModel.selectedCategory.value?.id == "0000-0000-0000-0000-0000") {
                binding.tagsRecyclerView.gone()
            } else {
                binding.tagsRecyclerView.visible()
                // A tag id from the args is matched against the group's category_id and its
                // category_name becomes the selected tag; without one the first group's name is
                // selected.
                tagsAdapter.selectedTag = if (navArgs.tagId?.isNotEmpty() == true) {
                    groupedProducts.find { it.category_id == navArgs.tagId }
                        ?.let { it.category_name.toString() } ?: ""
                } else {
                    tags.firstOrNull().toString()
                }
                tagsAdapter.setList(tags)
                // The 200 ms delay lets the grid lay out its children, so the header cell at that
                // index can be measured and scrolled to.
                if (navArgs.tagId?.isNotEmpty() == true){
                    binding.recyclerView.postDelayed({
                        productAdapter.data.forEachIndexed { index, productInfo ->
                            if (productInfo.isHead && productInfo.headName == tagsAdapter.selectedTag) {
                                val childAt = binding.recyclerView.getChildAt(index)
                                binding.scrollView.smoothScrollTo(0, childAt.y.toInt())
                            }
                        }
                    },200)

                }
            }
        }
        // Sort type comes from the filter dialog as the picked index plus one, so 2 is the second
        // entry; it selects the price comparator and every other value selects the per comparator.
        observe(viewModel.sortType) {
            productAdapter.isUseEmpty = false
            when (it) {
                2 -> buildSortedProductList()

                else -> buildProductList()
            }
        }
    }

    override fun setupPage() {
        super.setupPage()
        appBarBinding?.setData(
            AppBarData(R.drawable.ic_back, "\u5546\u54c1\u5206\u985e")
        )
        setupCategoryList()
        setupTagsList()
        setupProductList()
        binding.setCartType(navArgs.cartType)
        binding.homeBanner.setupBanner(lifecycle) { banner ->
            openBanner(banner)
        }
        viewModel.fetchBanners()

        // Shows the read-count bar with cart and filter buttons; the cart button opens the
        // preorder group cart for the same cart type.
        readCountViewModel.setupReadCount(binding.layoutReadCount,
            isShowCart = true,
            isShowFilter = true, listener = object : ReadCountViewModel.ReadCountListener(ReadCountConfig.Defaults.options()){
                override fun onCartClick() {
                    findNavController().navigate(GlobalDirections.openPreorderGroupCart(navArgs.cartType))
                }

                override fun onFilterClick() {
                    // Picking an entry posts a new sortType, which the sortType observer turns
                    // into a rebuilt grid.
                    DialogHelper.showStringListDialog(
                        requireContext(),
                        resources.getStringArray(R.array.preorder_list_filter),
                        onItemClick = { index, _ ->
                            viewModel.sortType.postValue(index + 1)
                        },
                        onCancel = {})
                }
            }

        )
        // Runs once after the first layout and then removes itself. If the read-count bar is
        // narrower than the left app-bar side and the right side is also narrower, the right side
        // takes the left width; if the bar is wider than the left side, both sides take the bar's
        // width, so the two sides end up the same width.
        binding.layoutReadCount.root.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding.layoutReadCount.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
                appBarBinding?.apply {
                    if (binding.layoutReadCount.root.measuredWidth < layoutLeft.measuredWidth && layoutRight.measuredWidth < layoutLeft.measuredWidth) {
                        layoutRight.layoutParams = layoutRight.layoutParams.apply {
                            width = layoutLeft.measuredWidth
                        }
                    } else if (binding.layoutReadCount.root.measuredWidth > layoutLeft.measuredWidth) {
                        layoutLeft.layoutParams = layoutLeft.layoutParams.apply {
                            width = binding.layoutReadCount.root.measuredWidth
                        }
                        layoutRight.layoutParams = layoutRight.layoutParams.apply {
                            width = binding.layoutReadCount.root.measuredWidth
                        }
                    }
                }
            }
        })
        // Keeps the selected tag in step with scrolling by checking every named header cell
        // against the current scroll offset.
        binding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->

            Logger.d("binding.scrollView--scrollX:$scrollX,scrollY:$scrollY,oldScrollX:$oldScrollX,oldScrollY:$oldScrollY,scrollChildY:$scrollChildY")
            productAdapter.data.forEachIndexed { index, productInfo ->
                if (productInfo.isHead && productInfo.headName.isNotBlank()) {
                    val childAt = productAdapter.recyclerView.layoutManager?.getChildAt(index)

                    Logger.d("binding.scrollView--getChildAtHeight:${v.getChildAt(0).measuredHeight},v.measuredHeight:${v.measuredHeight}")
                    // A header counts as reached when it lies within a quarter of the viewport
                    // height of scrollY. Example: with an 800 px viewport the limit is 200, so a
                    // header at y 1000 is reached at scrollY 850 (distance 150).
                    if (abs(scrollY - (childAt?.y ?: 0f)) < v.measuredHeight / 4f) {
                        // While a tag-triggered scroll is still under way (scrollChildY set and
                        // not yet reached), headers passed on the way do not change the selected
                        // tag; reaching the target clears scrollChildY.
                        if (scrollChildY == scrollY || scrollChildY < 0) {
                            if (scrollChildY == scrollY)
                                scrollChildY = -1
                            tagsAdapter.selectedTag = productInfo.headName
                            tagsAdapter.notifyDataSetChanged()
                        }
                    } else {
                        // A target below the furthest reachable offset (content height minus
                        // viewport height) could never equal scrollY, so it is clamped to that
                        // maximum and the tag-triggered scroll can still be marked done.
                        val scrollMax = v.getChildAt(0).measuredHeight - v.measuredHeight
                        if (scrollChildY > scrollMax) {
                            scrollChildY = scrollMax
                        }
                        Logger.d("binding.scrollView--scrollY:$scrollY,scrollChildY:$scrollChildY")
                        if (scrollChildY == scrollY) {
                            scrollChildY = -1
                        }
                    }
                }

            }
        })
    }

    // Target offset of a tag-triggered scroll; -1 when no such scroll is running
    private var scrollChildY = -1

    /**
     * A category click only posts the selection; the selectedCategory observer does the reload.
     */
    private fun setupCategoryList() {
        categoryAdapter = ProductCategoryAdapter()
        categoryAdapter.setOnItemClickListener { _, _, position ->
            val category = categoryAdapter.getItem(position)
            viewModel.selectedCategory.postValue(category)
        }
        binding.categoryRecyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.categoryRecyclerView.adapter = categoryAdapter
    }

    /**
     * A tag click highlights the tag at once and smooth-scrolls to its header, recording the
     * target in scrollChildY so the scroll listener leaves the highlight alone until that offset
     * is reached.
     */
    private fun setupTagsList() {
        tagsAdapter = ProductTagsAdapter()
        tagsAdapter.setOnItemClickListener { _, _, position ->
            val tag = tagsAdapter.getItem(position)
            tagsAdapter.selectedTag = tag
            tagsAdapter.notifyDataSetChanged()
            // The header's grid index is used as a child index of the grid, relying on all grid
            // children being laid out inside the scroll view.
            productAdapter.data.forEachIndexed { index, productInfo ->
                if (productInfo.isHead && productInfo.headName == tag) {
                    val childAt = binding.recyclerView.getChildAt(index)
                    Logger.d("${childAt.y}---${childAt.pivotY}")
                    Logger.d("binding.scrollView--child.y.toInt():${childAt.y.toInt()}")
                    scrollChildY = childAt.y.toInt()
                    binding.scrollView.smoothScrollTo(0, childAt.y.toInt())
                }

            }

        }
        binding.tagsRecyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.tagsRecyclerView.adapter = tagsAdapter
    }

    /**
     * Header and blank filler cells share the adapter with products, so clicks on them are ignored
     * and only real products open the detail page.
     */
    private fun setupProductList() {
        productAdapter = ProductAdapter(navArgs.cartType)
        productAdapter.setOnItemClickListener { _, _, position ->
            val product = productAdapter.getItem(position)
            if (!product.isHead) {
                findNavController().navigate(ProductDetailDirections.actionToProductDetail(cartType = navArgs.cartType,
                    product = product))

            }
        }
        // Two columns is what the header pairing and odd-count fillers in the list builders
        // assume.
        binding.recyclerView.layoutManager = GridLayoutManager(context, 2)
        binding.recyclerView.adapter = productAdapter
        binding.recyclerView.addDividerDecoration()
        // The empty view only appears while isUseEmpty is true, which the observers switch off
        // during loading and on again when products arrive.
        productAdapter.showEmptyView(requireContext(),
            "\u76ee\u524d\u6c92\u6709\u4efb\u4f55\u5546\u54c1", R.drawable.ic_group_prodct_empty, topMargin = 30)
    }

    /**
     * Rebuilds the grid from the current grouped products with the same header and filler layout
     * as the products observer, ordering each group with ProductListComparator; groups with fewer
     * than two products are left as they are.
     */
    private fun buildProductList() {
        productAdapter.isUseEmpty = false
        val tags = ArrayList<String>()
        val data = ArrayList<ProductInfo>()
        val groupedProducts = viewModel.preorderProducts.value
        groupedProducts?.forEach { productGroup ->
            if (viewModel.selectedCategory.value?.id == "0000-0000-0000-0000-0000") {
                data.addAll(productGroup.products)
            } else if (productGroup.products.isNotEmpty()) {
                tags.add(productGroup.category_name ?: "")
                data.add(ProductInfo().apply {
                    isHead = true
                    headName = productGroup.category_name ?: ""
                })

                data.add(ProductInfo().apply {
                    isHead = true
                    headName = ""
                })
                // The group's own product list is sorted in place, so the order stays in the view
                // model's data after this call.
                val mutableListOf = productGroup.products as MutableList<ProductInfo>
                if (mutableListOf.size > 1) mutableListOf.sortWith(ProductListComparator())
                data.addAll(mutableListOf)

                // The odd-count filler uses the group's size, which sorting leaves unchanged.
                if (productGroup.products.size % 2 != 0) {
                    data.add(ProductInfo().apply {
                        isHead = true
                        headName = ""
                    })
                }
            }
        }
        productAdapter.setList(data)

    }

    /**
     * Same build as buildProductList, but each group is ordered with ProductSortComparator for
     * sort type 2.
     */
    private fun buildSortedProductList() {
        productAdapter.isUseEmpty = false
        val tags = ArrayList<String>()
        val data = ArrayList<ProductInfo>()
        val groupedProducts = viewModel.preorderProducts.value
        groupedProducts?.forEach { productGroup ->
            if (viewModel.selectedCategory.value?.id == "0000-0000-0000-0000-0000") {
                data.addAll(productGroup.products)
            } else if (productGroup.products.isNotEmpty()) {
                tags.add(productGroup.category_name ?: "")
                data.add(ProductInfo().apply {
                    isHead = true
                    headName = productGroup.category_name ?: ""
                })

                data.add(ProductInfo().apply {
                    isHead = true
                    headName = ""
                })

                val mutableListOf = productGroup.products as MutableList<ProductInfo>
                if (mutableListOf.size > 1) mutableListOf.sortWith(ProductSortComparator())
                data.addAll(mutableListOf)
                if (productGroup.products.size % 2 != 0) {
                    data.add(ProductInfo().apply {
                        isHead = true
                        headName = ""
                    })
                }
            }
        }
        productAdapter.setList(data)
    }

    /**
     * Orders products by per, with per 0 always last whatever the direction. Example: per values
     * 3, 0, 1 sort to 1, 3, 0 ascending and 3, 1, 0 descending.
     */
    private class ProductListComparator(private val ascending: Boolean = true) : Comparator<ProductInfo> {

        /**
         * Two zero-per items compare equal, so their relative order is kept by the stable list
         * sort.
         */
        override fun compare(a: ProductInfo, b: ProductInfo): Int {
            // items with per == 0 go to the end of the list
            if (0 == b.per) return if (0 == a.per) 0 else -1
            else if (0 == a.per) return 1

            return Integer.compare(a.per, b.per) * if (ascending) 1 else -1
        }
    }

    /**
     * Orders products with per 0 last, then products with a usable sale price before those whose
     * salePrice is blank or zero, then by ascending price.
     */
    private class ProductSortComparator : Comparator<ProductInfo> {

        override fun compare(a: ProductInfo, b: ProductInfo): Int {
            // items with per == 0 go to the end of the list
            if (0 == b.per) return if (0 == a.per) 0 else -1
            else if (0 == a.per) return 1


            // Booleans order false before true, so products with a nonzero sale price come first.
            // The second key uses salePrice when it is present, else price, and anything that
            // fails to parse counts as 0. Example: A with salePrice "5" and B with null salePrice
            // and price "3" give keys false and true, so A sorts first.
            return Comparator.comparing<ProductInfo, Boolean> { product: ProductInfo -> product.salePrice.isNullOrBlank() || product.salePrice?.toFloatOrNull() == 0f }
                .thenComparing { product: ProductInfo ->
                    if (product.salePrice.isNullOrBlank()) {
                        product.price
                    } else {
                        product.salePrice
                    }?.toFloatOrNull() ?: 0f
                }
                .compare(a, b)

        }
    }

    /**
     * Posted by the categories observer to select and reveal the category named in the args once
     * the row has been laid out.
     */
    private inner class ScrollToCategoryRunnable(val fragment: PreorderProductListFragment, val index: Int) : Runnable {

        override fun run() {

            // Skips the work if the fragment is no longer visible when the delay ends. Clicking
            // the child goes through the category click listener, which posts the selection, and
            // then the row is scrolled so the item is on screen.
            if (fragment.isVisible){
                fragment.categoryAdapter.recyclerView.getChildAt(index)?.performClick()
                fragment.categoryAdapter.recyclerView.layoutManager?.scrollToPosition(index)
            }
        }
    }
}
