/*
 * Shows the user's referral code and lets them share it, copy it or leave the screen. The binding
 * is built by hand from the inflated layout. The click handlers read the code straight from the
 * text view. A coroutine tied to the view lifecycle copies each successful state from the view
 * model into that view, and it is launched before the code is requested.
 */
package com.garlelio.customer.feature.profile.refer

import account.ProfileUseCase
import S8.ReferBinding
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import com.garlelio.customer.R
import dagger.hilt.android.AndroidEntryPoint
import profile.SharedState
import uistate.SuccessState
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ReferFragment : Hilt_ReferFragment<ReferBinding>() {

    /**
     * Each required child is looked up in turn, and id always holds the one being checked, so a
     * failure names the first missing view by its resource name. The LinearLayout is only checked
     * for presence and is not passed to the binding.
     */
    override fun inflateBinding(layoutInflater: LayoutInflater): ReferBinding {
        val view = layoutInflater.inflate(2131558517, null, false)
        var id = 2131362028
        if (ViewBindings.findChildViewById<LinearLayout>(view, 2131362028) != null) {
            id = 2131362111
            val button = ViewBindings.findChildViewById<Button>(view, 2131362111)
            if (button != null) {
                id = 2131362427
                val backImage = ViewBindings.findChildViewById<ImageView>(view, 2131362427)
                if (backImage != null) {
                    id = 2131362433
                    val copyImage = ViewBindings.findChildViewById<ImageView>(view, 2131362433)
                    if (copyImage != null) {
                        id = 2131363028
                        val codeText = ViewBindings.findChildViewById<TextView>(view, 2131363028)
                        if (codeText != null) {
                            return ReferBinding(view as ConstraintLayout, button, backImage, copyImage, codeText)
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    private val viewModel: ProfileUseCase by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = this.binding!!
        // The code is appended at click time with no separator, so the shared text ends with the
        // message followed directly by whatever the code view shows then.
        val contentStr = getString(R.string.app_name) + "\n" + getString(R.string.lbl_share_referral_code_msg)
        binding.shareButton.setOnClickListener {
            val shareIntent = Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, contentStr + binding.referralCodeText.text)
            startActivity(Intent.createChooser(shareIntent, null))
        }
        binding.backButton.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        binding.copyButton.setOnClickListener {
            // The !! makes a missing clipboard service throw here instead of skipping the copy.
            val clipboard = requireContext().getSystemService(ClipboardManager::class.java)!!
            clipboard.setPrimaryClip(ClipData.newPlainText(null, binding.referralCodeText.text))
        }

        renderState()
        viewModel.getReferralCode()
    }

    private fun renderState() {
        // Scoped to the view lifecycle, so collection stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.state.collect { state ->
                if (state is SuccessState<*>) {
                    // Loading and error states leave the previous text in place. Any payload that
                    // is not a SharedState throws ClassCastException.
                    this@ReferFragment.binding!!.referralCodeText.text = (state.data as SharedState).code
                }
            }
        }
    }
}
