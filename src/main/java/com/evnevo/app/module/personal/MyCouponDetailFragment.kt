/*
 * Shows one coupon's details and, for coupons that are not online, draws its number as a barcode
 * and a QR code. setupPage passes the navigation couponId to the view model, starts the load and
 * creates two one-shot layout listeners. observeData then reacts to the loaded coupon by binding
 * it and registering those listeners on the two image views. On the next layout pass, each
 * listener posts a short delayed load of its image and unregisters itself.
 */
package com.evnevo.app.module.personal

import android.os.Bundle
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewTreeObserver
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs

import app.dialog.TickCountDownTimer

import com.BririTec.SimpleMart.R
import com.evnevo.android.booster.commons.base.viewmodel.CommonPageViewModel
import com.evnevo.android.booster.commons.databinding.loadQrCode
import com.evnevo.android.booster.commons.ktx.observe
import com.evnevo.android.booster.commons.model.databinding.AppBarData
import com.evnevo.app.base.AppBaseFragment
import com.evnevo.app.module.personal.viewmodel.MyCouponDetailViewModel
import com.briritec.simplemart.databinding.FragmentMyCouponDetailLayoutBinding

class MyCouponDetailFragment : AppBaseFragment<FragmentMyCouponDetailLayoutBinding>() {

    private val args by navArgs<MyCouponDetailFragmentArgs>()
    private val viewModel: MyCouponDetailViewModel by viewModels()

    var countDownTimer: TickCountDownTimer? = null

    // 圖片控件填充完成監聽
    private var barCodeListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    private var qrCodeListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    override fun getAppBarData(): AppBarData = AppBarData(
        R.drawable.ic_back_white,
        "優惠券說明",
        requireContext().resources.getColor(R.color.white, null)
    )

    override fun getLayoutId(): Int = R.layout.fragment_my_coupon_detail_layout

    override fun getPageViewModel(): CommonPageViewModel? = null

    override fun getStatusBarId(): Int = binding.statusBar.id

    override fun handleArgs() {

    }

    override fun observeData() {
        super.observeData()

        // Null values are ignored, so the view is touched only once a coupon has loaded.
        observe(viewModel.coupon) { coupon ->
            coupon ?: return@observe

            binding.setCoupon(coupon)

            // The online state comes from the loaded coupon, not from the couponIsOnline argument;
            // online coupons hide the whole code area and get no images.
            val isOnline = coupon.couponIsOnline
            binding.codeLayout.visibility = if (isOnline) GONE else VISIBLE
            if (isOnline) {
                return@observe
            }

            if (coupon.couponNo.isNotEmpty()) {
                // Runs the barcode listener once right away, so a load is queued even if no
                // further layout pass happens, then registers it for the next pass.
                barCodeListener?.onGlobalLayout()
                val viewTreeObserver = binding.barCodeIv.viewTreeObserver
                viewTreeObserver.addOnGlobalLayoutListener(this.barCodeListener)
            }

            if (coupon.couponNo.isNotEmpty()) {
                val viewTreeObserver = binding.qrCodeIv.viewTreeObserver
                viewTreeObserver.addOnGlobalLayoutListener(this.qrCodeListener)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        countDownTimer?.cancel()
        countDownTimer = null
    }

    override fun onPageResult(bundle: Bundle?) {

    }

    override fun setResult(bundle: Bundle) {

    }

    override fun setupPage() {
        super.setupPage()
        binding.setLifecycleOwner(viewLifecycleOwner)

        viewModel.couponId.value = args.couponId
        viewModel.loadCoupon()

        // The listeners are kept in fields because observeData registers them later, and each must
        // pass the same instance to removeOnGlobalLayoutListener to unregister itself.
        barCodeListener = ViewTreeObserver.OnGlobalLayoutListener {
            // The 10 ms post runs after the current layout pass, and the coupon is read at that
            // moment, so the latest loaded number is used.
            binding.barCodeIv.postDelayed({
                viewModel.coupon.value?.let { coupon ->
                    // 載入Barcode
                    loadQrCode(
                        binding.barCodeIv, barCode = coupon.couponNo
                    )
                }
            }, 10)
            val viewTreeObserver = binding.barCodeIv.viewTreeObserver
            viewTreeObserver.removeOnGlobalLayoutListener(this.barCodeListener)
        }

        qrCodeListener = ViewTreeObserver.OnGlobalLayoutListener {
            binding.qrCodeIv.postDelayed({
                viewModel.coupon.value?.let { coupon ->
                    // 載入QRcode
                    loadQrCode(
                        binding.qrCodeIv, qrCode = coupon.couponNo,
                    )
                }
            }, 10)
            val viewTreeObserver = binding.qrCodeIv.viewTreeObserver
            viewTreeObserver.removeOnGlobalLayoutListener(this.qrCodeListener)
        }
    }
}
