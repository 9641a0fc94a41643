package app.bridge;

import analytics.EventSink;
import analytics.EventSinkImpl;

import annotations.AnnotationSet;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.compose.foundation.text.KeyCommand;

import app.config.KeyCodes;

import app.events.BundleCallback;
import app.events.EventCallback;

import app.model.Fix;

import app.support2.AppHelpers;

import breadcrumbs.ReceiverRegistry;

import callbacks.Completion;

import checks.NullChecks;

import classdata.ClassEntry;
import classdata.ClassFinder;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.zxing.ChecksumException;
import com.google.zxing.common.reedsolomon.ReedSolomonException;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;
import com.garlelio.customer.feature.general.CheckPinFragment;
import com.garlelio.customer.feature.home.HomeFragment;

import crashreports.BreadcrumbStore;
import crashreports.BreadcrumbWriteTask;
import crashreports.EventReceiver;
import crashreports.TaskWaiter;
import crashreports.UncaughtExceptionTask;

import decoding.Logger2;

import descriptors.DeclarationOwner;
import descriptors.DescriptorCopier;
import descriptors.FunctionDecl;
import descriptors.PackageFragment;
import descriptors.PackageFragments;
import descriptors.PackageProvider;
import descriptors.VisibilityRule;

import flows.StateFlows;

import functions.UnaryFunction;

import galois.GaloisFields;

import handlers.CompositeHandler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.Lock;

import keyevent.KeyEventWrapper;
import keyevent.KeyEvents;
import keyevent.KeyMatch;

import keys.KeyMapping;
import keys.MappedKeys;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.EmptyList;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor$Kind;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;

import legacy.LegacyHelper;

import lifecycle.LifecycleHooks;

import measurement.EventRecorder;

import monitoring.EmptyValue;
import monitoring.MonitorConfig;

import names.ClassifierId;
import names.PackageName;
import names.QualifiedClassName;

import navigation.ActivityLauncher;

import org.json.JSONException;
import org.json.JSONObject;

import pin.OtpListener;

import platform.ModernHelper;

import sheets.EdgeToEdgeCallback;
import sheets.SheetDialog;

import storage.LockHandle;

import stubs.StubFunction;

import substitution.TypeSubstitution;

import tasks.FirebaseCrashlyticsApi;
import tasks.TaskHandle;
import tasks.TaskResultListener;

import textviews.TextViewHelper;

import timer.TickListener;

import types.TypeRef;

import viewcompat.InsetsListener;
import viewcompat.InsetsSnapshot;

/**
 * One class serving many unrelated roles: kind records the role, and delegate holds the object
 * that role works on. Each method casts delegate to the type its role needs, so calling a method
 * on an instance built for another role throws ClassCastException.
 */
public class MultiDispatcher implements InsetsListener, ClassFinder, LifecycleHooks, OtpListener, EventCallback, ReceiverRegistry, BundleCallback, LockHandle, TaskResultListener, TickListener, Completion, DescriptorCopier, KeyMapping {
    public Object delegate;
    // Selects which of the implemented roles this instance serves.
    public final int kind;

    public MultiDispatcher(int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                // Kind 1 starts from EmptyState.INSTANCE; updateState and currentState read this
                // delegate.
                this.delegate = StateFlows.create(EmptyState.INSTANCE);
                break;
            case 14:
                // Kind 14 backs correctErrors, which casts delegate to Logger2.
                this.delegate = new Logger2(GaloisFields.standardField, 15);
                break;
            case 22:
                int sdkInt = Build.VERSION.SDK_INT;
                // Helper choice depends on API level: 28 and above uses ModernHelper.
                if (sdkInt >= 28) {
                    this.delegate = new ModernHelper(7);
                } else {
                    this.delegate = new LegacyHelper(7);
                }
                break;
            default:
                // Every kind not listed above gets a fresh counter starting at zero.
                this.delegate = new AtomicInteger(0);
                break;
        }
    }

    public MultiDispatcher(TextView textView) {
        this.kind = 24;
        this.delegate = new TextViewHelper(textView);
    }

    public MultiDispatcher(EditText editText) {
        this.kind = 23;
        this.delegate = new CompositeHandler(editText);
    }

    public MultiDispatcher(Context context) {
        this.kind = 28;
        // Both Context constructors use kind 28; this form passes null for the string.
        this.delegate = new EventRecorder(context, null);
    }

    public MultiDispatcher(Context context, String str) {
        this.kind = 28;
        this.delegate = new EventRecorder(context, str);
    }

    /**
     * Leaves delegate null. registerEventReceiver sets it later, and onEvent ignores events until
     * then.
     */
    public MultiDispatcher(int kind, boolean unused) {
        this.kind = kind;
    }

    public MultiDispatcher(Object delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    public MultiDispatcher(UncaughtExceptionTask task, String unused) {
        // Kind 12 wraps the task that sendCrashReports takes its controller from.
        this.kind = 12;
        this.delegate = task;
    }

    /**
     * Builds {"name": eventName, "parameters": {bundle entries}}. JSONObject.put drops null bundle
     * values, and NaN or infinite doubles make it throw JSONException.
     */
    public static String toEventJson(Bundle bundle, String eventName) throws JSONException {
        JSONObject event = new JSONObject();
        JSONObject parameters = new JSONObject();
        for (String key : bundle.keySet()) {
            parameters.put(key, bundle.get(key));
        }
        event.put("name", eventName);
        event.put("parameters", parameters);
        return JSONObjectInstrumentation.toString(event);
    }

    /**
     * Every DescriptorCopier method returns this unchanged and at most null-checks its argument,
     * so chained calls build nothing new.
     */
    @Override
    public DescriptorCopier getSelfType() {
        return this;
    }

    /**
     * Precondition: codewords holds dataCount + ecCount entries starting at offset. Interleave 0
     * uses every codeword; 1 uses even positions and 2 odd ones, halving both the buffer and the
     * error-correction count.
     */
    public void correctErrors(byte[] codewords, int offset, int dataCount, int ecCount, int interleave) throws ChecksumException {
        int total = dataCount + ecCount;
        // Example: dataCount 4, ecCount 6, interleave 2 gives total 10 and a 5-entry buffer from
        // positions 1, 3, 5, 7, 9, decoded with 3 error-correction codewords.
        int[] values = new int[total / (interleave == 0 ? 1 : 2)];
        int index = 0;
        for (int i = 0; i < total; i++) {
            if (interleave == 0 || i % 2 == interleave - 1) {
                // Masked to 0..255 so bytes above 127 are not read as negative.
                values[i / (interleave == 0 ? 1 : 2)] = codewords[i + offset] & 255;
            }
        }
        try {
            ((Logger2) this.delegate).decode(values, ecCount / (interleave == 0 ? 1 : 2));
            // values is read back after decode, so decode must update it in place. Only data
            // positions are written back; in the example, positions 1 and 3 receive values[0] and
            // values[1], and error-correction bytes stay as they were.
            while (index < dataCount) {
                if (interleave == 0 || index % 2 == interleave - 1) {
                    codewords[index + offset] = (byte) values[index / (interleave == 0 ? 1 : 2)];
                }
                index++;
            }
        } catch (ReedSolomonException e) {
            // A decoding failure surfaces as ChecksumException; the ReedSolomonException itself is
            // not passed on.
            throw ChecksumException.getChecksumInstance();
        }
    }

    public CustomerMapper currentState() {
        // Expects the same delegate type that updateState uses.
        return (CustomerMapper) ((kotlinx.coroutines.flow.l_2) this.delegate).getValue();
    }

    public void logAnalyticsEvent(Bundle bundle, String eventName) {
        EmptyValue emptyValue = EmptyValue.INSTANCE;
        // Events are recorded only while monitoring is enabled; otherwise they are dropped.
        if (MonitorConfig.isEnabled()) {
            ((EventRecorder) this.delegate).record(bundle, eventName);
        }
    }

    @Override
    public void onStartup() {
    }

    @Override
    public void openFragmentHome(long millis) {
        ((HomeFragment) this.delegate).refreshHome();
    }

    @Override
    public void onShutdown() {
    }

    @Override
    public KeyCommand resolveKeyCommand(KeyEvent event) {
        KeyCommand resolveKeyCommand;
        switch (this.kind) {
            // When function1 accepts the event and Shift is held, only Z gives a command (REDO).
            // Every other key returns null and never reaches the Shift selection keys.
            case 20:
                KeyEventWrapper wrappedEvent = new KeyEventWrapper(event);
                // function1 is called up to twice per event, each time on a new wrapper, so it
                // must answer the same way for the same event.
                UnaryFunction function1 = (UnaryFunction) this.delegate;
                if (((Boolean) function1.call(wrappedEvent)).booleanValue() && event.isShiftPressed()) {
                    if (KeyMatch.matches(KeyCodes.fromNativeCode(event.getKeyCode()), MappedKeys.KEY_Z)) {
                        return KeyCommand.REDO;
                    }
                    return null;
                }
                if (((Boolean) function1.call(new KeyEventWrapper(event))).booleanValue()) {
                    long shortcutKey = KeyEvents.keyOf(event);
                    if (!KeyMatch.matches(shortcutKey, MappedKeys.KEY_C) && !KeyMatch.matches(shortcutKey, MappedKeys.INSERT)) {
                        if (KeyMatch.matches(shortcutKey, MappedKeys.KEY_V)) {
                            return KeyCommand.PASTE;
                        }
                        if (KeyMatch.matches(shortcutKey, MappedKeys.KEY_X)) {
                            return KeyCommand.CUT;
                        }
                        if (KeyMatch.matches(shortcutKey, MappedKeys.KEY_A)) {
                            return KeyCommand.SELECT_ALL;
                        }
                        if (KeyMatch.matches(shortcutKey, MappedKeys.KEY_Y)) {
                            return KeyCommand.REDO;
                        }
                        if (KeyMatch.matches(shortcutKey, MappedKeys.KEY_Z)) {
                            return KeyCommand.UNDO;
                        }
                        return null;
                    }
                    return KeyCommand.COPY;
                }
                // When function1 rejects the event, any Ctrl combination ends here with null and
                // never reaches the keys below.
                if (event.isCtrlPressed()) {
                    return null;
                }
                if (event.isShiftPressed()) {
                    long shiftedKey = KeyCodes.fromNativeCode(event.getKeyCode());
                    if (KeyMatch.matches(shiftedKey, MappedKeys.LEFT)) {
                        return KeyCommand.SELECT_LEFT_CHAR;
                    }
                    if (KeyMatch.matches(shiftedKey, MappedKeys.RIGHT)) {
                        return KeyCommand.SELECT_RIGHT_CHAR;
                    }
                    if (KeyMatch.matches(shiftedKey, MappedKeys.UP)) {
                        return KeyCommand.SELECT_UP;
                    }
                    if (KeyMatch.matches(shiftedKey, MappedKeys.DOWN)) {
                        return KeyCommand.SELECT_DOWN;
                    }
                    if (KeyMatch.matches(shiftedKey, MappedKeys.PAGE_UP)) {
                        return KeyCommand.SELECT_PAGE_UP;
                    }
                    if (KeyMatch.matches(shiftedKey, MappedKeys.PAGE_DOWN)) {
                        return KeyCommand.SELECT_PAGE_DOWN;
                    }
                    if (KeyMatch.matches(shiftedKey, MappedKeys.HOME)) {
                        return KeyCommand.SELECT_LINE_START;
                    }
                    if (KeyMatch.matches(shiftedKey, MappedKeys.END)) {
                        return KeyCommand.SELECT_LINE_END;
                    }
                    if (KeyMatch.matches(shiftedKey, MappedKeys.INSERT)) {
                        return KeyCommand.PASTE;
                    }
                    return null;
                }
                long plainKey = KeyCodes.fromNativeCode(event.getKeyCode());
                if (KeyMatch.matches(plainKey, MappedKeys.LEFT)) {
                    return KeyCommand.LEFT_CHAR;
                }
                if (KeyMatch.matches(plainKey, MappedKeys.RIGHT)) {
                    return KeyCommand.RIGHT_CHAR;
                }
                if (KeyMatch.matches(plainKey, MappedKeys.UP)) {
                    return KeyCommand.UP;
                }
                if (KeyMatch.matches(plainKey, MappedKeys.DOWN)) {
                    return KeyCommand.DOWN;
                }
                if (KeyMatch.matches(plainKey, MappedKeys.PAGE_UP)) {
                    return KeyCommand.PAGE_UP;
                }
                if (KeyMatch.matches(plainKey, MappedKeys.PAGE_DOWN)) {
                    return KeyCommand.PAGE_DOWN;
                }
                if (KeyMatch.matches(plainKey, MappedKeys.HOME)) {
                    return KeyCommand.LINE_START;
                }
                if (KeyMatch.matches(plainKey, MappedKeys.END)) {
                    return KeyCommand.LINE_END;
                }
                if (KeyMatch.matches(plainKey, MappedKeys.ENTER)) {
                    return KeyCommand.NEW_LINE;
                }
                if (KeyMatch.matches(plainKey, MappedKeys.BACKSPACE)) {
                    return KeyCommand.DELETE_PREV_CHAR;
                }
                if (KeyMatch.matches(plainKey, MappedKeys.DELETE)) {
                    return KeyCommand.DELETE_NEXT_CHAR;
                }
                if (KeyMatch.matches(plainKey, MappedKeys.PASTE)) {
                    return KeyCommand.PASTE;
                }
                if (KeyMatch.matches(plainKey, MappedKeys.CUT)) {
                    return KeyCommand.CUT;
                }
                if (KeyMatch.matches(plainKey, MappedKeys.COPY)) {
                    return KeyCommand.COPY;
                }
                if (KeyMatch.matches(plainKey, MappedKeys.TAB)) {
                    return KeyCommand.TAB;
                }
                return null;
            default:
                // Ctrl+Shift must be tested before Ctrl or Shift alone, since such events also
                // pass those checks. Alt is consulted only when neither is held.
                if (event.isShiftPressed() && event.isCtrlPressed()) {
                    long ctrlShiftKey = KeyCodes.fromNativeCode(event.getKeyCode());
                    if (KeyMatch.matches(ctrlShiftKey, MappedKeys.LEFT)) {
                        resolveKeyCommand = KeyCommand.SELECT_LEFT_WORD;
                    } else if (KeyMatch.matches(ctrlShiftKey, MappedKeys.RIGHT)) {
                        resolveKeyCommand = KeyCommand.SELECT_RIGHT_WORD;
                    } else if (KeyMatch.matches(ctrlShiftKey, MappedKeys.UP)) {
                        resolveKeyCommand = KeyCommand.SELECT_PREV_PARAGRAPH;
                    } else if (KeyMatch.matches(ctrlShiftKey, MappedKeys.DOWN)) {
                        resolveKeyCommand = KeyCommand.SELECT_NEXT_PARAGRAPH;
                    } else {
                        resolveKeyCommand = null;
                    }
                } else if (event.isCtrlPressed()) {
                    long ctrlKey = KeyCodes.fromNativeCode(event.getKeyCode());
                    if (KeyMatch.matches(ctrlKey, MappedKeys.LEFT)) {
                        resolveKeyCommand = KeyCommand.LEFT_WORD;
                    } else if (KeyMatch.matches(ctrlKey, MappedKeys.RIGHT)) {
                        resolveKeyCommand = KeyCommand.RIGHT_WORD;
                    } else if (KeyMatch.matches(ctrlKey, MappedKeys.UP)) {
                        resolveKeyCommand = KeyCommand.PREV_PARAGRAPH;
                    } else if (KeyMatch.matches(ctrlKey, MappedKeys.DOWN)) {
                        resolveKeyCommand = KeyCommand.NEXT_PARAGRAPH;
                    } else if (KeyMatch.matches(ctrlKey, MappedKeys.KEY_H)) {
                        resolveKeyCommand = KeyCommand.DELETE_PREV_CHAR;
                    } else if (KeyMatch.matches(ctrlKey, MappedKeys.DELETE)) {
                        resolveKeyCommand = KeyCommand.DELETE_NEXT_WORD;
                    } else if (KeyMatch.matches(ctrlKey, MappedKeys.BACKSPACE)) {
                        resolveKeyCommand = KeyCommand.DELETE_PREV_WORD;
                    } else if (KeyMatch.matches(ctrlKey, MappedKeys.BACKSLASH)) {
                        resolveKeyCommand = KeyCommand.DESELECT;
                    } else {
                        resolveKeyCommand = null;
                    }
                } else if (event.isShiftPressed()) {
                    long shiftKey = KeyCodes.fromNativeCode(event.getKeyCode());
                    if (KeyMatch.matches(shiftKey, MappedKeys.HOME)) {
                        resolveKeyCommand = KeyCommand.SELECT_LINE_LEFT;
                    } else if (KeyMatch.matches(shiftKey, MappedKeys.END)) {
                        resolveKeyCommand = KeyCommand.SELECT_LINE_RIGHT;
                    } else {
                        resolveKeyCommand = null;
                    }
                } else if (event.isAltPressed()) {
                    long altKey = KeyCodes.fromNativeCode(event.getKeyCode());
                    if (KeyMatch.matches(altKey, MappedKeys.BACKSPACE)) {
                        resolveKeyCommand = KeyCommand.DELETE_FROM_LINE_START;
                    } else if (KeyMatch.matches(altKey, MappedKeys.DELETE)) {
                        resolveKeyCommand = KeyCommand.DELETE_TO_LINE_END;
                    } else {
                        resolveKeyCommand = null;
                    }
                } else {
                    resolveKeyCommand = null;
                }
                // Falls back to the wrapped mapping when no platform shortcut matched.
                if (resolveKeyCommand == null) {
                    // delegate must be a MultiDispatcher here. A chain ends only at a role that
                    // returns without delegating, such as kind 20.
                    return ((MultiDispatcher) this.delegate).resolveKeyCommand(event);
                }
                return resolveKeyCommand;
        }
    }

    @Override
    public DescriptorCopier asNullableType() {
        return this;
    }

    @Override
    public DescriptorCopier withTypeParameters(EmptyList parameters) {
        NullChecks.requireParameter(parameters, "parameters");
        return this;
    }

    @Override
    public DescriptorCopier withSubstitution(TypeSubstitution substitution) {
        return this;
    }

    @Override
    public DescriptorCopier withValueParameters(List parameters) {
        NullChecks.requireParameter(parameters, "parameters");
        return this;
    }

    @Override
    public DescriptorCopier withAdditionalAnnotations(AnnotationSet additionalAnnotations) {
        NullChecks.requireParameter(additionalAnnotations, "additionalAnnotations");
        return this;
    }

    @Override
    public DescriptorCopier withName(ClassifierId name) {
        NullChecks.requireParameter(name, "name");
        return this;
    }

    @Override
    public void registerEventReceiver(EventReceiver receiver) {
        // Replaces any earlier receiver; passing null makes onEvent ignore later events. Level 3
        // is Log.DEBUG, so the message appears only when debug logging is enabled for the tag.
        this.delegate = receiver;
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            LogInstrumentation.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null);
        }
    }

    @Override
    public DescriptorCopier withOwner(DeclarationOwner owner) {
        NullChecks.requireParameter(owner, "owner");
        return this;
    }

    @Override
    public DescriptorCopier preserveSourceElement() {
        return this;
    }

    @Override
    public DescriptorCopier withModality(Modality modality) {
        return this;
    }

    /**
     * Kind 10: delegate is the Lock given to the constructor, and the caller must pair lock with
     * unlock.
     */
    @Override
    public void lock() {
        ((Lock) this.delegate).lock();
    }

    @Override
    public void onEvent(Bundle bundle, String eventName) {
        EventReceiver receiver = (EventReceiver) this.delegate;
        // Without a registered receiver, events are dropped silently.
        if (receiver != null) {
            try {
                // The breadcrumb is the prefix followed by the event JSON, e.g.
                // $A$:{"name":...,"parameters":{...}}.
                String breadcrumb = "$A$:" + toEventJson(bundle, eventName);
                BreadcrumbStore store = receiver.breadcrumbs;
                // Relative timestamp: milliseconds since the store's startTime.
                long elapsed = System.currentTimeMillis() - store.startTime;
                // The write is handed to the disk-write worker, so this method returns before the
                // breadcrumb is stored.
                store.workers.diskWrite.submit(new BreadcrumbWriteTask(store, elapsed, breadcrumb, 0));
            } catch (JSONException e) {
                // A serialization failure only logs a warning, and the event is lost.
                LogInstrumentation.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null);
            }
        }
    }

    @Override
    public DescriptorCopier withKind(CallableMemberDescriptor$Kind kind) {
        return this;
    }

    @Override
    public DescriptorCopier withVisibility(VisibilityRule visibility) {
        NullChecks.requireParameter(visibility, "visibility");
        return this;
    }

    @Override
    public void onResult(Bundle bundle) {
        // The double cast requires the EventSink to be an EventSinkImpl.
        EventSinkImpl sink = (EventSinkImpl) ((EventSink) this.delegate);
        sink.logEvent("clx", "_ae", bundle);
    }

    public void handleUncaughtException(com.google.firebase.crashlytics.internal.settings.a_2 settingsProvider, Thread thread, Throwable throwable) {
        com.google.firebase.crashlytics.internal.common.a_2 controller = (com.google.firebase.crashlytics.internal.common.a_2) this.delegate;
        // Synchronizing on the delegate makes uncaught exceptions sharing that delegate get
        // handled one at a time.
        synchronized (controller) {
            String message = "Handling uncaught exception \"" + throwable + "\" from thread " + thread.getName();
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                LogInstrumentation.d("FirebaseCrashlytics", message, null);
            }
            long currentTimeMillis = System.currentTimeMillis();
            FirebaseCrashlyticsApi task = controller.e.a.c(new UncaughtExceptionTask(controller, currentTimeMillis, throwable, thread, settingsProvider));
            try {
                // Blocks the crashing thread until the task finishes. Timeouts and other failures
                // are logged and not rethrown.
                TaskWaiter.awaitResult(task);
            } catch (TimeoutException e) {
                LogInstrumentation.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null);
            } catch (Exception e) {
                LogInstrumentation.e("FirebaseCrashlytics", "Error handling uncaught exception", e);
            }
        }
    }

    /**
     * Replaces the current state with newState unless the current state is final
     * or already at least as far along.
     */
    public void updateState(CustomerMapper newState) {
        CustomerMapper customerMapper;
        NullChecks.requireParameter(newState, "newState");
        kotlinx.coroutines.flow.l_2 stateFlow;
        Object current;
        do {
            // delegate and its value are reread on every pass, so each retry decides from the
            // latest state.
            stateFlow = (kotlinx.coroutines.flow.l_2) this.delegate;
            current = stateFlow.getValue();
            customerMapper = (CustomerMapper) current;
            // ErrorState and EmptyState are always replaced. SharedState is replaced only by a
            // higher priority: current 2 is kept against new 2, and new 3 replaces it.
            if (!((customerMapper instanceof ErrorState) || NullChecks.areEqual(customerMapper, EmptyState.INSTANCE))) {
                if (customerMapper instanceof SharedState) {
                    if (newState.priority <= customerMapper.priority) {
                        // continue in a do-while jumps to the condition, so i is called with
                        // current as both arguments, and the loop ends once it returns true.
                        continue;
                    }
                } else {
                    if (!(customerMapper instanceof LoadingState)) {
                        // Any CustomerMapper subtype other than these four makes updateState
                        // throw; a new subtype needs its own branch here.
                        throw new NoWhenBranchMatchedException();
                    }
                    // LoadingState is always kept, taking the same continue path.
                    continue;
                }
            }
            customerMapper = newState;
        } while (!stateFlow.i(current, customerMapper));
    }

    @Override
    public FunctionDecl getDelegateType() {
        return (StubFunction) this.delegate;
    }

    @Override
    public DescriptorCopier dropOriginalInParts() {
        return this;
    }

    @Override
    public DescriptorCopier withReturnType(TypeRef type) {
        NullChecks.requireParameter(type, "type");
        return this;
    }

    @Override
    public FirebaseCrashlyticsApi sendCrashReports(Object settings) {
        switch (kind) {
            case 12:
                Fix crashSettings = (Fix) settings;
                // Null settings end with an already-completed task holding null, and no reports
                // are sent.
                if (crashSettings == null) {
                    LogInstrumentation.w("FirebaseCrashlytics", "Received null app settings, cannot send reports at crash time.", null);
                    return AppHelpers.completedTask(null);
                }
                UncaughtExceptionTask task = (UncaughtExceptionTask) this.delegate;
                FirebaseCrashlyticsApi analyticsTask = com.google.firebase.crashlytics.internal.common.a_2.a(task.controller);
                com.google.firebase.crashlytics.internal.common.a_2 crashController = task.controller;
                // The returned task combines the analytics task and the report-sending task, so
                // callers wait on both.
                return AppHelpers.whenAll(Arrays.asList(new TaskHandle[]{analyticsTask, crashController.m.s(crashController.e.a, null)}));
            default:
                Fix startupSettings = (Fix) settings;
                if (startupSettings == null) {
                    LogInstrumentation.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null);
                    return AppHelpers.completedTask(null);
                }
                // The returned task is completed immediately, whatever the calls below have
                // started.
                com.google.firebase.crashlytics.internal.common.a_2.a((com.google.firebase.crashlytics.internal.common.a_2) ((CompositeHandler) this.delegate).target);
                com.google.firebase.crashlytics.internal.common.a_2 controller = (com.google.firebase.crashlytics.internal.common.a_2) ((CompositeHandler) this.delegate).target;
                controller.m.s(controller.e.a, null);
                controller.q.c(null);
                return AppHelpers.completedTask(null);
        }
    }

    @Override
    public ClassEntry findClassifier(QualifiedClassName classId) {
        NullChecks.requireParameter(classId, "classId");
        PackageName packageFqName = classId.getPackageName();
        NullChecks.requireValue(packageFqName, "classId.packageFqName");
        // Fragments are searched in the order collect returns them, and the first match wins.
        // Fragments of other types are skipped; null means nothing matched.
        for (PackageFragment fragment : (ArrayList<PackageFragment>) PackageFragments.collect((PackageProvider) this.delegate, packageFqName)) {
            if (fragment instanceof kotlin.reflect.jvm.internal.impl.serialization.deserialization.c_2) {
                ClassEntry found = ((kotlin.reflect.jvm.internal.impl.serialization.deserialization.c_2) fragment).z.findClassifier(classId);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public MultiDispatcher(Lock lock) {
        this.kind = 10;
        // Null locks are rejected here, so lock and unlock never see a null delegate from this
        // constructor.
        NullChecks.requireParameter(lock, "lock");
        this.delegate = lock;
    }

    @Override
    public void unlock() {
        ((Lock) this.delegate).unlock();
    }

    @Override
    public InsetsSnapshot applyWindowInsets(View view, InsetsSnapshot windowInsets) {
        SheetDialog dialog = (SheetDialog) this.delegate;
        EdgeToEdgeCallback oldCallback = dialog.edgeToEdgeCallback;
        // The previous callback is removed before a new one is built, so at most one inset
        // callback from this dialog stays registered.
        if (oldCallback != null) {
            dialog.behavior.W.remove(oldCallback);
        }
        EdgeToEdgeCallback newCallback = new EdgeToEdgeCallback(dialog.container, windowInsets);
        dialog.edgeToEdgeCallback = newCallback;
        newCallback.setWindow(dialog.getWindow());
        BottomSheetBehavior bottomSheetBehavior = dialog.behavior;
        EdgeToEdgeCallback listener = dialog.edgeToEdgeCallback;
        ArrayList arrayList = bottomSheetBehavior.W;
        // Guards against registering the same listener twice.
        if (!arrayList.contains(listener)) {
            arrayList.add(listener);
        }
        // Insets are returned unchanged, so they are not consumed here.
        return windowInsets;
    }

    @Override
    public DescriptorCopier hideOnSignatureClash() {
        return this;
    }

    @Override
    public DescriptorCopier hideForResolution() {
        return this;
    }

    @Override
    public void submitOtp(String otp) {
        NullChecks.requireParameter(otp, "otp");
        CheckPinFragment checkPinFragment = (CheckPinFragment) this.delegate;
        // The pin is submitted before the keyboard is hidden, and a null otp is rejected before
        // either step.
        CheckPinFragment.submitPin(checkPinFragment, otp, null, null);
        ActivityLauncher.hideKeyboard(checkPinFragment);
    }
}
