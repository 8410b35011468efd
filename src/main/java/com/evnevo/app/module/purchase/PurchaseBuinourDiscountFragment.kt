/*
 * Loads group activities into a list and opens a group-cart product list for the tapped one.
 * setupPage creates the adapter and click handler, then asks the view model for type 1 or type 2
 * activities depending on the shelvesId argument. observeData pushes each emitted list into the
 * adapter, and the shelvesId argument travels on to the product list.
 */
package com.evnevo.app.module.purchase

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.dialog.showEmptyView
import app.globalnav.GlobalDirections
import com.BririTec.SimpleMart.R
import com.evnevo.android.booster.commons.base.viewmodel.CommonPageViewModel
import com.evnevo.android.booster.commons.ktx.observe
import com.evnevo.android.booster.commons.model.databinding.AppBarData
import com.evnevo.android.booster.commons.utils.Debounce
import com.evnevo.app.base.AppBaseFragment
import com.evnevo.app.data.CartType
import com.evnevo.app.module.purchase.adapter.GroupActivityAdapter
import com.evnevo.app.module.purchase.viewmodel.PurchaseBuinourDiscountViewModel
import com.briritec.simplemart.databinding.FragmentPurchaseBuinourDiscountBinding

/**
 * The group activities one can open a group for ("揪友團"): store activities, or the activities of
 * a shelf when a shelvesId is given. An activity opens its products to start a group.
 */
class PurchaseBuinourDiscountFragment : AppBaseFragment<FragmentPurchaseBuinourDiscountBinding>() {

    /**
     * The arguments are read lazily from this fragment's bundle on first access.
     */
    private val args: PurchaseBuinourDiscountFragmentArgs by NavArgsLazy(
        PurchaseBuinourDiscountFragmentArgs::class, ArgumentsProvider(this)
    )

    private val viewModel: PurchaseBuinourDiscountViewModel by viewModels()

    /**
     * Created in setupPage. The observer in observeData uses it, so no value may be delivered
     * before setupPage has run, or the lateinit access throws.
     */
    private lateinit var adapter: GroupActivityAdapter

    override fun getLayoutId(): Int = R.layout.fragment_purchase_buinour_discount

    override fun getAppBarData(): AppBarData = AppBarData(R.drawable.ic_back, "揪友團")

    override fun getPageViewModel(): CommonPageViewModel = viewModel

    override fun handleArgs() {
    }

    override fun onPageResult(result: Bundle?) {
    }

    override fun setResult(result: Bundle) {
    }

    override fun observeData() {
        super.observeData()
        // setList replaces the whole list on each emission rather than appending to it.
        observe(viewModel.groupActivities) { adapter.setList(it) }
    }

    override fun setupPage() {
        super.setupPage()
        adapter = GroupActivityAdapter()
        adapter.setOnItemClickListener { _, view, position ->
            if (!Debounce.canPerform(view)) return@setOnItemClickListener
            // position indexes the adapter's current data.
            val activity = adapter.getItem(position)
            // Opens the product list in GROUP mode with this activity's title and id and the
            // page's shelvesId, and the first flag true, where the store tab passes false.
            findNavController().navigate(
                GlobalDirections.openPurchaseProductList(
                    CartType.GROUP, null, activity.title, activity.id, null, args.shelvesId, true, false
                )
            )
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        // The empty-state text and image are set up before the first load starts.
        adapter.showEmptyView(requireContext(), "目前沒有團購活動", R.drawable.ic_group_store_empty)
        // Type 2 are the shelf activities (picked up at the shelf), type 1 the store ones.
        viewModel.loadGroupActivities(if (args.shelvesId.isNullOrBlank()) 1 else 2)
    }
}
