package databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.garlelio.customer.R

/** The views of dialog_spin_no_reward, the spin-the-wheel dialog after a spin that won nothing. */
class DialogNoRewardBinding(private val rootView: LinearLayout) : ViewBinding {
    val ivClose: ImageView = rootView.findViewById<ImageView>(R.id.iv_close)!!
    val tvHeading: TextView = rootView.findViewById<TextView>(R.id.tv_heading)!!
    val tvMessage: TextView = rootView.findViewById<TextView>(R.id.tv_message)!!
    val btnAction: TextView = rootView.findViewById<TextView>(R.id.btn_action)!!

    override fun getRoot(): View = rootView

    companion object {
        fun inflate(inflater: LayoutInflater) =
            DialogNoRewardBinding(inflater.inflate(R.layout.dialog_spin_no_reward, null, false) as LinearLayout)
    }
}
