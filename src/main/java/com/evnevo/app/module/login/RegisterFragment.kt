/*
 * Runs the registration step that collects a password, birthday and area, then registers, logs in
 * and finishes with optional referral and biometric dialogs. Input widgets and pickers write into
 * RegisterViewModel LiveData, and every observed change recomputes whether the next button is
 * enabled. Tapping next validates the password and calls register2 with the SMS value from the
 * navigation arguments. After that, LiveData signals chain the steps: registerSuccess starts
 * login2, loading starts updateReferrer2, referrerUpdated shows the reward dialog, and
 * referrerError ends in a LoginSuccessEvent.
 */
package com.evnevo.app.module.login

import android.os.Bundle
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.BririTec.SimpleMart.R
import com.evnevo.android.booster.commons.base.viewmodel.CommonPageViewModel
import com.evnevo.android.booster.commons.ktx.getColor
import com.evnevo.android.booster.commons.ktx.observe
import com.evnevo.android.booster.commons.model.databinding.AppBarData
import com.evnevo.android.booster.commons.utils.Debounce
import com.evnevo.android.booster.commons.utils.KeyBoardUtils
import com.evnevo.app.AppPreferences
import com.evnevo.app.base.AppBaseFragment
import com.evnevo.app.base.WebViewNavHelper
import com.evnevo.app.data.ArticleInfo
import com.evnevo.app.data.WebViewOpenInfo
import com.evnevo.app.event.LoginSuccessEvent
import com.evnevo.app.module.login.viewmodel.RegisterViewModel
import com.evnevo.app.view.InputLayoutView
import com.briritec.simplemart.databinding.FragmentRegisterBinding
import app.dialog.BiometricAuthenticator
import app.dialog.DialogHelper
import app.dialog.InputValidator
import app.dialog.MessageDialog
import java.time.Year
import java.time.temporal.ChronoUnit
import java.util.ArrayList
import java.util.Calendar

/**
 * Screen for the password and profile step of sign-up, bound to FragmentRegisterBinding.
 */
class RegisterFragment : AppBaseFragment<FragmentRegisterBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_register

    private val viewModel by viewModels<RegisterViewModel>()

    /**
     * Navigation arguments; sms is passed to register2 and must be non-blank for the next button
     * to enable.
     */
    private val args by navArgs<RegisterFragmentArgs>()

    override fun getAppBarData(): AppBarData {
        return AppBarData(
            R.drawable.ic_back,
            getString(R.string.app_name),
            getColor(R.color.red_A9007B)
        )
    }

    override fun getPageViewModel(): CommonPageViewModel? = viewModel

    /**
     * Wires the input listeners, the picker dialogs and the next button, then starts loading area
     * data and sets the initial button state.
     */
    override fun setupPage() {
        super.setupPage()
        binding.setViewModel(viewModel)
        // Clears the biometric flag on each setup; only a successful biometric prompt in the
        // referrerError flow sets it back to true.
        AppPreferences.instance.isOpenBiologicalValidation = false

        binding.inputPassword.setLostFocusListener(object : InputLayoutView.InputListener {
            override fun onTextChanged2(text: CharSequence) {
                binding.inputPassword.hideError()
            }

            override fun onArrowClick(imageView: ImageView) {}

            override fun onFocusChange(hasFoc: Boolean) {}
        })

        binding.inputBirthday.setLostFocusListener(object : InputLayoutView.InputListener {
            override fun onTextChanged2(text: CharSequence) {
            }

            override fun onArrowClick(imageView: ImageView) {
                KeyBoardUtils.closeKeyboard(requireContext(), binding.root)
                val currentDate = Calendar.getInstance()
                // Both defaults are clones because currentDate is changed below; sharing it would
                // also move the end date and preselection to the start year.
                val defaultDate = currentDate.clone() as Calendar
                val defaultDate2 = currentDate.clone() as Calendar
                // Preselects the same day 35 years before today.
                defaultDate2.set(Calendar.YEAR, Year.now().value - 35)
                val futureDate = Year.of(1900)
                val currentYear = Year.now()
                // Yields a negative count: if the current year is Y, the result is 1900 − Y, so
                // adding it to currentDate lands in 1900.
                val differenceInYear = ChronoUnit.YEARS.between(currentYear, futureDate)
                // Together with the year shift, this makes the picker start on January 1, 1900;
                // only milliseconds are zeroed, so the time of day is kept.
                currentDate.set(Calendar.MONTH, 0)
                currentDate.set(Calendar.DAY_OF_MONTH, 1)
                currentDate.set(Calendar.MILLISECOND, 0)
                currentDate.add(Calendar.YEAR, differenceInYear.toInt())

                DialogHelper.showDatePicker(
                    requireContext(),
                    selectedDate = defaultDate2,
                    startDate = currentDate,
                    endDate = defaultDate,
                    showType = booleanArrayOf(true, true, true, false, false, false),
                    showLabel = arrayOf("", "", "", "", "", ""),
                    title = getString(R.string.register_password_input_birthday_dialog_title)
                ) { date, view ->
                    val defaultDate = Calendar.getInstance()
                    defaultDate.time = date
                    // postValue sends the date through the LiveData, and the birthday observer
                    // then recomputes the button state.
                    viewModel.birthday.postValue(defaultDate)
                }
            }

            override fun onFocusChange(hasFoc: Boolean) {
            }
        })

        binding.inputArea.setLostFocusListener(object : InputLayoutView.InputListener {
            override fun onTextChanged2(text: CharSequence) {
            }

            override fun onArrowClick(imageView: ImageView) {
                KeyBoardUtils.closeKeyboard(requireContext(), binding.root)

                // Before the area list has loaded the value is null, so a tap does nothing.
                val areaInfo = viewModel.countyAreaInfoList.value
                if (areaInfo != null) {
                    DialogHelper.showThreePickerDialog(requireContext(),
                        areaInfo,
                        areaInfo.map { it.provinces ?: ArrayList() },
                        options1 = viewModel.countyIndex.value ?: 0,
                        options2 = viewModel.provinceIndex.value ?: 0
                    ) { indexA, indexB, indexC, view ->
                        val countyInfo = areaInfo[indexA]
                        val provinceInfo = countyInfo.provinces?.get(indexB)
                        viewModel.countyIndex.postValue(indexA)
                        // The indices are stored so that the next opening restores this selection.
                        viewModel.provinceIndex.postValue(indexB)

                        // The display text is the county name, a space, then the province name,
                        // for example "A B".
                        viewModel.reward.postValue("${countyInfo.name} ${provinceInfo?.name}")
                        updateNextButton()
                    }
                }
            }

            override fun onFocusChange(hasFoc: Boolean) {
            }
        })

        binding.btnNext.setOnClickListener { view ->
            if (Debounce.canPerform(view)) {
                val password = binding.inputPassword.text ?: ""
                // A missing password is checked as an empty string; on failure the error is shown
                // and the page scrolls to the top so the field is visible.
                if (!InputValidator.isValidPassword(password)) {
                    binding.inputPassword.showError(getString(R.string.input_password_error_text))
                    binding.scrollView.fullScroll(View.FOCUS_UP)
                    return@setOnClickListener
                }
                viewModel.register2(password, args.sms)
            }
        }

        // Starts loading the county and province data that the area picker reads.
        viewModel.fetchCountyAreaInfoList()
        updateNextButton()
    }


    override fun onPageResult(args: Bundle?) {
    }

    override fun setResult(bundle: Bundle) {
    }

    override fun handleArgs() {
    }

    override fun observeData() {
        super.observeData()
        // Each field that affects readiness re-runs updateNextButton when it changes.
        observe(viewModel.errorMessage) { updateNextButton() }
        observe(viewModel.name) { updateNextButton() }
        observe(viewModel.birthday) { updateNextButton() }
        observe(viewModel.sex) { updateNextButton() }
        observe(viewModel.reward) { updateNextButton() }
        // The same flag is passed to setAgreeText as the agreement state, and updateNextButton
        // requires it to be true.
        observe(viewModel.passwordVisible) {
            setAgreeText(it!!)
            updateNextButton()
        }

        observe(viewModel.registerSuccess) {
            if (it == true) {
                // Logs in with the stored account and the password just entered.
                viewModel.login2(AppPreferences.instance.loginAccount, binding.inputPassword.text)
            }
        }

        observe(viewModel.referrerUpdated) {
            if (viewModel.referrerUpdated.value == null) { return@observe }
            val themeColor = "#A9007B"
            // The reward text is wrapped in bold, colored HTML before it is shown in the dialog.
            val msgText = buildHtmlText(viewModel.referralReward, themeColor, 18, true)
            MessageDialog.MessageDialogBuilder(requireContext()).showCustom(
                title = viewModel.referralTitle,
                messageSpanned = msgText,
                showCancel = false,
                okText = getString(R.string.dialog_btn_ok),
                onOk = { // when click button2 do
                    viewModel.showReferrerError()
                },
            )
        }

        observe(viewModel.referrerError) {
            // Despite its name, this holds the password field text, which is what gets saved
            // below.
            val account = binding.inputPassword.text ?: ""
            // Every branch ends with LoginSuccessEvent. A logged-in user has the password saved
            // without a prompt; without biometric hardware nothing is saved; otherwise the user is
            // offered biometric setup.
            if (AppPreferences.instance.isLogin) {
                AppPreferences.instance.password = account
                postEvent(LoginSuccessEvent())
                return@observe
            } else if (!BiometricAuthenticator.isAvailable(requireContext())) {
                postEvent(LoginSuccessEvent())
                return@observe
            }
            MessageDialog.MessageDialogBuilder(requireContext()).showCustom(
                title = getString(R.string.dialog_touch_id_title),
                message = getString(R.string.dialog_touch_id_message),
                cancelText = getString(R.string.dialog_touch_id_btn_left),
                okText = getString(R.string.dialog_touch_id_btn_right),
                onCancel = { // when click button1 do
                    postEvent(LoginSuccessEvent())
                },
                onOk = { // when click button2 do
                    showBiometricPrompt {
                        // The password is saved and the biometric flag is set only when the prompt
                        // succeeds. Cancel and failure still post the event.
                        if (it) {
                            AppPreferences.instance.password = account
                            AppPreferences.instance.isOpenBiologicalValidation = true
                        }
                        postEvent(LoginSuccessEvent())
                    }
                },
            )

        }

        observe(viewModel.loading) {
            if (it == true) {
                // A true loading value is used as the trigger to update the referrer.
                viewModel.updateReferrer2()
            }
        }
    }

    /**
     * Enables next only when every requirement holds: the account and SMS from earlier steps, a
     * non-blank password, name, birthday, sex and area text, and passwordVisible being true.
     */
    private fun updateNextButton() {
        var enabled = AppPreferences.instance.loginAccount.isNotBlank() && args.sms.isNotBlank()
        enabled = enabled && (binding.inputPassword.text ?: "").isNotBlank()
        enabled = enabled && !viewModel.name.value.isNullOrBlank()
        enabled = enabled && viewModel.birthday.value != null
        enabled = enabled && !viewModel.sex.value.isNullOrBlank()
        enabled = enabled && !viewModel.reward.value.isNullOrBlank()
        enabled = enabled && viewModel.passwordVisible.value == true
        binding.btnNext.isEnabled = enabled
    }

    /**
     * Rebuilds the agreement sentence with both phrases as links and sets its color from the agree
     * flag.
     */
    private fun setAgreeText(isAgree: Boolean) {
        val text = getString(R.string.register_password_privacy_policy_agree)
        val highlightWord = getString(R.string.register_password_terms_and_conditions)
        val highlightWord2 = getString(R.string.register_password_privacy_policy)
        // indexOf finds only the first match; a value of −1 means the phrase is missing from this
        // string resource, and no link is added for it.
        val termsStartIndex = text.indexOf(highlightWord)
        val privacyStartIndex = text.indexOf(highlightWord2)

        val spannableText = SpannableString(text)

        val color = requireContext().getColor(R.color.red_A9007B)

        if (termsStartIndex != -1) {
            val termsSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // 當使用者點擊 "服務條款" 時，你可以跳轉到對應的頁面
                    viewModel.getArticle("member_register") {
                        it?.let {
                            navigateToArticle(highlightWord, it)
                        }
                    }
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = color // 設定顏色
                    ds.isUnderlineText = true // 是否顯示底線
                }
            }
            // EXCLUSIVE_EXCLUSIVE keeps text typed at either edge out of the span.
            spannableText.setSpan(
                termsSpan,
                termsStartIndex,
                termsStartIndex + highlightWord.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        if (privacyStartIndex != -1) {
            val termsSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // 當使用者點擊 "隱私權政策" 時，你可以跳轉到對應的頁面
                    viewModel.getArticle("privacy_policy") {
                        it?.let {
                            navigateToArticle(highlightWord2, it)
                        }
                    }
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = color // 設定顏色
                    ds.isUnderlineText = true // 是否顯示底線
                }
            }
            spannableText.setSpan(
                termsSpan,
                privacyStartIndex,
                privacyStartIndex + highlightWord2.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        val colorRes = if (isAgree) R.color.black_1B1B1B else R.color.gray_9793AF
        binding.tvAgreement.setTextColor(requireContext().getColor(colorRes))
        binding.tvAgreement.text = spannableText
        // 將 highlight 設為透明色
        binding.tvAgreement.highlightColor = requireContext().getColor(R.color.transparent)
        // 處理點擊事件
        binding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Opens the article HTML in the web view screen, using the link phrase as the title.
     */
    private fun navigateToArticle(title: String, it: ArticleInfo) {
        findNavController().navigate(
            WebViewNavHelper.toWebView(
                WebViewOpenInfo(
                    title = title,
                    html = it.content
                ),
                true
            ))
    }

    /**
     * For example, ("X", "#A9007B", 18, true) yields <font color='#A9007B'><span
     * style='font-size:18sp;'><b>X</b></span></font> before parsing; flag 0 is the legacy parsing
     * mode.
     */
    fun buildHtmlText(content: String, color: String, fontSize: Int, isBold: Boolean): Spanned {
        val htmlText = "<font color='$color'><span style='font-size:${fontSize}sp;'>" +
                (if (isBold) "<b>" else "") +
                "$content" +
                (if (isBold) "</b>" else "") +
                "</span></font>"
        return Html.fromHtml(htmlText, 0)
    }
}
