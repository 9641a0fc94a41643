/*
 * Shows a bottom sheet with a guide text taken from the navigation arguments. The text is passed
 * through B1_2.z and the result goes into the row's label. Tapping the icon closes the sheet.
 */
package com.garlelio.customer.feature.campaign.sheet

import android.view.LayoutInflater
import android.view.View
import androidx.navigation.fragment.navArgs
import app.binding.ImageTextRowBinding
import campaign.StampCollectGuideArgs
import com.google.android.gms.internal.measurement.B1_2
import com.garlelio.customer.appbase.core.BaseSheetDialogFragment

class StampCollectGuideBottomSheetFragment : BaseSheetDialogFragment<ImageTextRowBinding>() {

    private val navArgs: StampCollectGuideArgs by navArgs()

    override fun inflateBinding(inflater: LayoutInflater): ImageTextRowBinding =
        ImageTextRowBinding.inflate(inflater)

    override fun getTheme(): Int = 2132082699

    override fun onViewCreated(view: View) {
        with(binding) {
            icon.setOnClickListener {
                dismiss()
            }

            // The navArgs delegate reads the fragment's arguments when first accessed, so
            // guideText is read here, after the view exists.
            val htmlText = B1_2.z(navArgs.guideText)
            label.text = htmlText
        }
    }
}
