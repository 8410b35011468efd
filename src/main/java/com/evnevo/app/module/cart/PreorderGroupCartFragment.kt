/*
 * Shows one cart (preorder or group, chosen by args.cartType) from the view model's live data and
 * turns every quantity change into a server call followed by a cart reload. Row callbacks, ±
 * buttons and long presses all lead to updateQuantity or confirmDelete. Checkout runs in a fixed
 * order: pending zero quantities are resolved first, then changed rows are saved in one batch,
 * then checkCart asks the server whether the cart can be bought and picks the next page. The
 * server copy is the source of truth, so onResume and every cancel or failure reload it.
 */
package com.evnevo.app.module.cart

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.dialog.DialogHelper
import app.dialog.GsonHelper
import app.globalnav.GlobalDirections
import com.BririTec.SimpleMart.R
import com.evnevo.android.booster.commons.base.viewmodel.CommonPageViewModel
import com.evnevo.android.booster.commons.ktx.observe
import com.evnevo.android.booster.commons.model.databinding.AppBarData
import com.evnevo.android.booster.commons.utils.Debounce
import com.evnevo.app.base.AppBaseFragment
import com.evnevo.app.data.CartInfo
import com.evnevo.app.data.CartType
import com.evnevo.app.data.CartUpdateRequestBody
import com.evnevo.app.data.ProductInfo
import com.evnevo.app.module.cart.adapter.PreorderAddonCartAdapter
import com.evnevo.app.module.cart.adapter.PreorderCartAdapter
import com.evnevo.app.module.cart.viewmodel.PreorderGroupCartViewModel
import com.briritec.simplemart.databinding.FragmentCartPreorderBinding

/**
 * The preorder or group-buy cart: quantities (typed or ±, 0 asks to delete, long press deletes),
 * the add-ons on offer and the total. Checkout saves changed quantities, checks the cart, then
 * opens the checkout; a group cart with no group yet opens a new group instead.
 */
class PreorderGroupCartFragment : AppBaseFragment<FragmentCartPreorderBinding>() {
    /**
     * Every title, request and navigation choice below reads cartType from these arguments.
     */
    private val args by navArgs<PreorderGroupCartFragmentArgs>()
    private val viewModel by viewModels<PreorderGroupCartViewModel>()
    /**
     * Created in setupPage because its callback needs this fragment; bindCart and checkout read
     * it, so they must not run before setupPage.
     */
    private lateinit var adapter: PreorderCartAdapter
    private val addonAdapter = PreorderAddonCartAdapter()

    override fun getLayoutId(): Int = R.layout.fragment_cart_preorder

    override fun getPageViewModel(): CommonPageViewModel = viewModel

    /**
     * The title is the cart type's text followed by "購物車", e.g. a group cart gets its group-buy
     * name plus that suffix.
     */
    override fun getAppBarData(): AppBarData = AppBarData(R.drawable.ic_back, "${args.cartType.text}購物車")

    override fun handleArgs() {}

    override fun setupPage() {
        super.setupPage()
        // Fires for typed quantities; only rows flagged isChangedQuantity are acted on, so a value
        // of 0 typed into a row asks to delete it rather than being saved.
        adapter = PreorderCartAdapter(onUpdateCart = { product ->
            if (product != null && product.isChangedQuantity) {
                if (product.quantity > 0) updateQuantity(product, product.quantity) else confirmDelete(product)
            }
        })
        // Zero is allowed because this fragment treats a quantity of 0 as a delete request, not as
        // a limit.
        adapter.minQuantity = 0
        adapter.addChildClickViewIds(R.id.btnMinus, R.id.btnAdd)
        adapter.setOnItemChildClickListener { _, view, position ->
            val item = adapter.getItem(position)
            // The new value is computed here and sent; the row's own quantity is not changed, so
            // it shows the new value only after the reload. For example, 3 with plus sends 4,
            // while 1 with minus gives 0 and opens the delete dialog.
            val quantity = if (view.id == R.id.btnAdd) item.quantity + 1 else item.quantity - 1
            if (quantity > 0) updateQuantity(item, quantity) else confirmDelete(item)
        }
        adapter.setOnItemLongClickListener { _, _, position ->
            confirmDelete(adapter.getItem(position))
            // Returning true consumes the long press, so no ordinary click follows it.
            true
        }
        binding.preorderRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.preorderRecyclerView.adapter = adapter
        // Add-ons scroll sideways in their own strip, fed by addonProductsLiveData.
        binding.purchaseAddonRecyclerView.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.purchaseAddonRecyclerView.adapter = addonAdapter

        binding.tvText.text = "購物車內還沒有商品"
        binding.btnGoto.setOnClickListener {
            if (!Debounce.canPerform(it)) return@setOnClickListener
            // The empty-cart button leads back to shopping: the purchase page for a group cart,
            // the preorder list otherwise.
            findNavController().navigate(
                if (args.cartType == CartType.GROUP) GlobalDirections.openPurchase() else GlobalDirections.openPreorder(null))
        }
        binding.btnCheckout.setOnClickListener {
            if (!Debounce.canPerform(it)) return@setOnClickListener
            checkout()
        }
    }

    override fun observeData() {
        super.observeData()
        // Every cart emission, including the ones from reloadCart, redraws the list, total and
        // empty state.
        observe(viewModel.cartLiveData) { cart -> bindCart(cart) }
        observe(viewModel.addonProductsLiveData) { addons -> addonAdapter.setList(addons) }
    }

    private fun bindCart(cart: CartInfo?) {
        binding.setCartInfo(cart)
        // The flag is true when the cart is null or has no items.
        binding.setPreorderEnabled(cart?.items.isNullOrEmpty())
        // A missing cart shows a total of 0.
        binding.setTotalPrice(cart?.cart_price_total ?: 0)
        adapter.setList(cart?.items)
    }

    private fun updateQuantity(product: ProductInfo, quantity: Int) {
        // The changed flag is cleared whatever the result, but the cart is reloaded only when the
        // save succeeded.
        viewModel.updateCartItem(args.cartType, product.productId, quantity) { ok ->
            product.isChangedQuantity = false
            if (ok) viewModel.reloadCart(args.cartType)
        }
    }

    private fun confirmDelete(product: ProductInfo) {
        // Cancel reloads the cart so that a row left at 0 goes back to its saved quantity; OK
        // removes the product from the cart of this type.
        DialogHelper.DialogBuilder(requireContext()).showCustom(
            title = getString(R.string.please_attention),
            message = String.format(getString(R.string.please_sure_to_delete), product.showProductName),
            cancelText = getString(R.string.dialog_btn_cancel),
            okText = getString(R.string.dialog_btn_ok),
            onCancel = { viewModel.reloadCart(args.cartType) },
            onOk = { viewModel.deleteFromCart(args.cartType, product.productId) })
    }

    private fun checkout() {
        // Only rows edited but not yet saved are sent, because ± presses have already been saved
        // one at a time.
        val changed = adapter.data.filter { it.isChangedQuantity }
        // Deletion is settled before anything is saved. With A changed to 3 and B changed to 0,
        // the dialog for B opens and nothing is saved; the next checkout tap sends A.
        if (changed.any { it.quantity <= 0 }) {
            confirmDelete(changed.first { it.quantity <= 0 })
            return
        }
        // Nothing pending, so the cart goes straight to the server check.
        if (changed.isEmpty()) {
            checkCart()
            return
        }
        // Group ids come from the cart last shown; without a group, each id is sent as an empty
        // string.
        val group = viewModel.cartLiveData.value?.groupInfo
        viewModel.updateCartItems(args.cartType, changed.map {
            CartUpdateRequestBody(productId = it.productId, quantity = it.quantity,
                groupOrderId = group?.groupOrderId.orEmpty(), groupShelvesId = group?.groupShelvesId.orEmpty(),
                groupActId = group?.group_id.orEmpty())
        }, false) { ok ->
            changed.forEach { it.isChangedQuantity = false }
            // All changed rows are un-flagged first; a failed batch reloads the cart so it shows
            // the server's quantities again.
            if (ok) checkCart() else viewModel.reloadCart(args.cartType)
        }
    }

    private fun checkCart() {
        // The callback's cart is the server's checked copy, not the one in live data.
        viewModel.checkoutCart(args.cartType) { cart ->
            if (!cart.can_buy) {
                // The title falls back to the generic failure text when the server gives no title;
                // the reload then brings in whatever the server changed.
                DialogHelper.DialogBuilder(requireContext()).showCustom(
                    title = cart.showNoBuyReasonsTitle().ifEmpty { getString(R.string.failed) },
                    message = cart.showNoBuyReasonsStr(), showCancel = false,
                    okText = getString(R.string.dialog_btn_ok))
                viewModel.reloadCart(args.cartType)
                return@checkoutCart
            }
            val group = cart.groupInfo
            // Only a group cart whose group has no order id yet goes to the purchase checkout,
            // carrying the group and its items as JSON. Every other cart, including a group cart
            // already tied to an order, goes to the type selection step.
            if (args.cartType == CartType.GROUP && group != null && group.groupOrderId.isNullOrBlank()) {
                findNavController().navigate(PreorderGroupCartDirections.actionToPurchaseCheckout(
                    group, GsonHelper.toJson2(cart.items)))
            } else {
                findNavController().navigate(PreorderGroupCartDirections.actionToCartTypeSelection(args.cartType))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume keeps the cart current after returning from checkout, a
        // product page or the dialogs' effects.
        viewModel.reloadCart(args.cartType)
    }

    override fun setResult(bundle: Bundle) {}

    override fun onPageResult(bundle: Bundle?) {}
}
