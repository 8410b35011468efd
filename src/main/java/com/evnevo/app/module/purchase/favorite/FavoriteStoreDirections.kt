/*
 * Provides the navigation actions that leave the favorite-store screen. One goes to the
 * add-favorite-store screen and carries the location-authorization flag. The other goes to the
 * purchase product list. The first packs its flag into a Bundle under "isAuthorizeLocation", which
 * is the key AddFavoriteStoreFragmentArgs.fromBundle requires, so the two names must stay in step.
 * The second only forwards to GlobalDirections.
 */
package com.evnevo.app.module.purchase.favorite

import android.os.Bundle
import androidx.navigation.NavDirections
import app.globalnav.GlobalDirections
import com.BririTec.SimpleMart.R
import com.evnevo.app.data.CartType
import com.evnevo.app.data.StoreInfo

class FavoriteStoreDirections private constructor() {
  class ActionFavoriteStoreFragmentToAddFavoriteStoreFragment(
    val isAuthorizeLocation: Boolean
  ) : NavDirections {
    override val actionId: Int = R.id.action_favoriteStoreFragment_to_addFavoriteStoreFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isAuthorizeLocation", this.isAuthorizeLocation)
        return result
      }

    /**
     * Equality and hash follow the single flag, so two actions with the same flag compare equal.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is ActionFavoriteStoreFragmentToAddFavoriteStoreFragment) {
        return false
      }
      if (isAuthorizeLocation != other.isAuthorizeLocation) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      return isAuthorizeLocation.hashCode()
    }

    override fun toString(): String {
      return "ActionFavoriteStoreFragmentToAddFavoriteStoreFragment(" +
          "isAuthorizeLocation=" + isAuthorizeLocation +
          ")"
    }
  }

  companion object {
    fun toAddFavoriteStore(isAuthorizeLocation: Boolean)
        : NavDirections = ActionFavoriteStoreFragmentToAddFavoriteStoreFragment(isAuthorizeLocation)

    /**
     * Every argument is passed through in the same order. Omitted ones default to null or false,
     * so a caller need only give the cart type: cartDirections(type, title = t) leaves category,
     * group, store and shelves null and both group flags false.
     */
    fun cartDirections(
        cartType: CartType,
        categoryId: String? = null,
        title: String? = null,
        groupActId: String? = null,
        storeInfo: StoreInfo? = null,
        shelvesId: String? = null,
        isOpenGroup: Boolean = false,
        isManagerOpenGroup: Boolean = false
    ): NavDirections = GlobalDirections.openPurchaseProductList(
                                            cartType,
                                            categoryId,
                                            title,
                                            groupActId,
                                            storeInfo,
                                            shelvesId,
                                            isOpenGroup,
                                            isManagerOpenGroup)
  }
}
