/*
 * Shows a form with a recipient name field and a second text field, and keeps the next button
 * enabled only while both are non-blank. The StoreInfo from the navigation args goes to the view
 * model's createAddress, and on success the back stack returns to the delivery selection screen.
 * The expanded flag prefills or clears both fields, and any change to either field recomputes the
 * button state.
 */
package com.evnevo.app.module.checkout

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.BririTec.SimpleMart.R
import com.evnevo.android.booster.commons.base.viewmodel.CommonPageViewModel
import com.evnevo.android.booster.commons.ktx.observe
import com.evnevo.android.booster.commons.model.databinding.AppBarData
import com.evnevo.android.booster.commons.utils.Debounce
import com.evnevo.app.AppPreferences
import com.evnevo.app.base.AppBaseFragment
import com.evnevo.app.module.checkout.viewmodel.DeliveryAddNameViewModel
import com.briritec.simplemart.databinding.FragmentDeliveryAddNameBinding

class DeliveryAddNameFragment : AppBaseFragment<FragmentDeliveryAddNameBinding>() {

    override fun getLayoutId(): Int =
        R.layout.fragment_delivery_add_name

    override fun getPageViewModel(): CommonPageViewModel =
        viewModel
    private val viewModel: DeliveryAddNameViewModel by viewModels()
    private val args: DeliveryAddNameFragmentArgs by navArgs()

    override fun getAppBarData(): AppBarData =
        AppBarData(R.drawable.ic_back,"新增門市資訊")

    override fun handleArgs() {
    }

    override fun setupPage() {
        super.setupPage()
        binding.viewModel = viewModel
        binding.btnNext.setOnClickListener {
            // A tap that Debounce rejects returns early and starts no createAddress call.
            if (!Debounce.canPerform(it)) return@setOnClickListener
            viewModel.createAddress(args.storeInfo) { success ->
                if (success) {
                    // Passing false keeps deliverySelectFragment on the stack and removes only the
                    // screens above it.
                    findNavController().popBackStack(R.id.deliverySelectFragment,false)
                }
            }
        }
        // This runs once at setup so that the button starts disabled while both fields are still
        // null or blank.
        updateNextButtonState()
    }

    override fun observeData() {
        super.observeData()

        // Prefills the fields from the signed-in user's name and phone, or clears them
        observe(viewModel.expanded) {
            if (it == true) {
                // postValue delivers asynchronously, so the field observers below recompute the
                // button after these values arrive.
                viewModel.recipientName.postValue(AppPreferences.instance.userInfo?.name ?: "")
                viewModel.address.postValue(AppPreferences.instance.userInfo?.phone ?: "")
            } else {
                viewModel.recipientName.postValue("")
                viewModel.address.postValue("")
            }
        }

        observe(viewModel.recipientName) {
            updateNextButtonState()
        }

        observe(viewModel.address) {
            updateNextButtonState()
        }
    }

    private fun updateNextButtonState() {
        val nameValid = !viewModel.recipientName.value.isNullOrBlank()
        val addressValid = !viewModel.address.value.isNullOrBlank()
        // For example, the name "Amy" with an address of only spaces gives false, which disables
        // the button.
        binding.btnNext.isEnabled = nameValid && addressValid
    }

    override fun onPageResult(bundle: Bundle?) {
    }

    override fun setResult(bundle: Bundle) {
    }

    companion object
}
