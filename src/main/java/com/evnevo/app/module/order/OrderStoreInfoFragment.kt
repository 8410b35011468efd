/*
 * Shows a store's contact details from the navigation arguments and, when isShowCancel is set, a
 * cancel-order button. Tapping the button, if Debounce allows it, opens a cancel dialog with two
 * callbacks. Choosing a cancel reason sends the orderId plus the chosen index and text to the view
 * model's submitRefund, whose completion lambda calls onInterceptBackPressInternal. The address
 * action passes the store's latitude, longitude and address to openMapNavigation. Nothing here
 * observes view-model data beyond what the base class does.
 */
package com.evnevo.app.module.order

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.dialog.DialogHelper
import app.dialog.openMapNavigation
import com.BririTec.SimpleMart.R
import com.evnevo.android.booster.commons.base.viewmodel.CommonPageViewModel
import com.evnevo.android.booster.commons.ktx.gone
import com.evnevo.android.booster.commons.ktx.visible
import com.evnevo.android.booster.commons.model.databinding.AppBarData
import com.evnevo.android.booster.commons.utils.Debounce
import com.evnevo.app.base.AppBaseFragment
import com.evnevo.app.module.order.viewmodel.OrderStoreInfoViewModel
import com.briritec.simplemart.databinding.FragmentOrderStoreInfoBinding

class OrderStoreInfoFragment : AppBaseFragment<FragmentOrderStoreInfoBinding>() {

    private val navArgs by navArgs<OrderStoreInfoFragmentArgs>()

    override fun getAppBarData() = AppBarData(
        R.drawable.ic_back,
        "門市聯絡資訊"
    )

    override fun getLayoutId() = R.layout.fragment_order_store_info
    private val viewModel by viewModels<OrderStoreInfoViewModel>()
    override fun getPageViewModel(): CommonPageViewModel = viewModel
    override fun handleArgs() = Unit

    override fun onPageResult(bundle: Bundle?) = Unit
    override fun setResult(bundle: Bundle) {
    }

    override fun observeData() {
        super.observeData()

    }

    override fun setupPage() {
        super.setupPage()
        // storeInfo may be null; the layout binding and the map callback below both receive it as
        // is.
        binding.storeInfo = navArgs.storeInfo
        // Visibility is set from the argument on every setupPage call, so the button state always
        // matches the current navArgs.
        if (navArgs.isShowCancel) {
            binding.btnCancelOrder.visible()
        } else {
            binding.btnCancelOrder.gone()
        }

        binding.btnCancelOrder.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Debounced click when true, plain click otherwise
                if (true) {
                    // v comes from the button's own click, so the non-null assertion holds here;
                    // when Debounce.canPerform returns false the tap opens no dialog.
                    if (Debounce.canPerform(v!!)) {
                        DialogHelper.DialogBuilder(requireContext()).showOrderCancelDialog(
                            onCancel = { index, text ->
                                viewModel.submitRefund(navArgs.orderId, index, text) {
                                    // Runs only when submitRefund invokes its trailing lambda;
                                    // this fragment does not decide when that happens.
                                    onInterceptBackPressInternal()
                                }
                            },
                            openAddress = {
                                requireActivity().openMapNavigation(
                                    navArgs.storeInfo?.latitude,
                                    navArgs.storeInfo?.longitude,
                                    navArgs.storeInfo?.address
                                )
                            }
                        )
                    }
                } else {
                    DialogHelper.DialogBuilder(requireContext()).showOrderCancelDialog(
                        onCancel = { index, text ->
                            viewModel.submitRefund(navArgs.orderId, index, text) {
                                onInterceptBackPressInternal()
                            }
                        },
                        openAddress = {
                            requireActivity().openMapNavigation(
                                navArgs.storeInfo?.latitude,
                                navArgs.storeInfo?.longitude,
                                navArgs.storeInfo?.address
                            )
                        }
                    )
                }
            }
        })
    }

    companion object
}
