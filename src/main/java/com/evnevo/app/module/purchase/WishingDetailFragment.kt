/*
 * Shows one wish from the navigation argument info. It binds the wish to the layout, renders its
 * dscp text as HTML in a WebView and fills the album banner with its images. WishingListViewModel
 * serves as the page view model, and the vote button sends the argument's id to voteWish. Whenever
 * wishingList emits, the entry with the same id is looked up and the page is redrawn from it.
 * showDetail is the one render path for both the argument and later list updates.
 */
package com.evnevo.app.module.purchase

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs

import com.BririTec.SimpleMart.R
import com.evnevo.android.booster.commons.base.viewmodel.CommonPageViewModel
import com.evnevo.android.booster.commons.ktx.observe
import com.evnevo.android.booster.commons.model.databinding.AppBarData
import com.evnevo.android.booster.commons.utils.Debounce
import com.evnevo.app.base.AppBaseFragment
import com.evnevo.app.data.BannerInfo
import com.evnevo.app.data.WishingInfo
import com.evnevo.app.module.purchase.viewmodel.WishingListViewModel
import com.briritec.simplemart.databinding.FragmentWishingDetailBinding

import app.dialog.setupBanner

class WishingDetailFragment : AppBaseFragment<FragmentWishingDetailBinding>() {

    private val args: WishingDetailFragmentArgs by navArgs()

    private val listViewModel: WishingListViewModel by viewModels()

    /**
     * Turns off file access and JavaScript, fits the page to the viewport width and gives the
     * WebView a transparent background so the layout behind it shows through.
     */
    private fun setupWebView() {
        binding.webView.settings.apply {
            allowFileAccess = false
            javaScriptEnabled = false
            //添加js打开窗口
            javaScriptCanOpenWindowsAutomatically = true
            //缩放控件
            builtInZoomControls = false
            //持久化数据
            domStorageEnabled = true
            useWideViewPort = true
            //缩放导致页面步局 [true：加载的页面适合与屏幕 false：一般模式显示]
            loadWithOverviewMode = true
        }
        binding.webView.apply {
            //设置背景为透明
            setBackgroundColor(Color.TRANSPARENT)
            // Also zeroes the alpha of the background drawable set by the previous line.
            background.alpha = 0
            scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
        }
    }

    override fun getAppBarData(): AppBarData {
        return AppBarData(R.drawable.ic_back)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_wishing_detail
    }

    override fun getPageViewModel(): CommonPageViewModel {
        return listViewModel
    }

    override fun handleArgs() {

    }

    override fun setupPage() {
        super.setupPage()
        setupWebView()
        // With manualDebounce true, only clicks that Debounce.canPerform accepts reach voteWish.
        binding.btnVote.setOnClickListener(VoteClickListener(true, this))
        binding.albumBanner.apply {
            // The banner follows this fragment's lifecycle; the trailing lambda is empty.
            setupBanner(this@WishingDetailFragment.lifecycle) {
            }
        }

        // Renders from the argument right away, so the page is filled before any wishingList
        // emission.
        showDetail(args.info)
    }

    class VoteClickListener(private val manualDebounce: Boolean, private val fragment: WishingDetailFragment) : View.OnClickListener {
        override fun onClick(v: View) {
            if (manualDebounce) {
                if (Debounce.canPerform(v)) {
                    // A null info gives a null id, which is passed to voteWish as is.
                    fragment.listViewModel.voteWish(fragment.args.info?.id)
                }
            } else {
                fragment.listViewModel.voteWish(fragment.args.info?.id)
            }
        }
    }

    override fun onPageResult(result: Bundle?) {

    }

    override fun setResult(bundle: Bundle) {

    }

    override fun observeData() {
        super.observeData()
        observe(listViewModel.wishingList) { list ->
            showDetail(list?.list?.find { it.id == args.info?.id })
        }
    }

    fun showDetail(info: WishingInfo?) {
        // A null info returns without touching the views, so the previous content stays.
        if (info != null) {
            binding.setInfo(info)
            // The .replace call binds only to the last string literal, before the concatenation.
            // This still works because the {%s} placeholder sits in that literal. A null dscp
            // gives an empty body, and with a null base URL, relative links in dscp have no base
            // to resolve against.
            binding.webView.loadDataWithBaseURL(
                null,
                "<!DOCTYPE html><html><head><meta charset='UTF-8'>"
                    + "<meta name='viewport' content='width=device-width, initial-scale=1.0, maximum-scale=1.0'>"
                    + "<style type='text/css'>"
                    + "body{margin:0;padding:0;font-size:18px;white-space:pre-wrap;}"
                    + "img{width:100% !important;}"
                    + "</style>"
                    + "</head>"
                    + "<body>{%s}</body></html>"
                    .replace("{%s}", info.dscp ?: ""),
                "text/html",
                "utf-8",
                null
            )

            // Each album becomes one banner entry tagged PRODUCT_ALBUM with its full image URL, in
            // album order. An empty albums list refreshes the banner with no items.
            val topAlbums = arrayListOf<BannerInfo>()
            info.albums.forEach {
                topAlbums.add(BannerInfo("PRODUCT_ALBUM", it.full_image_url))
            }
            binding.albumBanner.refreshData(topAlbums)
        }
    }

    companion object
}
