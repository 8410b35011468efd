/*
 * Shows an SMS code entry screen for registration or password reset. It is backed by a view model
 * scoped to the nav_login graph, so that state outlives this view. setupPage wires the code view
 * and buttons, pushes the type from the nav arguments into the view model, and may send a code at
 * once. observeData then reacts to codeType, resendEnabled and verifyResult. The resend cooldown
 * is kept as an absolute end time in countdownSeconds, so coming back resumes the remaining wait.
 * A completed code is verified at once or waits for Next, depending on showNextBtn, and setResult
 * returns the code and the outcome.
 */
package com.evnevo.app.module.login

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import com.BririTec.SimpleMart.R
import com.evnevo.android.booster.commons.base.viewmodel.CommonPageViewModel
import com.evnevo.android.booster.commons.ktx.getColor
import com.evnevo.android.booster.commons.ktx.gone
import com.evnevo.android.booster.commons.ktx.observe
import com.evnevo.android.booster.commons.ktx.visible
import com.evnevo.android.booster.commons.model.databinding.AppBarData
import com.evnevo.android.booster.commons.utils.Debounce
import com.evnevo.android.booster.commons.utils.KeyBoardUtils
import com.evnevo.android.booster.commons.view.VerificationCodeView
import com.evnevo.app.base.AppBaseFragment
import com.evnevo.app.data.VerifyCodeType
import com.evnevo.app.module.login.viewmodel.VerifyCodeInputViewModel
import com.briritec.simplemart.databinding.FragmentVerifyCodeInputBinding
import app.dialog.TickCountDownTimer

class VerifyCodeInputFragment : AppBaseFragment<FragmentVerifyCodeInputBinding>() {

    companion object

    private val navArgs: VerifyCodeInputFragmentArgs by navArgs()
    /**
     * Shared by every destination in nav_login, so countdownSeconds and verifyResult survive
     * leaving and re-entering this fragment within that graph.
     */
    private val viewModel: VerifyCodeInputViewModel by navGraphViewModels(R.id.nav_login)
    private var countDownTimer: TickCountDownTimer? = null
    /**
     * Last code completed in the code view. It is cleared on setup and after a failed
     * verification, and read by Next, updateNextButtonState and setResult.
     */
    private var smsCode: String = ""
    /**
     * Lets focus move to the code field only on the first countdown started by this fragment
     * instance.
     */
    private var firstFocus = true

    override fun getLayoutId(): Int = R.layout.fragment_verify_code_input

    override fun getPageViewModel(): CommonPageViewModel = viewModel

    override fun getAppBarData(): AppBarData = AppBarData(
        R.drawable.ic_back,
        getString(R.string.app_name),
        getColor(R.color.red_A9007B)
    )

    override fun handleArgs() {

    }

    override fun observeData() {
        super.observeData()
        observe(viewModel.codeType) {
            bindHeader(it)
        }

        observe(viewModel.resendEnabled) {
            handleCountDown(it)
        }

        observe(viewModel.verifyResult) {
            handleVerifyResult(it)
        }
    }

    /**
     * Any type other than REGISTER or FORGET_PASSWORD, null included, blanks the description and
     * title while the phone is still shown.
     */
    private fun bindHeader(type: VerifyCodeType?) {
        binding.tvDesc.text = when (type) {
            VerifyCodeType.REGISTER -> getString(R.string.register_verify_code_desc)
            VerifyCodeType.FORGET_PASSWORD -> getString(R.string.forget_password_verify_code_desc)
            else -> ""
        }
        binding.tvPhone.text = navArgs.phone

        binding.tvTitle.text = when (type) {
            VerifyCodeType.REGISTER -> getString(R.string.register_verify_code_title)
            VerifyCodeType.FORGET_PASSWORD -> getString(R.string.forget_password_verify_code_title)
            else -> ""
        }
    }

    /**
     * resendEnabled true means a cooldown is running. The button is reset to enabled with an empty
     * suffix first, then a running cooldown starts a timer that takes over the button state.
     */
    private fun handleCountDown(enabled: Boolean?) {
        binding.btnVerifyCode.isEnabled = true
        binding.btnVerifyCode.text = getString(R.string.register_send_verify_code_time, "")
        if (enabled == true) {
            // The stored value is the absolute time (epoch millis) at which the resend cooldown ends
            val expireAt = viewModel.countdownSeconds.value!!
            val now = System.currentTimeMillis()
            // No stored end time starts a fresh 60 s window. For example, now = 1_000_000 gives an
            // end of 1_060_000 and a remaining time of 60_000.
            if (expireAt <= 0L) {
                viewModel.countdownSeconds.value = now + (60 * 1000L)
            }
            val remaining = viewModel.countdownSeconds.value!! - now
            // Cooldown already over: clear the end time and set resendEnabled to false, which the
            // observer delivers back here into the else branch.
            if (remaining <= 0L) {
                viewModel.countdownSeconds.value = 0L
                viewModel.resendEnabled.value = false
                return
            }
            // Cancel any earlier timer so two timers never write the button text at once.
            countDownTimer?.cancel()
            // remaining is passed as the total, so the displayed wait counts down from it and not
            // from a full 60 s.
            countDownTimer = TickCountDownTimer(remaining) { elapsed, isFinish ->
                updateCountDownText(remaining, elapsed, isFinish)
            }
            countDownTimer?.start()
            if (firstFocus) {
                firstFocus = false
                binding.verifyCodeView.requestFocusEditText()
            }
        } else {
            // Clearing the end time makes the next cooldown start a fresh 60 s window.
            viewModel.countdownSeconds.value = 0L
        }

    }

    private fun updateCountDownText(
        allMillisInFuture: Long,
        elapsed: Long,
        isFinish: Boolean
    ) {
        // The button stays disabled while ticking and becomes enabled at finish, when the time
        // suffix is empty.
        binding.btnVerifyCode.isEnabled = isFinish
        val countDownText = if (!isFinish) {
            // The wait left: all minus elapsed. Example: all = 60_000 and elapsed = 35_000 give
            // 25 s, shown as " 00:25".
            val secondsUntilFinished =
                (allMillisInFuture - elapsed) / 1000
            val minute = secondsUntilFinished / 60
            val seconds = secondsUntilFinished % 60
            // Minutes under 10 get a leading zero after the space. For example, 125 s gives minute
            // 2 and seconds 5, shown as " 02:05".
            val leftMinutes = StringBuilder().let {
                if (minute < 10L) {
                    it.append(" 0")
                } else {
                    it.append(" ")
                }
            }.append(minute).toString()
            val leftSeconds = if (seconds < 10L) {
                "0$seconds"
            } else {
                "$seconds"
            }
            "$leftMinutes:$leftSeconds"
        } else {
            ""
        }
        binding.btnVerifyCode.text = getString(R.string.register_send_verify_code_time, countDownText)
    }

    /**
     * null marks a failed check: the code is cleared and the error is shown. true hands off to
     * onInterceptBackPressInternal. false, as posted in onDestroyView, does nothing.
     */
    private fun handleVerifyResult(result: Boolean?) {
        if (result == null) {
            smsCode = ""
            binding.tvErrorNotice.visible()
            binding.verifyCodeView.showError(true)
        } else if (result) {
            onInterceptBackPressInternal()
        }
    }

    private fun updateNextButtonState() {
        val phone = navArgs.phone
        val sms = smsCode
        // Next is enabled only when both the phone and a completed code are non-blank.
        binding.btnNext.isEnabled = phone.isNotBlank() && sms.isNotBlank()
    }

    override fun setupPage() {
        super.setupPage()
        smsCode = ""
        binding.verifyCodeView.setEmpty()
        // Setting codeType reaches bindHeader through the observer.
        viewModel.codeType.value = navArgs.verifyCodeType
        binding.verifyCodeView.setOnCodeFinishListener(object : VerificationCodeView.OnCodeFinishListener {
            override fun onTextChanged(index: Int, view: View?, content: String?) {
                if (index >= 0 && !content.isNullOrBlank()) {
                    binding.tvErrorNotice.gone()
                }
            }

            // When showNextBtn is false there is no Next button, so a non-blank completed code is
            // verified right away.
            override fun onComplete(view: View?, content: String?) {
                KeyBoardUtils.closeKeyboard(requireContext(), view!!)
                smsCode = content ?: ""
                updateNextButtonState()
                if (navArgs.showNextBtn.not() && smsCode.isNotBlank()) {
                    viewModel.verifySmsCode(navArgs.phone, smsCode)
                }
            }
        })
        binding.btnVerifyCode.setOnClickListener {
            if (!Debounce.canPerform(it)) {
                return@setOnClickListener
            }
            // Disabled at once to block repeat sends. The button stays off until handleCountDown
            // re-enables it and the timer then controls it.
            binding.btnVerifyCode.isEnabled = false
            viewModel.sendSmsCode(navArgs.phone)
        }
        binding.btnNext.setOnClickListener {
            if (!Debounce.canPerform(it)) {
                return@setOnClickListener
            }
            viewModel.verifySmsCode(navArgs.phone, smsCode)
        }

        // An end time of 0 or one already past marks the cooldown as over. An unexpired end time
        // from an earlier visit leaves resendEnabled as it is.
        if (viewModel.countdownSeconds.value!! - System.currentTimeMillis() <= 0L) {
            viewModel.resendEnabled.value = false
        }

        // A code is sent automatically only when the phone is known and no cooldown is running.
        if (navArgs.phone.isNotBlank() && viewModel.resendEnabled.value != true) {
            viewModel.sendSmsCode(navArgs.phone)
        }
        updateNextButtonState()
        if (navArgs.showNextBtn) {
            binding.btnNext.visible()
        }
    }

    override fun setResult(bundle: Bundle) {
        bundle.putString("BUNDLE_KEY_SMS", smsCode)
        // Checked as == true, so a null or false verifyResult both report failure.
        bundle.putBoolean("BUNDLE_KEY_CHECK_SMS_SUCCESS", viewModel.verifyResult.value == true)
        bundle.putParcelable("BUNDLE_KEY_VERIFY_CODE_TYPE", navArgs.verifyCodeType)
    }

    override fun onPageResult(bundle: Bundle?) {

    }

    /**
     * Resets the shared flags so a later visit does not act on a stale true result or a stale
     * cooldown. countdownSeconds is kept, so the end time still applies.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        countDownTimer?.cancel()
        viewModel.verifyResult.postValue(false)
        viewModel.resendEnabled.postValue(false)
        countDownTimer = null
    }

}
