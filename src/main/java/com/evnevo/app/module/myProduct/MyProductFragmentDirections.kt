/*
 * Builds the NavDirections used to leave the my-product screen. Three companion calls pass
 * straight through to GlobalDirections, while the detail and stock calls wrap their argument in a
 * local action class. Each action pairs a fixed action id with a Bundle that is rebuilt on every
 * read of arguments. Each action compares equal by its single payload value.
 */
package com.evnevo.app.module.myProduct

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.globalnav.GlobalDirections
import com.BririTec.SimpleMart.R
import com.evnevo.app.data.BTRedeemCodeRequestBody
import java.io.Serializable

/**
 * The constructor is private, so callers reach directions only through the companion calls or by
 * building the nested action classes directly.
 */
class MyProductFragmentDirections private constructor() {
    companion object factory {
        fun defaultDirections(): NavDirections = GlobalDirections.openBuyTake()

        fun toSelectType(selectType: Int): NavDirections = GlobalDirections.openMyProductRecord(selectType)

        fun toInitPage(initPage: String?): NavDirections = GlobalDirections.openShare(initPage)

        fun toMyProductDetail(requestBody: BTRedeemCodeRequestBody): NavDirections = ActionToMyProductDetail(requestBody)

        fun toMyProductStock(salesId: Long): NavDirections = ActionToMyProductStock(salesId)
    }

    class ActionToMyProductDetail(
        val requestBody: BTRedeemCodeRequestBody
    ) : NavDirections {
        override val actionId: Int = R.id.action_myProductFragment_to_myProductDetailFragment

        override val arguments: Bundle get() {
            val bundle = Bundle()
            // Parcelable is checked first, so a type that implements both interfaces is stored as
            // Parcelable. The check is on the declared class, so it gives the same answer for
            // every instance.
            if (Parcelable::class.java.isAssignableFrom(BTRedeemCodeRequestBody::class.java)) {
                bundle.putParcelable("requestBody", this.requestBody as Parcelable)
            } else {
                // A type that is neither Parcelable nor Serializable fails here with
                // UnsupportedOperationException when arguments is read, not when the action is
                // constructed.
                if (!Serializable::class.java.isAssignableFrom(BTRedeemCodeRequestBody::class.java)) {
                    throw UnsupportedOperationException(BTRedeemCodeRequestBody::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                bundle.putSerializable("requestBody", this.requestBody as Serializable)
            }
            return bundle
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionToMyProductDetail) return false
            // Equality rests entirely on BTRedeemCodeRequestBody's own equals, and hashCode below
            // follows the same single field.
            if (requestBody != other.requestBody) return false
            return true
        }

        override fun hashCode(): Int {
            return requestBody.hashCode()
        }

        override fun toString(): String {
            return "ActionMyProductFragmentToMyProductDetailFragment(requestBody=$requestBody)"
        }
    }

    class ActionToMyProductStock(
        val salesId: Long
    ) : NavDirections {
        override val actionId: Int = R.id.action_myProductFragment_to_myProductStockFragment

        override val arguments: Bundle get() {
            val bundle = Bundle()
            // Stored under "salesId", the same key that MyProductStockFragmentArgs.fromBundle
            // requires. For example, toMyProductStock(42) arrives on the stock screen as
            // args.salesId 42.
            bundle.putLong("salesId", this.salesId)
            return bundle
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionToMyProductStock) return false
            if (salesId != other.salesId) return false
            return true
        }

        override fun hashCode(): Int {
            return salesId.hashCode()
        }

        override fun toString(): String {
            return "ActionMyProductFragmentToMyProductStockFragment(salesId=$salesId)"
        }
    }
}
