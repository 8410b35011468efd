/*
 * Drives a contact-customer-service form. setupPage copies name, phone and email from
 * AppPreferences.userInfo into the ViewModel, along with masked name and phone. It locks the name
 * and phone inputs and feeds typed content, plus a category picked from a list dialog, into
 * ViewModel LiveData. It also turns the help-center phrase in the notice into a link. observeData
 * watches each field and recomputes whether the send button is enabled; sending goes through
 * SendClickListener, and a true submitSuccess shows a dialog whose OK pops back.
 */
package com.evnevo.app.module.personal

import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.ImageView

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import com.BririTec.SimpleMart.R
import com.evnevo.android.booster.commons.base.viewmodel.CommonPageViewModel
import com.evnevo.android.booster.commons.ktx.observe
import com.evnevo.android.booster.commons.model.databinding.AppBarData
import com.evnevo.app.AppPreferences
import com.evnevo.app.base.AppBaseFragment
import com.evnevo.app.module.personal.viewmodel.ContactCustomerServiceViewModel
import com.evnevo.app.view.InputLayoutView
import com.briritec.simplemart.databinding.FragmentContactCustomerServiceBinding

import app.dialog.DialogHelper
import app.dialog.InputValidator

class ContactCustomerServiceFragment : AppBaseFragment<FragmentContactCustomerServiceBinding>() {

    /**
     * Public so SendClickListener can read the email and call submit; scoped to this fragment, so
     * its values outlive recreation of the view.
     */
    val viewModel by viewModels<ContactCustomerServiceViewModel>()
    /**
     * Lazy so the array is read only on the first arrow click, when the fragment is attached.
     */
    private val filterArray by lazy {
        resources.getStringArray(R.array.contact_customer_service_filter)
    }

    override fun getAppBarData(): AppBarData {
        return AppBarData(
            imgLeft = R.drawable.ic_back,
            title = getString(R.string.contact_customer_service_title)
        )
    }

    override fun getLayoutId() = R.layout.fragment_contact_customer_service

    override fun getPageViewModel(): CommonPageViewModel {
        return viewModel
    }

    override fun handleArgs() {
    }

    override fun setupPage() {
        super.setupPage()
        binding.setViewModel(viewModel)
        binding.nameInput.isEnabled = false
        binding.phoneInput.isEnabled = false

        //   初始值
        if (viewModel.name.value.isNullOrBlank()) {
            // With no stored user info, empty strings are posted, so nameValid is false and the
            // send button stays disabled.
            viewModel.name.postValue(AppPreferences.userInfo?.name ?: "")
            viewModel.maskedName.postValue(
                AppPreferences.userInfo?.name?.let { InputValidator.maskFirstChar(it) }
                    ?: ""
            )
        }
        if (viewModel.phone.value.isNullOrBlank()) {
            viewModel.phone.postValue(AppPreferences.userInfo?.phone ?: "")
            viewModel.maskedPhone.postValue(AppPreferences.userInfo?.phone?.let { InputValidator.maskMiddle(it) } ?: "")
        }
        if (viewModel.email.value.isNullOrBlank()) {
            viewModel.email.postValue(AppPreferences.userInfo?.email ?: "")
        }

        binding.contentEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Every edit posts the whole text; onContentChanged then rechecks the send button.
                viewModel.content.postValue(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.categoryInput.setLostFocusListener(object : InputLayoutView.InputListener {
            override fun onArrowClick(arrowImageView: ImageView) {
                // Only the arrow opens the picker. The chosen string becomes the category and its
                // index is ignored; the second callback does nothing.
                DialogHelper.showStringListDialog(
                    requireContext(),
                    filterArray,
                    { _, value ->
                        viewModel.category.postValue(value)
                    },
                    {}
                )
            }

            override fun onFocusChange(hasFocs: Boolean) {
            }

            override fun onTextChanged2(text: CharSequence) {
            }
        })

        // Debouncing is on. The listener also validates the email, which updateSendButtonState
        // leaves out.
        binding.sendOutBtn.setOnClickListener(SendClickListener(true, this))

        val noticeFull = getString(R.string.contact_customer_service_notice)
        val keyword = getString(R.string.help_center)
        // indexOf gives -1 when the notice lacks the keyword, and then no link is added. Example:
        // notice "Visit Help Center now" with keyword "Help Center" gives startIndex 6 and a span
        // over 6 to 17.
        val startIndex = noticeFull.indexOf(keyword)

        val spannable = SpannableString(noticeFull)
        val clickedColor = requireContext().getColor(R.color.red_A9007B)
        if (startIndex != -1) {
            val clickable = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    findNavController().navigate(ListNavActions.toHelpCenter())
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = clickedColor
                    ds.isUnderlineText = true
                }
            }
            // Exclusive-exclusive means text inserted at either edge is not part of the link.
            spannable.setSpan(
                clickable,
                startIndex,
                startIndex + keyword.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        binding.noticeText.text = spannable
        // A transparent highlight hides the tap background. LinkMovementMethod is what routes taps
        // to the ClickableSpan.
        binding.noticeText.highlightColor = requireContext().getColor(R.color.transparent)
        binding.noticeText.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun onPageResult(bundle: Bundle?) {
    }

    override fun setResult(bundle: Bundle) {
    }

    override fun observeData() {
        super.observeData()
        with(viewModel) {
            observe(name) { onNameChanged(it) }
            observe(phone) { onPhoneChanged(it) }
            observe(email) { onEmailChanged(it) }
            observe(category) { onCategoryChanged(it) }
            observe(content) { onContentChanged(it) }
            // The dialog appears only when submitSuccess is true; false does nothing.
            observe(submitSuccess) { showAttentionDialog(it) }
        }
    }

    /**
     * Enabled only when name is non-blank, phone passes isValidPhone after trimming, and category
     * and content are non-null and non-blank. Example: everything filled but category still null
     * gives categoryValid false, so the button stays disabled.
     */
    private fun updateSendButtonState() {
        val nameValid = !viewModel.name.value.isNullOrBlank()

        val phoneValid = InputValidator.isValidPhone(viewModel.phone.value?.trim() ?: "")
        val categoryValid = viewModel.category.value?.let {
            !it.isBlank()
        } ?: false
        val contentValid = viewModel.content.value?.let {
            !it.isBlank()
        } ?: false

        binding.sendOutBtn.isEnabled =
            nameValid
                    && phoneValid
                    && categoryValid
                    && contentValid
    }

    private fun onNameChanged(s: String) {
        updateSendButtonState()
    }

    private fun onEmailChanged(s: String) {
        // Clears any error SendClickListener showed once the email changes.
        binding.emailInput.hideError()
        updateSendButtonState()
    }

    private fun onPhoneChanged(s: String) {
        updateSendButtonState()
    }

    private fun onCategoryChanged(s: String) {
        updateSendButtonState()
    }

    private fun onContentChanged(s: String) {
        updateSendButtonState()
    }

    private fun showAttentionDialog(success: Boolean) {
        if (success) {
            DialogHelper.DialogBuilder(requireContext())
                .showCustom(
                    title = getString(R.string.contact_customer_service_attention),
                    message = getString(R.string.contact_customer_service_attention_message),
                    showCancel = false,
                    okText = getString(R.string.dialog_btn_ok),
                    onOk = {
                        findNavController().popBackStack()
                    }
                )
        }
    }
}
