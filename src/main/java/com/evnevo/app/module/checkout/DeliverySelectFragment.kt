package com.evnevo.app.module.checkout

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.BririTec.SimpleMart.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.evnevo.android.booster.commons.base.viewmodel.CommonPageViewModel
import com.evnevo.android.booster.commons.ktx.gone
import com.evnevo.android.booster.commons.ktx.getColor
import com.evnevo.android.booster.commons.ktx.observe
import com.evnevo.android.booster.commons.ktx.visible
import com.evnevo.android.booster.commons.model.databinding.AppBarData
import com.evnevo.android.booster.commons.utils.Debounce
import com.evnevo.app.base.AppBaseFragment
import com.evnevo.app.data.UserDeliverAddress
import com.evnevo.app.module.checkout.adapter.CheckoutDeliveryAdapter
import com.evnevo.app.module.checkout.viewmodel.DeliverySelectViewModel
import com.briritec.simplemart.databinding.FragmentDeliverySelectBinding

class DeliverySelectFragment : AppBaseFragment<FragmentDeliverySelectBinding>() {
    /**
     * Shared state for the page: the loaded address list, the selected address returned to the
     * caller, and successFlag, which acts as the edit-mode switch (true means rows are being
     * marked for deletion rather than picked).
     */
    val viewModel by viewModels<DeliverySelectViewModel>()
    val args by navArgs<DeliverySelectFragmentArgs>()
    lateinit var adapter: CheckoutDeliveryAdapter
    var changed: Boolean = false

    companion object {
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_delivery_select
    }

    /**
     * setupRecyclerView runs first because the lateinit adapter is used by onAddressesLoaded and
     * onEditModeChanged as soon as data arrives.
     */
    override fun setupPage() {
        super.setupPage()
        setupRecyclerView()
        // Seeds the selection with the address handed in through navigation arguments, which may
        // be null.
        viewModel.selectedAddress.postValue(args.deliverAddress)
        appBarBinding?.tvRight?.setOnClickListener {
            if (!Debounce.canPerform(it)) return@setOnClickListener
            // Flips edit mode; the successFlag observer (onEditModeChanged) then redraws the app
            // bar, rows and delete button.
            viewModel.successFlag.postValue(!viewModel.successFlag.value!!)
        }
        binding.btnDel.setOnClickListener {
            if (Debounce.canPerform(it)) {
                // Collects the ids of rows marked isDelete into a comma-separated string, with a
                // comma only between ids; for example, marked ids 3 and 7 give "3,7".
                val builder = StringBuffer()
                adapter.data.forEach {
                    if (it.isDelete) {
                        if (!builder.isBlank()) {
                            builder.append(",")
                        }
                        builder.append(it.id)
                    }
                }
                // After a successful delete, edit mode is turned off and the list is reloaded,
                // which runs onAddressesLoaded again.
                viewModel.deleteAddress(builder.toString()) {
                    viewModel.successFlag.postValue(false)
                    viewModel.loadAddressList()
                }
            }
        }
        binding.btnAdd.setOnClickListener {
            if (!Debounce.canPerform(it)) return@setOnClickListener
            findNavController().navigate(DeliverySelectFragmentDirections.actionToDeliveryAdd())
        }
        viewModel.loadAddressList();
    }


    @SuppressLint("NotifyDataSetChanged")
    private fun setupRecyclerView() {
        adapter = CheckoutDeliveryAdapter()
        adapter.addChildClickViewIds(R.id.btnDefault)
        adapter.setOnItemChildClickListener(::onChildClick)
        adapter.setOnItemClickListener(::onItemClick)
        binding.recyclerView.layoutManager =
            LinearLayoutManager(
                context,
                LinearLayoutManager.VERTICAL,
                false
            )
        binding.recyclerView.adapter = adapter
    }

    override fun onPageResult(bundle: Bundle?) {
    }

    /**
     * Hands the current selection back to the calling page under this key; the value can be null
     * when nothing is selected.
     */
    override fun setResult(bundle: Bundle) {
        bundle.putParcelable(
            "BUNDLE_KEY_DELIVER_SELECT",
            viewModel.selectedAddress.value
        )
    }

    override fun handleArgs() {

    }

    override fun observeData() {
        super.observeData()
        observe(viewModel.addressList, ::onAddressesLoaded)
        observe(viewModel.selectedAddress, ::onSelectedChanged)
        observe(viewModel.successFlag, ::onEditModeChanged)
    }

    /**
     * Decides which row is selected after each load. With no incoming address, the default address
     * is picked. Otherwise the row with the same id is picked, and if that id is gone the
     * selection is cleared. For example, an incoming id 5 with ids 2 and 5 loaded selects row 5,
     * but ids 2 and 8 post null.
     */
    fun onAddressesLoaded(addresses: List<UserDeliverAddress>?) {
        val deliverAddress = args.deliverAddress
        if (deliverAddress == null) {
            addresses?.firstOrNull { it.is_default_cast }?.apply {
                isSelect = true
            }
        } else {
            val filtered = addresses?.filter { it.id == deliverAddress.id }
            if (!filtered.isNullOrEmpty()) {
                filtered[0].apply {
                    isSelect = true
                }
            } else {
                viewModel.selectedAddress.postValue(null)
            }
        }

        // Publishes the first row flagged isSelect, including any flag that items already carried,
        // so this can override the null posted above.
        addresses?.firstOrNull { it.isSelect }?.let {
            viewModel.selectedAddress.postValue(
                it
            )
        }
        adapter.setList(addresses)
        // llContent is hidden while the list is null or empty.
        if (addresses.isNullOrEmpty()) {
            binding.llContent.gone()
        } else binding.llContent.visible()
        updateDeleteButton()
    }

    fun onSelectedChanged(selected: UserDeliverAddress?) {
        updateDeleteButton()
    }

    /**
     * Handles taps on btnDefault; rows that are already the default return early, so no request is
     * sent for them.
     */
    fun onChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = this.adapter.getItem(position) as UserDeliverAddress

        if (item.is_default_cast)
            return

        viewModel.setDefaultAddress(item.id)
    }

    /**
     * In edit mode a tap toggles the row's deletion mark; otherwise the tapped row becomes the
     * only selected one and the page exits through the back path with that choice.
     */
    fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = this.adapter.getItem(position) as UserDeliverAddress
        if (viewModel.successFlag.value == true) {
            item.isDelete = !item.isDelete
        } else {
            this.adapter.data.forEachIndexed { index, any ->
                (any as UserDeliverAddress).apply {
                    isSelect = index == position
                }
            }
            changed = true
            // Uses a direct value assignment rather than postValue, so the selection is already
            // stored when the back handling reads it in setResult.
            viewModel.selectedAddress.value = this.adapter.data.firstOrNull { (it as UserDeliverAddress).isSelect } as UserDeliverAddress?
            onInterceptBackPressInternal()
        }
        this.adapter.notifyDataSetChanged()
        updateDeleteButton()
    }

    /**
     * Rebuilds the app bar so its right-hand label matches the mode, and switches the adapter's
     * row layout to edit or normal.
     */
    fun onEditModeChanged(isEditMode: Boolean) {
        appBarBinding?.setData(
            AppBarData(
                imgLeft = R.drawable.ic_back,
                title = "運送方式",
                textRight = if (isEditMode) "取消" else "編輯",
                textRightColor = getColor(R.color.red_A9007B),
                showTextRight = true
            )
        )

        adapter.setEditMode(isEditMode)
        adapter.notifyDataSetChanged()
        // The delete button and viewLine are shown only in edit mode.
        if (isEditMode) {
            binding.btnDel.visible()
            binding.viewLine.visible()
        } else {
            binding.btnDel.gone()
            binding.viewLine.gone()
        }
    }

    // In edit mode the delete button is enabled only while at least one address is marked for deletion.
    private fun updateDeleteButton() {
        if (viewModel.successFlag.value != true) {
            viewModel.selectedAddress.value
        } else {
            binding.btnDel.isEnabled = adapter.data.any { (it as UserDeliverAddress).isDelete }
        }
    }

    /**
     * Initial app bar, without right-hand text; onEditModeChanged replaces it once successFlag is
     * observed.
     */
    override fun getAppBarData(): AppBarData =
        AppBarData(
            imgLeft = R.drawable.ic_back,
            title = "運送方式",
        )

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * While in edit mode, back only leaves edit mode and the page stays open; otherwise the base
     * class handles back normally.
     */
    override fun onInterceptBackPress() {
        if (viewModel.successFlag.value == true) {
            viewModel.successFlag.postValue(false)
        } else {
            super.onInterceptBackPress()
        }
    }

    /**
     * Gives the base page access to this view model for its shared page behaviour.
     */
    override fun getPageViewModel(): CommonPageViewModel {
        return viewModel
    }
}
