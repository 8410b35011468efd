/*
 * Defines the navigation actions that leave the order detail screen, each pairing an action id
 * from R with a Bundle of arguments under fixed key names. Four data classes cover the local
 * destinations: refund record, QR code, store info and group member list. The companion exposes
 * one factory per route, and three of those factories forward to GlobalDirections instead of a
 * local action. The store info action writes the same keys that
 * OrderStoreInfoFragmentArgs.fromBundle reads, so renaming a key or changing a type on one side
 * breaks the other.
 */
package com.evnevo.app.module.order

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.globalnav.GlobalDirections
import com.BririTec.SimpleMart.R
import com.evnevo.app.data.OrderInfo
import com.evnevo.app.data.StoreInfo
import com.evnevo.app.data.WebViewOpenInfo
import java.io.Serializable

class OrderDetailFragmentDirections private constructor() {
        data class ActionOrderDetailFragmentToOrderRefundRecordFragment(
            val orderId: String
        ) : NavDirections {
                override val actionId: Int = R.id.action_orderDetailFragment_to_orderRefundRecordFragment

                override val arguments: Bundle
                        get() {
                                val result = Bundle()
                                result.putString("orderId", this.orderId)
                                return result
                        }
        }

    data class ActionOrderDetailFragmentToQrCodeScreenFragment(val code: String) :
            NavDirections {
        override val actionId: Int = R.id.action_orderDetailFragment_to_qrCodeScreenFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("code", this.code)
                return result
            }
    }

    data class ActionOrderDetailFragmentToOrderStoreInfoFragment(
        val orderId: String,
        val storeInfo: StoreInfo?,
        val isShowCancel: Boolean
    ) : NavDirections {
        override val actionId: Int = R.id.action_orderDetailFragment_to_orderStoreInfoFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("orderId", this.orderId)
                // The Bundle writer is chosen by StoreInfo's runtime type: putParcelable if the
                // class is Parcelable, otherwise putSerializable, otherwise an exception. That
                // exception is thrown when the arguments are read, not when the action is built. A
                // null storeInfo is still written under its key, which matters because fromBundle
                // rejects a missing "storeInfo" key.
                if (Parcelable::class.java.isAssignableFrom(StoreInfo::class.java)) {
                    result.putParcelable("storeInfo", this.storeInfo as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(StoreInfo::class.java)) {
                    result.putSerializable("storeInfo", this.storeInfo as Serializable?)
                } else {
                    throw UnsupportedOperationException(StoreInfo::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putBoolean("isShowCancel", this.isShowCancel)
                return result
            }
    }

    /**
     * The email may be null and is then stored as a null String, while the other five values are
     * always written. The destination therefore always finds every key present.
     */
    data class ActionOrderDetailFragmentToGroupPeopleListFragment(
        val orderId: String,
        val groupOrderId: String,
        val email: String?,
        val isShowCancel: Boolean,
        val isLookOwner: Boolean,
        val isShelves: Boolean
    ) : NavDirections {
        override val actionId: Int = R.id.action_orderDetailFragment_to_groupPeopleListFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("orderId", this.orderId)
                result.putString("groupOrderId", this.groupOrderId)
                result.putString("email", this.email)
                result.putBoolean("isShowCancel", this.isShowCancel)
                result.putBoolean("isLookOwner", this.isLookOwner)
                result.putBoolean("isShelves", this.isShelves)
                return result
            }
    }

        /**
         * The factories return the NavDirections interface, so callers can pass any result to
         * navigate without knowing whether the action is local or global.
         */
        companion object {
            // Global actions are delegated to the graph-wide directions.
            fun toWebView(openInfo: WebViewOpenInfo, enableMargin: Boolean): NavDirections =
                GlobalDirections.openAppWebView(openInfo, enableMargin)

            /**
             * This goes through GlobalDirections.openBtOrderDetail and passes the order id and the
             * success flag through unchanged.
             */
            fun toOrderResult(orderId: String, isSuccess: Boolean): NavDirections =
                    GlobalDirections.openBtOrderDetail(orderId, isSuccess)

            fun toOrderDetail(orderInfo: OrderInfo?): NavDirections =
                    GlobalDirections.openOrderDetail(orderInfo)

            fun toOrderRefundRecord(orderId: String): NavDirections =
                    ActionOrderDetailFragmentToOrderRefundRecordFragment(orderId)

            fun toQrCodeScreen(code: String): NavDirections =
                    ActionOrderDetailFragmentToQrCodeScreenFragment(code)

            fun toOrderStoreInfo(orderId: String, storeInfo: StoreInfo?, isShowCancel: Boolean): NavDirections =
                    ActionOrderDetailFragmentToOrderStoreInfoFragment(orderId,storeInfo,isShowCancel)

            /**
             * The arguments are passed in the same order as the constructor's parameters.
             * isShowCancel, isLookOwner and isShelves are positional Booleans, so swapping them
             * still compiles but silently changes their meaning.
             */
            fun toGroupPeopleList(orderId: String, groupOrderId: String, email: String?, isShowCancel: Boolean, isLookOwner: Boolean, isShelves: Boolean):NavDirections =
                    ActionOrderDetailFragmentToGroupPeopleListFragment(orderId,groupOrderId, email, isShowCancel, isLookOwner, isShelves)

    }

}
