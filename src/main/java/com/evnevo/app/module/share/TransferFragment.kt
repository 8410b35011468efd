/*
 * Shows the user's products as a paged list, lets them mark items, and sends the marked ones to a
 * transfer detail screen for either a phone or a community transfer. The list comes from the view
 * model's `products` LiveData: `bindWrappedList` feeds it into the adapter, and scrolling for more
 * calls `loadNextPage`. Selection lives on each item's `isSelect` flag. Every toggle recomputes
 * the view model's `selectAll`. The phone and community buttons collect the flagged items into a
 * `TransferProductRequestBody`. The adapter is created in `setupRecyclerView`, so anything that
 * touches it must run after `setupPage`.
 */
package com.evnevo.app.module.share

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.dialog.bindWrappedList
import app.dialog.showEmptyView
import com.BririTec.SimpleMart.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.evnevo.android.booster.commons.base.viewmodel.CommonPageViewModel
import com.evnevo.android.booster.commons.ktx.observe
import com.evnevo.android.booster.commons.model.databinding.AppBarData
import com.evnevo.android.booster.commons.utils.Debounce
import com.evnevo.app.base.AppBaseFragment
import com.evnevo.app.data.BTPageDataWrapper
import com.evnevo.app.data.MyBTProductItem
import com.evnevo.app.data.TransferProductInfo
import com.evnevo.app.data.TransferProductRequestBody
import com.evnevo.app.data.TransferType
import com.evnevo.app.module.myProduct.MyProductFragmentDirections
import com.evnevo.app.module.share.adapter.TransferItemAdapter
import com.evnevo.app.module.share.viewmodel.TransferViewModel
import com.briritec.simplemart.databinding.FragmentTransferBinding

class TransferFragment : AppBaseFragment<FragmentTransferBinding>() {

    /**
     * Created lazily and scoped to this fragment; it is read through `getTransferViewModel` each
     * time it is needed.
     */
    private val viewModelLazy: Lazy<TransferViewModel> = viewModels()

    /**
     * Assigned in `setupRecyclerView`; reading it earlier throws
     * `UninitializedPropertyAccessException`.
     */
    private lateinit var adapter: TransferItemAdapter

    override fun getLayoutId(): Int = R.layout.fragment_transfer

    override fun getAppBarData(): AppBarData? = null

    override fun handleArgs() {}

    override fun setResult(bundle: Bundle) {}
    override fun onPageResult(bundle: Bundle?) {}

    override fun getPageViewModel(): CommonPageViewModel = getTransferViewModel()

    override fun setupPage() {
        super.setupPage()
        // Gives the layout's data-binding expressions access to the view model.
        binding.setViewModel(getTransferViewModel())
        setupRecyclerView()
    }

    override fun observeData() {
        super.observeData()
        observe(getTransferViewModel().products) { wrapper ->
            showEmptyState(wrapper)
        }
    }

    /* ───────── 內部輔助函式 ───────── */

    private fun showEmptyState(wrapper: BTPageDataWrapper<List<MyBTProductItem>>) {
        adapter.isUseEmpty = true
    }

    private fun refreshItems() {
        getTransferViewModel().toggleSelectAll()
        // Redraws every row from 0 to `itemCount`, so each row reflects whatever selection the
        // view model now holds.
        adapter.notifyItemRangeChanged(0, adapter.itemCount)
    }

    private fun navigateToTransfer(type: TransferType) {
        // Does nothing if no page has been loaded yet.
        val wrapper = getTransferViewModel().products.value ?: return
        // Builds one `TransferProductInfo` per selected item; for example, 3 loaded items with 2
        // selected gives 2 entries, each with `quantity` taken from `realAmount`.
        val transferProducts = wrapper.body.orEmpty()
            .filter { it.isSelect }
            .map {
                TransferProductInfo(
                    orderNo = it.orderNo,
                    orderItemId = it.orderItemId,
                    salesId = it.salesId,
                    couponRecordId = it.couponRecordId,
                    quantity = it.realAmount
                ).apply {
                    salesName = it.salesName
                    imageUrl = it.imageUrl
                }
            }
        val requestBody = TransferProductRequestBody(transferSales = transferProducts)
        // With nothing selected, the tap is ignored without navigating or showing a message.
        if (requestBody.transferSales.isNotEmpty())
            findNavController().navigate(
                ShareFragmentDirections.toTransferDetail(
                    requestBody,
                    type
                )
            )
    }

    private fun startTransfer(type: TransferType) {
        navigateToTransfer(type)
    }

    private fun loadNextPage() {
        getTransferViewModel().loadNextPage()
    }

    private fun onItemChildClick(
        quickAdapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val item = adapter.getItem(position)
        if (view.id == R.id.selectBtn) {
            // Flips the flag on the item object in place, then redraws only that row.
            item.isSelect = !item.isSelect
            adapter.notifyItemChanged(position)
            // `selectAll` becomes true only if every loaded item is selected; a missing value or
            // null body gives false, and an empty body gives true because `all` on an empty list
            // is true.
            getTransferViewModel().selectAll.value =
                getTransferViewModel().products.value?.let { wrapper ->
                    wrapper.body?.all { it.isSelect }
                } ?: false
        } else if (view.id == R.id.stockBtn) {
            // The stock button opens the stock page for this item's `salesId` and does not change
            // the selection.
            findNavController().navigate(MyProductFragmentDirections.factory.toMyProductStock(item.salesId))
        }
    }

    private fun onItemClick(
        quickAdapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        adapter.getItem(position)
    }

    private fun setupRecyclerView() {
        adapter =
            TransferItemAdapter()
        adapter.addChildClickViewIds(
            R.id.selectBtn,
            R.id.stockBtn
        )
        // The lambda parameter `adapter` shadows the field; the handler ignores it and uses the
        // field.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            onItemChildClick(adapter, view, position)
        }
        adapter.setOnItemClickListener { adapter, view, position ->
            onItemClick(adapter, view, position)
        }

        // Connects the adapter to the `products` LiveData and passes `loadNextPage` as the
        // listener for fetching the next page.
        adapter.bindWrappedList(
            fragment = this,
            pageDataInfo = getTransferViewModel().products,
            listener = { loadNextPage() }
        )

        binding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.adapter = adapter

        (binding.recyclerView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false

        // 設定空資料畫面
        adapter.showEmptyView(
            requireContext(),
            "您尚無任何隨買隨取商品",
            R.drawable.ic_product_empty,
            true,
            onClick = { navigateToMyProduct() }
        )
        binding.btnPhone.setOnClickListener {
            // The `Debounce` check gates each tap, so repeated taps do not start the transfer more
            // than once.
            if (Debounce.canPerform(it)) startTransfer(TransferType.PHONE)
        }
        binding.btnCommunity.setOnClickListener {
            if (Debounce.canPerform(it)) startTransfer(TransferType.COMMUNITY)
        }
        binding.btnSelectAll.setOnClickListener {
            refreshItems()
        }
	}

	private fun navigateToMyProduct() {
		findNavController().navigate(MyProductFragmentDirections.factory.defaultDirections())
	}

	private fun getTransferViewModel(): TransferViewModel = viewModelLazy.value
}
