/*
 * Routes the app's entry screen: a deep link or a logged-in user leads to goToMainClicked with a
 * callback that opens MainActivity, otherwise splash ads are requested. It also collects three
 * flows on the main thread: locale changes applied to the base context's resources, view-model
 * events handed to SplashActionHandler, and threat events that close the task. The dependency
 * component holder is built lazily under a lock, and initComponent must run first in onCreate
 * because it performs the base onCreate and attaches view-model creation extras.
 */
package com.garlelio.customer.activity

import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import base.BaseActivity
import app.binding.ConstraintOnlyBinding
import app.ui.welcome.WelcomeBindingProvider
import com.garlelio.customer.LanguageViewModel
import com.garlelio.customer.MainActivity
import com.garlelio.customer.feature.general.GeneralViewModel
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager as ActivityComponentHolder
import dagger.hilt.android.internal.managers.SavedStateHandleHolder as StateExtrasHolder
import dagger.hilt.internal.GeneratedComponentManager
import app.di.ActivityInjector
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.AppLog
import app.platform.createThreatIntent
import statehandling.handle
import splash.SplashActionHandler
import app.threat.RaspGuard
import app.threat.ThreatFound
import androidx.viewbinding.ViewBinding

class WelcomeActivity : BaseActivity(), GeneratedComponentManager<Any> {
    /**
     * Set only when the application is a GeneratedComponentManager; cleared in onDestroy.
     */
    var savedStateHolder: StateExtrasHolder? = null

    /**
     * Volatile so a thread reading it outside the lock in component() sees the fully constructed
     * holder.
     */
    @Volatile
    private var component: ActivityComponentHolder? = null
    private val componentLock = Any()
    @JvmField
    var injected = false

    init {
        // Registered in the initializer so it is in place before the base onCreate, where
        // context-available listeners are dispatched.
        addOnContextAvailableListener(ActivityInjector(this, 1))
    }

    private val binding by lazy { WelcomeBindingProvider(this, 2).invoke() as ConstraintOnlyBinding }

    @Inject
    lateinit var runtimeThreatReporter: RaspGuard
    private val welcomeViewModel: WelcomeViewModel by viewModels()
    private val generalViewModel: GeneralViewModel by viewModels()
    private val languageViewModel: LanguageViewModel by viewModels()

    /**
     * Wraps the default factory with Hilt's activity factory; the viewModels() delegates above
     * obtain their factory from here.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        val delegate = super.defaultViewModelProviderFactory
        return DefaultViewModelFactories.getActivityFactory(this, delegate)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must come first: it runs the base onCreate, and the view models are used only after it.
        initComponent(savedInstanceState)

        // Let the window extend beyond the screen edges
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
        )

        //Deeplink
        val data = intent.data
        // A deep link takes priority over the login check and is passed on as its full URI string.
        if (data != null) {
            welcomeViewModel.goToMainClicked { navigateToMain(data.toString()) }
        } else {
            if (welcomeViewModel.isLoggedIn()) {
                welcomeViewModel.goToMainClicked { navigateToMain(null) }
            } else {
                welcomeViewModel.getAdsSplash()
            }
        }

        lifecycleScope.launch(Dispatchers.Main) {
            languageViewModel.locale.collect { newLocale ->
                newLocale?.let {
                    AppLog.debug()
                    val configuration = baseContext.resources.configuration
                    val displayMetrics = baseContext.resources.displayMetrics
                    val systemLocal = Locale(it)
                    configuration.setLocale(systemLocal)
                    baseContext.createConfigurationContext(configuration)
                    baseContext.resources.updateConfiguration(configuration, displayMetrics)
                }
            }
        }

        lifecycleScope.launch(Dispatchers.Main) {
            welcomeViewModel.events.collect {
                it.handle(onSuccess = SplashActionHandler(this@WelcomeActivity, 6))
            }
        }

        AppLog.debug()

        lifecycleScope.launch(Dispatchers.Main) {
            runtimeThreatReporter.events.collect { event ->
                if (event is ThreatFound) {
                    AppLog.debug()
                    finishAffinity()
                    startActivity(createThreatIntent(this@WelcomeActivity, event.report),
                    )
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        savedStateHolder?.clear()
    }

    override fun getViewBinding(): ViewBinding = binding

    override fun generatedComponent(): Any = component().generatedComponent()

    fun component(): ActivityComponentHolder {
        // Checked again inside the lock so two threads cannot each create a holder.
        if (component == null)
            synchronized(componentLock) {
                if (component == null) component = ActivityComponentHolder(this)
            }
        return component!!
    }

    fun navigateToMain(deeplink: String?) {
        // A late callback after the activity is finishing or destroyed starts nothing.
        if (!isFinishing && !isDestroyed) {
            val intent = Intent(this, MainActivity::class.java).apply {
                putExtra("deeplink_uri", deeplink)
            }
            startActivity(intent)
            finish()
        }
    }

    // Runs the base onCreate and attaches the view model creation extras
    fun initComponent(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (application is GeneratedComponentManager<*>) {
            val holder = component().savedStateHandleHolder
            savedStateHolder = holder
            // Extras are attached only while the holder reports itself invalid.
            if (holder.isInvalid) {
                holder.setExtras(defaultViewModelCreationExtras)
            }
        }
    }
}
