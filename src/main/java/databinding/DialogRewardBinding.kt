package databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.garlelio.customer.R

/** The views of dialog_spin_reward, the spin-the-wheel dialog after a spin that won points or a reward. */
class DialogRewardBinding(private val rootView: LinearLayout) : ViewBinding {
    val ivClose: ImageView = rootView.findViewById<ImageView>(R.id.iv_close)!!
    val tvTitle: TextView = rootView.findViewById<TextView>(R.id.tv_title)!!
    val tvDescription: TextView = rootView.findViewById<TextView>(R.id.tv_description)!!
    val ivPoints: ImageView = rootView.findViewById<ImageView>(R.id.iv_points)!!
    val ivReward: ImageView = rootView.findViewById<ImageView>(R.id.iv_reward)!!
    val tvRewardValue: TextView = rootView.findViewById<TextView>(R.id.tv_reward_value)!!
    val btnAction: TextView = rootView.findViewById<TextView>(R.id.btn_action)!!

    override fun getRoot(): View = rootView

    companion object {
        fun inflate(inflater: LayoutInflater) =
            DialogRewardBinding(inflater.inflate(R.layout.dialog_spin_reward, null, false) as LinearLayout)
    }
}
