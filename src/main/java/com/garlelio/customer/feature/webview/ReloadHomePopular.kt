package com.garlelio.customer.feature.webview

internal suspend fun WebViewViewModel.reloadHomePopularAction() {
    // The result is discarded and failures are not caught, so they propagate.
    homePopularUseCase.execute(Unit)
}
