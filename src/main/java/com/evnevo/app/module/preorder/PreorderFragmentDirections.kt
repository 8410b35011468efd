/*
 * Builds navigation requests that leave the preorder screen. The companion factory returns either
 * an argument-free action toward the more-category screen or an ActionToProductSearch that carries
 * a cart type and a shelf id. The Bundle for the search action is built anew each time arguments
 * is read, and a navigation controller reads actionId and arguments when it is handed the object.
 */
package com.evnevo.app.module.preorder

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.BririTec.SimpleMart.R
import com.evnevo.app.data.CartType
import java.io.Serializable

class PreorderFragmentDirections {
  data class ActionToProductSearch(
    val cartType: CartType,
    val shelvesId: String,
  ) : NavDirections {
    override val actionId: Int = R.id.action_preorderFragment_to_productSearchFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The test is on the CartType class, not on the value, so every call takes the same
        // branch. An enum CartType falls to the Serializable branch because Java enums are
        // Serializable.
        if (Parcelable::class.java.isAssignableFrom(CartType::class.java)) {
          result.putParcelable("cartType", this.cartType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CartType::class.java)) {
          result.putSerializable("cartType", this.cartType as Serializable)
        } else {
          throw UnsupportedOperationException(CartType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("shelvesId", this.shelvesId)
        return result
      }

    override fun toString(): String =
      "ActionPreorderFragmentToProductSearchFragment(cartType=$cartType, shelvesId=$shelvesId)"
  }

  public companion object PreorderDirectionsFactory {
    fun actionToPreorderMoreCategory(): NavDirections {
        return ActionOnlyNavDirections(R.id.action_preorderFragment_to_preorderMoreCategoryFragment)
    }
    fun actionToProductSearch(cartType: CartType, shelvesId: String): NavDirections {
        return ActionToProductSearch(cartType, shelvesId)
    }
  }
}
