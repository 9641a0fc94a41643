package model;

/**
 * The UiState family under the name the collect/pay screens' Java collectors use;
 * uistate.UiState implements it.
 */
public interface ResultState {
}
