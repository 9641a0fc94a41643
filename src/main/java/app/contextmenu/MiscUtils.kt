@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.contextmenu

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.fontscaling.FontScaleConverterFactory
import java.util.Collections
import java.util.HashMap
import kotlin.KotlinNothingValueException
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.jvm.internal.ReflectionFactory
import kotlin.reflect.KMutableProperty1
import kotlin.throwOnFailure

/**
 * Each helper here is a fixed composition of standard calls, so an edit changes every caller at
 * once.
 */
object MiscUtils {

    /** `a + b + c`. */
    @JvmStatic
    fun concat3(a: String?, b: String?, c: String?): String = a + b + c

    /** `StringBuilder(prefix).append(a).append(b).toString()`. */
    @JvmStatic
    fun concatWith(prefix: String?, a: androidx.fragment.app.Fragment?, b: String?): String =
        StringBuilder(prefix).append(a).append(b).toString()

    /** `StringBuilder(prefix).append(long).toString()`. */
    @JvmStatic
    fun appendLong(v: Long, prefix: String?): String =
        StringBuilder(prefix).append(v).toString()

    /** `StringBuilder(prefix).append(int).append(String).append(int).toString()`. */
    @JvmStatic
    fun concatFourParts(prefix: String?, a: Int, s: String?, b: Int): String =
        StringBuilder(prefix).append(a).append(s).append(b).toString()

    /** Appends int + String + String + String, then raises an error built from the builder's text. */
    @JvmStatic
    fun appendAndFail(sb: StringBuilder, prefix: Int, a: String?, b: String?, c: String?): Nothing {
        // Builder order is int, then the three strings, so the message reads prefix number first.
        sb.append(prefix).append(a).append(b).append(c)
        error(sb.toString())
        // The function is declared Nothing, so this throw keeps it from returning normally even if
        // the call above returns.
        throw NullPointerException()
    }

    /** Appends int + String + String + String. */
    @JvmStatic
    fun appendTo(sb: StringBuilder, prefix: Int, a: String?, b: String?, c: String?) {
        sb.append(prefix).append(a).append(b).append(c)
    }

    /** `Collections.unmodifiableMap(new HashMap<>(src))`. */
    @JvmStatic
    fun unmodifiableCopy(src: HashMap<*, *>): Map<*, *> =
        Collections.unmodifiableMap(HashMap(src))

    /** Creates a new mutable `HashMap` holding the single given entry. */
    @JvmStatic
    fun singletonMap(key: Class<*>?, value: Any?): HashMap<Class<*>?, Any?> {
        val map = HashMap<Class<*>?, Any?>()
        map.put(key, value)
        return map
    }

    /** `StringBuilder(prefix).append(a).append(s1).append(b).append(s2)`. */
    @JvmStatic
    fun buildSequence(prefix: String?, a: Int, s1: String?, b: Int, s2: String?): StringBuilder =
        StringBuilder(prefix).append(a).append(s1).append(b).append(s2)

    /** Appends (int, String) to a receiver StringBuilder and returns its text. */
    @JvmStatic
    fun appendIntThenString(sb: StringBuilder, a: Int, b: String?): String =
        sb.append(a).append(b).toString()

    /** `StringBuilder().append(a)`. */
    @JvmStatic
    fun newBuilder(a: String?): StringBuilder =
        StringBuilder().append(a)

    /** `StringBuilder(prefix).append(a).append(b).toString()`. */
    @JvmStatic
    fun concat3Strings(prefix: String?, a: String?, b: String?): String =
        StringBuilder(prefix).append(a).append(b).toString()

    /** `StringBuilder(prefix).append(sb).toString()`. */
    @JvmStatic
    fun prependBuilder(sb: StringBuilder?, prefix: String?): String =
        StringBuilder(prefix).append(sb).toString()

    /** Appends a String and a char to a receiver StringBuilder and returns its text. */
    @JvmStatic
    fun appendWithSeparatorAndRetry(sb: StringBuilder, prefix: String?, sep: Char): String =
        sb.append(prefix).append(sep).toString()

    /** Rethrows a failed result's exception; otherwise returns a new [KotlinNothingValueException]. */
    @JvmStatic
    fun throwUnreachable(value: Any?): RuntimeException {
        // Wrapping the raw value lets throwOnFailure rethrow the stored exception when it holds a
        // failure; otherwise the caller gets an exception to throw itself.
        Result<Any?>(value).throwOnFailure()
        return KotlinNothingValueException()
    }

    /** Checks that [value] is not null, reporting [message] as the expression, and returns a fresh builder. */
    @JvmStatic
    fun newBuilderChecked(value: String?, message: String?): StringBuilder {
        // Throws NullPointerException naming message when value is null, so a builder is returned
        // only for a non-null value.
        Intrinsics.checkNotNullExpressionValue(value, message)
        return StringBuilder()
    }

    /** Converts a Dp value to whole pixels; infinite results become `Int.MAX_VALUE`. */
    @JvmStatic
    fun toPixelInt(density: Density, dp: Float): Int {
        // Multiplies by density, e.g. 10.3 dp at density 2.5 gives 25.75 px, which rounds to 26.
        val px = with(density) { Dp(dp).toPx() }
        // Both positive and negative infinity map to Int.MAX_VALUE; Math.round turns NaN into 0.
        return if (px.isInfinite()) Int.MAX_VALUE else Math.round(px)
    }

    /** Converts an Sp value to Dp, using the non-linear font scale curve when the font scale is at least 1.03. */
    @JvmStatic
    fun spToDp(value: TextUnit, density: Density): Float {
        // Throws IllegalStateException for Em or unspecified units.
        check(value.type == TextUnitType.Sp) { "Only Sp can convert to Px" }
        // Below 1.03 the scale is applied linearly, e.g. 14 sp at scale 1.0 gives 14 dp.
        if (density.fontScale >= 1.03f) {
            val curve = FontScaleConverterFactory.forScale(density.fontScale)
            val sp = value.value
            // forScale can return null for a scale without a table, so this falls back to the
            // linear product.
            return if (curve == null) density.fontScale * sp else curve.convertSpToDp(sp)
        }
        val sp = value.value
        return density.fontScale * sp
    }

    /** Converts a pixel size to a Dp size; an unspecified size stays unspecified. */
    @JvmStatic
    fun toOffset(size: Size, density: Density): DpSize =
        if (size != Size.Unspecified) {
            // Each axis is divided by density, e.g. 300 px at density 2 gives 150 dp.
            with(density) { DpSize(size.width.toDp(), size.height.toDp()) }
        } else {
            DpSize.Unspecified
        }

    /** Converts an Sp value to pixels. */
    @JvmStatic
    fun toPxFromSp(value: TextUnit, density: Density): Float {
        check(value.type == TextUnitType.Sp) { "Only Sp can convert to Px" }
        // Goes through Dp first, so the font scale curve and the pixel density both apply.
        return with(density) { value.toDp().toPx() }
    }

    /** Converts a Dp size to a pixel size; an unspecified size stays unspecified. */
    @JvmStatic
    fun toPxOffset(size: DpSize, density: Density): Size =
        if (size != DpSize.Unspecified) {
            with(density) { Size(size.width.toPx(), size.height.toPx()) }
        } else {
            Size.Unspecified
        }

    /** Converts a Dp value to Sp, using the non-linear font scale curve when the font scale is at least 1.03. */
    @JvmStatic
    fun dpToSpPacked(density: Density, dp: Float): TextUnit {
        // Written as a negated >= so a NaN font scale also takes the linear path.
        if (!(density.fontScale >= 1.03f)) {
            // Inverse of the linear case, e.g. 16 dp at scale 1.0 gives 16 sp.
            return TextUnit(dp / density.fontScale, TextUnitType.Sp)
        }
        val curve = FontScaleConverterFactory.forScale(density.fontScale)
        // Without a curve the same division as the low-scale path is used.
        return TextUnit(if (curve != null) curve.convertDpToSp(dp) else dp / density.fontScale, TextUnitType.Sp)
    }

    /** `StringBuilder(prefix).append(int).append(suffix).toString()`. */
    @JvmStatic
    fun concat(n: Int, prefix: String?, suffix: String?): String =
        StringBuilder(prefix).append(n).append(suffix).toString()

    /** `a + b`. */
    @JvmStatic
    fun concat(a: String?, b: String?): String = a + b

    /** `(c.hashCode() + a) * b`. */
    @JvmStatic
    fun hashCombine(a: Int, b: Int, c: String): Int =
        (c.hashCode() + a) * b

    /** `(a.hashCode() + b) * c`. */
    @JvmStatic
    fun hashCombineList(a: List<*>, b: Int, c: Int): Int =
        (a.hashCode() + b) * c

    /** Creates a mutable property reference through the reflection factory. */
    @JvmStatic
    fun createProperty(
        cls: Class<*>,
        name: String?,
        signature: String?,
        flags: Int,
        factory: ReflectionFactory
    ): KMutableProperty1<*, *> =
        factory.mutableProperty1(MutablePropertyReference1Impl(cls, name, signature, flags))

    /** `mutableStateOf(Color(value), policy)`. */
    @JvmStatic
    fun createSnapshotState(value: Long, policy: SnapshotMutationPolicy<Color>): MutableState<Color> =
        mutableStateOf(Color(value.toULong()), policy)

    /** Calls `updateRememberedValue(key)` on the composer, then `apply(levelMaybe, block)`. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun emitGroup(key: Int, composer: androidx.compose.runtime.Composer, levelMaybe: Int, block: Function2<*, *, *>) {
        composer.updateRememberedValue(key)
        composer.apply(levelMaybe, block as Any?.(Int) -> Unit)
    }

}
