package app.ui2

import android.annotation.SuppressLint
import android.content.Context
import android.os.Looper
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority

/**
 * The device's current position, one instance for the whole app. Both coordinates stay null until
 * tracking has delivered a first location.
 */
class GpsTracker(context: Context) {

    private val client = LocationServices.getFusedLocationProviderClient(context)
    private var locationCallback: LocationCallback? = null

    @JvmField
    var latitude: Double? = null

    @JvmField
    var longitude: Double? = null

    /**
     * Requests location updates every 1000 ms at balanced power accuracy; each update stores the
     * coordinates and then runs [onLocation]. A new call replaces the previous request. The caller
     * has the location permission and has checked the location settings.
     */
    @SuppressLint("MissingPermission")
    fun startTracking(onLocation: () -> Any?) {
        locationCallback?.let { client.removeLocationUpdates(it) }
        val callback = object : LocationCallback() {
            override fun onLocationResult(result: LocationResult) {
                val location = result.lastLocation ?: return
                latitude = location.latitude
                longitude = location.longitude
                onLocation()
            }
        }
        locationCallback = callback
        val request = LocationRequest.Builder(Priority.PRIORITY_BALANCED_POWER_ACCURACY, 1000L).build()
        client.requestLocationUpdates(request, callback, Looper.getMainLooper())
    }
}
