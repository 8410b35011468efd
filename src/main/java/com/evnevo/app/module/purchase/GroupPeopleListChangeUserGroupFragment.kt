/*
 * Shows the people in a group order as a paged list so one can be chosen as the new group owner,
 * then sends that change after a confirmation dialog. setupPage builds the adapter, requests the
 * first page and wires row taps and the next button. observeData feeds the view model's peoplePage
 * into onPageLoaded and its selectedPerson into the next button's enabled state. The adapter's
 * load-more callback asks the view model for more people with the same order id, and onPageLoaded
 * decides whether the result replaces or extends the list. Selection lives in each row's isSelect
 * flag and in selectedPerson, which the button handler reads.
 */
package com.evnevo.app.module.purchase

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.BririTec.SimpleMart.R
import com.evnevo.android.booster.commons.base.viewmodel.CommonPageViewModel
import com.evnevo.android.booster.commons.ktx.observe
import com.evnevo.android.booster.commons.model.databinding.AppBarData
import com.evnevo.android.booster.commons.utils.Debounce
import com.evnevo.app.AppPreferences
import com.evnevo.app.base.AppBaseFragment
import com.evnevo.app.data.GroupPeopleInfo
import com.evnevo.app.data.PageDataInfo
import com.evnevo.app.module.preorder.adapter.GroupPeopleChangeUserGroupAdapter
import com.evnevo.app.module.purchase.viewmodel.GroupPeopleListChangeUserGroupViewModel
import com.briritec.simplemart.databinding.FragmentGroupPeopleListChangeUserGroupBinding
import app.dialog.MessageDialog
import app.dialog.MessageDialogBuilder
class GroupPeopleListChangeUserGroupFragment :
    AppBaseFragment<FragmentGroupPeopleListChangeUserGroupBinding>() {

    private val args: GroupPeopleListChangeUserGroupFragmentArgs by navArgs()
    private val viewModel: GroupPeopleListChangeUserGroupViewModel by viewModels()
    /**
     * Holds only the success dialog shown after a change, so onDestroy can dismiss it; the
     * confirmation dialog is not kept here.
     */
    private var dialog: MessageDialogBuilder? = null

    private lateinit var changeUserGroupAdapter: GroupPeopleChangeUserGroupAdapter

    override fun getAppBarData(): AppBarData =
        AppBarData(R.drawable.ic_back, "選擇新開團主(單選)")

    override fun getLayoutId(): Int = R.layout.fragment_group_people_list_change_user_group

    override fun getPageViewModel(): CommonPageViewModel = viewModel

    override fun handleArgs() {}

    override fun observeData() {
        super.observeData()
        observe(viewModel.selectedPerson, ::updateNextButton)
        observe(viewModel.peoplePage, ::onPageLoaded)
    }

    override fun onDestroy() {
        super.onDestroy()
        dialog?.dismiss()
        dialog = null
    }

    override fun onPageResult(bundle: Bundle?) {
    }


    override fun setResult(bundle: Bundle) {
    }

    override fun setupPage() {
        super.setupPage()

        setupAdapter()
        // Requests the people for this order; later pages come through the same call from the
        // load-more listener, which passes only the order id.
        viewModel.loadPeople(args.groupOrderId)
        changeUserGroupAdapter.setOnItemClickListener { adapter, _, pos ->
            val info = adapter.getItem(pos) as GroupPeopleInfo
            // Tapping the already selected row does nothing, so the choice is single and is never
            // cleared by a second tap.
            if (!info.isSelect) {
                info.isSelect = true
                adapter.notifyItemChanged(pos, 0b100)
                // Every other row is unselected and redrawn, so at most one isSelect flag stays
                // set in the adapter's data.
                if (info.isSelect) changeUserGroupAdapter.data.forEachIndexed { i, it ->
                    if (it != info) {
                        it.isSelect = false
                        adapter.notifyItemChanged(i, 0b100)
                    }
                }
                // Setting selectedPerson enables the next button through the observer registered
                // in observeData.
                viewModel.selectedPerson.value = info
            }
        }
        binding.btnNext.setOnClickListener { view ->
            // Ignore rapid repeated taps
            if (!Debounce.canPerform(view)) return@setOnClickListener
            // Without a selected person the tap is ignored, though the button is normally disabled
            // in that state.
            val popMessage = (viewModel.selectedPerson.value ?: return@setOnClickListener).let { info ->
                "您已選擇${info.name},請確認是否正確。"
            }
            MessageDialog.MessageDialogBuilder(requireContext()).showCustom(
                message = popMessage,
                cancelText = getString(R.string.dialog_btn_ok),
                okText = getString(R.string.dialog_btn_cancel),
                onDismiss = {},
                onOk = {},
                onCancel = {
                    viewModel.changeUserGroup(groupOrderId = args.groupOrderId) { success ->
                        dialog?.dismiss()
                        // On success a second dialog is stored in dialog, and its only button pops
                        // back to the previous screen; on failure nothing more is shown.
                        if (success) {
                            dialog =
                                MessageDialog.MessageDialogBuilder(requireContext()).showCustom(
                                    title = getString(R.string.purchase_change_user_group_title),
                                    message = getString(R.string.purchase_change_user_group_message),
                                    onDismiss = {},
                                    showOk = false,
                                    cancelText = getString(R.string.dialog_btn_ok),
                                    onCancel = { findNavController().popBackStack() })
                        }
                    }
                }
            )
        }
    }

    private fun setupAdapter() {
        changeUserGroupAdapter =
            GroupPeopleChangeUserGroupAdapter()
        changeUserGroupAdapter.run {
            loadMoreModule.run {
                setOnLoadMoreListener {
                    loadNextPage()
                }
                // Auto load-more fires as the list end nears, but not when the first page does not
                // fill the screen.
                isEnableLoadMore = true
                isAutoLoadMore = true
                isEnableLoadMoreIfNotFullPage = false
                enableLoadMoreEndClick = false
            }
        }

        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(
                this@GroupPeopleListChangeUserGroupFragment.context,
                LinearLayoutManager.VERTICAL,
                false
            )
            adapter = changeUserGroupAdapter
        }
    }

    private fun updateNextButton(person: GroupPeopleInfo?) {
        binding.btnNext.isEnabled = person != null
    }

    private fun loadNextPage() {
        viewModel.loadPeople(
            args.groupOrderId
        )
    }

    private fun onPageLoaded(page: PageDataInfo<GroupPeopleInfo>?) {
        page ?: return
        val pagination = page.pagination
        page.data?.let { data ->
            // The current user is not offered as a new group owner
            if ((pagination?.currentPage ?: 0) < 2) changeUserGroupAdapter.setList(data.filter { it.userId != AppPreferences.instance.userInfo!!.id })
            else changeUserGroupAdapter.addData(data.filter { it.userId != AppPreferences.instance.userInfo!!.id })
        }
        // Missing values default to page 0 and last page 1, so with no pagination this goes to
        // loadMoreComplete. With currentPage 3 and lastPage 3, loading ends and further load-more
        // is disabled.
        if ((pagination?.currentPage ?: 0) >= (pagination?.lastPage ?: 1)) {
            changeUserGroupAdapter.loadMoreModule?.loadMoreEnd(true)
            changeUserGroupAdapter.loadMoreModule?.isEnableLoadMore = false
        } else {
            changeUserGroupAdapter.loadMoreModule?.loadMoreComplete()
        }
    }

    companion object
}
