/*
 * Zero-argument supplier for the verified-QR fragment, chosen by kind. Kind 0 returns the current
 * customerPresence value of the fragment's tabs view model. Any other kind creates a new
 * VerifiedQrTimer bound to the fragment.
 */
package cyvirel.flow;

import com.garlelio.customer.feature.cyvirel.VerifiedQrFragment;

import com.garlelio.customer.feature.cyvirel.tabs.PayMyRewardViewModel;

import kotlin.jvm.functions.Function0;

public final class VerifiedQrTabsProvider implements Function0 {

    // Selects which value this provider creates.
    public final int kind;

    public final VerifiedQrFragment fragment;

    public VerifiedQrTabsProvider(VerifiedQrFragment verifiedQrFragment, int kind) {
        this.kind = kind;
        fragment = verifiedQrFragment;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return ((PayMyRewardViewModel)this.fragment.tabsViewModel.getValue()).customerPresence.value;
            default:
                // Each call builds a fresh timer, which does not run until start is called on it.
                return new VerifiedQrTimer(this.fragment);
        }
    }
}
