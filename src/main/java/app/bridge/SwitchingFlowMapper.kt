/*
 * Sits between an upstream emitter and the downstream collector as a FlowCollector, changing or
 * filtering each value before passing it on. The integer kind, fixed at construction, picks one
 * branch of emit, and every call runs only that branch. Some branches filter values by type or
 * nullness, one unwraps a state wrapper, and the rest build a new model from the incoming one.
 * Nothing is stored between calls, so each value is either forwarded once or dropped. Branches
 * that use a hard cast throw when given another type, while filtering branches silently skip it.
 */
package app.bridge

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Constraints
import app.content.HomePopularEntity
import app.customer.model.CustomerEntity
import app.customer.model2.Customer
import app.event.BusEvent
import app.home.HomePopularSource
import app.home.model.HomePopularVO
import app.home.model.PopularBrand
import app.home.model.PopularReward
import app.notification.FilterChangedAction
import app.notification.ScrollStateAction
import coil.size.Dimension
import coil.size.Size as CoilSize
import com.garlelio.customer.cache.UserPreferences
import com.garlelio.customer.domain.feature.home.model.PopularCampaign
import com.garlelio.customer.feature.notification.listing.UiState
import kotlinx.coroutines.flow.FlowCollector
import kotlin.math.roundToInt
import model.CoinTier

/**
 * Forwards each value to [downstream] after filtering or converting it as selected by [kind].
 */
class SwitchingFlowMapper(
    private val downstream: FlowCollector<Any?>,
    private val kind: Int,
) : FlowCollector<Any?> {

    /**
     * Uses kind 14, which matches no numbered branch, so every value goes to the popular-content
     * mapping in the else branch.
     */
    constructor(downstream: FlowCollector<Any?>, source: HomePopularSource) : this(downstream, 14)

    /**
     * Covers the Pair casts in kinds 5 and 10, whose type arguments are erased and cannot be
     * checked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        // Kind never changes after construction, so the same branch is taken for every value this
        // collector receives.
        when (kind) {
            0 -> {
                // Hard cast: a value of any other type makes emit throw instead of being skipped.
                val r = value as CustomerMapper
                // Only the shared state carries data to forward. An error state rethrows its
                // stored cause into the collecting coroutine, and loading or empty states raise
                // IllegalStateException.
                return when (r) {
                    is ErrorState -> throw r.cause
                    is SharedState -> downstream.emit(r.data)
                    is LoadingState, is EmptyState -> throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                }
            }
            2 -> {
                // Copies all twelve customer fields one to one into the Customer model, with no
                // field transformed.
                val u = value as CustomerEntity
                return downstream.emit(
                    Customer(
                        userId = u.userId,
                        perxCustomerId = u.perxCustomerId,
                        identifier = u.identifier,
                        firstName = u.firstName,
                        middleName = u.middleName,
                        lastName = u.lastName,
                        phone = u.phone,
                        email = u.email,
                        birthday = u.birthday,
                        gender = u.gender,
                        address = u.address,
                        canEditDob = u.canEditDob
                    )
                )
            }
            1 -> {
                // The safe cast with an early return drops nulls and non-String values, so
                // downstream sees only strings.
                val r = value as? String ?: return
                return downstream.emit(r)
            }
            4 -> {
                // Lets through only ScrollStateAction values; kind 3 below does the same for
                // FilterChangedAction.
                val r = value as? ScrollStateAction ?: return
                return downstream.emit(r)
            }
            3 -> {
                val r = value as? FilterChangedAction ?: return
                return downstream.emit(r)
            }
            5 -> {
                // The pair holds a filter action and a scroll state. Because the element types are
                // erased, a wrong element type fails at the destructuring below rather than at
                // this cast.
                val r = value as Pair<FilterChangedAction, ScrollStateAction>
                val (fca, ss) = r
                val q = fca.query
                val lqs = ss.currentQuery
                // Records whether the filter query differs from the scroll state's current query.
                // For example, "shoes" against "shoe" gives true, and equal strings give false.
                val c = q != lqs
                return downstream.emit(
                    UiState(
                        q,
                        lqs,
                        c,
                    )
                )
            }
            6 -> {
                val k = value as Size
                // Unspecified maps to the original size; sizes below half a pixel are dropped
                val size = if (k == Size.Unspecified) {
                    CoilSize.ORIGINAL
                } else if (k.width >= 0.5f && k.height >= 0.5f) {
                    // Each finite side is rounded to whole pixels, and an infinite side becomes
                    // undefined. For example, 100.4 by Infinity gives 100 pixels by undefined. The
                    // 0.5 threshold means any kept side rounds to at least 1 pixel, while 0.3 by
                    // 50 is dropped.
                    CoilSize(
                        if (k.width.isFinite()) Dimension.Pixels(k.width.roundToInt()) else Dimension.Undefined,
                        if (k.height.isFinite()) Dimension.Pixels(k.height.roundToInt()) else Dimension.Undefined,
                    )
                } else {
                    null
                }
                // A null size means nothing is emitted, so downstream never receives a sub-pixel
                // size.
                if (size != null) return downstream.emit(size)

                return
            }
            7 -> {
                val k = value as Constraints
                // Zero-sized constraints are dropped; unbounded sides become undefined
                val size = if (k.maxWidth == 0 || k.maxHeight == 0) {
                    null
                } else {
                    // For example, maxWidth 300 with unbounded height gives 300 pixels by
                    // undefined. A zero on either side, such as 0 by 500, emits nothing.
                    CoilSize(
                        if (k.hasBoundedWidth) Dimension.Pixels(k.maxWidth) else Dimension.Undefined,
                        if (k.hasBoundedHeight) Dimension.Pixels(k.maxHeight) else Dimension.Undefined,
                    )
                }
                if (size != null) return downstream.emit(size)

                return
            }
            8 -> {
                // Passes any non-null value through unchanged and drops nulls, with no type check.
                val o = value ?: return
                return downstream.emit(o)
            }
            9 -> {
                // Filters to strings exactly as kind 1 does.
                val r = value as? String ?: return
                return downstream.emit(r)
            }
            10 -> {
                // Only the second element is forwarded and the first is ignored. A null second
                // element, as in Pair("key", null), emits nothing.
                val v = value as Pair<String, Any?>
                if (v.second != null) return downstream.emit(v.second)

                return
            }
            11 -> {
                // Lets through only BusEvent values; any other values on the same upstream are
                // skipped.
                val r = value as? BusEvent ?: return
                return downstream.emit(r)
            }
            12 -> {
                val r = value as UserPreferences
                // Builds a CoinTier from the point and tier fields of the preferences, one field
                // per constructor argument as written.
                return downstream.emit(
                    value = CoinTier(
                        name = r.pointName,
                        tint = r.pointBalance,
                        level = r.tierName,
                        validDate = r.expiringOnDate,
                        expiringPoint = r.expiringPoint
                    )
                )
            }
            13 -> {
                val u = value as UserPreferences
                // Copies the same twelve profile fields into a CustomerEntity. That output type is
                // the input kind 2 expects, so collectors of kinds 13 and 2 can be chained.
                return downstream.emit(
                    CustomerEntity(
                        userId = u.userId,
                        perxCustomerId = u.perxCustomerId,
                        identifier = u.identifier,
                        firstName = u.firstName,
                        middleName = u.middleName,
                        lastName = u.lastName,
                        phone = u.phone,
                        email = u.email,
                        birthday = u.birthday,
                        gender = u.gender,
                        address = u.address,
                        canEditDob = u.canEditDob
                    )
                )
            }

            else -> {
                // Nullable cast: a null entity is accepted and yields a HomePopularVO with all
                // three lists empty rather than being dropped.
                val t = value as HomePopularEntity?
                downstream.emit(
                    HomePopularVO(
                        popularBrand = t?.popularBrand?.map {
                            // Null list elements stay null, so positions in the list are kept. The
                            // string templates turn a null brandType or order tag into the text
                            // "null" and a number such as 3 into "3".
                            if (it == null) null else PopularBrand(
                                brandId = it.brandId,
                                brandName = it.brandName,
                                brandMerchantId = it.brandMerchantId,
                                brandImage = it.brandImage,
                                brandType = "${it.brandType}",
                                brandOrderTag = "${it.brandOrderTag}",
                                brandCategory = it.brandCategory,
                                isFavourite = it.isFavourite,
                                isFeatured = it.isFeatured,
                            )
                        } ?: emptyList(),
                        popularCampaign = t?.popularCampaign?.map {
                            // Campaigns are mapped element by element the same way; only the order
                            // tag is converted to text.
                            if (it == null) null else PopularCampaign(
                                campaignIdKey = it.campaignIdKey,
                                title = it.title,
                                merchantId = it.merchantId,
                                campaignId = it.campaignId,
                                description = it.description,
                                image = it.image,
                                campaignType = it.campaignType,
                                gameType = it.gameType,
                                campaignKind = it.campaignKind,
                                campaignOrderTag = "${it.campaignOrderTag}",
                                state = it.state,
                                orderNumber = it.orderNumber,
                                numberOfTries = it.numberOfTries,
                            )
                        } ?: emptyList(),
                        popularReward = t?.popularReward?.map {
                            // Description, end time and order tag are converted to text, so a null
                            // description becomes "null". The other reward fields are copied as
                            // is.
                            if (it == null) null else PopularReward(
                                rewardId = it.rewardId,
                                title = it.title,
                                merchantId = it.merchantId,
                                merchantName = it.merchantName,
                                description = "${it.description}",
                                perxRewardId = it.perxRewardId,
                                isPrivate = it.isPrivate,
                                state = it.state,
                                beginsAt = it.beginsAt,
                                endsAt = "${it.endsAt}",
                                point = it.point,
                                currency = it.currency,
                                rewardPublicityType = it.rewardPublicityType,
                                images = it.images,
                                rewardType = it.rewardType,
                                rewardOrderTag = "${it.rewardOrderTag}",
                                category = it.category,
                                transactionIssuesAt = it.transactionIssuesAt,
                                transactionExpiresAt = it.transactionExpiresAt,
                            )
                        } ?: emptyList()
                    )
                )
            }

        }
    }
}
