package com.evnevo.app.module.home

import android.os.Bundle
import com.BririTec.SimpleMart.R
import com.evnevo.android.booster.commons.base.viewmodel.CommonPageViewModel
import com.evnevo.android.booster.commons.ktx.dp2px
import com.evnevo.android.booster.commons.ktx.getColor
import com.evnevo.android.booster.commons.model.databinding.AppBarData
import com.evnevo.app.base.AppBaseFragment
import com.briritec.simplemart.databinding.FragmentQrcodeScreenBinding
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder

/**
 * Shows the `code` argument (a member card or an order's pickup code) as a large QR image.
 * MainActivity raises the screen brightness while this page is shown.
 */
class QrCodeScreenFragment : AppBaseFragment<FragmentQrcodeScreenBinding>() {

    private var code: String = ""

    override fun getLayoutId(): Int = R.layout.fragment_qrcode_screen

    override fun getPageViewModel(): CommonPageViewModel? = null

    override fun getAppBarData(): AppBarData =
        AppBarData(R.drawable.ic_back_white, getString(R.string.home_member_qrcode), getColor(R.color.white))

    override fun handleArgs() {
        code = requireArguments().getString("code") ?: ""
    }

    override fun setupPage() {
        QRCodeEncoder.syncEncodeQRCode(code, dp2px(240))?.let {
            binding.ivQrCode.setImageBitmap(it)
        }
    }

    override fun onPageResult(result: Bundle?) {
    }

    override fun setResult(result: Bundle) {
    }
}
