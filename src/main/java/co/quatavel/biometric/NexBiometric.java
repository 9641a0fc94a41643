package co.quatavel.biometric;

import holder.CacheHolder;

import status.BiometricStatus;
import status.Enrolled;
import status.Error;
import status.NoneEnrolled;

import result.ErrorResult;
import result.ExceptionResult;
import result.FailureResult;

import Qc.B_2;
import Qc.t_2;

import Tc.o_2;
import Tc.u_2;

import keystore.KeyStoreManager;

import android.security.keystore.KeyPermanentlyInvalidatedException;
import android.util.Base64;

import co.quatavel.biometric.exception.BiometricException;
import co.quatavel.biometric.manager.AesHelperImpl;
import co.quatavel.biometric.manager.model.CipherTextWrapper;
import co.quatavel.biometric.manager.storage.CipherPrefStorageImpl;

import com.google.android.gms.internal.measurement.t1_2;
import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;
import com.garlelio.customer.PocketApp;

import crypto.CipherFailure;
import crypto.CipherSuccess;

import mapper.AuthResponseMapper;

import mb.d_2;

import model.BiometricAuthCallback;
import model.CryptoCompletionHandler;
import model.SignUpParams;
import model.VerifyParams;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.KeyPair;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.SignatureException;
import java.util.concurrent.Executor;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.i;

import o.j_2;

import r.q_2;

import Xc.c_2;

import kotlin.jvm.internal.Intrinsics;

public final class NexBiometric {

    public final AesHelperImpl aesHelper;

    public BiometricStatus biometricStatus;

    public final PocketApp context;

    public final t_2 coroutineScope;

    public final i events;
    public final CipherPrefStorageImpl storage;

    public final CacheHolder keyHolder;

    public final o_2 state;

    public NexBiometric(PocketApp context, t_2 coroutineScope) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.coroutineScope = coroutineScope;
        this.storage = new CipherPrefStorageImpl(context);
        d_2 gson$delegate = kotlin.a_2.b(NexBiometric$gson$2.INSTANCE);
        KeyStoreManager keyStoreManager = new KeyStoreManager(3);
        LogInstrumentation.i("AesHelperImpl", "constructor :: AesHelperImpl");
        Gson gson = (Gson) gson$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(gson, "<get-gson>(...)");
        // The helper and this class share one CipherPrefStorageImpl. verify and signUp read the
        // same preferences that the helper writes.
        this.aesHelper = new AesHelperImpl(keyStoreManager, this.storage, gson);
        this.keyHolder = new CacheHolder(15);
        u_2.b(0, 0, null, 6);
        u_2.b(0, 0, null, 6);
        this.events = u_2.b(1, 0, BufferOverflow.DROP_OLDEST, 2);
        listenBiometricDetectable();
        kotlinx.coroutines.a_2.j(coroutineScope, null, null, new NexBiometric$1(this, null), 3);
        // Reads the storage state once, after the init coroutine has been handed to the scope.
        // Later changes to storage.state are not reflected in this field.
        this.state = (o_2) this.storage.state.getValue();
    }

    public final void listenBiometricDetectable() {
        NexBiometric$listenBiometricDetectable$1 block = new NexBiometric$listenBiometricDetectable$1(this, null);
        kotlinx.coroutines.a_2.j(this.coroutineScope, null, null, block, 3);
    }

    public final void verify(VerifyParams params, com.bumptech.glide.d_2 callback) {
        Intrinsics.checkNotNullParameter(params, "params");
        listenBiometricDetectable();
        AuthResponseMapper mapper = new AuthResponseMapper(1);
        BiometricStatus currentStatus = this.biometricStatus;
        Cipher cipher = null;
        // An unassigned status stops the call here with an exception, before any result reaches
        // the callback.
        if (currentStatus == null) {
            Intrinsics.throwUninitializedPropertyAccessException("biometricStatus");
            throw null;
        }
        LogInstrumentation.i("FPSignInLog", currentStatus.toString());
        BiometricStatus obj = this.biometricStatus;
        if (obj == null) {
            Intrinsics.throwUninitializedPropertyAccessException("biometricStatus");
            throw null;
        }
        // Code 100 means no biometric is enrolled on the device. An Error status passes its own
        // message with no code.
        if (obj instanceof NoneEnrolled) {
            callback.f(new ErrorResult("Error None Enrolled", 100));
            return;
        }
        if (obj instanceof Error) {
            callback.f(new ErrorResult(((Error) obj).error, null));
            return;
        }
        if (obj instanceof Enrolled) {
            LogInstrumentation.i("FPCheckingResult", "__ log_is_linked");
            CipherPrefStorageImpl cipherStorage = this.storage;
            t1_2 cipherResult;
            if (cipherStorage.hasCipherText()) {
                String json = cipherStorage.getInternalPref().getString("ciphertext_wrapper", null);
                LogInstrumentation.i("CipherPrefStorageImpl", String.valueOf(json));
                CipherTextWrapper wrapper = GsonInstrumentation.fromJson(new Gson(), json, CipherTextWrapper.class);
                LogInstrumentation.i("FPCheckingResult",
                        new StringBuilder("__ log_cipher_text_wrapper -- ")
                                .append(wrapper != null ? wrapper.initializationVector : null).toString());
                AesHelperImpl helper = this.aesHelper;
                LogInstrumentation.i("FPCheckingResult", "__  log_secret_key_valid -- " + helper.isSecretKeyValid());
                // A missing wrapper, or one without an IV, is treated as not linked, not as a key
                // problem.
                if ((wrapper != null ? wrapper.initializationVector : null) != null) {
                    if (helper.isSecretKeyValid()) {
                        byte[] initializationVector = wrapper.initializationVector;
                        Intrinsics.checkNotNullParameter(initializationVector, "initializationVector");
                        try {
                            IvParameterSpec ivParameterSpec = new IvParameterSpec(initializationVector);
                            d_2 cipherLazy = helper.cipher;
                            ((Cipher) cipherLazy.getValue()).init(2, helper.getSecretKey(), ivParameterSpec);
                            cipher = (Cipher) cipherLazy.getValue();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        LogInstrumentation.i("FPCheckingResult", "__  log_cipher -- " + cipher);
                        // Both an initialised cipher and stored ciphertext are needed. Either one
                        // missing gives the same "not linked" failure.
                        cipherResult = cipher != null && wrapper.ciphertext != null ? new CipherSuccess(cipher, wrapper)
                                : new CipherFailure("Make sure your biometric is linked!");
                    } else {
                        cipherResult = new CipherFailure("User changed or deleted their authentication credentials.");
                    }
                } else {
                    cipherResult = new CipherFailure("Make sure your biometric is linked!");
                }
            } else {
                // Code 200 marks the case where nothing has ever been stored, as distinct from a
                // stored link that no longer works.
                cipherResult = new CipherFailure("Biometric is not linked", 200);
            }
            if (cipherResult instanceof CipherSuccess) {
                NexBiometric$verify$authPassed$2 authPassed = new NexBiometric$verify$authPassed$2(callback, mapper,
                        cipherResult, this, params);
                NexBiometric$verify$authFail$2 authFail = new NexBiometric$verify$authFail$2(callback, mapper);
                q_2 promptBuilder = new q_2();
                promptBuilder.a = params.title;
                promptBuilder.b = params.subtitle;
                promptBuilder.d = false;
                String negativeButtonText = params.negativeButtonText;
                // A null negative button text falls back to "Cancel". The prompt needs some text
                // for its negative button.
                promptBuilder.c = negativeButtonText == null ? "Cancel" : negativeButtonText;
                q_2 promptInfo = promptBuilder.a();
                BiometricAuthCallback authCallback = new BiometricAuthCallback(authFail, this, authPassed);
                PocketApp appContext = this.context;
                Intrinsics.checkNotNullParameter(appContext, "<this>");
                Executor mainExecutor = d1.h_2.getMainExecutor(appContext);
                Intrinsics.checkNotNullExpressionValue(mainExecutor, "getMainExecutor(...)");
                androidx.fragment.app.b_2 activity = params.activity;
                j_2 prompt = new j_2(activity, mainExecutor, authCallback);
                Cipher successCipher = ((CipherSuccess) cipherResult).cipher;
                // The prompt is given the decrypting cipher. The success handler receives the
                // wrapper through cipherResult and can decrypt the stored ciphertext.
                prompt.v(promptInfo, new r8.c_2(successCipher));
            } else if (cipherResult instanceof CipherFailure) {
                // Every CipherFailure unlinks before reporting, including a missing link (code
                // 200) and a changed or deleted credential, so the next signUp starts from empty
                // storage.
                unLink();
                CipherFailure failure = (CipherFailure) cipherResult;
                String message = failure.message;
                Integer code = failure.code;
                callback.f(new ErrorResult(message, code));
            }
        }
    }

    public final void signUp(SignUpParams params, com.bumptech.glide.d_2 callback) {
        try {
            Intrinsics.checkNotNullParameter(params, "params");
            Intrinsics.checkNotNullParameter(callback, "callback");
            listenBiometricDetectable();
            CryptoCompletionHandler completionHandler = new CryptoCompletionHandler();
            BiometricStatus currentStatus = this.biometricStatus;
            if (currentStatus == null) {
                Intrinsics.throwUninitializedPropertyAccessException("biometricStatus");
                throw null;
            }
            if (currentStatus instanceof NoneEnrolled) {
                callback.f(new ErrorResult("Error None Enrolled", 100));
                return;
            }
            if (currentStatus instanceof Error) {
                callback.f(new ErrorResult(((Error) currentStatus).error, null));
                return;
            }
            if (currentStatus instanceof Enrolled) {
                // With no cached key pair, signUp returns without showing a prompt and without
                // calling the callback.
                KeyPair keyPair = (KeyPair) this.keyHolder.value;
                if (keyPair != null) {
                    LogInstrumentation.i("FingerprintSignUpLog", "log_get_key_pair __ KeyPair is generated!");
                    AesHelperImpl helper = this.aesHelper;
                    d_2 cipherLazy = helper.cipher;
                    // Mode 1 is Cipher.ENCRYPT_MODE. Only one retry is made after deleting the
                    // entry. If the second init also throws, the exception leaves this catch and
                    // is rethrown unchecked at the outer handler.
                    try {
                        ((Cipher) cipherLazy.getValue()).init(1, helper.getSecretKey());
                    } catch (KeyPermanentlyInvalidatedException e) {
                        // The stored key was invalidated; delete it and initialise again.
                        String keyName = helper.storage.getInternalPref().getString("secret_key_secret_key_name", null);
                        // A missing stored key name becomes an empty alias so that deleteEntry
                        // still receives a non-null String.
                        if (keyName == null) {
                            keyName = "";
                        }
                        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                        keyStore.load(null);
                        keyStore.deleteEntry(keyName);
                        ((Cipher) cipherLazy.getValue()).init(1, helper.getSecretKey());
                    }
                    Cipher cipher = (Cipher) cipherLazy.getValue();
                    Intrinsics.checkNotNullParameter(cipher, "cipher");
                    LogInstrumentation.i("FingerprintSignUpLog", "log_get_cipher __ " + cipher);
                    NexBiometric$signUp$2$authPassed$1 authPassed = new NexBiometric$signUp$2$authPassed$1(callback,
                            completionHandler, keyPair, this, params);
                    NexBiometric$signUp$2$authFailed$1 authFailed = new NexBiometric$signUp$2$authFailed$1(
                            completionHandler, callback);
                    BiometricAuthCallback authCallback = new BiometricAuthCallback(authFailed, this, authPassed);
                    q_2 promptBuilder = new q_2();
                    promptBuilder.a = params.title;
                    promptBuilder.b = params.subtitle;
                    promptBuilder.d = false;
                    String str = params.negativeButtonText;
                    if (str == null) {
                        str = "Cancel";
                    }
                    promptBuilder.c = str;
                    q_2 promptInfo = promptBuilder.a();
                    PocketApp appContext = this.context;
                    Intrinsics.checkNotNullParameter(appContext, "<this>");
                    Executor mainExecutor = d1.h_2.getMainExecutor(appContext);
                    Intrinsics.checkNotNullExpressionValue(mainExecutor, "getMainExecutor(...)");
                    androidx.fragment.app.b_2 activity = params.activity;
                    // The prompt carries the encrypting cipher. The success handler also holds the
                    // cached key pair and the params.
                    new j_2(activity, mainExecutor, authCallback).v(promptInfo, new r8.c_2(cipher));
                }
            }
        } catch (Throwable thrown) {
            // Rethrows checked keystore and cipher exceptions unchanged without declaring them.
            // The callback is not told about these failures.
            throw sneakyThrow(thrown);
        }
    }

    public final void validate() {
        listenBiometricDetectable();
        this.aesHelper.isSecretKeyValid();
        BiometricStatus biometricStatus = this.biometricStatus;
        if (biometricStatus == null) {
            Intrinsics.throwUninitializedPropertyAccessException("biometricStatus");
            throw null;
        }
        // Detection is retried in the background only while the status is Error or NoneEnrolled.
        // An Enrolled status is left as it is.
        if (biometricStatus instanceof Error || biometricStatus instanceof NoneEnrolled) {
            c_2 dispatcher = B_2.b;
            NexBiometric$validate$1 block = new NexBiometric$validate$1(this, null);
            kotlinx.coroutines.a_2.j(this.coroutineScope, dispatcher, null, block, 2);
        }
    }

    public final void unLink() {
        c_2 dispatcher = B_2.b;
        NexBiometric$unLink$1 block = new NexBiometric$unLink$1(this, null);
        kotlinx.coroutines.a_2.j(this.coroutineScope, dispatcher, null, block, 2);
    }

    @Override
    public final boolean equals(Object open) {
        if (this == open) {
            return true;
        }
        if (!(open instanceof NexBiometric)) {
            return false;
        }
        NexBiometric other = (NexBiometric) open;
        if (!Intrinsics.areEqual(this.context, other.context) || !this.coroutineScope.equals(other.coroutineScope)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the same two fields as equals, with the usual 31 multiplier, so equal instances
        // share a hash code.
        return this.coroutineScope.hashCode() + (this.context.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "NexBiometric(context=" + this.context + ", coroutineScope=" + this.coroutineScope + ")";
    }

    public static final String access$sign(NexBiometric nexBiometric, String data, PrivateKey privateKey) throws InvalidKeyException, NoSuchAlgorithmException, SignatureException {
        // SHA256withRSA needs an RSA private key. The verifier must check the same UTF-8 bytes of
        // data.
        Signature signatureInstance = Signature.getInstance("SHA256withRSA");
        signatureInstance.initSign(privateKey, SecureRandom.getInstance("SHA1PRNG"));
        Charset charset = StandardCharsets.UTF_8;
        Intrinsics.checkNotNullExpressionValue(charset, "UTF_8");
        byte[] bytes = data.getBytes(charset);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        signatureInstance.update(bytes);
        // Flag 0 is Base64.DEFAULT, which wraps lines and ends with a newline. A verifier must
        // decode it as Base64 rather than compare the text.
        String output = Base64.encodeToString(signatureInstance.sign(), 0);
        Intrinsics.checkNotNullExpressionValue(output, "encodeToString(...)");
        return output;
    }

    /**
     * A BiometricException with a null errorMessage may still unlink, but it never calls the
     * callback. Any other throwable is always reported, with an empty message when it has none.
     */
    public static final void access$handleError(NexBiometric nexBiometric, Throwable throwable, com.bumptech.glide.d_2 callback) {
        if (throwable instanceof BiometricException) {
            BiometricException exception = (BiometricException) throwable;
            if (exception.shouldUnlink) {
                nexBiometric.unLink();
            }
            String errorMessage = exception.errorMessage;
            if (errorMessage != null) {
                callback.f(new ExceptionResult(errorMessage, throwable));
            }
            return;
        }
        String message = throwable.getLocalizedMessage();
        if (message == null) {
            message = "";
        }
        callback.f(new ErrorResult(message, null));
    }

    public static FailureResult access$toFailure(NexBiometric nexBiometric, String message) {
        return new FailureResult(new ErrorResult(message, null));
    }

    public static ErrorResult access$toError(NexBiometric nexBiometric, String message) {
        return new ErrorResult(message, null);
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
