package uistate

/** The home banners were fetched and stored; the cached list brings the data. */
class BannersReady

/** The home populars were fetched and stored; the cached list brings the data. */
class HomePopularsLoaded
