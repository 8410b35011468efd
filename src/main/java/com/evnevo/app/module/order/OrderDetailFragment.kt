/*
 * Loads one order through the view model, using the OrderInfo passed in the arguments. Everything
 * is redrawn from the order LiveData: title, the four delivery step boxes, products, remark, total
 * and action buttons. Each action button is routed by its action string in handleOrderAction to
 * navigation, a confirm dialog, a DialogHelper form or an e-mail prompt. The view model call
 * behind each action reports back through showResult. The return flow chains three dialogs and
 * reloads the order once the return is submitted.
 */
package com.evnevo.app.module.order

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dialog.CommonUtil
import app.dialog.DialogHelper
import com.BririTec.SimpleMart.R
import com.evnevo.android.booster.commons.base.viewmodel.CommonPageViewModel
import com.evnevo.android.booster.commons.ktx.observe
import com.evnevo.android.booster.commons.model.databinding.AppBarData
import com.evnevo.android.booster.commons.utils.Debounce
import com.evnevo.app.AppPreferences
import com.evnevo.app.base.AppBaseFragment
import com.evnevo.app.data.OrderActions
import com.evnevo.app.data.OrderInfo
import com.evnevo.app.data.ProductInfo
import com.evnevo.app.module.order.adapter.OrderActionsAdapter
import com.evnevo.app.module.order.adapter.OrderProductAdapter
import com.evnevo.app.module.order.viewmodel.OrderDetailViewModel
import com.briritec.simplemart.databinding.FragmentOrderDetailBinding

/**
 * An order (or a return record): its delivery steps, products and totals, and the actions the
 * server offers for it (pickup store, QR code, cancel payment, refund, return, e-mailed PDFs,
 * refund records, group members).
 */
class OrderDetailFragment : AppBaseFragment<FragmentOrderDetailBinding>() {
    /**
     * orderInfo may be null. In that case reload does nothing and the page is never filled.
     */
    private val args by navArgs<OrderDetailFragmentArgs>()
    private val viewModel by viewModels<OrderDetailViewModel>()
    private val productAdapter = OrderProductAdapter()
    private val actionsAdapter = OrderActionsAdapter()

    override fun getLayoutId(): Int = R.layout.fragment_order_detail

    override fun getPageViewModel(): CommonPageViewModel = viewModel

    override fun getAppBarData(): AppBarData = AppBarData(R.drawable.ic_back, "訂單明細")

    override fun handleArgs() {}

    override fun setupPage() {
        super.setupPage()
        binding.productList.layoutManager = LinearLayoutManager(requireContext())
        binding.productList.adapter = productAdapter
        // Only the btn child of each action row reacts through this listener; taps on the row
        // itself are not wired.
        actionsAdapter.addChildClickViewIds(R.id.btn)
        actionsAdapter.setOnItemChildClickListener { _, view, position ->
            if (!Debounce.canPerform(view)) return@setOnItemChildClickListener
            handleOrderAction(actionsAdapter.getItem(position))
        }
        // The actions list is looked up by id, so the action buttons are wired only if the
        // inflated layout contains that view.
        binding.root.findViewById<RecyclerView>(R.id.orderActionsRecyclerView)?.let {
            it.layoutManager = LinearLayoutManager(requireContext())
            it.adapter = actionsAdapter
        }
        reload()
    }

    private fun reload() {
        val order = args.orderInfo ?: return
        // Passes the order id along with whether the item is an order, as isOrder() reports it.
        viewModel.fetchOrder(order.id, order.isOrder())
    }

    override fun observeData() {
        super.observeData()
        // Every emission, including null, goes to bindOrder, so each later fetch, such as after a
        // return, redraws the page.
        observe(viewModel.order) { order -> bindOrder(order) }
    }

    private fun bindOrder(order: OrderInfo?) {
        // The binding receives the order before the null check. A null order therefore clears the
        // bound fields, while the boxes, lists and texts set below keep their last content.
        binding.setOrderInfo(order)
        order ?: return
        // A blank title keeps the fixed app-bar title set in getAppBarData.
        if (order.title.isNotBlank()) appBarBinding.setData(AppBarData(R.drawable.ic_back, order.title))
        // The four boxes map by position to delivery steps 0 to 3. Each box is checked when its
        // step is finished.
        listOf(binding.checkBoxFirst, binding.checkBoxSecond, binding.checkBoxThird, binding.checkBoxFourth)
            .forEachIndexed { index, box ->
                box.isChecked = order.deliveryScheduleFinish(index)
                // For example, a title of "Shipped" with a blank time gives just "Shipped". With
                // both present, the title and time are separated by a line break.
                box.text = listOf(order.deliveryScheduleTitle(index), order.deliveryScheduleTime(index))
                    .filter { it.isNotBlank() }.joinToString("\n")
            }
        productAdapter.setList(order.products)
        binding.remarkText.text = order.sub_title
        binding.totalText.text = "總計 ${CommonUtil.formatIntPrice(order.pay_amount, true)}"
        // Only actions flagged show_in_app become buttons; any others the server sends are
        // dropped.
        actionsAdapter.setList(order.user_actions_api.filter { it.show_in_app })
    }

    private fun handleOrderAction(action: OrderActions) {
        // Uses the latest loaded order rather than the arguments. If nothing has loaded yet, the
        // tap does nothing.
        val order = viewModel.order.value ?: return
        val store = order.getAddress()?.store
        // store is null when the order has no address, and the store page and the dialogs then
        // receive null or empty store fields.
        when (action.action) {
            "showStore" -> findNavController().navigate(
                OrderDetailFragmentDirections.toOrderStoreInfo(order.id, store, false))
            "refundAndShowStore" -> findNavController().navigate(
                OrderDetailFragmentDirections.toOrderStoreInfo(order.id, store, true))
            "showQrcode" -> findNavController().navigate(OrderDetailFragmentDirections.toQrCodeScreen(order.id))
            "returnRecord" -> findNavController().navigate(OrderDetailFragmentDirections.toOrderRefundRecord(order.id))
            "showGroupMember" -> findNavController().navigate(OrderDetailFragmentDirections.toGroupPeopleList(
                order.id, order.group_order_id, order.getAddress()?.email, false,
                order.is_group_order_owner, order.groupShelvesId.isNotBlank()))
            "cancelPay" -> confirm(action.action_msg.ifBlank { "請確認是否取消付款？" }) {
                // Runs only as the OK action of confirm, and showResult then reports the outcome.
                viewModel.cancelPayment(order.id) { showResult(it) }
            }
            "cancelReturn" -> confirm(action.action_msg.ifBlank { "請確認是否取消退貨？" }) {
                viewModel.cancelReturn2(order.id) { showResult(it) }
            }
            "refund" -> DialogHelper.DialogBuilder(requireContext()).showOrderCancelDialog(
                isGroup = order.isCartTypeGroup(),
                returnTime = order.return_goods_end_time,
                storeName = store?.name.orEmpty(),
                storeAddress = store?.address.orEmpty(),
                onCancel = { id, message -> viewModel.submitRefund(id, message) },
                openAddress = { findNavController().navigate(
                    OrderDetailFragmentDirections.toOrderStoreInfo(order.id, store, false)) })
            "applyReturn" -> viewModel.fetchRefundProducts { showReturnProducts(order) }
            "sendOrderPdf" -> DialogHelper.DialogBuilder(requireContext()).showSendEmail(action.action_name,
                order.getAddress()?.email?.ifBlank { null } ?: AppPreferences.userInfo?.email) { email ->
                viewModel.sendOrderPdfEmail(order.id, email) { ok, msg -> showResult(ok, msg) }
            }
            "sendRefundPdf" -> DialogHelper.DialogBuilder(requireContext()).showSendEmail(action.action_name) { email ->
                viewModel.sendRefundPdfEmail(order.id, email) { showResult(it) }
            }
            "sendReturnPdf" -> DialogHelper.DialogBuilder(requireContext()).showSendEmail(action.action_name) { email ->
                viewModel.sendReturnPdfEmail(order.id, email) { showResult(it) }
            }
            "sendGroupMember" -> DialogHelper.DialogBuilder(requireContext()).showSendEmail(action.action_name) { email ->
                viewModel.sendGroupMemberEmail(order.group_order_id, email) { showResult(it) }
            }
            else -> if (action.action_msg.isNotBlank()) {
                // Only actions unmatched above reach here. If their action_msg is blank, the tap
                // does nothing.
                DialogHelper.DialogBuilder(requireContext()).showCustom(message = action.action_msg, showCancel = false,
                    okText = getString(R.string.dialog_btn_ok))
            }
        }
    }

    /** Return: pick products and counts, see what the return gives back, then give the reason. */
    private fun showReturnProducts(order: OrderInfo) {
        // Runs as the callback of fetchRefundProducts and offers the current value of the view
        // model's products. A failed statistics fetch leaves the picker open and shows the message
        // through showResult.
        DialogHelper.DialogBuilder(requireContext()).showRefundDialog(viewModel.getProducts().value,
            onRefund = { selected: List<ProductInfo>, dialog ->
                viewModel.fetchReturnStatistics(selected, ok = { info ->
                    dialog.dismiss2()
                    DialogHelper.DialogBuilder(requireContext()).showReturnStatistics(info) {
                        // The store is read when the statistics dialog is confirmed, from the
                        // order captured at the tap.
                        val store = order.getAddress()?.store
                        DialogHelper.DialogBuilder(requireContext()).showOrderCancelDialog(
                            isReturn = true,
                            isGroup = order.isCartTypeGroup(),
                            returnTime = order.return_goods_end_time,
                            storeName = store?.name.orEmpty(),
                            storeAddress = store?.address.orEmpty(),
                            onCancel = { id, message ->
                                viewModel.submitReturnOrder(id, message, selected) { ok ->
                                    showResult(ok)
                                    // Reloads after every outcome, success or failure, because ok
                                    // is used only for the result dialog.
                                    reload()
                                }
                            },
                            openAddress = {})
                    }
                }, onfailure = { _, msg -> showResult(false, msg) })
            },
            onHelp = {})
    }

    /**
     * onOk is attached only to the OK button. Cancel runs no view model call.
     */
    private fun confirm(message: String, onOk: () -> Unit) {
        DialogHelper.DialogBuilder(requireContext()).showCustom(message = message,
            cancelText = getString(R.string.dialog_btn_cancel), okText = getString(R.string.dialog_btn_ok), onOk = onOk)
    }

    /**
     * Success shows a title with no message. Failure shows msg, or a fixed retry text when msg is
     * null.
     */
    private fun showResult(ok: Boolean, msg: String? = null) {
        DialogHelper.DialogBuilder(requireContext()).showCustom(title = if (ok) "操作成功" else "操作失敗",
            message = if (ok) null else msg ?: "操作失敗，請重試", showCancel = false,
            okText = getString(R.string.dialog_btn_ok))
    }

    override fun setResult(bundle: Bundle) {}

    override fun onPageResult(bundle: Bundle?) {}
}
