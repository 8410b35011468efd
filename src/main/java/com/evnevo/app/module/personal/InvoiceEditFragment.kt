/*
 * Edits the invoice settings for one invoice type. The type passed in the navigation arguments
 * seeds the view model and becomes the app bar title. Each observed field re-evaluates whether
 * Next is enabled. Tapping Next validates the fields for the current type, then asks the view
 * model to save, and pops back once saving completes. The stored invoice is requested at the end
 * of setup.
 */
package com.evnevo.app.module.personal

import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.BririTec.SimpleMart.R
import com.evnevo.android.booster.commons.ktx.observe
import com.evnevo.android.booster.commons.model.databinding.AppBarData
import com.evnevo.android.booster.commons.utils.Debounce
import com.evnevo.app.base.AppBaseFragment
import com.evnevo.app.data.InvoiceType
import com.evnevo.app.module.personal.viewmodel.InvoiceEditViewModel
import com.briritec.simplemart.databinding.FragmentInvoiceEditBinding
import app.dialog.InputValidator

class InvoiceEditFragment: AppBaseFragment<FragmentInvoiceEditBinding>() {

    private val viewModel by viewModels<InvoiceEditViewModel>()
    private val args: InvoiceEditFragmentArgs by navArgs()
    override fun getPageViewModel() = viewModel
    override fun getLayoutId() = R.layout.fragment_invoice_edit
    override fun getAppBarData() = AppBarData(R.drawable.ic_back)

    override fun setupPage() {
        super.setupPage()
        binding.setViewModel(viewModel)
        // postValue delivers the type on the main thread later, so invoiceType.value may still
        // hold its earlier value right after this call; the invoiceType observer then refreshes
        // the Next button.
        viewModel.invoiceType.postValue(args.selectType)
        appBarBinding?.data = AppBarData(R.drawable.ic_back, args.selectType.toString())
        binding.btnNext.setOnClickListener { view ->
            // Ignore rapid repeated taps
            if (!Debounce.canPerform(view)) return@setOnClickListener
            // Phone and natural-person codes are checked only when filled in, so an empty code
            // passes. The company case always checks both the email and the unified number. Any
            // failure shows an error on that input and returns before saving.
            when (viewModel.invoiceType.value) {
                InvoiceType.PHONE -> {
                    if (!TextUtils.isEmpty(viewModel.phoneCode.value) && !InputValidator.isValidCarrierCode (viewModel.phoneCode.value) ) {
                        binding.phoneCodeInput.showError( "無效的手機條碼載具")
                        return@setOnClickListener
                    }
                }
                InvoiceType.NATURAL -> {
                    if (!TextUtils.isEmpty(viewModel.personalCode.value) && !InputValidator.isValidInvoiceCode(viewModel.personalCode.value)) {
                        binding.personalCodeInput.showError( "無效的自然人憑證條碼")
                        return@setOnClickListener
                    }
                }
                InvoiceType.COMPANY -> {
                    if (!InputValidator.isValidEmail(  viewModel.invoiceEmail.value ) ) {
                        binding.invoiceEmailInput.showError( "無效的Email")
                        return@setOnClickListener
                    }
                    // Reached only after the email has passed, so at most one error is shown per
                    // tap.
                    if ( !InputValidator.isValidEightDigits(viewModel.companyUnifiedNumber.value)) {
                        binding.companyUnifiedNumberInput.showError( "無效統編")
                        return@setOnClickListener
                    }
                }
                InvoiceType.DONATION -> {}
                else -> {}
            }
            // The page is popped only when saveInvoice invokes this callback.
            viewModel.saveInvoice {
                findNavController().popBackStack()
            }

        }

        // Runs after the click listener is installed, at the end of every setupPage call.
        viewModel.getInvoice2()
    }


    override fun observeData() {
        super.observeData()
        // Every handler below only re-evaluates the Next button, so a change to any of these six
        // values keeps its enabled state current.
        observe(viewModel.invoiceType, ::onInvoiceTypeChanged) 
        observe(viewModel.phoneCode, ::onPhoneCodeChanged)
        observe(viewModel.personalCode, ::onNaturalCodeChanged)
        observe(viewModel.invoiceEmail, ::onEmailChanged)
        observe(viewModel.companyUnifiedNumber, ::onTaxIdChanged)
        observe(viewModel.companyHeader, ::onCompanyHeaderChanged)
    }

    private fun updateNextButton() {
       // Example: with COMPANY selected, the email filled and the unified number blank, the button
       // is disabled. A null or unlisted type also disables it. The company header is observed but
       // does not affect the result.
       binding.btnNext.isEnabled =  when(viewModel.invoiceType.value) {
            InvoiceType.PHONE, InvoiceType.NATURAL -> true
            InvoiceType.COMPANY -> viewModel.invoiceEmail.value?.isNotBlank() == true && viewModel.companyUnifiedNumber.value?.isNotBlank() == true
            InvoiceType.MEMBER, InvoiceType.DONATION -> true
            else -> false
        }
    }

    private fun onInvoiceTypeChanged(t: InvoiceType?) {
        updateNextButton()
    }

    private fun onPhoneCodeChanged(s: String?) {
        updateNextButton()
    }

    private fun onNaturalCodeChanged(s: String?) {
        updateNextButton()
    }

    private fun onEmailChanged(s: String?) {
        updateNextButton()
    }

    private fun onTaxIdChanged(s: String?) {
        updateNextButton()
    }

    private fun onCompanyHeaderChanged(s: String?) {
        updateNextButton()
    }

    override fun handleArgs() {
    }

    override fun setResult(result: Bundle) {
    }

    override fun onPageResult(result: Bundle?) {
    }
}
