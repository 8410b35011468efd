/*
 * Builds the preorder home screen, with a banner, category grid, seckill strip, tag row and a
 * paged two-column product grid, all fed by a `PreorderViewModel` shared with the host activity.
 * `setupPage` creates the adapters and click handlers, and `observeData` pushes the view model's
 * banners, categories, tags and seckill items into them. Choosing a tag, either from the
 * navigation argument, the first tag or a tap, writes `selectedTag`, whose observer reloads
 * products from page 1. Scrolling to the bottom of the scroll view requests further pages while
 * the pagination reports more.
 */
package com.evnevo.app.module.preorder

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.activityViewModels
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
import com.evnevo.android.booster.commons.utils.Debounce
import com.evnevo.app.base.AppBaseFragment
import com.evnevo.app.base.ReadCountViewModel
import com.evnevo.app.data.CartType
import com.evnevo.app.data.ProductCategoryTags
import com.evnevo.app.data.ProductInfo
import com.evnevo.app.module.preorder.adapter.LimitedTimeSecKill4HomeAdapter
import com.evnevo.app.module.preorder.adapter.PreorderProductCategoryAdapter
import com.evnevo.app.module.preorder.adapter.PreorderProductTagsAdapter
import com.evnevo.app.module.preorder.viewmodel.PreorderViewModel
import com.evnevo.app.module.shelves.adapter.ProductAdapter
import com.briritec.simplemart.databinding.FragmentPreorderBinding
import config.ReadCountConfig
import app.globalnav.GlobalDirections
import app.dialog.setAspectRatio
import app.dialog.setupBanner
import app.dialog.setupLoadMore
import app.dialog.addDividerDecoration
import app.dialog.showEmptyView
class PreorderFragment : AppBaseFragment<FragmentPreorderBinding>() {

    /**
     * Scoped to the activity, so `selectedTag` and the loaded lists outlive this fragment's view;
     * `observeData` relies on this to keep an earlier tag selection.
     */
    val viewModel: PreorderViewModel by activityViewModels()

    /**
     * `tagRefId`, when present, picks the initially selected tag and makes the page scroll down to
     * the tag row.
     */
    val navArgs: PreorderFragmentArgs by navArgs()

    /**
     * The four adapters are assigned in the `init*List` methods called from `setupPage`; touching
     * them earlier throws, since they are `lateinit`.
     */
    lateinit var productCategoryAdapter: PreorderProductCategoryAdapter
    lateinit var productTagsAdapter: PreorderProductTagsAdapter
    lateinit var adapter: ProductAdapter
    lateinit var limitedTimeProductAdapter: LimitedTimeSecKill4HomeAdapter

    // screen y of the scroll view, measured on first use
    var scrollAnchorY = 0

    override fun getLayoutId(): Int = R.layout.fragment_preorder

    override fun getPageViewModel(): CommonPageViewModel = viewModel

    override fun getAppBarData(): AppBarData? = null

    override fun backInterceptEnable(): Boolean = false

    override fun onPageResult(bundle: Bundle?) {
    }

    override fun setResult(bundle: Bundle) {
    }

    override fun handleArgs() {
    }

    override fun onResume() {
        super.onResume()
        // Called on every resume, so the seckill strip is refreshed each time the page comes back
        // into view.
        viewModel.loadSecKill()
        // Pushes the top bar down by the system-bar top inset. For example, an inset of 63 px
        // gives a top margin of 63. Setting the listener again on each resume replaces the earlier
        // one.
        ViewCompat.setOnApplyWindowInsetsListener(binding.topBar) { v, insets ->
            val top = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top
            val params = v.layoutParams as ViewGroup.MarginLayoutParams
            params.topMargin = top
            v.layoutParams = params
            // Consuming the insets stops them from being applied again further down the view tree.
            WindowInsetsCompat.CONSUMED
        }
    }

    override fun setupPage() {
        super.setupPage()
        initProductList()
        initCategoryList()
        initLimitedTimeList()
        initTagList()

        // Shows search, notification and cart entries in the read-count bar; each callback below
        // opens its screen with the preorder cart type.
        readCountViewModel().setupReadCount(
                binding.layoutReadCount,
                isShowSearch = true,
                isShowNotification = true,
                isShowCart = true,
                listener = object : ReadCountViewModel.ReadCountListener(ReadCountConfig.Defaults.defaultKeys()) {
                    override fun onSearchClick() {
                        findNavController().navigate(GlobalDirections.openNotification())
                    }

                    override fun onCartClick() {
                        findNavController().navigate(GlobalDirections.openPreorderGroupCart(CartType.PREORDER))
                    }

                    override fun onNotificationClick() {
                        findNavController().navigate(PreorderFragmentDirections.actionToProductSearch(CartType.PREORDER, ""))
                    }
                })

        //banner
        binding.homeBanner.setupBanner(
            this.lifecycle,
            onPageClick = { item -> openBanner(item) },
        )

        //more category
        binding.btnMoreCategory.setOnClickListener {
            // Drops repeated taps on the same view that arrive within the debounce window, so the
            // destination is not pushed twice.
            if (!Debounce.canPerform(it)) return@setOnClickListener
            findNavController().navigate(PreorderFragmentDirections.actionToPreorderMoreCategory())
        }

        binding.seckillTv.setOnClickListener {
            if (!Debounce.canPerform(it)) return@setOnClickListener
            findNavController().navigate(GlobalDirections.openLimitedTimeSeckill())
        }

        // load the next page once scrolled down to the bottom
        binding.scrollView.setOnScrollChangeListener(View.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (scrollY > oldScrollY) {
                // Only reacts while scrolling down and once the view cannot scroll further down,
                // i.e. the bottom has been reached.
                if (!v.canScrollVertically(1)) {
                    val pagination = viewModel.productPage.value?.pagination
                    // No pagination yet, or the last page already loaded, means nothing more is
                    // requested. For example, page 2 of 3 loads more, while page 3 of 3 stops.
                    if (pagination != null && pagination.currentPage < pagination.lastPage) {
                        viewModel.loadProducts()
                    }
                }
            }
        })
    }

    private fun initProductList() {
        adapter = ProductAdapter(CartType.PREORDER)
        // The adapter's load-more state follows `productPage`; the empty listener adds no action
        // of its own, as paging is driven by the scroll listener in `setupPage`.
        adapter.setupLoadMore(this, viewModel.productPage, listener = {})
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            item.run {
                // Inside `run`, `this` is the tapped product, which is passed whole to the detail
                // screen.
                findNavController().navigate(ProductDetailDirections.actionToProductDetail(CartType.PREORDER, this))
            }
        }

        // Two columns of products.
        binding.recyclerView.layoutManager = GridLayoutManager(context, 2)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addDividerDecoration()
        // Shown when the product list is empty.
        adapter.showEmptyView(requireContext(), "沒有相關商品", R.drawable.ic_cart_empty)
    }

    fun initCategoryList() {
        productCategoryAdapter = PreorderProductCategoryAdapter()
        productCategoryAdapter.setOnItemClickListener { _, _, position ->
            val item = productCategoryAdapter.getItem(position)
            item.run {
                // `id` here is the tapped category's id, which selects the list to open.
                findNavController().navigate(ProductListDirections.actionToProductList(CartType.PREORDER, id))
            }
        }
        // With a horizontal orientation, span count 2 means two rows that scroll sideways.
        binding.rvCategory.layoutManager = GridLayoutManager(requireContext(), 2, GridLayoutManager.HORIZONTAL, false)
        binding.rvCategory.adapter = productCategoryAdapter
    }

    fun initLimitedTimeList() {
        limitedTimeProductAdapter = LimitedTimeSecKill4HomeAdapter()
        limitedTimeProductAdapter.setOnItemClickListener { _, _, position ->
            val item = limitedTimeProductAdapter.getItem(position)
            findNavController().navigate(
                ProductDetailDirections.actionToProductDetail(
                    CartType.PREORDER,
                    ProductInfo("${item.id}"),
                    item.activityId
                )
            )
        }
        binding.rvSeckill.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.rvSeckill.adapter = limitedTimeProductAdapter
    }

    fun initTagList() {
        productTagsAdapter = PreorderProductTagsAdapter()
        productTagsAdapter.setOnItemClickListener { _, _, position ->
            val item = productTagsAdapter.getItem(position)
            // Selection and product reload are handled by `selectTag`.
            selectTag(item)
        }
        binding.rvTags.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.rvTags.adapter = productTagsAdapter
    }

    override fun observeData() {
        super.observeData()
        // The banner gets every update, including empty lists; the banner frame is shown only when
        // there is something to display.
        observe(viewModel.banners) { items ->
            binding.homeBanner.refreshData(items)
            if (!items.isNullOrEmpty()) {
                binding.flBanner.visible()
                binding.homeBanner.visible()
                // Both the frame and the banner get the same aspect ratio, so they stay aligned.
                binding.flBanner.setAspectRatio(ratio = 0.42666668f)
                binding.homeBanner.setAspectRatio(ratio = 0.42666668f)
            } else {
                binding.flBanner.gone()
                binding.homeBanner.gone()
            }
        }

        observe(viewModel.categories) { items ->
            if (!items.isNullOrEmpty()) {
                // The category section is only ever made visible here; a later empty list leaves
                // it shown with the old items.
                binding.llCategory.visible()
                productCategoryAdapter.setList(items)
            }
        }

        observe(viewModel.tags) { items ->
            if (items != null) {
                // When a tag id was passed in, it wins over any previous selection. If no tag
                // matches, `selectedTag` keeps its current value.
                if (!navArgs.tagRefId.isNullOrEmpty()) {
                    items.forEach {
                        if (it.id == navArgs.tagRefId) {
                            viewModel.selectedTag.value = it
                        }
                    }
                } else {
                    // Without an argument, an existing selection, which the activity-scoped view
                    // model keeps, is preserved; otherwise the first tag is chosen, or null for an
                    // empty list.
                    if (viewModel.selectedTag.value == null) {
                        viewModel.selectedTag.value = items.firstOrNull()
                    }
                }
                // Marks exactly the selected tag, by id, before the list is handed to the adapter.
                items.forEach { it.isSelect = it.id == viewModel.selectedTag.value?.id }
                productTagsAdapter.setList(items)
                if (!navArgs.tagRefId.isNullOrEmpty()) {
                    var location = IntArray(2)
                    // The delay gives the freshly set list time to lay out before its screen
                    // position is read and the page scrolls to it.
                    binding.rvTags.postDelayed({
                        binding.rvTags.getLocationOnScreen(location)
                        scrollListBy(location[1])
                    }, 500)
                }
            }
        }

        // Every change of tag, including a change to null, reloads products starting from page 1;
        // the tag value itself is not used here.
        observe(viewModel.selectedTag) { tag ->
            viewModel.loadProducts(1)
        }
        observe(viewModel.secKillList) { secKillList ->
            if (!secKillList.isNullOrEmpty()) {
                limitedTimeProductAdapter.setList(secKillList)
                binding.llSeckill.visibility = View.VISIBLE
            } else {
                binding.llSeckill.visibility = View.GONE
            }
        }
    }

    /**
     * Scrolls so that a view at screen y `dy` ends up at the top of the scroll view.
     */
    fun scrollListBy(dy: Int) {
        if (scrollAnchorY == 0) {
            var location = IntArray(2)
            binding.scrollView.getLocationOnScreen(location)
            scrollAnchorY = location[1]
        }
        // For example, with the tag row at screen y 900 and the scroll view at y 200, the distance
        // is 700 px.
        val distance = dy - scrollAnchorY
        binding.scrollView.fling(distance)
        binding.scrollView.smoothScrollBy(0, distance)
    }

    /**
     * Updates the highlight locally first, so the row reflects the tap at once.
     */
    fun selectTag(item: ProductCategoryTags) {
        for (data in productTagsAdapter.data) {
            data.isSelect = item.id == data.id
        }
        productTagsAdapter.notifyDataSetChanged()
        // Posting lets this run from any thread, and the `selectedTag` observer then reloads
        // products from page 1.
        viewModel.selectedTag.postValue(item)
    }

    companion object

}
