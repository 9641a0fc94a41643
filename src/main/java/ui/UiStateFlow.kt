package ui

import kotlinx.coroutines.flow.MutableStateFlow
import uistate.ErrorState
import uistate.IdleState
import uistate.SuccessState
import uistate.UiState

/** A state holder for one request, starting at IdleState. */
fun uiStateFlow(): MutableStateFlow<UiState<Any?>> = MutableStateFlow(IdleState())

fun <T> MutableStateFlow<UiState<T>>.setSuccess(data: T) {
    value = SuccessState(data)
}

/** Shows the failure by its message, or by the throwable itself when it has none. */
fun <T> MutableStateFlow<UiState<T>>.setFailure(error: Throwable) {
    value = ErrorState(error.message ?: error.toString())
}
