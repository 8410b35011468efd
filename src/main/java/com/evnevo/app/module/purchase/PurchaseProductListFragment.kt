/*
 * Shows a store or shelf's products as a horizontal category strip, a horizontal tag strip and a
 * two-column product grid, all driven by navigation arguments. onResume asks the ViewModel for
 * categories. The categories observer then picks an initial selectedCategory, and each
 * selectedCategory or sortType change reloads products. The focusedCategory observer turns the
 * loaded category into one flat grid list in which header rows mark each tag, and it also refills
 * the tag strip. setupPage must run first, because it creates the three adapters and sets the
 * keyword that every load reads. Favorite state arrives through onPageResult and is applied in
 * setupPage only when the store id matches.
 */
package com.evnevo.app.module.purchase

import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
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
import com.evnevo.app.AppPreferences
import com.evnevo.app.base.AppBaseFragment
import com.evnevo.app.base.ReadCountViewModel
import app.globalnav.GlobalDirections
import com.evnevo.app.data.CartType
import com.evnevo.app.data.ProductInfo
import com.evnevo.app.module.preorder.ProductDetailDirections
import com.evnevo.app.module.preorder.adapter.ProductCategoryAdapter
import com.evnevo.app.module.preorder.adapter.ProductTagsAdapter
import com.evnevo.app.module.purchase.viewmodel.PurchaseProductListViewModel
import com.evnevo.app.module.shelves.adapter.ProductAdapter
import com.briritec.simplemart.databinding.FragmentPurchaseProductListBinding
import app.dialog.setupBanner
import app.dialog.addDividerDecoration
import app.dialog.showEmptyView
import com.orhanobut.logger.Logger
import config.ReadCountConfig
import kotlin.math.abs

class PurchaseProductListFragment : AppBaseFragment<FragmentPurchaseProductListBinding>() {

    private val navArgs by navArgs<PurchaseProductListFragmentArgs>()

    private val purchaseViewModel by viewModels<PurchaseProductListViewModel>()

    /**
     * The three adapters are assigned by the setup methods called from setupPage. Reading one
     * before that throws UninitializedPropertyAccessException, so every observer relies on
     * setupPage having run.
     */
    lateinit var categoryAdapter: ProductCategoryAdapter
    lateinit var tagsAdapter: ProductTagsAdapter
    lateinit var adapter: ProductAdapter


    /**
     * A favorite result waits here until setupPage finds a matching storeInfo id. It is then
     * applied and set back to null so it is used only once.
     */
    private var favoriteStoreId: String? = null
    private var favoriteStoreLiked: Boolean = false

    override fun getLayoutId() = R.layout.fragment_purchase_product_list

    override fun getPageViewModel(): CommonPageViewModel {
        return purchaseViewModel
    }

    override fun handleArgs() {

    }

    /**
     * This default title is replaced in setupPage by the store name or the title argument when
     * either is present.
     */
    override fun getAppBarData(): AppBarData {
        return AppBarData(
            R.drawable.ic_back, "商品分類"
        )
    }

    override fun observeData() {
        super.observeData()

        observe(purchaseViewModel.shelves) {
            binding.shelvesInfo = it
        }

        // The banner is refreshed even when the list is null or empty. In that case the default
        // image is shown in its place.
        observe(purchaseViewModel.banners) { banners ->
            binding.homeBanner.refreshData(banners)
            if (banners.isNullOrEmpty()) {
                binding.ivDefaultHomeBanner.visible()
                binding.homeBanner.gone()
            } else {
                binding.ivDefaultHomeBanner.gone()
                binding.homeBanner.visible()
            }
        }

        observe(purchaseViewModel.categories) { categories ->
            categoryAdapter.setList(categories)
            // The initial selection is made only when nothing is selected yet. onResume reloads
            // categories every time, so this keeps the user's chosen category on return.
            if (purchaseViewModel.selectedCategory.value == null) {
                categoryAdapter.data.forEachIndexed { index, productCategory ->
                    if (productCategory.id == navArgs.categoryId) {
                        // The scroll to the preselected category runs one second later, after
                        // setList, rather than immediately.
                        binding.categoryRecyclerView.postDelayed({
                            binding.categoryRecyclerView.smoothScrollToPosition(index)
                        }, 1000)
                    }
                }

                // When a categoryId argument is given but no category matches it, nothing is
                // posted, so no products load until the user taps a category.
                if (navArgs.categoryId.isNullOrBlank().not()) {
                    categories?.firstOrNull { it.id == navArgs.categoryId }?.let { category ->
                        purchaseViewModel.selectedCategory.postValue(category)
                    }
                } else {
                    purchaseViewModel.selectedCategory.postValue(categories?.firstOrNull())
                }

            }
        }
        // Tags and products are cleared and the empty view is suppressed while the new category's
        // products load. The focusedCategory observer turns the empty view back on when data
        // arrives.
        observe(purchaseViewModel.selectedCategory) { category ->
            tagsAdapter.setSelectedTag("")
            tagsAdapter.setList(null)
            adapter.setList(null)
            categoryAdapter.setCategory(category)
            categoryAdapter.notifyDataSetChanged()
            adapter.isUseEmpty = false
            purchaseViewModel.loadCategoryProducts(navArgs.cartType, purchaseViewModel.keyword.value, navArgs.groupActId, navArgs.shelvesId)
        }

        observe(purchaseViewModel.focusedCategory) { category ->

            adapter.isUseEmpty = true
            val tagsList = arrayListOf<String>()
            val productList = arrayListOf<ProductInfo>()
            // For each tag with products, the list gets a named header, a blank header, the
            // products, and one more blank header when the count is odd. For example, 3 products
            // become header, blank, p1, p2, p3, blank, which is 6 items or exactly 3 grid rows.
            // This way every named header starts the left column of a new row.
            category?.children?.forEach { tags ->
                // This category lists its products without tag headers
                if (purchaseViewModel.selectedCategory.value?.id == "0000-0000-0000-0000-0000") {
                    productList.addAll(tags.products)
                } else if (tags.products.isNotEmpty()) {
                    tagsList.add(tags.name ?: "")
                    productList.add(ProductInfo().apply {
                        isHead = true
                        headName = tags.name ?: ""
                    })
                    productList.add(ProductInfo().apply {
                        isHead = true
                        headName = ""
                    })
                    productList.addAll(tags.products)
                    if (tags.products.size % 2 != 0) {
                        productList.add(ProductInfo().apply {
                            isHead = true
                            headName = ""
                        })
                    }
                }
            }
            adapter.setList(productList)
            // This value is set to whether any item is selected. The batch button is shown only
            // when some item is in edit mode.
            purchaseViewModel.loading11.value = adapter.data.any { it.isSelect }
            binding.txtBatchOpening.visibility = if (adapter.data.any { it.isEditMode }) View.VISIBLE else View.GONE
            // The tag strip stays hidden for the special category, which has no headers, and also
            // when the list is empty.
            if (adapter.data.isNotEmpty() && purchaseViewModel.selectedCategory.value?.id != "0000-0000-0000-0000-0000") {
                binding.tagsRecyclerView.visible()
            } else {
                binding.tagsRecyclerView.gone()
            }
            if (purchaseViewModel.selectedCategory.value?.id == "0000-0000-0000-0000-0000") {
                binding.view.visible()
            } else {
                binding.view.gone()
            }
            // The first tag is preselected, so the strip opens on the first header.
            tagsList.firstOrNull()?.let {
                tagsAdapter.setSelectedTag(it)
            }
            tagsAdapter.setList(tagsList)
        }

        // A sort change reloads with the same arguments and keyword that a category change uses.
        observe(purchaseViewModel.sortType) {
            adapter.isUseEmpty = false
            purchaseViewModel.loadCategoryProducts(navArgs.cartType, purchaseViewModel.keyword.value, navArgs.groupActId, navArgs.shelvesId)
        }
    }

    /**
     * Clears the page result, and this fragment's ViewModels unless a configuration change is
     * recreating it, when the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        graphViewModel.setPageResult(null)
        if (activity?.isChangingConfigurations != true) {
            viewModelStore.clear()
        }
    }

    override fun onPageResult(bundle: Bundle?) {
        // The result is accepted only when both keys are present, and a missing id becomes "".
        // setupPage later compares it with storeInfo's id.
        if (bundle?.containsKey("BUNDLE_KEY_STORE_DETAIL_FAVORITE_ID") == true && bundle.containsKey("BUNDLE_KEY_STORE_DETAIL_FAVORITE")) {
            favoriteStoreId = bundle.getString("BUNDLE_KEY_STORE_DETAIL_FAVORITE_ID") ?: ""
            favoriteStoreLiked = bundle.getBoolean("BUNDLE_KEY_STORE_DETAIL_FAVORITE")
        }
    }

    override fun onResume() {
        super.onResume()
        // Categories reload on every resume. Group carts load by keyword and groupActId, and other
        // carts load by the cart type's id.
        if (navArgs.cartType == CartType.GROUP) {
            purchaseViewModel.loadGroupProductCategories(purchaseViewModel.keyword.value, navArgs.groupActId)
        } else {
            purchaseViewModel.loadProductCategories(navArgs.cartType.id)
        }
    }

    /**
     * Writes under the same keys that onPageResult reads. It uses "" and false when there is no
     * storeInfo.
     */
    override fun setResult(bundle: Bundle) {
        bundle.putString(
            "BUNDLE_KEY_STORE_DETAIL_FAVORITE_ID",
            binding.storeInfo?.id ?: ""
        )
        bundle.putBoolean(
            "BUNDLE_KEY_STORE_DETAIL_FAVORITE",
            binding.storeInfo?.isLike == true
        )
    }

    override fun setupPage() {
        super.setupPage()

        // The title is chosen in this order: store name, then a non-blank title argument, then the
        // default title.
        appBarBinding?.data = AppBarData(
            R.drawable.ic_back,
            if (navArgs.storeInfo != null) {
                navArgs.storeInfo?.name ?: ""
            } else if (navArgs.title.isNullOrBlank()) {
                "商品分類"
            } else {
                navArgs.title ?: ""
            }
        )

        setupCategoryList()
        setupTagsList()
        setupProductList()

        binding.cartType = navArgs.cartType
        binding.storeInfo = navArgs.storeInfo
        // The keyword is "" whenever a shelvesId is given or the cart is not GROUP. Otherwise it
        // is the signed-in user's store_id when isOpenGroup is set, or else the passed store's
        // store_id, and it may be null. For example, GROUP with no shelvesId and isOpenGroup true
        // gives the user's store_id.
        val keyword = if (navArgs.shelvesId.isNullOrBlank().not() || navArgs.cartType != CartType.GROUP) {
            ""
        } else {
            if (navArgs.isOpenGroup) {
                AppPreferences.userInfo?.store_id
            } else {
                navArgs.storeInfo?.store_id
            }
        }
        purchaseViewModel.keyword.value = keyword

        binding.viewModel = purchaseViewModel

        favoriteStoreId?.let { storeId ->
            if (storeId == binding.storeInfo?.id) {
                binding.storeInfo?.isLike = favoriteStoreLiked
                favoriteStoreId = null
            }
        }

        // Only PREORDER sets up and loads the banner. PREORDER and GROUP supply read-count hints,
        // and every other cart type passes null.
        val hints: Array<String>? = when (navArgs.cartType) {
            CartType.PREORDER -> {
                binding.homeBanner.setupBanner(lifecycle) { banner ->
                    openBanner(banner)
                }
                purchaseViewModel.loadBookingBanners()
                ReadCountConfig.forPreorder()
            }

            CartType.GROUP -> {
                ReadCountConfig.forGroup()
            }

            else -> {
                null
            }
        }

        readCountViewModel.setupReadCount(
            binding.layoutReadCount,
            isShowCart = true,
            listener = object : ReadCountViewModel.ReadCountListener(hints) {
                override fun onCartClick() {
                    // The cart button opens the cart for the same cart type as this page.
                    findNavController().navigate(GlobalDirections.openPreorderGroupCart(navArgs.cartType))
                }
            }
        )

        // Keep the app bar's left and right parts equally wide
        binding.layoutReadCount.root.viewTreeObserver.apply {
            this.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // The listener removes itself first, so the widths are balanced only once,
                    // after the first layout.
                    binding.layoutReadCount.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    // The right part takes the left part's width when both the read-count view and
                    // the right part are narrower than the left. For example, with left 120, right
                    // 80 and read-count 100, right becomes 120. When the read-count view is wider
                    // than the left part, both parts take its width.
                    appBarBinding?.let { appBarBinding ->
                        if (binding.layoutReadCount.root.measuredWidth < appBarBinding.layoutLeft.measuredWidth &&
                            appBarBinding.layoutRight.measuredWidth < appBarBinding.layoutLeft.measuredWidth
                        ) {
                            val rightParams = appBarBinding.layoutRight.layoutParams
                            rightParams.width = appBarBinding.layoutLeft.measuredWidth
                            appBarBinding.layoutRight.layoutParams = rightParams
                        } else if (binding.layoutReadCount.root.measuredWidth > appBarBinding.layoutLeft.measuredWidth) {
                            val leftParams = appBarBinding.layoutLeft.layoutParams
                            leftParams.width = binding.layoutReadCount.root.measuredWidth
                            appBarBinding.layoutLeft.layoutParams = leftParams

                            val rightParams = appBarBinding.layoutRight.layoutParams
                            rightParams.width = binding.layoutReadCount.root.measuredWidth
                            appBarBinding.layoutRight.layoutParams = rightParams
                        }
                    }
                }
            })
        }

        // Highlight the tag whose header is near the current scroll position
        binding.scrollContainer.setOnScrollChangeListener(View.OnScrollChangeListener { view, scrollX, scrollY, oldScrollX, oldScrollY ->
            adapter.data.forEachIndexed { index, productInfo ->
                if (productInfo.isHead && productInfo.headName.isNullOrBlank().not()) {
                    // Each named header is looked up by its adapter index as a child index, and a
                    // missing child counts as y 0. It is chosen when it lies within a quarter of
                    // the container height from scrollY. With a height of 800 the limit is 200, so
                    // a header at y 1150 matches scrollY 1000. When several headers match, the
                    // last one checked stays selected.
                    val headerView = (adapter.recyclerView.layoutManager)?.getChildAt(index)
                    if (abs(scrollY - (headerView?.y ?: 0f)) < view.measuredHeight / 4f) {
                        tagsAdapter.setSelectedTag(productInfo.headName)
                        tagsAdapter.notifyDataSetChanged()
                    }
                }
            }
        })

        // Opens the store detail page for the storeInfo currently bound, which may be null.
        binding.btnLook.setOnClickListener {
            findNavController().navigate(ProductListFragmentDirections.actionToStoreDetail(binding.storeInfo))
        }

        binding.txtBatchOpening.setOnClickListener {

        }
        // Shelves load only for a non-blank shelvesId.
        if (navArgs.shelvesId.isNullOrBlank().not()) {
            purchaseViewModel.loadShelves(navArgs.shelvesId.toString())
        }
    }

    private fun setupCategoryList() {
        categoryAdapter = ProductCategoryAdapter().apply {
            // Posting a category, even the one already selected, triggers the selectedCategory
            // observer, which clears the lists and reloads.
            this.setOnItemClickListener { _, _, position ->
                val category = categoryAdapter.getItem(position)
                purchaseViewModel.selectedCategory.postValue(category)
            }
        }
        binding.categoryRecyclerView.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.categoryRecyclerView.adapter = categoryAdapter
    }

    private fun setupProductList() {
        // The shelf-group display is turned on exactly when a shelvesId argument is present.
        adapter = ProductAdapter(navArgs.cartType, isShowShelvesGroup = navArgs.shelvesId.isNullOrBlank().not()).apply {
            this.setOnItemClickListener { _, _, position ->
                val product = adapter.getItem(position)
                // Header and padding rows ignore clicks.
                if (product.isHead) {
                    return@setOnItemClickListener
                }
                // In edit mode, only items with an empty order_id can be toggled. The selection
                // flag is recomputed after every click in edit mode, and the click never
                // navigates.
                if (product.isEditMode) {
                    if (product.order_id.isEmpty()) {
                        product.isSelect = !product.isSelect
                        adapter.notifyItemChanged(position, 6)
                    }
                    purchaseViewModel.loading11.value = adapter.data.any { it.isSelect }
                    return@setOnItemClickListener
                }
                // The product item itself is stamped with the group activity id before it is
                // passed to the detail page.
                if (navArgs.groupActId.isNullOrBlank().not()) {
                    product.group_id = navArgs.groupActId ?: ""
                }
                findNavController().navigate(
                    ProductDetailDirections.actionToProductDetail(navArgs.cartType, product, storeId = purchaseViewModel.keyword.value, shelvesId = navArgs.shelvesId, isOpenGroup = navArgs.isOpenGroup, isManagerOpenGroup = navArgs.isManagerOpenGroup)
                )
            }
        }

        // The grid has two columns, which is the layout the header padding in the focusedCategory
        // observer is built for.
        binding.recyclerView.layoutManager = GridLayoutManager(context, 2)
        binding.recyclerView.adapter = adapter

        binding.recyclerView.addDividerDecoration()

        // The empty view appears only while isUseEmpty is true, so it is hidden during loads.
        adapter.showEmptyView(
            requireContext(),
            "目前沒有任何商品",
            R.drawable.ic_group_prodct_empty,
            topMargin = 30
        )
    }


    private fun setupTagsList() {
        tagsAdapter = ProductTagsAdapter().apply {
            this.setOnItemClickListener { _, _, position ->
                val head = tagsAdapter.getItem(position)

                // Tapping a tag highlights it and scrolls the outer container to the y of every
                // header with that name. When names repeat, the last scroll wins.
                tagsAdapter.setSelectedTag(head)
                tagsAdapter.notifyDataSetChanged()

                adapter.data.forEachIndexed { index, productInfo ->
                    if (productInfo.isHead && productInfo.headName == head) {
                        (binding.recyclerView.getChildAt(index)).let { view ->
                            Logger.d("${view.y}---${view.pivotY}")
                            binding.scrollContainer.smoothScrollTo(0, view.y.toInt())
                        }
                    }
                }

            }
        }

        binding.tagsRecyclerView.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.tagsRecyclerView.adapter = tagsAdapter
    }

    companion object
}
