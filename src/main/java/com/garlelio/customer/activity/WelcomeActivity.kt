package com.garlelio.customer.activity

import logging.Logger

import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import base.BaseActivity
import app.binding.ConstraintOnlyBinding
import com.bumptech.glide.c_2
import com.garlelio.customer.LanguageViewModel
import com.garlelio.customer.MainActivity
import com.garlelio.customer.feature.general.GeneralViewModel
import component.ActivityComponentHolder
import factory.InjectingViewModelFactory
import factory.ViewModelFactoryEntryPoint
import generated.ActivityComponentImpl
import generated.ContextReadyListener
import app.di.ActivityInjector
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.platform.PlatformUtils
import statehandling.handle
import splash.SplashActionHandler
import state.StateExtrasHolder
import app.threat.RaspGuard
import app.threat.ThreatFound
import androidx.viewbinding.ViewBinding

class WelcomeActivity : BaseActivity(), ActivityInjector {
    var savedStateHolder: StateExtrasHolder? = null

    @Volatile
    private var component: ActivityComponentHolder? = null
    private val componentLock = Any()
    var hiltInjected = false

    init {
        // Registered in init so the listener is in place before the context becomes available,
        // ahead of onCreate.
        addOnContextAvailableListener(ContextReadyListener(this, 1))
    }

    private val binding by lazy { ConstraintOnlyBinding.inflate(layoutInflater) }

    @Inject
    lateinit var runtimeThreatReporter: RaspGuard
    private val welcomeViewModel: WelcomeViewModel by viewModels()
    private val generalViewModel: GeneralViewModel by viewModels()
    private val languageViewModel: LanguageViewModel by viewModels()

    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory {
        // Injected factories and their keys are combined with the default factory, which is passed
        // as the delegate.
        val delegate = super.getDefaultViewModelProviderFactory()
        val factories = (c_2.i(ViewModelFactoryEntryPoint::class.java, this) as ActivityComponentImpl)
            .viewModelFactories()
        return InjectingViewModelFactory(factories.componentBuilder, delegate, factories.keys)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run first: it calls super.onCreate and attaches the creation extras before any view
        // model below is created.
        initComponent(savedInstanceState)

        // Let the window extend beyond the screen edges
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
        )

        //Deeplink
        val data = intent.data
        // A deeplink wins over login state; logged-in users go to main without one, everyone else
        // loads the ad splash.
        if (data != null) {
            welcomeViewModel.goToMainClicked { navigateToMain(data.toString()) }
        } else {
            if (generalViewModel.shared.isLoggedIn()) {
                welcomeViewModel.goToMainClicked { navigateToMain(null) }
            } else {
                welcomeViewModel.getAdsSplash()
            }
        }

        lifecycleScope.launch(Dispatchers.Main) {
            languageViewModel.locale.collect { newLocale ->
                newLocale?.let {
                    Logger.d()
                    val configuration = baseContext.resources.configuration
                    val displayMetrics = baseContext.resources.displayMetrics
                    val systemLocal = Locale(it.code)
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

        Logger.d()

        lifecycleScope.launch(Dispatchers.Main) {
            runtimeThreatReporter.events.collect { event ->
                if (event is ThreatFound) {
                    Logger.d()
                    // Closes this task's activities before the threat screen starts.
                    finishAffinity()
                    startActivity(PlatformUtils.createThreatIntent(this@WelcomeActivity, event.report),
                    )
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the extras so the holder keeps no reference to them after destroy.
        savedStateHolder?.extras = null
    }

    override fun getViewBinding(): ViewBinding = binding

    override fun generatedComponent(): Any = component().generatedComponent()

    fun component(): ActivityComponentHolder {
        // Double-checked locking: the volatile field lets the unlocked check see a fully built
        // holder, and the lock ensures only one is created.
        if (component == null)
            synchronized(componentLock) {
                if (component == null) component = ActivityComponentHolder(this)
            }
        return component!!
    }

    fun navigateToMain(deeplink: String?) {
        // Skips navigation when the callback arrives after the activity is finishing or destroyed;
        // finish afterwards removes this screen from the back stack.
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
        if (application is ActivityInjector) {
            val holder = component().stateExtrasHolder()
            savedStateHolder = holder
            // Extras already set on the holder are kept rather than overwritten.
            if (holder.extras == null) {
                holder.extras = defaultViewModelCreationExtras
            }
        }
    }
}
