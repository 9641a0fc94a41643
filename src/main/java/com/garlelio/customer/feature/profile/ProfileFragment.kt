/*
 * Shows the customer's profile and point balance. inflateBinding builds a Builtin binding only
 * after checking that every required child view exists. onViewCreated first fills that binding
 * from the customer and coin-tier values the view model already holds. It then wires two click
 * listeners and starts collecting two view-model flows for as long as the view exists. A fresh
 * profile fetch is started only after the collectors are running, and an analytics event is sent
 * each time the view is created.
 */
package com.garlelio.customer.feature.profile

import logging.Logger

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.newrelic.agent.android.instrumentation.Instrumented
import com.garlelio.customer.R
import com.garlelio.customer.appbase.extensions.hide
import com.garlelio.customer.appbase.extensions.show
import com.garlelio.customer.feature.general.GeneralViewModel
import dagger.hilt.android.AndroidEntryPoint
import databinding.Builtin
import de.hdodenhof.circleimageview.CircleImageView
import app.customer.model2.Customer
import app.profile.ui.ProfileClickListener
import app.profile.ui.ProfileFlowCollector
import extensions.orZero
import home.HomeNetworkDataSource
import kotlinx.coroutines.launch
import model.CoinTier
import analytics.trackEvent

@Instrumented
@AndroidEntryPoint
class ProfileFragment : Hilt_ProfileFragment() {
    /**
     * Scoped to this fragment, so each new fragment instance gets its own; it supplies the
     * customer and coin-tier values bound on view creation and the flows collected below.
     */
    val viewModel: ProfileViewModel by viewModels()
    /**
     * Scoped to the host activity, so the same GeneralViewModel instance is shared with other
     * fragments of that activity; here it is used only to send the analytics event.
     */
    private val sharedViewModel: GeneralViewModel by activityViewModels()

    override fun onViewCreated(view: View) {
        val viewBinding = binding as Builtin

        // Binds whatever the view model holds at this moment, which may be null: a null customer
        // leaves the profile fields as inflated, and a null coin tier shows a balance that has
        // fallen back through orZero and hides the expiry.
        bindProfile(binding as Builtin, viewModel.customerPresence.customer)
        bindPointExpiry(binding as Builtin, viewModel.coinTirePresence.coinTier)

        // Both listeners receive this fragment and differ only in the integer passed, which is the
        // only thing that tells the two click targets apart here.
        viewBinding.actionText.setOnClickListener(
            ProfileClickListener(
                this,
                0
            )
        )
        viewBinding.actionImage.setOnClickListener(
            ProfileClickListener(
                this,
                1
            )
        )

        val authSession = viewModel.getSession()
        // Launched in the view lifecycle scope, so collection stops when the view is destroyed and
        // starts again when a new view runs onViewCreated.
        viewLifecycleOwner.lifecycleScope.launch {
            authSession.collect(
                ProfileFlowCollector(
                    this@ProfileFragment,
                    0
                )
            )
        }

        // collect suspends until its flow completes, so each flow gets its own coroutine and the
        // two are collected at the same time instead of one after the other.
        val authSessionStateFlow = viewModel.authTokenState
        viewLifecycleOwner.lifecycleScope.launch {
            authSessionStateFlow.collect(
                ProfileFlowCollector(
                    this@ProfileFragment,
                    1
                )
            )
        }

        // Called after both collectors are launched; it sets the view model's customerMeState to
        // loading and fetches in the background, so nothing above waits for it.
        viewModel.getCustomerMe()

        // Sent on every onViewCreated, so a recreated view sends it again.
        sharedViewModel.trackEvent("YM_SV_Profile")

    }

    override fun inflateBinding(inflater: LayoutInflater): ViewBinding {
        // Inflated with no parent and attachToRoot false, so no parent layout params are applied
        // here.
        val view = inflater.inflate(2131558513, null, false)
        // Every required child is looked up in turn; the id of the first missing one is reported
        var id = 2131362028
        if (ViewBindings.findChildViewById<LinearLayout>(view, 2131362028) != null) {
            id = 2131362132
            if (ViewBindings.findChildViewById<CardView>(view, 2131362132) != null) {
                id = 2131362427
                val actionImage = ViewBindings.findChildViewById<ImageView>(view, 2131362427)
                if (actionImage != null) {
                    id = 2131362454
                    if (ViewBindings.findChildViewById<CircleImageView>(view, 2131362454) != null) {
                        id = 2131362968
                        val addressText = ViewBindings.findChildViewById<TextView>(view, 2131362968)
                        if (addressText != null) {
                            id = 2131362969
                            val birthdayText = ViewBindings.findChildViewById<TextView>(view, 2131362969)
                            if (birthdayText != null) {
                                id = 2131362970
                                val emailText = ViewBindings.findChildViewById<TextView>(view, 2131362970)
                                if (emailText != null) {
                                    id = 2131362971
                                    val nameText = ViewBindings.findChildViewById<TextView>(view, 2131362971)
                                    if (nameText != null) {
                                        id = 2131362972
                                        val phoneText = ViewBindings.findChildViewById<TextView>(view, 2131362972)
                                        if (phoneText != null) {
                                            id = 2131362977
                                            val actionText =
                                                ViewBindings.findChildViewById<TextView>(view, 2131362977)
                                            if (actionText != null) {
                                                id = 2131363076
                                                val expiryText =
                                                    ViewBindings.findChildViewById<TextView>(view, 2131363076)
                                                if (expiryText != null) {
                                                    id = 2131363077
                                                    val pointsLabelText =
                                                        ViewBindings.findChildViewById<TextView>(view, 2131363077)
                                                    if (pointsLabelText != null) {
                                                        id = 2131363081
                                                        val pointsText =
                                                            ViewBindings.findChildViewById<TextView>(view, 2131363081)
                                                        if (pointsText != null) {
                                                            id = 2131363108
                                                            if (ViewBindings.findChildViewById<View>(
                                                                    view,
                                                                    2131363108
                                                                ) != null
                                                            ) {
                                                                // Only the root and ten children are kept in the
                                                                // binding; the LinearLayout, CardView,
                                                                // CircleImageView and plain View lookups are
                                                                // presence checks only.
                                                                return Builtin(
                                                                    view as ConstraintLayout,
                                                                    actionImage,
                                                                    addressText,
                                                                    birthdayText,
                                                                    emailText,
                                                                    nameText,
                                                                    phoneText,
                                                                    actionText,
                                                                    expiryText,
                                                                    pointsLabelText,
                                                                    pointsText
                                                                )
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the value assigned just before the lookup that failed. For example, if
        // emailText is missing, id holds the value set just before that lookup, and that view's
        // resource name appears in the message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    fun bindPointExpiry(viewBinding: Builtin, coinTier: CoinTier?) {
        // A null coinTier or a null pointBalance goes through orZero before formatting.
        viewBinding.pointsText.text = HomeNetworkDataSource.formatNumber((coinTier?.pointBalance).orZero())
        val extra =
            if (viewBinding.pointsText.text == "0") requireContext().getString(2132017720) else requireContext().getString(
                2132017653
            )
        viewBinding.pointsLabelText.text = extra
        // A null coinTier makes expiry null; null or empty hides the expiry text, and any other
        // value is written and shown.
        val expiry = coinTier?.formatExpiry(getString(2132017617))
        if (expiry.isNullOrEmpty()) {
            viewBinding.expiryText.hide()
        } else {
            viewBinding.expiryText.text = expiry
            viewBinding.expiryText.show()
        }
    }

    fun bindProfile(viewBinding: Builtin, customer: Customer?) {
        // A null customer returns without touching any view, so every field keeps its earlier
        // text.
        customer?.let { current ->
            Logger.d(current.toString())

            viewModel.apply {
                viewBinding.nameText.text = current.fullName
                val email = current.email
                viewBinding.emailText.text = email
                val phone = current.phone
                // The "+" is always prepended, so an empty phone still shows "+".
                viewBinding.phoneText.text = "+$phone"
                val address = current.address
                viewBinding.addressText.text = address
                val birthday = current.birthday
                // An empty birthday shows a placeholder string in the placeholder colour. A
                // non-empty one resets the normal colour, which matters when a rebind follows an
                // earlier placeholder.
                if (birthday.length == 0) {
                    viewBinding.birthdayText.text = requireContext().getString(2132017805)
                    viewBinding.birthdayText.setTextColor(resources.getColor(R.color.colorPlaceholder))
                } else {
                    viewBinding.birthdayText.text = birthday
                    viewBinding.birthdayText.setTextColor(resources.getColor(R.color.colorOnBackground))
                }
                // Only email and address are hidden when empty; name, phone and birthday stay
                // visible in every case.
                viewBinding.emailText.visibility = if (email.length > 0) View.VISIBLE else View.GONE
                viewBinding.addressText.visibility = if (address.length > 0) View.VISIBLE else View.GONE
            }
        }
    }
}
