/*
 * Lists the four ways out of the share success screen: two action-only directions and two that
 * each carry a single value. ActionOnlyNavDirections carries just the action id with an empty
 * argument Bundle.
 */
package com.evnevo.app.module.share

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.BririTec.SimpleMart.R

class ShareProductSuccessFragmentDirections private constructor() {
  private data class ActionShareProductSuccessFragmentToMyProductRecordFragment(
    val selectType: Int
  ) : NavDirections {
    override val actionId: Int = R.id.action_shareProductSuccessFragment_to_myProductRecordFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      // An Int is stored directly, so it needs no Parcelable or Serializable check and cannot be
      // null.
      result.putInt("selectType", this.selectType)
      return result
    }
  }

  private data class ActionShareProductSuccessFragmentToShareFragment(
    val initPage: String? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_shareProductSuccessFragment_to_shareFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      // A null initPage is still written under the key as a null entry.
      result.putString("initPage", this.initPage)
      return result
    }
  }

  companion object ShareProductSuccessActions {
    public fun toMyProductFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_shareProductSuccessFragment_to_myProductFragment)

    public fun toMyProductRecord(selectType: Int): NavDirections =
        ActionShareProductSuccessFragmentToMyProductRecordFragment(selectType)

    /**
     * Unlike the private class, this function has no default, so callers must pass initPage
     * explicitly, null allowed.
     */
    public fun toShare(initPage: String?): NavDirections =
        ActionShareProductSuccessFragmentToShareFragment(initPage)
  }
}
