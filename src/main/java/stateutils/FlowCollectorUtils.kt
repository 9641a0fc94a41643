package stateutils

import statehandling.UiStateHandler

import uistate.ErrorState
import uistate.IdleState
import uistate.LoadingState
import uistate.SuccessState
import uistate.UiState

/**
 * Runs the callback that matches [state], the Java callers' form of a handler with all four
 * states: [onIdle] for nothing requested yet (IdleState or null), [onLoading] while loading,
 * [onSuccess] with the data, [onError] with the message. Any other state runs none.
 */
object FlowCollectorUtils {
    @JvmStatic
    fun collectTwo(
        state: UiState<*>?,
        onIdle: () -> Any?,
        onLoading: () -> Any?,
        onSuccess: (Any?) -> Any?,
        onError: (String) -> Any?,
    ) {
        when (state) {
            null, is IdleState -> onIdle()
            is LoadingState -> onLoading()
            is SuccessState -> onSuccess(state.data)
            is ErrorState -> onError(state.message)
            else -> Unit
        }
    }

    /**
     * The three-callback form: [onLoading] (may be null) while loading, [onSuccess] with the data,
     * [onError] (may be null) with the message; nothing for an idle state: the state handler's call under the
     * name these collectors use.
     */
    @JvmStatic
    fun collectState3(
        state: UiState<*>?,
        onLoading: (() -> Any?)?,
        onSuccess: (Any?) -> Any?,
        onError: ((String) -> Any?)?,
        mask: Int,
    ) = UiStateHandler.handle(state, onLoading, onSuccess, onError, mask)
}
