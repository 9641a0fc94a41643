package state

// The decompiled imports name the UiState family under this package as well as under uistate;
// these are the same classes.
typealias UiState<T> = uistate.UiState<T>
typealias IdleState = uistate.IdleState
typealias LoadingState = uistate.LoadingState
typealias SuccessState<T> = uistate.SuccessState<T>
typealias ErrorState = uistate.ErrorState
