/*
 * Builds the navigation from the splash screen to the guide screen. actionToGuideFragment wraps
 * the banner array in a NavDirections object, whose actionId selects the navigation action and
 * whose arguments bundle carries the array.
 */
package com.evnevo.app.module.splash

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.BririTec.SimpleMart.R
import com.evnevo.app.data.BannerInfo

class SplashFragmentDirections private constructor() {
  public data class ActionSplashFragmentToGuideFragment(
    public val dataList: Array<BannerInfo>?,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_splashFragment_to_guideFragment

    @Suppress("CAST_NULLABLE_TO_NON_NULLABLE_TYPE")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The array is stored as a Parcelable array under the key "dataList". A null list stores
        // null.
        result.putParcelableArray("dataList", this.dataList as Array<Parcelable>?)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionSplashFragmentToGuideFragment) return false

      if (dataList != other.dataList) return false

      return true
    }

    public override fun hashCode(): Int {
      // The hash is built from the array contents, or is 0 when the array is null.
      val result = dataList?.contentHashCode() ?: 0
      return result
    }

    public override fun toString(): String = "ActionSplashFragmentToGuideFragment(dataList=${dataList.contentToString()})"
  }

  public companion object {
    public fun actionToGuideFragment(dataList: Array<BannerInfo>?): NavDirections =
        ActionSplashFragmentToGuideFragment(dataList)
  }
}
