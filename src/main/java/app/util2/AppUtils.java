/*
 * Static helpers for the app: reflective lookup and invocation that hand failures to CrashHandler
 * and return null, UTF-8 byte decoding into UTF-16 chars, argument and index checks, numeric
 * clamping, int range builders, code-point classification, and Compose text geometry that turns
 * rectangles into packed text ranges. getTextRangeBetween builds on getLayoutOffset, and
 * checkPositionIndex and checkPositionIndexes build their messages with indexErrorMessage. None of
 * the static methods read or write the public static fields, and the abstract hooks are left for
 * subclasses to implement.
 */
package app.util2;

import app.cache.CacheHelper;
import app.cache.CacheStore;
import app.collections.ListFactory;
import app.concurrent.ListenerNode;
import app.concurrent.StateHolder;
import app.concurrent.WaiterNode;
import app.contextmenu.MiscUtils;
import app.core.InclusionStrategy;
import app.crash.CrashHandler;
import app.functions.FlowContinuation;
import app.geometry.CornerRadii;
import app.geometry.Offsets;
import app.geometry.RectF2;
import app.geometry.RoundedBounds;
import app.input.GestureConfig;
import app.layout.NodeCoordinates;
import app.loader.PendingLoader;
import app.mappers.AuthResponseMapper;
import app.platform.PlatformUtils;
import app.qr.BitMatrix;
import app.ranges.IntInterval;
import app.ranges.SteppedRange;
import app.runtime.Intrinsics;
import app.sequences.SequenceBuilder;
import app.strings.Strings;
import app.text.InclusionStrategies;
import app.text.TextRanges;
import app.textfield.LayoutState;
import app.util3.RangePacker;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.os.Build;

import com.google.android.gms.internal.measurement.zzmm;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.StringWriter;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;

public abstract class AppUtils {

    public static final int defaultFlags = 0;

    public static CacheHelper cacheHelper;
    public static CacheStore cacheStore;

    public static final int defaultMode = 0;

    public static PendingLoader pendingLoader;

    /**
     * Finds a public method of cl, inherited ones included, as Class.getMethod does. Null has
     * three meanings here: the class is flagged as crashing, the method is absent, or some other
     * throwable was passed to CrashHandler.
     */
    public static final Method getMethodSafely(Class cl, String name, Class... parameterTypes) {
        if (CrashHandler.isObjectCrashing(AppUtils.class)) {
            return null;
        }
        try {
            try {
                return cl.getMethod(name, (Class[]) Arrays.copyOf(parameterTypes, parameterTypes.length));
            } catch (NoSuchMethodException ignored) {
                return null;
            }
        } catch (Throwable throwable) {
            CrashHandler.handleThrowable(throwable, AppUtils.class);
            return null;
        }
    }

    /**
     * Returns TextRanges.EMPTY when either the paragraph or the coordinates are absent. Otherwise
     * rect is shifted by the window position that coordinates gives for 0L before it goes to the
     * paragraph, so rect must arrive in the same local space as those coordinates.
     */
    public static final long getLayoutOffset(androidx.compose.foundation.text.h_2 textState, RectF2 rect, int granularity) {
        LayoutState layoutState = textState.d();
        androidx.compose.ui.text.b_2 paragraph = null;
        if (layoutState != null) {
            paragraph = layoutState.layoutResult.b;
        }
        NodeCoordinates coordinates = textState.c();
        InclusionStrategy strategy = InclusionStrategies.DEFAULT;
        return (paragraph == null || coordinates == null) ? TextRanges.EMPTY : paragraph.f(rect.translate(coordinates.toWindow(0L)), granularity, strategy);
    }

    /**
     * A null target is passed through uncast for static methods; a target of the wrong type fails
     * the cast and reaches the outer catch. A null result cannot tell a method that returned null
     * from an access failure or an exception thrown inside the invoked method, because both
     * catches swallow those.
     */
    public static final Object invokeMethodSafely(Class cl, Object target, Method method, Object... args) {
        if (CrashHandler.isObjectCrashing(AppUtils.class)) {
            return null;
        }
        try {
            Intrinsics.f(cl, "clazz");
            Intrinsics.f(method, "method");
            Intrinsics.f(args, "args");
            Object receiver = target != null ? cl.cast(target) : target;
            try {
                return method.invoke(receiver, Arrays.copyOf(args, args.length));
            } catch (IllegalAccessException ignored) {
                return null;
            } catch (InvocationTargetException ignored) {
                return null;
            }
        } catch (Throwable throwable) {
            CrashHandler.handleThrowable(throwable, AppUtils.class);
            return null;
        }
    }

    /**
     * True for the seven Character punctuation categories: connector, dash, start, end, initial
     * quote, final quote and other punctuation.
     */
    public static final boolean isPunctuationCodePoint(int codePoint) {
        int type = Character.getType(codePoint);
        return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21;
    }

    /**
     * Every x and y radius of all four corners is compared with the top-left x radius. A single
     * mismatch, such as an elliptical top-left corner or a different bottom-right radius, gives
     * false.
     */
    public static final boolean hasUniformCorners(RoundedBounds bounds) {
        return CornerRadii.x(bounds.topLeftRadius) == CornerRadii.y(bounds.topLeftRadius) && CornerRadii.x(bounds.topLeftRadius) == CornerRadii.x(bounds.topRightRadius) && CornerRadii.x(bounds.topLeftRadius) == CornerRadii.y(bounds.topRightRadius) && CornerRadii.x(bounds.topLeftRadius) == CornerRadii.x(bounds.bottomRightRadius) && CornerRadii.x(bounds.topLeftRadius) == CornerRadii.y(bounds.bottomRightRadius) && CornerRadii.x(bounds.topLeftRadius) == CornerRadii.x(bounds.bottomLeftRadius) && CornerRadii.x(bounds.topLeftRadius) == CornerRadii.y(bounds.bottomLeftRadius);
    }

    /**
     * Character.isWhitespace does not count the no-break space U+00A0 (160), so it is added here
     * by hand.
     */
    public static final boolean isWhitespaceChar(int codePoint) {
        if (!Character.isWhitespace(codePoint)) {
            return codePoint == 160;
        }
        return true;
    }

    /**
     * Rejects line- and paragraph-separator code points and the line feed (10). Other whitespace,
     * including the no-break space accepted above, counts as breakable.
     */
    public static final boolean isBreakableSpace(int codePoint) {
        if (!isWhitespaceChar(codePoint)) {
            return false;
        }
        int type = Character.getType(codePoint);
        if (type == 14 || type == 13) {
            return false;
        }
        return codePoint != 10;
    }

    public static SequenceBuilder createLazyCollection(FlowContinuation flowContinuation) {
        SequenceBuilder builder = new SequenceBuilder();
        // The builder is passed twice along with the continuation, and the result is stored as its
        // next step before the builder is returned.
        builder.nextStep = kotlin.collections.a_2.j(builder, builder, flowContinuation);
        return builder;
    }

    /**
     * Copies in 8192-char chunks until read returns -1. The reader is left open, so the caller
     * still owns and closes it. An empty reader gives an empty string.
     */
    public static final String readFully(Reader reader) throws IOException {
        StringWriter stringWriter = new StringWriter();
        char[] buffer = new char[8192];
        for (int read = reader.read(buffer); read >= 0; read = reader.read(buffer)) {
            stringWriter.write(buffer, 0, read);
        }
        String result = stringWriter.toString();
        Intrinsics.e(result, "toString(...)");
        return result;
    }

    /**
     * Keeps the range's direction: if its own step is zero or negative, the new step is negated.
     * For example, a range from 10 down to 1 with step -1 and step 3 gives SteppedRange(10, 1,
     * -3). A step of zero or less throws.
     */
    public static SteppedRange stepRange(int step, IntInterval range) {
        Intrinsics.f(range, "<this>");
        if (step <= 0) {
            throw new IllegalArgumentException("Step must be positive, was: " + step + ".");
        }
        int rangeStep = range.step;
        int last = range.last;
        if (rangeStep <= 0) {
            step = -step;
        }
        return new SteppedRange(range.first, last, step);
    }

    /**
     * endExclusive - 1 would overflow at Integer.MIN_VALUE, so that case returns EMPTY instead.
     * Otherwise (0, 5) gives 0..4 with step 1, and start >= endExclusive gives a range whose last
     * is below its first.
     */
    public static IntInterval intRangeUntil(int start, int endExclusive) {
        return endExclusive <= Integer.MIN_VALUE ? IntInterval.EMPTY : new IntInterval(start, endExclusive - 1, 1);
    }

    /**
     * Reads a four-byte sequence. The shift test on first and second rejects code points outside
     * U+10000..U+10FFFF. For example, F0 9F 98 80 gives U+1F600, which is written as 0xD83D then
     * 0xDE00, so chars must have room at offset + 1.
     */
    public static void decodeFourByteUtf8(byte first, byte second, byte third, byte fourth, char[] chars, int offset) throws zzmm {
        if (isNonContinuationByte(second) || ((second + 112) + (first << 28)) >> 30 != 0 || isNonContinuationByte(third) || isNonContinuationByte(fourth)) {
            throw new zzmm("Protocol message had invalid UTF-8.", 0);
        }
        int codePoint = ((first & 7) << 18) | ((second & 63) << 12) | ((third & 63) << 6) | (fourth & 63);
        // Split the supplementary code point into a high and a low surrogate.
        chars[offset] = (char) ((codePoint >>> 10) + 55232);
        chars[offset + 1] = (char) ((56320 | (codePoint & 1023)) >>> 0);
    }

    public static String priorityName(int priority) {
        if (priority == 100) {
            return "HIGH_ACCURACY";
        }
        if (priority == 102) {
            return "BALANCED_POWER_ACCURACY";
        }
        if (priority == 104) {
            return "LOW_POWER";
        }
        if (priority == 105) {
            return "PASSIVE";
        }
        throw new IllegalArgumentException();
    }

    public static void decodeThreeByteUtf8(byte first, byte second, byte third, char[] chars, int offset) throws zzmm {
        // Continuation bytes must be 0x80..0xBF. After 0xE0 (-32) the second byte must be at least
        // 0xA0, which rejects overlong forms. After 0xED (-19) it must be below 0xA0, which
        // rejects surrogate code points.
        if (isNonContinuationByte(second) || ((first == -32 && second < -96) || ((first == -19 && second >= -96) || isNonContinuationByte(third)))) {
            throw new zzmm("Protocol message had invalid UTF-8.", 0);
        }
        // For example, E2 82 AC gives 0x2000 | 0x80 | 0x2C = U+20AC in a single char.
        chars[offset] = (char) (((first & 15) << 12) | ((second & 63) << 6) | (third & 63));
    }

    public static void decodeTwoByteUtf8(byte first, byte second, char[] chars, int offset) throws zzmm {
        // Lead bytes below 0xC2 (-62) are rejected because 0xC0 and 0xC1 could only encode
        // overlong ASCII. For example, C3 A9 gives (3 << 6) | 0x29 = U+00E9.
        if (first < -62 || isNonContinuationByte(second)) {
            throw new zzmm("Protocol message had invalid UTF-8.", 0);
        }
        chars[offset] = (char) (((first & 31) << 6) | (second & 63));
    }

    /**
     * Signed bytes 0 through 127 are exactly 0x00 through 0x7F.
     */
    public static boolean isAsciiByte(byte b) {
        return b >= 0;
    }

    /**
     * Continuation bytes 0x80..0xBF are -128..-65 as signed bytes, so any value above -65 cannot
     * be a continuation byte.
     */
    public static boolean isNonContinuationByte(byte b) {
        return b > -65;
    }

    /**
     * Both rectangles must hit text. A collapsed result from either one returns EMPTY, and the end
     * rectangle is not looked up when the start one already failed.
     */
    public static final long getTextRangeBetween(androidx.compose.foundation.text.h_2 textState, RectF2 startRect, RectF2 endRect, int granularity) {
        long layoutOffset = getLayoutOffset(textState, startRect, granularity);
        if (TextRanges.isCollapsed(layoutOffset)) {
            return TextRanges.EMPTY;
        }
        long layoutOffset2 = getLayoutOffset(textState, endRect, granularity);
        if (TextRanges.isCollapsed(layoutOffset2)) {
            return TextRanges.EMPTY;
        }
        // The start is the lesser of the high 32 bits of the two packed ranges, and the end the
        // greater of their low 32 bits.
        int start = (int) (layoutOffset >> 32);
        int min = Math.min(start, (int) (layoutOffset2 >> 32));
        int end = (int) (layoutOffset2 & 4294967295L);
        // For example, a start range of (5, 9) and an end range of (12, 15) give (5, 15). The same
        // result comes back if the rectangles are swapped.
        return RangePacker.pack(min, Math.max(end, (int) (layoutOffset & 4294967295L)));
    }

    public static final boolean isGraphemeBoundary(androidx.compose.ui.text.e_2 layout, int offset) {
        int line = layout.e(offset);
        if (offset != layout.h(line) && offset != layout.d(line, false)) {
            return layout.a(offset) != layout.a(offset - 1);
        }
        return layout.i(offset) != layout.a(offset);
    }

    /**
     * Only meaningful for an index already known to be out of range. A negative index gets the
     * "must not be negative" text; otherwise a negative size throws instead of producing a
     * message.
     */
    public static String indexErrorMessage(int index, int size, String desc) {
        if (index >= 0) {
            if (size < 0) {
                throw new IllegalArgumentException("negative size: " + size);
            }
            return PlatformUtils.formatTemplate("%s (%s) must not be greater than size (%s)", desc, Integer.valueOf(index), Integer.valueOf(size));
        }
        return PlatformUtils.formatTemplate("%s (%s) must not be negative", desc, Integer.valueOf(index));
    }

    public static void checkArgumentWithMessage(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void checkArgument(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkNonNegative(int value) {
        if (value < 0) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Valid indexes are 0 to size - 1. For example, index 3 with size 3 fails with "index (3) must
     * be less than size (3)". A negative size is reported only when the index is not negative.
     */
    public static void checkElementIndex(int index, int size) {
        String message;
        if (index < 0 || index >= size) {
            if (index < 0) {
                message = PlatformUtils.formatTemplate("%s (%s) must not be negative", "index", Integer.valueOf(index));
            } else if (size < 0) {
                throw new IllegalArgumentException("negative size: " + size);
            } else {
                message = PlatformUtils.formatTemplate("%s (%s) must be less than size (%s)", "index", Integer.valueOf(index), Integer.valueOf(size));
            }
            throw new IndexOutOfBoundsException(message);
        }
    }

    public static void checkNotNullWithMessage(Object obj, String message) {
        if (obj == null) {
            throw new NullPointerException(message);
        }
    }

    /**
     * Unlike checkElementIndex, index == size is allowed here, since a position may sit just past
     * the last element.
     */
    public static void checkPositionIndex(int index, int size) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(indexErrorMessage(index, size, "index"));
        }
    }

    public static void checkPositionIndexes(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            // Picks the first problem found: a bad start, then a bad end, then the order. For
            // example, start 4, end 2 and size 10 gives "end index (2) must not be less than start
            // index (4)".
            throw new IndexOutOfBoundsException((start < 0 || start > size) ? indexErrorMessage(start, size, "start index") : (end < 0 || end > size) ? indexErrorMessage(end, size, "end index") : PlatformUtils.formatTemplate("end index (%s) must not be less than start index (%s)", Integer.valueOf(end), Integer.valueOf(start)));
        }
    }

    public static void checkStateWithMessage(String message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }

    /**
     * A NaN value fails the comparison and is returned unchanged.
     */
    public static float coerceAtMostFloat(float value, float max) {
        return value > max ? max : value;
    }

    /**
     * The empty-range check runs before value is looked at. A NaN value passes both comparisons
     * and comes back as NaN, as it does in coerceInFloat.
     */
    public static double coerceInDouble(double value, double min, double max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
        }
        if (value < min) {
            return min;
        }
        return value > max ? max : value;
    }

    public static float coerceInFloat(float value, float min, float max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
        }
        if (value < min) {
            return min;
        }
        return value > max ? max : value;
    }

    public static int coerceInInt(int value, int min, int max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
        }
        if (value < min) {
            return min;
        }
        return value > max ? max : value;
    }

    /**
     * Uses the range's own isEmpty rather than comparing first and last here. For example, 12 with
     * range 0..10 gives 10, and -3 gives 0.
     */
    public static int coerceInRange(int value, IntInterval range) {
        Intrinsics.f(range, "range");
        if (range.isEmpty()) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: " + range + ".");
        }
        int first = range.first;
        if (value < Integer.valueOf(first).intValue()) {
            return Integer.valueOf(first).intValue();
        }
        int last = range.last;
        return value > Integer.valueOf(last).intValue() ? Integer.valueOf(last).intValue() : value;
    }

    public static long coerceInLong(long value, long min, long max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
        }
        return value < min ? min : value > max ? max : value;
    }

    /**
     * Walks the ContextWrapper chain through getBaseContext until it finds an Application. The
     * walk stops and throws when the chain reaches a context that is not a wrapper, or a null
     * base. The error message names the context originally passed in.
     */
    public static Application getApplicationFromContext(Context context) {
        if (context instanceof Application) {
            return (Application) context;
        }
        Context current = context;
        while (current instanceof ContextWrapper) {
            current = ((ContextWrapper) current).getBaseContext();
            if (current instanceof Application) {
                return (Application) current;
            }
        }
        throw new IllegalStateException("Could not find an Application in the given context: " + context);
    }

    /**
     * Null means the class is flagged as crashing, the name was not found, or another throwable,
     * such as a failed static initializer, was passed to CrashHandler.
     */
    public static final Class loadClassSafely(String className) {
        if (CrashHandler.isObjectCrashing(AppUtils.class)) {
            return null;
        }
        try {
            try {
                return Class.forName(className);
            } catch (ClassNotFoundException ignored) {
                return null;
            }
        } catch (Throwable throwable) {
            CrashHandler.handleThrowable(throwable, AppUtils.class);
            return null;
        }
    }

    /**
     * Unlike getMethodSafely, this finds methods of any visibility, but only those declared on cl
     * itself, not inherited ones.
     */
    public static final Method getDeclaredMethodSafely(Class cl, String name, Class... parameterTypes) {
        if (CrashHandler.isObjectCrashing(AppUtils.class)) {
            return null;
        }
        try {
            Intrinsics.f(parameterTypes, "args");
            try {
                return cl.getDeclaredMethod(name, (Class[]) Arrays.copyOf(parameterTypes, parameterTypes.length));
            } catch (NoSuchMethodException ignored) {
                return null;
            }
        } catch (Throwable throwable) {
            CrashHandler.handleThrowable(throwable, AppUtils.class);
            return null;
        }
    }

    /**
     * Config's touch slop widens the accepted band on every side, and a null config means no
     * tolerance. Returns -1 when position lies outside the line's vertical bounds or outside x
     * from 0 to paragraph.d, once each is widened by that slop. For example, with slop 8, a point
     * 3 pixels above the line's top edge still returns the line.
     */
    public static final int getLineIndexAtPosition(androidx.compose.ui.text.b_2 paragraph, long position, GestureConfig config) {
        float f;
        if (config != null) {
            f = config.touchSlop();
        } else {
            f = 0.0f;
        }
        int line = paragraph.c(Offsets.y(position));
        if (!(Offsets.y(position) < paragraph.d(line) - f) && !(Offsets.y(position) > paragraph.b(line) + f) && !(Offsets.x(position) < -f) && !(Offsets.x(position) > paragraph.d + f)) {
            return line;
        }
        return -1;
    }

    /**
     * These hooks take queue nodes, threads and holders. This class gives them no body, so each
     * subclass decides what they do.
     */
    public abstract void onStateChanged(WaiterNode node, WaiterNode next);

    public abstract void onThreadEvent(WaiterNode node, Thread thread);

    public abstract boolean areItemsTheSame(StateHolder holder, ListenerNode expected, ListenerNode update);

    public abstract boolean areContentsTheSame(StateHolder holder, Object expected, Object update);

    public abstract boolean areRangesEqual(StateHolder holder, WaiterNode expected, WaiterNode update);

    /**
     * Because T is inferred at the call site, usually as RuntimeException, a checked throwable can
     * be rethrown without being declared. The declared return type is never produced, since the
     * method always throws.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
