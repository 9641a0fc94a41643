package spinwheel

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The spin-the-wheel screen's arguments: the campaign, from the link http://pocket/spin-wheel/<id>
 * or the game-try dialog's "campaignId".
 */
data class SpinWheelArgs(@JvmField val campaignId: Int) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SpinWheelArgs {
            bundle.classLoader = SpinWheelArgs::class.java.classLoader
            return SpinWheelArgs(bundle.getInt("campaignId"))
        }
    }
}
