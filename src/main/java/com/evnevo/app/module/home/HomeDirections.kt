/*
 * Builds the navigation directions for the home screens: a fixed action to the member card
 * collection with no arguments, and an action to the QR code screen that carries one string under
 * the key "code". Callers get both through the companion factory methods.
 */
package com.evnevo.app.module.home

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.BririTec.SimpleMart.R

class HomeDirections {
    class ActionToQrCodeScreen(
        val code: String
    ) : NavDirections {
        override val actionId: Int =
            R.id.action_memberCardCollectionFragment_to_qrCodeScreenFragment

        /**
         * The bundle is built anew on each read, so it always holds the current code. The
         * receiving screen must read it with the same key "code".
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                putString("code", code)
            }

        /**
         * Two actions are equal when their codes match. hashCode uses only code to keep that
         * contract consistent.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionToQrCodeScreen) return false
            if (code != other.code) return false
            return true
        }

        override fun hashCode(): Int {
            return code.hashCode()
        }

        override fun toString(): String {
            return "ActionMemberCardCollectionFragmentToQrCodeScreenFragment(code=$code)"
        }
    }

    companion object {
        fun openMemberCardCollection(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_homeFragment_to_memberCardCollection)
        }

        fun openQrCodeScreen(code: String): NavDirections {
            return ActionToQrCodeScreen(code)
        }
    }
}
