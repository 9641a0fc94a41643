/*
 * Shows one notification's details, with a skeleton shimmer over the image while the data loads.
 * When the view is created, the fragment starts collecting the view model's notificationDetails
 * flow for the life of the view. It then sets the details state to loading and asks the view model
 * to fetch the id from the navigation arguments. Each collected UiState goes through onCollect,
 * which shows the skeleton on loading and hands success to NotificationDetailBinder.
 */
package com.garlelio.customer.feature.notification.detail

import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import androidx.navigation.fragment.findNavController
import app.ui.callbacks.NotificationFeatureDelegate
import com.faltenreich.skeletonlayout.SkeletonLayout
import com.faltenreich.skeletonlayout.createSkeleton
import com.newrelic.agent.android.instrumentation.Instrumented
import com.garlelio.customer.R
import dagger.hilt.android.AndroidEntryPoint
import databinding.NotificationDetailBinding
import details.NotificationDetailArgs
import kotlinx.coroutines.launch
import statehandling.handle
import state.LoadingState
import uistate.UiState

@AndroidEntryPoint
@Instrumented
class NotificationDetailFragment :
    Hilt_NotificationDetailFragment() {
    val viewModel: NotificationFeatureDelegate by viewModels()
    lateinit var shimmerLayout: SkeletonLayout
    private val navArgs: NotificationDetailArgs by navArgs()
    override fun inflateBinding(inflater: LayoutInflater): NotificationDetailBinding {
        val binding = NotificationDetailBinding.inflate(inflater)
        return binding
    }

    override fun onViewCreated(view: View) {
        binding.button.setOnClickListener { findNavController().popBackStack() }
        // The cast assumes createSkeleton returns a SkeletonLayout and throws ClassCastException
        // if it does not.
        shimmerLayout = binding.aspectRatioImage.createSkeleton() as SkeletonLayout
        shimmerLayout.apply {
            shimmerColor = ContextCompat.getColor(requireContext(), R.color.shimmerColor)
            maskCornerRadius = 10.0f
            // Each shimmer pass lasts 2000 ms, which is two seconds.
            shimmerDurationInMillis = 2000L
        }
        // This collection is tied to the view lifecycle, so it is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.notificationDetails.collect { domain ->
                domain.onCollect(shimmerLayout, this@NotificationDetailFragment)
            }
        }
        val notificationId = navArgs.notificationId
        // Show the loading state before the details are requested
        viewModel.notificationDetailsState.value = LoadingState()
        // The fetch runs in the view model's scope, not the view's, so it keeps running if the
        // view is destroyed and ends only when the view model is cleared.
        viewModel.viewModelScope.launch {
            viewModel.fetchNotificationDetails(notificationId)
        }
    }
}

/** Loading shows the skeleton; the details are bound by NotificationDetailBinder. */
private fun UiState<Any?>.onCollect(shimmerLayout: SkeletonLayout, fragment: NotificationDetailFragment) =
    handle(onLoading = { shimmerLayout.showSkeleton() }, onSuccess = NotificationDetailBinder(fragment)::invoke)
