/*
 * Shows the wishing list in a vertical RecyclerView backed by a WishingAdapter. setupPage builds
 * the adapter and wires the clicks, and observeData later feeds each wishingList emission into
 * showList. showList replaces the rows and switches between the title and button layouts and an
 * empty view. Tapping a row's vote button sends the wish id to the view model. Tapping the row
 * itself opens the detail screen with that WishingInfo. The commit button and the read count
 * filter each navigate elsewhere.
 */
package com.evnevo.app.module.purchase

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.BririTec.SimpleMart.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.evnevo.android.booster.commons.base.viewmodel.CommonPageViewModel
import com.evnevo.android.booster.commons.ktx.gone
import com.evnevo.android.booster.commons.ktx.observe
import com.evnevo.android.booster.commons.ktx.visible
import com.evnevo.android.booster.commons.model.databinding.AppBarData
import com.evnevo.android.booster.commons.utils.Debounce
import com.evnevo.app.base.AppBaseFragment
import com.evnevo.app.base.ReadCountViewModel
import com.evnevo.app.data.CartType
import com.evnevo.app.data.WishingInfo
import com.evnevo.app.data.WishingList
import app.globalnav.GlobalDirections
import com.evnevo.app.module.purchase.adapter.WishingAdapter
import com.evnevo.app.module.purchase.viewmodel.WishingListViewModel
import com.briritec.simplemart.databinding.FragmentWishingListBinding
import config.ReadCountConfig
import app.dialog.showEmptyView
class WishingListFragment : AppBaseFragment<FragmentWishingListBinding>() {

    /**
     * The view model is scoped to this fragment and is also handed to the base class through
     * getPageViewModel.
     */
    private val viewModel by viewModels<WishingListViewModel>()

    /**
     * showList writes to the adapter, so it would throw if wishingList emitted before setupAdapter
     * had run.
     */
    lateinit var adapter: WishingAdapter

    override fun getLayoutId(): Int {
        return R.layout.fragment_wishing_list
    }

    override fun getPageViewModel(): CommonPageViewModel {
        return viewModel
    }

    override fun handleArgs() {
    }

    override fun getAppBarData(): AppBarData {
        return AppBarData(
            R.drawable.ic_back,
            "許願池"
        )
    }

    override fun setupPage() {
        super.setupPage()
        binding.viewModel = viewModel

        // The filter button is shown, and its click opens the group cart rather than filtering
        // this list.
        readCountViewModel.setupReadCount(
            binding.layoutReadCount,
            isShowFilter = true,
            listener = object : ReadCountViewModel.ReadCountListener(ReadCountConfig.Defaults.keys()) {
                override fun onFilterClick() {
                    findNavController().navigate(GlobalDirections.openPreorderGroupCart(CartType.GROUP))
                }
            }
        )

        setupAdapter()

        binding.btnWishing.setOnClickListener { view ->
            // Ignore rapid repeated taps
            if (!Debounce.canPerform(view)) {
                return@setOnClickListener
            }
            findNavController().navigate(WishingListFragmentDirections.actionToWishingCommit())
        }
    }

    private fun setupAdapter() {
        adapter = WishingAdapter().apply {
            // Only views registered here trigger the child click listener, so only btnVote votes
            // and the rest of the row acts as a normal item click.
            addChildClickViewIds(R.id.btnVote)
            setOnItemChildClickListener { adapter, view, position ->
                onItemChildClick(adapter, view, position)
            }
            setOnItemClickListener { adapter, view, position ->
                onItemClick(adapter, view, position)
            }
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.recyclerView.adapter = adapter
    }

    private fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The lambda parameter named adapter shadows the field, so this.adapter is used to read
        // the item.
        val item = this.adapter.getItem(position)

        // Voting sends only the wish id; the list is not changed here and updates only when
        // wishingList emits again.
        this.viewModel.voteWish((item as WishingInfo).id)
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = this.adapter.getItem(position)

        // The whole WishingInfo object is passed as the navigation argument, not just its id.
        findNavController().navigate(WishingListFragmentDirections.actionToWishingDetail(item as WishingInfo))
    }

    override fun setResult(bundle: Bundle) {
    }

    override fun onPageResult(intent: Bundle?) {
    }

    override fun getWhenRequestData(): Int = 3

    override fun observeData() {
        super.observeData()
        observe(viewModel.wishingList) { data ->
            showList(data)
        }
    }

    private fun showList(data: WishingList?) {
        // The rows are replaced before the visibility check, so old rows are cleared even when the
        // new list is null or empty.
        adapter.setList(data?.list)

        // A null result, a null list and an empty list all count as empty here.
        if (data?.list.isNullOrEmpty()) {
            binding.layoutTitle.gone()
            binding.layoutBtn.gone()
            // In the empty case the adapter's empty view takes the place of the rows, with the
            // title and button layouts hidden.
            adapter.showEmptyView(requireContext(), "目前沒有任何商品", R.drawable.ic_group_prodct_empty)
        } else {
            binding.layoutTitle.visible()
            binding.layoutBtn.visible()
        }
    }
}
