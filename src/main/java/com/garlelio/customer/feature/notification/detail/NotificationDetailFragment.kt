package com.garlelio.customer.feature.notification.detail

import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import bindings.ViewBindingHolder
import app.click.ClickActionListener
import com.faltenreich.skeletonlayout.SkeletonLayout
import com.newrelic.agent.android.instrumentation.Instrumented
import com.garlelio.customer.R
import dagger.hilt.android.AndroidEntryPoint
import databinding.NotificationDetailBinding
import details.NotificationDetailArgs
import details.NotificationDetailViewModel
import kotlinx.coroutines.launch
import skeleton.SkeletonUtils
import uistate.LoadingState

@AndroidEntryPoint
@Instrumented
class NotificationDetailFragment :
    BaseFragment<NotificationDetailBinding>() {
    private val viewModel: NotificationDetailViewModel by viewModels()
    private lateinit var shimmerLayout: SkeletonLayout
    private val navArgs: NotificationDetailArgs by navArgs()
    override fun inflateBinding(inflater: LayoutInflater): ViewBindingHolder {
        val binding = NotificationDetailBinding.inflate(inflater)
        return binding
    }

    override fun onViewCreated(view: View) {
        binding.button.setOnClickListener(ClickActionListener(this, 8))
        // The skeleton must exist before the collector starts, because onCollect uses
        // shimmerLayout.
        shimmerLayout = SkeletonUtils.createSkeleton(binding.aspectRatioImage)
        shimmerLayout.apply {
            setShimmerColor(ContextCompat.getColor(requireContext(), R.color.shimmerColor))
            setMaskCornerRadius(10.0f)
            setShimmerDurationInMillis(2000)
        }
        // Collection is tied to the view lifecycle and stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.notificationDetails.collect { domain ->
                domain.onCollect(shimmerLayout, this@NotificationDetailFragment)
            }
        }
        val notificationId = navArgs.notificationId
        // Show the loading state before the details are requested
        viewModel.notificationDetailsState.value = LoadingState()
        // The fetch runs in viewModelScope, so it is cancelled only when the ViewModel is cleared,
        // not when the view is destroyed.
        viewModel.viewModelScope.launch {
            viewModel.fetchNotificationDetails(notificationId)
        }
    }
}
