/*
 * Gives access to the app's internal SharedPreferences and to a state flow that tracks whether a
 * ciphertext wrapper is stored, both built lazily from the application context. clearCipherText
 * removes the "ciphertext_wrapper" entry and then sets the flow to false so that observers see the
 * removal. Other classes, such as CryptographyManagerImpl, read and write the key alias through
 * getInternalPref.
 */
package co.quatavel.biometric.manager.storage;

import android.content.SharedPreferences;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;
import com.garlelio.customer.PocketApp;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.internal.Intrinsics;

public final class CipherPrefStorageImpl {
    public final Lazy cipherTextWrapperFlow;
    /**
     * Built by InternalPrefProvider from the context on first access.
     */
    public final Lazy internalPref;

    public CipherPrefStorageImpl(PocketApp pocketApp) {
        Intrinsics.checkNotNullParameter(pocketApp, "context");
        LogInstrumentation.i("CipherPrefStorageImpl", "constructor :: CipherPrefStorageImpl");
        this.cipherTextWrapperFlow = LazyKt.lazy(new CipherTextWrapperFlowProvider(this));
        this.internalPref = LazyKt.lazy(new InternalPrefProvider(pocketApp));
    }

    public final SharedPreferences getInternalPref() {
        Object value = this.internalPref.getValue();
        // Throws if the provider produced null, so callers never get a null preferences object.
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (SharedPreferences) value;
    }

    public final boolean hasCipherText() {
        // Only the presence of the entry counts; its content is not checked.
        return getInternalPref().getString("ciphertext_wrapper", null) != null;
    }

    public final void clearCipherText() {
        SharedPreferences.Editor edit = getInternalPref().edit();
        edit.remove("ciphertext_wrapper");
        edit.apply();
        Boolean bool = Boolean.FALSE;
        MutableStateFlow mutableStateFlow = (MutableStateFlow) this.cipherTextWrapperFlow.getValue();
        // getClass serves as a null check, throwing NullPointerException before setValue if the
        // flow is null.
        mutableStateFlow.getClass();
        mutableStateFlow.setValue(bool);
    }
}
