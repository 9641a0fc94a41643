package uistate

/**
 * The home banners were fetched and stored; the cached list brings the data, so a screen handling
 * this state does nothing.
 */
class BannersReady : UiState<Nothing>()

/**
 * The home populars were fetched and stored; the cached list brings the data, so a screen handling
 * this state does nothing.
 */
class HomePopularsLoaded : UiState<Nothing>()
