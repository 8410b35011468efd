/*
 * Shows one store on a map and lets the user continue or go back. setupPage asks for fine location
 * permission and loads the map asynchronously only once permission is granted. onMapReady then
 * places a marker built from args.storeInfo and centres the camera on it. The Next button passes
 * the same storeInfo on to the add-name screen. Both buttons ignore rapid repeat taps through
 * Debounce.
 */
package com.evnevo.app.module.checkout

import android.Manifest
import android.os.Bundle

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.BririTec.SimpleMart.R
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.evnevo.android.booster.commons.base.viewmodel.CommonPageViewModel
import com.evnevo.android.booster.commons.model.databinding.AppBarData
import com.evnevo.android.booster.commons.utils.Debounce
import com.evnevo.app.base.AppBaseFragment
import com.briritec.simplemart.databinding.FragmentDeliveryAddMapsBinding

import app.dialog.MarkerIconFactory
import app.dialog.requestPermissions
import com.evnevo.android.booster.commons.utils.KeyBoardUtils

class DeliveryAddMapsFragment : AppBaseFragment<FragmentDeliveryAddMapsBinding>(), GoogleMap.OnInfoWindowClickListener,
    OnMapReadyCallback {
    companion object

    private val args by navArgs<DeliveryAddMapsFragmentArgs>()

    override fun getAppBarData(): AppBarData =
        AppBarData(R.drawable.ic_back, "確認門市")

    override fun getPageViewModel(): CommonPageViewModel? =
        null

    override fun getLayoutId() = R.layout.fragment_delivery_add_maps

    override fun handleArgs() {
    }

    override fun observeData() {
        super.observeData()
    }

    override fun setupPage() {
        super.setupPage()
        // If permission is denied, getMapAsync is never called, so no marker or camera move
        // happens, while the buttons still work.
        requireActivity().requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)) { isGranted ->
            if (isGranted) {
                // The cast requires the R.id.map entry in the child fragment manager to be a
                // SupportMapFragment.
                val mapFragment = childFragmentManager
                    .findFragmentById(R.id.map) as SupportMapFragment
                mapFragment.getMapAsync(this)
            }
        }

        val fab = binding.layoutMaps
        KeyBoardUtils.closeKeyboard(requireContext(), fab)

        binding.btnNext.setOnClickListener {
            if (!Debounce.canPerform(it)) {
                return@setOnClickListener
            }
            // storeInfo is forwarded unchanged, possibly null, as the add-name screen's argument.
            findNavController().navigate(
                    DeliveryMapsFragmentDirections
                        .actionDeliveryMapsFragmentToDeliveryAddNameFragment(args.storeInfo)
            )
        }
        // Next is enabled straight away, without waiting for the map.
        enableNextButton()

        binding.btnBack.setOnClickListener {
            if (!Debounce.canPerform(it)) {
                return@setOnClickListener
            }
            // The back button reuses this fragment's own back handling.
            onInterceptBackPress()
        }
    }

    override fun onPageResult(result: Bundle?) {
    }

    override fun setResult(resultBundle: Bundle) {
    }

    override fun onInfoWindowClick(marker: Marker) {
    }

    override fun onMapReady(map: GoogleMap) {
        // A missing storeInfo or missing coordinates fall back to 0.0, which places the marker at
        // latitude 0, longitude 0.
        val sydney = LatLng(args.storeInfo?.latitude ?: 0.0, args.storeInfo?.longitude ?: 0.0)
        val markerOptions = MarkerOptions()
            .position(sydney)
            .title(args.storeInfo?.name)
            .snippet(args.storeInfo?.address)
            .icon(MarkerIconFactory.icon(requireContext(), R.drawable.ic_maps_marker))

        map.uiSettings.isMapToolbarEnabled = false
        map.uiSettings.isZoomControlsEnabled = false

        map.addMarker(markerOptions)

        // Zoom level 16 frames the store closely, and moveCamera jumps there without animation.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(sydney, 16f))
    }

    private fun enableNextButton() {
        binding.btnNext.isEnabled = true
    }
}
