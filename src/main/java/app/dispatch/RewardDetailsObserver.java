/*
 * Collects the reward details screen's UiState flows and routes them through
 * FlowCollectorUtils.collectState3. Kind 0 supplies a loading action plus RewardDetailsAction
 * kinds 0 and 1 for data and error. Any other kind supplies only RewardDetailsAction kind 2 and
 * passes null for the other two handlers.
 */
package app.dispatch;

import com.garlelio.customer.feature.gift.RewardDetailsFragment;
import kotlinx.coroutines.flow.FlowCollector;
import stateutils.FlowCollectorUtils;
import uistate.UiState;

public final class RewardDetailsObserver implements FlowCollector {
	public final int kind;
	public final RewardDetailsFragment fragment;

	public RewardDetailsObserver(RewardDetailsFragment fragment, int i) {
		this.kind = i;
		this.fragment = fragment;
	}

	@Override
	public final Object emit(Object message, kotlin.coroutines.Continuation continuation) {
		kotlin.Unit unit;
		switch (this.kind) {
			case 0:
				UiState state = (UiState) message;
				RewardDetailsFragment fragment = this.fragment;
				FlowCollectorUtils.collectState3(state, new RewardDetailsLoadingAction(fragment), new RewardDetailsAction(fragment, 0), new RewardDetailsAction(fragment, 1), 1);
				unit = kotlin.Unit.INSTANCE;
				break;
			default:
				FlowCollectorUtils.collectState3((UiState) message, null, new RewardDetailsAction(this.fragment, 2), null, 11);
				return kotlin.Unit.INSTANCE;
		}
		return unit;
	}
}
