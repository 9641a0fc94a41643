package app.dispatch;

import statehandling.UiStateHandler;

import com.garlelio.customer.feature.gift.RewardDetailsFragment;
import app.click.DialogActionSupplier;
import uistate.UiState;

/**
 * Kind 0 handles loading, detail data and errors. Any other kind handles only data, binding the
 * remaining count.
 */
public final class RewardDetailsObserver implements Tc.d_2 {
	public final int kind;
	public final RewardDetailsFragment fragment;

	public RewardDetailsObserver(RewardDetailsFragment fragment, int i) {
		this.kind = i;
		this.fragment = fragment;
	}

	@Override
	public final Object f(Object message, qb.c_2 continuation) {
		kotlin.Unit unit;
		switch (this.kind) {
			case 0:
				UiState state = (UiState) message;
				RewardDetailsFragment fragment = this.fragment;
				UiStateHandler.handle(state, new DialogActionSupplier(fragment, 2), new RewardDetailsAction(fragment, 0), new RewardDetailsAction(fragment, 1), 1);
				unit = kotlin.Unit.INSTANCE;
				break;
			default:
				UiStateHandler.handle((UiState) message, null, new RewardDetailsAction(this.fragment, 2), null, 11);
				return kotlin.Unit.INSTANCE;
		}
		return unit;
	}
}
