/*
 * Shows six paged record lists (redeem, transfer, shared product, shared account, received gift
 * and expired), each with its own adapter and its own LiveData in MyProductRecordViewModel.
 * setupPage builds every list and then posts the tab index taken from the navigation arguments.
 * observeData reacts to each tabIndex value by loading the first page of the matching record type.
 * Each list's load-more callback reads the page number of its current data and asks the view model
 * for the next page. Transfer rows copy a serial number and can lead on to redeeming it, and
 * shared-product rows expand or collapse their history in place.
 */
package com.evnevo.app.module.myProduct

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.BririTec.SimpleMart.R
import com.evnevo.android.booster.commons.base.viewmodel.CommonPageViewModel
import com.evnevo.android.booster.commons.ktx.observe
import com.evnevo.android.booster.commons.model.databinding.AppBarData
import com.evnevo.app.base.AppBaseFragment
import com.evnevo.app.module.myProduct.adapter.BTExpireRecordAdapter
import com.evnevo.app.module.myProduct.adapter.BTReceiveRecordAdapter
import com.evnevo.app.module.myProduct.adapter.BTRedeemRecordAdapter
import com.evnevo.app.module.myProduct.adapter.BTShareAccountRecordAdapter
import com.evnevo.app.module.myProduct.adapter.BTShareProductRecordAdapter
import com.evnevo.app.module.myProduct.adapter.BTTransferRecordAdapter
import com.evnevo.app.module.myProduct.viewmodel.MyProductRecordViewModel
import com.briritec.simplemart.databinding.FragmentMyProductRecordBinding
import myproduct.MyProductAction
import app.dialog.CommonUtil
import app.dialog.DialogHelper
import app.dialog.bindPagedList
import app.dialog.showEmptyView

class MyProductRecordFragment : AppBaseFragment<FragmentMyProductRecordBinding>() {

    /**
     * The same instance is returned by getPageViewModel and set on the binding, so the base
     * fragment, the layout and this class share one state.
     */
    val viewModel by viewModels<MyProductRecordViewModel>()
    val args by navArgs<MyProductRecordFragmentArgs>()
    override fun getPageViewModel(): CommonPageViewModel = viewModel

    override fun getLayoutId(): Int = R.layout.fragment_my_product_record

    /**
     * Assigned only inside the setup functions that setupPage calls, so reading an adapter before
     * setupPage runs throws UninitializedPropertyAccessException.
     */
    lateinit var redeemAdapter: BTRedeemRecordAdapter
    lateinit var transferAdapter: BTTransferRecordAdapter
    lateinit var productAdapter: BTShareProductRecordAdapter
    lateinit var accountAdapter: BTShareAccountRecordAdapter
    lateinit var receiveAdapter: BTReceiveRecordAdapter
    lateinit var expireAdapter: BTExpireRecordAdapter

    override fun getAppBarData(): AppBarData = AppBarData(imgLeft = R.drawable.ic_back, title = "我的商品紀錄")

    override fun handleArgs() = Unit

    override fun setupPage() {
        super.setupPage()
        binding.setViewModel(viewModel)
        setupRedeemList()
        setupTransferList()
        setupProductList()
        setupAccountList()
        setupReceiveList()
        setupExpireList()
        // postValue sets the value on a later main-thread pass rather than at once, and the
        // tabIndex observer then turns it into the first load of the chosen record type.
        viewModel.tabIndex.postValue(args.selectType)
    }

    override fun setResult(bundle: Bundle) = Unit

    override fun onPageResult(result: Bundle?) = Unit

    override fun observeData() {
        super.observeData()
        // Load the first page of the record type for the selected tab
        observe(viewModel.tabIndex) { tabIndex ->
            when (tabIndex) {
                // A tabIndex matching none of these six indices loads nothing. These calls pass no
                // page number, unlike the load-more callbacks, which pass one.
                MyProductAction.Redeem.index -> viewModel.loadRedeemRecords()
                MyProductAction.Transfer.index -> viewModel.loadTransferRecords()
                MyProductAction.ShareProduct.index -> viewModel.loadProductRecords()
                MyProductAction.ShareAccount.index -> viewModel.loadAccountRecords()
                MyProductAction.Gift.index -> viewModel.loadReceiveRecords()
                MyProductAction.Expire.index -> viewModel.loadExpireRecords()
            }
        }
    }

    fun setupRedeemList() {
        redeemAdapter = BTRedeemRecordAdapter()
        // The callback runs when the list asks for more rows. If no page has arrived yet, the
        // value is null and nothing is requested. After page 2 has loaded, it requests page 3.
        redeemAdapter.bindPagedList(this, viewModel.redeemRecords) {
            viewModel.redeemRecords.value?.let {
                viewModel.loadRedeemRecords(it.page + 1)
            }
        }
        binding.redeemRecyclerView.adapter = redeemAdapter
        // The same placeholder message is set on all six lists, to be shown while the list has no
        // rows.
        redeemAdapter.showEmptyView(requireContext(), "您尚無任何紀錄", null, false)
    }

    fun setupTransferList() {
        transferAdapter = BTTransferRecordAdapter()
        transferAdapter.bindPagedList(this, viewModel.transferRecords) {
            viewModel.transferRecords.value?.let {
                viewModel.loadTransferRecords(it.page + 1)
            }
        }
        // Only taps on serialBtn inside a row reach the child-click listener below.
        transferAdapter.addChildClickViewIds(
            R.id.serialBtn
        )
        transferAdapter.setOnItemChildClickListener { _, _, position ->
            val item = transferAdapter.getItem(position)
            // serialNo may be null, and it is passed on unchanged to the clipboard copy and the
            // dialog.
            showSerialDialog(item.serialNo)
        }
        binding.transferRecyclerView.adapter = transferAdapter
        transferAdapter.showEmptyView(requireContext(), "您尚無任何紀錄", null, false)
    }

    fun setupProductList() {
        productAdapter = BTShareProductRecordAdapter()
        productAdapter.addChildClickViewIds(
            R.id.btnHistory
        )
        productAdapter.setOnItemChildClickListener { _, _, position ->
            val item = productAdapter.getItem(position)
            // The expanded state is kept on the row's data object, and only that row is redrawn
            // instead of the whole list.
            item.showHistory = !item.showHistory
            productAdapter.notifyItemChanged(position)
        }
        // Same paging pattern as the redeem list, driven by productRecords.
        productAdapter.bindPagedList(this, viewModel.productRecords) {
            viewModel.productRecords.value?.let {
                viewModel.loadProductRecords(it.page + 1)
            }
        }
        binding.productRecyclerView.adapter = productAdapter
        productAdapter.showEmptyView(requireContext(), "您尚無任何紀錄", null, false)
    }

    fun setupAccountList() {
        accountAdapter = BTShareAccountRecordAdapter()
        accountAdapter.bindPagedList(this, viewModel.accountRecords) {
            viewModel.accountRecords.value?.let {
                viewModel.loadAccountRecords(it.page + 1)
            }
        }
        binding.accountRecyclerView.adapter = accountAdapter
        accountAdapter.showEmptyView(requireContext(), "您尚無任何紀錄", null, false)
    }

    fun setupReceiveList() {
        receiveAdapter = BTReceiveRecordAdapter()
        receiveAdapter.bindPagedList(this, viewModel.receiveRecords) {
            viewModel.receiveRecords.value?.let {
                viewModel.loadReceiveRecords(it.page + 1)
            }
        }
        binding.receiveRecyclerView.adapter = receiveAdapter
        receiveAdapter.showEmptyView(requireContext(), "您尚無任何紀錄", null, false)
    }

    fun setupExpireList() {
        expireAdapter = BTExpireRecordAdapter()
        expireAdapter.bindPagedList(this, viewModel.expireRecords) {
            viewModel.expireRecords.value?.let {
                viewModel.loadExpireRecords(it.page + 1)
            }
        }
        binding.expireRecyclerView.adapter = expireAdapter
        expireAdapter.showEmptyView(requireContext(), "您尚無任何紀錄", null, false)
    }

    /**
     * The serial is copied before the dialog opens, so it stays on the clipboard even if the user
     * picks the close button.
     */
    fun showSerialDialog(serialNo: String?) {
        CommonUtil.copyToClipboard(requireContext(), serialNo)
        DialogHelper.Builder(requireContext()).showCustom(
            title = "轉贈序號已複製",
            message = "您可以轉貼或立即兌換此序號",
            cancelText = "關閉",
            okText = "兌換序號",
            onOk = {
            navigateToRedeem()
        })
    }

    private fun navigateToRedeem() {
        // Runs only from the dialog's OK button and leaves this screen for the destination given
        // by MyProductDirectionsHolder.
        findNavController().navigate(MyProductDirectionsHolder.toDefaultPage())
    }

    companion object
}
