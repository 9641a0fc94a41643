package app.bridge

import app.sheets.RaffleTicketSheetLambda as RaffleHandler
import com.garlelio.customer.feature.bottomsheet.RaffleTicketBottomSheetFragment
import handlers.LoadingHandler
import kotlinx.coroutines.flow.FlowCollector
import statehandling.UiStateHandler
import uistate.UiState

/**
 * The raffle entry's state on the raffle-ticket sheet (CollectorAction kind 20, moved out): the
 * loading dialog while it runs, then RaffleTicketSheetLambda 0 with the entered raffle or 1 with
 * the server's message.
 */
class RaffleTicketSheetCollector(private val target: RaffleTicketBottomSheetFragment) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
                val fragment = target as RaffleTicketBottomSheetFragment
                UiStateHandler.handle(
                    value as UiState<*>, LoadingHandler(fragment, 15), RaffleHandler(fragment, 0),
                    RaffleHandler(fragment, 1), 1
                )
    }
}
