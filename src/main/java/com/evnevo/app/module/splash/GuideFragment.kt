/*
 * Shows the onboarding pager, either as three built-in pages or as the pages passed in the
 * navigation arguments. Passed pages are given the local guide images by index. The Next button
 * moves through the pages. On the last page it stores the hosting activity in SplashActivity's
 * companion and starts the login screen. When the second page is first selected and push is off, a
 * custom dialog opens over the viewBg overlay. Approving it requests the platform notification
 * permission, and the result is saved to AppPreferences before the overlay is hidden.
 */
package com.evnevo.app.module.splash

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import com.BririTec.SimpleMart.R
import com.evnevo.android.booster.commons.ktx.gone
import com.evnevo.android.booster.commons.ktx.visible
import com.evnevo.android.booster.commons.model.databinding.AppBarData
import com.evnevo.app.AppPreferences
import com.evnevo.app.base.AppBaseFragment
import com.evnevo.app.data.BannerInfo
import com.evnevo.app.module.splash.viewmodel.SplashViewModel
import com.briritec.simplemart.databinding.FragmentGuideBinding
import app.dialog.DialogHelper
import app.dialog.requestPermissionsWithRationale
import app.dialog.setupBanner
import app.dialog.startLoginActivity

class GuideFragment : AppBaseFragment<FragmentGuideBinding>() {
    private val viewModel: SplashViewModel by viewModels()
    override fun getPageViewModel() = viewModel

    override fun getLayoutId() = R.layout.fragment_guide
    override fun getAppBarData(): AppBarData? = null
    override fun getStatusBarId() = R.id.viewStatusBar
    override fun backInterceptEnable(): Boolean = false
    /**
     * Parsed by GuideFragmentArgs.fromBundle on first access, which throws if the "dataList" key
     * is absent; the value under that key may still be null.
     */
    private val args: GuideFragmentArgs by navArgs()

    override fun handleArgs() {
    }

    override fun observeData() {
        super.observeData()

    }
    override fun onPageResult(bundle: Bundle?) {
    }



    override fun setResult(bundle: Bundle) {

    }

    override fun setupPage() {
        super.setupPage()
        // No page indicator is shown, and taps on a page do nothing.
        binding.guideBanner.setupBanner(
            lifecycle,
            showIndicator = false,
            onPageClick = { },
        )
        val dataList = arrayListOf<BannerInfo>()
        // A null or empty argument falls back to the three built-in pages.
        if(args.dataList.isNullOrEmpty()){
            dataList.addAll(bannerList)
        }else{
            // 传入的数据使用本地引导图片
            args.dataList?.filterIndexed { index, it ->
                if(bannerList.size > index){
                    // Only the image is replaced. With four passed items, the first three get
                    // ic_guide_1 to ic_guide_3 and the fourth keeps its own imageRes, because
                    // bannerList holds three entries.
                    it.imageRes = bannerList[index].imageRes
                }
                // Every passed item is added, in order, whether or not it received a local image.
                dataList.add(it)
            }
        }
        binding.guideBanner.refreshData(dataList)
        binding.btnNext.setOnClickListener {
            // The page count comes from the adapter, so with three pages index 2 counts as last;
            // the adapter must already exist, which setupBanner and refreshData are relied on for.
            if (binding.guideBanner.currentItem == binding.guideBanner.adapter!!.itemCount - 1) {
                // 最后一页，跳转到下一个界面
                SplashActivity.setActivity(requireActivity())
                requireActivity().startLoginActivity(true)
            } else {
                // Incrementing currentItem triggers onPageSelected below, which updates the button
                // label and handles the dialog.
                binding.guideBanner.currentItem++
            }
        }
        binding.guideBanner.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                if (position == binding.guideBanner.adapter!!.itemCount - 1) {
                    // 最后一页时更新按钮文本
                    binding.btnNext.text = getString(R.string.guide_btn_login_text)
                }else {
                    binding.btnNext.text = getString(R.string.btn_next)
                }
                // Position 1 is the second page; every other page hides the overlay.
                if(position == 1){
                    if(!AppPreferences.instance.isPushOn && !dialogShown){
                        // A visible overlay means the dialog flow is already open, so the method
                        // returns without touching the overlay.
                        if(binding.viewBg.visibility == View.VISIBLE){
                            return
                        }
                        // The flag is set before the dialog opens, so returning to page 1 in this
                        // fragment instance never shows it again.
                        dialogShown = true
                        showNotificationDialog()
                        binding.viewBg.visible()
                    }else{
                        binding.viewBg.gone()
                    }
                }else{
                    binding.viewBg.gone()
                }


            }
        })
    }
    /**
     * Built lazily because getString needs an attached context; the first read happens in
     * setupPage.
     */
    private val bannerList by lazy {
        arrayListOf<BannerInfo>().apply {
            val entity =BannerInfo("START_PAGE")
            entity.title = getString(R.string.guide_title_1)
            entity.sub_title = getString(R.string.guide_message_1)
            entity.imageRes = R.drawable.ic_guide_1
            add(entity)

            val entity1 =BannerInfo("START_PAGE")
            entity1.title = getString(R.string.guide_title_2)
            entity1.sub_title = getString(R.string.guide_message_2)
            entity1.imageRes = R.drawable.ic_guide_2
            add(entity1)

            val entity2 =BannerInfo("START_PAGE")
            entity2.title = getString(R.string.guide_title_3)
            entity2.sub_title = getString(R.string.guide_message_3)
            entity2.imageRes = R.drawable.ic_guide_3
            add(entity2)
        }
    }

    private var dialogShown = false


    /**
     * Show custom notification permission dialog
     */
    private fun showNotificationDialog() {
        // Cancelling hides the overlay at once. Approving leaves the overlay visible until
        // onPermissionResult hides it.
        DialogHelper.DialogBuilder(requireContext())
            .showPushPermission(
                onCancel = {
                    binding.viewBg.gone()
                },
                onOk = {
                    // User approved, request permission
                    requestNotificationPermission()
                },
            )
    }
    private fun requestNotificationPermission() {
        // Use helper function for permission request with rationale
        requireActivity().requestPermissionsWithRationale(
            permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
                arrayListOf(android.Manifest.permission.POST_NOTIFICATIONS)
            }else{
                arrayListOf("android.permission.NOTIFICATION_SERVICE")
            },
            onGranted = { allGranted ->
                onPermissionResult(allGranted)
            }
        )
    }



    /**
     * Handle permission request result
     */
    private fun onPermissionResult(allGranted: Boolean) {
        val isPushEnabled = allGranted
        // Whatever flag the callback reports is stored as the push setting, so a denial records
        // push as off.
        AppPreferences.instance.setPushOn(isPushEnabled)
        binding.viewBg.gone()
    }

    companion object
}
