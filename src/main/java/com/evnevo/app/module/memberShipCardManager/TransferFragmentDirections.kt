/*
 * Wraps two global navigation actions: opening the point transfer screen with both cards, and
 * opening the point center with isGet and a card number. All values pass through unchanged.
 */
package com.evnevo.app.module.memberShipCardManager

import androidx.navigation.NavDirections
import app.globalnav.GlobalDirections
import com.evnevo.app.data.MembershipCard

class TransferFragmentDirections {
  companion object {
    fun getTransferDirections(
      mainCardInfo: MembershipCard,
      subCardInfo: MembershipCard
    ): NavDirections = GlobalDirections.openMemberShipCardTransfer(mainCardInfo, subCardInfo)

    fun getCardDirections(isGet: Int, cardNo: String): NavDirections =
        GlobalDirections.openPointCenter(isGet, cardNo)
  }
}
