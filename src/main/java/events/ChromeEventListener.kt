package events

import home.HomeNetworkDataSource

/** Hands the chrome client's page events to the screen: a page's title arriving lets the screen prepare the page. */
class ChromeEventListener(private val screen: HomeNetworkDataSource) {
    fun onReceivedTitle(title: String) = screen.showError(title)
}
