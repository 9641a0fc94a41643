package app.survey

import androidx.lifecycle.ViewModel
import com.garlelio.customer.domain.feature.home.usecase.HomeUseCase

/**
 * The survey's no-reward outcome screen, which refreshes the home populars (HomeUseCase kind 2).
 */
class HomeUseCaseHolder(
    val repository: HomeUseCase,
) : ViewModel()
