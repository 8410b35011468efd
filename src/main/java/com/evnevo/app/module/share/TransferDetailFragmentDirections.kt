/*
 * Carries the result of a transfer to the transfer success screen. toTransferSuccess takes the
 * TransferType plus two optional responses and wraps them in a private NavDirections data class.
 * Its arguments getter rebuilds a Bundle on each read. For each declared type it checks
 * Parcelable, then Serializable, and throws UnsupportedOperationException otherwise. Both
 * responses are written even when null.
 */
package com.evnevo.app.module.share

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.BririTec.SimpleMart.R
import com.evnevo.app.data.TransferProductResponse
import com.evnevo.app.data.TransferSerialResponse
import com.evnevo.app.data.TransferType
import java.io.Serializable

class TransferDetailFragmentDirections private constructor() {
  private data class ActionTransferDetailFragmentToTransferSuccessFragment(
    val type: TransferType,
    val mobileResponse: TransferProductResponse?,
    val serialResponse: TransferSerialResponse?
  ) : NavDirections {
    override val actionId: Int = R.id.action_transferDetailFragment_to_transferSuccessFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      // type is non-null, so this cast never meets null. An enum without Parcelable goes to the
      // Serializable branch.
      if (Parcelable::class.java.isAssignableFrom(TransferType::class.java)) {
        result.putParcelable("type", this.type as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(TransferType::class.java)) {
        result.putSerializable("type", this.type as Serializable)
      } else {
        throw UnsupportedOperationException(TransferType::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }

      // The nullable cast lets a null response through. For example, a call with mobileResponse
      // set and serialResponse null yields a Bundle with three keys, with serialResponse mapped to
      // null.
      if (Parcelable::class.java.isAssignableFrom(TransferProductResponse::class.java)) {
        result.putParcelable("mobileResponse", this.mobileResponse as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(TransferProductResponse::class.java)) {
        result.putSerializable("mobileResponse", this.mobileResponse as Serializable?)
      } else {
        throw UnsupportedOperationException(TransferProductResponse::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }

      // If this type fails both tests, the getter throws after the first two values are already in
      // the local Bundle, and that Bundle is then discarded.
      if (Parcelable::class.java.isAssignableFrom(TransferSerialResponse::class.java)) {
        result.putParcelable("serialResponse", this.serialResponse as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(TransferSerialResponse::class.java)) {
        result.putSerializable("serialResponse", this.serialResponse as Serializable?)
      } else {
        throw UnsupportedOperationException(TransferSerialResponse::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }

      return result
    }
  }

  companion object TransferDetailActions {
    public fun toTransferSuccess(
        type: TransferType,
        mobileResponse: TransferProductResponse?,
        serialResponse: TransferSerialResponse?
    ): NavDirections = ActionTransferDetailFragmentToTransferSuccessFragment(type, mobileResponse,
        serialResponse)
  }
}
