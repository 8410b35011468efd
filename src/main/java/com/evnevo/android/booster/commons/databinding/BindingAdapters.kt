/*
 * Data binding adapters that map custom XML attributes onto views. They cover Glide image loading
 * with placeholders, rounded corners or circle crops, HTML or URL loading in a WebView, QR and bar
 * code bitmaps, ViewPager adapter and page, and TextView paint flags. The Context and Fragment
 * helpers launch view, browser and dial intents and swallow any exception thrown while starting
 * the activity. The screen helpers read pixel sizes from display metrics. Each function acts only
 * on what it receives and keeps no state of its own.
 */
package com.evnevo.android.booster.commons.databinding

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.databinding.BindingAdapter
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.evnevo.android.booster.commons.ktx.dp2px
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder
import java.util.Locale

/**
 * A null url returns early and leaves the current image in place. The img_def drawable serves as
 * both placeholder and error image.
 */
@BindingAdapter(value = ["img_url", "img_def"], requireAll = false)
internal fun loadImageByUrl(iv: ImageView, url: String?, imgDef: Drawable?) {
    url?: return
    Glide.with(iv.context)
        .asBitmap()
        .dontAnimate()
        .load(url)
        .placeholder(imgDef)
        .error(imgDef)
        .into(iv)
}

/**
 * This overload takes a resource id for img_def; data binding picks it or the Drawable version by
 * the type of the bound value.
 */
@BindingAdapter(value = ["img_url", "img_def"], requireAll = false)
internal fun loadImageByUrl(iv: ImageView, url: String?, @DrawableRes imgDef: Int) {
    url?: return
    Glide.with(iv.context)
        .asBitmap()
        .dontAnimate()
        .load(url)
        .placeholder(imgDef)
        .error(imgDef)
        .into(iv)
}

/**
 * A null corner still starts a request, with an empty string as the model. The radius defaults to
 * 20 and goes through dp2px before RoundedCorners.
 */
@BindingAdapter(value = ["corner", "img_def", "radius"], requireAll = false)
internal fun loadCornerPic(iv: ImageView, corner: String?, defaultPic: Drawable?, radius: Float?) {
    Glide.with(iv)
        .asBitmap()
        .dontAnimate()
        .load(corner ?: "")
        .apply(RequestOptions.bitmapTransform(RoundedCorners(dp2px(radius ?: 20f))))
        .error(defaultPic)
        .placeholder(defaultPic)
        .into(iv)
}

@BindingAdapter("html_content")
internal fun loadHtmlContent(view: WebView, data: String) {
    view.loadDataWithBaseURL(null, data, "text/html", "utf-8", null)
}

@BindingAdapter("html_url")
internal fun loadHtmlUrl(view: WebView, data: String) {
    view.loadUrl(data)
}


/**
 * The request uses the application context, so it is not bound to the lifecycle of the view's
 * screen; circleCrop as default options crops the bitmap to a circle.
 */
@BindingAdapter(value = ["avatar_url", "img_def"], requireAll = false)
internal fun loadAvatar(iv: ImageView, url: String?, imgDef: Drawable?) {
    url?: return
    val options = RequestOptions().circleCrop() // 圆形
    Glide.with(iv.context.applicationContext)
        .setDefaultRequestOptions(options)
        .asBitmap()
        .dontAnimate()
        .load(url)
        .placeholder(imgDef)
        .error(imgDef)
        .into(iv)
}

/**
 * A non-null resource id wins over img_def; when both are null the view is left unchanged.
 */
@BindingAdapter(value = ["img_res", "img_def"], requireAll = false)
internal fun loadLocalImage(iv: ImageView, @DrawableRes img: Int?, imgDef: Drawable?) {
    if (img != null) iv.setImageResource(img)
    else if (imgDef != null) iv.setImageDrawable(imgDef)
}

@BindingAdapter(value = ["qrCode", "barCode", "codeWidth", "codeHeight"], requireAll = false)
internal fun loadQrCode(
    imageView: ImageView,
    qrCode: String? = null,
    barCode: String? = null,
    codeWidth: Int = 0,
    codeHeight: Int = 0
) {

    // A size of 0 falls back to the measured size; before layout the code is drawn once laid out.
    val width =
        if (codeWidth == 0) imageView.measuredWidth else dp2px(codeWidth)
    val height = if (codeHeight == 0) imageView.measuredHeight else dp2px(codeHeight)

    // The call defers only while a size is zero and no layout pass has happened. The listener
    // below removes itself and re-runs with the same arguments, so the measured sizes are read
    // again. A view already laid out with zero size goes on with zero.
    if ((width == 0 || height == 0) && !imageView.isLaidOut) {
        imageView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View, left: Int, top: Int, right: Int, bottom: Int,
                oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
            ) {
                v.removeOnLayoutChangeListener(this)
                loadQrCode(imageView, qrCode, barCode, codeWidth, codeHeight)
            }
        })
        return
    }

    // With codeWidth 100 the QR side is dp2px(100). A null bitmap from the encoder leaves the
    // image unchanged.
    if (!qrCode.isNullOrBlank()) {
        //二维码是正方形，为了显示清楚，width值就等于height值
        QRCodeEncoder.syncEncodeQRCode(qrCode, width)?.let {
            imageView.setImageBitmap(it)
        }
    }

    // This runs after the QR branch, so when both strings are set the barcode bitmap replaces the
    // QR one.
    if (!barCode.isNullOrBlank()) {
        QRCodeEncoder.syncEncodeBarcode(barCode, width, height, 0)?.let {
            imageView.setImageBitmap(it)
        }
    }
}

@BindingAdapter("pg_adapter")
internal fun adaptViewPager(viewPager: ViewPager, adapter: PagerAdapter?) {
    viewPager.adapter = adapter
}

@BindingAdapter("pg_index")
internal fun pageIndex(viewPager: ViewPager, index: Int = 0) {
    viewPager.currentItem = index
}

/**
 * Opens url, a web or local path, with ACTION_VIEW in a new task through the passed context. A
 * null url returns, and a failed launch is dropped.
 */
internal fun Fragment.openOtherApp(context: Context, url: String?) {
    url?: return

    try {
        // 此url可以是网络路径，也可以是本地路径。各取所需
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)

    } catch (e: Exception) {

    }
}


/**
 * Delegates to the Context version through the host activity; requireActivity throws if the
 * fragment is not attached.
 */
fun Fragment.openBrowser(url: String?) = requireActivity().openBrowser(url)

internal fun Context.openBrowser(url: String?) {
    if (url.isNullOrEmpty() )return
    try {
        val url2 = url.lowercase(Locale.getDefault()).run {
            if (startsWith("http") || url.contains("://")) url else "http://$url"
        }
        val intent = Intent(Intent.ACTION_VIEW)
        val uri: Uri? = Uri.parse(url2)
        intent.data = uri
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    } catch (e: Exception) {
    }
}

/**
 * ACTION_DIAL only opens the dialer prefilled with tel:phone. Null or blank numbers return early,
 * and launch errors are swallowed.
 */
internal fun Context.callPhone(phone: String?) {
    if (phone.isNullOrBlank()) return
    try {
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel:$phone")
        startActivity(intent)
    } catch (e: Exception) {
    }
}


fun Context.screenHeight(): Int = resources.displayMetrics.heightPixels
fun Context.screenWidth(): Int = resources.displayMetrics.widthPixels

/**
 * Strikethrough and underline are only ever switched on; false or null leaves the paint flag as it
 * was.
 */
@BindingAdapter(value = ["show_strikethrough", "show_underline", "show_bold"], requireAll = false)
internal fun showTextViewFlags(
    textView: TextView,
    showStrikethrough: Boolean? = null,
    showUnderline: Boolean? = null,
    showBold: Boolean?=null
) {
    if (showStrikethrough == true){
        textView.paint.isStrikeThruText = true //中划线
    }
    if (showUnderline == true) {
        textView.paint.isUnderlineText = true //下划线
    }

    // A null value leaves the typeface alone; true or false sets SANS_SERIF bold or normal and
    // copies the value into fake bold.
    showBold?.let{
        if (it) {
            textView.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD)
        }else{
            textView.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL)
        }
        textView.paint.isFakeBoldText = it
    }
}
