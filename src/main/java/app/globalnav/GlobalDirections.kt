/*
 * Builds the navigation requests for a set of app destinations. Each nested class implements
 * NavDirections by pairing an R.id action id with a Bundle of the values that destination needs.
 * The companion object offers one factory per action, and actions without values get a plain
 * ActionOnlyNavDirections. A caller hands a factory result to a NavController, which reads
 * actionId and then arguments, and every read of arguments builds a new Bundle from the
 * constructor values. Custom argument types are stored as Parcelable when their class implements
 * it, else as Serializable. Most of them throw UnsupportedOperationException when neither applies,
 * while a few optional ones are left out of the Bundle. equals, hashCode and toString are written
 * by hand, so two directions of the same class with equal arguments compare equal.
 */
package app.globalnav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.BririTec.SimpleMart.R
import com.evnevo.app.data.BTSync
import com.evnevo.app.data.CartType
import com.evnevo.app.data.MembershipCard
import com.evnevo.app.data.OrderInfo
import com.evnevo.app.data.OrderSyncResponse
import com.evnevo.app.data.ProductInfo
import com.evnevo.app.data.ScanCodeType
import com.evnevo.app.data.ShareInfo
import com.evnevo.app.data.ShelvesInfo
import com.evnevo.app.data.StoreInfo
import com.evnevo.app.data.WebViewOpenInfo
import java.io.Serializable

// Global navigation actions and their arguments
class GlobalDirections {
    /**
     * Carries a non-null WebViewOpenInfo and a margin flag to the destination behind
     * action_global_appWebViewFragment, under the keys openInfo and enableMargin. The receiver
     * must read them with exactly these key strings, so renaming a key here without renaming it
     * there leaves the receiver reading nothing.
     */
    class ActionGlobalAppWebViewFragment(val openInfo: WebViewOpenInfo, val enableMargin: Boolean) : NavDirections {
        /**
         * NavController looks this id up in its current graph and rejects the navigation if no
         * action with this id is reachable there, so the id has to match an action declared in the
         * navigation resource.
         */
        override val actionId: Int = R.id.action_global_appWebViewFragment
        /**
         * Declared with a getter rather than an initializer, so the Bundle is rebuilt from the
         * constructor values on every read. Changes a caller makes to one returned Bundle never
         * show up in later reads.
         */
        override val arguments: Bundle
            get() {
                val bundle = Bundle()
                // The test looks at the declared class, not at the runtime object, so the same
                // branch runs on every call. Parcelable is tried first, so a class that implements
                // both interfaces is stored as Parcelable.
                if (Parcelable::class.java.isAssignableFrom(WebViewOpenInfo::class.java)) {
                    bundle.putParcelable("openInfo", openInfo as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(WebViewOpenInfo::class.java)) {
                    // An enum class always lands in this branch because Java enums are
                    // Serializable, which is why the message below lists Enum as an accepted case.
                    bundle.putSerializable("openInfo", openInfo as Serializable)
                } else {
                    // Thrown only when arguments is read, usually inside NavController.navigate,
                    // and not when the direction is constructed. Building an instance therefore
                    // never fails for this reason, and the error only surfaces at navigation time.
                    throw UnsupportedOperationException(WebViewOpenInfo::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                bundle.putBoolean("enableMargin", enableMargin)
                return bundle
            }
        /**
         * Structural equality: two instances are equal when both fields match, and a reference
         * check short-circuits comparing an object with itself.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Kotlin classes are final unless marked open, so this is-check means only another
            // ActionGlobalAppWebViewFragment can be equal, never a direction of a different class
            // with the same values.
            if (other !is ActionGlobalAppWebViewFragment) return false
            // Delegates to WebViewOpenInfo.equals. If that type does not override equals, two
            // directions are equal only when they hold the same instance.
            if (openInfo != other.openInfo) return false
            return enableMargin == other.enableMargin
        }
        /**
         * Uses the multiply-by-31 scheme so equal directions hash equally, as equals requires.
         * Boolean.hashCode is 1231 for true and 1237 for false, so an openInfo hash of 10 with
         * enableMargin true gives 31*10+1231 = 1541.
         */
        override fun hashCode(): Int {
            var result = openInfo.hashCode()
            result = 31 * result + enableMargin.hashCode()
            return result
        }
        /**
         * Relies on the argument types' own toString, so the text shown for openInfo depends on
         * whether WebViewOpenInfo overrides it.
         */
        override fun toString(): String { return "ActionGlobalAppWebViewFragment(openInfo=$openInfo, enableMargin=$enableMargin)" }
    }
    /**
     * Carries a non-null order id string and a success flag under orderId and isSuccess. Kotlin
     * inserts a null check on the parameter, so a Java caller passing null fails at construction
     * instead of producing a Bundle.
     */
    class ActionGlobalBtOrderDetailFragment(val orderId: String, val isSuccess: Boolean) : NavDirections {
        override val actionId: Int = R.id.action_global_btOrderDetailFragment
        override val arguments: Bundle
            get() {
                val bundle = Bundle()
                bundle.putString("orderId", orderId)
                // Booleans are stored with putBoolean, so the receiver must read isSuccess with
                // getBoolean. Reading it as a String or Int would not find the value.
                bundle.putBoolean("isSuccess", isSuccess)
                return bundle
            }
        /**
         * Fields are compared in constructor order, and the first mismatch returns false without
         * looking at the rest.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionGlobalBtOrderDetailFragment) return false
            if (orderId != other.orderId) return false
            return isSuccess == other.isSuccess
        }
        /**
         * Example: orderId "A" hashes to 65 and isSuccess false contributes 1237, giving
         * 31*65+1237 = 3252. Swapping the flag to true gives 31*65+1231 = 3246.
         */
        override fun hashCode(): Int {
            var result = orderId.hashCode()
            result = 31 * result + isSuccess.hashCode()
            return result
        }
        override fun toString(): String { return "ActionGlobalBtOrderDetailFragment(orderId=$orderId, isSuccess=$isSuccess)" }
    }
    /**
     * Carries a cancel flag and an optional BTSync under isCancel and orderSyncResponse. The flag
     * is stored first, but nothing reaches the caller if the BTSync check below throws, because
     * the Bundle is only returned at the end.
     */
    class ActionGlobalBtPaymentFailFragment(val isCancel: Boolean, val orderSyncResponse: BTSync?) : NavDirections {
        override val actionId: Int = R.id.action_global_btPaymentFailFragment
        override val arguments: Bundle
            get() {
                val bundle = Bundle()
                bundle.putBoolean("isCancel", isCancel)
                if (Parcelable::class.java.isAssignableFrom(BTSync::class.java)) {
                    // The cast targets Parcelable?, so a null response passes the cast and is
                    // stored as a null value under orderSyncResponse. The key is present even
                    // then.
                    bundle.putParcelable("orderSyncResponse", orderSyncResponse as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(BTSync::class.java)) {
                    bundle.putSerializable("orderSyncResponse", orderSyncResponse as Serializable?)
                } else {
                    // Decided by the BTSync class alone, so this is thrown even when
                    // orderSyncResponse is null if BTSync implements neither interface.
                    throw UnsupportedOperationException(BTSync::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return bundle
            }
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionGlobalBtPaymentFailFragment) return false
            if (isCancel != other.isCancel) return false
            if (orderSyncResponse != other.orderSyncResponse) return false
            return true
        }
        /**
         * A null response contributes 0. So isCancel true with a null response hashes to 31*1231+0
         * = 38161, and isCancel false with null gives 31*1237 = 38347.
         */
        override fun hashCode(): Int {
            var result = isCancel.hashCode()
            result = 31 * result + (orderSyncResponse?.hashCode() ?: 0)
            return result
        }
        override fun toString(): String { return "ActionGlobalBtPaymentFailFragment(isCancel=$isCancel, orderSyncResponse=$orderSyncResponse)" }
    }
    /**
     * Carries only an optional BTSync, stored the same way as in ActionGlobalBtPaymentFailFragment
     * but without a cancel flag.
     */
    class ActionGlobalBtPaymentSuccessFragment(val orderSyncResponse: BTSync?) : NavDirections {
        override val actionId: Int = R.id.action_global_btPaymentSuccessFragment
        override val arguments: Bundle
            get() {
                val bundle = Bundle()
                if (Parcelable::class.java.isAssignableFrom(BTSync::class.java)) {
                    bundle.putParcelable("orderSyncResponse", orderSyncResponse as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(BTSync::class.java)) {
                    bundle.putSerializable("orderSyncResponse", orderSyncResponse as Serializable?)
                } else {
                    throw UnsupportedOperationException(BTSync::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return bundle
            }
        /**
         * Two instances that both hold a null response compare equal, since null != null is false
         * for the nullable comparison.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionGlobalBtPaymentSuccessFragment) return false
            if (orderSyncResponse != other.orderSyncResponse) return false
            return true
        }
        /**
         * With a null response the hash is 0. Every such instance therefore shares hash 0, which
         * matches equals treating them as equal.
         */
        override fun hashCode(): Int {
            var result = orderSyncResponse?.hashCode() ?: 0
            return result
        }
        override fun toString(): String { return "ActionGlobalBtPaymentSuccessFragment(orderSyncResponse=$orderSyncResponse)" }
    }
    /**
     * Carries one Long sales id. It is a primitive, so the Bundle always holds a value, and there
     * is no null case to encode.
     */
    class ActionGlobalBuyTakeProductDetailFragment(val salesId: Long) : NavDirections {
        override val actionId: Int = R.id.action_global_buyTakeProductDetailFragment
        override val arguments: Bundle
            get() {
                val bundle = Bundle()
                // Stored with putLong, so the receiver must read it with getLong. Reading it with
                // getInt would not return this value.
                bundle.putLong("salesId", salesId)
                return bundle
            }
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionGlobalBuyTakeProductDetailFragment) return false
            return salesId == other.salesId
        }
        /**
         * Long.hashCode xors the high 32 bits into the low 32 and truncates to Int. salesId 5
         * gives 5, while salesId -1 gives 0 because its two halves cancel out.
         */
        override fun hashCode(): Int {
            return salesId.hashCode()
        }
        override fun toString(): String { return "ActionGlobalBuyTakeProductDetailFragment(salesId=$salesId)" }
    }
    /**
     * Carries a required CartType and an optional ShelvesInfo. Each type goes through its own
     * Parcelable-or-Serializable check, so either can throw independently.
     */
    class ActionGlobalCheckoutFragment(val cartType: CartType, val shelvesInfo: ShelvesInfo?) : NavDirections {
        override val actionId: Int = R.id.action_global_checkoutFragment
        override val arguments: Bundle
            get() {
                val bundle = Bundle()
                // cartType is non-null, so the plain Parcelable cast cannot meet a null here. Only
                // the class check decides the branch.
                if (Parcelable::class.java.isAssignableFrom(CartType::class.java)) {
                    bundle.putParcelable("cartType", cartType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(CartType::class.java)) {
                    bundle.putSerializable("cartType", cartType as Serializable)
                } else {
                    throw UnsupportedOperationException(CartType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The ShelvesInfo check runs after cartType has been stored. If it throws, the
                // partly filled Bundle is dropped with the exception and never returned.
                if (Parcelable::class.java.isAssignableFrom(ShelvesInfo::class.java)) {
                    // Nullable cast: a null shelvesInfo is stored as a null value under the
                    // shelvesInfo key, so the key exists even when no shelf is given.
                    bundle.putParcelable("shelvesInfo", shelvesInfo as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(ShelvesInfo::class.java)) {
                    bundle.putSerializable("shelvesInfo", shelvesInfo as Serializable?)
                } else {
                    throw UnsupportedOperationException(ShelvesInfo::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return bundle
            }
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionGlobalCheckoutFragment) return false
            if (cartType != other.cartType) return false
            if (shelvesInfo != other.shelvesInfo) return false
            return true
        }
        /**
         * Example: a cartType hash of 3 and a null shelvesInfo give 31*3+0 = 93. Any non-null
         * shelvesInfo changes the result through its own hashCode.
         */
        override fun hashCode(): Int {
            var result = cartType.hashCode()
            result = 31 * result + (shelvesInfo?.hashCode() ?: 0)
            return result
        }
        override fun toString(): String { return "ActionGlobalCheckoutFragment(cartType=$cartType, shelvesInfo=$shelvesInfo)" }
    }
    /**
     * Carries an optional String id under the key id. putString accepts null, so a null id still
     * creates the key with a null value.
     */
    class ActionGlobalDiscountDetailFragment(val id: String?) : NavDirections {
        override val actionId: Int = R.id.action_global_discountDetailFragment
        override val arguments: Bundle
            get() {
                val bundle = Bundle()
                bundle.putString("id", id)
                return bundle
            }
        /**
         * Nullable strings compare by content with !=, so two directions built from different
         * String objects with the same text are equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionGlobalDiscountDetailFragment) return false
            if (id != other.id) return false
            return true
        }
        override fun hashCode(): Int {
            var result = id?.hashCode() ?: 0
            return result
        }
        override fun toString(): String { return "ActionGlobalDiscountDetailFragment(id=$id)" }
    }
    /**
     * Takes a nullable order id, unlike ActionGlobalInvoiceDetailFragment and
     * ActionGlobalBtOrderDetailFragment, which also use the key orderId but require a non-null
     * value.
     */
    class ActionGlobalGroupOpenOrderDetailFragment(val orderId: String?) : NavDirections {
        override val actionId: Int = R.id.action_global_groupOpenOrderDetailFragment
        override val arguments: Bundle
            get() {
                val bundle = Bundle()
                // A null orderId is stored as a null value, so the receiver must handle a present
                // key whose value is null.
                bundle.putString("orderId", orderId)
                return bundle
            }
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionGlobalGroupOpenOrderDetailFragment) return false
            if (orderId != other.orderId) return false
            return true
        }
        override fun hashCode(): Int {
            var result = orderId?.hashCode() ?: 0
            return result
        }
        override fun toString(): String { return "ActionGlobalGroupOpenOrderDetailFragment(orderId=$orderId)" }
    }
    /**
     * Carries a required order id under orderId. The non-null type moves the null check to
     * construction time, and Kotlin callers cannot pass null at all.
     */
    class ActionGlobalInvoiceDetailFragment(val orderId: String) : NavDirections {
        override val actionId: Int = R.id.action_global_invoiceDetailFragment
        override val arguments: Bundle
            get() {
                val bundle = Bundle()
                bundle.putString("orderId", orderId)
                return bundle
            }
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionGlobalInvoiceDetailFragment) return false
            if (orderId != other.orderId) return false
            return true
        }
        /**
         * Without a null case the hash is just the id's String hash, for example 65 for "A".
         */
        override fun hashCode(): Int {
            var result = orderId.hashCode()
            return result
        }
        override fun toString(): String { return "ActionGlobalInvoiceDetailFragment(orderId=$orderId)" }
    }
    /**
     * Carries two MembershipCard values under mainCardInfo and subCardInfo. Both share one class,
     * so both type checks always take the same branch.
     */
    class ActionGlobalMemberShipCardTransferFragment(val mainCardInfo: MembershipCard, val subCardInfo: MembershipCard) : NavDirections {
        override val actionId: Int = R.id.action_global_memberShipCardTransferFragment
        override val arguments: Bundle
            get() {
                val bundle = Bundle()
                if (Parcelable::class.java.isAssignableFrom(MembershipCard::class.java)) {
                    bundle.putParcelable("mainCardInfo", mainCardInfo as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(MembershipCard::class.java)) {
                    bundle.putSerializable("mainCardInfo", mainCardInfo as Serializable)
                } else {
                    throw UnsupportedOperationException(MembershipCard::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Repeats the check from above on the same class. It cannot reach a different
                // outcome, so this else branch is reached only when the first one already was.
                if (Parcelable::class.java.isAssignableFrom(MembershipCard::class.java)) {
                    bundle.putParcelable("subCardInfo", subCardInfo as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(MembershipCard::class.java)) {
                    bundle.putSerializable("subCardInfo", subCardInfo as Serializable)
                } else {
                    throw UnsupportedOperationException(MembershipCard::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return bundle
            }
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionGlobalMemberShipCardTransferFragment) return false
            // Order matters: a direction with main and sub swapped is not equal to the original
            // unless both cards are equal to each other.
            if (mainCardInfo != other.mainCardInfo) return false
            if (subCardInfo != other.subCardInfo) return false
            return true
        }
        /**
         * The order also shows in the hash: main hash 1 and sub hash 2 give 31*1+2 = 33, while the
         * swapped pair gives 31*2+1 = 63.
         */
        override fun hashCode(): Int {
            var result = mainCardInfo.hashCode()
            result = 31 * result + subCardInfo.hashCode()
            return result
        }
        override fun toString(): String { return "ActionGlobalMemberShipCardTransferFragment(mainCardInfo=$mainCardInfo, subCardInfo=$subCardInfo)" }
    }
    /**
     * Carries one Int under selectTab. There is no range check, so any Int, including negatives,
     * reaches the receiver as given.
     */
    class ActionGlobalMyCollectFragment(val selectTab: Int) : NavDirections {
        override val actionId: Int = R.id.action_global_myCollectFragment
        override val arguments: Bundle
            get() {
                val bundle = Bundle()
                bundle.putInt("selectTab", selectTab)
                return bundle
            }
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionGlobalMyCollectFragment) return false
            return selectTab == other.selectTab
        }
        /**
         * Int.hashCode is the value itself, so selectTab 2 hashes to 2.
         */
        override fun hashCode(): Int {
            return selectTab.hashCode()
        }
        override fun toString(): String { return "ActionGlobalMyCollectFragment(selectTab=$selectTab)" }
    }
    /**
     * Uses the same key and type, selectType as an Int, as ActionGlobalMyProductRecordFragment.
     * The is-check in equals still keeps the two classes apart for equal values, even though their
     * hash codes then match.
     */
    class ActionGlobalMyCouponFragment(val selectType: Int) : NavDirections {
        override val actionId: Int = R.id.action_global_myCouponFragment
        override val arguments: Bundle
            get() {
                val bundle = Bundle()
                // No range check is done. Whatever Int the caller passes is what the receiver
                // reads with getInt.
                bundle.putInt("selectType", selectType)
                return bundle
            }
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionGlobalMyCouponFragment) return false
            return selectType == other.selectType
        }
        override fun hashCode(): Int {
            return selectType.hashCode()
        }
        override fun toString(): String { return "ActionGlobalMyCouponFragment(selectType=$selectType)" }
    }
    /**
     * Carries one Int under selectType for the destination behind
     * action_global_myProductRecordFragment. The hash equals the value, so selectType 4 hashes to
     * 4.
     */
    class ActionGlobalMyProductRecordFragment(val selectType: Int) : NavDirections {
        override val actionId: Int = R.id.action_global_myProductRecordFragment
        override val arguments: Bundle
            get() {
                val bundle = Bundle()
                bundle.putInt("selectType", selectType)
                return bundle
            }
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionGlobalMyProductRecordFragment) return false
            return selectType == other.selectType
        }
        override fun hashCode(): Int {
            return selectType.hashCode()
        }
        override fun toString(): String { return "ActionGlobalMyProductRecordFragment(selectType=$selectType)" }
    }
    /**
     * Carries one Int under myShelvesFrom. Like the other Int-only directions, its hash equals the
     * value, so myShelvesFrom 0 hashes to 0.
     */
    class ActionGlobalMyShelvesFragment(val myShelvesFrom: Int) : NavDirections {
        override val actionId: Int = R.id.action_global_myShelvesFragment
        override val arguments: Bundle
            get() {
                val bundle = Bundle()
                bundle.putInt("myShelvesFrom", myShelvesFrom)
                return bundle
            }
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionGlobalMyShelvesFragment) return false
            return myShelvesFrom == other.myShelvesFrom
        }
        override fun hashCode(): Int {
            return myShelvesFrom.hashCode()
        }
        override fun toString(): String { return "ActionGlobalMyShelvesFragment(myShelvesFrom=$myShelvesFrom)" }
    }
    /**
     * Carries an optional OrderInfo under orderInfo. The class check runs even when the value is
     * null, so a null order still throws if OrderInfo implements neither interface.
     */
    class ActionGlobalOrderDetailFragment(val orderInfo: OrderInfo?) : NavDirections {
        override val actionId: Int = R.id.action_global_orderDetailFragment
        override val arguments: Bundle
            get() {
                val bundle = Bundle()
                if (Parcelable::class.java.isAssignableFrom(OrderInfo::class.java)) {
                    // A null orderInfo passes the nullable cast and is stored as a null value
                    // under the key.
                    bundle.putParcelable("orderInfo", orderInfo as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(OrderInfo::class.java)) {
                    bundle.putSerializable("orderInfo", orderInfo as Serializable?)
                } else {
                    throw UnsupportedOperationException(OrderInfo::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return bundle
            }
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionGlobalOrderDetailFragment) return false
            if (orderInfo != other.orderInfo) return false
            return true
        }
        override fun hashCode(): Int {
            var result = orderInfo?.hashCode() ?: 0
            return result
        }
        override fun toString(): String { return "ActionGlobalOrderDetailFragment(orderInfo=$orderInfo)" }
    }
    /**
     * Carries a cancel flag, an optional OrderInfo and an optional OrderSyncResponse. The key
     * orderSyncResponse is also used by the BT payment directions, but here it holds an
     * OrderSyncResponse rather than a BTSync, so each receiver must read it as its own type.
     */
    class ActionGlobalPaymentFailFragment(val isCancel: Boolean, val orderInfo: OrderInfo?, val orderSyncResponse: OrderSyncResponse?) : NavDirections {
        override val actionId: Int = R.id.action_global_paymentFailFragment
        override val arguments: Bundle
            get() {
                val bundle = Bundle()
                bundle.putBoolean("isCancel", isCancel)
                // The two object checks run in sequence after isCancel is stored. A throw from
                // either one abandons the whole Bundle.
                if (Parcelable::class.java.isAssignableFrom(OrderInfo::class.java)) {
                    bundle.putParcelable("orderInfo", orderInfo as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(OrderInfo::class.java)) {
                    bundle.putSerializable("orderInfo", orderInfo as Serializable?)
                } else {
                    throw UnsupportedOperationException(OrderInfo::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (Parcelable::class.java.isAssignableFrom(OrderSyncResponse::class.java)) {
                    bundle.putParcelable("orderSyncResponse", orderSyncResponse as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(OrderSyncResponse::class.java)) {
                    bundle.putSerializable("orderSyncResponse", orderSyncResponse as Serializable?)
                } else {
                    throw UnsupportedOperationException(OrderSyncResponse::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return bundle
            }
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionGlobalPaymentFailFragment) return false
            if (isCancel != other.isCancel) return false
            if (orderInfo != other.orderInfo) return false
            if (orderSyncResponse != other.orderSyncResponse) return false
            return true
        }
        /**
         * Example with isCancel false and both objects null: 31*1237 = 38347, then 31*38347+0 =
         * 1188757, then 31*1188757+0 = 36851467. Int arithmetic wraps silently on overflow, which
         * is acceptable for a hash.
         */
        override fun hashCode(): Int {
            var result = isCancel.hashCode()
            result = 31 * result + (orderInfo?.hashCode() ?: 0)
            result = 31 * result + (orderSyncResponse?.hashCode() ?: 0)
            return result
        }
        override fun toString(): String { return "ActionGlobalPaymentFailFragment(isCancel=$isCancel, orderInfo=$orderInfo, orderSyncResponse=$orderSyncResponse)" }
    }
    /**
     * Carries an optional OrderInfo, optional share text and a group flag under orderInfo,
     * shareText and isGroupShelves.
     */
    class ActionGlobalPaymentSuccessFragment(val orderInfo: OrderInfo?, val shareText: String?, val isGroupShelves: Boolean) : NavDirections {
        override val actionId: Int = R.id.action_global_paymentSuccessFragment
        override val arguments: Bundle
            get() {
                val bundle = Bundle()
                if (Parcelable::class.java.isAssignableFrom(OrderInfo::class.java)) {
                    bundle.putParcelable("orderInfo", orderInfo as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(OrderInfo::class.java)) {
                    bundle.putSerializable("orderInfo", orderInfo as Serializable?)
                } else {
                    throw UnsupportedOperationException(OrderInfo::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A null shareText is stored as a null value, so the key is present in every
                // Bundle this getter returns.
                bundle.putString("shareText", shareText)
                bundle.putBoolean("isGroupShelves", isGroupShelves)
                return bundle
            }
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionGlobalPaymentSuccessFragment) return false
            if (orderInfo != other.orderInfo) return false
            if (shareText != other.shareText) return false
            return isGroupShelves == other.isGroupShelves
        }
        /**
         * The first field is nullable, so the seed is 0 when orderInfo is null. Null orderInfo and
         * shareText with isGroupShelves false give 31*(31*0+0)+1237 = 1237.
         */
        override fun hashCode(): Int {
            var result = orderInfo?.hashCode() ?: 0
            result = 31 * result + (shareText?.hashCode() ?: 0)
            result = 31 * result + isGroupShelves.hashCode()
            return result
        }
        override fun toString(): String { return "ActionGlobalPaymentSuccessFragment(orderInfo=$orderInfo, shareText=$shareText, isGroupShelves=$isGroupShelves)" }
    }
    /**
     * Carries isGet as an Int, stored with putInt, plus a required card number string. The
     * receiver must read isGet with getInt, not getBoolean.
     */
    class ActionGlobalPointCenterFragment(val isGet: Int, val cardNo: String) : NavDirections {
        override val actionId: Int = R.id.action_global_pointCenterFragment
        override val arguments: Bundle
            get() {
                val bundle = Bundle()
                bundle.putInt("isGet", isGet)
                bundle.putString("cardNo", cardNo)
                return bundle
            }
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionGlobalPointCenterFragment) return false
            if (isGet != other.isGet) return false
            if (cardNo != other.cardNo) return false
            return true
        }
        /**
         * Example: isGet 1 and cardNo "A" give 31*1+65 = 96.
         */
        override fun hashCode(): Int {
            var result = isGet.hashCode()
            result = 31 * result + cardNo.hashCode()
            return result
        }
        override fun toString(): String { return "ActionGlobalPointCenterFragment(isGet=$isGet, cardNo=$cardNo)" }
    }
    /**
     * The default lets Kotlin callers build this class without a tag, but openPreorder in the
     * companion still requires tagRefId to be passed, even if only as null.
     */
    class ActionGlobalPreorderFragment(val tagRefId: String? = null) : NavDirections {
        override val actionId: Int = R.id.action_global_preorderFragment
        override val arguments: Bundle
            get() {
                val bundle = Bundle()
                // A null tagRefId, including the default, is stored as a null value under
                // tagRefId.
                bundle.putString("tagRefId", tagRefId)
                return bundle
            }
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionGlobalPreorderFragment) return false
            if (tagRefId != other.tagRefId) return false
            return true
        }
        override fun hashCode(): Int {
            var result = tagRefId?.hashCode() ?: 0
            return result
        }
        override fun toString(): String { return "ActionGlobalPreorderFragment(tagRefId=$tagRefId)" }
    }
    /**
     * Carries only a required CartType under cartType. Its hash is the CartType hash unchanged.
     */
    class ActionGlobalPreorderGroupCartFragment(val cartType: CartType) : NavDirections {
        override val actionId: Int = R.id.action_global_preorderGroupCartFragment
        override val arguments: Bundle
            get() {
                val bundle = Bundle()
                if (Parcelable::class.java.isAssignableFrom(CartType::class.java)) {
                    bundle.putParcelable("cartType", cartType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(CartType::class.java)) {
                    bundle.putSerializable("cartType", cartType as Serializable)
                } else {
                    throw UnsupportedOperationException(CartType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return bundle
            }
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionGlobalPreorderGroupCartFragment) return false
            return cartType == other.cartType
        }
        override fun hashCode(): Int {
            return cartType.hashCode()
        }
        override fun toString(): String { return "ActionGlobalPreorderGroupCartFragment(cartType=$cartType)" }
    }
    /**
     * Carries a required CartType and two optional strings under categoryId and tagId. Null
     * strings are stored as null values rather than being skipped.
     */
    class ActionGlobalPreorderProductListFragment(val cartType: CartType, val categoryId: String?, val tagId: String?) : NavDirections {
        override val actionId: Int = R.id.action_global_preorderProductListFragment
        override val arguments: Bundle
            get() {
                val bundle = Bundle()
                if (Parcelable::class.java.isAssignableFrom(CartType::class.java)) {
                    bundle.putParcelable("cartType", cartType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(CartType::class.java)) {
                    bundle.putSerializable("cartType", cartType as Serializable)
                } else {
                    throw UnsupportedOperationException(CartType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                bundle.putString("categoryId", categoryId)
                bundle.putString("tagId", tagId)
                return bundle
            }
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionGlobalPreorderProductListFragment) return false
            if (cartType != other.cartType) return false
            if (categoryId != other.categoryId) return false
            if (tagId != other.tagId) return false
            return true
        }
        /**
         * Nulls contribute 0. A cartType hash of 1 with both strings null gives 31*(31*1+0)+0 =
         * 961.
         */
        override fun hashCode(): Int {
            var result = cartType.hashCode()
            result = 31 * result + (categoryId?.hashCode() ?: 0)
            result = 31 * result + (tagId?.hashCode() ?: 0)
            return result
        }
        override fun toString(): String { return "ActionGlobalPreorderProductListFragment(cartType=$cartType, categoryId=$categoryId, tagId=$tagId)" }
    }
    /**
     * Carries a required CartType and ProductInfo, three optional ids and three flags. Both custom
     * types must pass their class checks, or reading arguments throws before any of the later keys
     * are stored.
     */
    class ActionGlobalProductDetailFragment(val cartType: CartType, val product: ProductInfo, val activityId: String?, val storeId: String?, val shelvesId: String?, val isOpenGroup: Boolean, val isManagerOpenGroup: Boolean, val isShare: Boolean) : NavDirections {
        override val actionId: Int = R.id.action_global_productDetailFragment
        override val arguments: Bundle
            get() {
                val bundle = Bundle()
                if (Parcelable::class.java.isAssignableFrom(CartType::class.java)) {
                    bundle.putParcelable("cartType", cartType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(CartType::class.java)) {
                    bundle.putSerializable("cartType", cartType as Serializable)
                } else {
                    throw UnsupportedOperationException(CartType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (Parcelable::class.java.isAssignableFrom(ProductInfo::class.java)) {
                    bundle.putParcelable("product", product as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ProductInfo::class.java)) {
                    bundle.putSerializable("product", product as Serializable)
                } else {
                    throw UnsupportedOperationException(ProductInfo::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The three ids go in as Strings that may be null, so the receiver sees the key
                // with a null value when an id is missing.
                bundle.putString("activityId", activityId)
                bundle.putString("storeId", storeId)
                bundle.putString("shelvesId", shelvesId)
                bundle.putBoolean("isOpenGroup", isOpenGroup)
                bundle.putBoolean("isManagerOpenGroup", isManagerOpenGroup)
                bundle.putBoolean("isShare", isShare)
                return bundle
            }
        /**
         * Compares all eight fields in constructor order. A change in any flag alone makes two
         * otherwise identical directions unequal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionGlobalProductDetailFragment) return false
            if (cartType != other.cartType) return false
            if (product != other.product) return false
            if (activityId != other.activityId) return false
            if (storeId != other.storeId) return false
            if (shelvesId != other.shelvesId) return false
            if (isOpenGroup != other.isOpenGroup) return false
            if (isManagerOpenGroup != other.isManagerOpenGroup) return false
            return isShare == other.isShare
        }
        /**
         * Eight rounds of multiplying by 31 overflow Int for most inputs. Kotlin wraps silently,
         * so the result can be negative, but it is still the same for equal directions.
         */
        override fun hashCode(): Int {
            var result = cartType.hashCode()
            result = 31 * result + product.hashCode()
            result = 31 * result + (activityId?.hashCode() ?: 0)
            result = 31 * result + (storeId?.hashCode() ?: 0)
            result = 31 * result + (shelvesId?.hashCode() ?: 0)
            result = 31 * result + isOpenGroup.hashCode()
            result = 31 * result + isManagerOpenGroup.hashCode()
            result = 31 * result + isShare.hashCode()
            return result
        }
        override fun toString(): String { return "ActionGlobalProductDetailFragment(cartType=$cartType, product=$product, activityId=$activityId, storeId=$storeId, shelvesId=$shelvesId, isOpenGroup=$isOpenGroup, isManagerOpenGroup=$isManagerOpenGroup, isShare=$isShare)" }
    }
    /**
     * Carries one optional shelf id under shelvesId. A null id is stored as a null value, and its
     * hash is 0.
     */
    class ActionGlobalPurchaseBuinourDiscountFragment(val shelvesId: String?) : NavDirections {
        override val actionId: Int = R.id.action_global_purchaseBuinourDiscountFragment
        override val arguments: Bundle
            get() {
                val bundle = Bundle()
                bundle.putString("shelvesId", shelvesId)
                return bundle
            }
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionGlobalPurchaseBuinourDiscountFragment) return false
            if (shelvesId != other.shelvesId) return false
            return true
        }
        override fun hashCode(): Int {
            var result = shelvesId?.hashCode() ?: 0
            return result
        }
        override fun toString(): String { return "ActionGlobalPurchaseBuinourDiscountFragment(shelvesId=$shelvesId)" }
    }
    /**
     * Carries a required CartType, an optional StoreInfo, four optional strings and two flags.
     * cartType is checked strictly, while storeInfo is handled more leniently below.
     */
    class ActionGlobalPurchaseProductListFragment(val cartType: CartType, val categoryId: String?, val title: String?, val groupActId: String?, val storeInfo: StoreInfo?, val shelvesId: String?, val isOpenGroup: Boolean, val isManagerOpenGroup: Boolean) : NavDirections {
        override val actionId: Int = R.id.action_global_purchaseProductListFragment
        override val arguments: Bundle
            get() {
                val bundle = Bundle()
                if (Parcelable::class.java.isAssignableFrom(CartType::class.java)) {
                    bundle.putParcelable("cartType", cartType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(CartType::class.java)) {
                    bundle.putSerializable("cartType", cartType as Serializable)
                } else {
                    throw UnsupportedOperationException(CartType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                bundle.putString("categoryId", categoryId)
                bundle.putString("title", title)
                bundle.putString("groupActId", groupActId)
                // Unlike cartType, storeInfo has no else branch. If StoreInfo implements neither
                // interface, nothing is stored under storeInfo and no exception is thrown.
                if (Parcelable::class.java.isAssignableFrom(StoreInfo::class.java)) {
                    bundle.putParcelable("storeInfo", storeInfo as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(StoreInfo::class.java)) {
                    bundle.putSerializable("storeInfo", storeInfo as Serializable?)
                }
                bundle.putString("shelvesId", shelvesId)
                bundle.putBoolean("isOpenGroup", isOpenGroup)
                bundle.putBoolean("isManagerOpenGroup", isManagerOpenGroup)
                return bundle
            }
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionGlobalPurchaseProductListFragment) return false
            if (cartType != other.cartType) return false
            if (categoryId != other.categoryId) return false
            if (title != other.title) return false
            if (groupActId != other.groupActId) return false
            if (storeInfo != other.storeInfo) return false
            if (shelvesId != other.shelvesId) return false
            if (isOpenGroup != other.isOpenGroup) return false
            return isManagerOpenGroup == other.isManagerOpenGroup
        }
        /**
         * Hashes in the same field order that equals compares. A null storeInfo or null strings
         * each contribute 0 at their step.
         */
        override fun hashCode(): Int {
            var result = cartType.hashCode()
            result = 31 * result + (categoryId?.hashCode() ?: 0)
            result = 31 * result + (title?.hashCode() ?: 0)
            result = 31 * result + (groupActId?.hashCode() ?: 0)
            result = 31 * result + (storeInfo?.hashCode() ?: 0)
            result = 31 * result + (shelvesId?.hashCode() ?: 0)
            result = 31 * result + isOpenGroup.hashCode()
            result = 31 * result + isManagerOpenGroup.hashCode()
            return result
        }
        override fun toString(): String { return "ActionGlobalPurchaseProductListFragment(cartType=$cartType, categoryId=$categoryId, title=$title, groupActId=$groupActId, storeInfo=$storeInfo, shelvesId=$shelvesId, isOpenGroup=$isOpenGroup, isManagerOpenGroup=$isManagerOpenGroup)" }
    }
    /**
     * Carries a required ScanCodeType, an Int under popUpToId and two optional objects. Only
     * scanType throws on an unsupported class, while shareInfo and productInfo are left out of the
     * Bundle in that case.
     */
    class ActionGlobalScanCodeFragment(val scanType: ScanCodeType, val popUpToId: Int, val shareInfo: ShareInfo?, val productInfo: ProductInfo?) : NavDirections {
        override val actionId: Int = R.id.action_global_scanCodeFragment
        override val arguments: Bundle
            get() {
                val bundle = Bundle()
                if (Parcelable::class.java.isAssignableFrom(ScanCodeType::class.java)) {
                    bundle.putParcelable("scanType", scanType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ScanCodeType::class.java)) {
                    bundle.putSerializable("scanType", scanType as Serializable)
                } else {
                    throw UnsupportedOperationException(ScanCodeType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // popUpToId is passed through as a plain Int. This direction does not interpret
                // it, so any value reaches the receiver.
                bundle.putInt("popUpToId", popUpToId)
                // No else branch here, so the shareInfo key is absent, rather than null, when
                // ShareInfo implements neither interface. The receiver then sees the same result
                // as for a null value read with a getter.
                if (Parcelable::class.java.isAssignableFrom(ShareInfo::class.java)) {
                    bundle.putParcelable("shareInfo", shareInfo as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(ShareInfo::class.java)) {
                    bundle.putSerializable("shareInfo", shareInfo as Serializable?)
                }
                if (Parcelable::class.java.isAssignableFrom(ProductInfo::class.java)) {
                    bundle.putParcelable("productInfo", productInfo as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(ProductInfo::class.java)) {
                    bundle.putSerializable("productInfo", productInfo as Serializable?)
                }
                return bundle
            }
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionGlobalScanCodeFragment) return false
            if (scanType != other.scanType) return false
            if (popUpToId != other.popUpToId) return false
            if (shareInfo != other.shareInfo) return false
            if (productInfo != other.productInfo) return false
            return true
        }
        override fun hashCode(): Int {
            var result = scanType.hashCode()
            // The Int is added directly, which matches Int.hashCode. A scanType hash of 2 and
            // popUpToId 7 give 31*2+7 = 69 before the two nullable fields are folded in.
            result = 31 * result + popUpToId
            result = 31 * result + (shareInfo?.hashCode() ?: 0)
            result = 31 * result + (productInfo?.hashCode() ?: 0)
            return result
        }
        override fun toString(): String { return "ActionGlobalScanCodeFragment(scanType=$scanType, popUpToId=$popUpToId, shareInfo=$shareInfo, productInfo=$productInfo)" }
    }
    /**
     * Carries an optional initPage string that defaults to null. The companion factory openShare
     * still requires the value to be passed explicitly.
     */
    class ActionGlobalShareFragment(val initPage: String? = null) : NavDirections {
        override val actionId: Int = R.id.action_global_shareFragment
        override val arguments: Bundle
            get() {
                val bundle = Bundle()
                bundle.putString("initPage", initPage)
                return bundle
            }
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionGlobalShareFragment) return false
            if (initPage != other.initPage) return false
            return true
        }
        /**
         * With the default null initPage the hash is 0, the same as for any other direction of
         * this class built without a page.
         */
        override fun hashCode(): Int {
            var result = initPage?.hashCode() ?: 0
            return result
        }
        override fun toString(): String { return "ActionGlobalShareFragment(initPage=$initPage)" }
    }
    /**
     * Same constructor shape and Bundle keys as ActionGlobalScanCodeFragment. Only actionId
     * differs, so equal arguments give equal hash codes, but equals still keeps the two classes
     * apart.
     */
    class ActionGlobalShelvesBindIntroductionFragment(val scanType: ScanCodeType, val popUpToId: Int, val shareInfo: ShareInfo?, val productInfo: ProductInfo?) : NavDirections {
        override val actionId: Int = R.id.action_global_shelvesBindIntroductionFragment
        override val arguments: Bundle
            get() {
                val bundle = Bundle()
                if (Parcelable::class.java.isAssignableFrom(ScanCodeType::class.java)) {
                    bundle.putParcelable("scanType", scanType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ScanCodeType::class.java)) {
                    bundle.putSerializable("scanType", scanType as Serializable)
                } else {
                    throw UnsupportedOperationException(ScanCodeType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                bundle.putInt("popUpToId", popUpToId)
                // Like the scan code direction, shareInfo and productInfo have no else branch and
                // are silently left out when their class implements neither interface.
                if (Parcelable::class.java.isAssignableFrom(ShareInfo::class.java)) {
                    bundle.putParcelable("shareInfo", shareInfo as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(ShareInfo::class.java)) {
                    bundle.putSerializable("shareInfo", shareInfo as Serializable?)
                }
                if (Parcelable::class.java.isAssignableFrom(ProductInfo::class.java)) {
                    bundle.putParcelable("productInfo", productInfo as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(ProductInfo::class.java)) {
                    bundle.putSerializable("productInfo", productInfo as Serializable?)
                }
                return bundle
            }
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionGlobalShelvesBindIntroductionFragment) return false
            if (scanType != other.scanType) return false
            if (popUpToId != other.popUpToId) return false
            if (shareInfo != other.shareInfo) return false
            if (productInfo != other.productInfo) return false
            return true
        }
        override fun hashCode(): Int {
            var result = scanType.hashCode()
            result = 31 * result + popUpToId
            result = 31 * result + (shareInfo?.hashCode() ?: 0)
            result = 31 * result + (productInfo?.hashCode() ?: 0)
            return result
        }
        override fun toString(): String { return "ActionGlobalShelvesBindIntroductionFragment(scanType=$scanType, popUpToId=$popUpToId, shareInfo=$shareInfo, productInfo=$productInfo)" }
    }
    /**
     * Carries a required ScanCodeType and a required shelf id under scanType and shelfId. Both are
     * non-null, so neither key ever holds null.
     */
    class ActionGlobalShelvesScanProductFragment(val scanType: ScanCodeType, val shelfId: String) : NavDirections {
        override val actionId: Int = R.id.action_global_shelvesScanProductFragment
        override val arguments: Bundle
            get() {
                val bundle = Bundle()
                if (Parcelable::class.java.isAssignableFrom(ScanCodeType::class.java)) {
                    bundle.putParcelable("scanType", scanType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ScanCodeType::class.java)) {
                    bundle.putSerializable("scanType", scanType as Serializable)
                } else {
                    throw UnsupportedOperationException(ScanCodeType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                bundle.putString("shelfId", shelfId)
                return bundle
            }
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionGlobalShelvesScanProductFragment) return false
            if (scanType != other.scanType) return false
            if (shelfId != other.shelfId) return false
            return true
        }
        /**
         * Example: a scanType hash of 2 and shelfId "A" give 31*2+65 = 127.
         */
        override fun hashCode(): Int {
            var result = scanType.hashCode()
            result = 31 * result + shelfId.hashCode()
            return result
        }
        override fun toString(): String { return "ActionGlobalShelvesScanProductFragment(scanType=$scanType, shelfId=$shelfId)" }
    }

    // Companion factories
    companion object {
        /**
         * Actions that take no values use the library's ActionOnlyNavDirections, which carries the
         * action id and an empty argument Bundle.
         */
        fun openAccountSetting(): NavDirections = ActionOnlyNavDirections(R.id.action_global_accountSettingFragment)
        /**
         * Each factory passes its parameters by name to the matching constructor and returns the
         * result typed as NavDirections. Callers see only actionId and arguments, not the nested
         * class.
         */
        fun openAppWebView(openInfo: WebViewOpenInfo, enableMargin: Boolean): NavDirections = ActionGlobalAppWebViewFragment(openInfo = openInfo, enableMargin = enableMargin)
        fun openBtCheckout(): NavDirections = ActionOnlyNavDirections(R.id.action_global_btCheckoutFragment)
        fun openBtOrderDetail(orderId: String, isSuccess: Boolean): NavDirections = ActionGlobalBtOrderDetailFragment(orderId = orderId, isSuccess = isSuccess)
        /**
         * The parameter order here matches the constructor, and named arguments keep the mapping
         * right even if that order changes.
         */
        fun openBtPaymentFail(isCancel: Boolean, orderSyncResponse: BTSync?): NavDirections = ActionGlobalBtPaymentFailFragment(isCancel = isCancel, orderSyncResponse = orderSyncResponse)
        fun openBtPaymentSuccess(orderSyncResponse: BTSync?): NavDirections = ActionGlobalBtPaymentSuccessFragment(orderSyncResponse = orderSyncResponse)
        fun openBuyTakeCart(): NavDirections = ActionOnlyNavDirections(R.id.action_global_buyTakeCartFragment)
        fun openBuyTake(): NavDirections = ActionOnlyNavDirections(R.id.action_global_buyTakeFragment)
        fun openBuyTakeProductDetail(salesId: Long): NavDirections = ActionGlobalBuyTakeProductDetailFragment(salesId = salesId)
        fun openCart(): NavDirections = ActionOnlyNavDirections(R.id.action_global_cartFragment)
        /**
         * Passes a nullable ShelvesInfo straight through. Whether null is acceptable is decided by
         * the receiver, not here.
         */
        fun openCheckout(cartType: CartType, shelvesInfo: ShelvesInfo?): NavDirections = ActionGlobalCheckoutFragment(cartType = cartType, shelvesInfo = shelvesInfo)
        fun openContactCustomerService(): NavDirections = ActionOnlyNavDirections(R.id.action_global_contactCustomerServiceFragment)
        fun openDiscountDetail(id: String?): NavDirections = ActionGlobalDiscountDetailFragment(id = id)
        fun openGroupOpenOrderDetail(orderId: String?): NavDirections = ActionGlobalGroupOpenOrderDetailFragment(orderId = orderId)
        fun openHelpCenter(): NavDirections = ActionOnlyNavDirections(R.id.action_global_helpCenterFragment)
        fun openInvoiceDetail(orderId: String): NavDirections = ActionGlobalInvoiceDetailFragment(orderId = orderId)
        fun openLimitedTimeSeckill(): NavDirections = ActionOnlyNavDirections(R.id.action_global_limitedTimeSeckillFragment)
        /**
         * The two cards have the same type, so swapping them at a call site compiles but produces
         * a different direction.
         */
        fun openMemberShipCardTransfer(mainCardInfo: MembershipCard, subCardInfo: MembershipCard): NavDirections = ActionGlobalMemberShipCardTransferFragment(mainCardInfo = mainCardInfo, subCardInfo = subCardInfo)
        fun openMembershipCardManager(): NavDirections = ActionOnlyNavDirections(R.id.action_global_membershipCardManagerFragment)
        fun openMyCollect(selectTab: Int): NavDirections = ActionGlobalMyCollectFragment(selectTab = selectTab)
        fun openMyCoupon(selectType: Int): NavDirections = ActionGlobalMyCouponFragment(selectType = selectType)
        fun openMyProduct(): NavDirections = ActionOnlyNavDirections(R.id.action_global_myProductFragment)
        fun openMyProductRecord(selectType: Int): NavDirections = ActionGlobalMyProductRecordFragment(selectType = selectType)
        /**
         * The Int is forwarded unchanged. The direction class adds no checks, so validation, if
         * any, belongs to the receiver.
         */
        fun openMyShelves(myShelvesFrom: Int): NavDirections = ActionGlobalMyShelvesFragment(myShelvesFrom = myShelvesFrom)
        fun openNotification(): NavDirections = ActionOnlyNavDirections(R.id.action_global_notificationFragment)
        fun openOrderDetail(orderInfo: OrderInfo?): NavDirections = ActionGlobalOrderDetailFragment(orderInfo = orderInfo)
        fun openPaymentFail(isCancel: Boolean, orderInfo: OrderInfo?, orderSyncResponse: OrderSyncResponse?): NavDirections = ActionGlobalPaymentFailFragment(isCancel = isCancel, orderInfo = orderInfo, orderSyncResponse = orderSyncResponse)
        fun openPaymentSuccess(orderInfo: OrderInfo?, shareText: String?, isGroupShelves: Boolean): NavDirections = ActionGlobalPaymentSuccessFragment(orderInfo = orderInfo, shareText = shareText, isGroupShelves = isGroupShelves)
        fun openPointCenter(isGet: Int, cardNo: String): NavDirections = ActionGlobalPointCenterFragment(isGet = isGet, cardNo = cardNo)
        /**
         * Requires tagRefId even though the constructor has a null default, so callers must write
         * null themselves when they have no tag.
         */
        fun openPreorder(tagRefId: String?): NavDirections = ActionGlobalPreorderFragment(tagRefId = tagRefId)
        fun openPreorderGroupCart(cartType: CartType): NavDirections = ActionGlobalPreorderGroupCartFragment(cartType = cartType)
        fun openPreorderProductList(cartType: CartType, categoryId: String?, tagId: String?): NavDirections = ActionGlobalPreorderProductListFragment(cartType = cartType, categoryId = categoryId, tagId = tagId)
        /**
         * Forwards all eight values by name. Adding a field to ActionGlobalProductDetailFragment
         * means updating this signature, equals, hashCode, toString and the Bundle keys together.
         */
        fun openProductDetail(cartType: CartType, product: ProductInfo, activityId: String?, storeId: String?, shelvesId: String?, isOpenGroup: Boolean, isManagerOpenGroup: Boolean, isShare: Boolean): NavDirections = ActionGlobalProductDetailFragment(cartType = cartType, product = product, activityId = activityId, storeId = storeId, shelvesId = shelvesId, isOpenGroup = isOpenGroup, isManagerOpenGroup = isManagerOpenGroup, isShare = isShare)
        fun openProfileEdit(): NavDirections = ActionOnlyNavDirections(R.id.action_global_profileEditFragment)
        fun openPurchaseBuinourDiscount(shelvesId: String?): NavDirections = ActionGlobalPurchaseBuinourDiscountFragment(shelvesId = shelvesId)
        fun openPurchase(): NavDirections = ActionOnlyNavDirections(R.id.action_global_purchaseFragment)
        /**
         * Forwards a nullable StoreInfo that, unlike cartType, is stored only when StoreInfo
         * implements Parcelable or Serializable.
         */
        fun openPurchaseProductList(cartType: CartType, categoryId: String?, title: String?, groupActId: String?, storeInfo: StoreInfo?, shelvesId: String?, isOpenGroup: Boolean, isManagerOpenGroup: Boolean): NavDirections = ActionGlobalPurchaseProductListFragment(cartType = cartType, categoryId = categoryId, title = title, groupActId = groupActId, storeInfo = storeInfo, shelvesId = shelvesId, isOpenGroup = isOpenGroup, isManagerOpenGroup = isManagerOpenGroup)
        /**
         * Has the same parameters as openShelvesBindIntroduction. The two differ only in the
         * action id of the direction they return.
         */
        fun openScanCode(scanType: ScanCodeType, popUpToId: Int, shareInfo: ShareInfo?, productInfo: ProductInfo?): NavDirections = ActionGlobalScanCodeFragment(scanType = scanType, popUpToId = popUpToId, shareInfo = shareInfo, productInfo = productInfo)
        /**
         * Like openPreorder, this requires an explicit initPage and does not use the constructor's
         * null default.
         */
        fun openShare(initPage: String?): NavDirections = ActionGlobalShareFragment(initPage = initPage)
        fun openShelvesBindIntroduction(scanType: ScanCodeType, popUpToId: Int, shareInfo: ShareInfo?, productInfo: ProductInfo?): NavDirections = ActionGlobalShelvesBindIntroductionFragment(scanType = scanType, popUpToId = popUpToId, shareInfo = shareInfo, productInfo = productInfo)
        /**
         * Both parameters are non-null, matching the constructor, so the scan type and shelf id
         * are always present in the Bundle.
         */
        fun openShelvesScanProduct(scanType: ScanCodeType, shelfId: String): NavDirections = ActionGlobalShelvesScanProductFragment(scanType = scanType, shelfId = shelfId)
        fun openTransferRedeem(): NavDirections = ActionOnlyNavDirections(R.id.action_global_transferRedeemFragment)
        /**
         * Like the other argument-free factories, this builds a new ActionOnlyNavDirections on
         * each call. Instances with the same action id compare equal through the library's equals.
         */
        fun openWishingList(): NavDirections = ActionOnlyNavDirections(R.id.action_global_wishingListFragment)
    }
}
