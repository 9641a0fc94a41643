package co.quatavel.biometric.manager.storage;

import flow.StateFlowValue;

import android.content.SharedPreferences;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;
import com.garlelio.customer.PocketApp;

import kotlinx.coroutines.flow.l_2;

import lazy.LazyValue;

import kotlin.jvm.internal.Intrinsics;

/**
 * Stores the ciphertext wrapper in internal prefs and reports its presence through a state flow.
 */
public final class CipherPrefStorageImpl {
    public final LazyValue cipherTextWrapperFlow;
    public final LazyValue internalPref;

    public CipherPrefStorageImpl(PocketApp pocketApp) {
        Intrinsics.checkNotNullParameter(pocketApp, "context");
        LogInstrumentation.i("CipherPrefStorageImpl", "constructor :: CipherPrefStorageImpl");
        // Both values are created lazily, so prefs are opened on the first getInternalPref call.
        this.cipherTextWrapperFlow = kotlin.a_2.b(new CipherStorageManagerImpl$cipherTextWrapperFlow$2(this));
        this.internalPref = kotlin.a_2.b(new CipherStorageManagerImpl$internalPref$2(pocketApp));
    }

    public final SharedPreferences getInternalPref() {
        Object value = this.internalPref.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (SharedPreferences) value;
    }

    /**
     * Checks only that the entry exists, not its content.
     */
    public final boolean hasCipherText() {
        return getInternalPref().getString("ciphertext_wrapper", null) != null;
    }

    public final void clearCipherText() {
        SharedPreferences.Editor edit = getInternalPref().edit();
        edit.remove("ciphertext_wrapper");
        edit.apply();
        // The flow is set to FALSE only after the prefs removal is queued.
        StateFlowValue value = (StateFlowValue) this.cipherTextWrapperFlow.getValue();
        Boolean bool = Boolean.FALSE;
        l_2 mutableStateFlow = (l_2) value;
        mutableStateFlow.getClass();
        mutableStateFlow.k(null, bool);
    }
}
