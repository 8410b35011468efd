/*
 * Runs a product search page whose behaviour is chosen by the cart type in the navigation
 * arguments. Text typed in the search bar arrives in onSearchTextChanged, which adds it to the
 * search history and then either asks the view model for a first page (preorder and buy-take) or
 * re-posts the shelves already loaded so the list observer filters them by name (shelves). The
 * view model's LiveData values flow back through observeData into the adapters and into the
 * binding's isEmpty flag. Buy-take uses its own adapter and productList2, while every other type
 * uses ProductAdapter. The history is saved to AppPreferences each time the history LiveData
 * emits.
 */
package com.evnevo.app.module.shelves

import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.BririTec.SimpleMart.R
import com.google.android.material.chip.Chip
import com.evnevo.android.booster.commons.base.viewmodel.CommonPageViewModel
import com.evnevo.android.booster.commons.ktx.gone
import com.evnevo.android.booster.commons.ktx.observe
import com.evnevo.android.booster.commons.ktx.visible
import com.evnevo.android.booster.commons.model.databinding.AppBarData
import com.evnevo.android.booster.commons.utils.Debounce
import com.evnevo.app.AppPreferences
import com.evnevo.app.base.AppBaseFragment
import com.evnevo.app.base.ReadCountViewModel
import com.evnevo.app.base.SearchViewModel
import com.evnevo.app.data.BTPageDataWrapper
import com.evnevo.app.data.BTProduct
import com.evnevo.app.data.CartType
import com.evnevo.app.data.PageDataInfo
import com.evnevo.app.data.ProductInfo
import com.evnevo.app.data.ShelvesInfo
import com.evnevo.app.module.buyTake.adapter.BuyTakeProductSearchAdapter
import com.evnevo.app.module.cart.PreorderGroupCartDirections
import com.evnevo.app.module.preorder.ProductDetailDirections
import com.evnevo.app.module.preorder.adapter.PreorderSearchRecordAdapter
import com.evnevo.app.module.shelves.adapter.ProductAdapter
import com.evnevo.app.module.shelves.viewmodel.ProductSearchViewModel
import com.briritec.simplemart.databinding.FragmentProductSearchBinding
import config.ReadCountConfig
import app.dialog.MessageDialog
import app.dialog.addDividerDecoration
import app.dialog.bindPagedList
import app.dialog.setupLoadMore

class ProductSearchFragment : AppBaseFragment<FragmentProductSearchBinding>() {

    /**
     * Owns each stream observed in observeData (shelves, productPage, productList2, searchHistory,
     * suggestions, cartAdded) and is also handed to the base class as the page view model.
     */
    val productViewModel: ProductSearchViewModel by viewModels()
    /**
     * Holds the current search text; shelves filtering and both load-more callbacks read its value
     * at call time rather than a captured copy.
     */
    private val searchViewModel: SearchViewModel by viewModels()
    /**
     * cartType picks the adapter, click handling and loading path throughout; shelvesId is read
     * only for loadShelves and addToCart.
     */
    val args: ProductSearchFragmentArgs by navArgs()

    /**
     * Only one of productAdapter and buyProductAdapter is initialised per instance, according to
     * cartType, so code must check the type before touching either.
     */
    lateinit var productAdapter: ProductAdapter
    lateinit var buyProductAdapter: BuyTakeProductSearchAdapter
    lateinit var recordAdapter: PreorderSearchRecordAdapter

    /**
     * Title with no cart type; setupPage replaces it with one that starts with the cart type's
     * text.
     */
    override fun getAppBarData(): AppBarData = AppBarData(
            imgLeft = R.drawable.ic_back,
            title = "搜尋"
        )

    override fun getLayoutId() = R.layout.fragment_product_search
    override fun getPageViewModel(): CommonPageViewModel = productViewModel

    override fun handleArgs() {

    }

    override fun setupPage() {
        super.setupPage()

        //AppBar
        appBarBinding?.setData(
            AppBarData(
            imgLeft = R.drawable.ic_back,
            title = "${args.cartType.text}搜尋"
        ))

        //ReadCount
        val filterText = when (args.cartType) {
            // Only preorder and shelves get filter text; every other type passes null to the
            // listener.
            CartType.PREORDER -> ReadCountConfig.Defaults.preorderFilters()
            CartType.SHELVES -> ReadCountConfig.Defaults.shelvesFilters()
            else -> null
        }
        readCountViewModel.setupReadCount(
            layoutReadCount = binding.layoutReadCount,
            isShowFilter = true,
            listener = object : ReadCountViewModel.ReadCountListener(filterText) {
                override fun onFilterClick() {
                    // Preorder and group open cart type selection, shelves pops back to the scan
                    // screen while keeping it on the stack, and buy-take goes to the shelves home.
                    when(args.cartType) {
                        CartType.PREORDER,
                        CartType.GROUP -> { findNavController().navigate(PreorderGroupCartDirections.actionToCartTypeSelection(args.cartType)) }
                        CartType.SHELVES -> { findNavController().popBackStack(R.id.shelvesScanProductFragment, false) }
                        CartType.BUY_TAKE -> { findNavController().navigate(ShelvesFragmentDirections.toShelvesHome()) }
                        else -> {}
                    }
                }
            }
        )

        //Search
        searchViewModel.setupSearch(
            owner= this,
            searchBinding= binding.layoutSearch,
            hint= "請輸入商品名稱",
            delay = if(args.cartType == CartType.SHELVES) 500L else 0L
        ) { text ->
            onSearchTextChanged(text)
        }

        //Recycler
        setupRecordList()
        // The record list is built for every type; the result grid depends on whether the type is
        // buy-take.
        if(args.cartType == CartType.BUY_TAKE)
            setupBuyTakeList()
        else
            setupProductList()

        binding.layoutSearch.editText.apply {
            // The focus request and soft keyboard call run 50 ms later rather than at once inside
            // setupPage.
            postDelayed({
                showKeyboard()
            }, 50L)
        }

        //初始化搜尋紀錄
        productViewModel.searchHistory.postValue(mutableListOf<String>().also { it.addAll(AppPreferences.instance.preorderSearchRecord) })
        // Seeding history from preferences makes updateRecordList draw the saved records, and the
        // null suggestions hide the suggestion header until real ones arrive.
        productViewModel.suggestions.postValue(null)

        if(args.cartType == CartType.SHELVES) {
            // Shelves products are fetched once here and then filtered locally on each search,
            // which is why shelves have no load-more and hide the chip area.
            productViewModel.loadShelves(args.shelvesId)
            binding.layoutChip.gone()
        }
    }

    override fun setResult(bundle: Bundle) {

    }

    override fun onPageResult(bundle: Bundle?) {

    }

    override fun observeData() {
        super.observeData()

        // Also fires on the re-posts made after a text change or record tap, so the list is
        // filtered again with the latest search text.
        observe(productViewModel.shelves) {
            updateProductList(it)
        }

        // A null or empty page turns the empty state on, including the null posted when the search
        // box is cleared.
        observe(productViewModel.productPage) {
            updateEmptyStateFromPage(it)
        }

        observe(productViewModel.productList2) {
            updateEmptyStateFromBuyTake(it)
        }

        observe(productViewModel.searchHistory) {
            updateRecordList(it)
        }

        observe(productViewModel.suggestions) {
            updateChipGroup(it)
        }

        observe(productViewModel.cartAdded) { nav ->
            if(nav) {
                // Reset to false before the dialog appears, so a later re-observation of the same
                // value does not show the dialog a second time.
                productViewModel.cartAdded.postValue(false)
                MessageDialog.Builder(requireContext()).showAddCartSuccess {
                    findNavController().popBackStack(R.id.shelvesScanProductFragment, false)
                }
            }
        }
    }

    fun setupBuyTakeList() {
        buyProductAdapter = BuyTakeProductSearchAdapter()
        // Load-more runs the query again with whatever search text is current at that moment.
        buyProductAdapter.bindPagedList(
            fragment= this,
            pageDataInfo= productViewModel.productList2,
            ) {
            searchBuyTakeProducts()
        }
        buyProductAdapter.setOnItemClickListener { _, _, position ->
            val item = buyProductAdapter.getItem(position) as BTProduct
            // The tapped item is cast to BTProduct, and its salesId opens the sales detail.
            findNavController().navigate(ShelvesFragmentDirections.toSalesDetail(item.salesId))
        }

        binding.productRecyclerView.layoutManager = GridLayoutManager(context, 2)
        binding.productRecyclerView.adapter = buyProductAdapter

        binding.productRecyclerView.addDividerDecoration()
    }

    private fun setupProductList() {
        productAdapter = ProductAdapter(args.cartType)
        // Shelves results come from one local filter, so no paging listener is attached for them.
        if(args.cartType != CartType.SHELVES) {
            productAdapter.setupLoadMore(
                fragment = this,
                pageDataInfo = productViewModel.productPage,
                listener = {
                    searchProducts()
                }
            )
        }

        productAdapter.setOnItemClickListener { _, _, position ->
            val item = productAdapter.getItem(position) as ProductInfo
            // Only preorder and shelves respond to taps; a group item tap does nothing.
            when (args.cartType) {
                CartType.PREORDER -> {
                    //進入商品詳情
                    findNavController().navigate(
                        ProductDetailDirections.actionToProductDetail(
                            cartType = args.cartType,
                            product = item
                        )
                    )
                }

                CartType.SHELVES -> {
                    // Both dialog actions add the chosen count to the cart; only checkout also
                    // pops back to the scan screen, inside addToCart's completion block.
                    MessageDialog.Builder(requireContext()).showAddCart(
                        productInfo = item,
                        cartType = args.cartType,
                        onAddCart = {  count ->
                            productViewModel.addToCart(
                                cartType = args.cartType,
                                shelvesId = args.shelvesId,
                                productId = item.productId,
                                quantity = count
                            )
                        },
                        onCheckout = { count ->
                            productViewModel.addToCart(
                                cartType = args.cartType,
                                shelvesId = args.shelvesId,
                                productId = item.productId,
                                quantity = count,
                            ) {
                                findNavController().popBackStack(R.id.shelvesScanProductFragment, false)
                            }
                        }
                    )
                }
                else -> {}
            }
        }
        binding.productRecyclerView.layoutManager = GridLayoutManager(context, 2)
        binding.productRecyclerView.adapter = productAdapter

        binding.productRecyclerView.addDividerDecoration()
    }

    fun setupRecordList() {
        recordAdapter = PreorderSearchRecordAdapter().also { adapter ->
            adapter.setOnItemClickListener { _, _, position ->
                binding.isEmpty = false

                // A record tap sets the search text and starts the search itself, always from page
                // 1 for paged types.
                val text = adapter.getItem(position)
                searchViewModel.searchText.postValue(text)
                binding.searchText = text

                when (args.cartType) {
                    CartType.PREORDER -> {
                        productViewModel.loadProductPage(text, 1)
                    }
                    CartType.SHELVES -> {
                        //重新發送貨架資料以套用新關鍵字篩選
                        productViewModel.shelves.postValue(productViewModel.shelves.value)
                    }
                    CartType.BUY_TAKE -> {
                        productViewModel.loadProductList(text, 1)
                    }
                    else -> {}
                }
            }
        }

        binding.recordRecyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.recordRecyclerView.adapter = recordAdapter
    }

    private fun updateProductList(shelves: ShelvesInfo?) {
        val text = searchViewModel.searchText.value
        // A product is kept only when the text is not blank and is a case-sensitive substring of
        // showProductName, so "tea" keeps "Green tea" but not "Tea set", and blank text keeps
        // nothing.
        val filtered = shelves?.products?.filter { product ->
            !text.isNullOrBlank() && product.showProductName.contains(text)
        }
        productAdapter.setList(filtered)
        // A null shelves value or no matches both show the empty state.
        binding.isEmpty = filtered.isNullOrEmpty()
    }

    private fun updateEmptyStateFromPage(page: PageDataInfo<ProductInfo>?) {
        binding.isEmpty = page?.data.isNullOrEmpty()
    }
    private fun updateEmptyStateFromBuyTake(page: BTPageDataWrapper<List<BTProduct>>?) {
        binding.isEmpty = page?.body.isNullOrEmpty()
    }

    private fun updateRecordList(list: List<String>?) {
        val safeList = list ?: mutableListOf()
        // The full list is stored, but at most 10 are shown: with 12 saved entries, preferences
        // keep all 12 and the adapter gets indices 0 to 9.
        AppPreferences.instance.preorderSearchRecord = safeList
        if (safeList.size > 10) {
            recordAdapter.setList(safeList.subList(0, 10))
        } else {
            recordAdapter.setList(safeList)
        }

        //區分歷史標籤 顯隱
        if(safeList.isNullOrEmpty())
            binding.tvRecord.gone()
        else
            binding.tvRecord.visible()
    }

    private fun updateChipGroup(suggestions: List<String>?) {
        // Old chips are cleared first, so repeated emissions replace the chips instead of piling
        // them up.
        binding.chipGroup.removeAllViews()
        suggestions?.forEach { suggestion ->
            val chipView = layoutInflater.inflate(R.layout.layout_search_chip, null)
            val chipText = chipView.findViewById<Chip>(R.id.chip)
            chipText.text = suggestion
            chipText.setOnClickListener {
                // Debounce drops rapid repeat taps on a chip. A chip only posts the text and
                // starts no load itself, unlike a record tap.
                if(Debounce.canPerform(it)) {
                    searchViewModel.searchText.postValue(suggestion)
                }
            }
            binding.chipGroup.addView(chipView)
        }

        //區分推薦標籤 顯隱
        if(!suggestions.isNullOrEmpty())
            binding.tvChipGroup.visible()
        else
            binding.tvChipGroup.gone()
    }

    /**
     * Called by the search setup for each change, with a 500 ms delay for shelves and none for
     * other types. isEmpty is cleared first, and the observers set it again once results arrive.
     */
    private fun onSearchTextChanged(text: String) {
        binding.isEmpty = false
        binding.searchText = text

        if (text.isNotBlank()) {
            //紀錄搜尋項目
            val list = AppPreferences.instance.preorderSearchRecord.toMutableList()
            // New text goes to the front; text already in the history is left where it is rather
            // than moved up.
            if(!list.contains(text)) {
                list.add(0, text)
            }
            // Posting makes updateRecordList run, and that method writes the list back to
            // AppPreferences.
            productViewModel.searchHistory.postValue(list)

            when (args.cartType) {
                CartType.PREORDER -> {
                    productViewModel.loadProductPage(text, 1)
                }

                CartType.SHELVES -> {
                    //重新發送貨架資料以套用新關鍵字篩選
                    productViewModel.shelves.postValue(productViewModel.shelves.value)
                }

                CartType.BUY_TAKE -> {
                    productViewModel.loadProductList(text, 1)
                }

                else -> {}
            }
        } else {
            // Blank input empties the active adapter and posts null data, which turns the empty
            // state back on through the page observers.
            if(args.cartType == CartType.BUY_TAKE) {
                buyProductAdapter.setList(null)
                productViewModel.productList2.postValue(null)
            } else {
                productAdapter.setList(null)
                productViewModel.productPage.postValue(null)
            }
        }
    }

    private fun searchProducts() {
        val text = searchViewModel.searchText.value ?: ""
        // Passes no page number, unlike fresh searches, which pass 1, so the view model picks the
        // next page.
        productViewModel.loadProductPage(text)
    }

    private fun searchBuyTakeProducts() {
        val text = searchViewModel.searchText.value ?: ""
        productViewModel.loadProductList(text)
    }

    private fun AppCompatEditText.showKeyboard() {
        // showSoftInput acts on the focused view, so focus is requested before the keyboard call.
        requestFocus()
        ContextCompat.getSystemService(requireContext(), InputMethodManager::class.java)
            ?.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
    }

    companion object
}
