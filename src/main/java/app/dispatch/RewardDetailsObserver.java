package app.dispatch;

import com.garlelio.customer.feature.gift.RewardDetailsFragment;
import app.click.DialogActionSupplier;
import app.flow.FlowCollectorUtils;
import app.state.UiState;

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
		mb.g_2 unit;
		switch (this.kind) {
			case 0:
				UiState state = (UiState) message;
				RewardDetailsFragment fragment = this.fragment;
				FlowCollectorUtils.collectFlow(state, new DialogActionSupplier(fragment, 2), new RewardDetailsAction(fragment, 0), new RewardDetailsAction(fragment, 1), 1);
				unit = mb.g_2.a;
				break;
			default:
				FlowCollectorUtils.collectFlow((UiState) message, null, new RewardDetailsAction(this.fragment, 2), null, 11);
				return mb.g_2.a;
		}
		return unit;
	}
}
