/*
 * Reads this fragment's navigation arguments from a Bundle. The "dataList" key must be present,
 * but its value may be null, which gives a null array.
 */
package com.evnevo.app.module.splash

import android.os.Bundle
import androidx.navigation.NavArgs
import com.evnevo.app.data.BannerInfo

data class GuideFragmentArgs(
    val dataList: Array<BannerInfo>?
) : NavArgs {
    @Suppress("UNCHECKED_CAST")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GuideFragmentArgs {
            // The class loader lets the Parcelable BannerInfo elements be unmarshalled from the
            // bundle.
            bundle.setClassLoader(GuideFragmentArgs::class.java.getClassLoader())
            val __dataList : Array<BannerInfo>?
            if (bundle.containsKey("dataList")) {
                // Each element is cast to BannerInfo, so an element of another type throws
                // ClassCastException.
                __dataList = (bundle.getParcelableArray("dataList")?.map { it as BannerInfo }?.toTypedArray())
            } else {
                throw IllegalArgumentException("Required argument \"dataList\" is missing and does not have an android:defaultValue")
            }
            return GuideFragmentArgs(__dataList)
        }
    }
}
