/*
 * Hosts the onboarding slides and ends onboarding from its button. finishOnboarding writes false
 * under KEY_ONBOARDING_LAUNCH into the shared preferences reached through the activity-scoped
 * GeneralViewModel. It then pops the current navigation back stack and shows the main activity's
 * navigation container again. The slide timer is cancelled when the view is destroyed.
 */
package com.garlelio.customer.feature.onboarding

import android.view.LayoutInflater
import android.view.View
import androidx.core.content.edit
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavHostController
import com.google.android.gms.internal.measurement.Q1_2
import app.binding.SlidePagerBinding
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController
import com.garlelio.customer.MainActivity
import com.garlelio.customer.appbase.extensions.visible
import com.garlelio.customer.feature.general.GeneralViewModel
import dagger.hilt.android.AndroidEntryPoint
import intro.OnBoardingAdapter
import connectivity.ConnectivityProvider
import androidx.viewbinding.ViewBinding

@AndroidEntryPoint
@Instrumented
class OnBoardingFragment : Hilt_OnBoardingFragment() {

    /**
     * activityViewModels hands back the activity's instance, so this fragment shares the view
     * model with the other fragments of that activity.
     */
    private val generalViewModel: GeneralViewModel by activityViewModels()

    private val slideTimer: OnBoardingAdapter by lazy { OnBoardingAdapter(this) }

    override fun onDestroyView() {
        super.onDestroyView()
        slideTimer.cancel()
    }

    override fun onViewCreated(view: View) {
        (binding as SlidePagerBinding).button.setOnClickListener {
            finishOnboarding()
        }
    }

    override fun inflateBinding(inflater: LayoutInflater): ViewBinding {
        return SlidePagerBinding.inflate(inflater)
    }

    fun finishOnboarding() {
        (generalViewModel.repository.preferences as ConnectivityProvider).sharedPreference.edit {
            // The core-ktx edit defaults to commit = false, so the write is applied asynchronously
            // and the method goes on without waiting.
            putBoolean("KEY_ONBOARDING_LAUNCH", false)
        }
        // Back-stack pops go through New Relic's navigation instrumentation where it applies.
        val firstNavController = Q1_2.l(this)
        // A controller that is not a NavHostController skips the instrumented path and pops itself
        // directly.
        if (firstNavController !is NavHostController) {
            firstNavController.popBackStack()
        } else {
            NavigationController.popBackStack(firstNavController)
        }
        // The main screen hid the bar's container for the slides; home shows it again.
        (activity as? MainActivity)?.binding?.navigationContainer?.visible()
    }
}

// The shared view model's analytics holder and the preferences it wraps, under this screen's names.
private val GeneralViewModel.repository get() = generalRepository
private val analytics.Analytics.preferences get() = provider
