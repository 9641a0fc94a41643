package uistate

/**
 * State of one request as a screen sees it. A view model keeps it in a MutableStateFlow and the
 * screen renders each value it collects (see statehandling.handle).
 */
sealed class UiState<out T> : model.ResultState

/** Nothing requested yet, or the last result was cleared after it was handled. */
class IdleState : UiState<Nothing>()

/** The home view model's name for the idle start. */
typealias InitialState = IdleState

/** The request is running. */
class LoadingState : UiState<Nothing>()

/** The request finished with [data]. */
data class SuccessState<out T>(@JvmField val data: T) : UiState<T>()

/** The request failed; [message] is the text shown to the user. */
data class ErrorState(@JvmField val message: String) : UiState<Nothing>()
