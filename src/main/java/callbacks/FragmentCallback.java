package callbacks;

import com.garlelio.customer.appbase.extensions.ViewExtensionsKt;
import com.garlelio.customer.feature.cyvirel.VerifiedQrFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A screen's loading callback, chosen by kind (the minifier's merged class): 17 shows the
 * verified-QR screen's progress bar while a pay code is fetched.
 */
public final class FragmentCallback implements Function0<Unit> {
    public final Object fragment;
    public final int kind;

    public FragmentCallback(Object fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        ViewExtensionsKt.show(((VerifiedQrFragment) fragment).getBinding().progressBar);
        return Unit.INSTANCE;
    }
}
