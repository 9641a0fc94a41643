package app.config;

import android.content.Context;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.view.View;

import androidx.compose.ui.unit.LayoutDirection;
import androidx.lifecycle.Lifecycle;

import com.facebook.LoggingBehavior;
import com.garlelio.customer.PocketApp;

import java.util.Collection;
import java.util.HashMap;
import java.util.UUID;
import java.util.concurrent.ScheduledExecutorService;

import kotlin.NoWhenBranchMatchedException;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeFlexibility;
import kotlin.reflect.jvm.internal.impl.types.Variance;

import org.json.JSONObject;

/**
 * The kind field picks which branch transformPage and toString take. The other interface methods
 * ignore it.
 */
public final class PageTransformer implements values.ValueHolder, listeners.ValueListener, sdk.ConfigProvider, app.model.FixParser, parsers.Parser, callbacks.Callback, pager.ViewAnimator, bounds.Layoutable, hooks.LifecycleAware {
    public static volatile PageTransformer instance;
    public final int kind;

    public PageTransformer(int kind) {
        this.kind = kind;
    }

    /**
     * Keys carry numeric prefixes "0_" to "6_". Only the timestamp and the logger id are filled
     * here; the method, result, error and extras fields start as empty strings.
     */
    public static final Bundle newAuthLogBundle(String authLoggerId) {
        ScheduledExecutorService worker = com.facebook.login.h_2.c;
        Bundle bundle = new Bundle();
        bundle.putLong("1_timestamp_ms", System.currentTimeMillis());
        bundle.putString("0_auth_logger_id", authLoggerId);
        bundle.putString("3_method", "");
        bundle.putString("2_result", "");
        bundle.putString("5_error_message", "");
        bundle.putString("4_error_code", "");
        bundle.putString("6_extras", "");
        return bundle;
    }

    /**
     * A flexibility ordinal of 0 or 1 gives a projection that depends on the class and the erased
     * bound. Ordinal 2 gives the erased bound as invariant. Any other ordinal throws.
     */
    public static types.TypeProjection eraseTypeParameter(descriptors.ClassDescriptor classDescriptor, attributes.TypeAttr typeAttr, kotlin.reflect.jvm.internal.impl.types.g_2 typeEraser, types.SimpleType simpleType) {
        runtime.Intrinsics.checkNotNullParameter(typeAttr, "typeAttr");
        runtime.Intrinsics.checkNotNullParameter(typeEraser, "typeParameterUpperBoundEraser");
        runtime.Intrinsics.checkNotNullParameter(simpleType, "erasedUpperBound");
        // An attribute without flexibility is copied as INFLEXIBLE first, so the switch below
        // always reads a set value.
        if (!typeAttr.hasFlexibility) {
            typeAttr = attributes.TypeAttr.copy(typeAttr, JavaTypeFlexibility.INFLEXIBLE, false, null, null, 61);
        }
        int ordinal = typeAttr.flexibility.ordinal();
        Variance variance = Variance.INVARIANT;
        if (ordinal == 0 || ordinal == 1) {
            // A non-inner class gets an invariant projection built from classDescriptor. An inner
            // class is projected as out, unless its erased bound has no type parameters.
            if (!classDescriptor.getTypeInfo().isInner) {
                return new types.TypeProjectionImpl(kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.a_2.e(classDescriptor).n(), variance);
            }
            Collection parameters = simpleType.getTypeConstructor().getParameters();
            runtime.Intrinsics.checkNotNullExpressionValue(parameters, "erasedUpperBound.constructor.parameters");
            if (parameters.isEmpty()) {
                return types.ProjectionFactory.create(classDescriptor, typeAttr);
            }
            return new types.TypeProjectionImpl(simpleType, Variance.OUT_VARIANCE);
        }
        if (ordinal != 2) {
            throw new NoWhenBranchMatchedException();
        }
        return new types.TypeProjectionImpl(simpleType, variance);
    }

    /**
     * Each call makes a fresh random UUID as the entry id, so separate calls for the same
     * destination get distinct ids.
     */
    public static androidx.navigation.NavBackStackEntry createBackStackEntry(Context context, androidx.navigation.NavDestination navDestination, Bundle bundle, Lifecycle.State state, support.ViewModelStore viewModelStoreProvider) {
        String uuid = UUID.randomUUID().toString();
        runtime.Intrinsics.checkNotNullExpressionValue(uuid, "randomUUID().toString()");
        runtime.Intrinsics.checkNotNullParameter(navDestination, "destination");
        runtime.Intrinsics.checkNotNullParameter(state, "hostLifecycleState");
        return new androidx.navigation.NavBackStackEntry(context, navDestination, bundle, state, viewModelStoreProvider, uuid, null);
    }

    /**
     * The expiry is one hour ahead: 3,600,000 ms is 60 minutes. The argument is not read.
     */
    public static app.model.Fix createRetryPolicy(PageTransformer pageTransformer) {
        session.Origin origin = new session.Origin(8);
        return new app.model.Fix(System.currentTimeMillis() + 3600000, origin, new app.model.Flags(true, false, false), 10.0d, 1.2d, 60);
    }

    /**
     * Deletes around a collapsed cursor, widened to cover every emoji.Span that overlaps the
     * range. It returns true only when at least one span was found and removed. A null editable,
     * negative lengths, no cursor, a non-empty selection, a broken surrogate pair or no spans all
     * return false with the text untouched.
     */
    public static boolean deleteSpannedRange(input.BatchEditConnection connection, Editable editable, int beforeLength, int afterLength, boolean inCodePoints) {
        if (editable != null && beforeLength >= 0 && afterLength >= 0) {
            int selectionStart = Selection.getSelectionStart(editable);
            int selectionEnd = Selection.getSelectionEnd(editable);
            if (selectionStart != -1 && selectionEnd != -1 && selectionStart == selectionEnd) {
                int start;
                int end;
                if (inCodePoints) {
                    // Walk backwards by code points, keeping surrogate pairs together; -1 marks an invalid range
                    int remainingBefore = Math.max(beforeLength, 0);
                    int length = editable.length();
                    start = selectionStart;
                    if (start < 0 || length < start || remainingBefore < 0) {
                        start = -1;
                    } else {
                        // A low surrogate seen while walking back needs a high surrogate just
                        // before it. Example: in "a" plus one emoji, with the cursor at 3 and
                        // beforeLength 1, index 2 sets the flag, index 1 completes the pair and
                        // start ends at 1.
                        boolean pendingLowSurrogate = false;
                        while (remainingBefore != 0) {
                            start--;
                            if (start < 0) {
                                // Reaching the start of the text mid-pair is invalid; otherwise
                                // the walk stops at 0 with fewer code points than asked.
                                start = pendingLowSurrogate ? -1 : 0;
                                break;
                            }
                            char ch = editable.charAt(start);
                            if (pendingLowSurrogate) {
                                if (!Character.isHighSurrogate(ch)) {
                                    start = -1;
                                    break;
                                }
                                remainingBefore--;
                                pendingLowSurrogate = false;
                            } else if (!Character.isSurrogate(ch)) {
                                remainingBefore--;
                            } else if (Character.isHighSurrogate(ch)) {
                                start = -1;
                                break;
                            } else {
                                pendingLowSurrogate = true;
                            }
                        }
                    }
                    // Walk forwards by code points in the same way
                    int remainingAfter = Math.max(afterLength, 0);
                    length = editable.length();
                    end = selectionEnd;
                    if (end < 0 || length < end || remainingAfter < 0) {
                        end = -1;
                    } else {
                        boolean pendingHighSurrogate = false;
                        while (remainingAfter != 0) {
                            if (end >= length) {
                                // Reaching the end of the text clamps to length, unless a high
                                // surrogate is still waiting for its low half.
                                end = pendingHighSurrogate ? -1 : length;
                                break;
                            }
                            char ch = editable.charAt(end);
                            if (pendingHighSurrogate) {
                                if (!Character.isLowSurrogate(ch)) {
                                    end = -1;
                                    break;
                                }
                                remainingAfter--;
                                end++;
                                pendingHighSurrogate = false;
                            } else if (!Character.isSurrogate(ch)) {
                                remainingAfter--;
                                end++;
                            } else if (Character.isLowSurrogate(ch)) {
                                end = -1;
                                break;
                            } else {
                                end++;
                                pendingHighSurrogate = true;
                            }
                        }
                    }
                    if (start == -1 || end == -1) {
                        return false;
                    }
                } else {
                    // Counting in chars clamps to the text bounds instead of failing. Example:
                    // cursor 2, beforeLength 5 gives start 0.
                    start = Math.max(selectionStart - beforeLength, 0);
                    end = Math.min(selectionEnd + afterLength, editable.length());
                }
                emoji.Span[] foundSpans = editable.getSpans(start, end, emoji.Span.class);
                if (foundSpans != null && foundSpans.length > 0) {
                    for (emoji.Span span : foundSpans) {
                        int spanStart = editable.getSpanStart(span);
                        int spanEnd = editable.getSpanEnd(span);
                        // Grows the range to each span's edges, so a span is removed whole and
                        // never cut in half.
                        start = Math.min(spanStart, start);
                        end = Math.max(spanEnd, end);
                    }
                    int deleteStart = Math.max(start, 0);
                    int deleteEnd = Math.min(end, editable.length());
                    // The batch edit brackets the single delete so the connection sees it as one
                    // edit.
                    connection.beginBatchEdit();
                    editable.delete(deleteStart, deleteEnd);
                    connection.endBatchEdit();
                    return true;
                }
            }
        }
        return false;
    }

    public static void logMessage(LoggingBehavior behavior, String tag, String message) {
        runtime.Intrinsics.checkNotNullParameter(tag, "tag");
        runtime.Intrinsics.checkNotNullParameter(message, "string");
        writeLog(behavior, tag, message);
    }

    public static void logFormatted(LoggingBehavior behavior, String tag, String format, Object... args) {
        runtime.Intrinsics.checkNotNullParameter(tag, "tag");
        synchronized (sdk.EmptyValue.lock) {
        }
    }

    public static void writeLog(LoggingBehavior behavior, String tag, String string) {
        runtime.Intrinsics.checkNotNullParameter(tag, "tag");
        runtime.Intrinsics.checkNotNullParameter(string, "string");
        synchronized (sdk.EmptyValue.lock) {
        }
    }

    public static graphics.ColorHolder createColorFilter(long argbColor) {
        // API 29 and later use the platform factory. Older versions build a PorterDuffColorFilter
        // from the converted color int. Both paths get the same mode value 5.
        return new graphics.ColorHolder(argbColor, 5, Build.VERSION.SDK_INT >= 29 ? graphics.ColorFilterFactory.Api29.create(argbColor, 5) : new PorterDuffColorFilter(graphics.ColorUtils.toColorInt(argbColor), graphics.ColorUtils.toPorterDuffMode(5)));
    }

    @Override
    public app.model.Fix parse(PageTransformer pageTransformer, JSONObject jsonObject) {
        // The JSON is not read; every call returns a new policy from createRetryPolicy.
        return createRetryPolicy(pageTransformer);
    }

    @Override
    public float getDefaultValue() {
        return 0.0f;
    }

    @Override
    public void reset() {
    }

    @Override
    public void onValueChanged(Object value) {
    }

    @Override
    public String getRefreshTokenName() {
        return "refresh_access_token";
    }

    @Override
    public bounds.BoundsResult computeBounds(Context context, String text, bounds.Measurer measurer) {
        bounds.BoundsResult boundsResult = new bounds.BoundsResult();
        int itemCount = measurer.countItems(context, text);
        boundsResult.first = itemCount;
        // With no items, status is 0 for a zero measure, -1 for a negative one and 1 for a
        // positive one. Otherwise status is -1 when first >= measured, else 1. Example: first 3,
        // measured 5 gives 1; measured 3 gives -1.
        if (itemCount == 0) {
            int measured = measurer.measureItems(text, true, context);
            boundsResult.second = measured;
            boundsResult.status = measured == 0 ? 0 : 0 >= measured ? -1 : 1;
        } else {
            int measured = measurer.measureItems(text, false, context);
            boundsResult.second = measured;
            int first = boundsResult.first;
            boundsResult.status = first >= measured ? -1 : 1;
        }
        return boundsResult;
    }

    @Override
    public void arrange(measure.ArrangeScope arrangeScope, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions) {
        // Only Ltr takes the first call. Every other direction goes through the second call, which
        // also gets totalSize.
        if (layoutDirection == LayoutDirection.Ltr) {
            androidx.compose.foundation.layout.b_2.b(sizes, outPositions, false);
        } else {
            androidx.compose.foundation.layout.b_2.c(totalSize, sizes, outPositions, true);
        }
    }

    @Override
    public void transformPage(View view, float position) {
        // Position is the page offset from centre: 0 is centred, -1 one page left, 1 one page
        // right. Most branches translate by -position * width, which cancels the pager's slide so
        // pages stack in place.
        switch (this.kind) {
            case 13:
                view.setTranslationX((-position) * view.getWidth());
                // Visibility 0 is VISIBLE and 8 is GONE. At exactly 0.5 neither branch runs, so
                // the view keeps its previous visibility and scale. Example: at -0.25 the scale is
                // 0.75 and the rotation is 270.
                if (Math.abs(position) < 0.5d) {
                    view.setVisibility(0);
                    view.setScaleX(1.0f - Math.abs(position));
                    view.setScaleY(1.0f - Math.abs(position));
                } else if (Math.abs(position) > 0.5d) {
                    view.setVisibility(8);
                }
                if (position < -1.0f) {
                    view.setAlpha(0.0f);
                    return;
                }
                if (position <= 0.0f) {
                    view.setAlpha(1.0f);
                    view.setRotation((1.0f - Math.abs(position)) * 360.0f);
                    return;
                } else if (position <= 1.0f) {
                    view.setAlpha(1.0f);
                    view.setRotation((1.0f - Math.abs(position)) * (-360.0f));
                    return;
                } else {
                    view.setAlpha(0.0f);
                    return;
                }
            case 14:
                if (position < -1.0f) {
                    view.setAlpha(0.0f);
                } else if (position <= 0.0f) {
                    view.setAlpha(1.0f);
                    view.setPivotX(view.getWidth());
                    view.setRotationY((-90.0f) * Math.abs(position));
                } else if (position <= 1.0f) {
                    view.setAlpha(1.0f);
                    view.setPivotX(0.0f);
                    view.setRotationY(90.0f * Math.abs(position));
                } else {
                    view.setAlpha(0.0f);
                }
                // Scale never drops below 0.4, and past 1 it is left unchanged. Example: 0.7 gives
                // max(0.4, 0.3) = 0.4.
                if (Math.abs(position) <= 0.5d) {
                    view.setScaleY(Math.max(0.4f, 1.0f - Math.abs(position)));
                    return;
                } else {
                    if (Math.abs(position) <= 1.0f) {
                        view.setScaleY(Math.max(0.4f, 1.0f - Math.abs(position)));
                        return;
                    }
                    return;
                }
            case 15:
                view.setTranslationX((-position) * view.getWidth());
                view.setPivotX(0.0f);
                view.setPivotY(view.getHeight() / 2);
                // The large camera distance flattens the perspective of the 120-degree turn.
                // Example: at 0.5 rotationY is 60.
                view.setCameraDistance(20000.0f);
                if (position < -1.0f) {
                    view.setAlpha(0.0f);
                    return;
                }
                if (position <= 0.0f) {
                    view.setAlpha(1.0f);
                    view.setRotationY(Math.abs(position) * (-120.0f));
                    return;
                } else if (position <= 1.0f) {
                    view.setAlpha(1.0f);
                    view.setRotationY(120.0f * Math.abs(position));
                    return;
                } else {
                    view.setAlpha(0.0f);
                    return;
                }
            // This kind only shrinks and hides the page; alpha and rotation are never set.
            case 16:
                view.setTranslationX((-position) * view.getWidth());
                if (Math.abs(position) < 0.5d) {
                    view.setVisibility(0);
                    view.setScaleX(1.0f - Math.abs(position));
                    view.setScaleY(1.0f - Math.abs(position));
                    break;
                } else if (Math.abs(position) > 0.5d) {
                    view.setVisibility(8);
                }
                break;
            default:
                view.setTranslationX((-position) * view.getWidth());
                // Visibility 4 is INVISIBLE, so the page keeps its layout space. Example: at -0.5
                // rotationX is 180 * 1.5 = 270.
                view.setCameraDistance(1.0E9f);
                double offset = position;
                if (offset < 0.5d && offset > -0.5d) {
                    view.setVisibility(0);
                } else {
                    view.setVisibility(4);
                }
                if (position < -1.0f) {
                    view.setAlpha(0.0f);
                    return;
                }
                if (position <= 0.0f) {
                    view.setAlpha(1.0f);
                    view.setRotationX(180.0f * (1.0f - Math.abs(position) + 1.0f));
                    return;
                } else if (position <= 1.0f) {
                    view.setAlpha(1.0f);
                    view.setRotationX((1.0f - Math.abs(position) + 1.0f) * (-180.0f));
                    return;
                } else {
                    view.setAlpha(0.0f);
                    return;
                }
        }
    }

    // Collapses repeated frame sequences, keeping at most 10 repetitions of each
    @Override
    public StackTraceElement[] collapseRepeatedFrames(StackTraceElement[] stackTrace) {
        // The map holds the latest index of each frame. After a block is taken whole, only the
        // frame that starts it is updated.
        HashMap map = new HashMap();
        StackTraceElement[] buffer = new StackTraceElement[stackTrace.length];
        int outIndex = 0;
        int repeatCount = 1;
        int lastIndex;
        for (int index = 0; index < stackTrace.length; index = lastIndex + 1) {
            StackTraceElement element = stackTrace[index];
            Integer previous = (Integer) map.get(element);
            boolean repeated = false;
            if (previous != null) {
                int distance = index - previous;
                // A block counts as repeated only if the run from the earlier occurrence to here
                // recurs immediately and fits in the array.
                if (index + distance <= stackTrace.length) {
                    repeated = true;
                    for (int offset = 0; offset < distance; offset++) {
                        if (!stackTrace[previous + offset].equals(stackTrace[index + offset])) {
                            repeated = false;
                            break;
                        }
                    }
                }
            }
            if (repeated) {
                int distance = index - previous;
                // The first block plus 9 copies are kept, so a run of 10 or fewer shows in full.
                // Example: A B A B A B C comes back unchanged.
                if (repeatCount < 10) {
                    System.arraycopy(stackTrace, index, buffer, outIndex, distance);
                    outIndex += distance;
                    repeatCount++;
                }
                lastIndex = distance - 1 + index;
            } else {
                buffer[outIndex] = stackTrace[index];
                outIndex++;
                repeatCount = 1;
                lastIndex = index;
            }
            map.put(element, Integer.valueOf(index));
        }
        StackTraceElement[] trimmed = new StackTraceElement[outIndex];
        System.arraycopy(buffer, 0, trimmed, 0, outIndex);
        // When nothing was dropped, the input array itself is returned, not the copy.
        return outIndex < stackTrace.length ? trimmed : stackTrace;
    }

    @Override
    public void onAttach() {
    }

    @Override
    public String getIgRefreshTokenName() {
        return "ig_refresh_token";
    }

    @Override
    public String toString() {
        switch (this.kind) {
            // Only kind 2 has a label; every other kind uses Object.toString.
            case 2:
                return "Arrangement#Start";
            default:
                return super.toString();
        }
    }

    /**
     * Enables the access-token logging behaviour, then maps the token to a placeholder. Both
     * methods lock on this instance.
     */
    public synchronized void maskAccessToken(String accessToken) {
        runtime.Intrinsics.checkNotNullParameter(accessToken, "accessToken");
        sdk.EmptyValue.enableBehavior(LoggingBehavior.INCLUDE_ACCESS_TOKENS);
        storeMaskedToken(accessToken);
    }

    public synchronized void storeMaskedToken(String original) {
        runtime.Intrinsics.checkNotNullParameter(original, "original");
        // Later calls with the same token replace the earlier mapping.
        logging.TokenCache.maskedTokens.put(original, "ACCESS_TOKEN_REMOVED");
    }

    /**
     * Always kind 0. The second null check inside the class lock stops two threads from each
     * creating an adapter.
     */
    public PageTransformer(PocketApp pocketApp, app.security.RuleSet ruleSet) {
        this.kind = 0;
        app.util.TaggedHolder taggedHolder = new app.util.TaggedHolder(pocketApp, 26);
        InstallIdentity installIdentity = (InstallIdentity) taggedHolder.first;
        app.util.TaggedHolder taggedHolder2 = new app.util.TaggedHolder(installIdentity);
        if (NotificationListAdapter.instance == null) {
            synchronized (NotificationListAdapter.class) {
                if (NotificationListAdapter.instance == null) {
                    NotificationListAdapter.instance = new NotificationListAdapter(ruleSet);
                }
            }
        }
        NotificationListAdapter companion = NotificationListAdapter.instance;
        SecurityClient securityClientCreate = SecurityClient.create(taggedHolder, ruleSet, pocketApp, (SharedState) companion.sharedState);
        // The TaskScheduler is built only for what its constructor starts; the reference is not
        // kept.
        new TaskScheduler(pocketApp, taggedHolder2, ((InstallIdentity) taggedHolder.first).store.key, securityClientCreate, companion);
    }
}
