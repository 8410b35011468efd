/*
 * Lets the user pick nearby stores on a map and a list, then submit them as favorites. The refresh
 * layout's listener loads stores around the saved camera coordinates through the activity-scoped
 * view model. The resulting stores LiveData fills the adapter with stores whose isLike is false,
 * and it builds map markers for every store, keyed by store id in viewModel.markers. Tapping a
 * marker narrows the list to that store through selectStoreId, and tapping the map clears that
 * selection. A gesture or developer camera move, or a new search keyword, triggers another
 * refresh. Checked rows collect ids in viewModel.selectedIds, which the submit button sends.
 */
package com.evnevo.app.module.purchase.favorite

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.BririTec.SimpleMart.R
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.evnevo.android.booster.commons.base.viewmodel.CommonPageViewModel
import com.evnevo.android.booster.commons.ktx.observe
import com.evnevo.android.booster.commons.model.databinding.AppBarData
import com.evnevo.app.base.AppBaseFragment
import com.evnevo.app.base.SearchViewModel
import com.evnevo.app.data.StoreInfo
import com.evnevo.app.module.purchase.adapter.AddStoreAdapter
import com.evnevo.app.module.purchase.favorite.viewmodel.AddFavoriteStoreViewModel
import com.briritec.simplemart.databinding.FragmentPurchaseStoreAddBinding
import app.dialog.MarkerIconFactory
import app.dialog.showEmptyView
import com.orhanobut.logger.Logger
import location.LocationHelper

class AddFavoriteStoreFragment : AppBaseFragment<FragmentPurchaseStoreAddBinding>(), GoogleMap.OnMarkerClickListener, OnMapReadyCallback,
    GoogleMap.OnMapClickListener, GoogleMap.OnCameraIdleListener, GoogleMap.OnCameraMoveStartedListener {

    val args by navArgs<AddFavoriteStoreFragmentArgs>()
    /**
     * Activity-scoped, so keyword, stores, markers and selectedIds outlive this fragment;
     * onDestroy nulls keyword and stores so a later visit does not redisplay old results.
     */
    val viewModel by activityViewModels<AddFavoriteStoreViewModel>()
    private lateinit var addStoreAdapter: AddStoreAdapter
    private lateinit var fusedLocationProviderClient: FusedLocationProviderClient
    /**
     * The map listeners are registered only in onMapReady, after this is assigned, so the map and
     * marker click handlers that use !! run only once it is set.
     */
    var map: GoogleMap? = null
        private set
    /**
     * Set from the first location result, and overwritten with the tapped marker's position in
     * onMarkerClick.
     */
    private var longitude: Double = 0.0
    private var latitude: Double = 0.0
    /**
     * These are the coordinates passed to loadStores; only onMapReady's no-location branch and
     * onCameraIdle change them.
     */
    private var cameraLongitude: Double = 0.0
    private var cameraLatitude: Double = 0.0
    private var cameraMovedByUser: Boolean = false
    /**
     * Empty means no marker is selected; while it holds an id, incoming store lists leave the
     * single-store list and markers untouched.
     */
    private var selectStoreId: String = ""

    override fun getAppBarData(): AppBarData = AppBarData(R.drawable.ic_back, getString(R.string.favorite_add_title))
    override fun getLayoutId(): Int = R.layout.fragment_purchase_store_add

    override fun getPageViewModel(): CommonPageViewModel? = null
    override fun handleArgs() {
    }

    override fun observeData() {
        super.observeData()
        with(viewModel) {
            // Ends the refresh animation once a load reports done, whatever its result.
            this@AddFavoriteStoreFragment.observe(done) {
                binding.refreshLayout.finishRefresh()
            }
            // A non-null keyword starts a refresh, which calls loadStores; the null written in
            // onDestroy is skipped.
            this@AddFavoriteStoreFragment.observe(keyword) {
                if (it != null)
                    binding.refreshLayout.autoRefresh()
            }
            this@AddFavoriteStoreFragment.observe(stores) { stores ->
                if (stores != null) {
                    // Resetting selectStoreId here means the check below also runs for an empty
                    // list, so the adapter and markers end up empty.
                    if (stores.isEmpty()) {
                        viewModel.markers.clear()
                        map?.clear()
                        selectStoreId = ""

                        addStoreAdapter.setList(stores)
                    }
                    if (selectStoreId.isEmpty()) {
                        // Liked stores are dropped from the list but still passed to
                        // updateMarkers, so they keep a marker.
                        addStoreAdapter.setList(stores.filterNot { it.isLike })
                        updateMarkers(stores)
                    }
                }
            }
        }
    }

    // The first query callback from the search view is skipped
    private var ignoreNextSearch: Boolean = true


    @SuppressLint("MissingPermission")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(requireActivity())
        // Updates are requested only when the navigation argument says location is authorized; the
        // MissingPermission lint is suppressed on that basis.
        if (args.isAuthorizeLocation) {
            fusedLocationProviderClient.requestLocationUpdates(
                locationRequest,
                locationCallback,
                Looper.getMainLooper()
            )
        }
    }

    override fun onDestroy() {
        viewModel.keyword.value = null
        viewModel.stores.value = null
        super.onDestroy()
    }

    /**
     * Values are in milliseconds: a 10-minute interval, results no faster than 1 second apart, and
     * batching for up to 1 hour.
     */
    private val locationRequest = LocationRequest.create().apply {
        interval = 600000
        maxWaitTime = 3600000
        fastestInterval = 1000
        priority = LocationRequest.PRIORITY_HIGH_ACCURACY
    }

    // Only the first location result moves the camera
    var shouldCenterOnLocation = true
    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            // Every result is saved, even after the camera has been centered.
            locationResult.lastLocation?.let {
                LocationHelper.saveLocation(it)
            }
            if (shouldCenterOnLocation) {
                shouldCenterOnLocation = false
                // Coordinates are read back from LocationHelper after the save, not taken from
                // lastLocation.
                longitude = LocationHelper.getLongitude(true)
                latitude = LocationHelper.getLatitude(true)
                // If the map is not ready yet, the ?. calls do nothing, but the flag is already
                // cleared. onMapReady then centers on these fields.
                map?.animateCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        LatLng(latitude, longitude), 15f
                    )
                )
                map?.moveCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        LatLng(latitude, longitude), 15f
                    )
                )
            }
        }
    }

    override fun onMapClick(p0: LatLng) {
        // clear() removes every Marker, so each stored MarkerOptions is added again with the
        // default icon. Its tag is set to the store id so onMarkerClick can match it.
        map!!.clear()
        selectStoreId = ""
        for ((key, value) in viewModel.markers) {

            value.icon(
                MarkerIconFactory.icon(
                    requireContext(),
                    R.drawable.ic_location_add_store_list
                )
            )
            map?.addMarker(value)?.apply {
                tag = key
            }
            viewModel.markers[key] = value
        }
        // Restores the list of stores that are not liked, undoing a marker selection.
        addStoreAdapter.setList(viewModel.stores.value?.filterNot { it.isLike })
    }

    @SuppressLint("MissingPermission")
    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap
        map?.uiSettings?.isMapToolbarEnabled = false
        map?.uiSettings?.isZoomControlsEnabled = false
        map?.setOnMarkerClickListener(this)
        map?.setOnMapClickListener(this)
        map?.setOnCameraMoveStartedListener(this)
        map?.setOnCameraIdleListener(this)
        // With location, the camera goes to the latitude and longitude fields, which stay 0.0
        // until the first location result. The cameraLatitude and cameraLongitude fields are
        // filled later in onCameraIdle.
        if (args.isAuthorizeLocation) {
            map?.isMyLocationEnabled = true
            map?.animateCamera(
                CameraUpdateFactory.newLatLngZoom(
                    LatLng(latitude, longitude), 15f
                )
            )
            map?.moveCamera(
                CameraUpdateFactory.newLatLngZoom(
                    LatLng(latitude, longitude), 15f
                )
            )
        } else {
            // Without location, LocationHelper is asked with false and the result becomes the load
            // position directly.
            cameraLongitude = LocationHelper.getLongitude(args.isAuthorizeLocation)
            cameraLatitude = LocationHelper.getLatitude(args.isAuthorizeLocation)
            map?.moveCamera(
                CameraUpdateFactory.newLatLngZoom(
                    LatLng(cameraLatitude, cameraLongitude), 15f
                )
            )
            // 1 is REASON_GESTURE, so the flag is set and the idle that follows this move loads
            // stores at the camera coordinates.
            onCameraMoveStarted(1)
        }
    }

    override fun onCameraIdle() {
        if (cameraMovedByUser) {
            Logger.d("onCameraMoveCanceled: longitude -- ${map?.cameraPosition?.target?.longitude ?: 0.0} , latitude -- ${map?.cameraPosition?.target?.latitude ?: 0.0}")
            // Map moves reload only when no marker is selected and no keyword is set, so keyword
            // results are not replaced. For example, dragging with an empty search stores the new
            // target and calls loadStores for it.
            if (selectStoreId.isEmpty() && viewModel.keyword.value.isNullOrEmpty()) {
                cameraLongitude = map?.cameraPosition?.target?.longitude ?: 0.0
                cameraLatitude = map?.cameraPosition?.target?.latitude ?: 0.0

                binding.refreshLayout.autoRefresh()
            }
        }
    }

    // Gesture and developer-triggered moves lead to a reload once the camera is idle
    override fun onCameraMoveStarted(p0: Int) {
        // Any other reason, such as REASON_API_ANIMATION, clears the flag, so the next idle loads
        // nothing.
        cameraMovedByUser = p0 == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE || p0 == GoogleMap.OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION

    }

    /**
     * The marker tag holds the store id set when it was added, and it is compared as a string. The
     * match gets the selected icon and the list shrinks to that store. Every marker is redrawn
     * after clear(). Returning false keeps the map's default marker-click behavior.
     */
    override fun onMarkerClick(marker: Marker): Boolean {

        // With no stored markers nothing is redrawn and the selection stays as it was.
        if (viewModel.markers.isNotEmpty()) {
            val targetKey = marker.tag

            map!!.clear()
            selectStoreId = ""

            for ((key, value) in viewModel.markers) {
                if (key == targetKey.toString()) {
                    selectStoreId = key
                    longitude = marker.position.longitude
                    latitude = marker.position.latitude
                    value.icon(
                        MarkerIconFactory.icon(
                            requireContext(),
                            R.drawable.ic_maps_marker
                        )
                    )
                    addStoreAdapter.setList(viewModel.stores.value?.filter { it.id == selectStoreId })
                } else {
                    value.icon(
                        MarkerIconFactory.icon(
                            requireContext(),
                            R.drawable.ic_location_add_store_list
                        )
                    )
                }

                map!!.addMarker(value).apply {
                    this?.tag = key
                }

                viewModel.markers[key] = value
            }
        }

        return false
    }

    /**
     * Does nothing when the map is null, so a list that arrives before onMapReady leaves
     * viewModel.markers as it was. A repeated store id keeps only the last options.
     */
    fun updateMarkers(stores: List<StoreInfo>) {
        map?.run {
            viewModel.markers.clear()
            stores.forEach {
                val latLng = LatLng(it.latitude, it.longitude)
                val marker = MarkerOptions()
                    .position(latLng)
                    .icon(
                        MarkerIconFactory.icon(
                            requireContext(),
                            R.drawable.ic_location_add_store_list
                        )
                    )
                viewModel.markers[it.id] = marker
            }

            map?.clear()
            // Rebuilt markers all use the default icon, so any selection is dropped.
            selectStoreId = ""
            viewModel.markers.forEach {
                val (markerId, markerOption) = it
                addMarker(markerOption)?.apply {
                    tag = markerId
                }
            }
        }
    }

    @SuppressLint("MissingPermission")
    override fun onResume() {
        super.onResume()
        // Location updates are registered again here because onPause removes them.
        if (args.isAuthorizeLocation) {
            fusedLocationProviderClient.requestLocationUpdates(
                locationRequest,
                locationCallback,
                Looper.getMainLooper()
            )
        }
        // Reapplies the single-store list while a marker is selected.
        if (selectStoreId.isNotEmpty()) {
            addStoreAdapter.setList(viewModel.stores.value?.filter { it.id == selectStoreId })
        }
    }

    override fun onPause() {
        super.onPause()
        fusedLocationProviderClient.removeLocationUpdates(locationCallback)
    }


    override fun onPageResult(bundle: Bundle?) {
    }

    /**
     * Fragment-scoped, unlike viewModel.
     */
    private val searchViewModel by viewModels<SearchViewModel>()

    override fun setResult(bundle: Bundle) {
    }

    @SuppressLint("MissingPermission")
    override fun setupPage() {
        super.setupPage()
        searchViewModel.setupSearch(
            this,
            binding.layoutSearch,
            "搜尋鄉鎮市區、縣市、郵遞區號",
            onQueryChanged = {
                if (!ignoreNextSearch)
                    viewModel.keyword.value = it
                else ignoreNextSearch = false
            })

        // The cast expects a SupportMapFragment child with id map; getMapAsync later calls
        // onMapReady.
        val supportMapFragment =
            childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        supportMapFragment.getMapAsync(this)

        addStoreAdapter = AddStoreAdapter()
        binding.recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.recyclerView.adapter = addStoreAdapter
        addStoreAdapter.showEmptyView(requireContext(), "附近無任何店家", R.drawable.ic_group_store_empty)

        // Taps on llSelect toggle the selection; taps elsewhere on a row open the store's detail
        // page.
        addStoreAdapter.addChildClickViewIds(R.id.llSelect)
        addStoreAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position) as StoreInfo
            findNavController().navigate(AddFavoriteStoreDirections.actionToStoreDetail(item))
        }
        addStoreAdapter.setOnItemChildClickListener { adapter, _, position ->
            toggleStoreSelection(adapter as AddStoreAdapter, position)
        }
        binding.submitButton.setOnClickListener {
            // Ids are joined with commas, for example a and b become "a,b"; the page pops only
            // when the callback gets true.
            val ids = viewModel.selectedIds.joinToString(",")
            viewModel.setFavorite(ids) { if (it == true) findNavController().popBackStack() }
        }
        binding.refreshLayout.setOnRefreshListener {
            // Every store load goes through this listener, started either by a pull or by
            // autoRefresh.
            viewModel.loadStores(cameraLongitude, cameraLatitude)
        }
    }

    /**
     * The flag is stored on the StoreInfo row and mirrored in selectedIds. Tapping an unselected
     * row adds its id and enables submit. Tapping it again removes the id and disables submit once
     * none remain.
     */
    fun toggleStoreSelection(adapter: AddStoreAdapter, position: Int) {
        val selectedItem = adapter.getItem(position)
        selectedItem.isSelect = !selectedItem.isSelect
        adapter.notifyItemChanged(position, 3)

        if (selectedItem.isSelect) {
            viewModel.selectedIds.add(selectedItem.id)
        } else {
            if (viewModel.selectedIds.contains(selectedItem.id)) {
                viewModel.selectedIds.remove(selectedItem.id)
            }
        }

        binding.submitButton.isEnabled = viewModel.selectedIds.isNotEmpty()
    }
}
