/*
 * Shows a recycler list under a toolbar that is wired to the navigation graph. While the counting
 * adapter reports zero items, a shimmering placeholder covers the list. The view model's
 * expiration state is collected for the lifetime of the view and handed to ExpiredPointsCollector,
 * which gets the fragment itself and so can reach its public view model, skeleton and adapter.
 */
package com.garlelio.customer.feature.profile

import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import com.faltenreich.skeletonlayout.applySkeleton
import com.faltenreich.skeletonlayout.Skeleton
import com.garlelio.customer.R
import dagger.hilt.android.AndroidEntryPoint
import app.profile.ui.ExpiredPointsCollector
import app.profile.ui.EmptyState
import app.profile.ui.ItemAdapter
import app.home.actions.ItemDiffCallback
import app.profile.ui.PagingTextAdapter
import app.binding.ToolbarRecyclerBinding

@AndroidEntryPoint
class ExpiredPointsListFragment :
    Hilt_ExpiredPointsListFragment<ToolbarRecyclerBinding>() {
    /**
     * Scoped to this fragment through viewModels(), so it outlives configuration changes but not
     * the fragment.
     */
    val viewModel: UpcomingExpirationViewModel by viewModels()

    /**
     * Stays null when the counter already held items, so the showSkeleton call below does nothing.
     */
    var skeleton: Skeleton? = null

    override fun onViewCreated(view: View) {
        binding.toolbar.run {
            val navController = this@ExpiredPointsListFragment.findNavController()
            // An AppBarConfiguration built from the whole graph treats the graph's start
            // destination as top level, so the toolbar shows Up on other destinations.
            setupWithNavController(navController, AppBarConfiguration(navController.graph))
        }

        binding.recyclerView.adapter = adapter as ItemAdapter

        // Placeholder rows are only shown while nothing has been loaded yet
        skeleton =
            if ((pointsCounter as EmptyState).count() == 0) {
                // Ten rows of the placeholder layout are drawn over the recycler view.
                binding.recyclerView.applySkeleton(R.layout.v5_skeleton_item_points_activity_list, 10).apply {
                    maskCornerRadius = 100f
                    shimmerColor = ContextCompat.getColor(requireContext(), R.color.msht_colorShimmer)
                    // One shimmer sweep takes 2000 ms.
                    shimmerDurationInMillis = 2000L
                }
            } else {
                null
            }
        skeleton?.showSkeleton()

        // Collection is paused while the view is below CREATED and cancelled when the
        // view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.expirationState.collect(ExpiredPointsCollector(this@ExpiredPointsListFragment))
        }

        binding.actionButton.setOnClickListener(FragmentClickListener(this, 0))
    }

    override fun inflateBinding(inflater: LayoutInflater) = ToolbarRecyclerBinding.inflate(layoutInflater)

    /**
     * Built lazily on first access in onViewCreated, and its count decides whether the placeholder
     * appears.
     */
    private val pointsCounter by lazy { PagingTextAdapter(ItemDiffCallback(6)) }

    val adapter by lazy { ItemAdapter() }
}
