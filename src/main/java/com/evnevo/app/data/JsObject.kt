/*
 * Holds no state; when added to a WebView, @JavascriptInterface lets page JavaScript call
 * toString, which returns "JsObject".
 */
package com.evnevo.app.data

import android.os.Parcel
import android.os.Parcelable
import android.webkit.JavascriptInterface

class JsObject() : Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    @JavascriptInterface
    override fun toString() = "JsObject"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes one int, which createFromParcel reads and discards so the parcel position stays
        // matched.
        dest.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<JsObject> {
        override fun createFromParcel(parcel: Parcel): JsObject {
            parcel.readInt()
            return JsObject()
        }

        override fun newArray(size: Int): Array<JsObject?> {
            return arrayOfNulls(size)
        }
    }

}
