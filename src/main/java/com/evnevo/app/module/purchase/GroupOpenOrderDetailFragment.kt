/*
 * Shows the detail of one group-purchase order, identified by the navigation argument, and keeps
 * it refreshed. setupPage creates the list adapters and asks OrderDetailViewModel to fetch the
 * order. Each order the view model publishes goes to bindOrderInfo, which fills the product and
 * action lists, the header text and the QR image, and may start a countdown that fetches the order
 * again. Taps on an action row go to handleOrderAction, which chooses between navigation, dialogs,
 * sending an email and sharing, based on the action's string code.
 */
package com.evnevo.app.module.purchase

import android.os.Bundle
import android.view.ViewTreeObserver
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.BririTec.SimpleMart.R
import com.evnevo.android.booster.commons.base.viewmodel.CommonPageViewModel
import com.evnevo.android.booster.commons.databinding.loadQrCode
import com.evnevo.android.booster.commons.ktx.gone
import com.evnevo.android.booster.commons.ktx.invisible
import com.evnevo.android.booster.commons.ktx.observe
import com.evnevo.android.booster.commons.ktx.visible
import com.evnevo.android.booster.commons.model.databinding.AppBarData
import com.evnevo.android.booster.commons.utils.Debounce
import com.evnevo.app.base.AppBaseFragment
import com.evnevo.app.data.OrderActions
import com.evnevo.app.data.OrderInfo
import com.evnevo.app.module.order.OrderDetailFragmentDirections
import com.evnevo.app.module.order.adapter.OrderActionsAdapter
import com.evnevo.app.module.order.adapter.OrderProductAdapter
import com.evnevo.app.module.order.viewmodel.OrderDetailViewModel
import com.briritec.simplemart.databinding.FragmentGroupOpenOrderDetailBinding
import app.dialog.MessageDialog
import app.dialog.TickCountDownTimer
import app.dialog.UiHelpers

class GroupOpenOrderDetailFragment : AppBaseFragment<FragmentGroupOpenOrderDetailBinding>() {

    companion object {}

    /**
     * The orderId passed in is used both as the order and as the group order id throughout the
     * page, and it is also the key for every fetch.
     */
    private val navArgs: GroupOpenOrderDetailFragmentArgs by navArgs()

    /**
     * Owns the order data: fetchGroupOrder fills its order stream, and handleOrderAction reads the
     * latest value from it at tap time.
     */
    private val viewModel: OrderDetailViewModel by viewModels()

    /**
     * The lateinit adapters are created in setupPage and must exist before bindOrderInfo first
     * runs.
     */
    private lateinit var adapter: OrderProductAdapter

    /**
     * Both action adapters receive the same server action list, split by the is_fix flag.
     */
    private lateinit var orderActionsAdapter: OrderActionsAdapter
    private lateinit var orderActionsFixAdapter: OrderActionsAdapter
    /**
     * Kept so the running countdown can be cancelled on pause or replaced when a new order
     * arrives.
     */
    private var refreshTimer: TickCountDownTimer? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_group_open_order_detail
    }

    override fun getPageViewModel(): CommonPageViewModel? {
        return null
    }

    override fun getAppBarData(): AppBarData {
        return AppBarData(R.drawable.ic_back, "團購訂單明細")
    }

    override fun handleArgs() {

    }

    /**
     * Every emission of the order, including those from timer-driven refetches, goes through
     * bindOrderInfo.
     */
    override fun observeData() {
        super.observeData()
        observe(viewModel.order) { orderInfo ->
            bindOrderInfo(orderInfo)
        }
    }

    /**
     * Stops the pending refetch while the page is not in the foreground; a new timer is created
     * only from bindOrderInfo.
     */
    override fun onPause() {
        super.onPause()
        refreshTimer?.cancel()
        refreshTimer = null
    }

    override fun onPageResult(data: Bundle?) {
    }

    override fun setResult(bundle: Bundle) {
    }

    /**
     * The adapters are created before the fetch starts, so the result's binding can reach them.
     */
    override fun setupPage() {
        super.setupPage()
        setupProductList()
        setupFixActionsList()
        setupActionsList()

        binding.imageView.setOnClickListener {
            // Repeated taps that come too quickly are ignored, so the QR screen is not pushed
            // twice.
            if (!Debounce.canPerform(it)) return@setOnClickListener
            this.findNavController().navigate(PurchaseDirections.toQrCodeScreen(navArgs.orderId.toString()))
        }
        viewModel.fetchGroupOrder(navArgs.orderId)
    }

    private fun setupProductList() {
        adapter = OrderProductAdapter()

        binding.recyclerViewThird.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.recyclerViewThird.adapter = adapter
    }

    /**
     * Only taps on the row's btn child view trigger an action; the row position picks the
     * OrderActions item.
     */
    private fun setupActionsList() {
        orderActionsAdapter = OrderActionsAdapter()
        orderActionsAdapter.addChildClickViewIds(R.id.btn)
        orderActionsAdapter.setOnItemChildClickListener { _, _, position ->
            val actions = orderActionsAdapter.getItem(position)
            handleOrderAction(actions)
        }
        binding.orderActionsRecyclerView.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.orderActionsRecyclerView.adapter = orderActionsAdapter
    }

    private fun setupFixActionsList() {
        orderActionsFixAdapter = OrderActionsAdapter()
        orderActionsFixAdapter.addChildClickViewIds(R.id.btn)
        orderActionsFixAdapter.setOnItemChildClickListener { _, _, position ->
            val actions = orderActionsFixAdapter.getItem(position)
            handleOrderAction(actions)
        }
        binding.orderActionsFixRecyclerView.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.orderActionsFixRecyclerView.adapter = orderActionsFixAdapter
    }

    /**
     * A null order clears all three lists and hides both action lists.
     */
    private fun bindOrderInfo(orderInfo: OrderInfo?) {

        adapter.setList(orderInfo?.products)
        // Only actions with show_in_app set are listed; for example, an action with show_in_app
        // true and is_fix false goes here, while one with is_fix true goes to the fix list.
        orderActionsAdapter.setList(orderInfo?.user_actions_api?.filter { it.show_in_app && !it.is_fix })
        orderActionsFixAdapter.setList(orderInfo?.user_actions_api?.filter { it.show_in_app && it.is_fix })

        // An empty regular list becomes invisible and keeps its space, while an empty fix list
        // below is gone and collapses.
        if (orderActionsAdapter.data.isEmpty()) binding.orderActionsRecyclerView.invisible()
        else binding.orderActionsRecyclerView.visible()

        if (orderActionsFixAdapter.data.isEmpty()) binding.orderActionsFixRecyclerView.gone()
        else binding.orderActionsFixRecyclerView.visible()

        binding.orderInfo = orderInfo
        binding.textView.text = orderInfo?.sub_title.toString()

        // Load the QR code once the image view has been laid out
        binding.imageView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener removes itself on its first call, so each bind loads the QR image
                // at most once, after the view has its size.
                binding.imageView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                // The QR content is the order id, drawn only when the order allows it.
                if (orderInfo != null && orderInfo.is_show_qrcode) {
                    loadQrCode(binding.imageView, qrCode = orderInfo.id.toString())
                }
            }
        })

        orderInfo?.let {
            // refresh_interval is in seconds: a value of 30 gives a 30000 ms countdown, and 0 or
            // less starts no timer.
            if (it.refresh_interval > 0) {
                refreshTimer?.cancel()
                refreshTimer = TickCountDownTimer(millisInFuture = it.refresh_interval * 1000L,
                    callback = { _, isFinish ->
                    if (isFinish == true) {
                        // The refetch emits a new order, which binds again and starts the next
                        // countdown, so the page polls for as long as the server keeps a positive
                        // interval.
                        viewModel.fetchGroupOrder(navArgs.orderId)
                    }
                }).also { timer -> timer.start() }
            }
        }
    }

    //region ui helper

    private fun navigateToGroupMembers() {
        // The order id from the arguments goes in as groupOrderId, and orderId is left empty.
        this.findNavController().navigate(PurchaseDirections.toChangeUserGroup(orderId = "", groupOrderId = navArgs.orderId ?: ""))
    }

    private fun doNothing() {}

    /**
     * The boolean from the email request picks both the title and the message; the dialog has only
     * a confirm button.
     */
    private fun showResultDialog(success: Boolean, ) {
        val format = if (success) "操作成功" else "操作失敗"

        val desc = if (success) "團購人員清單將於10分內，發送至您的信箱" else "操作失敗，請重試"

        MessageDialog.MessageDialogBuilder(requireContext())
            .showCustom(title = format, message = desc, showCancel = false)
    }

    private fun sendVerificationEmail(email: String) {
        viewModel.sendGroupMemberEmail(orderId = navArgs.orderId.toString(), email = email) {
            showResultDialog(it)
        }
    }

    //endregion

    //region handle user action

    private fun handleOrderAction(actions: OrderActions) {
        // The order is read at tap time, so actions use the latest fetched data; the email may be
        // null.
        val orderInfo = viewModel.order.value
        val email = orderInfo?.getAddress()?.email
        // Action codes not listed here are ignored.
        when(actions.action) {
            "showStore" -> {
                // showStore and refundAndShowStore open the same store page and differ only in
                // isShowCancel.
                this.findNavController().navigate(OrderDetailFragmentDirections.toOrderStoreInfo(orderInfo?.id.toString(), orderInfo?.getAddress()?.store, isShowCancel = false))
            }
            "refundAndShowStore" -> {
                this.findNavController().navigate(OrderDetailFragmentDirections.toOrderStoreInfo(orderInfo?.id.toString(), orderInfo?.getAddress()?.store, isShowCancel = true))
            }
            "showGroupMember" -> {
                // The member list is opened in shelves mode only when the order carries a
                // non-blank groupShelvesId.
                val groupShelvesId = orderInfo?.groupShelvesId

                this.findNavController().navigate(PurchaseDirections.toGroupPeopleList(
                    orderId = navArgs.orderId ?: "",
                    groupOrderId = navArgs.orderId ?: "",
                    email = email,
                    isShowCancel = false,
                    isLookOwner = false,
                    isShelves = !groupShelvesId.isNullOrBlank()))
            }
            "refundAndShowGroupMember" -> {
                // Unlike showGroupMember, this always opens in shelves mode and allows cancelling.
                this.findNavController().navigate(PurchaseDirections.toGroupPeopleList(
                    orderId = navArgs.orderId ?: "",
                    groupOrderId = navArgs.orderId ?: "",
                    email = email,
                    isShowCancel = true,
                    isLookOwner = false,
                    isShelves = true))
            }
            "changeUserGroup" -> {
                // Transferring the group leader role needs confirmation; only OK opens the member
                // page, and cancel does nothing.
                MessageDialog.MessageDialogBuilder(requireContext())
                    .showCustom(title = "轉讓團主身份？", message = "您目前是本團購活動的團主，若您想要轉移身份，建議先與對方溝通再進行操作。請問是否繼續？",
                        cancelText = getString(R.string.dialog_btn_cancel), showCancel = true,
                        okText = getString(R.string.dialog_btn_ok),
                        onCancel = { doNothing() }, onOk = { navigateToGroupMembers() })
            }
            "sendGroupMember" -> {
                // The dialog is prefilled with the order's address email; the email the user
                // submits is sent as the order id's member list request.
                MessageDialog.MessageDialogBuilder(requireContext())
                    .showSendEmail("請確認您的 Email", email, {
                        sendVerificationEmail(it)
                    })
            }
            "AlertUserGroupMsg" -> {
                // Shows the server-provided action_msg as is.
                MessageDialog.MessageDialogBuilder(requireContext())
                    .showCustom(message = actions.action_msg, showCancel = false)
            }
            "share" -> {
                // send share
                val text = UiHelpers.buildGroupShareText(
                    orderInfo?.getShowProduct()?.showProductName ?: "",
                    orderInfo?.getShowProduct()?.productId,
                    orderInfo?.groupStoreId,
                    orderInfo?.getShowProduct()?.group_id,
                    navArgs.orderId,
                    orderInfo?.groupShelvesId
        )
                // The share text combines the shown product's name, with an empty fallback, its
                // ids, the store and shelves ids and this page's order id.
                UiHelpers.shareText(requireActivity(), text)
            }
        }
    }

    //endregion

}
