/*
 * Lists invoices held by InvoiceCheckViewModel. The list is bound to the layout through data
 * binding and refreshed by observing invoiceList. The date range is set only once per fragment
 * instance, guarded by firstSetup, while setupPage rebuilds the adapter each time it runs. Tapping
 * an invoice opens its order detail. Each delivered page also sets loading6 to whether any invoice
 * is a prize winner.
 */
package com.evnevo.app.module.personal

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.BririTec.SimpleMart.R
import com.evnevo.android.booster.commons.base.viewmodel.CommonPageViewModel
import com.evnevo.android.booster.commons.ktx.observe
import com.evnevo.android.booster.commons.model.databinding.AppBarData
import com.evnevo.app.base.AppBaseFragment
import com.evnevo.app.data.InvoiceCheckInfo
import com.evnevo.app.data.PageDataInfo
import com.evnevo.app.module.personal.adapter.InvoiceListAdapter
import com.evnevo.app.module.personal.viewmodel.InvoiceCheckViewModel
import com.briritec.simplemart.databinding.FragmentInvoiceListLayoutBinding

class InvoiceCheckFragment :
    AppBaseFragment<FragmentInvoiceListLayoutBinding>() {
    private val viewModel: InvoiceCheckViewModel by viewModels()
    private lateinit var adapter: InvoiceListAdapter

    /**
     * Lives with the fragment instance, not the view, so updateDateRange runs only on the first
     * setupPage call and not when the view is recreated.
     */
    private var firstSetup = true

    // region BaseFragment setup implements
    override fun handleArgs() {

    }

    override fun setupPage() {
        super.setupPage()

        binding.setViewModel(viewModel)
        // The lifecycle owner lets LiveData-backed expressions in the layout update while the view
        // is alive.
        binding.lifecycleOwner = viewLifecycleOwner

        setupRecyclerView()
        if (firstSetup) {
            viewModel.updateDateRange()
            // The label is the year followed by 年, then the start month followed by 月.
            binding.tvDate.text  = "${viewModel.invoiceDate.getY()}年${viewModel.invoiceDate.getStartMonth()}月"
            firstSetup = false
        }
    }

    override fun observeData() {
        super.observeData()

        observe(viewModel.invoiceList) {
            showInvoiceList(it)
        }


    }
    // endregion



    override fun getAppBarData(): AppBarData {
        return AppBarData(imgLeft = R.drawable.ic_back, title = getString(R.string.invoice_check_title))
    }

    override fun getPageViewModel(): CommonPageViewModel? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_invoice_list_layout
    }

    override fun onPageResult(result: Bundle?) {

    }

    override fun setResult(result: Bundle) {

    }

    private fun setupRecyclerView() {
        adapter = InvoiceListAdapter().apply {
            setOnItemClickListener { _, _, position ->
                val item: InvoiceCheckInfo = getItem(position)
                findNavController().navigate(OrderNavActions.run {
                    // A null orderId is passed as an empty string.
                    toOrderDetail(item.orderId?:"")
                })
            }
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.recyclerView.adapter = adapter
    }

    private fun showInvoiceList(data: PageDataInfo<InvoiceCheckInfo>?) {
        // True when at least one invoice has isPrize set. A null page, a null list, or a list with
        // only non-prize items all yield false.
        viewModel.loading6.value = data?.data?.firstOrNull { it.isPrize }?.let { true }?: false
        adapter.setList(data?.data)
    }
}
