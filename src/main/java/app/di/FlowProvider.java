/*
 * Produces a shared flow over the user-preference store for the given view model, with kind
 * choosing how the stored data is transformed. Both branches reach the store through
 * viewModel.authRepository.session.context and wrap its data in a FlowOperator. Both then share
 * the result in the view model's scope through d_2.l with the same SharingPolicies value.
 */
package app.di;

import dispatch.MappedFlow;
import flows.DataFlow;
import flows.FlowOperator;
import flows.SharingPolicies;
import functions.ValueFactory;
import app.preferences.UserPreferenceStoreKt;

public final class FlowProvider implements ValueFactory {

    /**
     * 0 takes the first branch; every other value takes the default branch.
     */
    public final int kind;
    public final b_2 component;

    public FlowProvider(b_2 viewModel, int kind) {
        this.kind = kind;
        this.component = viewModel;
    }

    // Builds the view model's preference flow, shared in its scope.
    @Override
    public final Object createFlow() {
        b_2 viewModel = component;
        switch (this.kind) {
            case 0:
                DataFlow data = UserPreferenceStoreKt.getUserPreferences(viewModel.authRepository.session.context).getData();
                // Kind 0 adds a MappedFlow stage on top of the FlowOperator, which the default
                // branch does not.
                FlowOperator operator = new FlowOperator(data, 2);
                return kotlinx.coroutines.flow.d_2.l(
                        new MappedFlow(operator, 1),
                        androidx.lifecycle.u_2.l(viewModel),
                        SharingPolicies.create(3, 0L)
                );
            default:
                DataFlow userData = UserPreferenceStoreKt.getUserPreferences(viewModel.authRepository.session.context).getData();
                return kotlinx.coroutines.flow.d_2.l(
                        new FlowOperator(userData, 1),
                        androidx.lifecycle.u_2.l(viewModel),
                        SharingPolicies.create(3, 0L)
                );
        }
    }
}
