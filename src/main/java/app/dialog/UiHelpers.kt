/*
 * Provides screen-level helpers: group-buy share text built from a Base64-encoded JSON payload,
 * activity and map/video navigation, banner setup, paged LiveData bound to a BaseQuickAdapter's
 * load-more state, runtime permission requests, and view sizing applied after layout. Every
 * permission entry point ends in requestPermissionsWithRationale. That function reads denial flags
 * stored in AppPreferences before asking XXPermissions, and updates those flags from the
 * XXPermissions callback. The paging binders observe LiveData through the fragment and use the
 * page numbers in each emission to decide whether to replace the list, append to it, or end
 * load-more. The UiHelpers object forwards to these same functions for callers that use the object
 * form.
 */
package app.dialog

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.BririTec.SimpleMart.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.evnevo.android.booster.commons.ktx.dp2px
import com.evnevo.android.booster.commons.ktx.gone
import com.evnevo.android.booster.commons.ktx.getString
import com.evnevo.android.booster.commons.ktx.observe
import com.evnevo.android.booster.commons.ktx.visible
import com.evnevo.android.booster.commons.utils.Debounce
import com.evnevo.android.booster.commons.utils.DeviceTool
import com.evnevo.app.AppPreferences
import com.evnevo.app.data.BTPageDataWrapper
import com.evnevo.app.data.BannerInfo
import com.evnevo.app.data.PageDataInfo
import com.evnevo.app.data.ShareInfo
import com.evnevo.app.module.MainActivity
import com.evnevo.app.module.home.adapter.BannerAdapter
import com.evnevo.app.module.login.LoginActivity
import com.evnevo.app.module.player.YoutubePlayerActivity
import com.evnevo.app.module.splash.SplashActivity
import com.evnevo.app.utils.DividerItemDecoration
import com.briritec.simplemart.databinding.LayoutEmptyViewBinding
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.indicator.DrawableIndicator
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import java.net.URLEncoder
import java.util.Locale

// ── Share helpers ──────────────────────────────────────────────────────────────

fun buildGroupShareText(
    name: String,
    productId: String?,
    storeId: String?,
    groupActId: String?,
    groupOrderId: String?,
    shelvesId: String?
): String {
    // The ShareInfo is serialized to JSON by GsonHelper and then Base64-encoded with NO_WRAP, so
    // the code has no line breaks and is dropped straight into the view parameter of the share
    // URL.
    val shareInfo = ShareInfo("PRODUCT_GROUP")
    shareInfo.storeId = storeId
    shareInfo.productId = productId
    shareInfo.shelvesId = shelvesId
    shareInfo.groupActId = groupActId
    shareInfo.groupOrderId = groupOrderId
    val shareCode = GsonHelper.toJson2(shareInfo).base64Encode()
    val shareUrl = String.format(
        "https://shop.example/backend/share.html?openexternalbrowser=1&view=%s",
        shareCode
    )
    // A null or blank shelvesId selects the first headline; any other shelvesId selects the
    // second. Either way the product name and the URL follow on separate lines.
    return if (shelvesId.isNullOrBlank()) {
        "來開團嘍！\n$name\n$shareUrl"
    } else {
        "快來看看這個超值團購！\n$name\n$shareUrl"
    }
}

// ── Activity helpers ───────────────────────────────────────────────────────────

fun Activity.startLoginActivity(isFinish: Boolean = true, isShowBack: Boolean = false) {
    val intent = Intent(this, LoginActivity::class.java).apply {
        putExtra("isShowBack", isShowBack)
        // With CLEAR_TOP plus SINGLE_TOP, an existing LoginActivity in the task has the activities
        // above it cleared and receives this intent instead of being recreated.
        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
    }
    startActivity(intent)
    // Finishing after startActivity removes the caller from the back stack; with isFinish false
    // the caller stays beneath the login screen.
    if (isFinish) finish()
}

fun Activity.startMainActivity(isFinish: Boolean = true) {
    val intent = Intent(this, MainActivity::class.java).apply {
        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
    }
    startActivity(intent)
    // Close a splash screen that is still open and drop the reference to it.
    val splashActivity = SplashActivity.instance
    if (splashActivity != null) {
        if (!splashActivity.isFinishing) {
            splashActivity.finish()
        }
        // The static reference is cleared even when the splash is already finishing, so the field
        // never keeps a closed activity reachable.
        SplashActivity.instance = null
    }
    if (isFinish) finish()
}

/**
 * The cast to BaseBannerAdapter<Nothing> is needed because the receiver is star-projected and its
 * adapter type cannot be named.
 */
@Suppress("UNCHECKED_CAST")
fun BannerViewPager<*>.setupBanner(
    lifecycle: Lifecycle,
    showIndicator: Boolean? = true,
    canLoop: Boolean? = true,
    revealWidth: Int? = 0,
    bannerAdapter: BannerAdapter? = null,
    onPageClick: (BannerInfo) -> Unit
) {
    // The size4 value becomes the gap between indicator drawables, and the size7 and size8 values
    // are passed as the indicator size arguments.
    val resources = this.getResources()
    val indicatorRadius = resources.getDimensionPixelOffset(R.dimen.size4)
    val indicatorSize = resources.getDimensionPixelOffset(R.dimen.size7)
    val indicatorPadding = resources.getDimensionPixelOffset(R.dimen.size8)

    // Null counts as true here, so only an explicit false turns off auto-play. That same false
    // also makes the indicator INVISIBLE, which keeps its space in the layout.
    setAutoPlay(showIndicator ?: true)
    setCanLoop(canLoop ?: true)
    setIndicatorSlideMode(0)
    setIndicatorVisibility(if (showIndicator != false) View.VISIBLE else View.INVISIBLE)
    setIndicatorGravity(0)
    setIndicatorView(
        DrawableIndicator(context)
            .setIndicatorGap(indicatorRadius)
            .setIndicatorDrawable(R.drawable.shape_banner_indicator_nornal, R.drawable.shape_banner_indicator_checked)
            .setIndicatorSize(indicatorSize, indicatorSize, indicatorPadding, indicatorPadding)
    )
    setInterval(5000)
    // Ties the banner to the given lifecycle so it can react to the owner's lifecycle events.
    registerLifecycleObserver(lifecycle)
    // A new BannerAdapter is used when none is passed. The click handler below depends on the set
    // adapter being a BannerAdapter.
    setAdapter((bannerAdapter ?: BannerAdapter()) as BaseBannerAdapter<Nothing>)
    setOnPageClickListener { _, position ->
        val pagerAdapter = this@setupBanner.adapter as BannerAdapter
        // The clicked position must map to a banner item, because the result of getBannerInfo is
        // forced non-null.
        onPageClick(pagerAdapter.getBannerInfo(position)!!)
    }
    // The reveal width is applied only when it is positive. For example, 40 leads to
    // setRevealWidth(0, 40), while null or 0 leaves it unset.
    if ((revealWidth ?: 0) > 0) {
        setRevealWidth(0, revealWidth ?: 0)
    }
    // create() runs last so that every setting above is already in place when the banner is built.
    create()
}

/**
 * Locale.ROOT keeps the lowercasing independent of the device locale, so "Samsung" and "SAMSUNG"
 * both match.
 */
fun isSamsungDevice(): Boolean =
    Build.MANUFACTURER.lowercase(Locale.ROOT).contains("samsung")

// ── Pagination/adapter helpers ─────────────────────────────────────────────────

fun <T> BaseQuickAdapter<T, *>.setupLoadMore(
    fragment: Fragment,
    pageDataInfo: MutableLiveData<PageDataInfo<T>>,
    isEnableLoadMore: Boolean = true,
    isAutoLoadMore: Boolean = true,
    sort: ((List<T>) -> Unit)? = null,
    listener: () -> Unit = {}
) {
    // Each PageDataInfo emission either replaces or extends the adapter's list; null emissions are
    // ignored.
    fragment.observe(pageDataInfo) { wrapper ->
        if (wrapper != null) {
            val pagination = wrapper.pagination
            // A currentPage below 2 replaces the list, and a missing pagination counts as page 0.
            // For example, page 1 calls setList, while page 3 appends, with null data appended as
            // an empty list.
            if ((pagination?.currentPage ?: 0) < 2) {
                this.setList(wrapper.data)
            } else {
                this.addData(wrapper.data ?: arrayListOf())
            }
            // The list ends when currentPage is at least lastPage. For example, currentPage 3 and
            // lastPage 3 end load-more and disable it. Without pagination the test is 0 >= 1, so
            // loading completes normally. Nothing in this observer turns load-more back on later.
            if ((pagination?.currentPage ?: 0) >= (pagination?.lastPage ?: 1)) {
                // Passing true hides the end-of-list footer.
                this.loadMoreModule.loadMoreEnd(true)
                this.loadMoreModule.isEnableLoadMore = false
            } else {
                this.loadMoreModule.loadMoreComplete()
            }
            // The sort lambda returns Unit, so it must reorder the adapter's own list in place. A
            // full refresh is then issued only when a sort was given.
            sort?.invoke(this.data)
            sort?.let { this.notifyDataSetChanged() }
        }
    }
    this.loadMoreModule.setOnLoadMoreListener { listener() }
    this.loadMoreModule.isEnableLoadMore = isEnableLoadMore
    this.loadMoreModule.isAutoLoadMore = isAutoLoadMore
    // Load-more does not fire while the list is shorter than a screen, and tapping the end footer
    // does not restart loading.
    this.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
    this.loadMoreModule.enableLoadMoreEndClick = false
}

// ── Map / Player navigation ────────────────────────────────────────────────────

fun Context.openMapNavigation(latitude: Double?, longitude: Double?, address: String?) {
    // Both coordinates are required; if either is missing the call does nothing, even when an
    // address is present.
    if (latitude == null || longitude == null) return

    // The geo URI centers on the coordinates at zoom 16 and searches for the encoded address; a
    // null address becomes an empty query.
    val gmmIntentUri = Uri.parse("geo:$latitude,$longitude?z=16&q=${Uri.encode(address.orEmpty())}")
    val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri).apply {
        // NEW_TASK allows the intent to start from a Context that is not an Activity.
        flags = Intent.FLAG_ACTIVITY_NEW_TASK
        setPackage("com.google.android.apps.maps")
    }

    // The intent is pinned to the Google Maps package, so resolveActivity returns null when that
    // app cannot handle it, and the web search runs instead.
    if (mapIntent.resolveActivity(packageManager) != null) {
        startActivity(mapIntent)
        return
    }

    // The web fallback searches by address text only; the coordinates are not used.
    val webUrl = "https://www.google.com/maps/search/?api=1&query=${URLEncoder.encode(address, "UTF-8")}"
    val webIntent = Intent(Intent.ACTION_VIEW, Uri.parse(webUrl)).apply {
        flags = Intent.FLAG_ACTIVITY_NEW_TASK
    }
    startActivity(webIntent)
}

fun Context.openYoutubePlayer(code: String?) {
    // A null or blank video code starts nothing. Otherwise the code is passed under
    // KEY_VIDEO_CODE, which the player must read with that exact key.
    if (code.isNullOrBlank()) return
    startActivity(Intent(this, YoutubePlayerActivity::class.java).apply {
        putExtra("KEY_VIDEO_CODE", code)
    })
}

// ── Permission helpers ─────────────────────────────────────────────────────────

fun requestPermissionsWithRationale(
    activity: Activity,
    permissions: List<String>,
    onGranted: (Boolean) -> Unit
) {
    // A permission counts as blocked only when both the stored AppPreferences flag and
    // XXPermissions report a permanent denial. The first such permission found triggers the
    // settings dialog.
    val blockedPermission = permissions.find { perm ->
        AppPreferences.instance.isPermanentDenied(perm) && XXPermissions.isPermanentDenied(activity, perm)
    }
    if (blockedPermission != null) {
        val builder = DialogHelper.DialogBuilder(activity)
        val errorMsg = getString(R.string.failed)
        // The camera-specific message is chosen whenever CAMERA is anywhere in the requested list,
        // even if a different permission is the blocked one.
        val msg = if (permissions.contains("android.permission.CAMERA")) {
            "請至設定頁面開啟相機授權"
        } else {
            "請至設定頁面開啟授權"
        }
        // Only cancel reports false; the OK button opens the permission settings and does not
        // invoke onGranted.
        builder.showCustom(
            title = errorMsg,
            message = msg,
            okText = "前往設定頁面",
            onCancel = { onGranted(false) },
            onOk = {
                openPermissionSettings(activity, permissions)
            }
        )
        // When a blocked permission is found, no system request is made.
        return
    }
    XXPermissions.with(activity)
        .permission(permissions)
        .request(object : OnPermissionCallback {
            override fun onDenied(deniedList: List<String>, isNever: Boolean) {
                // The caller is told false before the flags are stored. Each denied permission's
                // flag is set to isNever, so a plain denial overwrites an earlier permanent mark.
                onGranted(false)
                deniedList.forEach { perm ->
                    AppPreferences.instance.setPermanentDenied(perm, isNever)
                }
            }

            override fun onGranted(grantedList: List<String>, allGranted: Boolean) {
                // allGranted is false on a partial grant, but every permission in grantedList
                // still has its permanent-denial flag cleared.
                onGranted(allGranted)
                grantedList.forEach { perm ->
                    AppPreferences.instance.setPermanentDenied(perm, false)
                }
            }
        })
}

fun requestPermissions(
    activity: Activity,
    permissions: Array<String>,
    onGranted: (Boolean) -> Unit
) {
    // The array form only converts the array to a list and delegates.
    requestPermissionsWithRationale(activity, permissions.toList(), onGranted)
}

/**
 * Without JvmName, this extension would compile to the same static signature (Activity, String[],
 * Function1) as the top-level requestPermissions above.
 */
@JvmName("requestPermissionsOf")
fun Activity.requestPermissions(permissions: Array<String>, onGranted: (Boolean) -> Unit) =
    requestPermissions(this, permissions, onGranted)

/**
 * A vararg also compiles to String[], so this overload needs its own JVM name too.
 */
@JvmName("requestPermissionOf")
fun Activity.requestPermissions(vararg permissions: String, onGranted: (Boolean) -> Unit) =
    requestPermissions(this, arrayOf(*permissions), onGranted)

/**
 * Renamed for the same reason: its JVM signature would equal that of the top-level function taking
 * an Activity and a List.
 */
@JvmName("requestPermissionsWithRationaleOf")
fun Activity.requestPermissionsWithRationale(permissions: List<String>, onGranted: (Boolean) -> Unit) =
    requestPermissionsWithRationale(this, permissions, onGranted)

// ── Layout / size helpers ──────────────────────────────────────────────────────

fun View.setAspectRatio(targetWidth: Int = 0, ratio: Float) {
    // The listener waits for the first global layout, so measuredWidth is known. It removes itself
    // straight away, which means it runs only once.
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            viewTreeObserver.removeOnGlobalLayoutListener(this)
            val params = layoutParams
            // For example, targetWidth 300 and ratio 0.5 set a 300×150 size. Without a target,
            // only the height changes, and it is set to measuredWidth × ratio truncated to an
            // integer.
            if (targetWidth > 0) {
                params.width = targetWidth
                params.height = (targetWidth * ratio).toInt()
            } else {
                params.height = (measuredWidth * ratio).toInt()
            }
            // Assigning layoutParams back is what makes the view lay out again with the new size.
            layoutParams = params
        }
    })
}

fun RecyclerView.addDividerDecoration(interval: Int = 20) {
    // The interval, 20 by default, goes through dp2px before it reaches DividerItemDecoration.
    addItemDecoration(DividerItemDecoration(context, dp2px(interval)))
}

fun View.setSquareSize(targetDimension: Int = 0) {
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            viewTreeObserver.removeOnGlobalLayoutListener(this)
            val params = layoutParams
            // A target of 0 makes the view a square as wide as its measured width. Any other
            // value, including negative values such as MATCH_PARENT (-1), is applied to both sides
            // as given.
            if (targetDimension == 0) {
                params.width = measuredWidth
                params.height = measuredWidth
            } else {
                params.width = targetDimension
                params.height = targetDimension
            }
            layoutParams = params
        }
    })
}

fun View.setFixedWidth(targetWidth: Int) {
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            viewTreeObserver.removeOnGlobalLayoutListener(this)
            val params = layoutParams
            // Only the width changes; the height keeps its current layout value.
            params.width = targetWidth
            layoutParams = params
        }
    })
}

// ── Share / Base64 ─────────────────────────────────────────────────────────────

fun Context.shareText(shareText: String) {
    // Any failure to start the chooser is caught and only printed, so the caller gets no signal
    // that sharing did not open.
    try {
        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            putExtra(Intent.EXTRA_TEXT, shareText)
            type = "text/plain"
        }
        startActivity(Intent.createChooser(shareIntent, "分享到..."))
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun String?.base64Decode(): String {
    // Blank input returns "" without decoding. Malformed Base64 makes Base64.decode throw
    // IllegalArgumentException, which is not caught here. Both byte conversions use the platform
    // default charset.
    if (this.isNullOrBlank()) return ""
    val bytes = Base64.decode(this.toByteArray(), Base64.NO_WRAP)
    return String(bytes)
}

fun String?.base64Encode(): String {
    // Blank input returns "" instead of encoding. For example, "ab" encodes to "YWI=".
    if (this.isNullOrBlank()) return ""
    return Base64.encodeToString(this.toByteArray(), Base64.NO_WRAP)
}

private fun openPermissionSettings(activity: Activity, permissions: List<String>) {
    // Opens the XXPermissions settings screen for the whole requested list, not just the blocked
    // permission.
    XXPermissions.startPermissionActivity(activity, permissions)
}

// ── Pagination/adapter helpers ─────────────────────────────────────────────────

fun <T> BaseQuickAdapter<T, *>.bindPagedList(
    fragment: Fragment,
    pageDataInfo: MutableLiveData<BTPageDataWrapper<List<T>>>,
    isEnableLoadMore: Boolean = true,
    isAutoLoadMore: Boolean = true,
    listener: () -> Unit = {}
) {
    // Works like setupLoadMore but reads page, lastPage and body straight from BTPageDataWrapper,
    // with no sorting step.
    fragment.observe(pageDataInfo) { wrapper ->
        if (wrapper != null) {
            // Page 0 or 1 replaces the list; page 2 and above append, with a null body appended as
            // an empty list.
            if (wrapper.page < 2) {
                this.setList(wrapper.body)
            } else {
                this.addData(wrapper.body ?: arrayListOf())
            }
            // Once page reaches lastPage, load-more is ended and disabled, and this observer never
            // enables it again.
            if (wrapper.page >= wrapper.lastPage) {
                this.loadMoreModule.loadMoreEnd(true)
                this.loadMoreModule.isEnableLoadMore = false
            } else {
                this.loadMoreModule.loadMoreComplete()
            }
        }
    }
    this.loadMoreModule.setOnLoadMoreListener { listener() }
    this.loadMoreModule.isEnableLoadMore = isEnableLoadMore
    this.loadMoreModule.isAutoLoadMore = isAutoLoadMore
    this.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
    this.loadMoreModule.enableLoadMoreEndClick = false
}

fun <T> BaseQuickAdapter<T, *>.bindWrappedList(
    fragment: Fragment,
    pageDataInfo: MutableLiveData<BTPageDataWrapper<List<T>>>,
    isEnableLoadMore: Boolean = true,
    isAutoLoadMore: Boolean = true,
    listener: () -> Unit = {}
) {
    fragment.observe(pageDataInfo) { wrapper ->
        if (wrapper != null) {
            // The list is always replaced, so each emission shows only its own body, while
            // load-more state still follows page versus lastPage.
            this.setList(wrapper.body)
            if (wrapper.page >= wrapper.lastPage) {
                this.loadMoreModule.loadMoreEnd(true)
                this.loadMoreModule.isEnableLoadMore = false
            } else {
                this.loadMoreModule.loadMoreComplete()
            }
        }
    }
    this.loadMoreModule.setOnLoadMoreListener { listener() }
    this.loadMoreModule.isEnableLoadMore = isEnableLoadMore
    this.loadMoreModule.isAutoLoadMore = isAutoLoadMore
    this.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
    this.loadMoreModule.enableLoadMoreEndClick = false
}

fun BaseQuickAdapter<*, *>.showEmptyView(
    context: Context,
    emptyText: String,
    @DrawableRes emptyImage: Int?,
    isShowBtn: Boolean = false,
    topMargin: Int = 0,
    onClick: () -> Unit = {}
) {
    // The view is inflated with no parent and not attached, so the adapter's empty-view container
    // decides its outer layout params.
    val emptyBinding = DataBindingUtil.inflate<LayoutEmptyViewBinding>(
        LayoutInflater.from(context),
        R.layout.layout_empty_view,
        null,
        false
    )

    if (isShowBtn) {
        emptyBinding.btnEmpty.visible()
        emptyBinding.btnEmpty.setOnClickListener {
            // Clicks that Debounce.canPerform rejects are dropped before onClick runs.
            if (!Debounce.canPerform(it)) return@setOnClickListener
            onClick()
        }
    } else {
        emptyBinding.btnEmpty.gone()
    }

    emptyBinding.tvEmpty.text = emptyText

    // A null image hides the ImageView with GONE, and the text is shown alone.
    if (emptyImage != null) {
        emptyBinding.ivEmpty.visibility = View.VISIBLE
        emptyBinding.ivEmpty.setImageResource(emptyImage)
    } else {
        emptyBinding.ivEmpty.visibility = View.GONE
    }

    // The cast requires ivEmpty to sit inside a LinearLayoutCompat in layout_empty_view.
    val params = emptyBinding.ivEmpty.layoutParams as LinearLayoutCompat.LayoutParams
    // A topMargin of 0 leaves the layout's own margin; any other value goes through dp2px first.
    if (topMargin != 0) {
        params.topMargin = dp2px(topMargin)
        emptyBinding.ivEmpty.layoutParams = params
    }

    // The image is a square one third of the screen width, for example 360×360 on a 1080-wide
    // screen. The size is applied even when the image is hidden.
    val dimension = DeviceTool.getScreenWidth(context) / 3
    params.width = dimension
    params.height = dimension
    emptyBinding.ivEmpty.layoutParams = params

    setEmptyView(emptyBinding.root)
}

/** The helpers above in the object form `UiHelpers.x(receiver, ...)` that some callers use. */
object UiHelpers {
    fun setSquareSize(view: View, targetDimension: Int = 0) = view.setSquareSize(targetDimension)
    /**
     * Squares the view to its own measured width.
     */
    fun applyDefaultStyle(view: View) = view.setSquareSize()
    fun setAspectRatio(view: View, targetWidth: Int = 0, ratio: Float) = view.setAspectRatio(targetWidth, ratio)
    fun addDividerDecoration(recyclerView: RecyclerView, interval: Int = 20) = recyclerView.addDividerDecoration(interval)
    /**
     * Uses the default interval of 20.
     */
    fun addSpacingDecoration(recyclerView: RecyclerView) = recyclerView.addDividerDecoration()
    fun shareText(context: Context, shareText: String) = context.shareText(shareText)
    fun openMapNavigation(context: Context, latitude: Double?, longitude: Double?, address: String?) =
        context.openMapNavigation(latitude, longitude, address)
    fun openVideo(context: Context, code: String?) = context.openYoutubePlayer(code)
    fun isSamsungDevice() = app.dialog.isSamsungDevice()
    fun buildGroupShareText(
        name: String, productId: String?, storeId: String?, groupActId: String?, groupOrderId: String?, shelvesId: String?
    ) = app.dialog.buildGroupShareText(name, productId, storeId, groupActId, groupOrderId, shelvesId)
    fun requestPermissions(activity: Activity, permissions: Array<String>, onGranted: (Boolean) -> Unit) =
        app.dialog.requestPermissions(activity, permissions, onGranted)
    fun requestPermissionsWithRationale(activity: Activity, permissions: List<String>, onResult: (Boolean) -> Unit) =
        app.dialog.requestPermissionsWithRationale(activity, permissions, onResult)
    fun startLoginActivity(activity: Activity, isFinish: Boolean = true, isShowBack: Boolean = false) =
        activity.startLoginActivity(isFinish, isShowBack)
    /**
     * Both banner forwarders use the default options: indicator shown, loop on, no reveal width,
     * and a new adapter.
     */
    fun setupBanner(banner: BannerViewPager<*>, lifecycle: Lifecycle, onPageClick: (BannerInfo) -> Unit) =
        banner.setupBanner(lifecycle, onPageClick = onPageClick)
    fun setup(banner: BannerViewPager<*>, lifecycle: Lifecycle, onClick: (BannerInfo) -> Unit) =
        banner.setupBanner(lifecycle, onPageClick = onClick)

    /** Starts the app again from its launch screen in a new task, closing the current one. */
    fun restartApp(activity: Activity, isFinish: Boolean) {
        // If the package has no launch intent, nothing happens and the activity is not finished.
        val intent = activity.packageManager.getLaunchIntentForPackage(activity.packageName) ?: return
        // CLEAR_TASK with NEW_TASK removes every activity in the existing task before the launch
        // screen starts.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        activity.startActivity(intent)
        if (isFinish) activity.finish()
    }
}
