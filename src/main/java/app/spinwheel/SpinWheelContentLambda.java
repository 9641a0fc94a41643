/*
 * Calls back into one of three composables with arguments captured at construction, and the
 * constructor used decides which. The first constructor sets variant 0 and calls
 * SpinWheelFragment.spinWheelContent. The second sets variant 1 and calls spinWheelScreen. The
 * third sets variant 2 and calls Q1_2.c with two strings, the callback and a modifier. In every
 * branch the incoming changedArg is read and discarded, and the captured changed value with its
 * lowest bit set goes through P.b_2.I instead.
 */
package app.spinwheel;

import app.model.campaign.CampaignConfig;

import com.google.android.gms.internal.measurement.Q1_2;
import com.garlelio.customer.feature.spin_wheel.SpinWheelFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Composable lambda bodies taking (composer, changed flags)
public final class SpinWheelContentLambda implements Function2 {
    public final int variant;
    /**
     * host, wheelData and state are typed Object because their contents differ by variant. The
     * casts in invoke rely on the constructor having set the matching variant.
     */
    public final Object host;
    public final Object wheelData;
    public final Object state;
    public final yb.k_2 onEvent;
    public final int changed;

    public SpinWheelContentLambda(SpinWheelFragment host, CampaignConfig wheelData, com.ralderex.spin_wheel_compose.state.a_2 state, yb.k_2 onEvent, int changed) {
        this.variant = 0;
        this.host = host;
        this.wheelData = wheelData;
        this.state = state;
        this.onEvent = onEvent;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (variant) {
            case 0:
                {
                    P.f composer = (P.f) composerArg;
                    ((Integer) changedArg).intValue();
                    // Example: a captured changed of 6 becomes 7 before P.b_2.I is applied.
                    int flags = P.b_2.I(changed | 1);
                    ((SpinWheelFragment) this.host)
                            .spinWheelContent(flags, composer, (CampaignConfig) wheelData, (com.ralderex.spin_wheel_compose.state.a_2) this.state, onEvent);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    P.f composer = (P.f) composerArg;
                    ((Integer) changedArg).intValue();
                    int flags = P.b_2.I(changed | 1);
                    SpinWheelFragment fragment = (SpinWheelFragment) this.host;
                    com.ralderex.spin_wheel_compose.state.a_2 wheelState = (com.ralderex.spin_wheel_compose.state.a_2) this.state;
                    fragment.spinWheelScreen(flags, composer, (CampaignConfig) wheelData, wheelState, onEvent);
                    return Unit.INSTANCE;
                }
            default:
                {
                    P.f composer = (P.f) composerArg;
                    ((Integer) changedArg).intValue();
                    int flags = P.b_2.I(changed | 1);
                    Q1_2.c((String) this.host, onEvent, (String) wheelData, (a0.m_2) this.state, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Takes state before wheelData, which keeps this signature distinct from the first
     * constructor's; both constructors fill the same fields.
     */
    public SpinWheelContentLambda(SpinWheelFragment host, com.ralderex.spin_wheel_compose.state.a_2 state, CampaignConfig wheelData, yb.k_2 onEvent, int changed) {
        this.variant = 1;
        this.host = host;
        this.state = state;
        this.wheelData = wheelData;
        this.onEvent = onEvent;
        this.changed = changed;
    }

    public SpinWheelContentLambda(String host, yb.k_2 onEvent, String wheelData, a0.m_2 state, int changed) {
        this.variant = 2;
        this.host = host;
        this.onEvent = onEvent;
        this.wheelData = wheelData;
        this.state = state;
        this.changed = changed;
    }
}
