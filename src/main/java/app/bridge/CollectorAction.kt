@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.bridge

import adapters.ExpiredPointsAdapter
import android.os.Build
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.paging.x_2
import callbacks.FragmentCallback
import cyvirel.CollectErrorHandler
import com.garlelio.customer.appbase.extensions.ViewExtensions
import com.garlelio.customer.feature.adssplashscreen.AdsSplashScreenActivity
import com.garlelio.customer.feature.adssplashscreen.`AdsSplashScreenActivity$subscribeThreats$$inlined$collectOnUIBy$1$1$2`
import com.garlelio.customer.feature.bottomsheet.RaffleTicketBottomSheetFragment
import com.garlelio.customer.feature.bottomsheet.RatingReviewHandler
import com.garlelio.customer.feature.bottomsheet.RatingReviewSheetFragment
import com.garlelio.customer.feature.campaign.StampCampaignFragment
import com.garlelio.customer.feature.cyvirel.tabs.CollectMyQrFragment
import com.garlelio.customer.feature.forgotpin.ForgotPinFragment
import com.garlelio.customer.feature.gift.GiftAsCoinFragment
import com.garlelio.customer.feature.gift.GiftAsRewardFragment
import com.garlelio.customer.feature.notification.detail.NotificationDetailFragment
import com.garlelio.customer.feature.notification.detail.NotificationDetailHandler
import com.garlelio.customer.feature.notification.listing.NotificationListingViewModel
import com.garlelio.customer.feature.profile.ExpiredPointsListFragment
import com.garlelio.customer.feature.profile.refer.ReferFragment
import com.garlelio.customer.feature.signup.SignUpFragment
import com.garlelio.customer.feature.spin_wheel.SpinWheelFragment
import com.garlelio.customer.feature.webview.PerxCampaignWebViewFragment
import com.garlelio.customer.feature.webview.PopularWebViewFragment
import databinding.ExpiredPointsListBinding
import databinding.GiftAsRewardBinding
import databinding.SpinWheelBinding
import giftcoin.GiftCoinHandler
import giftcoin.GiftCoinLoadingHandler
import handlers.FragmentHandler
import handlers.LoadingHandler
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.withContext
import pointsdata.ExpiredPointsPage
import raffle.RaffleHandler
import refer.ReferErrorHandler
import signup.SignUpHandler
import spinwheeldata.SpinWheelInfo
import statehandling.UiStateHandler
import uistate.ErrorState
import uistate.LoadingState
import uistate.SuccessState
import uistate.UiState
import webview.WebViewHandler
import webview.WebViewLoadingHandler

/** Flow collector whose handling of each value depends on [kind]; [block] is the object it acts on. */
class CollectorAction(
    val block: Any?,
    val kind: Int
) : FlowCollector<Any?> {

    constructor(channel: Sc.m_2) : this(channel, 14)

    /**
     * kind decides how block is cast; a block of the wrong type throws ClassCastException on the
     * first value.
     */
    override suspend fun emit(value: Any?) {
        val target = block
        when (kind) {
            0 -> {
                val store = target as androidx.datastore.core.d_2
                // Once the store's state is terminal, further values do nothing.
                if (store.h.D() !is TerminalState) {
                    androidx.datastore.core.d_2.f(store, true)
                }
            }
            1 -> {
                val fragment = target as ForgotPinFragment
                UiStateHandler.handle(
                    value as UiState, LoadingHandler(fragment, 0), FragmentHandler(fragment, 0),
                    FragmentHandler(fragment, 1), 1
                )
            }
            4 -> {
                val fragment = target as NotificationDetailFragment
                UiStateHandler.handle(
                    value as UiState, LoadingHandler(fragment, 3), NotificationDetailHandler(fragment),
                    FragmentCallback(fragment, 0), 1
                )
            }
            5 -> {
                val inputHandler = target as androidx.compose.foundation.text.input.internal.c_2
                // This call runs only on API 34 and above; older devices ignore the value.
                if (Build.VERSION.SDK_INT >= 34) {
                    J.c_2.a.a(inputHandler.a(), inputHandler.a)
                }
            }
            // The emitted value is ignored; every emission triggers a fresh load.
            6 -> {
                val viewModel = target as NotificationListingViewModel
                val isLoading = viewModel.isLoading.value as Boolean?
                viewModel.loadNotifications()
            }
            8 -> {
                val fragment = target as ReferFragment
                UiStateHandler.handle(
                    value as UiState, LoadingHandler(fragment, 7), FragmentCallback(fragment, 2),
                    ReferErrorHandler.INSTANCE, 1
                )
            }
            9 -> {
                val fragment = target as SignUpFragment
                UiStateHandler.handle(
                    value as UiState, LoadingHandler(fragment, 9), SignUpHandler(fragment, 0),
                    SignUpHandler(fragment, 1), 1
                )
            }
            10 -> {
                // Only SuccessState touches the views; loading and error states leave them as they
                // are.
                when (val state = value as UiState) {
                    is LoadingState -> Unit
                    is SuccessState -> {
                        val fragment = target as SpinWheelFragment
                        val binding = fragment.binding!! as SpinWheelBinding
                        val title = (state.data as SpinWheelInfo).title.text
                        binding.titleText.text = title
                        val info = state.data as SpinWheelInfo
                        val description = info.description.text
                        (fragment.binding!! as SpinWheelBinding).descriptionText.text = description
                        val wheelRequest = com.bumptech.glide.b_2.d(fragment.b0())
                            .p(info.wheelImageUrl).b() as com.bumptech.glide.h_2
                        wheelRequest.F((fragment.binding!! as SpinWheelBinding).wheelImage)
                        val backgroundRequest = com.bumptech.glide.b_2.d(fragment.b0()).p(info.backgroundImageUrl)
                        val centeredRequest =
                            backgroundRequest.o(r3.m_2.b, r3.t_2(), true) as com.bumptech.glide.h_2
                        centeredRequest.F((fragment.binding!! as SpinWheelBinding).backgroundImage)
                    }
                    is ErrorState -> Unit
                    else -> Unit
                }
            }
            // Stores the value and stops the upstream flow.
            11 -> {
                (target as Ref.ObjectRef<Any?>).element = value
                // Passing this collector as owner ties the abort to this collection, so only the
                // first value is kept.
                throw AbortFlowException(this)
            }
            12 -> {
                val fragment = target as PerxCampaignWebViewFragment
                UiStateHandler.handle(
                    value as UiState, WebViewLoadingHandler(fragment, 0), WebViewHandler(fragment, 0),
                    WebViewHandler(fragment, 1), 1
                )
            }
            13 -> UiStateHandler.handle(
                value as UiState, null, FragmentCallback(target as PopularWebViewFragment, 4), null, 11
            )
            14 -> (target as Sc.m_2).a(value)
            15 -> (target as x_2).r.a(value as X1.p_2)
            16 -> (target as kotlinx.coroutines.channels.a_2).f(value as Unit)
            17 -> {
                val layoutInfo = value as androidx.window.layout.g_2
                val holder = (target as l2.a_2).d
                // Without a holder the layout info is dropped, not stored for later.
                if (holder != null) {
                    val pane = holder.s as androidx.slidingpanelayout.widget.b_2
                    pane.M = layoutInfo
                    val transition: t2.n_2 = t2.e_2()
                    // The pane transition runs for 300 ms.
                    transition.t = 300L
                    transition.u = r1.a_2.b(0.2f, 0.0f, 0.0f, 1.0f)
                    t2.r_2.a(pane, transition)
                    pane.requestLayout()
                }
            }
            18 -> (target as com.google.firebase.sessions.d_2).c.set(value as m7.p_2)
            // emit suspends until the block finishes on the main dispatcher, so upstream waits for
            // each UI update.
            19 -> withContext(
                Dispatchers.Main,
                `AdsSplashScreenActivity$subscribeThreats$$inlined$collectOnUIBy$1$1$2`(
                    value, null, target as AdsSplashScreenActivity
                ) as suspend CoroutineScope.() -> Any?
            )
            21 -> {
                val fragment = target as RatingReviewSheetFragment
                UiStateHandler.handle(
                    value as UiState, LoadingHandler(fragment, 16), RatingReviewHandler(fragment),
                    FragmentCallback(fragment, 8), 1
                )
            }
            22 -> UiStateHandler.handle(
                value as UiState, null, FragmentCallback(target as StampCampaignFragment, 9), null, 11
            )
            23 -> {
                // Any Number is accepted and narrowed to Float, so Double and Long values lose
                // precision.
                val floatValue = (value as Number).toFloat()
                (target as x0.U_2).r.g(floatValue)
            }
            else -> {
                // Every kind outside 0 to 23, including negative ones, lands here.
                val fragment = target as CollectMyQrFragment
                UiStateHandler.handle(
                    value as UiState, LoadingHandler(fragment, 18), FragmentCallback(fragment, 10),
                    CollectErrorHandler.INSTANCE, 1
                )
            }
        }
    }

}
