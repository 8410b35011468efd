/*
 * Gives the transfer redeem screen a single argument-free route to the my product screen, as an
 * action id with an empty argument Bundle.
 */
package com.evnevo.app.module.share

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.BririTec.SimpleMart.R

class TransferRedeemFragmentDirections private constructor() {
  companion object TransferRedeemActions {
    public fun toMyProduct(): NavDirections =
        ActionOnlyNavDirections(R.id.action_transferRedeemFragment_to_myProductFragment)
  }
}
