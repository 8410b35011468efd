/*
 * Shows one store's details, taken from the navigation arguments, and connects its buttons to map
 * navigation, a phone call, a browser link and a favorite toggle. setupPage binds the store into
 * the layout and sets liked and storeId from it. Each click handler runs its action only when
 * Debounce.canPerform returns true for the clicked view. The favorite toggle sends "like" or
 * "unlike" to the view model, and a checked-change listener keeps liked in step with the button.
 * setResult returns storeId and liked to the caller through a Bundle.
 */
package com.evnevo.app.module.purchase

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.dialog.UiHelpers
import com.evnevo.android.booster.commons.base.viewmodel.CommonPageViewModel
import com.evnevo.android.booster.commons.databinding.callPhone
import com.evnevo.android.booster.commons.databinding.openBrowser
import com.evnevo.android.booster.commons.ktx.getColor
import com.evnevo.android.booster.commons.model.databinding.AppBarData
import com.evnevo.android.booster.commons.utils.Debounce
import com.evnevo.app.base.AppBaseFragment
import com.evnevo.app.module.purchase.viewmodel.StoreDetailViewModel
import com.briritec.simplemart.databinding.FragmentStoreDetailBinding
import com.BririTec.SimpleMart.R

class StoreDetailFragment : AppBaseFragment<FragmentStoreDetailBinding>() {

    companion object {}

    override fun setupPage() {
        super.setupPage()

        binding.run {
            storeInfo = args.storeInfo

            // Uses == true so that a missing store, or an isLike that is not true, starts the page
            // as not liked.
            liked = binding.storeInfo?.isLike == true

            // Falls back to an empty id when no store was passed, so storeId is never null.
            storeId = binding.storeInfo?.id ?: ""

            btnAddress.setOnClickListener {
                if(true) {
                    if (Debounce.canPerform(it)) {
                        UiHelpers.openMapNavigation(
                            context = requireActivity(),
                            latitude = args.storeInfo?.latitude,
                            longitude = args.storeInfo?.longitude,
                            address = args.storeInfo?.address
                        )
                    }
                } else {
                    UiHelpers.openMapNavigation(
                        context = requireActivity(),
                        latitude = args.storeInfo?.latitude,
                        longitude = args.storeInfo?.longitude,
                        address = args.storeInfo?.address
                    )
                }
            }
            btnPhone.setOnClickListener {
                if(true) {
                    if (Debounce.canPerform(it)) {
                        requireActivity().callPhone(args.storeInfo?.phone)
                    }
                } else {
                    requireActivity().callPhone(args.storeInfo?.phone)
                }
            }

            btnAddLine.setOnClickListener {
                if(true) {
                    if (Debounce.canPerform(it)) {
                        openBrowser(args.storeInfo?.line_url)
                    }
                } else {
                    openBrowser(args.storeInfo?.line_url)
                }
            }

            btnLikeCheck.setOnClickListener {
                // This default is overwritten before updateFavorite is called.
                var action = "unlike"
                // Reverts the check state when the favorite update fails
                val refresh : (isLiked:Boolean?) -> Unit = {
                    if (it != null && !it) {
                        // Flips the check back only when the callback gives a non-null false. The
                        // flip also fires the checked-change listener, so liked returns to the
                        // earlier state.
                        binding.btnLikeCheck.apply { isChecked = isChecked.not() }
                    }
                }
                if(true) {
                    if (Debounce.canPerform(it)) {
                        // Without a store argument the click ends here and no request is sent.
                        val argsId = args.storeInfo ?: return@setOnClickListener
                        // The button's checked state has already toggled when this runs. For
                        // example, tapping an unchecked button reads true and sends "like".
                        action = if (btnLikeCheck.isChecked) {
                            "like"
                        } else {
                            "unlike"
                        }
                        viewModel.updateFavorite(action, argsId.id, refresh)
                    }
                } else {
                    val argsId = args.storeInfo ?: return@setOnClickListener
                    action = if (btnLikeCheck.isChecked) {
                        "like"
                    } else {
                        "unlike"
                    }
                    viewModel.updateFavorite(action, argsId.id, refresh)
                }
            }

            // Updates liked on every change, including the reverts made by refresh, so setResult
            // reports the last state the button showed.
            binding.btnLikeCheck.setOnCheckedChangeListener { _, isChecked ->
                liked = isChecked
            }
        }
    }

    /**
     * navArgs reads this lazily from the fragment arguments, which must exist before setupPage
     * uses it.
     */
    private val args: StoreDetailFragmentArgs by navArgs()

    //region LifeCycle
    var liked = false
    override fun onPageResult(result: Bundle?) {}
    /**
     * A receiver must read these exact key strings. storeId stays empty if setupPage has not run.
     */
    override fun setResult(bundle: Bundle) {
        bundle.putString("BUNDLE_KEY_STORE_DETAIL_FAVORITE_ID", storeId)
        bundle.putBoolean("BUNDLE_KEY_STORE_DETAIL_FAVORITE", liked)
    }
    override fun handleArgs() {
    }
    override fun observeData() {
        super.observeData()


    }
    //endregion

    //region Data
    private val viewModel by viewModels<StoreDetailViewModel>()

    //region Data
    override fun getPageViewModel(): CommonPageViewModel = viewModel


    var storeId=""
    //endregion

    //endregion

    //region UI
    override fun getLayoutId(): Int = com.BririTec.SimpleMart.R.layout.fragment_store_detail

    /**
     * The app bar shows the app name in a fixed color resource.
     */
    override fun getAppBarData(): AppBarData = AppBarData(
            title = getString(R.string.app_name),
            titleColor = getColor(com.BririTec.SimpleMart.R.color.red_A9007B)
        )
    //endregion
}
