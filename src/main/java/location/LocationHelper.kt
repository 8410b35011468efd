package location

import android.location.Location

/**
 * The last device location the app has seen, for the store searches that send lng/lat.
 * Without an authorised location, or before the first fix, the default point (Taipei) is used.
 */
object LocationHelper {

    private const val DEFAULT_LATITUDE = 25.0330
    private const val DEFAULT_LONGITUDE = 121.5654

    @Volatile
    private var lastLocation: Location? = null

    fun saveLocation(location: Location) {
        lastLocation = location
    }

    fun updateLocation(location: Location) = saveLocation(location)

    fun getLongitude(isAuthorized: Boolean): Double =
        lastLocation?.takeIf { isAuthorized }?.longitude ?: DEFAULT_LONGITUDE

    fun getLatitude(isAuthorized: Boolean): Double =
        lastLocation?.takeIf { isAuthorized }?.latitude ?: DEFAULT_LATITUDE
}
