/*
 * Drives the personal-center screen. It binds the user profile, coupon count and product count
 * from an activity-scoped PersonalViewModel into the data-bound layout, and turns each tappable
 * row into a navigation action. observeData pushes live updates into binding variables, while
 * setupPage wires the read-count header, the company caption and every click listener once. Each
 * listener first calls Debounce.canPerform with the clicked view and ignores the tap when that
 * returns false. Some targets check AppPreferences.isLogin and post TokenExpiredEvent instead of
 * navigating, and the article rows navigate only after viewModel.getArticle delivers an
 * ArticleInfo.
 */
package com.evnevo.app.module.personal

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.dialog.DialogHelper
import com.BririTec.SimpleMart.R
import com.evnevo.android.booster.commons.base.viewmodel.CommonPageViewModel
import com.evnevo.android.booster.commons.databinding.loadAvatar
import com.evnevo.android.booster.commons.event.TokenExpiredEvent
import com.evnevo.android.booster.commons.ktx.getDrawable
import com.evnevo.android.booster.commons.ktx.observe
import com.evnevo.android.booster.commons.model.databinding.AppBarData
import com.evnevo.android.booster.commons.utils.Debounce
import com.evnevo.app.AppPreferences
import com.evnevo.app.base.AppBaseFragment
import com.evnevo.app.base.ReadCountViewModel
import com.evnevo.app.base.WebViewNavHelper
import com.evnevo.app.data.ArticleInfo
import com.evnevo.app.data.OrderStatusType
import com.evnevo.app.data.WebViewOpenInfo
import com.evnevo.app.module.personal.viewmodel.PersonalViewModel
import com.evnevo.app.module.setting.AccountSettingFragmentDirections
import com.briritec.simplemart.databinding.FragmentPersonalBinding
import app.globalnav.GlobalDirections
import config.ReadCountConfig

/**
 * 個人中心
 */
class PersonalFragment : AppBaseFragment<FragmentPersonalBinding>() {
    /**
     * Obtained with activityViewModels, so the instance is shared with other fragments of the host
     * activity and outlives this fragment's view; getPageViewModel hands it to the base class.
     */
    private val viewModel: PersonalViewModel by activityViewModels()

    override fun getPageViewModel(): CommonPageViewModel = viewModel

    override fun getAppBarData(): AppBarData? = null

    override fun getLayoutId(): Int = R.layout.fragment_personal

    override fun getStatusBarId(): Int = R.id.viewStatusBar

    override fun handleArgs() = Unit

    override fun getWhenRequestData(): Int = 3

    override fun shouldRefreshOnStart(): Boolean = false

    override fun backInterceptEnable() = false
    override fun observeData() {
        super.observeData()
        observe(viewModel.userInfoData) { info ->
            binding.userInfo = info
            // The local fallback drawable is used when no user info has arrived or the avatar
            // string is blank, including whitespace only; otherwise the avatar string is passed to
            // loadAvatar.
            if (info == null || info.avatar.isBlank()) {
                // Branches are tried in order: isF true wins, then isM, and anything else gives
                // ic_head_other_pink. Example: with info null both safe calls yield null, neither
                // equals true, so the else branch runs.
                val headImage = when {
                    info?.isF == true -> {
                        R.drawable.ic_head_female_pink
                    }

                    info?.isM == true -> {
                        R.drawable.ic_head_man_pink
                    }

                    else -> {
                        R.drawable.ic_head_other_pink
                    }
                }
                binding.ivImage.setImageResource(headImage)
            } else {
                // The same ic_head_other_pink drawable used by the fallback branch is given to
                // loadAvatar together with the non-blank avatar string.
                loadAvatar(
                    binding.ivImage, info.avatar,
                    getDrawable(R.drawable.ic_head_other_pink)
                )
            }
        }
        // Counts go straight into binding variables; productCount feeds the layout's pointCount
        // variable.
        observe(viewModel.couponCount) { binding.couponCount = it }
        observe(viewModel.productCount) { binding.pointCount = it }
    }

    override fun onPageResult(args: Bundle?) = Unit

    override fun onResume() {
        super.onResume()
        // Set in onResume rather than setupPage, so greetingWords is read again each time the page
        // returns to the foreground.
        binding.userAccount = viewModel.greetingWords
    }

    override fun setResult(bundle: Bundle) = Unit

    override fun setupPage() {
        super.setupPage()
        binding.readCountViewModel = readCountViewModel
        // Reads the cached AppPreferences.userInfo once during setup, not the observed
        // userInfoData, so later user info updates do not change this caption.
        AppPreferences.userInfo?.let {
            val name = it.company_name.orEmpty()
            val taxId = it.company_tax_id.orEmpty()
            // Both fields must be non-blank. With name "ABC" and an empty tax id the check fails,
            // and userName keeps whatever the binding already holds.
            if (name.isNotBlank() && taxId.isNotBlank()) {
                binding.userName = "營業人：${name}\n統一編號：${taxId}"
            }
        }

        // The listener is built with ReadCountConfig.personalTypes() and enables both filter and
        // search entries. The filter action opens account info and the search action opens
        // notifications.
        readCountViewModel.setupReadCount(
            layoutReadCount = binding.layoutReadCount,
            isShowFilter = true,
            isShowSearch = true,
            listener = object : ReadCountViewModel.ReadCountListener(ReadCountConfig.personalTypes()) {
                override fun onFilterClick() {
                    findNavController().navigate(PersonalDirections.toAccountInfo())
                }

                override fun onSearchClick() {
                    findNavController().navigate(GlobalDirections.openNotification())
                }
            }
        )
        binding.btnMyOrder.setOnClickListener {
            if (Debounce.canPerform(it)) {
                findNavController().navigate(PersonalDirections.toOrderList(OrderStatusType.UN_PAY))
            }
        }

        binding.btnAccountSetting.setOnClickListener {
            if (Debounce.canPerform(it)) {
                // Logged-out users are not navigated; the posted TokenExpiredEvent hands the case
                // to whatever subscribes to that event.
                if (AppPreferences.isLogin()) {
                    AccountSettingFragmentDirections.toAccountSetting().let {
                        findNavController().navigate(it)
                    }
                } else {
                    postEvent(TokenExpiredEvent())
                }
            }
        }

        binding.btnRecommend.setOnClickListener {
            if (Debounce.canPerform(it)) {
                if (AppPreferences.isLogin()) {
                    PersonalDirections.toRecommendFriend().let {
                        findNavController().navigate(it)
                    }
                } else {
                    postEvent(TokenExpiredEvent())
                }
            }
        }

        binding.btnHelpCenter.setOnClickListener {
            if (Debounce.canPerform(it)) {
                findNavController().navigate(ListNavActions.toHelpCenter())
            }
        }
        binding.btnMemberShipCardManager.setOnClickListener {
            if (Debounce.canPerform(it)) {
                findNavController().navigate(ListNavActions.toMemberShipCardManager())
            }
        }

        binding.btnInvoiceManager.setOnClickListener {
            if (Debounce.canPerform(it)) {
                // The flag falls back to false when userInfo, buttons_status or
                // is_show_invoice_unified is null, so without cached user info the dialog is shown
                // instead of invoice management.
                val invoiceFlag =
                    AppPreferences.userInfo?.buttons_status?.is_show_invoice_unified
                        ?: false
                if (invoiceFlag) {
                    PersonalDirections.toInvoiceManage().let {
                        findNavController().navigate(it)
                    }
                } else {
                    // The dialog shows only an OK button, and its handler does nothing, so the
                    // user stays on this page after closing it.
                    DialogHelper.DialogBuilder(requireContext()).showCustom(
                        title = "敬請期待！",
                        message = "新功能陸續上線中",
                        showCancel = false,
                        onOk = {}
                    )
                }
            }
        }
        binding.btnInvoiceUserManager.setOnClickListener {
            if (Debounce.canPerform(it)) {
                // Navigation runs inside the callback, only after getArticle delivers a result.
                // The ArticleInfo may be null and is still put into the Bundle.
                viewModel.getArticle("barcode_consent") { info: ArticleInfo? ->
                    findNavController().navigate(
                        R.id.action_personalFragment_to_writtenConsentWebFragment, Bundle().apply {
                            putParcelable("info", info)
                        }
                    )
                }
            }
        }
        binding.btnMembershipPolicy.setOnClickListener {
            if (Debounce.canPerform(it)) {
                // The membership-policy, privacy-policy and about buttons share this pattern:
                // fetch the article by key, then open WebViewNavHelper's web view with isArticle
                // set. The article content becomes the html and its title the title, and both are
                // null when info is null.
                viewModel.getArticle("member_register") { info: ArticleInfo? ->
                    findNavController().navigate(
                        WebViewNavHelper.toWebView(
                            webViewOpenInfo = WebViewOpenInfo(
                                html = info?.content,
                                title = info?.title
                            ),
                            isArticle = true
                        )
                    )
                }
            }
        }

        binding.btnPrivacyPolicy.setOnClickListener {
            if (Debounce.canPerform(it)) {
                viewModel.getArticle("privacy_policy") { info: ArticleInfo? ->
                    findNavController().navigate(
                        WebViewNavHelper.toWebView(
                            webViewOpenInfo = WebViewOpenInfo(
                                html = info?.content,
                                title = info?.title
                            ),
                            isArticle = true
                        )
                    )
                }
            }
        }
        binding.btnAbout.setOnClickListener {
            if (Debounce.canPerform(it)) {
                viewModel.getArticle("about_app") { info: ArticleInfo? ->
                    findNavController().navigate(
                        WebViewNavHelper.toWebView(
                            webViewOpenInfo = WebViewOpenInfo(
                                html = info?.content,
                                title = info?.title
                            ),
                            isArticle = true
                        )
                    )
                }
            }
        }
        binding.editProfile.setOnClickListener {
            if (Debounce.canPerform(it)) {
                // Profile editing uses the same login check as account settings and friend
                // recommendation.
                if (AppPreferences.isLogin()) {
                    GlobalDirections.openProfileEdit().let {
                        findNavController().navigate(it)
                    }
                } else {
                    postEvent(TokenExpiredEvent())
                }
            }
        }
        binding.btnInvoiceDetail.setOnClickListener {
            if (Debounce.canPerform(it)) {
                findNavController().navigate(PersonalDirections.toInvoiceCheck())
            }
        }
        binding.contactCustomerService.setOnClickListener {
            if (Debounce.canPerform(it)) {
                findNavController().navigate(PersonalDirections.toContactCustomerService())
            }
        }

        binding.pointCenterLayout.setOnClickListener {
            if (Debounce.canPerform(it)) {
                findNavController().navigate(PersonalDirections.toPointCenter(isGet = 1))
            }
        }

        binding.couponLayout.setOnClickListener {
            if (Debounce.canPerform(it)) {
                findNavController().navigate(MyCouponDirections.toSelectType(selectType = 1))
            }
        }

        binding.myProductLayout.setOnClickListener {
            if (Debounce.canPerform(it)) {
                findNavController().navigate(PersonalDirections.toSettings())
            }
        }
        binding.btnCollect.setOnClickListener {
            if (Debounce.canPerform(it)) {
                findNavController().navigate(SalesNavActions.toSelectedTab(selectTab = 1))
            }
        }

        binding.btnTransactionRecord.setOnClickListener {
            if (Debounce.canPerform(it)) {
                findNavController().navigate(PersonalDirections.toTransactionRecord(isGet = 1))
            }
        }

        binding.btnMemberQrCode.setOnClickListener {
            if (Debounce.canPerform(it)) {
                findNavController().navigate(PersonalDirections.toMemberCardCollection())
            }
        }
    }

    companion object

}
