/*
 * Shows a sharing page that shares either one product or the whole account with other users,
 * depending on whether a product arrived in the navigation arguments. setupPage picks the shared
 * type, fills the view model and wires the input, add and next buttons, while observeData reacts
 * to the typed query and to the list of shared users. Typing posts the query to the view model,
 * which re-evaluates whether add is enabled; tapping add asks the view model to load that user,
 * and each new user list refills the adapter and clears the input. Next confirms through a dialog,
 * then runs the view model's share action and navigates to the success page with its result.
 */
package com.evnevo.app.module.share

import android.os.Bundle
import android.widget.ImageView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.dialog.MessageDialog
import com.BririTec.SimpleMart.R
import com.evnevo.android.booster.commons.base.viewmodel.CommonPageViewModel
import com.evnevo.android.booster.commons.ktx.observe
import com.evnevo.android.booster.commons.model.databinding.AppBarData
import com.evnevo.android.booster.commons.utils.Debounce
import com.evnevo.app.AppPreferences
import com.evnevo.app.base.AppBaseFragment
import com.evnevo.app.data.SharedType
import com.evnevo.app.module.share.adapter.ShareDetailUserAdapter
import com.evnevo.app.module.share.viewmodel.ShareProductDetailViewModel
import com.evnevo.app.view.InputLayoutView
import com.briritec.simplemart.databinding.FragmentShareProductDetailBinding

class ShareProductDetailFragment : AppBaseFragment<FragmentShareProductDetailBinding>() {
    override fun getLayoutId(): Int = R.layout.fragment_share_product_detail

    override fun getPageViewModel(): CommonPageViewModel = viewModel

    /**
     * Default title only; setupPage replaces it with the shared type's title once the arguments
     * are read.
     */
    override fun getAppBarData(): AppBarData = AppBarData(
            R.drawable.ic_back,
            "商品共享"
        )
    private val args by navArgs<ShareProductDetailFragmentArgs>()
    private val viewModel: ShareProductDetailViewModel by viewModels()

    /**
     * Assigned in setupAdapter during setupPage; the sharedUsers observer uses it, so it must be
     * set before that observer first fires.
     */
    private lateinit var userAdapter: ShareDetailUserAdapter

    override fun handleArgs() {

    }

    override fun observeData() {
        super.observeData()
        observe(viewModel.userQuery) { text ->
            updateAddEnabled()
        }
        // Each new user list replaces the adapter contents and empties the input box, so after a
        // user is added the query starts over.
        observe(viewModel.sharedUsers) { users ->
            userAdapter.setList(users)
            binding.input.setText("")
        }
    }

    /**
     * Enables add only for a non-blank query of exactly 10 characters that differs from the
     * logged-in account, and only while fewer than 10 users are listed. For example, with 9 users
     * listed a valid query enables the button, but with 10 it stays disabled; a null query
     * disables it at once.
     */
    private fun updateAddEnabled() {
        val query = viewModel.userQuery.value
        if (query == null) {
            binding.btnAdd.isEnabled = false
            return
        }
        var enabled = false
        if (!query.isBlank() && query.length == 10 && query != AppPreferences.loginAccount) {
            // 不超过 10 人
            enabled = viewModel.sharedUsers.value?.size ?: 0 < 10
        }
        binding.btnAdd.isEnabled = enabled
    }

    override fun setResult(bundle: Bundle) {

    }

    override fun onPageResult(bundle: Bundle?) {

    }

    override fun setupPage() {
        super.setupPage()
        // A null product argument means the whole account is shared, and any product means only
        // that product is shared.
        viewModel.sharedType = when (args.info) {
            null -> SharedType.ACCOUNT
            else -> SharedType.PRODUCT
        }
        // When appBarBinding is null, the title set by getAppBarData stays in place.
        appBarBinding?.let {
            it.setData(
                AppBarData(R.drawable.ic_back,
                    viewModel.sharedType.title
                )
            )
        }

        // postValue delivers the product later on the main thread, so observers of product see it
        // only after this method returns.
        viewModel.product.postValue(args.info)
        binding.viewModel = viewModel

        setupAdapter()

        binding.input.setLostFocusListener(object : InputLayoutView.InputListener {
            override fun onTextChanged2(text: CharSequence) {
                // Every text change goes through userQuery, whose observer recomputes whether add
                // is enabled.
                viewModel.userQuery.postValue(text.toString())
            }

            override fun onArrowClick(v: ImageView) {
            }

            override fun onFocusChange(hasFocus: Boolean) {
            }
        })
        binding.btnAdd.setOnClickListener {
            // Taps inside the debounce window are dropped, so loadUser is not started twice by a
            // double tap.
            if (!Debounce.canPerform(it)) {
                return@setOnClickListener
            }
            viewModel.loadUser()
        }

        binding.btnNext.setOnClickListener {
            if (!Debounce.canPerform(it)) {
                return@setOnClickListener
            }
            // Both branches ask for confirmation first and call the share action only from the
            // dialog's OK callback. The value that the share action passes back becomes the
            // success page's first argument, together with the shared type.
            when (viewModel.sharedType) {
                SharedType.PRODUCT -> {
                    MessageDialog.MessageDialogBuilder(requireContext()).showCustom(title = "確認共享商品",
                        message = "一但確認共享，共享對象將可以瀏覽/取用此商品，如要繼續請按下確認。", cancelText = "取消", okText = "確認共享", onOk = {
                        viewModel.shareProduct {
                            findNavController().navigate(
                                ShareProductDetailFragmentDirections.toShareProductSuccess(
                                    it,
                                    viewModel.sharedType
                                )
                            )
                        }
                    })
                }
                SharedType.ACCOUNT -> {

                    MessageDialog.MessageDialogBuilder(requireContext()).showCustom(
                        title = "確認開通帳戶共享？",
                        message = "一但確認開通帳戶共享，共享人將可以瀏覽/取用您帳戶內的隨買隨取商品(包含未來購買的商品)，如要繼續請按下確認。", cancelText = "取消", okText = "確認共享", onOk = {
                        viewModel.shareAccount {
                            findNavController().navigate(
                                ShareProductDetailFragmentDirections.toShareProductSuccess(
                                    it,
                                    viewModel.sharedType
                                )
                            )
                        }
                    })
                }

            }

        }
    }

    private fun setupAdapter() {
        userAdapter = ShareDetailUserAdapter().apply {
            addChildClickViewIds(R.id.btnDel)
            setOnItemChildClickListener { _, _, position ->
                viewModel.sharedUsers.postValue(viewModel.sharedUsers.value?.apply {
                    removeAt(position)
                })
            }
        }

        binding.recyclerView.apply {
            layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = userAdapter
        }
    }
}
