/*
 * Shows the stock list for one sales id, loaded using the device's last known location. Setup
 * binds the view model, creates the list adapter, then runs a location check. With location
 * services on and a permission granted, it reads the fused provider's last location and loads
 * stock for args.salesId there. With services on but no permission, it requests permissions and
 * retries; otherwise it offers a settings dialog. Loaded data arrives through viewModel.stockInfo
 * and replaces the adapter's list.
 */
package com.evnevo.app.module.myProduct

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.BririTec.SimpleMart.R
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.evnevo.android.booster.commons.base.viewmodel.CommonPageViewModel
import com.evnevo.android.booster.commons.ktx.observe
import com.evnevo.android.booster.commons.model.databinding.AppBarData
import com.evnevo.app.base.AppBaseFragment
import com.evnevo.app.data.MyProductStockInfo
import com.evnevo.app.module.myProduct.adapter.MyProductStockAdapter
import com.evnevo.app.module.myProduct.viewmodel.MyProductStockViewModel
import com.briritec.simplemart.databinding.FragmentMyProductStockBinding
import location.LocationHelper
import app.dialog.MessageDialog
import app.dialog.UiHelpers

class MyProductStockFragment : AppBaseFragment<FragmentMyProductStockBinding>() {

    /**
     * salesId comes from the navigation bundle through MyProductStockFragmentArgs and decides
     * which sales record's stock is requested.
     */
    private val args: MyProductStockFragmentArgs by navArgs()
    private val viewModel: MyProductStockViewModel by viewModels()
    private lateinit var fusedLocationProviderClient: FusedLocationProviderClient
    private lateinit var adapter: MyProductStockAdapter

    override fun handleArgs() = Unit


    override fun setResult(bundle: Bundle) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // fetchLastLocation reads this lateinit client, so it must be assigned before the location
        // flow runs.
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(requireActivity())
    }

    override fun observeData() {
        super.observeData()
        observe(viewModel.stockInfo) {
            // Each emission replaces the whole list. adapter is lateinit and assigned in
            // setupRecyclerView, so it must be set before the first value arrives.
            adapter.setList(it)
        }
    }

    override fun onPageResult(bundle: Bundle?) {
    }


    override fun setupPage() {
        super.setupPage()
        binding.setViewModel(viewModel)
        setupRecyclerView()
        requestLocation()
    }

    override fun getAppBarData() = AppBarData(
        R.drawable.ic_back,
        "庫存查詢"
    )

    override fun getLayoutId(): Int = R.layout.fragment_my_product_stock

    override fun getPageViewModel(): CommonPageViewModel = viewModel


    private fun setupRecyclerView() {
        adapter = MyProductStockAdapter()
        adapter.addChildClickViewIds(R.id.mapBtn)
        adapter.setOnItemChildClickListener { _, _, position ->
            val item = adapter.getItem(position) as MyProductStockInfo
            UiHelpers.openMapNavigation(
                requireActivity(),
                0.0, 0.0, item.address
            )
        }
        binding.rvStock.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.rvStock.adapter = adapter
    }

    // 定位
    private fun hasLocationPermission(): Boolean {
        // True only when location services are on and at least one of the fine or coarse
        // permissions is granted. A granted permission with services off still yields false, and
        // any exception leaves false.
        var flag = false
        try {
            if (isLocationEnabled()) {
                flag = (ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
                        || ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return flag
    }

    private fun isLocationEnabled(): Boolean {
        var flag = false
        try {
            val locationManager = requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
            // Either the GPS or the network provider being enabled is enough; a failing system
            // service lookup yields false.
            flag = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                    locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return flag
    }

    private fun requestLocation() {
        // There are three outcomes: a ready state fetches the location, services on without
        // permission asks for both permissions, and services off shows the settings dialog.
        if (hasLocationPermission()) {
            fetchLastLocation()
        } else if (isLocationEnabled()) {
            permissionLauncher.launch(
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
            )
        } else {
            showLocationDialog()
        }
    }

    private fun showLocationDialog() {
        MessageDialog.MessageDialogBuilder(requireContext())
            .showCustom(
                title = "目前無法收到定位資訊，可前往手機設定開啟定位",
                cancelText = "返回",
                okText = "前往設定",
                onCancel = {
                    navigateBack()
                },
                onOk = {
                    openLocationSettings()
                }

            )
    }

    private fun navigateBack() {
        onInterceptBackPress()
    }

    private fun openLocationSettings() {
        // With services on, the missing piece is permission, so the app's own details screen
        // opens. With services off, the system location settings open instead. Both paths then
        // call onInterceptBackPress.
        if (isLocationEnabled()) {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            val uri = Uri.fromParts("package", requireActivity().packageName, null)
            intent.data = uri
            startActivity(intent)

        } else {
            val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
            startActivity(intent)
        }
        onInterceptBackPress()
    }

    /**
     * The lint permission warning is suppressed because the call is guarded at runtime by
     * hasLocationPermission.
     */
    @SuppressLint("MissingPermission")
    private fun fetchLastLocation() {
        if (hasLocationPermission()) {
            // lastLocation can complete with a null result when no fix is cached, and that case is
            // handled like a failure by showing the dialog.
            fusedLocationProviderClient.lastLocation.addOnCompleteListener {
                if (it.isSuccessful && it.result != null) {
                    // The shared LocationHelper is updated first; loadStock then takes longitude
                    // before latitude.
                    LocationHelper.updateLocation(
                        it.result
                    )
                    viewModel.loadStock(
                        args.salesId,
                        it.result.longitude,
                        it.result.latitude

                    )
                } else {
                    showLocationDialog()
                }
            }
        } else
            showLocationDialog()
    }

    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * during initialization. The callback ignores the grant map and rechecks through
     * fetchLastLocation, so a denial ends in the settings dialog.
     */
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        fetchLastLocation()
    }
}
