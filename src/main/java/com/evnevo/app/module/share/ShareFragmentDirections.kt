/*
 * Builds the navigation requests that leave the share screen. Each companion function wraps its
 * arguments in a private NavDirections data class, whose actionId names the navigation action and
 * whose arguments getter packs the values into a fresh Bundle every time it is read. Callers hand
 * the returned object to a NavController. The outer class has a private constructor, so the
 * companion is the only way in. A type that is neither Parcelable nor Serializable fails only when
 * arguments is read, not when the object is built.
 */
package com.evnevo.app.module.share

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.globalnav.GlobalDirections
import com.BririTec.SimpleMart.R
import com.evnevo.app.data.MyBTProductItem
import com.evnevo.app.data.TransferProductRequestBody
import com.evnevo.app.data.TransferType
import java.io.Serializable

class ShareFragmentDirections private constructor() {
  /**
   * Because this is a data class, two instances with equal info compare equal. info may be null.
   */
  private data class ActionShareFragmentToShareProductDetailFragment(
    val info: MyBTProductItem?
  ) : NavDirections {
    override val actionId: Int = R.id.action_shareFragment_to_shareProductDetailFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      // The test is on the declared class, so every call takes the same branch. A null info is
      // still stored under the "info" key, and the receiving side must read that exact key.
      if (Parcelable::class.java.isAssignableFrom(MyBTProductItem::class.java)) {
        result.putParcelable("info", this.info as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(MyBTProductItem::class.java)) {
        result.putSerializable("info", this.info as Serializable?)
      } else {
        throw UnsupportedOperationException(MyBTProductItem::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }

      return result
    }
  }

  private data class ActionShareFragmentToTransferDetailFragment(
    val requestBody: TransferProductRequestBody,
    val type: TransferType
  ) : NavDirections {
    override val actionId: Int = R.id.action_shareFragment_to_transferDetailFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(TransferProductRequestBody::class.java)) {
        result.putParcelable("requestBody", this.requestBody as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(TransferProductRequestBody::class.java)) {
        result.putSerializable("requestBody", this.requestBody as Serializable)
      } else {
        throw UnsupportedOperationException(TransferProductRequestBody::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }

      // Java enums are Serializable, so an enum type that does not implement Parcelable ends up in
      // the second branch.
      if (Parcelable::class.java.isAssignableFrom(TransferType::class.java)) {
        result.putParcelable("type", this.type as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(TransferType::class.java)) {
        result.putSerializable("type", this.type as Serializable)
      } else {
        throw UnsupportedOperationException(TransferType::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }

      return result
    }
  }

  companion object ShareFragmentActions {
    /**
     * This delegates to GlobalDirections.openTransferRedeem, so the destination is set there
     * rather than by an action id of this class.
     */
    public fun toHome(): NavDirections =
        GlobalDirections.openTransferRedeem()

    public fun toShareProductDetail(info: MyBTProductItem?): NavDirections =
        ActionShareFragmentToShareProductDetailFragment(info)

    public fun toTransferDetail(requestBody: TransferProductRequestBody,
        type: TransferType): NavDirections = ActionShareFragmentToTransferDetailFragment(requestBody,
        type)
  }
}
