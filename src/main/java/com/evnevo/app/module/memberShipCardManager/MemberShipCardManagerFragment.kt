/*
 * Shows the user's membership cards in a list and offers an edit mode for unbinding, card details
 * on row tap, a transfer screen and a bind-card screen. The activity-scoped view model's
 * unbindSuccess LiveData serves as the edit-mode flag. The app-bar right text toggles it and back
 * press clears it, while its observer restyles the app bar, hides the bind button and switches the
 * adapter's edit mode. The membershipCard observer fills the adapter with that card's
 * secondaryCard list. The adapter is built lazily in the companion from the fragment instance, and
 * its click handlers reach the view model, strings and navigation through that instance.
 */
package com.evnevo.app.module.memberShipCardManager

import android.os.Bundle
import android.text.Html
import androidx.core.view.isGone
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.BririTec.SimpleMart.R
import com.evnevo.android.booster.commons.base.viewmodel.CommonPageViewModel
import com.evnevo.android.booster.commons.ktx.getColor
import com.evnevo.android.booster.commons.ktx.observe
import com.evnevo.android.booster.commons.model.databinding.AppBarData
import com.evnevo.android.booster.commons.utils.Debounce
import com.evnevo.app.base.AppBaseFragment
import com.evnevo.app.data.MembershipCard
import com.evnevo.app.module.memberShipCardManager.adapter.MembershipCardListAdapter
import com.evnevo.app.module.memberShipCardManager.viewmodel.MembershipCardManagerViewModel
import com.briritec.simplemart.databinding.FragmentMembershipCardManagerBinding
import app.dialog.MessageDialog
import app.dialog.UiHelpers

class MemberShipCardManagerFragment : AppBaseFragment<FragmentMembershipCardManagerBinding>() {

    /**
     * Scoped to the host activity, so other fragments in the same activity that use
     * activityViewModels get this instance and share its unbindSuccess and membershipCard values.
     */
    private val cardViewModel: MembershipCardManagerViewModel by activityViewModels()

    /**
     * Built on first access, which setupRecyclerView triggers, so the fragment must already be
     * attached when that happens.
     */
    private val adapter by lazy { createAdapter(this) }

    companion object {
        private fun createAdapter(fragment: MemberShipCardManagerFragment): MembershipCardListAdapter {
            return MembershipCardListAdapter().apply {
                // Only taps on these two child views reach the child-click listener below.
                addChildClickViewIds(
                    R.id.txtTransfer,
                    R.id.llUntied
                )
                setOnItemChildClickListener { _, view, position ->
                    val secondCard = getItem(position)
                    when (view.id) {
                        R.id.llUntied -> {
                            // A main card cannot be unbound from this list, so the tap is ignored.
                            if (secondCard.isMainCard()) return@setOnItemChildClickListener
                            val balance = secondCard.pointsAmt.toInt()
                            // Only a positive balance asks for confirmation first, and unbinding
                            // starts only from the dialog's OK. A balance of zero or less unbinds
                            // straight away.
                            if (balance > 0) {
                                MessageDialog.Builder(fragment.requireContext())
                                    .showCustom(
                                        title = fragment.getString(R.string.membership_card_untied_dialog_title),
                                        messageSpanned = Html.fromHtml(
                                            fragment.getString(
                                                R.string.membership_card_untied_dialog_msg,
                                                secondCard.cardNo
                                            )
                                        ),
                                        cancelText = fragment.getString(R.string.dialog_btn_cancel),
                                        okText = fragment.getString(R.string.dialog_btn_ok),
                                        onCancel = { doNothing() },
                                        onOk = { requestUntie(fragment, secondCard, this) }
                                    )
                            } else {
                                // On success a one-button dialog is shown, and the card leaves the
                                // list only when that OK is pressed. When success is false,
                                // nothing is shown and the list stays unchanged.
                                fragment.cardViewModel.unbindCard(secondCard.cardNo){ success ->
                                    if (success) {
                                    MessageDialog.Builder(fragment.requireContext())
                                        .showCustom(
                                            title = "解綁成功",
                                            okText = fragment.getString(R.string.dialog_btn_ok),
                                            message = "如有需要，仍可再次綁定，\n謝謝",
                                            showCancel = false,
                                            onOk = { removeUnboundCard(this, secondCard)}
                                        )

                                    }
                                }
                            }

                        }
                        R.id.txtTransfer -> {
                            // data is the adapter's current list, and the transfer pairs the first
                            // main card in it with the tapped row.
                            val mainCards = data.filter { it.isMainCard() }
                            // If the list holds no main card, the tap does nothing.
                            if (mainCards.isNotEmpty()) {
                                fragment.findNavController().navigate(
                                    (TransferFragmentDirections.getTransferDirections(mainCards[0], getItem(position)))
                                )
                            }
                        }
                    }
                }
                // Rows open details only while edit mode is off. A null value, before the false
                // posted in setupPage arrives, also blocks navigation because null == false is
                // false.
                setOnItemClickListener { _, _, position ->
                    if (fragment.cardViewModel.unbindSuccess.value == false) {
                        // A secondary card is passed together with the first main card, or null
                        // when the list holds none. A main
                        // card is passed with null, which matches the nullable mainCardInfo
                        // argument.
                        val mainCard = if (!getItem(position).isMainCard()) data.firstOrNull { it.isMainCard() } else null
                        fragment.findNavController().navigate(ManagerDetailDirections.getDetailDirections(getItem(position), mainCard))
                    }
                }
            }
        }

        /**
         * Passed as the cancel action, so cancelling starts no unbind.
         */
        private fun doNothing() {}

        /**
         * Runs from the confirmation dialog's OK. It follows the same success flow as the direct
         * branch and removes the card from the adapter it is given.
         */
        private fun requestUntie(fragment: MemberShipCardManagerFragment, secondCard: MembershipCard, adapter: MembershipCardListAdapter) {

            fragment.cardViewModel.unbindCard(secondCard.cardNo) { success ->
                if (success) {
                    MessageDialog.Builder(fragment.requireContext())
                    .showCustom(
                        title = "解綁成功",
                        okText = fragment.getString(R.string.dialog_btn_ok),
                        message = "如有需要，仍可再次綁定，\n謝謝",
                        showCancel = false,
                        onOk = { removeUntiedCard(adapter, secondCard)})

                }

            }
        }

        /**
         * Called only after the success dialog's OK, so the row stays visible until the user
         * acknowledges it.
         */
        private fun removeUntiedCard(adapter: MembershipCardListAdapter, secondCard: MembershipCard) {
            adapter.remove(secondCard)
        }

        private fun removeUnboundCard(adapter: MembershipCardListAdapter, secondCard: MembershipCard) {
            adapter.remove(secondCard)
        }
    }

    /**
     * Observer body for unbindSuccess. It replaces the whole app bar data, switching the right
     * text and its colour between the edit and normal states.
     */
    private fun onEditModeChanged(fragment: MemberShipCardManagerFragment, isEditMode: Boolean) {
        fragment.getAppBarBinding()?.setData(AppBarData(
            imgLeft = R.drawable.ic_back,
            title = fragment.getString(R.string.personal_membership_card_manager),
            textRightColor = getColor(if (isEditMode) R.color.red_A8007B else  R.color.black),
            textRight = if (isEditMode) "取消" else "編輯",
            showTextRight = true
        ))
        // The bind button is hidden while editing and shown again when edit mode ends.
        fragment.binding.btnBind.isGone = isEditMode
        fragment.adapter.setEditMode(isEditMode)
        // Redraws every row so each one picks up the new edit mode.
        fragment.adapter.notifyDataSetChanged()
    }

    /**
     * A null card leaves the current list as it is; otherwise the list is replaced with its
     * secondaryCard entries.
     */
    private fun onSecondaryCardsChanged(fragment: MemberShipCardManagerFragment, memberShipCard: MembershipCard?) {
        memberShipCard?.let {
            fragment.adapter.setList(it.secondaryCard)
        }
    }

    private fun setupRecyclerView() {
        binding.rlMembershipCard.apply {
            layoutManager = LinearLayoutManager(this@MemberShipCardManagerFragment.context, LinearLayoutManager.VERTICAL, false)
            adapter = this@MemberShipCardManagerFragment.adapter
            UiHelpers.addDividerDecoration(this, 10)
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_membership_card_manager

    override fun onPageResult(bundle: Bundle?) {

    }

    override fun setResult(bundle: Bundle) {

    }

    override fun handleArgs() {
    }

    override fun getStatusBarId(): Int = R.id.viewStatusBar

    override fun backInterceptEnable(): Boolean = false

    override fun getPageViewModel(): CommonPageViewModel = cardViewModel

    override fun getWhenRequestData(): Int {
        return 3
    }

    public override fun getAppBarData(): AppBarData = AppBarData(
        imgLeft = R.drawable.ic_back,
        title = getString(R.string.personal_membership_card_manager),
        titleColor = getColor(R.color.black)
    )

    override fun setupPage() {
        super.setupPage()


        setupRecyclerView()

        // Edit mode starts off on every setup. postValue applies later on the main thread, so the
        // value read right after this line can still be the old one.
        cardViewModel.unbindSuccess.postValue(false)

        getAppBarBinding()?.tvRight?.setOnClickListener {
            // Flips edit mode from its current value. It relies on a value having been set, such
            // as the false posted above once it has been delivered.
            cardViewModel.unbindSuccess.postValue(!cardViewModel.unbindSuccess.value!!)
        }

        binding.btnBind.setOnClickListener { view ->
            if (!Debounce.canPerform(view)) return@setOnClickListener
            findNavController().navigate(ManagerDetailDirections.getBindCardDirections())
        }
    }

    override fun observeData() {
        super.observeData()
        // Both observers pass this fragment to the handlers, which then reach its binding, app bar
        // and adapter.
        observe(cardViewModel.unbindSuccess) { onEditModeChanged(this, it) }
        observe(cardViewModel.membershipCard) { onSecondaryCardsChanged(this, it) }
    }

    override fun onInterceptBackPress() {
        // Back first leaves edit mode. Only a press made while edit mode is off reaches the base
        // back handling.
        if (cardViewModel.unbindSuccess.value == true) {
            cardViewModel.unbindSuccess.postValue(false)
            return
        }
        super.onInterceptBackPress()
    }
}
