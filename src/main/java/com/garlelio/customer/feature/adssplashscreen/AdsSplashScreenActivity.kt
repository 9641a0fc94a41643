/*
 * Shows a full-screen splash ad built from a StrapiContentVO passed in the launching intent, then
 * wires the ad image and the skip button to debounced click handlers and starts a countdown. While
 * the screen is alive it collects runtime threat events from the injected guard. On a ThreatFound
 * event it finishes the task's activities and opens a threat screen built from the event's report.
 * The countdown is stopped by cancelCountdown or in onDestroy.
 */
package com.garlelio.customer.feature.adssplashscreen

import logging.Logger

import app.splash.SplashClickListener
import base.BaseActivity
import compat.getStrapiContent
import listeners.DebouncedClickListener
import app.platform.createThreatIntent
import sdk.ApiLevel
import app.splash.AdsSplashScreenProvider
import app.splash.SplashCountdownTimer
import app.threat.RaspGuard
import app.threat.ThreatFound
import app.binding.ActivityAdsSplashBinding
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.WindowManager
import com.google.android.gms.internal.measurement.t1_2
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.garlelio.customer.domain.feature.home.model.StrapiContentVO
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@SuppressLint("CustomSplashScreen")
@AndroidEntryPoint
@Instrumented
class AdsSplashScreenActivity : Hilt_AdsSplashScreenActivity() {
    @Inject
    lateinit var runtimeThreatReporter: RaspGuard

    /**
     * Built lazily on first access, so getViewBinding and onCreate work with the same binding
     * instance.
     */
    val binding: ActivityAdsSplashBinding by lazy {
        AdsSplashScreenProvider(this, 0).invoke() as ActivityAdsSplashBinding
    }

    override fun getViewBinding(): ViewBinding = binding

    private val countdownTimer: SplashCountdownTimer by lazy {
        SplashCountdownTimer(this)
    }

    /** Stops the countdown, when the ad or the skip button is tapped first. */
    fun cancelCountdown() {
        countdownTimer.cancel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets the window extend outside the screen bounds
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )

        // On API O and above the extra is read with as?, which yields null when it is missing or
        // of another type. Older versions go through the compat helper.
        val item = if (ApiLevel.O) {
            intent.getSerializableExtra("strapi_content") as? StrapiContentVO
        } else {
            intent.getStrapiContent() as StrapiContentVO?
        }

        // let also runs when item is null, so the log then shows the text null.
        LogInstrumentation.d("strapi", item.let {
            it.toString()
        })

        t1_2.r(binding.adImage, item?.imagePath ?: "", true)
        // Each button gets its own LongRef, so the ad and skip buttons keep separate click-timing
        // state.
        val lastAdClick = Ref.LongRef()
        binding.adImage.setOnClickListener(
            DebouncedClickListener(lastAdClick, 5000L, SplashClickListener(binding, this, item, false), binding.adContainer)
        )

        val lastSkipClick = Ref.LongRef()
        // Unlike the ad listener, this one passes no content and true, and uses countdownText
        // instead of adContainer.
        binding.skipButton.setOnClickListener(
            DebouncedClickListener(lastSkipClick, 5000L, SplashClickListener(binding, this, null, true), binding.countdownText)
        )

        // Started only after both click listeners are attached.
        countdownTimer.start()

        Logger.d()
        val threats = runtimeThreatReporter.events
        // Tied to lifecycleScope, so the collection is cancelled when the activity is destroyed.
        lifecycleScope.launch(Dispatchers.Main) {
            threats.collect { threatEvent ->
                if (threatEvent is ThreatFound) {
                    Logger.d()
                    // Finishes the current task's activities before the threat screen is launched
                    // from this context.
                    finishAffinity()
                    startActivity(
                        createThreatIntent(
                            this@AdsSplashScreenActivity,
                            threatEvent.report
                        )
                    )
                }
            }
        }
    }


    override fun onDestroy() {
        // Cancelled before super.onDestroy so the timer does not keep running for a destroyed
        // activity.
        countdownTimer.cancel()
        super.onDestroy()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

}
