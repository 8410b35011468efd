/*
 * Builds the navigation action that leads from the invoice management screen to the invoice edit
 * screen, carrying the chosen InvoiceType. toInvoiceEdit wraps the type in a private NavDirections
 * class. Each time that class's arguments getter is read, it puts the type into a new Bundle under
 * the key "selectType". Equality and hashing use only selectType, so two actions built from the
 * same type compare equal.
 */
package com.evnevo.app.module.personal

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.BririTec.SimpleMart.R
import com.evnevo.app.data.InvoiceType
import java.io.Serializable

class InvoiceNavActions {
    companion object {

        public fun toInvoiceEdit(selectType: InvoiceType): NavDirections =
            ManageToEditAction(selectType)

    }

    private class ManageToEditAction(
        public val selectType: InvoiceType
    ) : NavDirections {
        public override val actionId: Int =
            R.id.action_invoiceManageFragment_to_invoiceEditFragment

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                // The branch is chosen from the InvoiceType class, not from the value. A
                // Parcelable class is stored with putParcelable, otherwise a Serializable class
                // with putSerializable. If the class is neither, reading arguments throws.
                if (Parcelable::class.java.isAssignableFrom(InvoiceType::class.java)) {
                    result.putParcelable("selectType", this.selectType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(InvoiceType::class.java)) {
                    result.putSerializable("selectType", this.selectType as Serializable)
                } else {
                    throw UnsupportedOperationException(InvoiceType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        public override fun toString(): String =
            "ActionInvoiceManageFragmentToInvoiceEditFragment(selectType=$selectType)"

        public override fun hashCode(): Int = selectType.hashCode()

        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ManageToEditAction) return false

            if (selectType != other.selectType) return false

            return true
        }
    }
}
