/*
 * Builds the NavDirections that the Bt order detail screen hands to a NavController: a refund
 * action that carries the order id, two actions with no arguments, and two payment result routes
 * that reuse graph-wide actions from GlobalDirections. Callers go through the companion factories,
 * and the private constructor keeps the outer class from being instantiated.
 */
package com.evnevo.app.module.order

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.globalnav.GlobalDirections
import com.BririTec.SimpleMart.R
import com.evnevo.app.data.BTSync

class BtOrderDetailFragmentDirections private constructor() {
        data class ActionBtOrderDetailFragmentToBtOrderRefundFragment(
                val orderId: String
        ) : NavDirections {
                override val actionId: Int =
                        R.id.action_btOrderDetailFragment_to_btOrderRefundFragment

                /**
                 * The Bundle is built fresh on each read and holds only the "orderId" key, so the
                 * refund destination must read it under that exact name.
                 */
                override val arguments: Bundle
                        get() {
                                val result = Bundle()
                                result.putString("orderId", this.orderId)
                                return result
                        }
        }

        companion object {
            fun toBtOrderRefund(orderId: String): NavDirections =
                    BtOrderDetailFragmentDirections.ActionBtOrderDetailFragmentToBtOrderRefundFragment(orderId)

            /**
             * ActionOnlyNavDirections carries just the action id, so the destination receives no
             * arguments.
             */
            fun toBuyTake(): NavDirections =
                    ActionOnlyNavDirections(R.id.action_btOrderDetailFragment_to_buyTakeFragment)

            fun toMyProduct():NavDirections =
                    ActionOnlyNavDirections(R.id.action_btOrderDetailFragment_to_myProductFragment)

            // Global actions are delegated to the graph-wide directions.
            fun toCancelSync(isCancel: Boolean,orderSyncResponse: BTSync?): NavDirections =
                GlobalDirections.openBtPaymentFail(isCancel,orderSyncResponse)

            fun toOrderSync(orderSyncResponse: BTSync?): NavDirections =
                GlobalDirections.openBtPaymentSuccess(orderSyncResponse)

        }
}
