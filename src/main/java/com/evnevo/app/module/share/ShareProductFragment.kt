/*
 * Shows a paged list of shareable products, lets the user mark at most one of them, and opens the
 * share-detail screen for the marked product. List clicks write the choice into the view model's
 * selectedProduct, and an observer on it enables or disables the add button. The add button reads
 * the same value when tapped. Products are reloaded on every resume, and further pages load
 * through the wrapped-list binding.
 */
package com.evnevo.app.module.share

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.BririTec.SimpleMart.R
import com.evnevo.android.booster.commons.base.viewmodel.CommonPageViewModel
import com.evnevo.android.booster.commons.ktx.observe
import com.evnevo.android.booster.commons.model.databinding.AppBarData
import com.evnevo.android.booster.commons.utils.Debounce
import com.evnevo.app.base.AppBaseFragment
import com.evnevo.app.module.myProduct.MyProductFragmentDirections
import com.evnevo.app.module.share.adapter.ShareProductAdapter
import com.evnevo.app.module.share.viewmodel.ShareProductViewModel
import com.briritec.simplemart.databinding.FragmentShareProductBinding
import app.dialog.bindWrappedList
import app.dialog.showEmptyView

class ShareProductFragment : AppBaseFragment<FragmentShareProductBinding>() {
    /**
     * Shared by the list click handlers, the add button and the observers, so selection state
     * lives here rather than in the adapter.
     */
    private val viewModel by viewModels<ShareProductViewModel>()

    /**
     * Assigned only in setupRecyclerView, which must run before the productPages observer fires or
     * the lateinit access throws.
     */
    private lateinit var adapter: ShareProductAdapter

    override fun getLayoutId(): Int = R.layout.fragment_share_product

    override fun getPageViewModel(): CommonPageViewModel = viewModel

    override fun getAppBarData(): AppBarData? = null

    override fun handleArgs() {

    }

    override fun setupPage() {
        super.setupPage()
        binding.apply {
            viewModel = this@ShareProductFragment.viewModel
            btnAdd.setOnClickListener { view ->
                if (!Debounce.canPerform(view)) return@setOnClickListener
                // A null selection means nothing is marked, so the tap does nothing.
                val item = this@ShareProductFragment.viewModel.selectedProduct.value
                    ?: return@setOnClickListener
                findNavController().navigate(
                    ShareFragmentDirections.toShareProductDetail(item)
                )
            }

        }
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        // The constructor callback removes a shared member using the item's sharingGoodsId.
        adapter = ShareProductAdapter {
            viewModel.deleteSharedMember(it.sharingGoodsId)
        }.apply {
            addChildClickViewIds(R.id.selectBtn, R.id.btnShowList)
            setOnItemChildClickListener { _, view, position ->
                val item = getItem(position)!!
                if (view.id == R.id.selectBtn) {
                    // Tapping the already marked row unmarks it and clears the selection, which
                    // disables the add button.
                    if (item.isSelect) {
                        item.isSelect = false

                        notifyItemChanged(position)

                        viewModel.selectedProduct.postValue(null)
                    } else {
                        // 取消其他項目勾選
                        data.withIndex().forEach { (index, selectItem) ->
                            if (index != position) {
                                // Only rows that are actually marked are redrawn, so at most one
                                // row changes besides the tapped one.
                                if (selectItem.isSelect) {
                                    selectItem.isSelect = false
                                    notifyItemChanged(index)
                                }
                            }
                        }

                        item.isSelect = true

                        notifyItemChanged(position)

                        // postValue applies the selection later on the main thread, so the button
                        // state updates after this handler returns.
                        viewModel.selectedProduct.postValue(item)
                    }
                } else if (view.id == R.id.btnShowList) {
                    // Expands or collapses the row's share list without touching the selection.
                    item.showShareList = !item.showShareList
                    notifyItemChanged(position)
                }
            }
            // Feeds productPages into the adapter and asks the view model for the next page when
            // the list requests more.
            bindWrappedList(
                this@ShareProductFragment,
                viewModel.productPages,
                listener = { viewModel.loadNextPage() }
            )
        }

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@ShareProductFragment.context, RecyclerView.VERTICAL, false)
            // Change animations are turned off so that notifyItemChanged redraws rows without a
            // cross-fade.
            adapter = this@ShareProductFragment.adapter
            (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        }

        adapter.showEmptyView(
            requireContext(),
            "您尚無任何隨買隨取商品",
            R.drawable.ic_product_empty,
            isShowBtn = true,
        ) {
            // The empty-view button leads to the product screen.
            findNavController().navigate(MyProductFragmentDirections.defaultDirections())
        }
    }

    override fun onPageResult(bundle: Bundle?) {
    }

    override fun setResult(bundle: Bundle) {
    }

    override fun observeData() {
        super.observeData()

        observe(viewModel.productPages) {
            // The empty view is enabled only after the first page arrives, so it does not appear
            // before loading ends.
            adapter.isUseEmpty = true
        }

        observe(viewModel.selectedProduct) {
            // For example, 9 recipients keeps the button enabled, while 10 or more disables it.
            binding.btnAdd.isEnabled =
                it != null && it.sharingRecipient.size < 10
        }
    }

    override fun onResume() {
        super.onResume()

        // Reloading here refreshes the list when the user returns from the detail screen.
        viewModel.loadProducts()
    }

}
