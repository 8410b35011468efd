/*
 * Packs a share response and its SharedType into the Bundle for the move from the share product
 * detail screen to its success screen. toShareProductSuccess is the only entry point. The private
 * data class holds both values and rebuilds the Bundle each time arguments is read, putting
 * "response" before "type".
 */
package com.evnevo.app.module.share

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.BririTec.SimpleMart.R
import com.evnevo.app.data.ShareProductResponse
import com.evnevo.app.data.SharedType
import java.io.Serializable

class ShareProductDetailFragmentDirections private constructor() {
  private data class ActionShareProductDetailFragmentToShareProductSuccessFragment(
    val response: ShareProductResponse,
    val type: SharedType
  ) : NavDirections {
    override val actionId: Int = R.id.action_shareProductDetailFragment_to_shareProductSuccessFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      // Parcelable is tried before Serializable, so a type implementing both goes in as
      // Parcelable. If neither applies, the getter throws before "type" is added.
      if (Parcelable::class.java.isAssignableFrom(ShareProductResponse::class.java)) {
        result.putParcelable("response", this.response as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ShareProductResponse::class.java)) {
        result.putSerializable("response", this.response as Serializable)
      } else {
        throw UnsupportedOperationException(ShareProductResponse::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }

      // An enum that is not Parcelable takes the Serializable branch, since Java enums are
      // Serializable.
      if (Parcelable::class.java.isAssignableFrom(SharedType::class.java)) {
        result.putParcelable("type", this.type as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(SharedType::class.java)) {
        result.putSerializable("type", this.type as Serializable)
      } else {
        throw UnsupportedOperationException(SharedType::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }

      return result
    }
  }

  companion object ShareProductDetailActions {
    public fun toShareProductSuccess(response: ShareProductResponse, type: SharedType):
        NavDirections = ActionShareProductDetailFragmentToShareProductSuccessFragment(response,
        type)
  }
}
