/*
 * Opens the payload as a view URI and first tries the Google Maps app by pinning the intent to its
 * activity class. If that app is missing, it retries with an unrestricted browsable intent. If no
 * app can handle the URI, it falls back to a general error message.
 */
package com.garlelio.customer.feature.webview

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.bumptech.glide.d_2
import com.garlelio.customer.R

fun goNavigateToGoogleMap(fragment: PopularWebViewFragment, payload: String) {
    // The payload is used exactly as given, because Uri.parse does not validate it.
    val uri = "$payload"
    val mapIntent = Intent(
        Intent.ACTION_VIEW,
        Uri.parse(uri))
    mapIntent.setClassName(
        "com.google.android.apps.maps",
        "com.google.android.maps.MapsActivity")
    try {
        fragment.g0(mapIntent)
    }
    catch (exception: ActivityNotFoundException) {
        // Google Maps is not available, let any app handle the URI
        try {
            val unrestrictedIntent = Intent(Intent.ACTION_VIEW,
                Uri.parse(uri))
            unrestrictedIntent.addCategory(Intent.CATEGORY_BROWSABLE)
            // Clearing the component and selector lets the system choose any handler for the URI.
            unrestrictedIntent.setComponent(null)
            unrestrictedIntent.setSelector(null)
            fragment.g0(unrestrictedIntent)
        } catch (innerException: ActivityNotFoundException) {
            // This runs only when no installed app handles the URI at all, and it uses the general
            // error string.
            d_2.x(fragment.b0(), fragment.x(R.string.error_general))
        }
    }
}
