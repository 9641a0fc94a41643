package app.bridge

import com.garlelio.customer.feature.gift.GiftAsCoinFragment
import giftcoin.GiftCoinHandler
import giftcoin.GiftCoinLoadingHandler
import kotlinx.coroutines.flow.FlowCollector
import statehandling.UiStateHandler
import uistate.UiState

/**
 * The gift-coins result on the amount screen (CollectorAction kind 2, moved out): the loading
 * dialog while it runs, then the success or the server's message.
 */
class GiftAsCoinCollector(private val target: GiftAsCoinFragment) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
                val fragment = target as GiftAsCoinFragment
                UiStateHandler.handle(
                    value as UiState<*>, GiftCoinLoadingHandler(fragment, 0), GiftCoinHandler(fragment, 0),
                    GiftCoinHandler(fragment, 1), 1
                )
    }
}
