/*
 * Gathers the navigation exits from the personal screen. Some factories forward to the shared
 * global directions. Others wrap a fixed action id in ActionOnlyNavDirections when no data
 * travels. Three build action classes whose arguments getter packs their fields into a Bundle on
 * demand. Each action class compares and hashes by exactly the fields it sends, so two actions
 * with the same payload are interchangeable.
 */
package com.evnevo.app.module.personal

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.BririTec.SimpleMart.R
import com.evnevo.app.data.OrderStatusType

import java.io.Serializable

import app.globalnav.GlobalDirections

class PersonalDirections private constructor() {
    companion object {
        fun toSettings(): NavDirections = GlobalDirections.openMyProduct()

        fun toAccountInfo(): NavDirections = GlobalDirections.openAccountSetting()

        fun toOrderList(orderStatusType: OrderStatusType): NavDirections = ActionPersonalToOrderList(
            orderStatusType
        )

        /**
         * ActionOnlyNavDirections carries only an action id and no Bundle entries, so the target
         * must not need any arguments.
         */
        fun toInvoiceCheck(): NavDirections = ActionOnlyNavDirections(
            R.id.action_personalFragment_to_invoiceCheckFragment
        )

        fun toInvoiceManage(): NavDirections = ActionOnlyNavDirections(
            R.id.action_personalFragment_to_invoiceManageFragment
        )

        /**
         * When the caller omits cardNo, the default is still written under the cardNo key, so the
         * destination always finds both keys.
         */
        fun toPointCenter(isGet: Int, cardNo: String = ""): NavDirections = ActionPersonalToPointCenter(
            isGet,
            cardNo
        )

        fun toMemberCardCollection(): NavDirections = ActionOnlyNavDirections(
            R.id.action_personalFragment_to_memberCardCollection
        )

        /**
         * This has the same payload shape as toPointCenter but a different action id. The two
         * classes stay separate, and since equals compares the exact class, they never match each
         * other.
         */
        fun toTransactionRecord(isGet: Int, cardNo: String = ""): NavDirections = ActionPersonalToTransactionRecord(isGet, cardNo)

        fun toRecommendFriend(): NavDirections = ActionOnlyNavDirections(
            R.id.action_personalFragment_to_recommendFriendFragment
        )

        fun toContactCustomerService(): NavDirections = ActionOnlyNavDirections(
            R.id.action_personalFragment_to_contactCustomerServiceFragment
        )
    }

    class ActionPersonalToOrderList(
        val orderStatusType: OrderStatusType
    ) : NavDirections {

        override val actionId: Int get() {
            return R.id.action_personalFragment_to_orderListFragment
        }

        override val arguments: Bundle get() {
            val result = Bundle()
            // The type test runs on the class, not the value, so every read takes the same branch,
            // and Parcelable wins if both interfaces apply. An enum takes the Serializable branch
            // because every Java enum is Serializable. A type that is neither throws here, when
            // arguments is read, not when the action is built.
            if (Parcelable::class.java.isAssignableFrom(OrderStatusType::class.java)) {
                result.putParcelable("orderStatusType", this.orderStatusType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(OrderStatusType::class.java)) {
                result.putSerializable("orderStatusType", this.orderStatusType as Serializable)
            } else {
                throw UnsupportedOperationException(
                        OrderStatusType::class.java.name +
                                " must implement Parcelable or Serializable or must be" +
                                " an Enum."
                )
            }
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Exact class identity is compared rather than an instanceof check, so an instance of
            // a subclass is never equal to this one.
            if (other?.javaClass != ActionPersonalToOrderList::class.java) return false

            other as ActionPersonalToOrderList

            if (orderStatusType != other.orderStatusType) return false

            return true
        }

        override fun hashCode(): Int {
            return orderStatusType.hashCode()
        }

        override fun toString(): String {
            return "ActionPersonalFragmentToOrderListFragment(orderStatusType=$orderStatusType)"
        }
    }

    class ActionPersonalToPointCenter(
        val isGet: Int,
        val cardNo: String
    ) : NavDirections {

        override val actionId: Int get() {
            return R.id.action_personalFragment_to_pointCenterFragment
        }

        /**
         * A new Bundle is built on every access; the isGet and cardNo values pass through
         * unchanged.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putInt("isGet", this.isGet)
            result.putString("cardNo", this.cardNo)
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other?.javaClass != ActionPersonalToPointCenter::class.java) return false

            other as ActionPersonalToPointCenter

            if (isGet != other.isGet) return false
            if (cardNo != other.cardNo) return false

            return true
        }

        /**
         * Example: isGet 1 and cardNo "A" (hash 65) give 31*1+65 = 96.
         */
        override fun hashCode(): Int {
            var result = isGet
            result = 31 * result + cardNo.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionPersonalFragmentToPointCenterFragment(isGet=$isGet, cardNo=$cardNo)"
        }
    }

    class ActionPersonalToTransactionRecord(
        val isGet: Int,
        val cardNo: String
    ) : NavDirections {

        override val actionId: Int get() {
            return R.id.action_personalFragment_to_transactionRecordFragment
        }

        /**
         * The keys are identical to those of ActionPersonalToPointCenter; only the action id
         * decides which screen receives them.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putInt("isGet", this.isGet)
            result.putString("cardNo", this.cardNo)
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other?.javaClass != ActionPersonalToTransactionRecord::class.java) return false

            other as ActionPersonalToTransactionRecord

            if (isGet != other.isGet) return false
            if (cardNo != other.cardNo) return false

            return true
        }

        override fun hashCode(): Int {
            var result = isGet
            result = 31 * result + cardNo.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionPersonalFragmentToTransactionRecordFragment(isGet=$isGet, cardNo=$cardNo)"
        }
    }
}
