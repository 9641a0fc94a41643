/*
 * Shows the customer's QR image. It first reuses a bitmap cached on the host activity's view
 * model; otherwise it collects the session on the IO dispatcher, builds a JSON payload and
 * publishes the result into this screen's QR state. A view-lifecycle coroutine draws each success
 * value into the image. Binding inflation checks three child views before building the binding.
 */
package com.garlelio.customer.feature.cyvirel.tabs

import logging.Logger

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBinding
import app.binding.ConstraintImageBinding
import com.bumptech.glide.c_2
import com.google.android.material.card.MaterialCardView
import com.garlelio.customer.MainActivity
import com.garlelio.customer.feature.general.GeneralViewModel
import dagger.hilt.android.AndroidEntryPoint
import androidx.viewbinding.ViewBindings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import collectqr.CollectMyQrViewModel
import state.SuccessState
import analytics.trackEvent
import android.graphics.Bitmap

@AndroidEntryPoint
class CollectMyQrFragment : Hilt_CollectMyQrFragment<ConstraintImageBinding>() {

    private val myQrViewModel: CollectMyQrViewModel by viewModels()
    private val sharedViewModel: GeneralViewModel by activityViewModels()

    override fun onViewCreated(view: View) {
        // The cast requires the host to be MainActivity; any other host throws ClassCastException.
        val bitmap = (requireActivity() as MainActivity).mainViewModel.qrCode

        if (bitmap != null) {
            binding.image.setImageBitmap(bitmap)
        } else {
            val viewModel = myQrViewModel
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                // Null sessions are skipped, and collectLatest cancels work on an older session
                // when a newer one arrives.
                viewModel.getSession().filterNotNull().collectLatest {
                    try {
                        // QR payload is a hand-built JSON object with the customer's identifier, full name and id
                        val qrContent = "{\"identifier\": \"" + it.identifier + "\",\"name\": \"" +
                            it.firstName + " " + it.middleName + " " + it.lastName + "\",\"id\": " +
                            it.perxCustomerId + "}"
                        // The value returned by c_2.e becomes the SuccessState data, which the
                        // observer below casts to Bitmap.
                        viewModel.mutableQrState.value = SuccessState(c_2.e(1000, qrContent))
                    } catch (e: Exception) {
                        Logger.e()
                    }
                }
            }
        }

        val qrState = myQrViewModel.qrState
        // Scoped to the view lifecycle, so collection stops when the view is destroyed; it runs
        // even when the cached bitmap was used.
        viewLifecycleOwner.lifecycleScope.launch {
            qrState.collect { state ->
                if (state is SuccessState<*>) {
                    binding.image.setImageBitmap(state.data as Bitmap?)
                }
            }
        }

        sharedViewModel.trackEvent("YM_SV_Collect")
    }

    override fun inflateBinding(inflater: LayoutInflater): ConstraintImageBinding {
        val view = inflater.inflate(2131558488, null, false)
        // missingId is updated before each lookup, so the exception names the first required view
        // not found, e.g. the second ID when only the card exists.
        var missingId = 2131362224
        if ((ViewBindings.findChildViewById<View>(view, 2131362224) as MaterialCardView?) != null) {
            missingId = 2131362455
            val imageView = ViewBindings.findChildViewById<View>(view, 2131362455) as ImageView?
            if (imageView != null) {
                missingId = 2131362683
                if ((ViewBindings.findChildViewById<View>(view, 2131362683) as ProgressBar?) != null) {
                    // The progress bar must exist but is not stored in the binding.
                    return ConstraintImageBinding(view as ConstraintLayout, imageView)
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
