package com.garlelio.customer.feature.campaign

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.garlelio.customer.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The stamp card screen's sheet on collecting stickers: a title, a message and one button, which
 * runs onPressed and closes the sheet.
 */
class StampCampaignBottomSheet(
    private val title: String = "",
    private val message: String = "",
    private val btnLabel: String = "",
    private val onPressed: () -> Unit = {},
) : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.sheet_stamp_campaign, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<TextView>(R.id.sheet_title)!!.text = title
        view.findViewById<TextView>(R.id.sheet_message)!!.text = message
        view.findViewById<Button>(R.id.sheet_button)!!.apply {
            text = btnLabel
            setOnClickListener {
                onPressed()
                dismiss()
            }
        }
    }
}
