/*
 * Binds a membership card: the user types a card number or receives one from a scan screen, ticks
 * agreement to the binding terms, then presses next to call the view model's bindCard and see the
 * result in a dialog. State is shared through an activity-scoped view model holding cardNo,
 * switchEnabled and cardAlias. A scan result arrives in onPageResult, is written to cardAlias, and
 * is copied into the input by the observer in observeData. Input changes flow back into cardNo,
 * which the next button validates before any bind request is sent.
 */
package com.evnevo.app.module.memberShipCardManager

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.ImageView

import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController

import com.BririTec.SimpleMart.R
import com.evnevo.android.booster.commons.base.viewmodel.CommonPageViewModel
import com.evnevo.android.booster.commons.ktx.observe
import com.evnevo.android.booster.commons.model.databinding.AppBarData
import com.evnevo.android.booster.commons.utils.Debounce
import com.evnevo.app.AppPreferences
import com.evnevo.app.base.AppBaseFragment
import com.evnevo.app.base.WebViewNavHelper
import com.evnevo.app.data.WebViewOpenInfo
import com.evnevo.app.module.memberShipCardManager.viewmodel.MembershipCardBindCardViewModel
import com.evnevo.app.view.InputLayoutView
import com.briritec.simplemart.databinding.FragmentMembershipCardBindBinding
import app.dialog.DialogHelper

class MemberShipCardBindCardFragment : AppBaseFragment<FragmentMembershipCardBindBinding>() {

    companion object {}

    override fun backInterceptEnable(): Boolean = false

    override fun getStatusBarId(): Int = R.id.viewStatusBar

    override fun getWhenRequestData(): Int = 3

    override fun getLayoutId(): Int = R.layout.fragment_membership_card_bind

    override fun getAppBarData(): AppBarData {
        return AppBarData(
            imgLeft = R.drawable.ic_back,
        )
    }

    override fun handleArgs() {

    }

    override fun getPageViewModel(): CommonPageViewModel = viewModel
    /**
     * Scoped to the activity rather than the fragment, so its values survive trips to the scan and
     * web view pages. The same instance is returned as the page view model.
     */
    private val viewModel: MembershipCardBindCardViewModel by activityViewModels()

    override fun observeData() {
        super.observeData()
        // Each change of the agreement flag rebuilds the whole provision text. Only the base text
        // color depends on the flag.
        observe(viewModel.switchEnabled){
            setupProvisionText(it!!)
        }

        observe(viewModel.cardAlias){ cardAlias->
            cardAlias?.let {
                binding.inputCardNo.setText(cardAlias)
                // cardAlias is consumed once: resetting it to null after filling the input stops a
                // later re-observation from applying the same scan again, and the null it posts is
                // skipped by let.
                viewModel.cardAlias.value = null
            }

        }
    }

    private fun setupProvisionText(isAgree: Boolean) {
        val fullText = getString(R.string.membership_card_provision_agree)
        val aboutText = getString(R.string.membership_card_provision)
        // If the link phrase is absent from the sentence, indexOf returns -1 and the text is shown
        // with no clickable part.
        val start = fullText.indexOf(aboutText)

        val spannable = SpannableString(fullText)
        val color = requireContext().getColor(R.color.red_A9007B)

        if (start != -1) {
            // The span covers start up to start plus the phrase length, so a phrase at index 3
            // with length 4 makes characters 3 to 6 clickable.
            spannable.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // Navigation to the web view happens only when the article callback delivers a
                    // non-null result. Its content is shown as HTML under the link text as title.
                    viewModel.getArticle("bind_member_card") {
                        it?.let {
                            val webViewData = WebViewOpenInfo(
                                html = it.content,
                                title = aboutText
                            )
                            findNavController().navigate(WebViewNavHelper.toWebView(webViewData, true))
                        }

                    }
                }

                // Replaces the default link styling with the fixed color and an underline.
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = color
                    ds.isUnderlineText = true
                }
            }, start, start + aboutText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        binding.tvProvision.setTextColor(
            requireContext().getColor(
                if (isAgree) R.color.black_1B1B1B else R.color.gray_9793AF
            )
        )
        binding.tvProvision.text = spannable
        // A transparent highlight hides the press flash. The movement method is what lets the
        // ClickableSpan receive taps at all.
        binding.tvProvision.highlightColor = requireContext().getColor(R.color.transparent)
        binding.tvProvision.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun setupPage() {
        super.setupPage()
        binding.setViewModel(viewModel)
        binding.setUserInfo(AppPreferences.instance.userInfo)
        binding.inputCardNo.setLostFocusListener(object :
            InputLayoutView.InputListener{
            override fun onTextChanged2(newText: CharSequence) {
                // postValue updates cardNo asynchronously, and the next button later reads it
                // through cardNo.value.
                viewModel.cardNo.postValue(newText.toString())
            }

            override fun onFocusChange(hasFocs: Boolean) {

            }

            override fun onArrowClick(arrowImageView: ImageView) {
            }

        })
        binding.btnNext.setOnClickListener {
            // Rapid repeat taps are dropped before any validation or request.
            if (!Debounce.canPerform(it)) return@setOnClickListener
            val cardNoText = viewModel.cardNo.value
            val error = StringBuilder()
            // Only the length is checked, and a null number counts as 0, so a 13-character entry
            // is rejected.
            if ((cardNoText?.length ?: 0) < 14) {
                error.append("會員卡號為14碼數字")
                // The newline is added only when an agreement message may follow, so the two
                // errors appear on separate lines.
                error.append(if (viewModel.switchEnabled.value == true) "" else "\n")
            }
            if (viewModel.switchEnabled.value == false) {
                error.append("請勾選\"已閱讀 綁卡條款\"")
            }
            // Any collected error shows a single-button dialog and returns before bindCard is
            // called.
            error.takeIf {
                it.isNotEmpty()
            }?.run {
                DialogHelper.DialogBuilder(requireContext()).showCustom(
                    title = getString(R.string.please_attention),
                    message = error.toString(),
                    showCancel = false,
                )
                return@setOnClickListener
            }



            viewModel.bindCard { success, errorCode, msg, sysMsg ->
                val title: String
                val message: String
                val action: String
                val errorContact:Boolean
                val actionLater:String
                // A success also shows two buttons: confirm, and an option to continue binding.
                if (success) {
                    title = "綁定成功"
                    message = ""
                    action = "確認"
                    errorContact = true
                    actionLater = "繼續綁定"
                } else {
                    // A blank server message falls back to the generic failure string.
                    title = msg.takeIf {
                        it.isNotBlank()
                    } ?: getString(R.string.failed)
                    message = sysMsg ?: ""
                    // errorCode "404002" is the only failure that shows the second action, which
                    // opens customer service.
                    errorContact = errorCode == "404002"
                    action = if(errorContact){

                        "重試"
                    }else{
                        "確定"
                    }
                    actionLater = if(errorContact){
                        "聯繫客服"
                    }else{
                        ""
                    }
                }
                DialogHelper.DialogBuilder(requireContext()).showCustom(
                    title = title,
                    message = message,
                    okText = action,
                    showCancel = errorContact,
                    cancelText = actionLater,
                    onCancel = {
                        if(success){
                            binding.inputCardNo.setText("")
                            viewModel.switchEnabled.postValue(false)
                        }else if(errorCode == "404002"){
                            findNavController().navigate(ManagerBindScanDirections.getDefaultDirections())
                        }
                    },
                    onOk = {
                        if(success){
                            // On success, confirming leaves the page through the same path as a
                            // back press.
                            onInterceptBackPress()
                        }
                    }
                )
            }
        }
        binding.btnOtherEnter.setOnClickListener {
            if (!Debounce.canPerform(it)) return@setOnClickListener
            // Opens the scan screen, whose result comes back through onPageResult.
            findNavController().navigate(ManagerBindScanDirections.getBindCardScanDirections())
        }
    }

    override fun onPageResult(result: Bundle?) {
        // The scanned value is read under the key "ScanResult" and set synchronously. The shared
        // page result is then cleared so it is not delivered again.
        result?.let {
            viewModel.cardAlias.setValue(result.getString("ScanResult"))
            graphViewModel.setPageResult(null)
        }
    }

    override fun setResult(bundle: Bundle) {
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears any pending page result when the fragment is destroyed, so a stale scan does not
        // reach the next page.
        graphViewModel.setPageResult(null)
    }
}
