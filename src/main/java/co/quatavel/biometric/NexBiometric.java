/*
 * Wraps the AndroidX BiometricPrompt around a symmetric cipher from CryptographyManagerImpl and a
 * ciphertext wrapper kept in CipherPrefStorageImpl, and hands each outcome to a caller-supplied
 * callback. The constructor builds storage, the crypto manager and a key cache, then launches
 * coroutines through DetectableListener and EventsCollector on the given scope. signUp initialises
 * the shared cipher for encryption and prompts with it, while verify rebuilds a decryption cipher
 * from the stored IV and prompts with that. verify, signUp and validate all throw while
 * biometricStatus is still null. Any cipher failure in verify, and some errors in handleError,
 * start unLink on the IO dispatcher.
 */
package co.quatavel.biometric;

import holder.CacheHolder;

import status.BiometricStatus;
import status.Enrolled;
import status.Error;
import status.NoneEnrolled;

import result.ErrorResult;
import result.ExceptionResult;
import result.FailureResult;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

import keystore.KeyStoreManager;

import android.security.keystore.KeyPermanentlyInvalidatedException;
import android.util.Base64;

import co.quatavel.biometric.exception.BiometricException;
import co.quatavel.biometric.manager.CryptographyManagerImpl;
import co.quatavel.biometric.manager.model.CipherTextWrapper;
import co.quatavel.biometric.manager.storage.CipherPrefStorageImpl;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;
import com.garlelio.customer.PocketApp;

import crypto.CipherFailure;
import crypto.CipherResult;
import crypto.CipherSuccess;

import mapper.AuthResponseMapper;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;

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
import kotlinx.coroutines.flow.MutableSharedFlow;

import androidx.biometric.BiometricPrompt;

import androidx.core.content.ContextCompat;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

public final class NexBiometric {

    /**
     * Owns a lazily created Cipher and the secret key; verify and signUp both initialise the same
     * Lazy cipher instance, so each init replaces the mode and key state set by the previous call.
     */
    public final CryptographyManagerImpl aesHelper;

    /**
     * Its subtype picks the branch in verify, signUp and validate: NoneEnrolled and Error end in
     * an ErrorResult, and Enrolled goes on to the cipher work and a prompt.
     */
    public BiometricStatus biometricStatus;

    public final PocketApp context;

    /**
     * Hosts every coroutine launched by this class and is one of the two values that equals and
     * hashCode compare.
     */
    public final CoroutineScope coroutineScope;

    /**
     * Replay of one, no extra buffer and DROP_OLDEST: a new collector gets the latest status, and
     * emitting never suspends because the oldest value is dropped.
     */
    public final MutableSharedFlow<BiometricStatus> events;
    /**
     * Holds the JSON-encoded CipherTextWrapper under the key ciphertext_wrapper; it is also passed
     * to aesHelper.
     */
    public final CipherPrefStorageImpl storage;

    /**
     * signUp reads its keyPair and builds a prompt only when that value is non-null.
     */
    public final CacheHolder keyHolder;

    public final StateFlow<Boolean> state;

    /**
     * Order matters: storage must exist before aesHelper, which takes it, and events must exist
     * before the collector coroutine is launched with this instance.
     */
    public NexBiometric(PocketApp context, CoroutineScope coroutineScope) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.coroutineScope = coroutineScope;
        this.storage = new CipherPrefStorageImpl(context);
        // The lazy delegate is read a few lines below, so Gson is created during construction
        // rather than deferred.
        Lazy<Gson> gson$delegate = LazyKt.lazy(GsonProvider.INSTANCE);
        KeyStoreManager keyStoreManager = new KeyStoreManager(3);
        LogInstrumentation.i("AesHelperImpl", "constructor :: AesHelperImpl");
        Gson gson = (Gson) gson$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(gson, "<get-gson>(...)");
        this.aesHelper = new CryptographyManagerImpl(keyStoreManager, this.storage, gson);
        this.keyHolder = new CacheHolder(15);
        SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.events = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.DROP_OLDEST);
        // With CoroutineStart.DEFAULT both coroutines are only scheduled, so neither has
        // necessarily run when the constructor returns.
        listenBiometricDetectable();
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new EventsCollector(this).collectEvents(continuation));
        // Reads the storage state once, after the init coroutine has been handed to the scope.
        // Later changes to storage.cipherTextWrapperFlow are not reflected in this field.
        this.state = (StateFlow<Boolean>) this.storage.cipherTextWrapperFlow.getValue();
    }

    /**
     * Each call launches a new coroutine; verify, signUp and validate all call this first, so
     * every call starts another listener rather than reusing one.
     */
    public final void listenBiometricDetectable() {
        DetectableListener block = new DetectableListener(this);
        BuildersKt.launch(this.coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> block.listenBiometricDetectable(continuation));
    }

    /**
     * Decryption path: builds a cipher from the stored IV and the secret key, then shows a prompt
     * bound to it; VerifyAuthPassedHandler gets the mapper, the CipherSuccess and params. Every
     * CipherFailure calls unLink before the error goes to the callback.
     */
    public final void verify(VerifyParams params, com.bumptech.glide.d_2 callback) {
        Intrinsics.checkNotNullParameter(params, "params");
        listenBiometricDetectable();
        AuthResponseMapper mapper = new AuthResponseMapper(1);
        BiometricStatus currentStatus = this.biometricStatus;
        Cipher cipher = null;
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
        // Code 100 is used for the no-enrolment case in both verify and signUp.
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
            CipherResult cipherResult;
            // Failures are graded: no stored ciphertext gives code 200, a wrapper without an IV
            // gives the not-linked message, and an invalid key gives the credentials-changed
            // message; the last two are built without a code argument.
            if (cipherStorage.hasCipherText()) {
                String json = cipherStorage.getInternalPref().getString("ciphertext_wrapper", null);
                LogInstrumentation.i("CipherPrefStorageImpl", String.valueOf(json));
                // A fresh Gson is used here, not the one given to aesHelper; wrapper may be null,
                // and each later access checks it before reading the IV.
                CipherTextWrapper wrapper = GsonInstrumentation.fromJson(new Gson(), json, CipherTextWrapper.class);
                LogInstrumentation.i("FPCheckingResult",
                        new StringBuilder("__ log_cipher_text_wrapper -- ")
                                .append(wrapper != null ? wrapper.getInitializationVector() : null).toString());
                CryptographyManagerImpl helper = this.aesHelper;
                LogInstrumentation.i("FPCheckingResult", "__  log_secret_key_valid -- " + helper.isSecretKeyValid());
                if ((wrapper != null ? wrapper.getInitializationVector() : null) != null) {
                    // Checking key validity first lets a known-bad key skip cipher initialisation
                    // and map straight to the credentials-changed failure.
                    if (helper.isSecretKeyValid()) {
                        byte[] initializationVector = wrapper.getInitializationVector();
                        Intrinsics.checkNotNullParameter(initializationVector, "initializationVector");
                        String initFailure = null;
                        try {
                            // Mode 2 is Cipher.DECRYPT_MODE; the IV must match the one used when
                            // the stored ciphertext was produced.
                            IvParameterSpec ivParameterSpec = new IvParameterSpec(initializationVector);
                            Lazy cipherLazy = helper.cipher;
                            ((Cipher) cipherLazy.getValue()).init(2, helper.getSecretKey(), ivParameterSpec);
                            cipher = (Cipher) cipherLazy.getValue();
                        } catch (KeyPermanentlyInvalidatedException e) {
                            e.printStackTrace();
                            initFailure = "User changed or deleted their authentication credentials.";
                        } catch (Exception e) {
                            e.printStackTrace();
                            initFailure = e.toString();
                        }
                        LogInstrumentation.i("FPCheckingResult", "__  log_cipher -- " + cipher);
                        // Both an initialised cipher and stored ciphertext are needed. A failed
                        // cipher init reports its cause; missing ciphertext gives the "not linked" failure.
                        cipherResult = initFailure != null ? new CipherFailure(initFailure)
                                : cipher != null && wrapper.getCipherText() != null ? new CipherSuccess(cipher, wrapper)
                                : new CipherFailure("Make sure your biometric is linked!");
                    } else {
                        cipherResult = new CipherFailure("User changed or deleted their authentication credentials.");
                    }
                } else {
                    cipherResult = new CipherFailure("Make sure your biometric is linked!");
                }
            } else {
                cipherResult = new CipherFailure("Biometric is not linked", 200);
            }
            // Only a CipherSuccess reaches a prompt; its cipher is the one wrapped in the
            // CryptoObject, so authentication is tied to that exact cipher.
            if (cipherResult instanceof CipherSuccess) {
                VerifyAuthPassedHandler authPassed = new VerifyAuthPassedHandler(callback, mapper,
                        cipherResult, this, params);
                VerifyAuthFailHandler authFail = new VerifyAuthFailHandler(callback, mapper);
                BiometricPrompt.PromptInfo.Builder promptBuilder = new BiometricPrompt.PromptInfo.Builder();
                promptBuilder.setTitle(params.title);
                promptBuilder.setSubtitle(params.subtitle);
                promptBuilder.setConfirmationRequired(false);
                String negativeButtonText = params.negativeButtonText;
                // A null negativeButtonText falls back to Cancel, since the builder rejects a
                // prompt without negative text when device credentials are not allowed.
                promptBuilder.setNegativeButtonText(negativeButtonText == null ? "Cancel" : negativeButtonText);
                BiometricPrompt.PromptInfo promptInfo = promptBuilder.build();
                BiometricAuthCallback authCallback = new BiometricAuthCallback(authFail, this, authPassed);
                PocketApp appContext = this.context;
                Intrinsics.checkNotNullParameter(appContext, "<this>");
                // Prompt results are delivered on the main thread through this executor to
                // authCallback, which routes them to authFail or authPassed.
                Executor mainExecutor = ContextCompat.getMainExecutor(appContext);
                Intrinsics.checkNotNullExpressionValue(mainExecutor, "getMainExecutor(...)");
                Fragment activity = params.activity;
                BiometricPrompt prompt = new BiometricPrompt(activity, mainExecutor, authCallback);
                Cipher successCipher = ((CipherSuccess) cipherResult).cipher;
                prompt.authenticate(promptInfo, new BiometricPrompt.CryptoObject(successCipher));
            } else if (cipherResult instanceof CipherFailure) {
                // unLink is launched asynchronously, so the callback below is called without
                // waiting for it to finish.
                unLink();
                CipherFailure failure = (CipherFailure) cipherResult;
                String message = failure.message;
                Integer code = failure.code;
                callback.f(new ErrorResult(message, code));
            }
        }
    }

    /**
     * Encryption path: requires Enrolled and a cached key pair, initialises the shared cipher for
     * encryption and prompts with it; AuthPassedHandler receives the key pair, completionHandler
     * and params. Checked key store exceptions leave through sneakyThrow.
     */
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
                KeyPair keyPair = (KeyPair) this.keyHolder.keyPair;
                if (keyPair != null) {
                    LogInstrumentation.i("FingerprintSignUpLog", "log_get_key_pair __ KeyPair is generated!");
                    CryptographyManagerImpl helper = this.aesHelper;
                    Lazy cipherLazy = helper.cipher;
                    // Mode 1 is Cipher.ENCRYPT_MODE; no IV is passed here.
                    try {
                        ((Cipher) cipherLazy.getValue()).init(1, helper.getSecretKey());
                    } catch (KeyPermanentlyInvalidatedException e) {
                        // The stored key was invalidated; delete it and initialise again.
                        String keyName = helper.storage.getInternalPref().getString("secret_key_secret_key_name", null);
                        if (keyName == null) {
                            keyName = "";
                        }
                        // The entry is deleted by the name saved in storage before getSecretKey is
                        // asked again; a second failure is not caught here and leaves signUp
                        // through the outer catch.
                        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                        keyStore.load(null);
                        keyStore.deleteEntry(keyName);
                        ((Cipher) cipherLazy.getValue()).init(1, helper.getSecretKey());
                    }
                    // Same Lazy instance, so this is the cipher initialised just above.
                    Cipher cipher = (Cipher) cipherLazy.getValue();
                    Intrinsics.checkNotNullParameter(cipher, "cipher");
                    LogInstrumentation.i("FingerprintSignUpLog", "log_get_cipher __ " + cipher);
                    AuthPassedHandler authPassed = new AuthPassedHandler(callback,
                            completionHandler, keyPair, this, params);
                    AuthFailedHandler authFailed = new AuthFailedHandler(
                            callback, completionHandler);
                    BiometricAuthCallback authCallback = new BiometricAuthCallback(authFailed, this, authPassed);
                    BiometricPrompt.PromptInfo.Builder promptBuilder = new BiometricPrompt.PromptInfo.Builder();
                    promptBuilder.setTitle(params.title);
                    promptBuilder.setSubtitle(params.subtitle);
                    promptBuilder.setConfirmationRequired(false);
                    String str = params.negativeButtonText;
                    if (str == null) {
                        str = "Cancel";
                    }
                    promptBuilder.setNegativeButtonText(str);
                    BiometricPrompt.PromptInfo promptInfo = promptBuilder.build();
                    PocketApp appContext = this.context;
                    Intrinsics.checkNotNullParameter(appContext, "<this>");
                    Executor mainExecutor = ContextCompat.getMainExecutor(appContext);
                    Intrinsics.checkNotNullExpressionValue(mainExecutor, "getMainExecutor(...)");
                    Fragment activity = params.activity;
                    // The CryptoObject wraps this encrypt-mode cipher; AuthFailedHandler and
                    // AuthPassedHandler are reached through BiometricAuthCallback on the main
                    // executor.
                    new BiometricPrompt(activity, mainExecutor, authCallback).authenticate(promptInfo, new BiometricPrompt.CryptoObject(cipher));
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow throws itself, so this throw only satisfies the compiler's flow check;
            // runtime errors and checked exceptions alike leave unchanged.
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
        // Only Error or NoneEnrolled start ValidateTask, on the IO dispatcher; an Enrolled status
        // does nothing further.
        if (biometricStatus instanceof Error || biometricStatus instanceof NoneEnrolled) {
            CoroutineDispatcher dispatcher = Dispatchers.getIO();
            ValidateTask block = new ValidateTask(this);
            BuildersKt.launch(this.coroutineScope, dispatcher, CoroutineStart.DEFAULT, (scope, continuation) -> {
                block.validate();
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Fire-and-forget on Dispatchers.IO: verify and handleError continue before UnlinkTask has
     * finished.
     */
    public final void unLink() {
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        UnlinkTask block = new UnlinkTask(this);
        BuildersKt.launch(this.coroutineScope, dispatcher, CoroutineStart.DEFAULT, (scope, continuation) -> {
            block.unlink();
            return Unit.INSTANCE;
        });
    }

    // The sign-up OTP screen's name for unLink.
    public final void unlink() {
        unLink();
    }

    /**
     * Equality uses only context and coroutineScope, matching hashCode; fields such as
     * biometricStatus and keyHolder are ignored.
     */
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
        // 31 times the context hash plus the scope hash; for example, hashes 2 and 5 give 2 * 31 +
        // 5 = 67.
        return this.coroutineScope.hashCode() + (this.context.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "NexBiometric(context=" + this.context + ", coroutineScope=" + this.coroutineScope + ")";
    }

    public final String sign(String data, PrivateKey privateKey) throws InvalidKeyException, NoSuchAlgorithmException, SignatureException {
        return access$sign(this, data, privateKey);
    }

    /**
     * Signs the UTF-8 bytes of data with SHA256withRSA and Base64-encodes the result. With a
     * 2048-bit key the 256-byte signature becomes 344 Base64 characters, and flag 0 is
     * Base64.DEFAULT, which also inserts line breaks.
     */
    public static final String access$sign(NexBiometric nexBiometric, String data, PrivateKey privateKey) throws InvalidKeyException, NoSuchAlgorithmException, SignatureException {
        Signature signatureInstance = Signature.getInstance("SHA256withRSA");
        signatureInstance.initSign(privateKey, SecureRandom.getInstance("SHA1PRNG"));
        Charset charset = StandardCharsets.UTF_8;
        Intrinsics.checkNotNullExpressionValue(charset, "UTF_8");
        byte[] bytes = data.getBytes(charset);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        signatureInstance.update(bytes);
        String output = Base64.encodeToString(signatureInstance.sign(), 0);
        Intrinsics.checkNotNullExpressionValue(output, "encodeToString(...)");
        return output;
    }

    public final void handleError(Throwable throwable, com.bumptech.glide.d_2 callback) {
        access$handleError(this, throwable, callback);
    }

    /**
     * A BiometricException may trigger unLink first, then reaches the callback as an
     * ExceptionResult only when getError is non-null; with a null error nothing is reported. Any
     * other throwable becomes an ErrorResult carrying its localized message, or an empty message
     * when that is null.
     */
    public static final void access$handleError(NexBiometric nexBiometric, Throwable throwable, com.bumptech.glide.d_2 callback) {
        if (throwable instanceof BiometricException) {
            BiometricException exception = (BiometricException) throwable;
            if (exception.getUnlinkBiometric()) {
                nexBiometric.unLink();
            }
            String errorMessage = exception.getError();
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

    public final FailureResult toFailure(String message) {
        return access$toFailure(this, message);
    }

    public final ErrorResult toError(String message) {
        return access$toError(this, message);
    }

    /**
     * Nests an ErrorResult with a null code inside a FailureResult; access$toError returns the
     * same ErrorResult without the wrapper.
     */
    public static FailureResult access$toFailure(NexBiometric nexBiometric, String message) {
        return new FailureResult(new ErrorResult(message, null));
    }

    public static ErrorResult access$toError(NexBiometric nexBiometric, String message) {
        return new ErrorResult(message, null);
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no ClassCastException occurs and the caller
        // sees the original exception type.
        throw (T) thrown;
    }
}
