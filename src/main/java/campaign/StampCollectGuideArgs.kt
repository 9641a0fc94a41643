package campaign

import android.os.Bundle
import androidx.navigation.NavArgs

/** Navigation arguments of the stamp card's collect-guide sheet: the guide (HTML) under "guide_text". */
data class StampCollectGuideArgs(val guideText: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): StampCollectGuideArgs =
            StampCollectGuideArgs(bundle.getString("guide_text").orEmpty())
    }
}
