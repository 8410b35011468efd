/*
 * Lists the user's shelves and lets them pick a default shelf, switch to a shelf and start
 * scanning products, delete shelves, or scan to add a new shelf. The page mode comes from the
 * navigation argument myShelvesFrom and is kept in viewModel.page. Page 1 sets the default on a
 * plain row tap. Other pages ask for confirmation before switching. Rows come from
 * shelvesListLiveData, which loadShelvesList fills and observeData pushes into the adapter.
 * Deletes and default changes edit items of that LiveData's list in place, refresh the adapter,
 * and keep AppPreferences.shelvesInfo in step.
 */
package com.evnevo.app.module.shelves

import android.Manifest
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navOptions
import com.BririTec.SimpleMart.R
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.evnevo.android.booster.commons.base.viewmodel.CommonPageViewModel
import com.evnevo.android.booster.commons.ktx.getColor
import com.evnevo.android.booster.commons.ktx.observe
import com.evnevo.android.booster.commons.model.databinding.AppBarData
import com.evnevo.android.booster.commons.utils.Debounce
import com.evnevo.app.AppPreferences
import com.evnevo.app.base.AppBaseFragment
import com.evnevo.app.data.CheckShelves
import com.evnevo.app.data.MyShelvesInfo
import com.evnevo.app.data.MyShelvesListInfo
import com.evnevo.app.data.ScanCodeType
import com.evnevo.app.data.ShelvesInfo
import com.evnevo.app.module.shelves.adapter.MyShelvesListAvailableAdapter
import com.evnevo.app.module.shelves.viewmodel.MyShelvesListViewModel
import com.briritec.simplemart.databinding.FragmentMyShelvesBinding
import app.dialog.MessageDialog
import app.dialog.requestPermissions
import app.globalnav.GlobalDirections
import com.google.android.material.R as MaterialR

class MyShelvesFragment : AppBaseFragment<FragmentMyShelvesBinding>() {
    private val viewModel by viewModels<MyShelvesListViewModel>()
    private val args by navArgs<MyShelvesFragmentArgs>()
    /**
     * Built lazily on first access in setupPage, after viewModel.page has been set, so the adapter
     * gets the current page mode. Child clicks are handled for three views: the row's middle area,
     * the select icon and the delete text.
     */
    private val adapter by lazy {
        MyShelvesListAvailableAdapter(viewModel.page).apply {
            addChildClickViewIds(MaterialR.id.middle, R.id.iv_select, R.id.txt_delete)
            setOnItemChildClickListener { _, view, position ->
                if (!Debounce.canPerform(view)) return@setOnItemChildClickListener

                // The tapped row is read once before branching, so the confirmation dialogs show
                // that row's name.
                val item = getItem(position)
                when (view.id) {

                    // The select icon always makes the row the default, whatever the page mode.
                    R.id.iv_select -> {
                        this@MyShelvesFragment.onDefaultSetting(this, position)
                    }

                    // On page 1 a tap on the middle area sets the default straight away. On any
                    // other page the user must first confirm switching to this shelf.
                    MaterialR.id.middle -> {
                        if (viewModel.page == 1) {
                            onDefaultSetting(this, position)
                        } else {
                            // On OK the shelf is checked by its qrcode, and on success the
                            // scan-product page opens. On cancel nothing happens.
                            MessageDialog.MessageDialogBuilder(requireContext()).showCustom(
                                title = getString(R.string.please_attention),
                                message = String.format(
                                    getString(R.string.please_sure_to_switch),
                                    item.name
                                ),
                                onCancel = {
                                    onCancelSwitch()
                                },
                                onOk = {
                                    checkSwitchShelf(item)
                                }
                            )
                        }
                    }

                    R.id.txt_delete -> {
                        // A default shelf cannot be deleted while other shelves remain. With two
                        // shelves, tapping delete on the default one only shows a notice with no
                        // cancel button. A default shelf that is the only one left goes on to the
                        // delete confirmation.
                        if (item.is_default == 1 && data.size > 1) {
                            MessageDialog.MessageDialogBuilder(requireContext()).showCustom(
                                title = getString(R.string.please_attention),
                                message = getString(R.string.shelves_my_list_delete_not),
                                showCancel = false
                            )
                        } else {
                            MessageDialog.MessageDialogBuilder(requireContext()).showCustom(
                                title = getString(R.string.please_attention),
                                message = String.format(
                                    getString(R.string.please_sure_to_delete),
                                    item.name
                                ),
                                onCancel = { onCancelDelete() },
                                onOk = {
                                    onCancelRemove(
                                        item,
                                        this
                                    )
                                }
                            )
                        }
                    }
                }
            }
            // A plain row tap does something only on page 1.
            setOnItemClickListener { _, view, position ->
                if (viewModel.page == 1) {
                    this@MyShelvesFragment.onDefaultSetting(this, position)
                }
            }
        }
    }

    override fun getAppBarData() = AppBarData(
            imgLeft = R.drawable.ic_back,
            titleColor = getColor(R.color.black)
        )

    override fun handleArgs() {}

    override fun onPageResult(result: Bundle?) {}

    override fun setResult(bundle: Bundle) {}

    override fun getStatusBarId(): Int = R.id.viewStatusBar

    override fun getLayoutId() = R.layout.fragment_my_shelves

    override fun getPageViewModel(): CommonPageViewModel = viewModel

    override fun setupPage() {
        super.setupPage()

        // Must run before the adapter is first touched below, because the lazy adapter reads
        // viewModel.page when it is built.
        viewModel.page = args.myShelvesFrom

        binding.setTotalCount(viewModel.page)

        binding.recyclerView.setAdapter(adapter)
        // Seeds the list with whatever the ViewModel already holds, which may be null, before the
        // load finishes.
        adapter.setNewInstance(viewModel.shelvesListLiveData.value?.availableList)

        // Starts loading the shelf list. If loading fails, the page is left.
        observeMessages()
        binding.btnScan.setOnClickListener {
            if (!Debounce.canPerform(it)) return@setOnClickListener

            // The scanner opens only after camera permission is granted. Navigation errors are
            // sent to Crashlytics instead of crashing the page.
            requireActivity().requestPermissions(Manifest.permission.CAMERA) { granted ->
                if (granted) {
                    try {
                        findNavController().navigate(
                            GlobalDirections.openScanCode(
                                ScanCodeType.ADD_SHELVES, R.id.shelvesScanProductFragment, null, null
                            )
                        )
                    } catch (e: Exception) {
                        Firebase.crashlytics.recordException(e)
                    }
                }
            }

        }
        //新增商品
        binding.actionButton.setOnClickListener {
            if (!Debounce.canPerform(it)) return@setOnClickListener

            requireActivity().requestPermissions(Manifest.permission.CAMERA) { granted ->
                if (granted) {
                    // Runs only when a default shelf with a qrcode is held. If the check returns
                    // null, no navigation happens. Otherwise the shelf's encode_id is passed as a
                    // string to the product scanner.
                    viewModel.defaultShelfLiveData.value?.qrcode?.let {
                        viewModel.checkShelves3(it) { checkShelves ->
                            if (checkShelves != null) findNavController().navigate(
                                ShelvesScanProductFragmentDirections.actionToScanProduct(
                                    ScanCodeType.ADD_PRODUCT,
                                    checkShelves.encode_id.toString()
                                )
                            )
                        }
                    }
                }
            }
        }

        // Page 1 gets the home title. Any other page gets the plain list title.
        appBarBinding?.run {
            setData(
                AppBarData(
                    title = if (viewModel.page == 1) getString(R.string.shelves_my_list_title_home) else getString(
                        R.string.shelves_my_list_title
                    )
                )
            )
        }
    }

    /**
     * 監聽貨架列表
     */
    override fun observeData() {
        super.observeData()

        // Each new list value replaces the adapter rows through onListChanged.
        observe(viewModel.shelvesListLiveData, ::onListChanged)
    }

    /**
     *  更新列表資料
     */
    private fun onListChanged(data: MyShelvesListInfo?) {
        // A null value is ignored, so the rows already shown stay as they are.
        data?.let {
            adapter.setList(it.availableList)
        }
    }

    /**
     * 取得貨架列表，失敗時顯示錯誤並返回上一頁
     */
    private fun observeMessages() {
        viewModel.loadShelvesList { ok, msg ->
            if (!ok) {
                // The error dialog's button clicks the app bar back icon, so a failed load leaves
                // this page.
                showErrorDialog(msg) { binding.appBar.ivLeft.performClick() }
            }
        }
    }

    /**
     * 切換貨架
     */
    private fun checkSwitchShelf(shelfInfo: MyShelvesInfo) {
        // A shelf without a qrcode cannot be switched to, and nothing happens.
        shelfInfo.qrcode?.let { qrcode ->
            viewModel.checkShelves3(qrcode) { checkShelves ->
                requestScanPermission(checkShelves)
            }
        }
    }

    // 取得相機權限後前往掃描商品
    private fun requestScanPermission(checkShelves: CheckShelves?) {
        if (checkShelves != null) {
            requireActivity().requestPermissions(Manifest.permission.CAMERA) { granted ->
                if (granted) {
                    // popUpTo with inclusive set removes any shelvesScanProductFragment already on
                    // the back stack, so the new scan page replaces it rather than stacking on top
                    // of it.
                    findNavController().navigate(
                        ShelvesScanProductFragmentDirections.actionToScanProduct(
                            ScanCodeType.ADD_PRODUCT,
                            checkShelves.encode_id.toString()
                        ),
                        navOptions { popUpTo(R.id.shelvesScanProductFragment) { inclusive = true } }
                    )
                }
            }
        }
    }

    // 取消切換
    private fun onCancelSwitch() {}

    // 取消刪除
    private fun onCancelDelete() {}

    // 刪除貨架
    private fun onCancelRemove(item: MyShelvesInfo, adapter: MyShelvesListAvailableAdapter) {
        // No request is made for a shelf without a user_shelf_id.
        item.user_shelf_id?.let {
            viewModel.deleteShelves2(it) { ok, msg ->
                if (!ok) {
                    showErrorDialog(msg) { onCancelFailure() }
                } else {
                    viewModel.shelvesListLiveData.value?.run {
                        // The item is removed from the ViewModel's own list, then that list is
                        // handed back to the adapter. This keeps the LiveData and the rows in step
                        // without a reload.
                        availableList.remove(item)
                        adapter.setList(availableList)
                        // 全部刪除後清除預設貨架並返回
                        if (adapter.data.isEmpty()) {
                            AppPreferences.shelvesInfo = null
                            // Clearing the saved shelf before leaving means no default shelf is
                            // kept once none remain.
                            onInterceptBackPress()
                        }
                    }
                }
            }
        }
    }

    // 取消失敗
    private fun onCancelFailure() {}

    // 切換首頁
    private fun onDefaultSetting(adapter: MyShelvesListAvailableAdapter, position: Int) {
        val item = adapter.getItem(position)
        // Tapping a shelf that is already the default does nothing.
        if (item.is_default != 1) {
            // 更新畫面
            item.is_default = 1
            // The screen is updated before the API call. The payload 0 asks for a partial rebind
            // of the row.
            adapter.notifyItemChanged(position, 0)
            // 取消所有其他
            if (item.is_default == 1) {
                // Every other item loses its default flag, compared with !=, so only one row stays
                // marked. For example, with [A default, B, C] and C tapped, C becomes 1, A and B
                // become 0, and rows 0 and 1 are redrawn.
                viewModel.shelvesListLiveData.value?.available_list?.forEachIndexed { index, map ->
                    if (map != item) {
                        map.is_default = 0
                        adapter.notifyItemChanged(index, 0)
                    }
                }
            }

            viewModel.defaultShelfLiveData.value = item // 把選擇的預設貨架記住
            // 呼叫API儲存選擇資料
            viewModel.defaultShelfLiveData.value?.let { defaultShelfData ->
                defaultShelfData.id?.let { id ->
                    viewModel.setDefaultShelfWithToast(id) { ok, msg ->
                        if (!ok) {
                            // The saved preference is written only when the server accepts the
                            // change. On failure the dialog button does nothing further.
                            showErrorDialog(msg) { onCancelFailure() }
                        } else {
                            // 更新畫面 sp值
                            AppPreferences.shelvesInfo = ShelvesInfo(
                                id = defaultShelfData.id,
                                sap_stronghold_id = defaultShelfData.sap_stronghold_id,
                                name = defaultShelfData.name,
                                replenishment_store_id = defaultShelfData.replenishment_store_id,
                                tax_store_id = defaultShelfData.tax_store_id,
                                business_time = defaultShelfData.business_time,
                                closing_day = defaultShelfData.closing_day,
                                contact_name = defaultShelfData.contact_name,
                                contact_address = defaultShelfData.contact_address,
                                data_status_cast = defaultShelfData.data_status_cast,
                                qrcode = defaultShelfData.qrcode,
                                can_buy = defaultShelfData.can_buy
                            )
                        }
                    }
                }
            }
        }
    }

    // 點選操作失敗
    private fun showErrorDialog(msg: String, onClick: () -> Unit) {
        // Shows the failure message with a fixed cancel label. Only the OK button runs the given
        // callback.
        MessageDialog.MessageDialogBuilder(requireContext()).showCustom(
            title = getString(R.string.failed),
            message = msg,
            cancelText = "重試",
            onOk = { onClick() }
        )
    }
}
