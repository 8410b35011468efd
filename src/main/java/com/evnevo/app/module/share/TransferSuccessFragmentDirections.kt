/*
 * Lists the exits from the transfer success screen: three action-only directions and two private
 * data classes that carry a select type or an initial page. Each data class rebuilds its Bundle
 * from its field whenever arguments is read.
 */
package com.evnevo.app.module.share

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.BririTec.SimpleMart.R

class TransferSuccessFragmentDirections private constructor() {
  private data class ActionTransferSuccessFragmentToMyProductRecordFragment(
    val selectType: Int
  ) : NavDirections {
    override val actionId: Int = R.id.action_transferSuccessFragment_to_myProductRecordFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      // Stored as a plain Int, with no type check and no null case.
      result.putInt("selectType", this.selectType)
      return result
    }
  }

  private data class ActionTransferSuccessFragmentToShareFragment(
    val initPage: String? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_transferSuccessFragment_to_shareFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("initPage", this.initPage)
      return result
    }
  }

  companion object TransferSuccessActions {
    public fun toMyProduct(): NavDirections =
        ActionOnlyNavDirections(R.id.action_transferSuccessFragment_to_myProductFragment)

    public fun toMyProductRecord(selectType: Int): NavDirections =
        ActionTransferSuccessFragmentToMyProductRecordFragment(selectType)

    /**
     * The default lets callers omit initPage, in which case the Bundle holds a null entry under
     * "initPage".
     */
    public fun toShare(initPage: String? = null): NavDirections =
        ActionTransferSuccessFragmentToShareFragment(initPage)

    public fun toTransferRedeem(): NavDirections =
        ActionOnlyNavDirections(R.id.action_transferSuccessFragment_to_transferRedeemFragment)
  }
}
