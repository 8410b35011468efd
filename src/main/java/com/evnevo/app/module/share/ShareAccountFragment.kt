/*
 * Shows a screen with two lists, share accounts (users) and products, both backed by
 * ShareAccountViewModel. onResume asks the view model for the first product page and the account
 * list. observeData passes accounts into userAdapter, while product rows reach the adapter through
 * bindWrappedList on productPage. Each user's selection lives in its ShareAccountInfo.isSelected
 * flag, and every change to it is followed by updateSelectAllState. Both adapters are lateinit and
 * created in setupPage, so the observers need setupPage to have run before any data arrives.
 */
package com.evnevo.app.module.share

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.BririTec.SimpleMart.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.evnevo.android.booster.commons.base.viewmodel.CommonPageViewModel
import com.evnevo.android.booster.commons.ktx.observe
import com.evnevo.android.booster.commons.model.databinding.AppBarData
import com.evnevo.android.booster.commons.utils.Debounce
import com.evnevo.app.base.AppBaseFragment
import com.evnevo.app.data.BTPageDataWrapper
import com.evnevo.app.data.MyBTProductItem
import com.evnevo.app.data.ShareAccountInfo
import com.evnevo.app.module.myProduct.MyProductFragmentDirections
import com.evnevo.app.module.share.adapter.ShareAccountProductAdapter
import com.evnevo.app.module.share.adapter.ShareAccountUserAdapter
import com.evnevo.app.module.share.viewmodel.ShareAccountViewModel
import com.briritec.simplemart.databinding.FragmentShareAccountBinding
import app.dialog.DialogHelper
import app.dialog.bindWrappedList
import app.dialog.showEmptyView

class ShareAccountFragment : AppBaseFragment<FragmentShareAccountBinding>() {

    private val viewModel: ShareAccountViewModel by viewModels()

    override fun getLayoutId(): Int = R.layout.fragment_share_account

    override fun getAppBarData(): AppBarData? = null

    override fun getPageViewModel(): CommonPageViewModel = viewModel

    private lateinit var userAdapter: ShareAccountUserAdapter

    private lateinit var adapter: ShareAccountProductAdapter

    override fun setupPage() {
        super.setupPage()
        binding.viewModel = viewModel
        binding.btnAdd.setOnClickListener {
            // Ignore rapid repeated taps
            if (!Debounce.canPerform(it)) return@setOnClickListener
            findNavController().navigate(ShareFragmentDirections.toShareProductDetail(null))
        }
        // Despite the button name, this handler flips editMode rather than selecting products.
        binding.selectBtn.setOnClickListener(::toggleProductSelectAll)
        binding.selectAllBtn.setOnClickListener(::toggleUserSelectAll)
        binding.cancelBtn.setOnClickListener(::clearSelection)
        // Batch delete and single-user delete both go through the same confirm dialog, and the
        // view model call runs only on OK.
        binding.btnBatchDel.setOnClickListener {
            if (!Debounce.canPerform(it)) return@setOnClickListener
            showDeleteConfirm {
                viewModel.deleteSelected()
            }
        }
        initUserList()
        initProductList()

    }

    override fun handleArgs() {
    }

    override fun setResult(bundle: Bundle) {
    }

    override fun onPageResult(bundle: Bundle?) {
    }


    private fun initProductList() {
        adapter = ShareAccountProductAdapter()
        adapter.addChildClickViewIds(R.id.selectBtn, R.id.btnShowList)
        adapter.setOnItemChildClickListener(::onProductChildClick)
        // The lambda given to bindWrappedList calls refreshProducts, which requests the next page
        // from the view model.
        adapter.bindWrappedList(this, viewModel.productPage) {
            refreshProducts()
        }
        binding.productRv.layoutManager = LinearLayoutManager(this.context, RecyclerView.VERTICAL, false)
        binding.productRv.adapter = adapter
        // The empty view's button leads to the product list screen.
        adapter.showEmptyView(requireContext(), "您尚無任何隨買隨取商品", R.drawable.ic_product_empty, isShowBtn = true) {
            navigateToMyProduct()
        }
    }

    private fun onProductChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
    }

    private fun refreshProducts() {
        viewModel.loadNextPage()
    }

    private fun navigateToMyProduct() {
        findNavController().navigate(MyProductFragmentDirections.defaultDirections())
    }

    private fun initUserList() {
        userAdapter = ShareAccountUserAdapter()
        userAdapter.addChildClickViewIds(R.id.selectBtn, R.id.btnDel)
        userAdapter.setOnItemChildClickListener(::onUserChildClick)
        binding.userRv.layoutManager = LinearLayoutManager(this.context, RecyclerView.VERTICAL, false)
        binding.userRv.adapter = userAdapter
    }

    private fun onUserChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

        // The early return keeps a delete tap from also toggling the row's selection.
        if (view.id == R.id.btnDel) {
            showDeleteConfirm {
                deleteUser(position)
            }
            return
        }
        // Any other registered child, here selectBtn, flips the item's flag in place;
        // notifyItemChanged redraws only that row.
        val item = userAdapter.getItem(position)
        item.isSelected = !item.isSelected
        viewModel.updateSelectAllState()
        userAdapter.notifyItemChanged(position)
    }

    private fun deleteUser(position: Int) {
        val item = userAdapter.getItem(position)
        // A single member is wrapped in a one-element list so the list-based deleteMembers can
        // serve both single and batch removal.
        viewModel.deleteMembers(listOf(item.sharingAccountId))
    }

    override fun observeData() {
        super.observeData()
        observe(viewModel.productPage, ::onProductsLoaded)
        observe(viewModel.shareAccounts, ::onUsersLoaded)
    }

    private fun onProductsLoaded(response: BTPageDataWrapper<List<MyBTProductItem>>) {
        // The empty placeholder is enabled only once a product page has been observed, so it can
        // show only after the first response.
        adapter.isUseEmpty = true
    }

    private fun onUsersLoaded(list: List<ShareAccountInfo>) {
        // Enabling the empty view before setList lets an empty account list show the placeholder
        // at once.
        userAdapter.isUseEmpty = true
        userAdapter.setList(list)
    }

    /**
     * Both lists reload on every resume, including on return from screens this fragment navigates
     * to.
     */
    override fun onResume() {
        super.onResume()
        viewModel.loadProductPage()
        viewModel.loadShareAccounts()
    }

    /**
     * If editMode holds null, null is posted back and the toggle never starts; a non-null initial
     * value is needed.
     */
    private fun toggleProductSelectAll(view: View) {
        viewModel.editMode.postValue(viewModel.editMode.value?.not())
    }

    private fun toggleUserSelectAll(view: View) {
        viewModel.allSelected.postValue(viewModel.allSelected.value?.not())
    }

    private fun clearSelection(view: View) {
        // Every loaded user is cleared, so the whole list is redrawn instead of single rows.
        userAdapter.data.forEach { it.isSelected = false }
        viewModel.updateSelectAllState()
        userAdapter.notifyDataSetChanged()
    }

    private fun showDeleteConfirm(onConfirm: () -> Unit) {
        DialogHelper.DialogBuilder(context = requireContext())
            .showCustom(
                title = "確認刪除此共享對象？",
                message = "按下確認可立即刪除",
                okText = "確認刪除",
                onOk = onConfirm,
                cancelText = "取消"
            )
    }
}
