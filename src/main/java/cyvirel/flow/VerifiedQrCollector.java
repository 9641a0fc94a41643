/*
 * Receives ResultState values for the verified-QR screen and passes each one to
 * FlowCollectorUtils.collectIn together with callbacks bound to the fragment. For kind 0, the
 * handlers draw a QR code from a PayCoinCodeRequest and build an alert from a message. For any
 * other kind, the handlers fill the list, and the message handler does nothing.
 */
package cyvirel.flow;

import callbacks.FragmentCallback;

import com.garlelio.customer.feature.cyvirel.VerifiedQrFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import model.ResultState;

import util.FlowCollectorUtils;

public final class VerifiedQrCollector implements FlowCollector {

    // Selects which result stream this collector handles.
    public final int kind;

    public final VerifiedQrFragment fragment;

    public VerifiedQrCollector(VerifiedQrFragment verifiedQrFragment, int kind) {
        this.kind = kind;
        this.fragment = verifiedQrFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // Only kind 0 is special-cased; every other value, not just 1, takes the default branch.
        switch (kind) {
            case 0: {
                ResultState resultState = (ResultState) obj;
                VerifiedQrFragment verifiedQrFragment = this.fragment;
                FlowCollectorUtils.collectIn(resultState, new FragmentCallback(verifiedQrFragment, 17), new VerifiedQrHandler(verifiedQrFragment, 0), new VerifiedQrHandler(verifiedQrFragment, 1), 1);
                return Unit.INSTANCE;
            }
            default:
                // This branch passes the shared Unit-returning and message-ignoring function
                // objects instead of fragment callbacks for those two slots.
                FlowCollectorUtils.collectIn((ResultState) obj, EmptyResultProvider.INSTANCE, new VerifiedQrHandler(this.fragment, 2), ErrorMessageHandler.INSTANCE, 1);
                return Unit.INSTANCE;
        }
    }
}
