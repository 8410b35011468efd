/*
 * Shows preorder categories in a two-column grid and opens a product list for the tapped category.
 * setupPage wires the adapter first and then asks the view model to load categories. The
 * categories observer hands each emitted list to the adapter.
 */
package com.evnevo.app.module.preorder

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.BririTec.SimpleMart.R
import com.evnevo.android.booster.commons.base.viewmodel.CommonPageViewModel
import com.evnevo.android.booster.commons.ktx.observe
import com.evnevo.android.booster.commons.model.databinding.AppBarData
import com.evnevo.app.base.AppBaseFragment
import com.evnevo.app.data.CartType
import com.evnevo.app.module.preorder.adapter.PreorderMoreCategoryAdapter
import com.evnevo.app.module.preorder.viewmodel.PreorderMoreCategoryViewModel
import com.briritec.simplemart.databinding.FragmentPreorderMoreCategoryBinding
import app.dialog.addDividerDecoration
class PreorderMoreCategoryFragment : AppBaseFragment<FragmentPreorderMoreCategoryBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_preorder_more_category
    override fun getAppBarData(): AppBarData = AppBarData(R.drawable.ic_back, getString(R.string.preorder_more_category_text))

    private val viewModel by viewModels<PreorderMoreCategoryViewModel>()

    override fun getPageViewModel(): CommonPageViewModel = viewModel

    /**
     * lateinit: the categories observer calls adapter.setList, so setupRecyclerView must run
     * before any categories value is delivered, or the access throws.
     */
    private lateinit var adapter: PreorderMoreCategoryAdapter

    override fun setupPage() {
        super.setupPage()
        setupRecyclerView()
        // Called after setupRecyclerView so the adapter exists when the loaded categories come
        // back.
        viewModel.loadCategories()
    }

    private fun setupRecyclerView() {
        adapter = PreorderMoreCategoryAdapter()
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            // Passes the tapped category's id together with the preorder cart type.
            findNavController().navigate(ProductListDirections.actionToProductList(CartType.PREORDER, item.id))
        }
        // Two cells per row.
        binding.recyclerView.layoutManager = GridLayoutManager(context, 2)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addDividerDecoration()
    }

    override fun observeData() {
        super.observeData()

        observe(viewModel.categories) {
            // Each emission is passed whole to setList.
            adapter.setList(it)
        }
    }

    override fun handleArgs() {
    }

    override fun onPageResult(bundle: Bundle?) {
    }

    override fun setResult(bundle: Bundle) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object
}
