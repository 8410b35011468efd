/*
 * Lists a fixed set of invoice types and opens the invoice editor for the one tapped. The page has
 * no view model and reads no arguments. setupPage builds an inline adapter over the platform's
 * simple_list_item_1 row and navigates through InvoiceNavActions with the tapped type.
 */
package com.evnevo.app.module.personal

import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.BririTec.SimpleMart.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evnevo.android.booster.commons.base.viewmodel.CommonPageViewModel
import com.evnevo.android.booster.commons.model.databinding.AppBarData
import com.evnevo.android.booster.commons.utils.Debounce
import com.evnevo.app.base.AppBaseFragment
import com.evnevo.app.data.InvoiceType
import com.briritec.simplemart.databinding.FragmentInvoiceManageBinding

/**
 * The invoice carriers the member can keep (the ones InvoiceEditViewModel saves); a row opens its
 * editor.
 */
class InvoiceManageFragment : AppBaseFragment<FragmentInvoiceManageBinding>() {

    override fun getLayoutId() = R.layout.fragment_invoice_manage

    override fun getAppBarData(): AppBarData = AppBarData(R.drawable.ic_back)

    /**
     * Null, so the base class has no view model to drive for this page.
     */
    override fun getPageViewModel(): CommonPageViewModel? = null

    override fun handleArgs() {
    }

    override fun setupPage() {
        // The rows are fixed in code as PHONE, NATURAL and COMPANY, in that order, so a new type
        // shows only once it is added to this list.
        val adapter = object : BaseQuickAdapter<InvoiceType, BaseViewHolder>(
            android.R.layout.simple_list_item_1,
            mutableListOf(InvoiceType.PHONE, InvoiceType.NATURAL, InvoiceType.COMPANY)
        ) {
            override fun convert(holder: BaseViewHolder, item: InvoiceType) {
                // The row text is whatever InvoiceType.toString() returns; no string resource is
                // used.
                holder.setText(android.R.id.text1, item.toString())
            }
        }
        adapter.setOnItemClickListener { _, view, position ->
            if (Debounce.canPerform(view)) {
                // position comes from the click and indexes the three-item list above.
                findNavController().navigate(InvoiceNavActions.toInvoiceEdit(adapter.getItem(position)))
            }
        }
        // The layout manager is set before the adapter, because RecyclerView lays out nothing
        // without one.
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
    }
}
