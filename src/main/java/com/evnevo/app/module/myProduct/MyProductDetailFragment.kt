/*
 * Lists the items picked for redemption and asks the view model for a redeem code for the request
 * passed in the navigation arguments. Whatever code the view model reports is rendered both as
 * text and as a QR bitmap. The refresh button asks the same view model for a new code, and the
 * redeemCodeLiveData observer redraws both views. A redeemSuccessEvent pops this page off the back
 * stack.
 */
package com.evnevo.app.module.myProduct

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.BririTec.SimpleMart.R
import com.evnevo.android.booster.commons.base.viewmodel.CommonPageViewModel
import com.evnevo.android.booster.commons.ktx.dp2px
import com.evnevo.android.booster.commons.ktx.observe
import com.evnevo.android.booster.commons.model.databinding.AppBarData
import com.evnevo.android.booster.commons.utils.Debounce
import com.evnevo.app.base.AppBaseFragment
import com.evnevo.app.module.myProduct.adapter.MyProductRedeemInfoAdapter
import com.evnevo.app.module.myProduct.viewmodel.MyProductDetailViewModel
import com.briritec.simplemart.databinding.FragmentMyProductDetailBinding
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder

/**
 * Redeems the selected buy-and-take items: asks the server for a redeem code for them
 * (requestBody), shows it as a QR code for the store to scan, and refreshes it on request.
 * When the view model reports the redemption done, the page closes and my products reload.
 */
class MyProductDetailFragment : AppBaseFragment<FragmentMyProductDetailBinding>() {

    /**
     * requestBody feeds both the redeemSales list and the code request.
     */
    private val args: MyProductDetailFragmentArgs by navArgs()
    private val viewModel: MyProductDetailViewModel by viewModels()
    private val adapter = MyProductRedeemInfoAdapter()

    override fun getLayoutId(): Int = R.layout.fragment_my_product_detail

    override fun getPageViewModel(): CommonPageViewModel = viewModel

    override fun getAppBarData(): AppBarData = AppBarData(R.drawable.ic_back, "兌換商品")

    override fun handleArgs() {
    }

    override fun setupPage() {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        // The list comes only from the arguments, so it is set once here and code refreshes leave
        // it unchanged.
        adapter.setList(args.requestBody.redeemSales)
        binding.btnRefresh.setOnClickListener {
            // Debounce.canPerform gates rapid repeated taps on the refresh button.
            if (Debounce.canPerform(it)) viewModel.refreshRedeemCode()
        }
        viewModel.requestRedeemCode(args.requestBody)
    }

    override fun observeData() {
        observe(viewModel.redeemCodeLiveData) { code ->
            binding.tvRedeemCode.text = code?.redeemCode ?: ""
            // A null code clears both views: the text becomes empty and setImageBitmap receives
            // null, which drops the old QR image. Otherwise the code is encoded at dp2px(200)
            // pixels.
            binding.ivQrCode.setImageBitmap(
                code?.redeemCode?.let { QRCodeEncoder.syncEncodeQRCode(it, dp2px(200)) }
            )
        }
        observe(viewModel.redeemSuccessEvent) {
            findNavController().popBackStack()
        }
    }

    override fun onPageResult(result: Bundle?) {
    }

    override fun setResult(result: Bundle) {
    }
}
