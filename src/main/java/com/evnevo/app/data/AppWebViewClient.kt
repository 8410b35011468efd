/*
 * Default page-load callbacks that all return false until a subclass overrides them; the class is
 * Parcelable so an instance can travel in a Bundle.
 */
package com.evnevo.app.data

import android.graphics.Bitmap
import android.os.Parcel
import android.os.Parcelable

open class AppWebViewClient : Parcelable {
    open fun shouldOverrideUrlLoading(url: String) : Boolean {
        return false
    }

    open fun onPageStarted(url: String?, favicon: Bitmap?) : Boolean {
        return false
    }

    open fun onPageFinished(url: String?) : Boolean {
        return false
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only a marker int 1 is written; the creator reads and drops it and builds a fresh base
        // instance, so subclass overrides are not carried across.
        dest.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AppWebViewClient> = object : Parcelable.Creator<AppWebViewClient> {
            override fun createFromParcel(parcel: Parcel): AppWebViewClient {
                parcel.readInt()
                return AppWebViewClient()
            }

            override fun newArray(size: Int): Array<AppWebViewClient?> {
                return arrayOfNulls(size)
            }
        }
    }
}
