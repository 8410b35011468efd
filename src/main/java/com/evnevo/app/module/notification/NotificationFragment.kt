package com.evnevo.app.module.notification

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.BririTec.SimpleMart.R
import com.evnevo.android.booster.commons.base.viewmodel.CommonPageViewModel
import com.evnevo.android.booster.commons.event.TokenExpiredEvent
import com.evnevo.android.booster.commons.ktx.observe
import com.evnevo.android.booster.commons.model.databinding.AppBarData
import com.evnevo.android.booster.commons.utils.Debounce
import com.evnevo.app.SMApplication
import com.evnevo.app.AppPreferences
import com.evnevo.app.base.AppBaseFragment
import com.evnevo.app.data.NotificationInfo
import com.evnevo.app.data.NotificationType
import com.evnevo.app.module.notification.adapter.NotificationListAdapter
import com.evnevo.app.module.notification.viewmodel.NotificationViewModel
import com.briritec.simplemart.databinding.FragmentNotificationLayoutBinding
import app.dialog.MessageDialog

class NotificationFragment : AppBaseFragment<FragmentNotificationLayoutBinding>() {

    private val viewModel: NotificationViewModel by viewModels()
    private lateinit var adapter: NotificationListAdapter

    override fun getAppBarData(): AppBarData {
        return AppBarData(
            imgLeft = R.drawable.ic_back,
            title = getString(R.string.notification_title),
            textRightColor = requireContext().resources.getColor(R.color.red_A9007B, null),
            textRight = "全部已讀",
            showTextRight = true
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_notification_layout
    }

    override fun getPageViewModel(): CommonPageViewModel {
        return viewModel
    }


    override fun handleArgs() {

    }

    override fun onPageResult(bundle: Bundle?) {

    }

    override fun setResult(bundle: Bundle) {

    }

    override fun setupPage() {
        super.setupPage()
        // When logged out, this returns before the binding, the listeners and the adapter are set
        // up, and nothing is fetched.
        if (!AppPreferences.instance.isLogin()) {
            postEvent(TokenExpiredEvent())
            return
        }

        binding.setViewModel(viewModel)

        appBarBinding?.tvRight?.setOnClickListener {
            if (Debounce.canPerform(it)) {
                // Missing counts count as 0, so a tap does nothing until at least one unread item
                // exists.
                val totalUnread = (viewModel.orderUnreadCount.value ?: 0) + (viewModel.personalUnreadCount.value ?: 0)
                if (totalUnread > 0) {
                    viewModel.markAsRead()
                }
            }
        }

        setupAdapter()

        viewModel.fetchPersonalList()
        viewModel.fetchActivityList()
        viewModel.fetchOrderList()
    }

    override fun observeData() {
        super.observeData()

        
        // The app bar is rebuilt on each list update. The right text is grey when order and
        // personal unread both total 0, for example 0 + 0.
        observe(viewModel.combinedList) { list ->
            adapter.setList(list)

            val firstTotal = viewModel.orderUnreadCount.value ?: 0
            val secondTotal = viewModel.personalUnreadCount.value ?: 0
            val hasUnread = firstTotal + secondTotal != 0

            appBarBinding?.apply {
                setData(
                    AppBarData(
                        imgLeft = R.drawable.ic_back,
                        title = getString(R.string.notification_title),
                        textRightColor = requireContext().resources.getColor(
                            if (hasUnread) R.color.red_A9007B else R.color.gray_9793AF, null
                        ),
                        textRight = "全部已讀",
                        showTextRight = true
                    )
                )
            }

        }
        // Both count observers post the same sum, so a change to either count refreshes the
        // app-wide unread total.
        observe(viewModel.orderUnreadCount) {
            it?.let {
                SMApplication.instance.unreadCount().postValue(
                    it + viewModel.personalUnreadCount.value!!
                )
            }
        }
        observe(viewModel.personalUnreadCount) {
            it?.let {
                SMApplication.instance.unreadCount().postValue(
                    it + viewModel.orderUnreadCount.value!!
                )
            }
        }

    }

    private fun setupAdapter() {
        adapter = NotificationListAdapter()

        // Any unread item is marked read before its action runs, so opening it also clears its
        // unread state.
        adapter.setOnItemClickListener { _, _, position ->
            (adapter.getItem(position) as NotificationInfo).apply {
                if (!read) {
                    viewModel.markAsRead(this)
                }
                handleAction(action,in_app_type,ref_id,ref_child_id,link_url,
                    title,
                    article,
                    message
                )

            }

        }
        // Deleting by long press is not offered on the activity list. Returning false leaves the
        // long press unconsumed.
        adapter.setOnItemLongClickListener { _, _, position ->

            if (viewModel.typeLiveData.value != NotificationType.ACTIVITY) {
                (adapter.getItem(position) as NotificationInfo).apply {
                    MessageDialog.MessageDialogBuilder(requireContext()).showCustom(
                        message = "確定刪除此訊息？",
                        onOk = {
                            viewModel.deleteNotification(this)
                        }
                    )
                }
                // Returning true consumes the long press, so no click follows it.
                true
            } else false
        }

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@NotificationFragment.context, RecyclerView.VERTICAL, false)
            this.adapter = this@NotificationFragment.adapter
        }
    }

}
