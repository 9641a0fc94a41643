/*
 * Checks an external link with a HEAD request before handing it to the system's view intent, and
 * otherwise exposes navigation helpers that forward to DeepLinkingKt or to NavController itself.
 * The link check does its network I/O in the caller's coroutine context and switches to the main
 * dispatcher only to start the activity or show a snackbar. A call from the main thread would
 * therefore fail its request and end in the error snackbar. Several campaign helpers differ only
 * in name and pass their arguments straight to navigateCampaign.
 */
package com.garlelio.customer.universal_deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.ViewGroup
import androidx.navigation.NavController
import com.newrelic.agent.android.instrumentation.URLConnectionInstrumentation
import com.garlelio.customer.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.Logger
import com.google.android.material.snackbar.Snackbar
import java.net.HttpURLConnection
import java.net.URL

/**
 * A status other than 200 or 302 ends silently, with no browser and no snackbar. Any exception,
 * such as a malformed URL or a network error, is logged and shown as the homepage_error snackbar.
 */
suspend fun navigateSafeExternalLink(
    strLink: String,
    context: Context,
    ignoredRootLayout: ViewGroup,
) {
    try {
        // This is a static switch, so it turns off automatic redirects for every HttpURLConnection
        // created afterwards in the process, not only this one. It lets a 302 reach the status
        // check instead of being followed.
        HttpURLConnection.setFollowRedirects(false)
        // The cast assumes an http or https URL. Another scheme yields a different connection
        // type, and the resulting ClassCastException lands in the outer catch.
        val con = URLConnectionInstrumentation.openConnection(URL(strLink).openConnection()) as HttpURLConnection
        // HEAD fetches only the status line and headers, not the page body.
        con.requestMethod = "HEAD"
        con.setRequestProperty(
                "User-Agent",
                "Mozilla/5.0 (Windows; U; Windows NT 6.0; en-US; rv:1.9.1.2) Gecko/20090729 Firefox/3.5.2 (.NET CLR 3.5.30729)",
        )
        // Reading responseCode performs the request. For example, a 302 to another site is
        // accepted without being followed, while a 301 or a 404 falls through and nothing happens.
        if (con.responseCode == HttpURLConnection.HTTP_OK || con.responseCode == HttpURLConnection.HTTP_MOVED_TEMP) {
            withContext(Dispatchers.Main) {
                try {
                    val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(strLink))
                    // If no app can handle the URI, this throws ActivityNotFoundException, which
                    // is caught just below and not by the outer catch.
                    context.startActivity(browserIntent)
                }catch (e: Exception){
                    Logger.e()
                    val message = context.getString(R.string.homepage_error)
                    // View.post runs the snackbar on the UI thread, and if the layout is not
                    // attached it waits until the layout is attached.
                    ignoredRootLayout.post { Snackbar.make(ignoredRootLayout, message, Snackbar.LENGTH_SHORT).show() }
                }
            }
        }
    } catch (e: Exception) {
        Logger.e()
        // The error snackbar is posted through the layout, so it runs on the UI thread.
        withContext(Dispatchers.Main) {
            val message = context.getString(R.string.homepage_error)
            ignoredRootLayout.post { Snackbar.make(ignoredRootLayout, message, Snackbar.LENGTH_SHORT).show() }
        }
    }

}

// The Kotlin callers' extension forms of the deep-link helpers that DeepLinkingKt holds.
fun Bundle.getDeepLinkUri(): Uri? = DeepLinkingKt.getDeepLinkUri(this)

/**
 * The nullable receiver is forwarded as is, so a null string reaches
 * DeepLinkingKt.appendLanguageParam.
 */
fun String?.appendLanguageParam(language: String): String = DeepLinkingKt.appendLanguageParam(this, language)

fun NavController.navigateToDeepLink(deepLink: Uri) = DeepLinkingKt.navigateToDeepLink(this, deepLink)

fun reloadCurrentDestination(navController: NavController) = DeepLinkingKt.reloadCurrentDestination(navController)

/** Reopens the current screen, for a game try issued while it was shown. */
fun NavController.openGameTryIssued() = DeepLinkingKt.reloadCurrentDestination(this)

/**
 * Returns popBackStack's result, which is false when nothing could be popped.
 */
fun NavController.popCurrentDestination() = popBackStack()

/**
 * The loginFragment destination must be reachable from the current graph, or navigate throws
 * IllegalArgumentException.
 */
fun NavController.navigateToAuthLandingFragment() = navigate(R.id.loginFragment)

/** A deep link with the default callbacks: an external link and a survey QR link do nothing. */
fun NavController.navigateDeepLink(uri: Uri, isLoggedIn: Boolean) =
    DeepLinkingKt.handleDeepLinkDefault(this, uri, isLoggedIn, null, 12)

/** [onAuthRequired] runs for an external link, [onError] for a survey QR link. */
fun NavController.connectorDeepLink(uri: Uri, auth: Boolean, onAuthRequired: () -> Unit, onError: () -> Unit) =
    DeepLinkingKt.handleDeepLink(this, uri, auth, onAuthRequired, onError)

/**
 * comeFromScreen defaults to null, and every argument is passed through unchanged, nulls included.
 */
fun navigateCampaign(
    navController: NavController,
    deepLinkUri: String,
    id: Long?,
    campaignType: String?,
    gameCampaignType: String?,
    numberOfTries: Int?,
    comeFromScreen: String? = null,
) = DeepLinkingKt.navigateCampaign(navController, deepLinkUri, id, campaignType, gameCampaignType, numberOfTries, comeFromScreen)

/**
 * The receiver is used as the NavController, and the call is otherwise identical to
 * openGameWebView and navigateToCampaignDetail.
 */
fun NavController.navigateCampaignDetailPage(
    campaignWebUrl: String,
    campaignId: Long?,
    campaignType: String?,
    gameCampaignType: String?,
    triesLeft: Int?,
    comeFromScreen: String?,
) = navigateCampaign(this, campaignWebUrl, campaignId, campaignType, gameCampaignType, triesLeft, comeFromScreen)

fun NavController.openGameWebView(
    campaignWebUrl: String,
    campaignId: Long?,
    campaignType: String?,
    gameCampaignType: String?,
    triesLeft: Int?,
    comeFromScreen: String?,
) = navigateCampaign(this, campaignWebUrl, campaignId, campaignType, gameCampaignType, triesLeft, comeFromScreen)

/** Discover's name for [navigateCampaignDetailPage]. */
fun NavController.navigateToCampaignDetail(
    campaignWebUrl: String,
    campaignId: Long?,
    campaignType: String?,
    gameCampaignType: String?,
    triesLeft: Int?,
    comeFromScreen: String?,
) = navigateCampaign(this, campaignWebUrl, campaignId, campaignType, gameCampaignType, triesLeft, comeFromScreen)

/** Goes back to the app's first screen, home, clearing the back stack down to it. */
fun NavController.reOpenApp() = DeepLinkingKt.navigateHome(this)
