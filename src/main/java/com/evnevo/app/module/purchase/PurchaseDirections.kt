/*
 * Builds navigation actions from the group order detail screen, each carrying its arguments in a
 * Bundle. Callers use the companion factory functions, because the outer class cannot be
 * instantiated and the action classes are private. Each private data class pairs one fixed action
 * id from R.id with the fields it writes into a new Bundle. The order detail action is the
 * exception: it is delegated to GlobalDirections rather than defined here. Because they are data
 * classes, two actions with equal fields compare equal.
 */
package com.evnevo.app.module.purchase

import android.os.Bundle
import androidx.navigation.NavDirections
import app.globalnav.GlobalDirections
import com.BririTec.SimpleMart.R

class PurchaseDirections private constructor() {
    /**
     * The action is built only through toChangeUserGroup, so both ids are non-null strings when
     * written.
     */
    private data class ActionGroupOpenOrderDetailFragmentToGroupPeopleListChangeUserGroupFragment(
        val orderId: String,
    val groupOrderId: String,
) : NavDirections {
        override val actionId: Int = R.id.action_groupOpenOrderDetailFragment_to_groupPeopleListChangeUserGroupFragment

        /**
         * A fresh Bundle is built on every read, so changes made by a caller to one result do not
         * carry over to the next read.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The keys are plain strings and must match the argument names the destination
                // reads back; a typo would leave that argument unset there.
                result.putString("orderId", this.orderId)
                result.putString("groupOrderId", this.groupOrderId)
                return result
            }
    }

    /**
     * This action carries the ids, an optional email and three display flags to the people list.
     */
    private data class ActionGroupOpenOrderDetailFragmentToGroupPeopleListFragment(
        val orderId: String,
    val groupOrderId: String, 
    val email: String?,
    val isShowCancel: Boolean, 
    val isLookOwner: Boolean, 
    val isShelves: Boolean
) : NavDirections {
        override val actionId: Int = R.id.action_groupOpenOrderDetailFragment_to_groupPeopleListFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("orderId", this.orderId)
                result.putString("groupOrderId", this.groupOrderId)
                // A null email is still stored under the "email" key as a null value, so the key
                // is present either way.
                result.putString("email", this.email)
                // Booleans are written with putBoolean, so a reader that asks for a string under
                // these keys gets no value.
                result.putBoolean("isShowCancel", this.isShowCancel)
                result.putBoolean("isLookOwner", this.isLookOwner)
                result.putBoolean("isShelves", this.isShelves)
                return result
            }
    }

    private data class ActionGroupOpenOrderDetailFragmentToQrCodeScreenFragment(
        val code: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_groupOpenOrderDetailFragment_to_qrCodeScreenFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("code", this.code)
                return result
            }
    }

    companion object {
        /**
         * The order id may be null here, unlike the other factories, and is passed unchanged to
         * the global action.
         */
        fun toOrderDetail(orderId: String?): NavDirections = GlobalDirections.openGroupOpenOrderDetail(orderId)

        fun toChangeUserGroup(orderId: String, groupOrderId: String): NavDirections = ActionGroupOpenOrderDetailFragmentToGroupPeopleListChangeUserGroupFragment(orderId, groupOrderId)

        /**
         * The arguments keep the same order as the action's constructor and are passed straight
         * through.
         */
        fun toGroupPeopleList(
    orderId: String,
    groupOrderId: String, 
    email: String?,
    isShowCancel: Boolean, 
    isLookOwner: Boolean, 
    isShelves: Boolean
): NavDirections = ActionGroupOpenOrderDetailFragmentToGroupPeopleListFragment(orderId, groupOrderId, email, isShowCancel, isLookOwner, isShelves)

        fun toQrCodeScreen(code: String): NavDirections = ActionGroupOpenOrderDetailFragmentToQrCodeScreenFragment(code)
    }
}
