/*
 * NotificationFlowCollector is one collector class whose suspend f handles each emitted value
 * according to the kind number fixed at construction, casting owner and argument to the types that
 * kind expects. Kinds 0 and 1 pass a Resource to FlowCollectorUtils.handleResource, using
 * NotificationActions callbacks tied to a NotificationFragment. Kinds 3, 5 and 6 and the default
 * transform the value and forward the result to owner as the next collector, while kinds 2 and 4
 * hand the work to other code. A mismatch between kind and the supplied objects fails with a
 * ClassCastException.
 */
package app.notification

import Tc.d_2
import androidx.paging.LoadType
import androidx.paging.s_2
import androidx.window.layout.g_2
import androidx.window.layout.v_2
import app.click.DialogActionSupplier
import collect.FlowCollectorUtils
import com.garlelio.customer.MainActivity
import com.garlelio.customer.domain.feature.home.model.StrapiContentVO
import com.garlelio.customer.domain.feature.notification.model.CustomerNotification
import com.garlelio.customer.feature.notification.listing.NotificationFragment
import app.content.StrapiContentEntity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.withContext
import resource.Resource

class NotificationFlowCollector(
    val kind: Int,
    val owner: Any?,
    val argument: Any?
) : d_2<Any?> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun f(value: Any?) {
        when (kind) {
            0 -> {
                val flow = value as Resource
                val dialog = owner as NotificationFragment
                // The notification from argument becomes the payload of the kind 0 action, so its
                // deep link is available when the reward detail arrives.
                val loading = DialogActionSupplier(dialog, 4)
                val pred = argument as CustomerNotification
                FlowCollectorUtils.handleResource(flow, loading, NotificationActions(0, pred, dialog), NotificationCallbacks.rewardDetail, 1)
            }

            1 -> {
                val flow = value as Resource
                val intRef = argument as Ref.IntRef
                val dialog = owner as NotificationFragment
                // Uses the fragment-and-counter constructor, so the shared IntRef in argument ends
                // up feeding the selected-count text.
                FlowCollectorUtils.handleResource(flow, NoOpCallback, NotificationActions(dialog, intRef), NotificationCallbacks.notificationList, 1)
            }

            2 -> {
                val event = value as X1.e_2
                s_2.b(owner as s_2, argument as LoadType, event)
            }

            3 -> {
                val event = value as X1.p_2
                val receiver = owner as d_2<Any?>
                val nextFlow = event.a(argument as yb.n_2<Any?, Any?, Any?>)
                receiver.f(nextFlow)
            }

            4 -> {
                val state = value
                val target = owner as w5.a_2
                val menuItem = argument as MainActivity
                // The badge setup runs inside withContext, so f suspends until
                // setUpPocketMenuBadgeCollector returns on that context.
                withContext(Vc.l_2.a) {
                    setUpPocketMenuBadgeCollector(state, target, menuItem)
                }
            }

            5 -> {
                // Forwards the first folding feature of the layout, if there is one
                val info = value as v_2
                var result: g_2? = null
                // Stops at the first match; when info.a has no such element, nothing is forwarded
                // for this emission.
                for (elem in info.a) {
                    if (elem is g_2) {
                        result = elem
                        break
                    }
                }
                if (result != null) {
                    (owner as d_2<Any?>).f(result)
                }
            }

            6 -> {
                val prefs = value as androidx.datastore.preferences.core.a_2
                // A missing key yields null, and that null is still wrapped and forwarded, so
                // downstream receives a value on every emission.
                val token = prefs.c(m7.n_2.c) as String?
                (owner as d_2<Any?>).f(m7.p_2(token))
            }

            else -> {
                val entityList = value as List<StrapiContentEntity>
                val mapped = nb.p_2.E(entityList, 10)
                // The value returned by nb.p_2.E is used only as the list's initial capacity; the
                // list itself starts empty.
                val vo = ArrayList<StrapiContentVO>(mapped)
                val iterator = entityList.iterator()
                // Copies id, redirectUri, imagePath and order field for field, keeping the entity
                // order; an empty input forwards an empty list.
                while (iterator.hasNext()) {
                    val next = iterator.next()
                    vo.add(StrapiContentVO(next.id, next.redirectUri, next.imagePath, next.order))
                }
                (owner as d_2<Any?>).f(vo)
            }
        }
    }
}
