/*
 * Shows a camera code scanner and passes its decoded results, its close action and two view-model
 * flows back to this fragment. Decoded codes are posted to the UI thread as a ScanQrRunnable, and
 * the close button sets a fragment result marked manual before closing. The camera preview starts
 * on resume, on tap and once camera permission is granted, and its resources are released on
 * pause. `codeScanner` is assigned in onViewCreated, so onResume and onPause depend on that call
 * having run first.
 */
package com.garlelio.customer.feature.gift

import android.Manifest
import android.content.pm.PackageManager
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBindings
import app.binding.GiftBinding
import com.budiyev.android.codescanner.CodeScanner
import com.budiyev.android.codescanner.CodeScannerView
import com.budiyev.android.codescanner.ScanMode
import com.google.zxing.Result
import dagger.hilt.android.AndroidEntryPoint
import app.dispatch.GiftCoinViewModel
import app.dispatch.GiftSearchScannerArgs
import app.dispatch.GiftSearchStateCollector
import kotlinx.coroutines.launch
import permission.PermissionRequester

@AndroidEntryPoint
class GiftSearchScannerFragment :
    Hilt_GiftSearchScannerFragment<GiftBinding>() {

    val viewModel: GiftCoinViewModel by viewModels()
    /**
     * navArgs<...>() returns a lazy holder, so this field stores the holder rather than the
     * arguments themselves.
     */
    @JvmField val navArgs = navArgs<GiftSearchScannerArgs>()
    /**
     * Assigned only in onViewCreated. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var codeScanner: CodeScanner

    /**
     * Created while the fragment is constructed. onViewCreated fills in its callback and
     * permission list before it is used.
     */
    private val permissionRequester = PermissionRequester(this)
    private val requiredPermissions = arrayOf(Manifest.permission.CAMERA)

    override fun inflateBinding(inflater: LayoutInflater): GiftBinding {
        // Inflated with no parent and not attached. The root is cast to ConstraintLayout when the
        // binding is built.
        val view = inflater.inflate(2131558500, null, false)
        // Every required child view must be present, otherwise report the first missing one.
        var id = 2131362028
        // Only the close button and scanner view go into the binding. The other lookups only check
        // that the view exists.
        if (ViewBindings.findChildViewById<LinearLayout>(view, id) != null) {
            id = 2131362354
            if (ViewBindings.findChildViewById<Guideline>(view, id) != null) {
                id = 2131362355
                if (ViewBindings.findChildViewById<Guideline>(view, id) != null) {
                    id = 2131362427
                    val closeButton = ViewBindings.findChildViewById<ImageView>(view, id)
                    if (closeButton != null) {
                        id = 2131362526
                        if (ViewBindings.findChildViewById<LinearLayout>(view, id) != null) {
                            id = 2131362754
                            val scannerView = ViewBindings.findChildViewById<CodeScannerView>(view, id)
                            if (scannerView != null) {
                                return GiftBinding(view as ConstraintLayout, closeButton, scannerView)
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        // Reached only when one of the nested lookups returned null.
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the view-model state is reset each time the fragment becomes
        // visible again.
        viewModel.resetState()
    }

    override fun onPause() {
        // Frees the camera whenever the fragment pauses. onResume starts the preview again.
        codeScanner.releaseResources()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        codeScanner.startPreview()
    }

    override fun onViewCreated(view: View) {
        binding.closeButton.setOnClickListener {
            // Tells the listener under SEARCH_RESULT_KEY that the screen was closed by hand, with
            // no decoded code.
            setFragmentResult(SEARCH_RESULT_KEY, bundleOf(SEARCH_RESULT_ACT_ON to SEARCH_MANUAL))
            closeFragment()
        }
        binding.run {
            codeScanner = CodeScanner(requireContext(), scannerView)
            codeScanner.run {
                camera = CodeScanner.CAMERA_BACK
                isAutoFocusEnabled = true
                isFlashEnabled = true
                // In SINGLE mode the preview stops after one decode. Tapping the scanner view, or
                // the next resume, restarts it.
                setScanMode(ScanMode.SINGLE)

                setDecodeCallback {
                    // The decoder reports from a background thread, so the result is moved to the
                    // UI thread before it touches views.
                    requireActivity().runOnUiThread(ScanQrRunnable(it, this@GiftSearchScannerFragment))
                }
                setErrorCallback {
                    handleCameraFailed()
                }
            }

            scannerView.setOnClickListener {
                codeScanner.startPreview()
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Both collectors run in the view's lifecycle scope, so they are cancelled when the
            // view is destroyed. The second argument tells the collector which flow is feeding it.
            viewModel.coinTierFlow.collect(GiftSearchStateCollector(this@GiftSearchScannerFragment, 0))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.selectedCoinFlow.collect(GiftSearchStateCollector(this@GiftSearchScannerFragment, 1))
        }

        // Ask for any permission not granted yet; when all are granted, report success right away.
        permissionRequester.onResult = { granted -> if (granted) codeScanner.startPreview() }
        permissionRequester.permissions = requiredPermissions
        // Stops at the first permission not yet granted, requests the whole array and returns,
        // which skips the direct success call below.
        for (permission in requiredPermissions) {
            if (ContextCompat.checkSelfPermission(permissionRequester.fragment.requireContext(), permission)
                != PackageManager.PERMISSION_GRANTED
            ) {
                permissionRequester.launcher.launch(permissionRequester.permissions)
                return
            }
        }
        // Reached only when every listed permission is already granted. It calls the callback
        // directly, which starts the preview.
        permissionRequester.onResult?.invoke(true)
    }

    private fun handleCameraFailed() {

    }
    companion object {
        const val ERROR_MESSAGE = "Requesting gift search scanner has no type."
        const val ARGS_FOR_OPRD_INPUT = "ARGS_FOR_OPRD_INPUT"
        const val ARGS_FOR_SEND_GIFT = "ARGS_FOR_SEND_GIFT"
        const val SEARCH_RESULT_KEY = "SEARCH_RESULT_KEY"
        const val SEARCH_RESULT_ACT_ON = "SEARCH_RESULT_ACT_ON"
        const val SEARCH_MANUAL = "manual"
        const val SEARCH_AUTOMATIC = "automatic"
        const val BYPASS_TRANSACTION = "bypass_transaction"
    }
}
