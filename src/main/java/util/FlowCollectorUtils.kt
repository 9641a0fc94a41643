package util

import model.ResultState
import statehandling.UiStateHandler
import uistate.UiState

/** The state handler under the name the verified-QR collector calls (UiStateHandler.handle). */
object FlowCollectorUtils {
    @JvmStatic
    fun collectIn(
        state: ResultState?,
        onLoading: Function0<*>?,
        onSuccess: Function1<Any?, *>?,
        onError: Function1<String, *>?,
        mask: Int,
    ) = UiStateHandler.handle(state as UiState<*>?, onLoading, onSuccess, onError, mask)
}
