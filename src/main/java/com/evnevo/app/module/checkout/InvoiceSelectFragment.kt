/*
 * Lets the user choose how an order's invoice is issued and fill in the fields for that choice,
 * then checks and saves it. setupPage seeds the view model's invoice type from the navigation
 * arguments, loads the donation list and then the stored invoice. handleInvoiceInfo uses that
 * invoice to preselect a donation. Each observed LiveData change re-runs updateNextButton, so the
 * next button stays enabled only while the current type's required fields are filled. The
 * debounced click listener checks the input for the chosen type, marks the submit, saves, and
 * leaves the page; setResult then reports either the saved type or the original argument.
 */
package com.evnevo.app.module.checkout

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.navArgs
import app.dialog.DialogHelper
import app.dialog.InputValidator
import com.BririTec.SimpleMart.R
import com.evnevo.android.booster.commons.base.viewmodel.CommonPageViewModel
import com.evnevo.android.booster.commons.ktx.observe
import com.evnevo.android.booster.commons.model.databinding.AppBarData
import com.evnevo.android.booster.commons.utils.Debounce
import com.evnevo.app.base.AppBaseFragment
import com.evnevo.app.data.InvoiceDonationInfo
import com.evnevo.app.data.InvoiceInfo
import com.evnevo.app.data.InvoiceType
import com.evnevo.app.module.checkout.viewmodel.InvoiceSelectViewModel
import com.evnevo.app.view.InputLayoutView
import com.briritec.simplemart.databinding.FragmentInvoiceSelectBinding

class InvoiceSelectFragment : AppBaseFragment<FragmentInvoiceSelectBinding>() {

    private val viewModel by viewModels<InvoiceSelectViewModel>()

    private val args: InvoiceSelectFragmentArgs by navArgs()

    /**
     * Set to true only after submit's checks pass, so a back press without submitting returns the
     * type from the arguments rather than an unsaved choice.
     */
    private var submitRequested = false

    private fun updateNextButton() {
        // MEMBER needs no input, COMPANY needs both email and unified number, and a null or other
        // type disables the button; for example, PHONE with a phone code of "  " counts as blank
        // and disables it.
        binding.btnNext.isEnabled = when (viewModel.getInvoiceType().value) {
            InvoiceType.MEMBER -> true
            InvoiceType.PHONE -> !viewModel.getPhoneCode().value.isNullOrBlank()
            InvoiceType.COMPANY -> !viewModel.getInvoiceEmail().value.isNullOrBlank() && !viewModel.getCompanyUnifiedNumber().value.isNullOrBlank()
            InvoiceType.NATURAL -> !viewModel.getPersonalCode().value.isNullOrBlank()
            InvoiceType.DONATION -> viewModel.getSelectedDonation().value != null
            else -> false
        }
    }

    override fun handleArgs() {

    }

    override fun getLayoutId(): Int = R.layout.fragment_invoice_select

    override fun getPageViewModel(): CommonPageViewModel = viewModel

    override fun getAppBarData() = AppBarData(
        R.drawable.ic_back,
        getString(R.string.checkout_invoice_select_title)
    )

    override fun setResult(bundle: Bundle) {
        // Stored under this key as the view model's current type after a submit, otherwise as the
        // invoiceType argument the page was opened with.
        bundle.putParcelable(
            "BUNDLE_KEY_INVOICE_SELECT",
            if (submitRequested) viewModel.getInvoiceType().value else args.invoiceType
        )
    }

    private fun handleInvoiceInfo(info: InvoiceInfo?) {
        // Fills the donation only while none is selected, so a later invoice emission never
        // overwrites the user's picker choice; if donations are not loaded yet or no id matches
        // org_id, it stays null.
        if (viewModel.getSelectedDonation().value == null) {
            (viewModel.getSelectedDonation() as MutableLiveData<InvoiceDonationInfo?>).value = viewModel.getDonations().value
                ?.firstOrNull { it.id == info?.org_id }
        }

        updateNextButton()
    }

    override fun setupPage() {
        super.setupPage()

        binding.setViewModel(viewModel)
        // postValue applies the type on a later main-thread pass; the type observer then refreshes
        // the button.
        viewModel.getInvoiceType().postValue(args.invoiceType)

        // debounce prevent user click twice
        binding.btnNext.setOnClickListener(
            InvoiceSubmitClickListener(
                true,
                this
            )
        )

        binding.donationNameInput.setLostFocusListener(object : InputLayoutView.InputListener {
            override fun onTextChanged2(text: CharSequence) {}

            override fun onFocusChange(hasFocs: Boolean) {}

            // Opens the picker on the cached donations when present, otherwise loads them first
            // and shows the picker only if the callback delivers a non-null list.
            override fun onArrowClick(arrowImageView: ImageView) {
                viewModel.getDonations().value?.let { donations ->
                    showDonationPicker(donations)
                } ?: viewModel.loadDonations {
                    it?.let { donations ->
                        showDonationPicker(donations)
                    }
                }
            }
        })

        // The invoice is requested only after donations load, so handleInvoiceInfo can match
        // org_id against a filled list.
        viewModel.loadDonations {
            viewModel.getInvoice2()
        }
    }

    private fun showDonationPicker(list: List<InvoiceDonationInfo>) = run {
        // Matches by equals; with no selection or no match the picker opens on row 0, while a
        // selection at index 2 opens on row 2.
        val selectedIndex = viewModel.getSelectedDonation().value?.let { donation ->
            list.indexOf(donation).takeIf { it != -1 }
        } ?: 0

        DialogHelper.showThreePickerDialog(
            requireContext(),
            list,
            options1 = selectedIndex
        ) { selectedIndex, _, _, _ ->
            (viewModel.getSelectedDonation() as MutableLiveData<InvoiceDonationInfo?>).postValue(list[selectedIndex])
        }
    }

    override fun observeData() {
        super.observeData()

        observe(viewModel.getInvoiceData()) { invoice ->
            handleInvoiceInfo(invoice)
        }

        // Each value that updateNextButton reads is observed here, so the button state follows
        // every change.
        observe(viewModel.getDonations()) {
            updateNextButton()
        }

        observe(viewModel.getInvoiceType()) {
            updateNextButton()
        }

        observe(viewModel.getPhoneCode()) {
            updateNextButton()
        }

        observe(viewModel.getPersonalCode()) {
            updateNextButton()
        }

        observe(viewModel.getSelectedDonation()) {
            updateNextButton()
        }

        observe(viewModel.getInvoiceEmail()) {
            updateNextButton()
        }

        observe(viewModel.getCompanyUnifiedNumber()) {
            updateNextButton()
        }

        observe(viewModel.getCompanyHeader()) {
            updateNextButton()
        }
    }

    override fun onPageResult(bundle: Bundle?) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    class InvoiceSubmitClickListener(
        private val useDebounce: Boolean,
        private val fragment: InvoiceSelectFragment
    ) : View.OnClickListener {

        override fun onClick(view: View) {
            if (useDebounce) {
                // With useDebounce set, a tap that Debounce.canPerform rejects does nothing.
                if (Debounce.canPerform(view)) submit()
            } else submit()
        }

        private fun submit() {
            // The first failing check shows its error on that input and returns before
            // submitRequested is set; MEMBER, DONATION and a null type go straight to saving.
            when (fragment.viewModel.getInvoiceType().value) {
                InvoiceType.PHONE -> {
                    if (!InputValidator.isValidCarrierCode(fragment.viewModel.getPhoneCode().value)) {
                        fragment.binding.phoneCodeInput.showError("無效的手機條碼載具")
                        return
                    }
                }

                InvoiceType.NATURAL -> {
                    if (!InputValidator.isValidInvoiceCode(fragment.viewModel.getPersonalCode().value)) {
                        fragment.binding.personalCodeInput.showError("無效的自然人憑證條碼")
                        return
                    }
                }

                InvoiceType.COMPANY -> {
                    // Email is checked before the unified number, so at most one error is shown
                    // per tap.
                    if (!InputValidator.isValidEmail(fragment.viewModel.getInvoiceEmail().value)) {
                        fragment.binding.invoiceEmailInput.showError("無效的Email")
                        return
                    }
                    if (!InputValidator.isValidEightDigits(fragment.viewModel.getCompanyUnifiedNumber().value)) {
                        fragment.binding.companyUnifiedNumberInput.showError("無效統編")
                        return
                    }
                }

                else -> {}
            }

            fragment.submitRequested = true
            // The callback leaves the page once the save reports back.
            fragment.viewModel.saveInvoice2(BackPressCallback(fragment))
        }
    }

    /**
     * Used as the (Boolean) -> Unit save callback: invoke forwards to onResult, which calls
     * onInterceptBackPressInternal whatever the Boolean is.
     */
    class BackPressCallback(private val fragment: InvoiceSelectFragment) : (Boolean) -> Unit {
        fun onResult(success: Boolean) {
            fragment.onInterceptBackPressInternal()
        }

        override fun invoke(p1: Boolean) {
            onResult(p1)
        }
    }

    companion object
}
