package com.garlelio.customer.feature.webview

internal suspend fun WebViewViewModel.reloadHomePopular() {
    // The result is discarded and failures are not caught, so they propagate.
    homePopularUseCase.execute(Unit)
}
