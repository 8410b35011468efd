/*
 * Shows discount banners grouped by category, with a horizontal category strip and a vertical
 * banner list both fed by DiscountViewModel's LiveData. When categories load and none is chosen
 * yet, the first one is selected. Selecting a category highlights it in the strip and calls
 * loadBannersByCategory. The returned banners are sorted by start_time, using the chosen sort
 * index, before they reach the list adapter. The observers write to the lateinit adapters, so they
 * rely on setupPage having created them first.
 */
package com.evnevo.app.module.discount

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.BririTec.SimpleMart.R
import com.evnevo.android.booster.commons.base.viewmodel.CommonPageViewModel
import com.evnevo.android.booster.commons.ktx.observe
import com.evnevo.android.booster.commons.model.databinding.AppBarData
import com.evnevo.app.base.AppBaseFragment
import com.evnevo.app.base.ReadCountViewModel
import com.evnevo.app.data.BannerInfo
import com.evnevo.app.module.discount.adapter.DiscountAdapter
import com.evnevo.app.module.discount.adapter.DiscountTypeAdapter
import com.evnevo.app.module.discount.viewmodel.DiscountViewModel
import com.evnevo.app.module.personal.SalesNavActions
import com.briritec.simplemart.databinding.FragmentDiscountBinding
import app.dialog.DialogHelper
import app.dialog.showEmptyView
class DiscountFragment : AppBaseFragment<FragmentDiscountBinding>() {

    private val viewModel: DiscountViewModel by viewModels()

    /** 分類選單 */
    private lateinit var typeAdapter: DiscountTypeAdapter

    /** 資訊內容 */
    private lateinit var adapter: DiscountAdapter

    override fun getAppBarData(): AppBarData? = null
    override fun getLayoutId(): Int = R.layout.fragment_discount
    override fun getPageViewModel(): CommonPageViewModel = viewModel
    override fun handleArgs() {

    }

    override fun onPageResult(bundle: Bundle?) {

    }

    override fun setResult(bundle: Bundle) {

    }

    override fun observeData() {
        super.observeData()
        observe(viewModel.selectedCategoryLiveData) {
            it?.let {
                // Only the item whose id matches the selected category stays checked and every
                // other item is cleared, so the strip shows a single highlight.
                typeAdapter.data.forEach { info ->
                    info.isCheck = info.id == it.id
                }
                typeAdapter.notifyDataSetChanged()
                //當選定分類後載入資訊
                viewModel.loadBannersByCategory(it.id)
            }
        }
        observe(viewModel.categoriesLiveData) {
            item ->
            typeAdapter.setList(item)
            // Runs only while nothing is selected, so a refreshed category list keeps the current
            // choice.
            if (viewModel.selectedCategoryLiveData.value == null) {
                val first = item?.firstOrNull()
                // size is the index of the last item sharing the first item's id: ids [5, 7, 5]
                // give 2, unique ids give 0 with no scroll, and a null list gives -1.
                val size = item?.indexOfLast {
                    it.id == first?.id
                } ?: -1
                first?.isCheck = true
                // postValue delivers later on the main thread, so the selected-category observer
                // does the highlighting and loading afterwards.
                viewModel.selectedCategoryLiveData.postValue(first)
                if (size > 0) {
                    binding.typeRecyclerView.postDelayed({ binding.typeRecyclerView.scrollToPosition(size) }, 1000L)
                }

            }
        }
        observe(viewModel.selectedIndexLiveData) {
            it?.let {
                // Index 0 sorts by start_time ascending and 1 descending, while any other index
                // keeps the current order; the cast fails, and sorting is skipped, when the held
                // list is not mutable.
                when(it) {
                    0 -> {
                        (viewModel.bannersLiveData.value as? MutableList<BannerInfo>)?.sortBy { it.start_time }
                    }
                    1 -> {
                        (viewModel.bannersLiveData.value as? MutableList<BannerInfo>)?.sortByDescending { it.start_time }
                    }
                }
                // Re-posting the same list re-triggers the banners observer, which hands it to the
                // adapter in the new order.
                viewModel.bannersLiveData.postValue(viewModel.bannersLiveData.value)
            }

        }
        observe(viewModel.bannersLiveData) {
            // Applies the current sort to every newly loaded list, so the chosen order survives
            // category changes.
            when (viewModel.selectedIndexLiveData.value) {
                0 -> (it as? MutableList<BannerInfo>)?.sortBy { banner -> banner.start_time }
                1 -> (it as? MutableList<BannerInfo>)?.sortByDescending { banner -> banner.start_time }
            }
            adapter.setList(it)
        }
    }

    override fun setupPage() {
        super.setupPage()
        binding.viewModel = viewModel
        initTypeAdapter()
        initBannerAdapter()
        readCountViewModel.setupReadCount(
            binding.readCountBinding,
            isShowFilter = true,
            isShowShare = true,
            isShowCart = false,
            listener = object : ReadCountViewModel.ReadCountListener() {
                override fun onShareClick() {
                    this@DiscountFragment.findNavController().navigate(SalesNavActions.toSelectedTab(3))
                }

                override fun onFilterClick() {
                    //選擇排序方式
                    DialogHelper.showStringListDialog(
                        requireContext(),
                        resources.getStringArray(R.array.discount_filter),
                        { index, _ -> viewModel.selectedIndexLiveData.postValue(index) },
                        {}
                    )
                }

            }
        )
    }

    private fun initTypeAdapter() {
        typeAdapter = DiscountTypeAdapter()
        typeAdapter.setOnItemClickListener { _, _, position ->
            //選選分類
            viewModel.selectedCategoryLiveData.postValue(typeAdapter.getItem(position))
        }
        binding.typeRecyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.typeRecyclerView.adapter = typeAdapter
    }

    private fun initBannerAdapter() {
        adapter = DiscountAdapter()
        adapter.addChildClickViewIds(R.id.btnLike)
        adapter.setOnItemChildClickListener { _, _, position ->
            //點擊按讚
            val item = adapter.getItem(position)
            // isLike changes only when onFavoriteChanged invokes the callback; passing a payload
            // makes RecyclerView rebind just that row with payloads instead of a full change.
            viewModel.onFavoriteChanged(item.id) {
                item.isLike = it
                adapter.notifyItemChanged(position, 2)
            }
        }
        adapter.setOnItemClickListener { _, _, position ->
            openBanner(adapter.getItem(position))
        }
        binding.rvInfo.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.rvInfo.adapter = adapter
        // Shown by the adapter whenever the banner list is empty.
        adapter.showEmptyView(
            requireContext(),
            "尚未有活動",
            R.drawable.ic_cart_empty
        )
    }

    override fun onResume() {
        super.onResume()
        // Registered on every resume; setting it again replaces the earlier listener on the same
        // view.
        ViewCompat.setOnApplyWindowInsetsListener(binding.readCountBinding.root) { v, windowInsets ->
            applyTopInset(v, windowInsets)
        }
    }

    /**
     * Sets the header's top margin to the system bars' top inset, pushing it below the status bar;
     * returning CONSUMED stops these insets from reaching its children.
     */
    private fun applyTopInset(v: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
        v.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            topMargin = insets.top
        }
        return WindowInsetsCompat.CONSUMED
    }
}
