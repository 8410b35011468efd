/*
 * Click handler that opens the group-buy consignee screen with a GroupBuyConsigneeInfo to edit. It
 * uses the view model's consigneeInfo when that is set. Otherwise it builds one from the user's
 * stored group-buy name, phone and email in checkoutInfo, taking the contact type from the cart's
 * groupInfo, or 1 when there is no groupInfo. The destination always receives a non-null object.
 */
package com.evnevo.app.module.checkout

import android.view.View
import androidx.navigation.fragment.findNavController
import com.evnevo.android.booster.commons.utils.Debounce
import com.evnevo.app.data.GroupBuyConsigneeInfo

class CheckoutGroupBuyClickListener(
    val debounceEnabled: Boolean,
    val fragment: CheckoutFragment
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // With debounce on, a null view throws at the force-unwrap, and a rejected click is
        // dropped.
        if (debounceEnabled && !Debounce.canPerform(view!!)) {
            return
        }
        // Assigned exactly once in whichever branch runs below, which lets it be a val.
        val consignee: GroupBuyConsigneeInfo

        // Both branches compute the same value; the flag only gates the Debounce check above.
        if (debounceEnabled) {
            // Consignee info already held by the view model takes precedence over anything rebuilt
            // from checkoutInfo.
            consignee = CheckoutFragment.checkoutViewModel(fragment).consigneeInfo.value
                ?: CheckoutFragment.checkoutViewModel(fragment).checkoutInfo.value?.cart?.groupInfo?.let {
                    // Runs only when the cart has groupInfo. Missing user fields become empty
                    // strings and the contact type comes from groupInfo. If groupInfo is null too,
                    // the last fallback applies: for example, with no consigneeInfo, no groupInfo
                    // and no user, the result is GroupBuyConsigneeInfo("", "", "", 1).
                    GroupBuyConsigneeInfo(
                        CheckoutFragment.checkoutViewModel(fragment).checkoutInfo.value?.user?.group_buy_name
                            ?: "",
                        CheckoutFragment.checkoutViewModel(fragment).checkoutInfo.value?.user?.group_buy_phone
                            ?: "",
                        CheckoutFragment.checkoutViewModel(fragment).checkoutInfo.value?.user?.group_buy_email
                            ?: "",
                        it.groupContactType
                    )
                }
                    ?: GroupBuyConsigneeInfo(
                        CheckoutFragment.checkoutViewModel(fragment).checkoutInfo.value?.user?.group_buy_name
                            ?: "",
                        CheckoutFragment.checkoutViewModel(fragment).checkoutInfo.value?.user?.group_buy_phone
                            ?: "",
                        CheckoutFragment.checkoutViewModel(fragment).checkoutInfo.value?.user?.group_buy_email
                            ?: "",
                        1
                    )
        } else {
            // Same precedence as the debounced branch: view model consignee, then groupInfo-based,
            // then contact type 1.
            consignee = CheckoutFragment.checkoutViewModel(fragment).consigneeInfo.value
                ?: CheckoutFragment.checkoutViewModel(fragment).checkoutInfo.value?.cart?.groupInfo?.let {
                    GroupBuyConsigneeInfo(
                        CheckoutFragment.checkoutViewModel(fragment).checkoutInfo.value?.user?.group_buy_name
                            ?: "",
                        CheckoutFragment.checkoutViewModel(fragment).checkoutInfo.value?.user?.group_buy_phone
                            ?: "",
                        CheckoutFragment.checkoutViewModel(fragment).checkoutInfo.value?.user?.group_buy_email
                            ?: "",
                        it.groupContactType
                    )
                }
                    ?: GroupBuyConsigneeInfo(
                        CheckoutFragment.checkoutViewModel(fragment).checkoutInfo.value?.user?.group_buy_name
                            ?: "",
                        CheckoutFragment.checkoutViewModel(fragment).checkoutInfo.value?.user?.group_buy_phone
                            ?: "",
                        CheckoutFragment.checkoutViewModel(fragment).checkoutInfo.value?.user?.group_buy_email
                            ?: "",
                        1
                    )
        }

        // consignee cannot be null here because the final elvis branch always constructs an
        // object.
        fragment.findNavController()
            .navigate(CheckoutFragmentDirections.actionCheckoutFragmentToGroupBuyConsigneeFragment(consignee))
    }
}
