/*
 * Click handler that submits the checkout order. It first cancels any pending text-change timer
 * and asks CheckoutFragment for a validation message; a non-blank message is shown in an OK-only
 * dialog and stops the submission. Otherwise the cart type from the fragment's arguments picks one
 * of three paths. GROUP shows a pickup and return notice built from the cart's groupInfo and
 * submits only on OK. BUY_TAKE navigates straight to the order-sync screen with an
 * OrderSyncResponse constructed here. Any other type submits at once. Either setting of
 * debounceEnabled runs the same steps; the flag only adds the Debounce gate.
 */
package com.evnevo.app.module.checkout

import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import com.BririTec.SimpleMart.R
import com.evnevo.android.booster.commons.utils.Debounce
import com.evnevo.app.data.CartInfo
import com.evnevo.app.data.CartType
import com.evnevo.app.data.OrderSyncResponse
import app.dialog.DialogHelper

class CheckoutSubmitClickListener(
    val debounceEnabled: Boolean,
    val fragment: CheckoutFragment
) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (debounceEnabled) {
            // A null view throws at the force-unwrap, and a click that Debounce rejects is dropped
            // before any work is done.
            if (!Debounce.canPerform(view!!)) {
                return
            }
            // Cancels any pending text-change timer before validating; the safe call skips this
            // when no timer is stored.
            CheckoutFragment.getTextChangeTimer(fragment)?.cancel()
            val validateString = CheckoutFragment.validationMessage(fragment)
            // Any non-blank message blocks submission: the user sees it with a single OK button
            // whose callback does nothing, and the method returns.
            if (validateString.isNotBlank()) {
                DialogHelper.DialogBuilder(fragment.requireContext()).showCustom(
                    title = fragment.getString(R.string.attention),
                    message = validateString,
                    showCancel = false,
                    okText = fragment.getString(R.string.dialog_btn_ok),
                    onOk = CheckoutNoOpCallback
                )
                return
            }

            // The cart type from argsOf decides which of three paths runs.
            CheckoutFragment.argsOf(fragment).cartType.let { cartType ->
                if (cartType == CartType.GROUP) {
                    // cartInfo may be null; each groupInfo field below then falls back to an empty
                    // string, and groupType to null.
                    val cartInfo: CartInfo? = CheckoutFragment.checkoutViewModel(fragment).checkoutInfo.value?.cart
                    var message = ""
                    val shelf_name = cartInfo?.groupInfo?.shelf_name ?: ""
                    val store_name = cartInfo?.groupInfo?.store_name ?: ""
                    val store_addr = cartInfo?.groupInfo?.store_addr ?: ""
                    val groupOrderUser = cartInfo?.groupInfo?.groupOrderUser ?: ""
                    val groupOrderId = cartInfo?.groupInfo?.groupOrderId ?: ""
                    // groupType stays nullable, so a missing groupInfo fails the == 1 test and
                    // takes the else message.
                    val groupType = cartInfo?.groupInfo?.groupType

                    // Type 1 builds a two-part message saying where to collect the goods and where
                    // to return them. With a non-blank groupOrderId, the text also names
                    // groupOrderUser and puts store_addr in parentheses after store_name. Without
                    // one, it omits the user.
                    if (groupType == 1) {
                        message = if (groupOrderId.isNotBlank()) {
                            "您團購的商品到貨需至\n" +
                                    "『" + shelf_name + "』" +
                                    "找開團主 " + groupOrderUser +
                                    " 領取。\n\n" +
                                    "退貨需要您本人將商品帶回至 『好鄰居超市 " + store_name +
                                    " (" + store_addr +
                                    ") 』辦理。"
                        } else {
                            "您團購的商品到貨需至\n" +
                                    "『" + shelf_name + "』領取\n\n" +
                                    "退貨需要您本人將商品帶回至 『好鄰居超市 " + store_name +
                                    "』" + store_addr +
                                    "辦理。"
                        }
                    } else {
                        // Any other groupType, including null, only says where to collect the
                        // goods, using store_name and store_addr.
                        message = "您團購的商品如到貨需至\n" +
                                "好鄰居超市 " + store_name +
                                " 『" + store_addr + "』領取"
                    }

                    // Unlike the validation dialog, this one keeps a cancel button. Cancel does
                    // nothing and only OK calls submitOrderFor, so a group order is sent only
                    // after the user confirms.
                    fragment.requireContext().let {
                        DialogHelper.DialogBuilder(it).showCustom(
                            title = fragment.getString(R.string.attention),
                            message = message,
                            onCancel = CheckoutNoOpCallbackSecond,
                            onOk = {
                                CheckoutFragment.submitOrderFor(fragment)
                            }
                        )
                    }
                } else if (cartType == CartType.BUY_TAKE) {
                    // This path calls no submit method; the order-sync screen receives the
                    // response object built here directly.
                    val response = OrderSyncResponse(
                        false,
                        true,
                        "訂單待付款",
                        "<font color=\"#A9007B\">$1,147</font>  尚未付款！",
                        "請在 2021-12-06 16:50 前付款 <font color=\"#A9007B\">$1,147</font> 元",
                        "進行付款"
                    )
                    // Navigates with true and null as the first two arguments, followed by the
                    // response built above.
                    fragment.findNavController().navigate(
                        CheckoutFragmentDirections.actionGlobalOrderSync(
                            true,
                            null,
                            response
                        ), navOptions {
                            // With inclusive false, popUpTo removes every destination above the
                            // cart fragment, checkout included, while keeping the cart itself,
                            // provided the cart is on the back stack.
                            popUpTo(R.id.cartFragment) {
                                inclusive = false
                            }
                        })
                } else {
                    // Every other cart type submits immediately, with no confirmation dialog.
                    CheckoutFragment.submitOrderFor(fragment)
                }
            }
        } else {
            // Same steps as the debounced branch, only without the Debounce gate; a change to one
            // branch needs the same change in the other.
            CheckoutFragment.getTextChangeTimer(fragment)?.cancel()
            // An empty or blank validation message lets submission continue.
            val validateString = CheckoutFragment.validationMessage(fragment)
            if (validateString.isNotBlank()) {
                DialogHelper.DialogBuilder(fragment.requireContext()).showCustom(
                    title = fragment.getString(R.string.attention),
                    message = validateString,
                    showCancel = false,
                    okText = fragment.getString(R.string.dialog_btn_ok),
                    onOk = CheckoutNoOpCallback
                )
                return
            }

            // The same three-way split on cart type as above.
            CheckoutFragment.argsOf(fragment).cartType.let { cartType ->
                if (cartType == CartType.GROUP) {
                    // A null cart leads to empty-string fields and a null groupType, as in the
                    // debounced branch.
                    val cartInfo: CartInfo? = CheckoutFragment.checkoutViewModel(fragment).checkoutInfo.value?.cart
                    var message = ""
                    val shelf_name = cartInfo?.groupInfo?.shelf_name ?: ""
                    val store_name = cartInfo?.groupInfo?.store_name ?: ""
                    val store_addr = cartInfo?.groupInfo?.store_addr ?: ""
                    val groupOrderUser = cartInfo?.groupInfo?.groupOrderUser ?: ""
                    val groupOrderId = cartInfo?.groupInfo?.groupOrderId ?: ""
                    val groupType = cartInfo?.groupInfo?.groupType

                    // Only a groupType of exactly 1 gets the pickup-and-return text; anything
                    // else, including null, gets the shorter pickup text.
                    if (groupType == 1) {
                        message = if (groupOrderId.isNotBlank()) {
                            "您團購的商品到貨需至\n" +
                                    "『" + shelf_name + "』" +
                                    "找開團主 " + groupOrderUser +
                                    " 領取。\n\n" +
                                    "退貨需要您本人將商品帶回至 『好鄰居超市 " + store_name +
                                    " (" + store_addr +
                                    ") 』辦理。"
                        } else {
                            "您團購的商品到貨需至\n" +
                                    "『" + shelf_name + "』領取\n\n" +
                                    "退貨需要您本人將商品帶回至 『好鄰居超市 " + store_name +
                                    "』" + store_addr +
                                    "辦理。"
                        }
                    } else {
                        message = "您團購的商品如到貨需至\n" +
                                "好鄰居超市 " + store_name +
                                " 『" + store_addr + "』領取"
                    }

                    // The order is submitted only from the OK callback; cancel runs the do-nothing
                    // callback.
                    fragment.requireContext().let {
                        DialogHelper.DialogBuilder(it).showCustom(
                            title = fragment.getString(R.string.attention),
                            message = message,
                            onCancel = CheckoutNoOpCallbackSecond,
                            onOk = {
                                CheckoutFragment.submitOrderFor(fragment)
                            }
                        )
                    }
                } else if (cartType == CartType.BUY_TAKE) {
                    // The response is built here and handed to order sync without calling
                    // submitOrderFor.
                    val response = OrderSyncResponse(
                        false,
                        true,
                        "訂單待付款",
                        "<font color=\"#A9007B\">$1,147</font>  尚未付款！",
                        "請在 2021-12-06 16:50 前付款 <font color=\"#A9007B\">$1,147</font> 元",
                        "進行付款"
                    )
                    fragment.findNavController().navigate(
                        CheckoutFragmentDirections.actionGlobalOrderSync(
                            true,
                            null,
                            response
                        ), navOptions {
                            // Keeps the cart fragment and drops checkout from the back stack.
                            popUpTo(R.id.cartFragment) {
                                inclusive = false
                            }
                        })
                } else {
                    // Cart types other than GROUP and BUY_TAKE submit right away.
                    CheckoutFragment.submitOrderFor(fragment)
                }
            }
        }
    }
}
