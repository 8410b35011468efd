/*
 * Shows the page reached after a product or account share and builds it from the navigation
 * arguments: `type` sets the app bar title and the share or record targets, and `response` fills
 * the layout and the member list. Every button first passes its view to `Debounce.canPerform` and
 * does nothing unless that returns true. `PRODUCT` routes to product screens or keys, and any
 * other type routes to account ones. No data is observed beyond what the base class does.
 */
package com.evnevo.app.module.share

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.BririTec.SimpleMart.R
import com.evnevo.android.booster.commons.base.viewmodel.CommonPageViewModel
import com.evnevo.android.booster.commons.model.databinding.AppBarData
import com.evnevo.android.booster.commons.utils.Debounce
import com.evnevo.app.base.AppBaseFragment
import com.evnevo.app.data.SharedType
import com.evnevo.app.module.share.viewmodel.ShareProductSuccessViewModel
import com.briritec.simplemart.databinding.FragmentShareProductSuccessBinding
import myproduct.MyProductAction

class ShareProductSuccessFragment :
    AppBaseFragment<FragmentShareProductSuccessBinding>() {

    /**
     * Filled on first access by the navArgs delegate, which parses the fragment's arguments
     * through `ShareProductSuccessFragmentArgs.fromBundle`. So a missing or null `response` or
     * `type` throws at that first read, in `setupPage`.
     */
    private val args: ShareProductSuccessFragmentArgs by navArgs()

    private val viewModel: ShareProductSuccessViewModel by viewModels()

    override fun getPageViewModel(): CommonPageViewModel = viewModel

    /**
     * Default bar with an empty title; `setupPage` sets the bar data again with the type's title.
     */
    override fun getAppBarData(): AppBarData = AppBarData(title = "", showImgLeft = false)

    override fun getLayoutId() = R.layout.fragment_share_product_success

    /**
     * Nothing is read here, because arguments are taken lazily through `args` in `setupPage`.
     */
    override fun handleArgs() {
    }

    // Back press is consumed without any action on this page.
    override fun onInterceptBackPress() {
    }

    override fun onPageResult(bundle: Bundle?) {
    }

    override fun setResult(bundle: Bundle) {
    }

    override fun setupPage() {
        super.setupPage()

        // The safe call leaves the title unset when there is no app bar binding.
        getAppBarBinding()?.setData(
            AppBarData(
                title = args.type.title,
                showImgLeft = false
            )
        )

        binding.setType(args.type)
        binding.setResponse(args.response)
        // Each member becomes one line of name, space, mobile, so two members give two lines. A
        // null `members` list sets null text, and the view shows nothing.
        binding.tvMembers.text = args.response.members?.joinToString(separator = "\n") { "${it.memberName} ${it.mobile}" }

        // For a non-product type this button opens the share page with `"ShareAccount"`, while
        // `btnRecordIcn` opens the record page for the same case.
        binding.btnRecord.setOnClickListener { view ->
            if (Debounce.canPerform(view)) {
                if (args.type == SharedType.PRODUCT) {
                    findNavController().navigate(ShareProductSuccessFragmentDirections.toMyProductRecord(MyProductAction.ShareProduct.key))
                } else {
                    findNavController().navigate(ShareProductSuccessFragmentDirections.toShare("ShareAccount"))
                }
            }
        }

        // Same target as `btnShareIcn`: the share page, with a route string chosen by the type.
        binding.btnShare.setOnClickListener { view ->
            if (Debounce.canPerform(view)) {
                findNavController().navigate(ShareProductSuccessFragmentDirections.toShare(
                    if (args.type == SharedType.PRODUCT) "ShareProduct" else "ShareAccount"
                ))
            }
        }

        binding.btnMyProduct.setOnClickListener { view ->
            if (Debounce.canPerform(view)) {
                findNavController().navigate(ShareProductSuccessFragmentDirections.toMyProductFragment())
            }
        }

        binding.btnShareIcn.setOnClickListener { view ->
            if (Debounce.canPerform(view)) {
                findNavController().navigate(ShareProductSuccessFragmentDirections.toShare(
                    if (args.type == SharedType.PRODUCT) "ShareProduct" else "ShareAccount"
                ))
            }
        }

        // Always opens the record page, keyed by the `MyProductAction` that matches the type.
        binding.btnRecordIcn.setOnClickListener { view ->
            if (Debounce.canPerform(view)) {
                if (args.type == SharedType.PRODUCT) {
                    findNavController().navigate(ShareProductSuccessFragmentDirections.toMyProductRecord(MyProductAction.ShareProduct.key))
                } else {
                    findNavController().navigate(ShareProductSuccessFragmentDirections.toMyProductRecord(MyProductAction.ShareAccount.key))
                }
            }
        }
    }

    /**
     * Only the base observers run, and this page registers none of its own.
     */
    override fun observeData() {
        super.observeData()
    }
}
