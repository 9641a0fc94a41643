package coinlanding

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import app.di.PopularWebViewNavDirections
import com.garlelio.customer.R
import com.garlelio.customer.feature.coinlanding.CoinLandingFragment

/**
 * The coin landing's taps, by kind: 0 collect (my QR), 1 gift, 2 pay, 3 and 5 the coin history,
 * 4 back, 6 the tutorial.
 */
class CoinLandingClickListener(private val fragment: CoinLandingFragment, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        val navController = fragment.findNavController()
        when (kind) {
            0 -> navController.navigate(R.id.loyaltyCardQrFragment, qrTab("http://pocket/collect"))
            1 -> navController.navigate(R.id.nav_gift)
            2 -> navController.navigate(R.id.loyaltyCardQrFragment, qrTab("http://pocket/pay"))
            4 -> fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
            6 -> navController.navigate(R.id.nav_coin_landing)
            else -> navController.navigate(PopularWebViewNavDirections("https://web.app.example/my-history/transactions", true, null, false))
        }
    }

    /** The collect/pay screen picks its tab from the link it was opened with. */
    private fun qrTab(link: String) =
        bundleOf(NavController.KEY_DEEP_LINK_INTENT to Intent(Intent.ACTION_VIEW, Uri.parse(link)))
}
