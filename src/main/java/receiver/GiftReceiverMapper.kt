package receiver

import com.garlelio.customer.domain.feature.gift.model.GiftReceiver
import com.garlelio.customer.network.feature.gift.response.GiftReceiverResponse

/**
 * Maps the receiver lookup to the gift receiver. Absent text becomes "", an absent id 0; the
 * phone stays null when absent. The kind is the minifier's merge key.
 */
class GiftReceiverMapper(val kind: Int) {

    fun map(response: GiftReceiverResponse?): GiftReceiver = GiftReceiver(
        name = response?.name.orEmpty(),
        identifier = response?.identifier.orEmpty(),
        state = response?.state.orEmpty(),
        mobileNumber = response?.phone,
        id = response?.id ?: 0L
    )
}
