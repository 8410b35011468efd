/*
 * Shows the user's products in a paged vertical list fed by viewModel.myProductData, where each
 * row can be selected or can open a stock screen for its salesId. Tapping selectBtn flips the
 * item's isSelect flag, redraws that row and posts the new number of selected items to pageCount,
 * with at most four selections allowed. The bottom button turns the selected items into a
 * BTRedeemCodeRequestBody and opens the detail destination with it. When the list is empty, a
 * placeholder button opens the factory's default destination.
 */
package com.evnevo.app.module.myProduct

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.BririTec.SimpleMart.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.evnevo.android.booster.commons.base.viewmodel.CommonPageViewModel
import com.evnevo.android.booster.commons.ktx.observe
import com.evnevo.android.booster.commons.model.databinding.AppBarData
import com.evnevo.android.booster.commons.utils.Debounce
import com.evnevo.app.base.AppBaseFragment
import com.evnevo.app.data.BTPageDataWrapper
import com.evnevo.app.data.BTRedeemCodeRequestBody
import com.evnevo.app.data.BTRedeemCodeRequestItem
import com.evnevo.app.data.MyBTProductItem
import com.evnevo.app.module.myProduct.adapter.MyProductAdapter
import com.evnevo.app.module.myProduct.viewmodel.MyProductBTViewModel
import com.briritec.simplemart.databinding.FragmentMyProductBtBinding
import app.dialog.bindWrappedList
import app.dialog.showEmptyView

class MyProductBTFragment : AppBaseFragment<FragmentMyProductBtBinding>() {
    override fun getLayoutId(): Int = R.layout.fragment_my_product_bt
    private val viewModel by viewModels<MyProductBTViewModel>()
    override fun getPageViewModel(): CommonPageViewModel = viewModel
    override fun getAppBarData(): AppBarData? = null
    override fun handleArgs() {
    }

    override fun onPageResult(bundle: Bundle?) {
        // Runs when another destination hands back a result, and refetches the list from its first
        // page.
        viewModel.reloadFirstPage()
    }

    override fun setResult(bundle: Bundle) {}

    /**
     * Binds the view model to the layout before building the adapter, so the list and the binding
     * share the same view model instance.
     */
    override fun setupPage() {
        super.setupPage()
        binding.viewModel = viewModel
        setupAdapter()
    }

    /**
     * Used by the observer and the click handlers, so none of them may run before setupAdapter has
     * assigned it.
     */
    private lateinit var adapter: MyProductAdapter

    private fun setupAdapter() {
        adapter = MyProductAdapter().apply {
            // Only these two child views send clicks to onItemChildClick.
            addChildClickViewIds(R.id.selectBtn, R.id.stockBtn)
            setOnItemChildClickListener(::onItemChildClick)
            setOnItemClickListener(::onItemClick)
            // Scrolling to the end of the list calls loadMore, which asks the view model for the
            // next page.
            bindWrappedList(
                this@MyProductBTFragment,
                viewModel.myProductData,
                listener = ::loadMore
            )
        }
        binding.recyclerView.layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.recyclerView.adapter = adapter

        (binding.recyclerView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        adapter.showEmptyView(
            requireContext(),
            emptyText = "您尚無任何隨買隨取商品",
            emptyImage = R.drawable.ic_product_empty,
            isShowBtn = true,
        ) {
            findNavController().navigate(MyProductFragmentDirections.factory.defaultDirections())
        }
        binding.button.setOnClickListener { view ->
            if (!Debounce.canPerform(view)) return@setOnClickListener
            // Does nothing until the first page has loaded.
            val result = viewModel.myProductData.value ?: return@setOnClickListener
            findNavController().navigate(
                MyProductFragmentDirections.factory.toMyProductDetail(
                    BTRedeemCodeRequestBody(result.body.orEmpty().filter { it.isSelect }.map {
                        BTRedeemCodeRequestItem(
                            orderNo = it.orderNo,
                            orderItemId = it.orderItemId,
                            salesId = it.salesId,
                            couponRecordId = it.couponRecordId,
                            quantity = it.realAmount,
                        ).also { item -> item.salesName = it.salesName }
                    } as MutableList<BTRedeemCodeRequestItem>)
                )
            )
        }
    }

    override fun observeData() {
        super.observeData()
        observe(viewModel.myProductData) { wrapper ->
            showEmptyState(wrapper)
        }
    }

    private fun showEmptyState(wrapper: BTPageDataWrapper<List<MyBTProductItem>>) {
        // Lets the adapter show its empty view whenever the list holds no items.
        adapter.isUseEmpty = true
    }

    private fun loadMore() {
        viewModel.loadNextPage()
    }

    private fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val item = this.adapter.getItem(position) as MyBTProductItem
    }

    private fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val item = this.adapter.getItem(position) as MyBTProductItem

        when (view.id) {
            R.id.selectBtn -> {
                // pageCount holds the number of selected items, and a null value counts as zero.
                val count = viewModel.pageCount.value ?: 0
                // No more than four items may be selected at once
                if (!item.isSelect && count >= 4) return

                item.isSelect = !item.isSelect
                this.adapter.notifyItemChanged(position)

                // Recounts selected items across the whole list instead of adding or subtracting
                // one, so the count matches the item flags. postValue delivers the new count
                // later, so reading pageCount right after this line may still return the old
                // value.
                viewModel.pageCount.postValue(
                    viewModel.myProductData.value?.body?.count { it.isSelect } ?: 0
                )
            }
            R.id.stockBtn -> {
                findNavController().navigate(MyProductFragmentDirections.factory.toMyProductStock(item.salesId))
            }
        }
    }
}
