package verifiedqr

import android.view.View
import androidx.navigation.fragment.findNavController
import com.garlelio.customer.feature.cyvirel.VerifiedQrFragment

/** The verified-QR screen's back (kind 0) and close (kind 1) buttons: both leave the screen. */
class VerifiedQrClickListener(private val fragment: VerifiedQrFragment, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        fragment.findNavController().popBackStack()
    }
}
