/*
 * Shows a survey screen for one campaign, identified by navigation arguments and backed by a
 * view-model whose flows drive the screen. onViewCreated first asks the view-model to check the
 * try count. That result decides whether the fragment pops itself and opens a web page, or
 * requests the campaign info. Separate coroutines tied to the view lifecycle collect alerts,
 * survey data, completion alerts, loading state and errors. Click and back handling go to helper
 * objects that receive this fragment.
 */
package com.garlelio.customer.feature.survey

import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.survey.AboutSurveyBackCallback
import com.garlelio.customer.R
import dagger.hilt.android.AndroidEntryPoint
import app.binding.ProfileBinding
import app.ui2.AlertDialogConfig
import kotlinx.coroutines.flow.collectLatest
import app.survey.AboutSurveyClickListener
import app.survey.AboutSurveyCollector
import app.survey.AboutSurveyFragmentArgs
import app.survey.CampaignFeature
import app.survey.SurveyOptionAdapter
import common.WebViewHelpers as AppHelpers
import app.home.actions.ItemDiffCallback

@AndroidEntryPoint
class AboutSurveyFragment : Hilt_AboutSurveyFragment<ProfileBinding>() {

    /**
     * campaignId from these args keys the try check, the web page and the campaign info request.
     */
    private val navArgs by navArgs<AboutSurveyFragmentArgs>()
    val viewModel: CampaignFeature by viewModels()
    val adapter by lazy { SurveyOptionAdapter(ItemDiffCallback(8)) }

    override fun inflateBinding(inflater: LayoutInflater): ProfileBinding =
        ProfileBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View) {
        binding.title.text = getString(R.string.about_your_survey)

        binding.photoView.setOnClickListener(AboutSurveyClickListener(this, 0))

        // Registered with viewLifecycleOwner, so the callback is dropped when the view is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, AboutSurveyBackCallback(this))

        // The result arrives through noTriesLeftShowScratchCardPage below, and the campaign info
        // request waits on it.
        viewModel.checkForTryCount(navArgs.campaignId)
        binding.optionsList.adapter = adapter

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.noTriesLeftShowScratchCardPage.collectLatest {
                // "0" means no tries are left, so the no-tries page replaces this one
                if (it == "0") {
                    // Popping before navigating takes this screen off the back stack, so going
                    // back from the web page skips it.
                    findNavController().popBackStack()
                    findNavController().navigate(
                        AppHelpers.newGiftWebParams(
                            "https://web.example/campaigns/${navArgs.campaignId}/no-tries",
                            false, null, false, 12
                        )
                    )
                } else {
                    // Any other value, for example "2", loads the campaign info.
                    viewModel.getCampaignInfo(navArgs.campaignId)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // A null message shows nothing.
            viewModel.alertLiveData.collectLatest { errorMessage ->
                errorMessage?.let {
                    com.bumptech.glide.c_2.y(
                        requireContext(),
                        AlertDialogConfig(
                            it,
                            getString(R.string.ok),
                            null, true, 0
                        ),
                        AboutSurveyClearAndNavigateBack(this@AboutSurveyFragment)
                    )
                }
            }
        }
        binding.skipButton.setOnClickListener(AboutSurveyClickListener(this, 1))
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // Each collector here pauses while the view lifecycle is below started.
            viewModel.surveyLiveData.collect(AboutSurveyCollector(this@AboutSurveyFragment, 1))
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.alertLiveDataForCompleteSurvey.collect(AboutSurveyCollector(this@AboutSurveyFragment, 2))
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.isLoading.collectLatest {
                binding.loadingIndicator.isVisible = it
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.errorEvent.collect(AboutSurveyCollector(this@AboutSurveyFragment, 0))
        }

        binding.actionButton.setOnClickListener(AboutSurveyClickListener(this, 2))

    }
}
