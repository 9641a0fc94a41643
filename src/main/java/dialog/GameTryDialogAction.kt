package dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import androidx.core.net.toUri
import app.spinwheel.DismissClickListener
import com.bumptech.glide.c_2
import com.garlelio.customer.MainActivity
import com.garlelio.customer.R
import com.garlelio.customer.domain.feature.general.model.GameTryCampaign
import com.garlelio.customer.universal_deeplink.DeepLinkingKt
import java.util.Locale

/**
 * Fills the "game try issued" dialog (dialog_game_try) for [campaign]; kind 2 of the merged
 * app.ui2.DialogInitializer, whose play button is kind 6 of app.home.actions.ClickActionListener.
 * Only the close image and the play button close it; both clear c_2.d.
 */
class GameTryDialogAction(
    private val context: MainActivity,
    private val campaign: GameTryCampaign,
    private val activity: MainActivity,
    val kind: Int
) : (AppCompatDialog) -> Unit {

    override fun invoke(dialog: AppCompatDialog) {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_game_try, null, false)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.setContentView(view)
        dialog.setCancelable(false)
        view.findViewById<TextView>(R.id.tv_game_message)!!.text = context.getString(R.string.game_try_message, campaign.campaignName)
        view.findViewById<ImageView>(R.id.iv_game)!!.setOnClickListener(DismissClickListener(dialog, 7))
        view.findViewById<Button>(R.id.btn_play)!!.setOnClickListener {
            dialog.dismiss()
            c_2.d = false
            play()
        }
    }

    /** Spin games open in the app, "survey" opens the survey link, any other goes to the campaign. */
    private fun play() {
        // The campaign type is stored on the activity before any navigation.
        activity.lastCampaignEvent = campaign.type
        val campaignId = campaign.campaignId.orEmpty()
        val gameType = campaign.gameType.orEmpty().lowercase(Locale.ROOT)
        if (gameType.contains("spin")) {
            val bundle = Bundle()
            bundle.putInt("campaignId", campaignId.toInt())
            bundle.putString("navigateGameTry", "GameTryIssued")
            activity.navController.navigate(R.id.action_global_testSpinWheelFragment, bundle, null)
        } else if (gameType == "survey") {
            activity.navController.navigate("http://wallet.example/survey/${campaignId.toInt()}".toUri())
        } else {
            DeepLinkingKt.navigateCampaign(activity.navController, "https://game.wallet.example/campaigns/$campaignId", campaignId.toLong(), campaign.campaignName, campaign.gameType, null, "GameTryIssued")
        }
    }
}
