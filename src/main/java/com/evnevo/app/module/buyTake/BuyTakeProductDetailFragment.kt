/*
 * Shows one buy-and-take product: image banner, discount tag, price ranges, per-spec offers and an
 * HTML description, with actions to favorite, add to cart, check out, view stores or read notes.
 * Each onResume asks the view model to load the product for navArgs.salesId, and the productDetail
 * observer fills the binding, banner, discount list and WebView from the result. The observer uses
 * discountAdapter, which is only assigned in setupPage, so setupPage must have run before the
 * first detail arrives. setupPage also installs the WebViewClient that measures the loaded
 * description and decides whether it stays collapsed behind the expand button.
 */
package com.evnevo.app.module.buyTake

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.BririTec.SimpleMart.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.evnevo.android.booster.commons.base.viewmodel.CommonPageViewModel
import com.evnevo.android.booster.commons.ktx.gone
import com.evnevo.android.booster.commons.ktx.observe
import com.evnevo.android.booster.commons.ktx.toPx
import com.evnevo.android.booster.commons.ktx.visible
import com.evnevo.android.booster.commons.model.databinding.AppBarData
import com.evnevo.android.booster.commons.utils.Debounce
import com.evnevo.app.AppPreferences
import com.evnevo.app.base.AppBaseFragment
import com.evnevo.app.data.BannerInfo
import com.evnevo.app.data.WebViewOpenInfo
import com.evnevo.app.module.buyTake.adapter.BuyTakeProductDiscountAdapter
import com.evnevo.app.module.buyTake.viewmodel.BuyTakeProductDetailViewModel
import com.briritec.simplemart.databinding.FragmentBuyTakeProductDetailBinding
import kotlin.math.floor
import app.dialog.DialogHelper
import app.dialog.CommonUtil
import app.dialog.setupBanner
import app.dialog.startLoginActivity
import app.dialog.CommonUtil.normalizeDiscount
import app.dialog.setAspectRatio
class BuyTakeProductDetailFragment : AppBaseFragment<FragmentBuyTakeProductDetailBinding>() {

    /**
     * Supplies salesId, which is used for loading, reloading after a favorite toggle and opening
     * the store list.
     */
    private val navArgs by navArgs<BuyTakeProductDetailFragmentArgs>()
    private val viewModel by viewModels<BuyTakeProductDetailViewModel>()

    override fun getLayoutId() = R.layout.fragment_buy_take_product_detail

    override fun getPageViewModel(): CommonPageViewModel = viewModel

    /**
     * Lateinit: it is created in initDiscountList, and reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var discountAdapter: BuyTakeProductDiscountAdapter

    override fun getAppBarData() = AppBarData(imgLeft = R.drawable.ic_back, title = "商品詳情")

    override fun handleArgs() {
    }

    override fun observeData() {
        super.observeData()
        observe(viewModel.productDetail) { detail ->
            binding.productDetail = detail
            // The binding receives null too, so data-bound views are cleared, but every manual
            // update below is skipped.
            detail ?: return@observe

            binding.albumBanner.refreshData(detail.imageUrl.map { BannerInfo("FIT_CENTER", it) })

            // The tag shows only for an on-sale, in-stock product whose tag quantity, price and
            // discount are all nonzero, with null counted as 0; tagQuantity 2 with tagPrice null
            // hides it.
            if (detail.isOnSale && detail.stockQuantity > 0) {
                if ((detail.tagQuantity ?: 0) != 0 && (detail.tagPrice ?: 0) != 0 && (detail.tagDiscount ?: 0) != 0) {
                    binding.discountTagLayout.visibility = View.VISIBLE
                } else {
                    binding.discountTagLayout.visibility = View.GONE
                }
                val spec = detail.goodsSpec.firstOrNull()
                val discountPercentText = "${normalizeDiscount(detail.tagDiscount ?: 0)}折"
                // For example, tagQuantity 3 and tagPrice 100 give "3件100元".
                val discountQuantityText = "${detail.tagQuantity ?: 0}件${detail.tagPrice ?: 0}元"
                binding.discountText.text = discountPercentText
                binding.discountContentText.text = discountQuantityText
            } else {
                binding.discountTagLayout.visibility = View.GONE
            }

            if (detail.goodsSpec.isNotEmpty()) {
                // INVISIBLE keeps the layout space. Only the first and last specs are compared, so
                // a middle spec with a markdown does not reveal the original price.
                binding.originalPriceText.visibility =
                    if (detail.goodsSpec.first().specSellingPrice == detail.goodsSpec.first().specOriginalPrice && detail.goodsSpec.last().specSellingPrice == detail.goodsSpec.last().specOriginalPrice) View.INVISIBLE else View.VISIBLE
                // Min and max are taken separately, so they may come from different specs;
                // originals of 100 and 180 give the two formatted values joined by " - ".
                val originalPrice = if (detail.goodsSpec.size > 1) {
                    "${CommonUtil.formatPrice(detail.goodsSpec.minOf { it.specOriginalPrice }.toDouble(), true)} - ${
                        CommonUtil.formatPrice(detail.goodsSpec.maxOf { it.specOriginalPrice }.toDouble(), true)
                    }"
                } else {
                    CommonUtil.formatPrice(detail.goodsSpec.first().specOriginalPrice.toDouble(), true)
                }
                binding.originalPriceText.text = originalPrice

                val salesPrice = if (detail.goodsSpec.size > 1) {
                    "${CommonUtil.formatPrice(detail.goodsSpec.minOf { it.specSellingPrice }.toDouble(), true)} - ${
                        CommonUtil.formatPrice(detail.goodsSpec.maxOf { it.specSellingPrice }.toDouble(), true)
                    }"
                } else {
                    CommonUtil.formatPrice(detail.goodsSpec.first().specSellingPrice.toDouble(), true)
                }

                binding.salesPriceText.text = salesPrice
            } else {
                // With no specs, both prices are cleared and the original price is hidden.
                binding.originalPriceText.visibility = View.INVISIBLE
                binding.originalPriceText.text = ""
                binding.salesPriceText.text = ""
            }

            binding.productItemsText.text = "可兌換的商品：${detail.goodsItems.joinToString("、")}"

            // One row per spec, for example specQuantity 2 gives "2入" and "特價" followed by the
            // formatted selling price.
            discountAdapter.setList(detail.goodsSpec.map { "${it.specQuantity}入特價${CommonUtil.formatPrice(it.specSellingPrice.toDouble(), true)}" })

            // The description is inserted as raw markup in place of the {%s} placeholder, and it
            // is loaded with a null base URL.
            val webViewData = PAGE_SOURCE.replace("{%s}", detail.goodsDescription)
            binding.descWebView.loadDataWithBaseURL(
                null,
                webViewData,
                "text/html",
                "utf-8",
                null
            )

            // A blank description needs no collapse, so it wraps and the button is hidden;
            // otherwise the button stays until onPageFinished measures the content.
            if (detail.goodsDescription.isBlank()) {
                binding.descWebView.layoutParams =
                    binding.descWebView.layoutParams.apply { height = ViewGroup.LayoutParams.WRAP_CONTENT }
                binding.btnExpanded.gone()
            } else {
                binding.btnExpanded.visible()
            }
        }
    }

    override fun setupPage() {
        super.setupPage()
        setupWebView()
        initDiscountList()
        // The button starts visible. Clicking it lets the WebView grow to its full content height
        // and hides the button, and no path collapses the view again.
        binding.btnExpanded.apply { visible() }.setOnClickListener { view ->
            if (!Debounce.canPerform(view)) return@setOnClickListener
            binding.descWebView.layoutParams =
                binding.descWebView.layoutParams.apply { height = ViewGroup.LayoutParams.WRAP_CONTENT }
            binding.btnExpanded.gone()
        }
        binding.btnLike.setOnClickListener { view ->
            if (!Debounce.canPerform(view)) return@setOnClickListener
            // On success the flipped isFavorited value is posted at once so the like state
            // updates, and then the product is reloaded to pick up the stored state; nothing
            // happens if no detail is loaded.
            viewModel.toggleFavorite {
                viewModel.productDetail.value?.let {
                    viewModel.productDetail.postValue(it.copy(isFavorited = !it.isFavorited))
                    viewModel.loadProductDetail(navArgs.salesId)
                }
            }
        }
        // A tapped banner item is passed to openBanner, and the banner is kept square at a ratio
        // of 1.0.
        binding.albumBanner.setupBanner(lifecycle) { openBanner(it) }
        binding.albumBanner.setAspectRatio(ratio = 1.0f)
        binding.btnAddCart.setOnClickListener { view ->
            if (!Debounce.canPerform(view)) return@setOnClickListener
            // A guest is sent to tab 1 and the login screen instead of the add-to-cart dialog.
            if (!AppPreferences.isLogin()) {
                mainViewModel.onTabSelected(1)
                requireActivity().startLoginActivity(false)
                return@setOnClickListener
            }

            // A product with no spec has none to add, and the dialog needs one.
            viewModel.productDetail.value?.takeIf { it.goodsSpec.isNotEmpty() }?.let { detail ->
                DialogHelper.DialogBuilder(requireContext()).showBuyTakeAddCart(
                    productInfo = detail,
                    onAddCart = { sales, quantity ->
                        viewModel.addToCart(sales, quantity) {
                            // Adding from the dialog shows a success dialog whose callback returns
                            // to the default destination, while checkout navigates there directly
                            // once the add succeeds.
                            DialogHelper.DialogBuilder(requireContext()).showAddCartSuccess {
                                findNavController().navigate(BuyTakeProductDetailDirections.actionToDefault())
                            }
                        }
                    },
                    onCheckout = { sales, quantity ->
                        viewModel.addToCart(sales, quantity) {
                            findNavController().navigate(BuyTakeProductDetailDirections.actionToDefault())
                        }
                    }
                )
            }
        }
        binding.btnLookStore.setOnClickListener { view ->
            if (!Debounce.canPerform(view)) return@setOnClickListener
            findNavController().navigate(BuyTakeProductDetailDirections.actionToStoreList(navArgs.salesId))
        }
        binding.btnLookHelp.setOnClickListener { view ->
            if (!Debounce.canPerform(view)) return@setOnClickListener
            // The notes may be null while no detail is loaded, and they are passed as the page's
            // HTML.
            findNavController().navigate(
                BuyTakeProductDetailDirections.actionToWebView(
                    WebViewOpenInfo(
                        title = "注意事項",
                        html = viewModel.productDetail.value?.notes
                    ),
                    true
                )
            )
        }
    }

    /**
     * Reloading on every resume refreshes stock, favorite and prices after returning from login,
     * the cart or other screens.
     */
    override fun onResume() {
        super.onResume()
        viewModel.loadProductDetail(navArgs.salesId)
    }

    override fun onPageResult(data: Bundle?) {
    }

    override fun setResult(bundle: Bundle) {
    }

    private fun onDiscountItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
    }

    private fun initDiscountList() {
        discountAdapter = BuyTakeProductDiscountAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                onDiscountItemClick(adapter, view, position)
            }
        }
        binding.discountRecyclerView.run {
            // The offer rows are stacked vertically, one per spec.
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            adapter = discountAdapter
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        // JavaScript is needed by the measuring script run in onPageFinished, and the wide
        // viewport with overview mode fits the description to the view width.
        binding.descWebView.settings.apply {
            allowFileAccess = true
            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
            builtInZoomControls = false
            domStorageEnabled = true
            useWideViewPort = true
            loadWithOverviewMode = true
        }
        // The transparent background lets the fragment's own background show behind the
        // description.
        binding.descWebView.setBackgroundColor(Color.TRANSPARENT)
        binding.descWebView.background.alpha = 0
        binding.descWebView.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
        binding.descWebView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String?) {
                super.onPageFinished(view, url)
                // This overrides the 18px body font set in PAGE_SOURCE once the page has loaded.
                view.evaluateJavascript("document.body.style.fontSize='16px';", null)
                // Collapse the description unless its rendered height exceeds 150dp
                view.evaluateJavascript(JS) {
                    // The script's number arrives as text, such as "240". On a screen with density
                    // 2.0 that gives floor(240 × 2.0) = 480 px, which is compared with 150dp
                    // converted to px (300 px at that density).
                    val contentHeight = it.toInt()
                    val realHeight = floor(contentHeight * view.context.resources.displayMetrics.density).toInt()
                    // Taller content keeps the layout's fixed height and shows the expand button;
                    // shorter content wraps and the button is hidden.
                    if (realHeight > 150.toPx()) {
                        binding.btnExpanded.visible()
                    } else {
                        binding.descWebView.layoutParams =
                            binding.descWebView.layoutParams.apply {
                                height = ViewGroup.LayoutParams.WRAP_CONTENT
                            }
                        binding.btnExpanded.gone()
                    }
                }
            }
        }
    }

    companion object {
        /**
         * pre-wrap keeps line breaks in plain-text descriptions, and images are forced to the full
         * width.
         */
        private const val PAGE_SOURCE =
            "<!DOCTYPE html><html><head><meta charset='UTF-8'><meta name='viewport' content='width=device-width, initial-scale=1.0, maximum-scale=1.0'><style type='text/css'>body{margin:0;padding:0;font-size:18px;white-space:pre-wrap;}img{width:100% !important;}</style></head><body>{%s}</body></html>"

        // Returns the largest scroll/client height found among the document's nodes
        private const val JS =
            "(function() {var pageHeight = 0;function findHighestNode(nodesList) { for (var i = nodesList.length - 1; i >= 0; i--) {if (nodesList[i].scrollHeight && nodesList[i].clientHeight) {var elHeight = Math.max(nodesList[i].scrollHeight, nodesList[i].clientHeight);pageHeight = Math.max(elHeight, pageHeight);}if (nodesList[i].childNodes.length) findHighestNode(nodesList[i].childNodes);}}findHighestNode(document.documentElement.childNodes); return pageHeight;})()"
    }
}
