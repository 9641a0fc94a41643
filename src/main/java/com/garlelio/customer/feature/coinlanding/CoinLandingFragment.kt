/*
 * Inflates and checks this screen's layout in inflateBinding, then wires it in onViewCreated.
 * onViewCreated attaches click listeners and a back-press callback, fills the points card from the
 * view model's current customer and tier values, and collects two view-model flows for as long as
 * the view exists. Each listener and collector gets this fragment plus an integer code, so one
 * class serves several views and streams. bindPreference turns a CoinTier into balance text, a
 * balance label and an expiry row, and onViewCreated calls it once with the tier's value at that
 * moment.
 */
package com.garlelio.customer.feature.coinlanding

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBindings
import app.binding.ConstraintCardBinding
import app.core.ResourceHolder
import coinlanding.CoinLandingBackCallback
import coinlanding.CoinLandingClickListener
import coinlanding.CoinLandingCollector
import coinlanding.CoinLandingFragmentArgs
import coinlanding.CoinLandingViewModel
import com.google.android.gms.internal.measurement.B1_2
import com.google.android.material.card.MaterialCardView
import com.garlelio.customer.appbase.extensions.hide
import com.garlelio.customer.appbase.extensions.show
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import model.CoinTier
import extensions.orZero
import points.PointsCardBinding

/**
 * Fragment showing the coin landing screen.
 */
@AndroidEntryPoint
class CoinLandingFragment : Hilt_CoinLandingFragment<ConstraintCardBinding>() {

    /**
     * Created lazily by the viewModels delegate and scoped to this fragment, so it outlives view
     * recreation while the fragment lives.
     */
    private val viewModel: CoinLandingViewModel by viewModels()
    val args: CoinLandingFragmentArgs by navArgs()

    /**
     * _binding is read with !!, so this depends on the binding being set before this method runs;
     * a null value throws NullPointerException.
     */
    override fun onViewCreated(view: View) {
        val binding = _binding!!
        // The listener's second argument selects the action it performs.
        binding.backCard.setOnClickListener(CoinLandingClickListener(this, 6))

        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed and is
        // not stacked up when the view is recreated.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, CoinLandingBackCallback(this))

        // The card root and its balance views are hidden, while its label and icon are shown.
        binding.pointsCard.also { view ->
            view.labelView.visibility = View.VISIBLE
            with(view.root) {
                hide()
            }
            _binding!!.pointsCard.balanceView.hide()
            _binding!!.pointsCard.balanceLabel.hide()
            view.iconView.show()
            // Uses the customer value present right now; a null customer sets null text, which a
            // TextView shows as empty.
            view.pointsView.text = viewModel.customer.value?.getFullName()
            // bindPreference can set labelView back to GONE when the tier gives no expiry text,
            // overriding the VISIBLE set above.
            bindPreference(view, viewModel.coinTier.value)
        }

        // The pairing is secondary to 0, fourth to 1, tertiary to 2 and fifth to 3. This pairing
        // does not follow the names' order.
        binding.cardHolder.apply {
            (secondary as View).setOnClickListener(CoinLandingClickListener(this@CoinLandingFragment, 0))
            (fourth as View).setOnClickListener(CoinLandingClickListener(this@CoinLandingFragment, 1))
            (tertiary as View).setOnClickListener(CoinLandingClickListener(this@CoinLandingFragment, 2))
            (fifth as View).setOnClickListener(CoinLandingClickListener(this@CoinLandingFragment, 3))
        }

        // Codes 4, 5 and 6 go to the close button, the points card root and the back card, so each
        // code from 0 to 6 is used once in this method.
        binding.closeButton.setOnClickListener(CoinLandingClickListener(this, 4))

        binding.pointsCard.root.setOnClickListener(CoinLandingClickListener(this, 5))

        val coinBalance = viewModel.coinBalance
        // Each flow gets its own coroutine, because collect suspends until the flow ends and would
        // otherwise block the second collection; both stop when the view's scope is cancelled.
        viewLifecycleOwner.lifecycleScope.launch {
            // Code 0 marks the balance stream for the collector, and the binding lets it write
            // into this view's widgets.
            coinBalance.collect(CoinLandingCollector(this@CoinLandingFragment, binding, 0))
        }

        val coinPreference = viewModel.coinPreference
        viewLifecycleOwner.lifecycleScope.launch {
            // Code 1 marks the preference stream.
            coinPreference.collect(CoinLandingCollector(this@CoinLandingFragment, binding, 1))
        }
    }

    override fun inflateBinding(inflater: LayoutInflater): ConstraintCardBinding {
        val view = inflater.inflate(2131558487, null, false)
        // Looks up every required child view; the first missing one is reported by its resource name.
        var id = 2131362077
        // The labelled run lets any failed lookup leave with return@missing while id holds the ID
        // just tried, which the throw after the block turns into a resource name.
        run missing@{
            if (ViewBindings.findChildViewById<TextView>(view, 2131362077) == null) return@missing
            id = 2131362131
            if (ViewBindings.findChildViewById<MaterialCardView>(view, 2131362131) == null) return@missing
            id = 2131362125
            if (ViewBindings.findChildViewById<CardView>(view, 2131362125) == null) return@missing
            id = 2131362164
            if (ViewBindings.findChildViewById<ConstraintLayout>(view, 2131362164) == null) return@missing
            id = 2131362169
            if (ViewBindings.findChildViewById<ConstraintLayout>(view, 2131362169) == null) return@missing
            id = 2131362227
            val cardView = ViewBindings.findChildViewById<CardView>(view, 2131362227) ?: return@missing
            id = 2131362397
            val cardsView = ViewBindings.findChildViewById<View>(view, 2131362397) ?: return@missing
            // Lookups inside cardsView fail into this inner block, and the error after it names
            // the ID using cardsView's resources.
            run cardsMissing@{
                id = 2131362221
                val card1 = ViewBindings.findChildViewById<CardView>(cardsView, 2131362221) ?: return@cardsMissing
                id = 2131362222
                val card2 = ViewBindings.findChildViewById<CardView>(cardsView, 2131362222) ?: return@cardsMissing
                id = 2131362223
                val card3 = ViewBindings.findChildViewById<CardView>(cardsView, 2131362223) ?: return@cardsMissing
                id = 2131362225
                val card4 = ViewBindings.findChildViewById<CardView>(cardsView, 2131362225) ?: return@cardsMissing
                id = 2131362432
                if (ViewBindings.findChildViewById<ImageView>(cardsView, 2131362432) == null) return@cardsMissing
                // cardsId tracks the innermost lookups and is copied into id only when that block
                // exits early.
                var cardsId = 2131362438
                run cardsRowMissing@{
                    if (ViewBindings.findChildViewById<ImageView>(cardsView, 2131362438) == null) return@cardsRowMissing
                    cardsId = 2131362439
                    if (ViewBindings.findChildViewById<ImageView>(cardsView, 2131362439) == null) return@cardsRowMissing
                    cardsId = 2131362451
                    if (ViewBindings.findChildViewById<ImageView>(cardsView, 2131362451) == null) return@cardsRowMissing
                    cardsId = 2131362501
                    if (ViewBindings.findChildViewById<LinearLayout>(cardsView, 2131362501) == null) return@cardsRowMissing
                    cardsId = 2131362506
                    if (ViewBindings.findChildViewById<LinearLayout>(cardsView, 2131362506) == null) return@cardsRowMissing
                    cardsId = 2131362519
                    if (ViewBindings.findChildViewById<LinearLayout>(cardsView, 2131362519) == null) return@cardsRowMissing
                    // Groups the cardsView root with the four cards found above into one holder
                    // for the binding.
                    val cardHolder = ResourceHolder(cardsView as ConstraintLayout, card1, card2, card3, card4, 3)
                    val imageView = ViewBindings.findChildViewById<ImageView>(view, 2131362427)
                    if (imageView == null) {
                        // id is set only on failure here, since before this it still holds the
                        // last ID of the outer chain.
                        id = 2131362427
                        return@missing
                    }
                    if (ViewBindings.findChildViewById<ImageView>(view, 2131362432) == null) return@missing
                    id = 2131362481
                    if (ViewBindings.findChildViewById<ConstraintLayout>(view, 2131362481) == null) return@missing
                    id = 2131362484
                    val pointsCardView = ViewBindings.findChildViewById<View>(view, 2131362484) ?: return@missing
                    // Builds the included card's own binding from the found root view.
                    val pointsCard = PointsCardBinding.bind(pointsCardView)
                    id = 2131362485
                    if (ViewBindings.findChildViewById<TextView>(view, 2131362485) == null) return@missing
                    id = 2131362486
                    if (ViewBindings.findChildViewById<TextView>(view, 2131362486) == null) return@missing
                    id = 2131362860
                    if (ViewBindings.findChildViewById<TextView>(view, 2131362860) == null) return@missing
                    id = 2131362899
                    if (ViewBindings.findChildViewById<LinearLayout>(view, 2131362899) == null) return@missing
                    id = 2131363109
                    if (ViewBindings.findChildViewById<View>(view, 2131363109) == null) return@missing
                    // Only four looked-up views besides the root are kept; the other lookups only
                    // check that the layout contains them.
                    return ConstraintCardBinding(view as ConstraintLayout, cardView, cardHolder, imageView, pointsCard)
                }
                // Reached only when a row lookup failed; the inner ID is carried out to the error
                // message.
                id = cardsId
            }
            val resourceName = cardsView.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Writes the tier's balance, a matching label and the expiry row into the given card; a null
     * tier gives a null balance to orZero and a null expiry.
     */
    fun bindPreference(card: PointsCardBinding, coinTier: CoinTier?) {
        val cbv = card.balanceView.also { it.text = B1_2.v(coinTier?.pointBalance.orZero()) }
        // The first string resource is picked only when the shown text is exactly "0", otherwise
        // the second.
        val cbl = if (cbv.text == "0") 2132017720 else 2132017653

        card.balanceLabel.text = getString(cbl)

        // With a null tier the whole expression is null, so the row and label below are hidden.
        with(coinTier?.formatExpiry(getString(2132017617))) {
            // Both views use the same test, so they are shown or hidden together; for example, an
            // empty expiry string hides both.
            card.expiryRow.visibility = if (!isNullOrEmpty()) View.VISIBLE else View.GONE
            card.labelView.visibility = if (isNullOrEmpty()) View.GONE else View.VISIBLE
            // Receives the expiry text as is, so a null result clears the view's text.
            card.expiryView.text = this
        }
    }
}
