/*
 * Shows the user's membership cards in a swipeable pager with a barcode per card, and opens a QR
 * code screen when a card is tapped. setupPage sizes and configures the pager, then seeds the view
 * model from the cached collection in AppPreferences, or else from a single main card built from
 * the user info. observeData watches that LiveData, and each emission renders barcodes, stores the
 * collection back and refreshes the pager. The view model is activity-scoped, so its card data is
 * shared across that activity.
 */
package com.evnevo.app.module.home

import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder
import com.BririTec.SimpleMart.R
import com.evnevo.android.booster.commons.base.viewmodel.CommonPageViewModel
import com.evnevo.android.booster.commons.databinding.screenWidth
import com.evnevo.android.booster.commons.ktx.dp2px
import com.evnevo.android.booster.commons.ktx.getColor
import com.evnevo.android.booster.commons.ktx.observe
import com.evnevo.android.booster.commons.ktx.visible
import com.evnevo.android.booster.commons.model.databinding.AppBarData
import com.evnevo.android.booster.commons.utils.Debounce
import com.evnevo.app.AppPreferences
import com.evnevo.app.base.AppBaseFragment
import com.evnevo.app.data.MembershipCard
import com.evnevo.app.module.home.adapter.MemberCardCollectionAdapter
import com.evnevo.app.module.home.viewmodel.MemberCardCollectionViewModel
import com.briritec.simplemart.databinding.FragmentMemberCardCollectionBinding
import com.zhpan.bannerview.BannerViewPager
import com.orhanobut.logger.Logger
import app.dialog.CommonUtil
import app.globalnav.GlobalDirections

class MemberCardCollectionFragment  : AppBaseFragment<FragmentMemberCardCollectionBinding>() {

    private val viewModel by activityViewModels<MemberCardCollectionViewModel>()

    /**
     * Built on first use in setupPage, and a tap navigates to the QR code screen with the tapped
     * card's number as a string.
     */
    private val adapter by lazy {
        MemberCardCollectionAdapter().apply {
            setItemClickListener(object : MemberCardCollectionAdapter.ItemClickListener {
                override fun onItemClick(position: Int, data: MembershipCard?) {
                    findNavController().navigate(HomeDirections.openQrCodeScreen(data?.cardNo.toString()))
                }
            })
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_member_card_collection
    }

    override fun getPageViewModel(): CommonPageViewModel {
        return viewModel
    }

    override fun getWhenRequestData(): Int {
        return 3
    }

    override fun handleArgs() = Unit

    override fun onPageResult(bundle: Bundle?) {
    }

    override fun setResult(bundle: Bundle) {

    }

    override fun setupPage() {
        super.setupPage()
        binding.setUserInfo(AppPreferences.userInfo)
        // Height is set once after the first layout as (measured width - 20dp) * 1.3382353,
        // truncated. For example, a 360px width with 20dp = 60px gives (360 - 60) * 1.3382353 =
        // 401.47, so 401px.
        binding.bvpMemberCard.setBannerHeightByWidth(dp2px(20), 1.3382353f)
        // Both reveal widths are positive, so the pager applies 20dp on the left and 10dp on the
        // right.
        binding.bvpMemberCard.setupBannerViewPager(lifecycle, dp2px(20), dp2px(10), adapter)
        // Called only after the adapter and options are set, so the pager is built with them.
        binding.bvpMemberCard.create()

        val collection = AppPreferences.memberCollection
        // A stored collection takes priority, and user info is used only when none exists. If
        // there is no user info either, nothing is posted.
        if (collection != null) {
            viewModel.membershipCard.postValue(collection)
        } else {
            val userInfo = AppPreferences.userInfo
            if (userInfo != null) {
                // An empty wrapper whose secondaryCard list holds the main card at index 0.
                // Missing points and bonus default to "0", and a missing card number or date
                // defaults to "".
                val card = MembershipCard()
                val mainCard = MembershipCard(
                    userInfo.card_no ?: "",
                    userInfo.points_amt ?: "0",
                    userInfo.bonus_amt ?: "0",
                    userInfo.expiring_type,
                    userInfo.expiring_date ?: "",
                    userInfo.expiring_points
                )
                mainCard.setMainCard(true)
                card.secondaryCard.add(0, mainCard)
                viewModel.membershipCard.postValue(card)
            }
        }
        // Clicks that Debounce.canPerform rejects are ignored.
        binding.txtMembershipCardManager.setOnClickListener { view ->
            if (!Debounce.canPerform(view)) {
                return@setOnClickListener
            }
            findNavController().navigate(GlobalDirections.openMembershipCardManager())
        }
    }

    override fun getAppBarData(): AppBarData {
        return AppBarData(
            R.drawable.ic_back_white,
            getString(R.string.home_member_qrcode),
            getColor(R.color.white)
        )
    }

    override fun observeData() {
        super.observeData()
        observe(viewModel.membershipCard) {
            binding.bindCardData(it)
        }
    }

    private fun FragmentMemberCardCollectionBinding.bindCardData(memberCardData: MembershipCard?) {
        if (memberCardData != null) {
            // Render a barcode image for every card
            memberCardData.secondaryCard.forEachIndexed { index, membershipCard ->
                val cardNo = membershipCard.cardNo
                // Each barcode is the screen width minus 40dp wide and 70dp tall.
                val bitmap = QRCodeEncoder.syncEncodeBarcode(
                    cardNo, requireContext().screenWidth() - dp2px(40),
                    dp2px(70), 0
                )

                // A null bitmap leaves that card's existing barcode value as it was.
                if (bitmap != null) {
                    memberCardData.secondaryCard[index].setBarCodeBase64(
                        CommonUtil.encodeBitmapToBase64(bitmap))
                }
            }
            // The pager is fed the value read back from AppPreferences rather than the local
            // object.
            AppPreferences.memberCollection = memberCardData
            val memberCard = AppPreferences.memberCollection
            if (memberCard != null) {
                bvpMemberCard.refreshData(memberCard.secondaryCard)

                // The scroll view is made visible only after card data has been bound.
                nsv.visible()
            }
        }
    }

    /**
     * Sets up manual paging with no looping, using the binding's separate indicatorView in place
     * of the pager's built-in indicator. The receiver is cast to BannerViewPager<MembershipCard>
     * so that the card adapter can be attached.
     */
    fun BannerViewPager<*>.setupBannerViewPager(
        lifeCycle: Lifecycle,
        revealLeftWidth: Int?,
        revealRightWidth: Int?,
        adapter: MemberCardCollectionAdapter
    ) {
        val margin = resources.getDimensionPixelOffset(R.dimen.size4);
        val bannerMarginHeight =resources.getDimensionPixelOffset(R.dimen.size12);
        val bannerMarginWidth = resources.getDimensionPixelOffset(R.dimen.size13);
        setAutoPlay(false)
        setCanLoop(false)
        binding.indicatorView.visible()
        setIndicatorVisibility(View.GONE)
        setIndicatorSlideMode(2)
        binding.indicatorView.setIndicatorGap(margin)
            .setIndicatorDrawable(R.drawable.shape_banner_indicator_nornal, R.drawable.shape_banner_indicator_checked)
            .setIndicatorSize(bannerMarginHeight, bannerMarginHeight, bannerMarginWidth, bannerMarginWidth)
        setIndicatorView(binding.indicatorView)
        setInterval(5000)
        setLifecycleRegistry(lifeCycle)
        @Suppress("UNCHECKED_CAST")
        (this as BannerViewPager<MembershipCard>).setAdapter(adapter)
        // Reveal widths are applied only when at least one side is positive, and a null width
        // counts as 0.
        if ((revealLeftWidth ?: 0) > 0 || (revealRightWidth ?: 0) > 0) {
            setRevealWidth(revealLeftWidth ?: 0, revealRightWidth ?: 0)
        }
    }

    fun View.setBannerHeightByWidth(
        padding: Int,
        heightWidthRatio: Float
    ) {
        // The listener removes itself on the first layout pass, so the height is computed only
        // once.
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removal targets bvpMemberCard's observer, which is the receiver in the call from
                // setupPage.
                binding.bvpMemberCard.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val layoutParams = binding.bvpMemberCard.layoutParams
                // toInt truncates the result, so a fractional pixel height is dropped.
                layoutParams.height = ((this@setBannerHeightByWidth.measuredWidth - padding) * heightWidthRatio).toInt()
                Logger.d("MemberShipCardCollection:width" + layoutParams.width + "+measuredWidth:" + this@setBannerHeightByWidth.measuredWidth + "+height:" + layoutParams.height)
                this@setBannerHeightByWidth.layoutParams = layoutParams
            }
        })
    }

    companion object {
    }
}
