/*
 * NotificationActions packs several unrelated callbacks into one class, with the kind number given
 * at construction choosing the behaviour and payload and target cast to whatever that kind needs.
 * As an OkHttp Callback it resumes a CancellableContinuation held in target with either the
 * response or the IOException. As a one-argument function, kind 0 navigates once a reward detail
 * has loaded, kind 1 stores a loaded list in a NotificationFragment and updates its select-all
 * controls, kind 2 sets a badge's visibility, kind 3 cancels a Call, and any other kind reports an
 * inheritance conflict. All casts are unchecked, so each kind must be paired with matching payload
 * and target types or a ClassCastException follows.
 */
package app.notification

import kotlinx.coroutines.CancellableContinuation
import android.net.Uri
import app.binding.NotificationBinding
import com.google.android.gms.internal.measurement.Q1_2
import com.garlelio.customer.MainActivity
import com.garlelio.customer.domain.feature.gift.model.RewardDetail
import com.garlelio.customer.domain.feature.notification.model.CustomerNotification
import com.garlelio.customer.feature.notification.listing.NotificationFragment
import dialog.DialogHolder
import kotlin.reflect.jvm.internal.impl.resolve.OverridingStrategy
import profile.NotificationStateEvent
import okhttp3.Response
import okhttp3.Call
import okhttp3.Callback
import common.WebViewHelpers
import java.io.IOException
import kotlin.jvm.internal.Ref
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import navigation.DialogUtils
import logging.Logger2

class NotificationActions(
    val kind: Int,
    val payload: Any?,
    val target: Any?
) : Callback, (Any?) -> Any? {

    /**
     * Builds a kind 1 instance: the selected-count holder becomes payload and the fragment becomes
     * target, which is the order the kind 1 branch of invoke reads them back in.
     */
    constructor(fragment: NotificationFragment, count: Ref.IntRef) : this(1, count, fragment)

    @Suppress("UNCHECKED_CAST")
    override fun onFailure(call: Call, e: IOException) {
        // A cancelled call is not resumed here, so a cancellation, such as one triggered through
        // kind 3, does not also surface as a failure result on the continuation.
        if (!call.isCanceled()) {
            (target as CancellableContinuation<Response>).resumeWith(Result.failure<Response>(e))
        }
    }

    /**
     * Passes the response through unread, so whoever resumes on the continuation owns it and is
     * responsible for closing it.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onResponse(call: Call, response: Response) {
        (target as CancellableContinuation<Response>).resumeWith(Result.success(response))
    }

    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                // value is the loaded reward detail, while payload holds the notification that was
                // tapped.
                val ob = value as RewardDetail
                // The held dialog is dismissed and cleared only while it is showing; a dialog that
                // is already hidden stays referenced in DialogHolder.
                DialogHolder.dialog?.let {
                    if (it.isShowing) {
                        DialogUtils.dismiss(it)
                        DialogHolder.dialog = null
                    }
                }
                // With ignoreCase false the match is exact, so "Issued" or "ISSUED" takes the else
                // branch to the redemptions page.
                val issued = ob.state.equals("issued", false)
                val fragment = target as NotificationFragment
                if (issued) {
                    // Uri.encode escapes the reserved characters of the deep link, such as ':',
                    // '/', '?' and '=', so the whole link fits in one query parameter and is not
                    // split by the outer URI's own parser.
                    val encodedWebUrl = Uri.encode((payload as CustomerNotification).deepLink)
                    val navOptions = Uri.parse("exampleapp://my-wallet?reward_detail_web_url=$encodedWebUrl")
                    Q1_2.l(fragment).navigate(navOptions)
                } else {
                    Q1_2.l(fragment).navigate(WebViewHelpers.newGiftWebParams("https://web.wallet.example/my-history/redemptions", true, null, false, 12))
                }
                return Unit
            }

            1 -> {
                // The list replaces the fragment's pendingCallbacks outright, clearing first so
                // that entries from a previous load do not remain.
                val ld = value as List<*>
                ld.toString()
                Logger2.log(arrayOfNulls<Any>(0))
                val dlg = target as NotificationFragment
                dlg.pendingCallbacks.clear()
                dlg.pendingCallbacks.addAll(ld)
                // When pendingRefresh is false the selection bar is hidden and none of the
                // selection state below is touched.
                if (dlg.pendingRefresh) {
                    // Switches the select-all controls between none, some and all selected
                    val count = payload as Ref.IntRef
                    // The branch is picked by whichever check icon is currently VISIBLE (0): all,
                    // then none, then partial. If none of the three is visible, nothing changes
                    // except the stored list.
                    if ((dlg.binding!! as NotificationBinding).checkAllIcon.visibility == 0) {
                        (dlg.binding!! as NotificationBinding).selectionLayout.visibility = 0
                        // Each branch uses the same rule: an empty list gives the none state, a
                        // size equal to badgeCount gives the all state, and anything else gives
                        // partial. With badgeCount 5, for example, 5 items select all, 0 items
                        // select none and 2 items give partial.
                        if (ld.isEmpty()) {
                            (dlg.binding!! as NotificationBinding).selectAllText.text = dlg.getString(2132017949)
                            (dlg.binding!! as NotificationBinding).selectedCountText.text = ""
                            (dlg.binding!! as NotificationBinding).checkPartialIcon.visibility = 8
                            (dlg.binding!! as NotificationBinding).checkAllIcon.visibility = 8
                            (dlg.binding!! as NotificationBinding).checkNoneIcon.visibility = 0
                        } else if (dlg.badgeCount == ld.size) {
                            (dlg.binding!! as NotificationBinding).selectedCountText.text = ""
                            (dlg.binding!! as NotificationBinding).selectAllText.text = dlg.getString(2132017985)
                            (dlg.binding!! as NotificationBinding).checkAllIcon.visibility = 0
                        } else {
                            (dlg.binding!! as NotificationBinding).checkPartialIcon.visibility = 0
                            (dlg.binding!! as NotificationBinding).checkAllIcon.visibility = 8
                            (dlg.binding!! as NotificationBinding).selectAllText.text = dlg.getString(2132017949)
                            val selectionBinding = dlg.binding!! as NotificationBinding
                            val ctx = dlg.context
                            selectionBinding.selectedCountText.text = if (ctx != null) {
                                // The count text is formatted from count.element, the shared
                                // holder, and not from ld.size, so it shows whatever value the
                                // caller left there.
                                ctx.getString(2132017951, count.element)
                            } else null
                        }
                    } else {
                        // Reached only when the all icon is not VISIBLE (0); this branch also
                        // hides the none icon once the state moves to all or partial.
                        if ((dlg.binding!! as NotificationBinding).checkNoneIcon.visibility == 0) {
                            (dlg.binding!! as NotificationBinding).selectionLayout.visibility = 0
                            if (ld.isEmpty()) {
                                (dlg.binding!! as NotificationBinding).checkPartialIcon.visibility = 8
                                (dlg.binding!! as NotificationBinding).checkAllIcon.visibility = 8
                                (dlg.binding!! as NotificationBinding).checkNoneIcon.visibility = 0
                                (dlg.binding!! as NotificationBinding).selectAllText.text = dlg.getString(2132017949)
                                (dlg.binding!! as NotificationBinding).selectedCountText.text = ""
                            } else if (dlg.badgeCount == ld.size) {
                                (dlg.binding!! as NotificationBinding).selectedCountText.text = ""
                                (dlg.binding!! as NotificationBinding).selectAllText.text = dlg.getString(2132017985)
                                (dlg.binding!! as NotificationBinding).checkAllIcon.visibility = 0
                                (dlg.binding!! as NotificationBinding).checkNoneIcon.visibility = 8
                            } else {
                                (dlg.binding!! as NotificationBinding).checkPartialIcon.visibility = 0
                                (dlg.binding!! as NotificationBinding).checkAllIcon.visibility = 8
                                (dlg.binding!! as NotificationBinding).checkNoneIcon.visibility = 8
                                (dlg.binding!! as NotificationBinding).selectAllText.text = dlg.getString(2132017949)
                                val selectionBinding = dlg.binding!! as NotificationBinding
                                val ctx = dlg.context
                                selectionBinding.selectedCountText.text = if (ctx != null) {
                                    ctx.getString(2132017951, count.element)
                                } else null
                            }
                        } else {
                            // Reached only when neither the all icon nor the none icon is VISIBLE;
                            // this is the only branch that also makes selectedCountText itself
                            // visible.
                            if ((dlg.binding!! as NotificationBinding).checkPartialIcon.visibility == 0) {
                                (dlg.binding!! as NotificationBinding).selectionLayout.visibility = 0
                                (dlg.binding!! as NotificationBinding).selectedCountText.visibility = 0
                                if (ld.isEmpty()) {
                                    (dlg.binding!! as NotificationBinding).selectAllText.text = dlg.getString(2132017949)
                                    (dlg.binding!! as NotificationBinding).selectedCountText.text = ""
                                    (dlg.binding!! as NotificationBinding).checkNoneIcon.visibility = 0
                                    (dlg.binding!! as NotificationBinding).checkPartialIcon.visibility = 8
                                    (dlg.binding!! as NotificationBinding).checkAllIcon.visibility = 8
                                } else if (dlg.badgeCount == ld.size) {
                                    (dlg.binding!! as NotificationBinding).selectAllText.text = dlg.getString(2132017985)
                                    (dlg.binding!! as NotificationBinding).selectedCountText.text = ""
                                    (dlg.binding!! as NotificationBinding).checkAllIcon.visibility = 0
                                    (dlg.binding!! as NotificationBinding).checkPartialIcon.visibility = 8
                                    (dlg.binding!! as NotificationBinding).checkNoneIcon.visibility = 8
                                } else {
                                    (dlg.binding!! as NotificationBinding).selectAllText.text = dlg.getString(2132017949)
                                    val selectionBinding = dlg.binding!! as NotificationBinding
                                    val ctx = dlg.context
                                    selectionBinding.selectedCountText.text = if (ctx != null) {
                                        ctx.getString(2132017951, count.element)
                                    } else null
                                    (dlg.binding!! as NotificationBinding).checkPartialIcon.visibility = 0
                                    (dlg.binding!! as NotificationBinding).checkAllIcon.visibility = 8
                                    (dlg.binding!! as NotificationBinding).checkNoneIcon.visibility = 8
                                }
                            }
                        }
                    }
                } else {
                    (dlg.binding!! as NotificationBinding).selectionLayout.visibility = 8
                }
                return Unit
            }

            2 -> {
                // Both conditions must hold for the badge to show, and isBadgeEnabled is queried
                // only when showBadge is true.
                val it = value as NotificationStateEvent
                var visible = true
                if (it.showBadge) {
                    if (!(target as MainActivity).mainViewModel.isBadgeEnabled()) {
                        visible = false
                    }
                } else {
                    visible = false
                }
                // Truth table: showBadge false gives hidden; showBadge true with the badge
                // disabled gives hidden; showBadge true with it enabled gives visible.
                val badgeVisible = visible
                val badge = payload as com.google.android.material.badge.BadgeDrawable
                badge.isVisible = badgeVisible
                return Unit
            }

            // The Throwable value is not inspected. Any exception from cancel is swallowed, so
            // this branch always returns Unit.
            3 -> {
                val it = value as Throwable
                try {
                    (payload as Call).cancel()
                } catch (ignored: Throwable) {
                }
                return Unit
            }

            else -> {
                // target is passed as the first descriptor and value as the second, so the order
                // of the conflict pair depends on how the instance was built.
                val second = value as CallableMemberDescriptor
                val handler = payload as OverridingStrategy
                val first = target as CallableMemberDescriptor
                handler.inheritanceConflict(first, second)
                return Unit
            }
        }
    }
}
