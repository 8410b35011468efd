package com.evnevo.app.module.memberShipCardManager

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.BririTec.SimpleMart.R
import com.evnevo.android.booster.commons.base.viewmodel.CommonPageViewModel
import com.evnevo.android.booster.commons.model.databinding.AppBarData
import com.evnevo.android.booster.commons.utils.Debounce
import com.evnevo.app.base.AppBaseFragment
import com.briritec.simplemart.databinding.FragmentMembershipCardDetailBinding

/**
 * One membership card: its points, bonus and expiring points, with its point history, its store
 * transactions and (for an additional card) the transfer of its points to the main card.
 */
class MemberShipCardDetailFragment : AppBaseFragment<FragmentMembershipCardDetailBinding>() {

    private val args by navArgs<MemberShipCardDetailFragmentArgs>()

    override fun getLayoutId() = R.layout.fragment_membership_card_detail

    override fun getStatusBarId() = R.id.viewStatusBar

    override fun getAppBarData(): AppBarData =
        AppBarData(R.drawable.ic_back, getString(R.string.personal_membership_card_manager))

    override fun getPageViewModel(): CommonPageViewModel? = null

    override fun handleArgs() {
    }

    override fun setupPage() {
        val card = args.membershipCardInfo
        binding.setMembershipCard(card)
        binding.btnPointRecord.setOnClickListener {
            if (Debounce.canPerform(it)) {
                findNavController().navigate(TransferFragmentDirections.getCardDirections(1, card.cardNo))
            }
        }
        binding.btnTransactions.setOnClickListener {
            if (Debounce.canPerform(it)) {
                findNavController().navigate(R.id.transactionRecordFragment, bundleOf("isGet" to 1, "cardNo" to card.cardNo))
            }
        }
        // Only an additional card (opened with its main card) can transfer its points.
        binding.btnTransfer.setOnClickListener {
            val mainCard = args.mainCardInfo
            if (Debounce.canPerform(it) && mainCard != null) {
                findNavController().navigate(TransferFragmentDirections.getTransferDirections(mainCard, card))
            }
        }
    }
}
