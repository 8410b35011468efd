/*
 * Edits the contact name, phone and email for a group-buy order and hands the result back to the
 * previous screen. setupPage seeds the view model from the navigation argument, the observers copy
 * its fields into the three inputs, and each input change re-checks the next button. Pressing next
 * validates the email unless the contact type is 1, marks the page confirmed and submits through
 * the view model, whose callback closes the page.
 */
package com.evnevo.app.module.checkout

import android.widget.Toast
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.dialog.InputValidator
import com.BririTec.SimpleMart.R
import com.evnevo.android.booster.commons.base.viewmodel.CommonPageViewModel
import com.evnevo.android.booster.commons.ktx.observe
import com.evnevo.android.booster.commons.model.databinding.AppBarData
import com.evnevo.android.booster.commons.utils.Debounce
import com.evnevo.app.base.AppBaseFragment
import com.evnevo.app.module.checkout.viewmodel.GroupBuyConsigneeViewModel
import com.briritec.simplemart.databinding.FragmentGroupBuyConsigneeBinding

class GroupBuyConsigneeFragment : AppBaseFragment<FragmentGroupBuyConsigneeBinding>() {
    companion object {}

    override fun getLayoutId(): Int =
        R.layout.fragment_group_buy_consignee

    private val viewModel by viewModels<GroupBuyConsigneeViewModel>()
    override fun getPageViewModel(): CommonPageViewModel =
        viewModel

    override fun getAppBarData(): AppBarData =
        AppBarData(
            imgLeft = R.drawable.ic_back,
            title = "收件人資訊"
        )

    private val args: GroupBuyConsigneeFragmentArgs by navArgs()
    /**
     * Becomes true once the next-button checks pass, just before submitting, and decides which
     * value setResult returns.
     */
    private var confirmed: Boolean = false
    override fun handleArgs() {
    }

    override fun observeData() {
        super.observeData()
        // Posting the three fields triggers the observers below, so seeding groupBuyConsignee
        // fills the inputs and refreshes the button state.
        observe(viewModel.groupBuyConsignee) {
            viewModel.groupBuyName.postValue(it?.groupBuyName)
            viewModel.groupBuyPhone.postValue(it?.groupBuyPhone)
            viewModel.groupBuyEmail.postValue(it?.groupBuyEmail)
        }
        observe(viewModel.groupBuyName) {
            updateNextButton()
        }
        observe(viewModel.groupBuyPhone) {
            updateNextButton()
        }
        observe(viewModel.groupBuyEmail) {
            updateNextButton()
        }
    }

    override fun onPageResult(bundle: Bundle?) {
    }

    /**
     * Before confirmation this returns the argument unchanged, so backing out reports the original
     * info.
     */
    override fun setResult(bundle: Bundle) {
        bundle.putParcelable(
            "BUNDLE_KEY_GROUP_BUY_INFO",
            if (confirmed) {
                viewModel.groupBuyConsignee.value
            } else {
                args.groupBuyInfo
            }
        )
    }

    override fun setupPage() {
        super.setupPage()
        // Contact type 1 keeps the title from getAppBarData, and any other type, including a null
        // argument, switches to the second title.
        appBarBinding?.setData(if (args.groupBuyInfo?.groupContactType == 1) {
            AppBarData(
                imgLeft = R.drawable.ic_back,
                title = "收件人資訊"
            )
        } else {
            AppBarData(
                imgLeft = R.drawable.ic_back,
                title = "開團主資訊"
            )
        })
        binding.setViewModel(viewModel)
        viewModel.groupBuyConsignee.postValue(args.groupBuyInfo)

        binding.btnNext.setOnClickListener { view ->
            if (Debounce.canPerform(view)) {
                // Type 1 skips email validation, while any other type needs a valid email even
                // though updateNextButton only demands a non-blank email for type 2.
                if (args.groupBuyInfo?.groupContactType == 1 || InputValidator.isValidEmail(viewModel.groupBuyEmail.value)) {
                    confirmed = true
                    viewModel.submitConsignee {
                        onInterceptBackPressInternal()
                    }
                } else {
                    Toast.makeText(requireContext(), "無效的Email", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    private fun updateNextButton() {
        binding.btnNext.isEnabled = run {
            var result = !viewModel.groupBuyName.value.isNullOrBlank()
            // Name is always required. Phone and email are also required only for type 2, so with
            // type 1 or a null consignee a blank email still enables the button.
            if (viewModel.groupBuyConsignee.value?.groupContactType == 2) {
                result = result && !viewModel.groupBuyPhone.value.isNullOrBlank()
                result = result && !viewModel.groupBuyEmail.value.isNullOrBlank()
            }
            result
        }
    }
}
