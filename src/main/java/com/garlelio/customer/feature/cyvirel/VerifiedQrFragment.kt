/*
 * Shows a QR code that a customer presents either to pay with coins or to redeem a gift reward,
 * depending on the navigation arguments. inflateBinding builds the view binding from the layout by
 * hand. setupUI then fills the labels and picks which of the QR or voucher groups is visible. It
 * also builds a JSON-like text payload from the customer profile and the arguments and renders it
 * into the image on a background dispatcher. Only the coin-payment path starts a five-minute
 * countdown, which updates the timer text each second and is cancelled when the view is destroyed.
 */
package com.garlelio.customer.feature.cyvirel

import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.constraintlayout.widget.Guideline
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import app.binding.CoordinatorLoadingBinding
import co.quatavel.biometric.NexBiometric
import com.google.android.material.card.MaterialCardView
import com.newrelic.agent.android.instrumentation.Instrumented
import com.garlelio.customer.LanguageViewModel
import com.garlelio.customer.MainViewModel
import com.garlelio.customer.R
import com.garlelio.customer.appbase.extensions.hide
import com.garlelio.customer.appbase.extensions.show
import com.garlelio.customer.domain.feature.gift.model.VoucherType
import com.garlelio.customer.feature.cyvirel.tabs.PayMyRewardViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import listbinding.ListContainerBinding
import verifiedqr.VerifiedQrClickListener
import cyvirel.flow.VerifiedQrCollector
import cyvirel.flow.VerifiedQrFragmentArgs
import java.util.Locale

/**
 * Hilt injects biometricAuth, and binding comes from the base class using the object returned by
 * inflateBinding.
 */
@Instrumented
@AndroidEntryPoint
class VerifiedQrFragment : Hilt_VerifiedQrFragment<CoordinatorLoadingBinding>() {

    @Inject
    lateinit var biometricAuth: NexBiometric

    private val args by navArgs<VerifiedQrFragmentArgs>()

    private val tabsViewModel: PayMyRewardViewModel by viewModels()

    private val viewModel: MainViewModel by viewModels()

    /**
     * Customer profile whose details are embedded in the QR payloads.
     */
    private val profile by lazy {
        // Read once on first access and cached by lazy, so both payload builders see the same
        // customer even if viewModel.customer changes later; a null customer puts the text null
        // into every profile field of a payload.
        viewModel.customer
    }

    private val biometricVerifyParams by lazy {
        BiometricVerifyParams(tabsViewModel::getBiometricChallenge)
    }
    private val customerViewModel: LanguageViewModel by viewModels()
    /**
     * Runs for 5 * 60 * 1000 = 300000 ms, ticking every 1000 ms; onTick writes into binding, so
     * the timer must not keep running after the view is gone.
     */
    private val countdownTimer by lazy {
        object : CountDownTimer(5 * 60 * 1000L, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Example: 125000 ms left gives 125000 / 60000 = 2 minutes and (125000 % 60000) /
                // 1000 = 5 seconds, shown as 02:05.
                val minutes = (millisUntilFinished / 60000).toInt()
                val seconds = ((millisUntilFinished % 60000) / 1000).toInt()

                // Locale.ENGLISH keeps Western digits in the time regardless of the device locale.
                val time = String.format(Locale.ENGLISH, "%02d:%02d", minutes, seconds)

                binding.timerText.text = getString(
                    R.string.gift_reward_ttl,
                    time
                )
            }

            override fun onFinish() {
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops further ticks once the view is destroyed, because onTick reads binding.
        countdownTimer.cancel()
    }

    override fun inflateBinding(inflater: LayoutInflater): CoordinatorLoadingBinding {
        // Inflated without a parent, so the root is not attached to any container here.
        val view = inflater.inflate(R.layout.fragment_verified_qr, null, false)

        // Finds a direct child by id, failing with the resource name when the layout lacks it.
        fun <T : View> requireChild(parent: View, id: Int): T =
            androidx.viewbinding.ViewBindings.findChildViewById<T>(parent, id)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + parent.resources.getResourceName(id)
                )

        // Lookups whose result is discarded only check that the layout contains the view, failing
        // early with the resource name otherwise.
        requireChild<ConstraintLayout>(view, R.id.content_layout)
        requireChild<MaterialCardView>(view, R.id.qr_card)
        requireChild<FrameLayout>(view, R.id.qr_frame)
        val unlinkButton = requireChild<FrameLayout>(view, R.id.unlink_button)
        val qrContainer = requireChild<Group>(view, R.id.qr_container)
        val voucherContainer = requireChild<Group>(view, R.id.voucher_container)
        requireChild<Guideline>(view, R.id.guideline)
        val closeButton = requireChild<ImageView>(view, R.id.close_button)
        val backButton = requireChild<ImageView>(view, R.id.back_button)
        val qrImage = requireChild<ImageView>(view, R.id.qr_image)
        val headerImage = requireChild<AppCompatImageView>(view, R.id.header_image)
        val listLayout = requireChild<View>(view, R.id.list_layout)
        // list_icon, recycler_view and list_divider are searched inside list_layout, not in the
        // root.
        requireChild<ImageView>(listLayout, R.id.list_icon)
        val recyclerView = requireChild<RecyclerView>(listLayout, R.id.recycler_view)
        requireChild<View>(listLayout, R.id.list_divider)
        // The cast requires list_layout to be a LinearLayout; any other type throws
        // ClassCastException.
        val listBinding = ListContainerBinding(4, listLayout as LinearLayout, recyclerView)
        requireChild<LinearLayout>(view, R.id.info_layout)
        val progressBar = requireChild<ProgressBar>(view, R.id.progress_bar)
        val titleText = requireChild<AppCompatTextView>(view, R.id.title_text)
        val descriptionText = requireChild<AppCompatTextView>(view, R.id.description_text)
        val labelText = requireChild<TextView>(view, R.id.label_text)
        val timerText = requireChild<TextView>(view, R.id.timer_text)
        val valueText = requireChild<AppCompatTextView>(view, R.id.value_text)
        val codeText = requireChild<TextView>(view, R.id.code_text)

        // The inflated root must be a CoordinatorLayout for this cast to succeed.
        return CoordinatorLoadingBinding(
            view as CoordinatorLayout,
            unlinkButton, qrContainer, voucherContainer, closeButton, backButton,
            qrImage, headerImage, listBinding, progressBar, titleText, descriptionText,
            labelText, timerText, valueText, codeText
        )
    }

    override fun setupUI(view: View) {
        with(binding) {

            val redeem = args.redeemQr

            // A null redeemQr selects the coin-payment texts; otherwise the reward name and
            // formatted voucher id are shown instead.
            if (redeem == null) {
                labelText.text = requireContext().getString(R.string.scan_token_label)
                valueText.text = getString(
                    R.string.pay_coins,
                    args.payCoinRequest?.coins.toString()
                )
            } else {
                labelText.text = requireContext().getString(R.string.gift_reward_label)
                valueText.text = redeem.rewardName.toString()
                timerText.text = getString(R.string.voucher_id_format, redeem.voucherId.toString())
            }

            val language = customerViewModel.preferences.getLanguage()
            // Only en and my set the description; any other language leaves the layout's own text
            // in place.
            if (language == "en") {
                descriptionText.text = getString(R.string.use_coupon_code_alphanumeric)
            } else if (language == "my") {
                descriptionText.text = getString(
                    R.string.use_coupon_code_with_code,
                    args.voucherCode
                )
            }
            // Each group is visible only for its own voucher type, so any other type hides both.
            qrContainer.isVisible = args.voucherType == VoucherType.QR

            voucherContainer.isVisible =
                args.voucherType == VoucherType.VOUCHER

            backButton.setOnClickListener(VerifiedQrClickListener(this@VerifiedQrFragment, 0))

            codeText.text = args.voucherCode

            closeButton.setOnClickListener(VerifiedQrClickListener(this@VerifiedQrFragment, 1))

            // Calls unLink on the injected biometric instance on every tap; in the coin-payment
            // path startCountdown hides this button.
            unlinkButton.setOnClickListener {
                biometricAuth.unLink()
            }

            val payRequest = args.payCoinRequest

            val qrView = qrImage

            // The pay request decides the payload, so the coin QR is drawn whenever payCoinRequest
            // is present, even if redeemQr is also set.
            if (payRequest != null) {

                startCountdown()

                showQrBitmap(
                    qrView,
                    buildCoinQrPayload(
                        payRequest.coins.toString(),
                        payRequest.code.toString()
                    )
                )
            } else {

                // Keys in order are id, identifier, voucherId, reward_id, name and next_page; null
                // values appear as the text null, and next_page falls back to args.nextPage when
                // the reward has none.
                val redemptionPayload =
                    "{\"id\": \"${profile?.customerId}\"," +
                            "\"identifier\": \"${profile?.identifier}\"," +
                            "\"voucherId\": \"${redeem?.voucherId}\", " +
                            "\"reward_id\": \"${redeem?.rewardId}\", " +
                            " \"name\":\"${profile?.firstName} ${profile?.lastName}\" , " +
                            "\"next_page\":\"${redeem?.nextPage ?: args.nextPage}\" " +
                            " }"
                showQrBitmap(
                    qrView,
                    redemptionPayload
                )
            }

            // Both collections run in the view lifecycle scope, so they stop when the view is
            // destroyed and start again in setupUI for a new view.
            viewLifecycleOwner.lifecycleScope.launch {
                tabsViewModel.payCodeFlow.collect(VerifiedQrCollector(this@VerifiedQrFragment, 0))
            }
            viewLifecycleOwner.lifecycleScope.launch {
                tabsViewModel.challengeFlow.collect(VerifiedQrCollector(this@VerifiedQrFragment, 1))
            }
        }
    }

    /**
     * Generates the QR bitmap off the main thread,
     * then sets it on the ImageView.
     */
    private fun showQrBitmap(imageView: ImageView, payload: String) {
        // Uses the fragment's lifecycleScope rather than the view's, so the job is tied to the
        // fragment; setting the bitmap happens on the main dispatcher that lifecycleScope uses.
        lifecycleScope.launch {
            val bitmap = withContext(Dispatchers.IO) {
                com.bumptech.glide.c_2.e(1000, payload)
            }

            imageView.setImageBitmap(bitmap)
        }
    }

    private fun buildCoinQrPayload(
        coins: String,
        code: String
    ): String {

        // Example: coins 50, code A1, identifier X, name Ann Lee and id 7 produce {"coins":
        // "50","identifier": "X","code": "A1","name":"Ann Lee", "id":"7"}; every value is appended
        // as it is.
        return StringBuilder()
            .append("{\"coins\": \"")
            .append(coins)
            .append("\",\"identifier\": \"")
            .append(profile?.identifier)
            .append("\",\"code\": \"")
            .append(code)
            .append("\",\"name\":\"")
            .append("${profile?.firstName} ${profile?.lastName}")
            .append("\", \"id\":\"")
            .append(profile?.customerId)
            .append("\"}")
            .toString()
    }

    /** The Java helpers' names for the QR drawing and payload (VerifiedQrHandler). */
    fun drawQr(imageView: ImageView, payload: String) = showQrBitmap(imageView, payload)

    fun buildQrContent(coins: String, code: String) = buildCoinQrPayload(coins, code)

    /**
     * Hides the progress bar through the appbase extension; it reads binding, so it can only be
     * called while the view exists.
     */
    fun hideLoading() = binding.progressBar.hide()

    private fun startCountdown() {
        with(binding) {

            unlinkButton.hide()
            qrImage.show()

            // Calling start again restarts the countdown from the full five minutes.
            countdownTimer.start()
            // Sets 05:00 directly so the text shows the full duration straight away, before any
            // tick updates it.
            timerText.text = getString(
                R.string.gift_reward_ttl,
                String.format(Locale.ENGLISH, "%02d:%02d", 5, 0)
            )
        }
    }
}
