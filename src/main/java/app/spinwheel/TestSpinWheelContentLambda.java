/*
 * Calls back into one of two composables with captured arguments. Variant 0 calls
 * TestSpinWheelFragment.spinWheelScreen with the wheel state and the CampaignConfig. Any other
 * variant calls Q1_2.a with two strings and a yb.k_2 callback.
 */
package app.spinwheel;

import app.model.campaign.CampaignConfig;

import com.google.android.gms.internal.measurement.Q1_2;
import com.garlelio.customer.feature.spin_wheel.TestSpinWheelFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Composable lambda bodies taking (composer, changed flags)
public final class TestSpinWheelContentLambda implements Function2 {
    public final int variant;
    /**
     * These three fields are typed Object. In any variant but 0, fragment and state must be
     * Strings and pieData must be a yb.k_2, or the casts in invoke throw.
     */
    public final Object fragment;
    public final Object state;
    public final Object pieData;
    public final int flag;

    public TestSpinWheelContentLambda(int flag, int variant, Object fragment, Object state, Object pieData) {
        this.variant = variant;
        this.fragment = fragment;
        this.state = state;
        this.pieData = pieData;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        P.f composer = (P.f) composerArg;
        Integer changed = (Integer) changedArg;
        switch (variant) {
            case 0:
                {
                    changed.intValue();
                    // The incoming changed value is ignored, and the captured flag with its lowest
                    // bit set goes through P.b_2.I; for example, a flag of 4 becomes 5.
                    int flags = P.b_2.I(flag | 1);
                    ((TestSpinWheelFragment) fragment)
                            .spinWheelScreen((com.ralderex.spin_wheel_compose.state.a_2) this.state, (CampaignConfig) this.pieData, composer, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    changed.getClass();
                    int flags = P.b_2.I(flag | 1);
                    String text = (String) this.state;
                    yb.k_2 callback = (yb.k_2) this.pieData;
                    Q1_2.a((String) fragment, text, callback, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }
}
