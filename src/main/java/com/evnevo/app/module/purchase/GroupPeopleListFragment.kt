/*
 * Shows either the member list or the owner list of a group purchase in a paged RecyclerView, with
 * cancel and send-email buttons. The navigation arguments choose the title, the data source
 * (loadOwner or loadPeople) and which buttons start visible. setupPage builds the list first, then
 * wires the buttons, then starts the first load. Later pages come through the load-more listener.
 * The hasPeople observer then settles whether the send-email button stays shown.
 */
package com.evnevo.app.module.purchase

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.BririTec.SimpleMart.R
import com.evnevo.android.booster.commons.base.viewmodel.CommonPageViewModel
import com.evnevo.android.booster.commons.ktx.gone
import com.evnevo.android.booster.commons.ktx.observe
import com.evnevo.android.booster.commons.ktx.visible
import com.evnevo.android.booster.commons.model.databinding.AppBarData
import com.evnevo.android.booster.commons.utils.Debounce
import com.evnevo.app.base.AppBaseFragment
import com.evnevo.app.module.preorder.adapter.GroupPeopleAdapter
import com.evnevo.app.module.purchase.viewmodel.GroupPeopleListViewModel
import com.briritec.simplemart.databinding.FragmentGroupPeopleListBinding
import app.dialog.DialogHelper.DialogBuilder
import app.dialog.setupLoadMore
import app.dialog.showEmptyView
class GroupPeopleListFragment : AppBaseFragment<FragmentGroupPeopleListBinding>() {

    /**
     * Scoped to this fragment. The same instance is returned from getPageViewModel, so the base
     * page and this screen share one view model for loading, refunds and email.
     */
    private val groupViewModel: GroupPeopleListViewModel by viewModels()

    /**
     * The arguments are read lazily from the fragment arguments. They supply the flags isShelves,
     * isLookOwner and isShowCancel, plus orderId, groupOrderId and email.
     */
    private val navArgs: GroupPeopleListFragmentArgs by navArgs()

    /**
     * Assigned only in setupList. Reading it before setupPage has run throws, because the property
     * is lateinit.
     */
    private lateinit var adapter: GroupPeopleAdapter

    override fun observeData() {
        super.observeData()

        // Runs on each hasPeople value, so the email button follows the loaded data and not only
        // the starting arguments.
        observe(groupViewModel.hasPeople, ::updateSendEmailVisibility)
    }

    private fun setupList() {
        adapter = GroupPeopleAdapter()
        // Paging is bound to peoplePage. Further pages call loadGroupPeople, which picks the same
        // source as the first load.
        adapter.setupLoadMore(this, groupViewModel.peoplePage, listener = ::loadGroupPeople)

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@GroupPeopleListFragment.context, LinearLayoutManager.VERTICAL, false)
            adapter = this@GroupPeopleListFragment.adapter
        }

        adapter.showEmptyView(requireContext(), "尚未有人員加入團購", R.drawable.ic_cart_empty)
    }

    override fun getLayoutId(): Int = R.layout.fragment_group_people_list

    override fun getAppBarData(): AppBarData = AppBarData(R.drawable.ic_back, "團購人員名單")

    override fun getPageViewModel(): CommonPageViewModel = groupViewModel

    override fun handleArgs() {
    }

    override fun onPageResult(bundle: Bundle?) {
    }

    override fun setResult(bundle: Bundle) {

    }

    override fun setupPage() {
        super.setupPage()

        // Replaces the title given by getAppBarData when the owner list is shown.
        appBarBinding?.setData(AppBarData(R.drawable.ic_back,
            if (navArgs.isLookOwner) "開團主名單" else "團購人員名單"))

        // Runs before the first load further down, so the adapter and its paging binding already
        // exist when results arrive.
        setupList()
        if (navArgs.isShowCancel) {
            binding.btnCancel.visible()
        } else {
            binding.btnCancel.gone()
        }

        // Clicks are ignored while the debounce window of the view is still open
        val debounce = true

        binding.btnCancel.setOnClickListener { view ->
            if (debounce) {
                if (Debounce.canPerform(view)) {
                    // On confirm, the order id and the amount and text from the dialog are passed
                    // to refundOrder2. Its completion callback leaves the page through the
                    // internal back handling.
                    DialogBuilder(requireContext()).showOrderCancelDialog(onCancel = { money, text ->
                        groupViewModel.refundOrder2(navArgs.orderId,
                            money, text) {
                            onInterceptBackPressInternal()
                        }
                    }, openAddress = {
                    })
                }
            } else {
                DialogBuilder(requireContext()).showOrderCancelDialog(onCancel = { money, text ->
                    groupViewModel.refundOrder2(navArgs.orderId,
                        money, text) {
                        onInterceptBackPressInternal()
                    }
                }, openAddress = {
                })
            }
        }

        binding.btnSendEmail.setOnClickListener { view ->
            if (debounce) {
                if (Debounce.canPerform(view)) {
                    // The dialog is prefilled with navArgs.email, and the address the user
                    // confirms is sent for the group order. The Boolean result then picks the
                    // success or failure message.
                    DialogBuilder(requireContext()).showSendEmail("請確認您的 Email", navArgs.email) {
                        groupViewModel.sendEmail(navArgs.groupOrderId, it) {
                            DialogBuilder(requireContext()).showCustom(
                                message = if (it) "團購人員清單將於10分內，發送至您的信箱" else "操作失敗，請重試",
                                title = if (it) "操作成功" else "操作失敗",
                                showCancel = false
                            )
                        }
                    }
                }
            } else {
                DialogBuilder(requireContext()).showSendEmail("請確認您的 Email", navArgs.email) {
                    groupViewModel.sendEmail(navArgs.groupOrderId, it) {
                        DialogBuilder(requireContext()).showCustom(
                            message = if (it) "團購人員清單將於10分內，發送至您的信箱" else "操作失敗，請重試",
                            title = if (it) "操作成功" else "操作失敗",
                            showCancel = false
                        )
                    }
                }
            }
        }

        // Only a shelved order opened as owner loads the owner list; every other case loads
        // members. When the order is not shelved, the email button is left as the layout sets it
        // until the observer hides it.
        if (navArgs.isShelves) {
            if (navArgs.isLookOwner) {
                binding.btnSendEmail.gone()
                groupViewModel.loadOwner(navArgs.groupOrderId)
            } else {
                binding.btnSendEmail.visible()
                groupViewModel.loadPeople(navArgs.groupOrderId)
            }
        } else {
            groupViewModel.loadPeople(navArgs.groupOrderId)
        }
    }

    /**
     * Mirrors the source choice in setupPage, so the two must change together. For example,
     * isShelves false with isLookOwner true still loads people.
     */
    private fun loadGroupPeople() {
        if (navArgs.isShelves) {
            if (navArgs.isLookOwner) {
                groupViewModel.loadOwner(navArgs.groupOrderId)
            } else {
                groupViewModel.loadPeople(navArgs.groupOrderId)
            }
        } else {
            groupViewModel.loadPeople(navArgs.groupOrderId)
        }
    }

    /**
     * The button is shown only when all three conditions hold: shelved, member view, and people
     * loaded. An owner view or an empty list hides it.
     */
    private fun updateSendEmailVisibility(hasPeople: Boolean) {
        if (navArgs.isShelves && !navArgs.isLookOwner && hasPeople)
            binding.btnSendEmail.visible()
        else
            binding.btnSendEmail.gone()
    }

    companion object

}
