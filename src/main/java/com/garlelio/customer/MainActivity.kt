/*
 * Runs the main screen: it starts monitoring and push delivery, ties the bottom navigation bar to
 * the navigation controller, then sends the launch intent to a screen. During onCreate it starts
 * collectors on the activity's lifecycle scope for language state, logout, connectivity, local bus
 * events and runtime threat reports, and each of these drives navigation, the pocket badge or a
 * dialog. Remote Config defaults are built by parsing an XML resource before the fetch. The
 * notification payload is read from the intent into payLoad before handleDeepLinkString runs,
 * because several of its branches pick a screen from that payload; lastCampaignEvent, read on each
 * resume, is the other state kept across calls. The companion's logOut and updateBottomNavigation
 * switch the screen between its logged-in and guest forms.
 */
package com.garlelio.customer

import logging.Logger

import analytics.Analytics
import analytics.setupFirebaseSession
import android.annotation.SuppressLint
import android.app.Dialog
import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.WebStorage
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.biometric.BiometricManager
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import co.quatavel.biometric.NexBiometric
import com.google.android.gms.internal.measurement.B1_2
import com.google.android.material.badge.BadgeDrawable
import app.notification.NotificationActions
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.newrelic.agent.android.NewRelic
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.garlelio.customer.appbase.connection.ConnectivityObserver
import com.garlelio.customer.appbase.eventbus.LocalBroadcastEventBus
import com.garlelio.customer.appbase.eventbus.LocalBroadcastEventBusSubscribe2
import events.AccountBannedEvent
import com.garlelio.customer.appbase.eventbus.LocalEvent
import event.AppEvent
import holder.ActivityHolder
import com.garlelio.customer.appbase.extensions.gone
import com.garlelio.customer.feature.general.GeneralViewModel
import com.garlelio.customer.feature.general.getNotifyBadge
import com.garlelio.customer.pushy.NotificationPayload
import com.garlelio.customer.universal_deeplink.connectorDeepLink
import com.garlelio.customer.universal_deeplink.navigateDeepLink
import com.garlelio.customer.universal_deeplink.openGameTryIssued
import com.garlelio.customer.universal_deeplink.openGameWebView
import dagger.hilt.android.AndroidEntryPoint
import app.binding.ConstraintNavBinding
import app.di.PerxCampaignWebViewNavDirections
import app.di.PopularWebViewNavDirections
import com.garlelio.customer.freerasp.ThreatDetectedActivity
import connectivity.ConnectivityProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import app.ui2.GpsTracker
import app.ui.callbacks.LogoutCallback
import app.di.MainActivityBase
import app.di.NavDestinationChangedListener
import me.pushy.sdk.Pushy
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import rating.RatingReviewUtils
import statehandling.handle
import app.threat.RaspGuard
import app.threat.ThreatFound
import java.io.IOException
import java.util.Locale
import java.util.Properties
import javax.inject.Inject

@SuppressLint("SourceLockedOrientationActivity")
@AndroidEntryPoint
@Instrumented
class MainActivity : MainActivityBase() {

    /**
     * Inflated on first read; getViewBinding hands the base class this same instance, so both
     * sides work on one binding.
     */
    val binding by lazy { ConstraintNavBinding.inflate(layoutInflater) }

    override fun getViewBinding(): ConstraintNavBinding = binding
    /**
     * Activity-scoped view models from the viewModels delegate, kept across configuration changes.
     */
    val mainViewModel by viewModels<MainViewModel>()
    val generalViewModel by viewModels<GeneralViewModel>()

    /**
     * Its events flow is collected at the end of onCreate; a ThreatFound event closes the task and
     * opens ThreatDetectedActivity.
     */
    @Inject
    lateinit var runtimeThreatReporter: RaspGuard

    @Inject
    lateinit var nexBiometric: NexBiometric

    @Inject
    lateinit var gpsTracker: GpsTracker

    /**
     * Subscribed once in onCreate; the AccountBannedEvent branch also writes null into its events
     * value.
     */
    @Inject
    lateinit var localBroadcastEventBus: LocalBroadcastEventBus

    @Inject
    lateinit var ratingReviewUtils: RatingReviewUtils

    /**
     * Looked up on first use; only logOut reads it, to cancel the notifications the app has shown.
     */
    private val notificationManager: NotificationManager by lazy {
        getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    /**
     * Built while the activity is constructed, with the activity itself; only
     * locationPermissionRequest reads or writes its members.
     */
    val permissionRequester = com.google.firebase.messaging.s_2(this)

    /**
     * Both location permissions go out as one array, so if either is missing the request asks for
     * both.
     */
    val locationPermissions = arrayOf(
        "android.permission.ACCESS_COARSE_LOCATION",
        "android.permission.ACCESS_FINE_LOCATION"
    )

    /**
     * super.onCreate runs first so the injected fields exist before anything below reads them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Instantiate Properties object
        val properties: Properties? = try {
            Properties().apply {
                assets.open("newrelic.properties").use { inputStream ->
                    load(inputStream)
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
        // Values loaded from a properties file are strings, so the cast holds; with no
        // newRelicToken entry the agent is not started.
        properties?.get("newRelicToken")?.let { token ->
            // Initialize the NewRelic agent with the token
            NewRelic.withApplicationToken(token as String).start(this)
        }
        // Pushy is told to listen before FCM delivery is switched on and before the view model
        // sets up its notifications. badge_count_apply is reset to false on every creation of this
        // activity, through apply, which writes to disk in the background.
        with(mainViewModel) {
            // Start listening for notifications
            Pushy.listen(this@MainActivity)
            // Enable FCM delivery through Pushy
            Pushy.toggleFCM(true, this@MainActivity)
            setupPushyNotification(this@MainActivity)
            with(authRepository.sharedPreference.edit()) {
                putBoolean("badge_count_apply", false)
                apply()
            }
            // Only a logged-in customer gets the refresh and the pocket badge here; onResume and
            // the connectivity collector make the same check.
            if (isLoggedIn()) {
                generalViewModel.refresh()
                setUpPocketMenuBadge(bottomNavigationView)
            }
        }

        // navigationListener is created at this first read, with this activity passed in.
        navController.addOnDestinationChangedListener(navigationListener)

        // Bottom navigation bar with navController control.
        bottomNavigationView.setupWithNavController(navController)

        // When click on menu icon, navigate to the item.
        try {
            // Each item gets its own listener that navigates to the destination whose id equals
            // the item id and returns true, so the menu treats the click as handled. An item id
            // that is not a destination in the graph makes navigate throw on tap, outside this
            // try.
            val bottomNavMenu = bottomNavigationView.menu
            val menuSize = bottomNavMenu.size()
            for (i in 0 until menuSize) {
                bottomNavMenu.getItem(i).setOnMenuItemClickListener { item ->
                    navController.navigate(item.itemId)
                    true
                }
            }
        } catch (e: Exception) {
            Logger.e()
        }

        if (mainViewModel.isLoggedIn()) {
            setUpPocketMenuBadge(bottomNavigationView)
        }

        /**
         *  Observe onBoardStatus
         */
        if (generalViewModel.generalRepository.getOnBoardStatus()) {
            LogInstrumentation.d("onBoardStatus", "not yet")
            binding.navigationContainer.gone()
            navController.navigate(R.id.onboardingScreenFragment, null, null)
        }

        binding.loginPrompt.setOnClickListener {
            navController.navigate(R.id.loginScreenFragment, null, null)
        }
        // deepLinked stays null, so the menu titles are left untouched; only the prompt, the
        // first-launch check and push registration are affected.
        updateBottomNavigation(moveToCampaign = mainViewModel.isLoggedIn())

        // Render the general state on the UI thread
        lifecycleScope.launch(Dispatchers.IO) {
            generalViewModel.state.collect { state ->
                withContext(Dispatchers.Main) {
                    state.handle(
                        onError = { error -> Toast.makeText(this@MainActivity, error.toString(), Toast.LENGTH_SHORT).show() },
                        onSuccess = { updateBottomNavigation(moveToCampaign = mainViewModel.isLoggedIn()) },
                        onLoading = {},
                    )
                }
            }
        }
        lifecycleScope.launch {
            generalViewModel.logoutFlow.collect { it.handle(onSuccess = LogoutCallback(this@MainActivity)) }
        }

        /**
         * observe connectivityStatus
         */
        var dialog: Dialog? = null
        // dialog lives in this collector's closure across statuses, so repeated Lost statuses show
        // at most one dialog and a later Available dismisses that same one.
        lifecycleScope.launch {
            mainViewModel.connectionMonitor.flow()
                .collectLatest {

                    // On these four chat destinations a status change does nothing at all: no
                    // refresh, no dialog and no dismissal. Elsewhere every status, Lost or
                    // Available, first repeats the logged-in refresh.
                    if (!(navController.currentDestination?.id == R.id.chatFragment ||
                        navController.currentDestination?.id == R.id.chatListFragment
                                || navController.currentDestination?.id == R.id.nav_chat_detail_fragment ||
                                navController.currentDestination?.id == R.id.nav_chat_list))
                    {

                        if (mainViewModel.isLoggedIn()) {
                            generalViewModel.refresh()
                            setUpPocketMenuBadge(bottomNavigationView)
                        }
                        LogInstrumentation.d("connectivityStatus", it.toString())

                        if (it == ConnectivityObserver.Status.Lost) {
                            if (dialog?.isShowing != true) {
                                val onDismiss: () -> Unit = {}
                                // The returned dialog is kept so the Available branch can dismiss
                                // it; onDismiss is empty, so closing it does nothing more here.
                                dialog = com.bumptech.glide.c_2.u(this@MainActivity) { onDismiss() }
                            }
                        } else if (it == ConnectivityObserver.Status.Available) {
                            dialog?.dismiss()

                        }
                    }
                }
        }

        // BadgeCountChanged updates the badge and the app's events go to their handler; all other
        // events are ignored.
        lifecycleScope.launch {
            localBroadcastEventBus.subscribe { event ->
                when (event) {
                    is LocalEvent.BadgeCountChanged -> {
                        setUpPocketMenuBadge(bottomNavigationView)
                    }
                    is AppEvent -> LocalBroadcastEventBusSubscribe2(ActivityHolder(this@MainActivity)).handle(event)
                    // A web page found the account banned. The held event is cleared, so a later one comes through.
                    AccountBannedEvent -> {
                        localBroadcastEventBus.events.value = null
                        navController.navigate(R.id.accountBannedFragment)
                    }
                    else -> {}
                }
            }
        }


        // Firebase remote config setup
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        // A minimum fetch interval of zero lets every fetchAndActivate call reach the server
        // instead of returning cached values.
        remoteConfig.setConfigSettingsAsync(
            FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(0)
                .build()
        )

        // Filled while parsing; a parse error keeps the entries added before it, and a missing
        // resources object leaves the map empty.
        val defaultMap = HashMap<String, String>()

            try {
                val res = applicationContext.resources
                if (res == null) {
                    LogInstrumentation.e(
                        "FirebaseRemoteConfig",
                        "Could not find the resources of the current context " +
                                "while trying to set defaults from an XML."
                    )
                } else {
                    // Walks the compiled resource one event at a time. For
                    // <entry><key>k</key><value>v</value></entry> the start tags set currentTag to
                    // key and then value, the texts set entryKey to k and entryValue to v, each
                    // end tag clears currentTag, and the end of entry stores v under k.
                    val parser = res.getXml(R.xml.remote_config_defaults)
                    var entryKey: String? = null
                    var entryValue: String? = null
                    var currentTag: String? = null
                    // Starts at START_DOCUMENT, which no branch handles, so the first next() moves
                    // on to the root tag.
                    var eventType = parser.eventType
                    while (eventType != XmlPullParser.END_DOCUMENT) {
                        when (eventType) {
                            XmlPullParser.START_TAG -> {
                                currentTag = parser.name
                            }
                            XmlPullParser.END_TAG -> {
                                // An entry lacking a key or a value is logged and dropped; both
                                // are reset at every end of entry, so half an entry never pairs
                                // with the next one. A key repeated in a later entry replaces the
                                // earlier value.
                                if (parser.name == "entry") {
                                    if (entryKey != null && entryValue != null) {
                                        // Put a new entry into the defaults map.
                                        defaultMap[entryKey] = entryValue
                                    } else {
                                        LogInstrumentation.w(
                                            "FirebaseRemoteConfig",
                                            "An entry in the defaults XML has an invalid key and/or value tag."
                                        )
                                    }
                                    entryKey = null
                                    entryValue = null
                                }
                                // Clearing currentTag at every end tag keeps text after a closing
                                // tag from being read as a key or a value.
                                currentTag = null
                            }
                            XmlPullParser.TEXT -> {
                                if (currentTag != null) {
                                    // We're within an entry (<entry>...</entry>).
                                    when (currentTag) {
                                        "key" -> entryKey = parser.text
                                        "value" -> entryValue = parser.text
                                        else -> LogInstrumentation.w(
                                            "FirebaseRemoteConfig",
                                            "Encountered an unexpected tag while parsing the defaults XML."
                                        )
                                    }
                                }
                            }
                        }
                        // next() throws XmlPullParserException or IOException on a malformed file;
                        // both are caught below and end the walk.
                        eventType = parser.next()
                    }
                }
            } catch (e: XmlPullParserException) {
                LogInstrumentation.e(
                    "FirebaseRemoteConfig",
                    "Encountered an error while parsing the defaults XML file.",
                    e
                )
            } catch (e: IOException) {
                LogInstrumentation.e(
                    "FirebaseRemoteConfig",
                    "Encountered an error while parsing the defaults XML file.",
                    e
                )
            }

        // The unchecked cast lets the String map pass as Map<String, Any>. Defaults are set before
        // fetchAndActivate, so a key the server does not send falls back to its XML value.
        remoteConfig.setDefaultsAsync(defaultMap as Map<String, Any>)
        // The listener is bound to this activity, so Tasks drops it when the activity stops; a
        // success only logs the active keys and a failure is ignored.
        remoteConfig.fetchAndActivate().addOnCompleteListener(this) { task ->
            if (task.isSuccessful) {
                LogInstrumentation.d("remoteConfig", remoteConfig.all.keys.toString())
            }
        }


        // A null or empty deeplink_uri sends control to the destination-id extra below.
        val adUri = intent?.getStringExtra("deeplink_uri")
        LogInstrumentation.d("adUri", adUri.toString())

        // API level TIRAMISU and up use the typed overload, older levels the deprecated one. Any
        // exception leaves payLoad null, and the payload branches of handleDeepLinkString then
        // never match. It must be set here, before handleDeepLinkString reads it below.
        payLoad = try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra(
                    "notification_data",
                    NotificationPayload::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra<NotificationPayload>("notification_data")
            }
        } catch (e: Exception) {
            Logger.e()
            null
        }
        Logger.d()

        if (!adUri.isNullOrEmpty()) {


            // Call the function
            handleDeepLinkString(adUri)

        } else {
            // With no extra, the default 0 matches neither branch, so the start destination stays.
            val navigateDestinationId = intent?.getIntExtra("extra-destination-id-key", 0)

            when (navigateDestinationId) {
                R.id.nav_notification_fragment -> {
                    // The notification tab is selected by its bar item id, not by the fragment id
                    // that came in.
                    bottomNavigationView.selectedItemId = R.id.nav_notification
                }


                R.id.nav_main_participated_campaign_fragment -> {
                    navController.navigate(R.id.nav_main_participated_campaign_fragment, null, null)
                }
            }
        }
        Logger.i()

        // Collected on IO and handled on Main. On ThreatFound, finishAffinity closes this task's
        // activities and the report goes to ThreatDetectedActivity, started from this context;
        // other event types are ignored.
        lifecycleScope.launch(Dispatchers.IO) {
            runtimeThreatReporter.events.collect {
                withContext(Dispatchers.Main) {
                    if (it is ThreatFound) {
                        Logger.i()
                        finishAffinity()
                        val report = it.report
                        startActivity(ThreatDetectedActivity.newIntent(this@MainActivity, report))
                    }
                }
            }
        }
    }

    /** Home and the popular web view ask for the location permission under these names. */
    fun onHomeShown() = locationPermissionRequest()

    fun requestLocationPermission() = locationPermissionRequest()

    /**
     * Waits 700 ms off the main thread, then on Main stores onResult and the permission array in
     * the requester. The first missing permission launches one request for the whole array and
     * ends the coroutine; when both are granted no dialog appears and onResult gets true directly.
     * Leaving the activity during the wait cancels the coroutine with lifecycleScope, so nothing
     * is asked.
     */
    fun locationPermissionRequest() {
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                delay(700)
            }
            // Only logs the outcome; nothing in this class acts on granted or denied.
            val onResult: (Boolean) -> Unit = { granted ->
                LogInstrumentation.d("locationPermission", granted.toString())
            }
            permissionRequester.t = onResult
            permissionRequester.u = locationPermissions
            // Ask for all location permissions as soon as one of them is missing
            for (permission in locationPermissions) {
                if (ContextCompat.checkSelfPermission(permissionRequester.s as MainActivity, permission)
                    != PackageManager.PERMISSION_GRANTED
                ) {
                    @Suppress("UNCHECKED_CAST")
                    (permissionRequester.v as ActivityResultLauncher<Array<String>>).launch(permissionRequester.u as Array<String>)
                    return@launch
                }
            }
            @Suppress("UNCHECKED_CAST")
            (permissionRequester.t as ((Boolean) -> Unit)?)?.invoke(true)
        }
    }

    /**
     * The badge on the my-pocket item is created on the first call and reused after. Badge states
     * from notifyBadgeFlow are collected on IO and handled on Main: a success goes to
     * NotificationActions with this badge, which is then redrawn, while errors and loading leave
     * it alone. The style lines run right after the launch, and clearNumber removes any number on
     * each call.
     */
    fun setUpPocketMenuBadge(bottomNavigationView: BottomNavigationView) {
        // Setup the badge
        val badgeDrawable = bottomNavigationView.getOrCreateBadge(R.id.myPocketFragment)

        lifecycleScope.launch(Dispatchers.IO) {
            generalViewModel.badgeState.collect { state ->
                withContext(Dispatchers.Main) {
                    state.handle(
                        onError = {},
                        // Shown while the customer has notifications unread (NotificationActions' kind 2).
                        onSuccess = { NotificationActions(2, badgeDrawable, this@MainActivity).invoke(it); badgeDrawable.invalidateSelf() }, // Redraw badge
                        onLoading = {},
                    )
                }
            }
        }
        // Set badge color, position and offsets
        val backgroundColor1 = ContextCompat.getColor(this, R.color.primaryBrandColor)
        badgeDrawable.setBackgroundColor(backgroundColor1)
        badgeDrawable.badgeGravity = BadgeDrawable.TOP_END
        // Offsets are in pixels, measured toward the anchor's center: -10 moves the badge 10 px
        // outward horizontally and 5 moves it 5 px inward vertically.
        badgeDrawable.setHorizontalOffset(-10)
        badgeDrawable.setVerticalOffset(5)
        badgeDrawable.clearNumber()
    }

    internal class NavigationListener : NavController.OnDestinationChangedListener {
        override fun onDestinationChanged(
            controller: NavController,
            destination: NavDestination,
            arguments: Bundle?
        ) {
        }
    }

    /**
     * The !! throws if bottom_navigation is not in the content view at first read; later reads
     * reuse the view found then.
     */
    val bottomNavigationView by lazy { findViewById<BottomNavigationView>(R.id.bottom_navigation)!! }
    /**
     * Throws on first read if nav_host_fragment is missing or is not a NavHostFragment; all
     * navigation in this class, the companion included, goes through this controller.
     */
    val navController by lazy {
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
    }
    private val navigationListener by lazy { NavDestinationChangedListener(this) }

    /**
     * Repeats the logged-in refresh and badge setup on each return to the screen.
     * lastCampaignEvent is not cleared here, so while it holds Campaign_try_issued every resume
     * opens the game-try screen again.
     */
    override fun onResume() {
        super.onResume()
        if (mainViewModel.isLoggedIn()) {
            generalViewModel.refresh()
            setUpPocketMenuBadge(bottomNavigationView)
        }
        Logger.d()
        if (lastCampaignEvent == "Campaign_try_issued"){
            navController.openGameTryIssued()
        }
    }

    /**
     * The locale comes from the language the analytics repository returns; the cast of
     * sessionStore.repository throws if it holds another type. updateConfiguration applies the
     * locale to the base context's resources in place.
     */
    override fun setLocale() {
        this.run {
            val locale = Locale((mainViewModel.sessionStore.repository as Analytics).getLanguage())
            val resources = baseContext.resources
            val configuration = resources.configuration
            val displayMetrics = resources.displayMetrics
            configuration.setLocale(locale)
            baseContext.createConfigurationContext(configuration)
            resources.updateConfiguration(configuration, displayMetrics)
            Logger.d()
        }
    }

    /** The notification that opened this screen, if any; the links below read it. */
    private var payLoad: NotificationPayload? = null

    /**
     * Opens a link handed to the app (from outside, a push, the ad): the raw text becomes the
     * screen's link. The log-in screen hands the link kept through a log-in back here
     * (LoginCompleteAction), so a guest's `survey/<id>` opens once logged in.
     */
    fun handleDeepLinkString(uriText: String) {
        // Read once, as the link's own notification.
        val payLoad = this.payLoad
        // Branches are tried in order and the first match wins. The three prefix tests ignore
        // case, so Event_12 takes the first branch; notification_popup does not start with
        // notifications, since it has an underscore where the s would be. The payload type tests
        // are reached only when no prefix matches, and else only when the payload is neither
        // Raffle nor Campaign_try_issued.
        when {
            uriText.startsWith("event", ignoreCase = true) -> {
                // A guest gets no navigation here; the c_2.v call gets getters for both view
                // models and an empty callback.
                if (mainViewModel.isLoggedIn()) {
                    LogInstrumentation.d("eventUri", uriText)
                    val directions = PopularWebViewNavDirections(uriText, true, null, false)
                    navController.navigate(directions)
                } else {
                    com.bumptech.glide.c_2.v(
                        this,
                        { generalViewModel },
                        { mainViewModel },
                        {}
                    )
                }
            }

            (uriText.startsWith("notifications", ignoreCase = true)) -> {
                // The payload's notification id goes into the notifications URL, and
                // navigateDeepLink is told whether the customer is logged in.
                val notificationId = payLoad?.notification?.id
                val webUrl= "http://go/notifications/$notificationId"

                LogInstrumentation.d("notidetail", "here")
                navController.navigateDeepLink(webUrl.toUri(), mainViewModel.isLoggedIn())
            }

            uriText.startsWith("notification_popup", ignoreCase = true) -> {
                // With no payload, or no notification in it, the popup link does nothing.
                payLoad?.notification?.let {
                    ratingReviewUtils.showNotificationPopup(it)
                }
            }
            // The equality is true only when payLoad and its notification are non-null, so the !!
            // below cannot throw. voucherId takes the place the event branch gives the link text.
            payLoad?.notification?.extraData?.type == "Raffle" -> {
                LogInstrumentation.d("here", "in raffle")
                navController.navigate(
                    PopularWebViewNavDirections(
                        payLoad!!.notification!!.extraData.voucherId,
                        false,
                        null,
                        true
                    )
                )
            }
            // Same non-null guarantee as the Raffle branch. Lowercasing with Locale.ROOT keeps the
            // test independent of the device language: Spin_Wheel becomes spin_wheel and opens my
            // pocket with campaignId as an Int, where null gives 0 and non-numeric text throws
            // NumberFormatException.
            payLoad?.notification?.extraData?.type == "Campaign_try_issued" -> {

                val extraData = payLoad!!.notification!!.extraData
                val gameType = extraData.gameType
                if (gameType?.lowercase(Locale.ROOT)
                        ?.startsWith( "spin") == true) {
                    navController.navigate(
                        R.id.action_global_myPocketFragment,
                        bundleOf("campaignId" to (extraData.campaignId?.toInt() ?: 0),
                            "navigateGameTry" to "GameTryIssued"),
                        null
                    )
                } else if (extraData.gameType?.lowercase(Locale.ROOT) == "survey") {
                    // A type equal to survey in any case opens the pocket survey route; the same
                    // toInt rule applies.
                    navController.navigate("http://pocket/survey/${extraData.campaignId?.toInt()}".toUri())

                } else {
                    //Normally for message campaign
                    val url = "https://game.rewards.example/campaigns/${extraData.campaignId}"
                    // Any other type opens the game web view; the id is trimmed before toLong, so
                    // ' 42 ' gives 42, while blank or non-numeric text throws.
                    navController.openGameWebView(
                        url,
                        extraData.campaignId?.trim()?.toLong(),
                        extraData.campaignName,
                        extraData.gameType,
                        null,
                        "GameTryIssued"
                    )
                    Logger.d()
                }
            }
            else -> {
                // The link goes to deepLinkState before routing, so it is recorded even when no
                // sub-branch navigates, as with a guest's spin or survey link. The spin-the-wheel
                // and survey prefixes are case-sensitive here.
                LogInstrumentation.d("deepLinkUriInMain", uriText)
                generalViewModel.generalRepository.deepLinkState(uriText)
                when {
                    uriText.startsWith("spin-the-wheel", ignoreCase = false) -> {
                        if (mainViewModel.isLoggedIn()) {
                            // A null id leaves the screen as it is; otherwise the id goes
                            // unchanged into the pocket spin-wheel route.
                            val wheelId = B1_2.o(uriText)
                            wheelId?.let {
                                navController.navigate("http://pocket/spin-wheel/$wheelId".toUri())
                            }
                        }
                    }

                    uriText.startsWith("survey", ignoreCase = false) -> {
                        if (mainViewModel.isLoggedIn()) {
                            val surveyId = B1_2.o(uriText)
                            surveyId?.let {
                                navController.navigate("http://pocket/survey/$surveyId".toUri())
                            }
                        }
                    }

                    // When c_2.q returns true and the customer is logged in, deeplink is appended
                    // with no separator, so campaign/7/ becomes campaign/7/deeplink. The id is
                    // trimmed and parsed as Long: null gives 0L and non-numeric text throws.
                    com.bumptech.glide.c_2.q(uriText) -> {
                        if (mainViewModel.isLoggedIn()) {
                            val webViewUrl = "${uriText}deeplink"
                            val campaignId = B1_2.o(uriText)?.trim()?.toLong()
                            navController.navigate(
                                PerxCampaignWebViewNavDirections(webViewUrl, null, null, null, campaignId ?: 0L)
                            )
                        }
                    }

                    else -> {
                        // getQueryParameter throws UnsupportedOperationException for an opaque
                        // URI, one whose scheme is not followed by a slash; text without a scheme
                        // parses as relative and works.
                        val parsedUri = uriText.toUri()
                        val screen = parsedUri.getQueryParameter("screen")
                        val prevPage = parsedUri.getQueryParameter("prev_page")

                        // The whole original text is encoded into one parameter, so
                        // a?screen=my-pocket&prev_page=noti becomes
                        // reward_detail_web_url=a%3Fscreen%3Dmy-pocket%26prev_page%3Dnoti and its
                        // own ?, & and = cannot split the new URI.
                        if (screen == "my-pocket" && prevPage == "noti") {
                            val rewardDetailUrlEncoded =
                                Uri.encode(uriText) // To encode special characters
                            val updatedUri =
                                "pocket://my-pocket?reward_detail_web_url=$rewardDetailUrlEncoded".toUri()

                            navController.navigate(updatedUri)
                        } else {
                            // When connectorDeepLink calls onAuthRequired the log-in screen is
                            // pushed; errors are dropped.
                            navController.connectorDeepLink(
                                uriText.toUri(),
                                auth = mainViewModel.isLoggedIn(),
                                onAuthRequired = {
                                    navController.navigate(R.id.loginScreenFragment, null, null)
                                },
                                onError = { }
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Compared with Campaign_try_issued in onResume; nothing in this class writes it.
     */
    var lastCampaignEvent: String? = null

    private var deepLinkHandled: Boolean = false

    companion object Logout {
        /** Read, and left unused, by the Java callers (the destination listener). */
        const val zero = 0

        /** Read, and left unused, by ObjectFactory. */
        const val activityMarker = 0

        /**
         * Order matters: the Firebase logout event is sent and notifications are cleared, then the
         * bar takes its guest form. runBlocking makes logoutUseCase finish before web storage is
         * wiped and navigation runs. popUpTo home inclusive pops the stack through the existing
         * home, so home, list, detail becomes one fresh home; with moveToCampaign the log-in
         * screen is then pushed over it.
         */
        fun logOut(activity: MainActivity, moveToCampaign: Boolean) {
            activity.run {
                generalViewModel.setupFirebaseSession("CONV_Logout", isLogout = true)
                notificationManager.cancelAll()

                updateBottomNavigation(moveToCampaign = false)

                runBlocking {
                    generalViewModel.logoutUseCase(Unit)
                }
                (WebStorage.getInstance()).deleteAllData()
                if(moveToCampaign) {
                    navController.navigate(R.id.nav_main_home, null, NavOptions.Builder().setPopUpTo(R.id.nav_main_home, true).build())
                    navController.navigate(R.id.loginScreenFragment, null, null)
                } else {
                    navController.navigate(R.id.nav_main_home, null, NavOptions.Builder().setPopUpTo(R.id.nav_main_home, true).build())
                }

            }
        }
    }

    /**
     * moveToCampaign true means the logged-in form: prompt hidden, a delayed first-launch check,
     * and Pushy token registration if logged in. deepLinked, when given, is read as a language
     * code for the bar titles.
     */
    fun updateBottomNavigation(deepLinked: String? = null, moveToCampaign: Boolean) {
        binding.loginPrompt.visibility = if (moveToCampaign) View.GONE else View.VISIBLE
        if (moveToCampaign) {
            lifecycleScope.launch(Dispatchers.IO) {
                delay(400)
                val preferences = generalViewModel.generalRepository.preferenceHelper.sharedPreference
                // KEY_FIRST_TIME_LAUNCH defaults to true and is set false on the first run of this
                // block, whether or not the activation screen opens; later calls read false while
                // that stored value stays.
                val isFirstTime = preferences.getBoolean("KEY_FIRST_TIME_LAUNCH", true)

                if (isFirstTime) {
                    preferences.edit().putBoolean("KEY_FIRST_TIME_LAUNCH", false).apply()
                }
                    withContext(Dispatchers.Main) {
                        // The login state is read again after the 400 ms wait; activation is
                        // offered only to a logged-in customer on that first run whose biometric
                        // state is false.
                        if (mainViewModel.isLoggedIn() && isFirstTime) {
                            if (!nexBiometric.state.value) {

                                val biometricManager = BiometricManager.from(nexBiometric.context)
                                // Only a status of 0 opens the biometric activation screen
                                when (biometricManager.canAuthenticate(15)) {
                                    -2 -> {
                                    }

                                    -1 -> {
                                    }

                                    0 -> {
                                        navController.navigate(R.id.action_global_activationFragment,null,null)

                                    }
                                }
                            }
                        }
                    }
            }
            if (mainViewModel.isLoggedIn()) {
                // Runs at once, not after the delay, on every logged-in call with moveToCampaign
                // true.
                mainViewModel.registerPushyDeviceToken(this@MainActivity)
            }
        }

        // Inside run, this is the deepLinked text: en picks the English titles and any other value
        // the _mm set. items holds five titles and the loop runs to maxItemCount, so items[i] and
        // getItem(i) must exist for every index below it.
        deepLinked?.run {
            val bottomNavMenu = bottomNavigationView.menu
            val items: Array<String> = run {
                val myLanguage = this
                if (myLanguage == "en") arrayOf(getString(R.string.campaigns), getString(R.string.participated_campaigns), getString(R.string.events), getString(R.string.notifications), getString(R.string.profile))
                else arrayOf(getString(R.string.campaigns_mm), getString(R.string.participated_campaigns_mm), getString(R.string.events_mm), getString(R.string.notification_mm), getString(R.string.profile_mm))
            }

            val menuSize = bottomNavigationView.maxItemCount
            for (i in 0 until menuSize) {
                bottomNavMenu.getItem(i).title = items[i]
            }
        }
    }
}

// This screen's names for members that stand under other names.
private val GeneralViewModel.state get() = languageFlow
private val GeneralViewModel.badgeState get() = notifyBadgeFlow
/**
 * The connectivity collector in onCreate reads statuses through this name, which forwards to
 * observe.
 */
private fun com.garlelio.customer.appbase.connection.NetworkConnectivityObserver.flow() = observe()
/**
 * Casts provider to ConnectivityProvider, throwing ClassCastException for any other type.
 */
private val Analytics.preferenceHelper get() = provider as ConnectivityProvider
