package com.garlelio.customer.feature.webview

internal suspend fun WebViewViewModel.reloadHomePopularAction() {
    // The result is discarded and failures are not caught, so they propagate.
    homePopularUseCase.execute(Unit)
}

// The view model keeps this use case private; the reload reads it under the same name.
private val WebViewViewModel.homePopularUseCase get() = popularUseCase
