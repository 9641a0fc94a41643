package statehandling

import uistate.ErrorState
import uistate.LoadingState
import uistate.SuccessState
import uistate.UiState

/**
 * Runs the callback that matches this state: [onLoading] while loading, [onSuccess] with the data,
 * [onError] with the message. The idle state runs none.
 */
fun <T> UiState<T>.handle(
    onLoading: () -> Any? = {},
    onSuccess: (T) -> Any? = {},
    onError: (String) -> Any? = {},
) {
    when (this) {
        is LoadingState -> onLoading()
        is SuccessState -> onSuccess(data)
        is ErrorState -> onError(message)
        else -> Unit
    }
}

object UiStateHandler {
    /**
     * The same as [handle], in the form the Java callers use: a callback whose bit is set in
     * [mask] (2 loading, 4 success, 8 error) was left out and does nothing, and so does a null one.
     * A null state (nothing requested yet, as the view models' flows start) runs none.
     */
    @JvmStatic
    fun handle(
        state: UiState<*>?,
        onLoading: Function0<*>?,
        onSuccess: Function1<Any?, *>?,
        onError: Function1<String, *>?,
        mask: Int,
    ) {
        state?.handle(
            onLoading = { if (mask and 2 == 0) onLoading?.invoke() },
            onSuccess = { if (mask and 4 == 0) onSuccess?.invoke(it) },
            onError = { if (mask and 8 == 0) onError?.invoke(it) },
        )
    }
}
