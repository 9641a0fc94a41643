package dialog

import android.view.LayoutInflater
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import app.home.actions.ClickActionListener
import app.spinwheel.DismissClickListener
import com.garlelio.customer.MainActivity
import com.garlelio.customer.R
import com.garlelio.customer.domain.feature.general.model.GameTryCampaign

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
        view.findViewById<Button>(R.id.btn_play)!!.setOnClickListener(ClickActionListener(dialog, activity, campaign, 6))
    }
}
