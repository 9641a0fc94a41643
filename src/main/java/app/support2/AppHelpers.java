/*
 * A grab bag of static helpers covering several areas: elevation and tooltip handling for Android
 * views, ASCII case helpers, a staging-resource upload request, reflection lookups, building a
 * synthesized function descriptor, TLS name parsing, byte escaping and navigation-argument
 * defaults. The task helpers are the most connected group. whenAll, whenAllArray, submitCallable,
 * failedTask and completedTask produce FetchResponse tasks. awaitTask and awaitTaskWithTimeout
 * block the calling thread on such tasks and then pass the outcome to getTaskResult, which turns
 * it into a value or an exception. None of the static methods keep state between calls. Apart from
 * the instance, they read only the static fields named in their code, such as the TaskExecutors
 * executors and the tooltip handler slots.
 */
package app.support2;

import app.core.TaskExecutor;

import app.types.LazyValue;

import app.graph.EmptyState;

import app.reflect.ReflectJvm;

import app.indexing.CustomerMapper;
import app.indexing.IndexIterator;

import app.compare.DefaultComparator;

import app.descriptors.SourceElement;
import app.descriptors.JsOperations;
import app.descriptors.SecurityCheck;
import app.descriptors.Visibilities;

import app.parameters.ValueParameter;
import app.parameters.ReceiverParameter;

import app.parcel.Assertions;

import app.di.VerifiedQrAction;
import app.di.PerxCampaignWebViewNavDirections;
import app.di.PopularWebViewNavDirections;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebSettings;

import com.facebook.AccessToken;
import com.facebook.FacebookException;
import com.facebook.GraphRequest.ParcelableResourceWithMimeType;
import com.facebook.HttpMethod;
import com.google.android.gms.internal.measurement.zzld;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;
import com.garlelio.customer.domain.feature.gift.model.VoucherType;
import com.garlelio.customer.feature.cyvirel.vos.RedeemQrVO;
import com.garlelio.customer.feature.gift.vos.GiftReceiverVO;

import j$.util.Objects;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Scanner;
import java.util.WeakHashMap;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;
import kotlin.reflect.jvm.internal.impl.types.Variance;

import app.transport.TaskRunnable;

import app.collections.CollectionUtils;
import app.collections.ListKt;
import app.collections.IndexedValue;

import app.widget.TooltipApi26;
import app.widget.TooltipCompatHandler;

import okhttp3.TlsVersion;

import org.json.JSONObject;

import app.view.ViewElevation;
import app.view.ViewTags;

import app.tasks.FetchResponse;
import app.tasks.Task;
import app.tasks.CountingTaskListener;
import app.tasks.TaskExecutors;

import app.text.Strings;
import app.text.BundleUtils;

import app.sync.BlockingTaskCallback;

import app.executor.CallbackExecutor;

import app.shape.ElevationState;
import app.shape.ElevationDrawable;
import app.shape.NoneStrategy;
import app.shape.ShadowStrategy;

import app.elevation.ElevationParams;

import app.animation.AnimatedValue;

import app.geometry.Offset;
import app.geometry.PackedOffset;
import app.geometry.RectF2;

import webview.WebTimeState;

import app.callables.JsonSerializable;
import app.callables.NotificationListAdapter;

import app.calls.JavaMemberInfo;

import app.functions.FunctionClass;
import app.functions.SimpleFunction;

import app.annotations.Annotations;
import app.annotations.AnnotationsKt;

import app.names.ClassifierId;

import app.decoding.StringDecoder;

import app.lazy.DeferredValue;

import app.logging.Logger2;

import app.report.ErrorReporter;

import app.request.RequestCallback;

import app.intrinsics.Intrinsics;

import app.touch.TouchBlocker;

/**
 * The class is abstract only to declare the two animated-value accessors that subclasses must
 * supply; every static helper below can be called without an instance.
 */
public abstract class AppHelpers {
    public abstract void setAnimatedValue(AnimatedValue target, float value);

    public abstract float getAnimatedValue(AnimatedValue target);

    /**
     * Works only when the drawable's overlay is enabled; otherwise the call does nothing. For
     * example, a child inside parents with elevations 4 and 2 gets a parent absolute elevation of
     * 6.
     */
    public static void syncParentOffset(View child, ElevationDrawable elevationDrawable) {
        ElevationParams params = elevationDrawable.state.elevationParams;
        if (params != null && params.overlayEnabled) {
            ViewParent parent = child.getParent();
            float scrollOffset = 0.0F;
            // sum the elevations of all parent views
            while (parent instanceof View) {
                WeakHashMap weakHashMap = ViewTags.viewMap;
                scrollOffset += ViewElevation.getElevation((View)parent);
                parent = parent.getParent();
            }
            ElevationState state = elevationDrawable.state;
            // The stored value is compared first, so updateZ runs only when the summed elevation
            // actually changes.
            if (state.parentAbsoluteElevation != scrollOffset) {
                state.parentAbsoluteElevation = scrollOffset;
                elevationDrawable.updateZ();
            }
        }
    }

    /**
     * Backgrounds that are not an ElevationDrawable are ignored, so this is safe to call on any
     * ViewGroup.
     */
    public static void syncBackgroundOffset(ViewGroup viewGroup) {
        Drawable drawable = viewGroup.getBackground();
        if (drawable instanceof ElevationDrawable)
            syncParentOffset((View)viewGroup, (ElevationDrawable)drawable);
    }

    /**
     * Like syncBackgroundOffset, this silently skips views whose background is not an
     * ElevationDrawable.
     */
    public static void setBackgroundElevation(ViewGroup viewGroup, float elevation) {
        Drawable drawable = viewGroup.getBackground();
        if (drawable instanceof ElevationDrawable)
            ((ElevationDrawable)drawable).setElevation(elevation);
    }

    /**
     * Type 1 selects ShadowStrategy. Type 0 and every other value, negatives included, fall back
     * to NoneStrategy.
     */
    public static StringDecoder createByType(int type) {
        if (type != 0)
            return (type != 1) ? new NoneStrategy() : new ShadowStrategy();
        return new NoneStrategy();
    }

    /**
     * On API 26 and later the platform tooltip is used. Older versions go through
     * TooltipCompatHandler, whose static pending and active slots are cleared only when they
     * belong to this view.
     */
    public static void setTooltipText(View view, CharSequence tooltipText) {
        if (Build.VERSION.SDK_INT >= 26) {
            TooltipApi26.setTooltipText(view, tooltipText);
        } else {
            TooltipCompatHandler pending = TooltipCompatHandler.pendingHandler;
            if (pending != null && pending.anchor == view)
                TooltipCompatHandler.setPendingHandler(null);
            // A null or empty text removes the tooltip: any visible one anchored here is hidden,
            // and the long-click and hover listeners are detached.
            if (TextUtils.isEmpty(tooltipText)) {
                TooltipCompatHandler active = TooltipCompatHandler.activeHandler;
                if (active != null && active.anchor == view)
                    active.hide();
                view.setOnLongClickListener(null);
                view.setLongClickable(false);
                view.setOnHoverListener(null);
            } else {
                // The instance is not stored here, so whatever it sets up for the view happens
                // inside its constructor.
                new TooltipCompatHandler(view, tooltipText);
            }
        }
    }

    /**
     * Only ASCII 'A' to 'Z' (65 to 90, since '[' is 91) are lowered, and every other character is
     * copied unchanged. For example, "HeLLo Ä" becomes "hello Ä".
     */
    public static final String toLowerCaseAscii(String $this$toLowerCaseAscii) {
        Intrinsics.checkNotNullParameter($this$toLowerCaseAscii, "<this>");
        StringBuilder stringBuilder = new StringBuilder($this$toLowerCaseAscii.length());
        int i = 0;
        int j = $this$toLowerCaseAscii.length();
        while (i < j) {
            char c = $this$toLowerCaseAscii.charAt(i);
            boolean isUpper = (65 <= c) ? ((c < '[')) : false;
            char c1 = isUpper ? Character.toLowerCase(c) : c;
            stringBuilder.append(c1);
            i++;
        }
        String str = stringBuilder.toString();
        Intrinsics.checkNotNullExpressionValue(str, "builder.toString()");
        return str;
    }

    /**
     * Uses the same ASCII-only 'A' to 'Z' test as toLowerCaseAscii. An index outside the string
     * makes charAt throw.
     */
    public static final boolean isUpperAt(int index, String $this$isUpperAt) {
        char c = $this$isUpperAt.charAt(index);
        return (65 <= c) ? ((c < '[')) : false;
    }

    /**
     * A file Uri is opened from its path. A content Uri is wrapped as is. Either one is posted to
     * "me/staging_resources" under the bundle key "file".
     */
    public static final EmptyState buildStagingRequest(AccessToken accessToken, Uri imageUri, RequestCallback callback) throws FileNotFoundException {
        String path = imageUri.getPath();
        // A file Uri with a null path fails this test and also fails the content test below, so it
        // ends in the FacebookException. A null scheme ends there as well.
        if ("file".equalsIgnoreCase(imageUri.getScheme()) && path != null) {
            ParcelFileDescriptor fileDescriptor = ParcelFileDescriptor.open(new File(path), 268435456);
            ParcelableResourceWithMimeType parcelableResourceWithMimeType = new ParcelableResourceWithMimeType(fileDescriptor);
            Bundle params = new Bundle(1);
            params.putParcelable("file", parcelableResourceWithMimeType);
            return new EmptyState(accessToken, "me/staging_resources", params, HttpMethod.POST, callback);
        }
        if ("content".equalsIgnoreCase(imageUri.getScheme())) {
            ParcelableResourceWithMimeType parcelableResourceWithMimeType = new ParcelableResourceWithMimeType(imageUri);
            Bundle params = new Bundle(1);
            params.putParcelable("file", parcelableResourceWithMimeType);
            return new EmptyState(accessToken, "me/staging_resources", params, HttpMethod.POST, callback);
        }
        throw new FacebookException("The image Uri must be either a file:// or content:// Uri");
    }

    /**
     * Returns null when the property cannot be resolved to its reflection implementation;
     * otherwise the field comes from that implementation's deferred value.
     */
    public static final Field getJavaField(JsonSerializable $this$javaField) {
        Intrinsics.checkNotNullParameter($this$javaField, "<this>");
        kotlin.reflect.jvm.internal.t_2 reflected = ReflectJvm.asPropertyImpl($this$javaField);
        return (reflected != null) ? (Field)((DeferredValue)reflected.w).getValue() : null;
    }

    /**
     * Gives null both when no caller can be resolved and when the resolved member is not a Method,
     * for example a constructor.
     */
    public static final Method getJavaMethod(NotificationListAdapter $this$javaMethod) {
        Member member;
        Intrinsics.checkNotNullParameter($this$javaMethod, "<this>");
        kotlin.reflect.jvm.internal.d_2 reflected = ReflectJvm.asCallableImpl($this$javaMethod);
        JavaMemberInfo caller = (reflected != null) ? reflected.h() : null;
        if (caller != null) {
            member = caller.getMember();
        } else {
            member = null;
        }
        return (member instanceof Method) ? (Method)member : null;
    }

    /**
     * Shifts right by n and keeps the low five bits, so the result is always in 0..31. For
     * example, 96 shifted by 5 gives 3.
     */
    public static final int extractBits(int $this$extractBits, int n) {
        return $this$extractBits >> n & 31;
    }

    public static final boolean intsEqual(int $this$intsEqual, int other) {
        return ($this$intsEqual == other);
    }

    /**
     * The packed topLeft gives left and top, and the packed size is added to them for right and
     * bottom. For example, offset (10, 20) with size 30x40 gives (10, 20, 40, 60).
     */
    public static final RectF2 rectOf(long topLeft, long size) {
        return new RectF2(Offset.getX(topLeft), Offset.getY(topLeft), Offset.getX(topLeft) + PackedOffset.getWidth(size), Offset.getY(topLeft) + PackedOffset.getHeight(size));
    }

    /**
     * Only an ASCII 'a' to 'z' first character ('{' is 123) is upper-cased. For example, "apple"
     * becomes "Apple", while "élan" and "" come back unchanged.
     */
    public static final String capitalizeFirst(String $this$capitalizeFirst) {
        Intrinsics.checkNotNullParameter($this$capitalizeFirst, "<this>");
        if ($this$capitalizeFirst.length() == 0)
            return $this$capitalizeFirst;
        char first = $this$capitalizeFirst.charAt(0);
        boolean isLower = (97 <= first) ? ((first < '{')) : false;
        if (isLower) {
            char charAt = Character.toUpperCase(first);
            String str = $this$capitalizeFirst.substring(1);
            Intrinsics.checkNotNullExpressionValue(str, "this as java.lang.String).substring(startIndex)");
            $this$capitalizeFirst = charAt + str;
        }
        return $this$capitalizeFirst;
    }

    /**
     * Builds an abstract public declaration on functionClass whose value parameters come from the
     * type parameters, with the class itself as the dispatch receiver.
     */
    public static SimpleFunction createFunctionDescriptor(FunctionClass functionClass, boolean isSuspend) {
        Intrinsics.checkNotNullParameter(functionClass, "functionClass");
        CallableMemberDescriptor.Kind kind = CallableMemberDescriptor.Kind.DECLARATION;
        SimpleFunction simpleFunction = new SimpleFunction(functionClass, null, kind, isSuspend);
        ReceiverParameter thisAsReceiverParameter = functionClass.getThisAsReceiverParameter();
        // The same empty list fills two list slots of initialize below.
        EmptyList functionParameters = EmptyList.r;
        List result = new ArrayList();
        // leading type parameters with "in" variance become value parameters
        for (Object securityCheck : functionClass.typeParameters) {
            if (((SecurityCheck)securityCheck).getVariance() != Variance.IN_VARIANCE)
                break;
            result.add(securityCheck);
        }
        // Each collected type parameter is paired with its position, and that position becomes the
        // value parameter index.
        CustomerMapper indexedParameters = ListKt.withIndex(result);
        int capacity = CollectionUtils.collectionSizeOrDefault(indexedParameters, 10);
        List valueParameters = new ArrayList(capacity);
        Iterator indexedIterator = indexedParameters.iterator();
        while (true) {
            IndexIterator indexIterator = (IndexIterator)indexedIterator;
            if (!indexIterator.iterator.hasNext())
                break;
            IndexedValue indexedValue = (IndexedValue)indexIterator.next();
            int i = indexedValue.index;
            SecurityCheck typeParameterDescriptor = (SecurityCheck)indexedValue.value;
            String name = typeParameterDescriptor.getName().asString();
            Intrinsics.checkNotNullExpressionValue(name, "typeParameter.name.asString()");
            String parameterName;
            // "T" maps to "instance" and "E" to "receiver"; any other name is lower-cased with
            // Locale.ROOT. For example, "P1" becomes "p1".
            if (name.equals("T")) {
                parameterName = "instance";
            } else if (name.equals("E")) {
                parameterName = "receiver";
            } else {
                parameterName = name.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(parameterName, "this as java.lang.String).toLowerCase(Locale.ROOT)");
            }
            Annotations empty = AnnotationsKt.EMPTY;
            ClassifierId classifierId = ClassifierId.identifier(parameterName);
            LazyValue defaultType = typeParameterDescriptor.getDefaultType();
            Intrinsics.checkNotNullExpressionValue(defaultType, "typeParameter.defaultType");
            SourceElement sourceElement = JsOperations.NONE;
            valueParameters.add(new ValueParameter(simpleFunction, null, i, empty, classifierId, defaultType, false, false, false, null, sourceElement));
        }
        // The return type is the default type of the last type parameter. For example, with [P1
        // in, P2 in, R out] the result takes (p1, p2) and returns R.
        LazyValue resultReturnType = ((SecurityCheck)ListKt.last(functionClass.typeParameters)).getDefaultType();
        simpleFunction.initialize(null, thisAsReceiverParameter, functionParameters, functionParameters, valueParameters, resultReturnType, Modality.ABSTRACT, Visibilities.PUBLIC);
        // Marks the parameter names produced above as synthesized rather than declared.
        simpleFunction.hasSynthesizedParameterNames = true;
        return simpleFunction;
    }

    /**
     * Matching is exact and case-sensitive, so "tlsv1.2" or "TLSv1.0" end in the
     * IllegalArgumentException.
     */
    public static TlsVersion parseTlsVersion(String javaName) {
        Intrinsics.checkNotNullParameter(javaName, "javaName");
        switch (javaName) {
            case "TLSv1.3":
                return TlsVersion.TLS_1_3;
            case "TLSv1.2":
                return TlsVersion.TLS_1_2;
            case "TLSv1.1":
                return TlsVersion.TLS_1_1;
            case "TLSv1":
                return TlsVersion.TLS_1_0;
            case "SSLv3":
                return TlsVersion.SSL_3_0;
            default:
                throw new IllegalArgumentException("Unexpected TLS version: ".concat(javaName));
        }
    }

    /**
     * A null or empty list gives an already completed task with a null result.
     */
    public static FetchResponse whenAll(List tasks) {
        if (tasks == null || tasks.isEmpty())
            return completedTask(null);
        Iterator<Task> iterator = tasks.iterator();
        // Every element is checked before any listener is attached, so a null anywhere leaves the
        // other tasks untouched.
        while (iterator.hasNext()) {
            if (((Task)iterator.next()) != null)
                continue;
            throw new NullPointerException("null tasks are not accepted");
        }
        FetchResponse fetchResponse = new FetchResponse();
        // One counting listener, sized to the number of tasks, is shared by all of them and is the
        // only thing that drives the returned FetchResponse.
        CountingTaskListener countingTaskListener = new CountingTaskListener(tasks.size(), fetchResponse);
        for (Task task : (List<Task>)tasks) {
            // The immediate executor runs the listener on whichever thread completes each task.
            CallbackExecutor executor = TaskExecutors.IMMEDIATE;
            task.addOnSuccessListener(executor, countingTaskListener);
            task.addOnFailureListener(executor, countingTaskListener);
            task.addOnCanceledListener(executor, countingTaskListener);
        }
        return fetchResponse;
    }

    /**
     * Bit 0x2 of n replaces l with 0. For example, n = 2 passes 0, while n = 1 passes l through.
     */
    public static PerxCampaignWebViewNavDirections newAmountRequest(int n, long l, String string) {
        l = ((n & 0x2) != 0) ? 0L : l;
        return new PerxCampaignWebViewNavDirections(string, null, null, null, l);
    }

    /**
     * With no tasks the result is completed with an empty list. Otherwise whenAll's result is
     * continued on the main-thread executor with a DefaultComparator holding the same list.
     */
    public static FetchResponse whenAllArray(Task... tasks) {
        if (tasks.length == 0)
            return completedTask(Collections.emptyList());
        List list = Arrays.asList(tasks);
        TaskExecutor executor = TaskExecutors.MAIN_THREAD;
        return (list != null && !list.isEmpty()) ? whenAll(list).continueWith(executor, new DefaultComparator(list)) : completedTask(Collections.emptyList());
    }

    /**
     * Flag 0x4 drops giftReceiverVO to null and flag 0x8 forces raffleRedeem to false. For
     * example, flags = 12 applies both.
     */
    public static PopularWebViewNavDirections newGiftWebParams(String webUrl, boolean useCoinFlip, GiftReceiverVO giftReceiverVO, boolean raffleRedeem, int flags) {
        giftReceiverVO = ((flags & 0x4) != 0) ? null : giftReceiverVO;
        raffleRedeem = ((flags & 0x8) != 0) ? false : raffleRedeem;
        Intrinsics.checkNotNullParameter(webUrl, "webUrl");
        return new PopularWebViewNavDirections(webUrl, useCoinFlip, giftReceiverVO, raffleRedeem);
    }

    /**
     * Expects a completed task. Success returns the result, cancellation becomes a
     * CancellationException, and any other outcome wraps the task's exception in an
     * ExecutionException.
     */
    public static Object getTaskResult(Task task) throws ExecutionException {
        if (task.isSuccessful())
            return task.getResult();
        // Unsuccessful tasks are read as FetchResponse to reach the canceled flag.
        if (((FetchResponse)task).canceled)
            throw new CancellationException("Task is already canceled");
        throw new ExecutionException(task.getException());
    }

    /**
     * Blocks until the task finishes. It refuses to run on the main thread or on a looper thread
     * named "GoogleApiHandler", and returns at once when the task is already complete.
     */
    public static Object awaitTask(Task task) throws InterruptedException, ExecutionException {
        Assertions.checkNotMainThread("Must not be called on the main application thread");
        Looper looper = Looper.myLooper();
        if (looper != null && Objects.equals(looper.getThread().getName(), "GoogleApiHandler"))
            throw new IllegalStateException("Must not be called on GoogleApiHandler thread.");
        Assertions.checkNotNull(task, "Task must not be null");
        if (task.isComplete())
            return getTaskResult(task);
        // The same callback is registered for success, failure and cancellation, and this thread
        // then waits on its latch before reading the outcome.
        BlockingTaskCallback blockingTaskCallback = new BlockingTaskCallback(2);
        CallbackExecutor callbackExecutor = TaskExecutors.IMMEDIATE;
        task.addOnSuccessListener(callbackExecutor, blockingTaskCallback);
        task.addOnFailureListener(callbackExecutor, blockingTaskCallback);
        task.addOnCanceledListener(callbackExecutor, blockingTaskCallback);
        blockingTaskCallback.latch.await();
        return getTaskResult(task);
    }

    /**
     * Same checks and listener setup as awaitTask, but the latch wait is bounded by timeout in
     * unit.
     */
    public static Object awaitTaskWithTimeout(FetchResponse task, long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        Assertions.checkNotMainThread("Must not be called on the main application thread");
        Looper looper = Looper.myLooper();
        if (looper != null && Objects.equals(looper.getThread().getName(), "GoogleApiHandler"))
            throw new IllegalStateException("Must not be called on GoogleApiHandler thread.");
        Assertions.checkNotNull(task, "Task must not be null");
        Assertions.checkNotNull(unit, "TimeUnit must not be null");
        if (task.isComplete())
            return getTaskResult(task);
        BlockingTaskCallback blockingTaskCallback = new BlockingTaskCallback(2);
        CallbackExecutor callbackExecutor = TaskExecutors.IMMEDIATE;
        task.addOnSuccessListener(callbackExecutor, blockingTaskCallback);
        task.addOnFailureListener(callbackExecutor, blockingTaskCallback);
        task.addOnCanceledListener(callbackExecutor, blockingTaskCallback);
        // A false return from the bounded wait means the time ran out, which is reported as a
        // TimeoutException instead of reading the task.
        if (blockingTaskCallback.latch.await(timeout, unit))
            return getTaskResult(task);
        throw new TimeoutException("Timed out waiting for Task");
    }

    /**
     * Runs the command and returns the first token of its standard output, trimmed, using a
     * delimiter obtained from StringDecoder. Exec failures propagate as IOException.
     */
    public static String runShellCommand(String command) throws IOException {
        Process process = Runtime.getRuntime().exec(command);
        String output = null;
        InputStream inputStream;
        if (process == null) {
            inputStream = null;
        } else {
            inputStream = process.getInputStream();
        }
        if (inputStream != null) {
            Scanner scanner = null;
            try {
                scanner = new Scanner(inputStream);
                // When the output has no token, next throws NoSuchElementException, which is
                // caught, and the method returns null.
                output = scanner.useDelimiter(StringDecoder.decode(StringDecoder.prepare("0075"))).next().trim();
            } catch (NoSuchElementException ignored) {
                // no output
            } finally {
                // The scanner is closed and the process destroyed whether or not a token was read.
                if (scanner != null)
                    scanner.close();
                process.destroy();
            }
        }
        return output;
    }

    /**
     * Walks indices 0 up to bytes.e() and escapes each byte from bytes.b(i) as in a quoted
     * literal. Quotes and backslash get a backslash, and common control bytes get letter escapes.
     */
    public static String escapeBytes(zzld bytes) {
        StringBuilder stringBuilder = new StringBuilder(bytes.e());
        for (int i = 0; i < bytes.e(); i++) {
            byte b1 = bytes.b(i);
            if (b1 == 34) {
                stringBuilder.append("\\\"");
                continue;
            }
            if (b1 == 39) {
                stringBuilder.append("\\'");
                continue;
            }
            if (b1 != 92) {
                switch (b1) {
                    default:
                        // non-printable bytes become octal escapes
                        if (b1 < 32 || b1 > 126) {
                            stringBuilder.append('\\');
                            stringBuilder.append((char)((b1 >>> 6 & 0x3) + 48));
                            stringBuilder.append((char)((b1 >>> 3 & 0x7) + 48));
                            stringBuilder.append((char)((b1 & 0x7) + 48));
                            break;
                        }
                        stringBuilder.append((char)b1);
                        break;
                    case 13:
                        stringBuilder.append("\\r");
                        break;
                    case 12:
                        stringBuilder.append("\\f");
                        break;
                    case 11:
                        stringBuilder.append("\\v");
                        break;
                    case 10:
                        stringBuilder.append("\\n");
                        break;
                    case 9:
                        stringBuilder.append("\\t");
                        break;
                    case 8:
                        stringBuilder.append("\\b");
                        break;
                    case 7:
                        stringBuilder.append("\\a");
                        break;
                }
                continue;
            }
            stringBuilder.append("\\\\");
        }
        return stringBuilder.toString();
    }

    /**
     * The returned task is handed out before the callable runs; TaskRunnable completes it from the
     * executor's thread. Only the executor is null-checked.
     */
    public static FetchResponse submitCallable(Executor executor, Callable callable) {
        Assertions.checkNotNull(executor, "Executor must not be null");
        FetchResponse fetchResponse = new FetchResponse();
        executor.execute(new TaskRunnable(10, fetchResponse, callable, false));
        return fetchResponse;
    }

    /**
     * The returned task is already completed with the given exception.
     */
    public static FetchResponse failedTask(Exception exception) {
        FetchResponse fetchResponse = new FetchResponse();
        fetchResponse.setException(exception);
        return fetchResponse;
    }

    /**
     * The returned task is already completed with the given result, which may be null; whenAll
     * relies on this for empty input.
     */
    public static FetchResponse completedTask(Object result) {
        FetchResponse fetchResponse = new FetchResponse();
        fetchResponse.setResult(result);
        return fetchResponse;
    }
}
