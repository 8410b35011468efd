/*
 * Shows a referral screen: the fragment binds its RecommendFriendViewModel to the layout, asks it
 * to load the referrer, and wires two buttons. The copy button puts the view model's referrerCode
 * on the clipboard and confirms this with a dialog. The next button shares the view model's
 * recommendCopy text. The listeners are nested classes, so they can call the fragment's private
 * copyCode and viewModel.
 */
package com.evnevo.app.module.personal

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.dialog.CommonUtil
import app.dialog.MessageDialog
import app.dialog.UiHelpers
import com.BririTec.SimpleMart.R
import com.evnevo.android.booster.commons.ktx.getColor
import com.evnevo.android.booster.commons.model.databinding.AppBarData
import com.evnevo.android.booster.commons.utils.Debounce
import com.evnevo.app.base.AppBaseFragment
import com.evnevo.app.module.personal.viewmodel.RecommendFriendViewModel
import com.briritec.simplemart.databinding.FragmentRecommendFriendBinding

class RecommendFriendFragment : AppBaseFragment<FragmentRecommendFriendBinding>() {

    override fun getLayoutId() = R.layout.fragment_recommend_friend
    override fun getPageViewModel(): RecommendFriendViewModel = viewModel
    // The header is filled in setupPage.
    override fun getAppBarData() = AppBarData()
    override fun handleArgs() {
    }

    override fun onPageResult(data: Bundle?) {
    }

    override fun setResult(resultBundle: Bundle) {
    }
    override fun setupPage() {
        super.setupPage()
        // Replaces the empty AppBarData from getAppBarData with a back icon, title and white
        // colour; the safe call skips this when there is no app bar binding.
        appBarBinding?.setData(AppBarData(R.drawable.ic_back_white_bold, "推薦好友", getColor(R.color.white)))

        binding.setViewModel(viewModel)
        binding.ivCopy.setOnClickListener(CopyClickListener(true, this))
        binding.btnNext.setOnClickListener(NextClickListener(true, this))
        //init data
        viewModel.loadReferrer()
    }
    /**
     * Copies to the clipboard before showing the one-button confirmation dialog.
     */
    private fun copyCode(serialNumber: String) {
        CommonUtil.copyToClipboard(
            requireContext(),
            serialNumber
        )
        MessageDialog.MessageDialogBuilder(requireContext()).showCustom(
            message = "推薦碼已複製",
            showCancel = false,
            okText = "確認"
        )
    }
    /**
     * Created lazily on first access and scoped to this fragment, so it is first read in
     * setupPage, after the fragment is attached.
     */
    private val viewModel: RecommendFriendViewModel by viewModels<RecommendFriendViewModel>()

    class CopyClickListener(val isDebounce: Boolean = true, val fragment: RecommendFriendFragment) : View.OnClickListener {
        override fun onClick(view: View) {
            // With debounce on, a click that Debounce.canPerform rejects for this view is dropped.
            if (isDebounce && !Debounce.canPerform(view)) {
                return
            }
            fragment.copyCode( fragment.viewModel.referrerCode.value as String)
        }
    }
    class NextClickListener(val isDebounce: Boolean = true, val fragment: RecommendFriendFragment) : View.OnClickListener {
        override fun onClick(view: View) {
            if (isDebounce && !Debounce.canPerform(view)) {
                return
            }
            UiHelpers.shareText(fragment.requireContext(), fragment.viewModel.recommendCopy)
        }
    }
}
