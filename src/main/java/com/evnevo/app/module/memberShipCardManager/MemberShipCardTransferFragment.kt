/*
 * Confirms and runs a point transfer from the main card to a sub card, both received as navigation
 * arguments, through the activity-scoped view model. setupPage binds both cards to the layout and
 * hooks up the transfer button. A click stores the sub card number in targetCardNo and shows a
 * confirmation dialog naming the main card; OK calls transferPoints. On success a second dialog
 * appears, and its OK returns to the card manager screen. On failure this fragment shows nothing.
 */
package com.evnevo.app.module.memberShipCardManager

import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.dialog.DialogHelper
import com.BririTec.SimpleMart.R
import com.evnevo.android.booster.commons.base.viewmodel.CommonPageViewModel
import com.evnevo.android.booster.commons.model.databinding.AppBarData
import com.evnevo.android.booster.commons.utils.Debounce
import com.evnevo.app.base.AppBaseFragment
import com.evnevo.app.module.memberShipCardManager.viewmodel.MembershipCardTransferViewModel
import com.briritec.simplemart.databinding.FragmentMembershipCardTransferBinding

class MemberShipCardTransferFragment : AppBaseFragment<FragmentMembershipCardTransferBinding>() {

    /**
     * Scoped to the activity, so targetCardNo and the transfer state live beyond this fragment and
     * stay shared with other fragments of the same activity that ask for this view model.
     */
    private val viewModel by activityViewModels<MembershipCardTransferViewModel>()
    /**
     * Parsed from the fragment arguments on first access. Reading it throws if either card is
     * missing or null, as checked in fromBundle.
     */
    private val navArgs by navArgs<MemberShipCardTransferFragmentArgs>()

    override fun getLayoutId() = R.layout.fragment_membership_card_transfer
    override fun getAppBarData(): AppBarData =
        AppBarData(R.drawable.ic_back,getString(R.string.membership_card_point_transfer))
    override fun getWhenRequestData() = 3
    override fun getPageViewModel(): CommonPageViewModel = viewModel
    override fun getStatusBarId() = R.id.viewStatusBar
    override fun backInterceptEnable(): Boolean = false
    override fun handleArgs() {

    }

    override fun setupPage() {
        super.setupPage()
        binding.cardSource = navArgs.mainCardInfo
        binding.cardTarget = navArgs.subCardInfo
        // The listener is built with withConfirm = true, so every tap first passes the debounce
        // check.
        binding.btnTransfer.setOnClickListener(TransferClickListener(true))
    }

    override fun setResult(bundle: Bundle) {

    }

    override fun onPageResult(bundle: Bundle?) {

    }

    /**
     * Both branches store the target card number before showing the confirmation dialog. Only the
     * withConfirm branch also filters rapid repeat taps through Debounce.
     */
    private inner class TransferClickListener(private val withConfirm: Boolean) : View.OnClickListener {
        override fun onClick(v: View?) {
            if (withConfirm) {
                // The view is force-unwrapped, so a click delivered with a null view throws here.
                // A tap refused by Debounce returns early without touching the view model or
                // showing a dialog.
                if (!Debounce.canPerform(v!!)) return
                // Set before the dialog opens, so the view model already holds the target card
                // number when transferPoints runs from OK.
                viewModel.targetCardNo.value = navArgs.subCardInfo.cardNo
                // The message string is formatted with the main card number and then passed
                // through Html.fromHtml, so markup inside the resource is rendered.
                DialogHelper.DialogBuilder(requireContext()).showCustom(
                    title = getString(R.string.membership_card_point_transfer_dialog_title),
                    messageSpanned = Html.fromHtml(getString(R.string.membership_card_point_transfer_dialog_msg, navArgs.mainCardInfo.cardNo)),
                    okText = getString(R.string.dialog_btn_ok),
                    cancelText = getString(R.string.dialog_btn_cancel),
                    showCancel = true,
                    onCancel = { /* keep it empty */ },
                    onOk = {
                        viewModel.transferPoints {
                            // it is the result flag passed back by transferPoints; when false, no
                            // dialog is shown here.
                            if (it) {
                                DialogHelper.DialogBuilder(requireContext()).showCustom(
                                    title = getString(R.string.membership_card_point_transfer_success_title),
                                    message = getString(R.string.membership_card_point_transfer_success_msg),
                                    showCancel = false,
                                    okText = getString(R.string.dialog_btn_ok),
                                    onOk = { findNavController().popBackStack(R.id.memberShipCardManager, false) }
                                )
                            }
                        }
                    }
                )
            } else {
                // Same confirmation and transfer flow as above, without the debounce check and
                // without force-unwrapping the view.
                viewModel.targetCardNo.value = navArgs.subCardInfo.cardNo
                DialogHelper.DialogBuilder(requireContext()).showCustom(
                    title = getString(R.string.membership_card_point_transfer_dialog_title),
                    messageSpanned = Html.fromHtml(getString(R.string.membership_card_point_transfer_dialog_msg, navArgs.mainCardInfo.cardNo)),
                    okText = getString(R.string.dialog_btn_ok),
                    cancelText = getString(R.string.dialog_btn_cancel),
                    showCancel = true,
                    onCancel = { /* keep it empty */ },
                    onOk = {
                        viewModel.transferPoints {
                            if (it) {
                                DialogHelper.DialogBuilder(requireContext()).showCustom(
                                    title = getString(R.string.membership_card_point_transfer_success_title),
                                    message = getString(R.string.membership_card_point_transfer_success_msg),
                                    showCancel = false,
                                    okText = getString(R.string.dialog_btn_ok),
                                    onOk = { findNavController().popBackStack(R.id.memberShipCardManager, false) }
                                )
                            }
                        }
                    }
                )
            }
        }

    }
}
