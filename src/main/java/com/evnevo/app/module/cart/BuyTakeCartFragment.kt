/*
 * Shows a buy-and-take cart as two lists: valid items and invalid items, each backed by a
 * BuyTakeCartAdapter and filled from the view model's LiveData in observeData. Quantity changes
 * come from three sources: the adapter's onUpdateCart callback, the plus and minus buttons, and
 * long presses. A quantity above zero goes through updateQuantity, while zero or less opens a
 * delete confirmation. The isChangedQuantity flags on the shared cartItems list are set on the
 * items, then cleared and reposted by several paths. At checkout, flagged items are sent as one
 * batch through updateCarts before navigating, and the cart reloads on every resume.
 */
package com.evnevo.app.module.cart

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.BririTec.SimpleMart.R
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.evnevo.android.booster.commons.base.viewmodel.CommonPageViewModel
import com.evnevo.android.booster.commons.ktx.observe
import com.evnevo.android.booster.commons.model.databinding.AppBarData
import com.evnevo.android.booster.commons.utils.Debounce
import com.evnevo.app.AppPreferences
import com.evnevo.app.base.AppBaseFragment
import com.evnevo.app.module.cart.adapter.BuyTakeCartAdapter
import com.evnevo.app.module.cart.viewmodel.BuyTakeCartViewModel
import com.briritec.simplemart.databinding.FragmentCartBuyTakeBinding
import checkout.CheckoutItem
import app.dialog.DialogHelper

class BuyTakeCartFragment :
    AppBaseFragment<FragmentCartBuyTakeBinding>() {

    /**
     * Scoped to this fragment, so the cart state lives only as long as this page.
     */
    private val viewModel: BuyTakeCartViewModel by viewModels()
    /**
     * Both adapters are assigned in setupPage and must exist before the observers in observeData
     * call setList on them.
     */
    private lateinit var validProductAdapter: BuyTakeCartAdapter
    private lateinit var invalidProductAdapter: BuyTakeCartAdapter

    override fun getAppBarData(): AppBarData {
        return AppBarData(
            R.drawable.ic_back, getString(R.string.buy_take_cart_title)
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_cart_buy_take
    }

    override fun getPageViewModel(): CommonPageViewModel {
        return viewModel
    }

    override fun handleArgs() {}

    override fun setResult(bundle: Bundle) {}

    override fun onPageResult(bundle: Bundle?) {}

    override fun setupPage() {
        super.setupPage()
        binding.viewModel = viewModel
        setupValidAdapter()
        setupInvalidAdapter()
        // Debounce.canPerform stops repeated taps from pushing the buy-take destination twice.
        binding.btnGoto.setOnClickListener { view ->
            if (!Debounce.canPerform(view)) return@setOnClickListener
            findNavController().navigate(BuyTakeCartFragmentDirections.actionBuyTakeCartFragmentToBuyTakeFragment())
        }
        // Navigation to checkout happens only when checkout reports true; a false result, or an
        // early return inside checkout, leaves the user on this page.
        binding.btnCheckout.setOnClickListener { view ->
            if (!Debounce.canPerform(view)) return@setOnClickListener
            // 檢查數量異動並可能刪除提示
            checkout(onConditionMet = { ok ->
                if (ok) navigateToCheckout()
            })
        }
    }

    private fun navigateToCheckout() {
        findNavController().navigate(BuyTakeCartFragmentDirections.actionOpenCartDestination())
    }

    private fun setupValidAdapter() {
        // Scans the whole list so the last flagged item wins: with flags at indexes 1 and 3,
        // changedIndex is 3. The callback acts only when the item passed in is flagged too.
        validProductAdapter = BuyTakeCartAdapter(onUpdateCart = { item ->
            // 處理最後一筆數量有異動的商品
            val list = viewModel.cartItems.value
            if (list != null) {
                var changedIndex = -1
                list.forEachIndexed { index, cartItem ->
                    if (cartItem.isChangedQuantity) changedIndex = index
                }
                if (changedIndex >= 0 && item != null && item.isChangedQuantity) {
                    val changedItem = list[changedIndex]
                    // An item marked isEnterEmtry is not updated and goes straight to delete
                    // confirmation. Cancelling clears every flag, reposts the list and reloads
                    // from the view model.
                    if (changedItem.isEnterEmtry) {
                        // 刪除確認
                        DialogHelper.DialogBuilder(requireContext()).showCustom(
                            title = getString(R.string.please_attention),
                            message = String.format(getString(R.string.please_sure_to_delete), changedItem.salesName),
                            onCancel = {
                                list.forEach { it.isChangedQuantity = false }
                                viewModel.cartItems.postValue(list)
                                viewModel.reloadCart()
                            },
                            onOk = { viewModel.deleteCartItem(changedItem.cartId) }
                        )
                    } else if (changedItem.purchaseQuantity > 0) {
                        // A positive quantity is sent directly; zero or negative falls through to
                        // the delete confirmation below.
                        updateQuantity(changedItem.cartId, changedItem.purchaseQuantity)
                    } else {
                        // 刪除確認
                        DialogHelper.DialogBuilder(requireContext()).showCustom(
                            title = getString(R.string.please_attention),
                            message = String.format(getString(R.string.please_sure_to_delete), changedItem.salesName),
                            onCancel = {
                                list.forEach { it.isChangedQuantity = false }
                                viewModel.cartItems.postValue(list)
                                viewModel.reloadCart()
                            },
                            onOk = { viewModel.deleteCartItem(changedItem.cartId) }
                        )
                    }
                }
            }
        })
        // Only views registered here trigger the child-click listener, so the listener sees only
        // the minus and add buttons.
        validProductAdapter.addChildClickViewIds(R.id.btnMinus, R.id.btnAdd)
        validProductAdapter.setOnItemChildClickListener { _, view, position ->
            val item = validProductAdapter.getItem(position)
            // Any view other than btnAdd counts as minus. A quantity of 3 becomes 4 on add; a
            // quantity of 1 becomes 0 on minus, which asks for deletion instead of updating.
            val newQty = if (view.id == R.id.btnAdd) item.purchaseQuantity + 1 else item.purchaseQuantity - 1
            if (newQty > 0) updateQuantity(item.cartId, newQty) else {
                // 刪除確認
                DialogHelper.DialogBuilder(requireContext()).showCustom(
                    title = getString(R.string.please_attention),
                    message = String.format(getString(R.string.please_sure_to_delete), item.salesName),
                    onCancel = { /* dismiss only */ },
                    onOk = { viewModel.deleteCartItem(item.cartId) }
                )
            }
        }
        validProductAdapter.setOnItemClickListener { _, _, position ->
            val item = validProductAdapter.getItem(position)
        }
        validProductAdapter.setOnItemLongClickListener { _, _, position ->
            val item = validProductAdapter.getItem(position)
            // 長按刪除（確認）
            DialogHelper.DialogBuilder(requireContext()).showCustom(
                title = getString(R.string.please_attention),
                message = String.format(getString(R.string.please_sure_to_delete), item.salesName),
                onCancel = { /* dismiss only */ },
                onOk = { viewModel.deleteCartItem(item.cartId) }
            )
            // Returning true consumes the long press, so no normal click follows it.
            true
        }
        binding.validRecycler.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.validRecycler.adapter = validProductAdapter
    }

    private fun setupInvalidAdapter() {
        // Invalid items get an empty update callback and no child-click handling, so a long press
        // to delete is their only action.
        invalidProductAdapter = BuyTakeCartAdapter(isInvalid = true, onUpdateCart = { })
        invalidProductAdapter.setOnItemLongClickListener { _, _, position ->
            val item = invalidProductAdapter.getItem(position)
            DialogHelper.DialogBuilder(requireContext()).showCustom(
                title = getString(R.string.please_attention),
                message = String.format(getString(R.string.please_sure_to_delete), item.salesName),
                onCancel = {},
                onOk = { viewModel.deleteCartItem(item.cartId) }
            )
            true
        }
        binding.invalidRecycler.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.invalidRecycler.adapter = invalidProductAdapter
    }

    override fun observeData() {
        super.observeData()
        // A failure inside setList is printed and recorded in Crashlytics but not rethrown, so the
        // total and the button label below are still updated.
        observe(viewModel.cartItems) { items ->
            items?.let { list ->
                try {
                    validProductAdapter.setList(list)
                } catch (e: Exception) {
                    e.printStackTrace()
                    Firebase.crashlytics.recordException(e)
                }
                updateTotalPrice()
                binding.btnCheckout.text = getString(R.string.checkout_title_text)
            }
        }
        // The binding's selected flag is true only when there is at least one invalid item.
        observe(viewModel.invalidItems) { list ->
            list?.let { invalidProductAdapter.setList(it); binding.setSelected(it.isNotEmpty()) }
        }
    }

    // 計算小計與 UI 顯示
    private fun updateTotalPrice() {
        // Sums over the adapter's data rather than the LiveData value: price 50 × qty 2 plus price
        // 30 × qty 1 gives 130.
        val total = validProductAdapter.data.sumOf { it.specSellingPrice * it.purchaseQuantity }
        binding.setTotalAmount(total)
    }

    private fun updateQuantity(cartId: Long, newQty: Int) {
        // On success the matching item is updated in place and the list reposted so the UI changes
        // at once. reloadCart runs whether the update succeeded or failed.
        viewModel.updateCartItem(cartId, newQty) { ok ->
            if (ok) {
                viewModel.cartItems.value?.let { list ->
                    list.find { it.cartId == cartId }?.let {
                        it.purchaseQuantity = newQty
                        viewModel.cartItems.postValue(list)
                    }
                }
            }
            viewModel.reloadCart()
        }
    }

    // 檢查數量異動、處理 0 的確認刪除、批次更新後回呼
    private fun checkout(onConditionMet: (Boolean) -> Unit) {
        // A null cart returns without calling onConditionMet, so the button does nothing.
        val origin = viewModel.cartItems.value ?: return
        val checkoutItems = origin.filter { it.isChangedQuantity }.map {
            CheckoutItem(
                cartid = it.cartId,
                purchase_qty = it.purchaseQuantity,
                salename = it.salesName
            )
        }
        if (checkoutItems.isNotEmpty()) {
            // Only the first item with a quantity of zero or less is offered for deletion. The
            // return below ends checkout, so nothing is sent and no navigation follows, even if OK
            // is pressed. The delete call is made only when cartid is positive.
            val zero = checkoutItems.firstOrNull { it.purchase_qty <= 0 }
            if (zero != null && zero.purchase_qty <= 0) {
                // 刪除確認
                DialogHelper.DialogBuilder(requireContext()).showCustom(
                    title = getString(R.string.please_attention),
                    message = String.format(getString(R.string.please_sure_to_delete), zero.salename ?: ""),
                    onCancel = { /* dismiss */ },
                    onOk = {
                        if (zero.cartid > 0) viewModel.deleteCartItem(zero.cartid)
                    }
                )
                return
            }
            // Flags are cleared in either case. Success reposts the same list and lets checkout
            // proceed; failure reloads the cart and reports false.
            viewModel.updateCarts(checkoutItems) { success ->
                // 不論結果都清除異動旗標
                origin.forEach { it.isChangedQuantity = false }
                if (success) {
                    viewModel.cartItems.postValue(origin)
                    onConditionMet.invoke(true)
                } else {
                    viewModel.reloadCart()
                    onConditionMet.invoke(false)
                }
            }
        } else {
            // 無異動：清除旗標並放行
            origin.forEach { it.isChangedQuantity = false }
            // With no changed items, the flags are cleared anyway and checkout proceeds at once
            // without a server call.
            viewModel.cartItems.postValue(origin)
            onConditionMet.invoke(true)
        }
    }

    /**
     * Reloading on every resume refreshes the cart after returning from the buy-take or checkout
     * pages.
     */
    override fun onResume() {
        super.onResume()
        // 回到頁面即刷新購物車
        viewModel.reloadCart()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The restrict-prompt preference is reset when the fragment is destroyed, not when the
        // view is destroyed.
        AppPreferences.setHasRestrictPrompt(false)
    }

    companion object
}
