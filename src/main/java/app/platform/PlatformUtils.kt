/*
 * Collects unrelated top-level helpers: packing two floats into one Long and halving such a packed
 * size, building a device fingerprinter from system services, computing ellipsis offsets on
 * Android text layouts, formatting dates and lenient "%s" templates, sampling a bit grid through a
 * perspective transform, and pushing arguments into a CallFrame. Most helpers are stateless and
 * read only their inputs or platform values. The shared state is the mutable static
 * PlatformUtils.thread field and the SDK level, which is cached once in SDKVersion. For each
 * CallFrame, an argument index may be pushed only once, which its mask enforces.
 */
package app.platform

import android.app.Activity
import android.app.ActivityManager
import android.app.KeyguardManager
import android.app.admin.DevicePolicyManager
import android.graphics.Paint
import android.hardware.SensorManager
import android.hardware.input.InputManager
import android.media.MediaCodecList
import android.media.RingtoneManager
import android.os.Build
import android.os.Environment
import android.os.Looper
import android.os.StatFs
import android.text.Layout
import android.view.View
import androidx.compose.ui.text.style.ResolvedTextDirection
import app.core.AttestationProvider
import com.google.android.material.datepicker.v_2
import com.google.zxing.NotFoundException
import com.garlelio.customer.PocketApp
import contracts.Component
import crashshield.CrashHandler
import diagnostics.Diagnostics
import flags.FeatureFlag
import geometry.RectF2
import imaging.BitMatrix
import imaging.PerspectiveTransform
import metadata.RequirementTable
import operations.CallFrame
import sizing.StringDecoder
import textlayout.TextLayoutDefaults
import java.text.DateFormat
import java.util.Date
import java.util.Locale
import java.util.logging.Level
import java.util.logging.Logger
import kotlin.math.abs
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf

/**
 * The companion holds two zero constants and a static thread slot, and the class itself is the key
 * that getRootView2 passes to CrashHandler.
 */
abstract class PlatformUtils : Component {
    companion object {
        const val DEFAULT_STATE = 0

        /**
         * JvmField exposes thread as a plain static field with no accessors; it starts null and
         * nothing here assigns it.
         */
        @JvmField
        var thread: Thread? = null

        const val DEFAULT_MODE = 0
    }
}

/**
 * The first float's raw bits go in the high 32 bits and the second's in the low 32. The mask is
 * needed because toLong sign-extends, so a negative pattern such as -1f (0xBF800000) would
 * otherwise fill the high word with ones. Example: packFloats(1f, 2f) is 0x3F800000_40000000.
 */
fun packFloats(val1: Float, val2: Float): Long =
    (val1.toRawBits().toLong() shl 32) or (val2.toRawBits().toLong() and 0xFFFFFFFFL)

/**
 * All four edges are inclusive, so a point on the border counts as inside; a rect with left
 * greater than right contains nothing.
 */
fun containsPoint(
    rect: RectF2,
    x: Float,
    y: Float
) = x >= rect.left && x <= rect.right && y >= rect.top && y <= rect.bottom

/**
 * Wires the info providers and the device-id providers into one fingerprinter. The `as` casts
 * throw if a service is missing, and so does `!!` on contentResolver. The device-policy and
 * keyguard services use `as?`, so a null for either is passed through.
 */
fun buildFingerprinter(application: PocketApp): com.fingerprintjs.android.fingerprint.a_2 =
    com.fingerprintjs.android.fingerprint.a_2(
        com.fingerprintjs.android.fingerprint.fingerprinting_signals.a_2(
            com.fingerprintjs.android.fingerprint.info_providers.b_2(),
            com.fingerprintjs.android.fingerprint.info_providers.d_2(
                application.getSystemService("activity") as ActivityManager,
                StatFs(Environment.getRootDirectory().absolutePath).also {
                    // The external storage is only probed; its stats are not passed on
                    val externalDirectory = application.getExternalFilesDir(null)
                    if (externalDirectory != null && externalDirectory.canRead()) {
                        StatFs(externalDirectory.absolutePath)
                    }
                }
            ),
            com.fingerprintjs.android.fingerprint.info_providers.a_2(
                application.getSystemService("sensor") as SensorManager
            ),
            com.fingerprintjs.android.fingerprint.info_providers.a_2(
                application.getSystemService("input") as InputManager
            ),
            com.fingerprintjs.android.fingerprint.info_providers.a_2(application),
            com.fingerprintjs.android.fingerprint.info_providers.b_2(),
            com.fingerprintjs.android.fingerprint.info_providers.a_2(
                application.getSystemService("activity") as ActivityManager
            ),
            com.fingerprintjs.android.fingerprint.info_providers.b_2(),
            com.fingerprintjs.android.fingerprint.info_providers.a_2(MediaCodecList(MediaCodecList.ALL_CODECS)),
            com.fingerprintjs.android.fingerprint.info_providers.d_2(
                application.getSystemService("device_policy") as? DevicePolicyManager,
                application.getSystemService("keyguard") as? KeyguardManager
            ),
            com.fingerprintjs.android.fingerprint.info_providers.a_2(application.packageManager),
            com.fingerprintjs.android.fingerprint.info_providers.a_2(application.contentResolver),
            com.fingerprintjs.android.fingerprint.info_providers.c_2(
                RingtoneManager(application),
                application.assets,
                application.resources.configuration
            ),
            com.fingerprintjs.android.fingerprint.info_providers.a_2(
                AttestationProvider(application, 6)
            )
        ),
        com.fingerprintjs.android.fingerprint.device_id_signals.a_2(
            com.fingerprintjs.android.fingerprint.device_id_providers.a_2(application.contentResolver!!),
            com.fingerprintjs.android.fingerprint.device_id_providers.a_2(application.contentResolver!!),
            com.fingerprintjs.android.fingerprint.device_id_providers.b_2()
        )
    )

/**
 * An empty list maps to the shared EMPTY instance, and anything else is wrapped in a new table.
 */
fun getRequirementTable(table: ProtoBuf.VersionRequirementTable): RequirementTable =
    if (table.s.size == 0) {
        RequirementTable.EMPTY
    } else {
        RequirementTable(table.s)
    }

fun equalInts(a: Int, b: Int): Boolean = a == b

/**
 * Reads the same layout as packFloats (high word first, low word second), halves each half and
 * repacks it. Example: a packed 100×40 gives 50×20. The sentinel raises IllegalStateException.
 */
fun halfSize(packed: Long): Long {
    // Packed value of an unspecified size
    if (packed == 9205357640488583168L) {
        error("Size is unspecified")
    }
    return StringDecoder.pack(
        Float.fromBits((packed shr 32).toInt()) / 2f,
        Float.fromBits((packed and 0xFFFFFFFFL).toInt()) / 2f
    )
}

/**
 * Returns a nonzero shift only for a left-to-right ellipsized line whose left edge is negative.
 * Example: width 100, lineStart -20, ellipsis start at 70 and ellipsis width 10 give textWidth 80.
 * The default case gives 20+20=40, and centred alignment halves the free space to 10+20=30.
 */
fun Layout.getEllipsisStartOffset(line: Int, paint: Paint): Float {
    // A LTR line with an ellipsis can start left of zero; the ellipsis is then shifted into view.
    val lineStart = getLineLeft(line)
    val layoutDefaults = TextLayoutDefaults.config

    if (getEllipsisCount(line) <= 0 || getParagraphDirection(line) != Layout.DIR_LEFT_TO_RIGHT) return 0f
    // The negated comparison also returns 0 when lineStart is NaN.
    if (!(lineStart < 0f)) return 0f

    // getEllipsisStart is relative to the line, so the line's start offset is added to get an
    // absolute text offset for getPrimaryHorizontal.
    val ellipsisStart = getLineStart(line)
    // We only want the ellipsis start, not the ellipsis count.
    val ellipsisStartHorizontal =
        getPrimaryHorizontal(getEllipsisStart(line) + ellipsisStart) - lineStart

    val ellipsisWidth = paint.measureText("\u2026")
    val textWidth = ellipsisStartHorizontal + ellipsisWidth
    val offset = when (getParagraphAlignment(line)) {
        Layout.Alignment.ALIGN_CENTER -> ((width - textWidth) / 2f) + abs(lineStart)
        else -> (width - textWidth) + abs(lineStart)
    }
    return offset
}

/**
 * Mirrors the start case for right-to-left lines that overflow the width, yielding a negative
 * shift. Example: width 100, line right 120, ellipsis start at 50 give ellipsisEnd 70 and
 * textWidth 80. The default case gives -20-20=-40, and centred gives -20-10=-30.
 */
fun Layout.getEllipsisEndOffset(line: Int, paint: Paint): Float {
    // A RTL line with an ellipsis can end beyond the layout width; the ellipsis is then shifted back.
    val layoutDefaults = TextLayoutDefaults.config
    if (getEllipsisCount(line) <= 0) return 0f
    if (getParagraphDirection(line) != Layout.DIR_RIGHT_TO_LEFT) return 0f
    // Returns 0 unless the line's right edge is strictly beyond the width, and NaN also falls
    // through to 0.
    if (!(width < getLineRight(line))) return 0f

    val ellipsisStart = getLineStart(line)
    val ellipsisStartHorizontal = getPrimaryHorizontal(getEllipsisStart(line) + ellipsisStart)
    val ellipsisEnd = getLineRight(line) - ellipsisStartHorizontal

    val ellipsisWidth = paint.measureText("\u2026")
    val textWidth = ellipsisEnd + ellipsisWidth
    val offset = when (getParagraphAlignment(line)) {
        Layout.Alignment.ALIGN_CENTER -> (width - getLineRight(line)) - ((width - textWidth) / 2f)
        else -> (width - getLineRight(line)) - (width - textWidth)
    }
    return offset
}

/**
 * Returns null when CrashHandler disables this class, when the activity is null or when it has no
 * window. Exceptions are swallowed, and other throwables are reported first.
 */
fun getRootView2(activity: Activity?): View? {
    if (CrashHandler.isDisabled(PlatformUtils::class.java)) {
        return null
    }

    if (activity == null) {
        return null
    }

    try {
        val window = activity.window ?: return null
        return window.decorView.rootView
    } catch (e: Exception) {
        return null
    } catch (t: Throwable) {
        CrashHandler.handleThrowable(t, PlatformUtils::class.java)
        return null
    }
}

/**
 * With non-empty text, a(offset) is used when a neighbouring offset maps to the same e() line;
 * otherwise i(offset) decides. At offset 0 only the next neighbour is checked, and at the text end
 * only the previous one.
 */
fun androidx.compose.ui.text.e_2.getDirectionAtOffset(offset: Int): ResolvedTextDirection {
    if (a.annotated.text.length != 0) {
        val line = e(offset)
        // Use the bidi run direction when a neighbouring character is on the same line
        if ((offset != 0 && line == e(offset - 1)) ||
            (offset != a.annotated.text.length && line == e(offset + 1))
        ) {
            return a(offset)
        }
    }
    return i(offset)
}

/**
 * Read once at file initialisation, so every call compares against the same level.
 */
private val SDKVersion = Build.VERSION.SDK_INT

/**
 * The receiver is epoch milliseconds. API 24 and up format with the "yMMMd" skeleton through
 * v_2.c, and older levels use DateFormat.MEDIUM through v_2.e, both in the default locale at call
 * time.
 */
fun Long.formatDate(): String {
    val locale: Locale = Locale.getDefault()
    val result = if (SDKVersion >= Build.VERSION_CODES.N) {
        val skeleton = "yMMMd"
        val format = v_2.c(skeleton, locale)
        val dateString = format.format(Date(this))
        dateString
    } else {
        val skeleton = DateFormat.MEDIUM
        val format = v_2.e(skeleton, locale)
        val dateString = format.format(Date(this))
        dateString
    }
    return result
}

/**
 * Case-sensitive matches on build strings; any single match is enough to return true.
 */
fun isEmulator(): Boolean {
    return Build.FINGERPRINT.startsWith("generic") ||
            Build.FINGERPRINT.startsWith("unknown") ||
            Build.MODEL.contains("google_sdk") ||
            Build.MODEL.contains("Emulator") ||
            Build.MODEL.contains("Android SDK built for x86") ||
            Build.MANUFACTURER.contains("Genymotion") ||
            (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic")) ||
            "google_sdk" == Build.PRODUCT
}

/**
 * Overwrites each slot of args with its string form, so later steps see only strings. Example: ("a
 * %s b", 1, 2) gives "a 1 b [2]", while ("%s %s", 1) gives "1 %s" because unfilled placeholders
 * stay literal.
 */
fun formatTemplate(template: String, vararg args: Any?): String {
    // Convert all arguments to strings (if not already)
    for (i in args.indices) {
        val arg = args[i]
        args[i] = if (arg == null) {
            "null"
        } else {
            try {
                arg.toString()
            } catch (e: Exception) {
                // Get a summary of the object that caused the exception
                val objectToString = arg.javaClass.name + '@' + Integer.toHexString(System.identityHashCode(arg))
                val logger = Logger.getLogger("com.google.common.base.Strings")
                logger.log(Level.WARNING, "Exception during lenientFormat for $objectToString", e)
                "<" + objectToString + " threw " + e.javaClass.name + ">"
            }
        }
    }

    // Sixteen characters per argument is only a capacity guess, and the builder still grows if
    // needed.
    val builder = StringBuilder(template.length + 16 * args.size)
    var start = 0
    var substitutionIndex = 0

    // Loop through input, replacing "%s" with respective entries from the given array of arguments
    while (substitutionIndex < args.size) {
        // The search runs over the template only, so a "%s" inside an argument's text is never
        // substituted.
        val placeholderStart = template.indexOf("%s", start)
        if (placeholderStart == -1) {
            break
        }
        builder.append(template, start, placeholderStart)
        builder.append(args[substitutionIndex])
        start = placeholderStart + 2
        substitutionIndex++
    }

    // Append the remaining input text
    builder.append(template, start, template.length)

    // Just in case there were more arguments than input templates (%s), append the spares at the end
    if (substitutionIndex < args.size) {
        builder.append(" [")
        builder.append(args[substitutionIndex])
        for (i in (substitutionIndex + 1) until args.size) {
            builder.append(", ")
            builder.append(args[i])
        }
        builder.append(']')
    }

    return builder.toString()
}

/**
 * Drops entries whose flag is disabled or hidden, then keeps only the keys the predicate accepts,
 * in map iteration order. Every value must be non-null, because the `!!` throws
 * NullPointerException on a null flag.
 */
fun Map<String, FeatureFlag?>.filterEnabledKeys(exceptions: (String) -> Boolean): ArrayList<String> {
    return filterNot { it.value?.disabled!! || it.value!!.hidden }.keys
        .filterTo(ArrayList()) { exceptions(it) }
}

/**
 * For each row, samples one pixel centre per column, maps it through the projective transform,
 * clamps the endpoints and copies dark pixels into a dimX×dimY matrix.
 */
@Throws(NotFoundException::class)
fun sampleGrid(
    image: BitMatrix,
    dimX: Int,
    dimY: Int,
    transform: PerspectiveTransform
): BitMatrix {
    if (dimX <= 0 || dimY <= 0) {
        throw NotFoundException.t
    }
    val bits = BitMatrix(dimX, dimY)
    // Holds interleaved x,y pairs for one row, two floats per column.
    val points = FloatArray(2 * dimX)
    for (y in 0 until dimY) {
        val max = points.size
        val iValue = y.toFloat() + 0.5f
        var x = 0
        while (x < max) {
            // x/2 is the column, so column c is sampled at its centre c+0.5.
            points[x] = ((x / 2).toFloat() + 0.5f)
            points[x + 1] = iValue
            x += 2
        }

        // Apply the perspective transform to every point
        var i = 0
        while (i < max - 1) {
            val px = points[i]
            val py = points[i + 1]
            // The homogeneous divide; a zero denominator yields infinite or NaN coordinates.
            val denominator = transform.a13 * px + transform.a23 * py + transform.a33
            points[i] = (transform.a11 * px + transform.a21 * py + transform.a31) / denominator
            points[i + 1] = (transform.a12 * px + transform.a22 * py + transform.a32) / denominator
            i += 2
        }

        // Quick check to see if points transformed to something inside the image;
        // sufficient to check the endpoints
        val width = image.width
        val height = image.height
        var nudged = true
        var offset = 0
        // Scanning inward from the left stops at the first point needing no nudge. Points exactly
        // one pixel outside are clamped (-1 becomes 0, width becomes width-1), and anything
        // further throws. toInt truncates toward zero, so -0.5 reads as 0, not -1.
        while (offset < max - 1 && nudged) {
            val px = points[offset].toInt()
            val py = points[offset + 1].toInt()
            if (px < -1 || px > width || py < -1 || py > height) {
                throw NotFoundException.t
            }
            nudged = false
            if (px == -1) {
                points[offset] = 0f
                nudged = true
            } else if (px == width) {
                points[offset] = (width - 1).toFloat()
                nudged = true
            }
            if (py == -1) {
                points[offset + 1] = 0f
                nudged = true
            } else if (py == height) {
                points[offset + 1] = (height - 1).toFloat()
                nudged = true
            }
            offset += 2
        }
        // The same clamping runs inward from the right end of the row.
        nudged = true
        offset = max - 2
        while (offset >= 0 && nudged) {
            val px = points[offset].toInt()
            val py = points[offset + 1].toInt()
            if (px < -1 || px > width || py < -1 || py > height) {
                throw NotFoundException.t
            }
            nudged = false
            if (px == -1) {
                points[offset] = 0f
                nudged = true
            } else if (px == width) {
                points[offset] = (width - 1).toFloat()
                nudged = true
            }
            if (py == -1) {
                points[offset + 1] = 0f
                nudged = true
            } else if (py == height) {
                points[offset + 1] = (height - 1).toFloat()
                nudged = true
            }
            offset -= 2
        }

        var xx = 0
        try {
            while (xx < max) {
                if (image.get(points[xx].toInt(), points[xx + 1].toInt())) {
                    // Black(-ish) pixel
                    bits.set(xx / 2, y)
                }
                xx += 2
            }
        } catch (aioobe: ArrayIndexOutOfBoundsException) {
            // Points between the checked endpoints can still fall outside the image
            throw NotFoundException.t
        }
    }
    return bits
}

/**
 * Each index owns one bit of intMask, and a second push reports the argument's name and throws.
 * The value lands in slot intBase - intCount + index, just below intBase. Example: intBase 10,
 * intCount 3 and index 1 give slot 8. shl uses only the low five bits, so index 32 collides with
 * index 0.
 */
fun CallFrame.pushIntArgument(index: Int, value: Int) {
    val oldMask = intMask
    val localMask = 1 shl index
    if (oldMask and localMask != 0) {
        Diagnostics.fail("Already pushed argument " + argumentLayout().intArgName(index))
        throw NullPointerException()
    }
    intMask = oldMask or localMask
    intArgs[intBase - argumentLayout().intCount + index] = value
}

/**
 * Same one-push-per-index rule and slot arithmetic as pushIntArgument, but using objectMask,
 * objectArgs and objectCount.
 */
fun CallFrame.pushObjectArgument(index: Int, value: Any?) {
    val oldMask = objectMask
    val localMask = 1 shl index
    if (oldMask and localMask != 0) {
        Diagnostics.fail("Already pushed argument " + argumentLayout().objectArgName(index))
        throw NullPointerException()
    }
    objectMask = oldMask or localMask
    objectArgs[objectBase - argumentLayout().objectCount + index] = value
}

/**
 * Only 1, 2 and Int.MIN_VALUE have names; every other value gives "Invalid".
 */
fun Int.hyphensToString(): String {
    return when {
        equalInts(this, 1) -> "Hyphens.None"
        equalInts(this, 2) -> "Hyphens.Auto"
        equalInts(this, Int.MIN_VALUE) -> "Hyphens.Unspecified"
        else -> "Invalid"
    }
}

fun checkMainThread() {
    // A thread without a looper has a null myLooper, so it fails too.
    if (Looper.getMainLooper() != Looper.myLooper()) {
        throw IllegalStateException("Must be called from the main thread.")
    }
}
