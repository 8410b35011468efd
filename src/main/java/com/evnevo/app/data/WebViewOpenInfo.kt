/*
 * Bundles what a web page screen is opened with (a URL or inline HTML, headers, title, navigation
 * counts and targets, a JS object, a client and two flags) so it can be passed between Android
 * components as a Parcelable. The parcel constructor must read fields in exactly the order
 * writeToParcel writes them.
 */
package com.evnevo.app.data

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.evnevo.android.booster.commons.model.routerArgs.HeaderHolder

data class WebViewOpenInfo(val url: String? = null,
                           val html: String? = null,
                           val headers: HeaderHolder? = null,
                           val title:String?=null,
                           /**
                            * close n preceding push pages
                            */
                           val back2: Int = 0,
                           /*
                            * the dest nav routes in AppRoute
                            */
                           val nav2: Int = 0,
                           /*
                            * args for nav2
                            */
                           val nav2args: Bundle? = null,
                           /*
                            * for web appUtils javascript interface
                            */
                           val jsInterface: JsObject? = null,

                           val webViewClient: AppWebViewClient? = null,

                           val canGoBack:Boolean = true
                           , val isClearSSOCache: Boolean = false

) : Parcelable {

    /**
     * Each read consumes the next value, so this order mirrors writeToParcel; the two booleans
     * decode any nonzero int as true.
     */
    constructor(source: Parcel) : this(
            source.readString(),
            source.readString(),
            source.readParcelable<HeaderHolder>(WebViewOpenInfo::class.java.classLoader),
            source.readString(),
            source.readInt(),
            source.readInt(),
            source.readBundle(WebViewOpenInfo::class.java.classLoader),
            source.run { if (readInt() == 0) null else JsObject.CREATOR.createFromParcel(source) },
            source.readParcelable<AppWebViewClient>(WebViewOpenInfo::class.java.classLoader),
            source.run { if (readInt() == 0) false else true },
            source.run { if (readInt() == 0) false else true }
            )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(url)
        writeString(html)
        writeParcelable(headers, flags)
        writeString(title)
        writeInt(back2)
        writeInt(nav2)
        writeBundle(nav2args)
        // A 0/1 marker comes before the optional JS object because its fields are written inline
        // with no class name. The reader checks the marker and then calls JsObject.CREATOR
        // directly.
        if (jsInterface == null) {
            writeInt(0)
        } else {
            writeInt(1)
            jsInterface.writeToParcel(dest,flags)
        }
        // writeParcelable handles null itself, pairing with readParcelable and the class loader in
        // the constructor.
        writeParcelable(webViewClient,flags)
        // canGoBack=false writes 0, which reads back as false.
        writeInt(if (canGoBack) 1 else 0)
        writeInt(if(isClearSSOCache) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WebViewOpenInfo> = object : Parcelable.Creator<WebViewOpenInfo> {
            override fun createFromParcel(source: Parcel): WebViewOpenInfo = WebViewOpenInfo(source)
            override fun newArray(size: Int): Array<WebViewOpenInfo?> = arrayOfNulls(size)
        }
    }
}
