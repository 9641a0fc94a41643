/*
 * Static helpers that fall into a few groups: string building, Bundle and Dialog utilities,
 * intrinsic-size measurement for a Compose measure policy, rectangle builders that write into a
 * wrapped platform path, and draw wrappers. Each draw wrapper takes a mask in which a set bit
 * means the wrapper substitutes its own default for that argument instead of the passed one. The
 * intrinsic helpers tag every measurable, build constraints from one axis, run the policy and read
 * back a single dimension. The rectangle helpers reuse a RectF and a radii array cached on the
 * path object, creating them lazily on first use.
 */
package app.ui.util

import L1.z_2
import android.app.Dialog
import android.graphics.Path
import android.graphics.RectF
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import androidx.compose.ui.graphics.Path as ComposePath
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.layout.IntrinsicMinMax
import androidx.compose.ui.layout.IntrinsicWidthHeight
import app.config.k0_2
import h0.H_2
import h0.I_2
import h0.N_2
import h0.s_2
import u0.p_2
import u0.q_2
import u0.r_2
import w0.u_2

abstract class UiHelpers {
    companion object {

        @JvmStatic
        fun concatStrings(first: String, second: String, third: String, fourth: String): String {
            // Joins the four strings in argument order, e.g. "a", "b", "c", "d" gives "abcd".
            return StringBuilder(first).append(second).append(third).append(fourth).toString()
        }

        @JvmStatic
        fun appendReflectedClass(factory: zb.l_2, type: Class<*>, builder: StringBuilder): String {
            // Appends what factory.b returns for the class, so the caller's builder is changed as
            // well as read back.
            builder.append(factory.b(type))
            return builder.toString()
        }

        @JvmStatic
        fun startBuilder(value: Int, prefix: String, suffix: String): StringBuilder {
            // Returns the builder unfinished so the caller can keep appending; e.g. (5, "x=", ";")
            // yields a builder holding "x=5;".
            return StringBuilder(prefix).append(value).append(suffix)
        }

        @JvmStatic
        fun putListAndStartNew(
            key: Int,
            map: HashMap<Int, ArrayList<*>>,
            list: ArrayList<*>,
            capacity: Int,
            first: String,
        ): ArrayList<String> {
            // Replaces any list already stored under key, then starts a new list seeded with
            // first; a negative capacity makes the ArrayList constructor throw
            // IllegalArgumentException.
            map[key] = list
            val next = ArrayList<String>(capacity)
            next.add(first)
            return next
        }

        @JvmStatic
        fun checkEach(first: Int, second: Int, third: Int, fourth: Int, fifth: Int) {
            // Calls k0_2.b once per argument, in argument order; a throw stops the remaining
            // calls.
            k0_2.b(first)
            k0_2.b(second)
            k0_2.b(third)
            k0_2.b(fourth)
            k0_2.b(fifth)
        }

        @JvmStatic
        fun appendFormattedLong(value: Long, suffix: String, builder: StringBuilder) {
            // Appended as Any?, so a null result is written as the text "null" before the suffix.
            builder.append(s_2.j(value) as Any?)
            builder.append(suffix)
        }

        @JvmStatic
        fun callMeasurementHooks(target: com.google.android.gms.measurement.internal.d_2) {
            // Calls Y0 on what u0 returns first, then f on the target.
            target.u0().Y0()
            target.f()
        }

        @JvmStatic
        fun throwIfNotNull(value: Any?) {
            // Returns normally only for null; any non-null value throws ClassCastException.
            if (value != null) {
                throw ClassCastException()
            }
        }

        @JvmStatic
        fun hasKeyWithClassLoader(
            bundle: Bundle,
            @Suppress("UNUSED_PARAMETER") bundleName: String,
            type: Class<*>,
            key: String,
        ): Boolean {
            // The class loader must be set before containsKey, since that call can unparcel the
            // Bundle and custom Parcelable values need the class's loader; bundleName is not used.
            bundle.classLoader = type.classLoader
            return bundle.containsKey(key)
        }

        @JvmStatic
        fun isAtLeast(state: y.b_2, value: Long): Boolean {
            // Inclusive comparison: a value equal to state.c() counts, e.g. 10 against 10 is true.
            return value >= state.c()
        }

        @JvmStatic
        fun maxIntrinsicHeight(policy: q_2, scope: u0.h_2, measurables: List<*>, width: Int): Int {
            // Each element is cast to p_2 and tagged Max/Height; an element of another type throws
            // ClassCastException before the policy runs.
            val wrapped = ArrayList<u0.d_2>(measurables.size)
            val size = measurables.size
            for (index in 0 until size) {
                val measurable = measurables[index] as p_2
                wrapped.add(u0.d_2(measurable, IntrinsicMinMax.Max, IntrinsicWidthHeight.Height))
            }
            // The width and 0 go to od.l_2.b with the mask 13 as given; d() of the measure result
            // is returned.
            val constraints = od.l_2.b(width, 0, 13)
            // The scope is rewrapped with its own layout direction so the policy measures in the
            // same direction as the caller.
            return policy.e(u0.j_2(scope, scope.layoutDirection), wrapped, constraints).d()
        }

        @JvmStatic
        fun maxIntrinsicWidth(policy: q_2, scope: u0.h_2, measurables: List<*>, height: Int): Int {
            val wrapped = ArrayList<u0.d_2>(measurables.size)
            val size = measurables.size
            for (index in 0 until size) {
                val measurable = measurables[index] as p_2
                // Same steps as maxIntrinsicHeight with the axes swapped: height goes in the
                // second slot with mask 7, and l() of the result is returned.
                wrapped.add(u0.d_2(measurable, IntrinsicMinMax.Max, IntrinsicWidthHeight.Width))
            }
            val constraints = od.l_2.b(0, height, 7)
            return policy.e(u0.j_2(scope, scope.layoutDirection), wrapped, constraints).l()
        }

        @JvmStatic
        fun minIntrinsicHeight(policy: q_2, scope: u0.h_2, measurables: List<*>, width: Int): Int {
            val wrapped = ArrayList<u0.d_2>(measurables.size)
            val size = measurables.size
            for (index in 0 until size) {
                val measurable = measurables[index] as p_2
                // Differs from maxIntrinsicHeight only in the Min tag.
                wrapped.add(u0.d_2(measurable, IntrinsicMinMax.Min, IntrinsicWidthHeight.Height))
            }
            val constraints = od.l_2.b(width, 0, 13)
            return policy.e(u0.j_2(scope, scope.layoutDirection), wrapped, constraints).d()
        }

        @JvmStatic
        fun minIntrinsicWidth(policy: q_2, scope: u0.h_2, measurables: List<*>, height: Int): Int {
            val wrapped = ArrayList<u0.d_2>(measurables.size)
            val size = measurables.size
            for (index in 0 until size) {
                val measurable = measurables[index] as p_2
                // Differs from maxIntrinsicWidth only in the Min tag.
                wrapped.add(u0.d_2(measurable, IntrinsicMinMax.Min, IntrinsicWidthHeight.Width))
            }
            val constraints = od.l_2.b(0, height, 7)
            return policy.e(u0.j_2(scope, scope.layoutDirection), wrapped, constraints).l()
        }

        /** Size left over after moving the origin by the given offset. */
        @JvmStatic
        fun remainingSize(size: Long, offset: Long): Long {
            // Subtracts the offset's two components from the size's two components pairwise and
            // packs the differences, e.g. components 100 and 50 against 10 and 20 give 90 and 30.
            return U3.d_2.a(g0.f.d(size) - g0.c_2.d(offset), g0.f.b(size) - g0.c_2.e(offset))
        }

        @JvmStatic
        fun addRect(path: H_2, rect: g0.d_2) {
            // Fixed to CounterClockwise, so the when below always resolves to CCW.
            val direction = ComposePath.Direction.CounterClockwise
            val androidPath = path as h0.i
            val left = rect.a
            // All four edges are checked first; any NaN falls through to the exception at the end
            // and leaves the path unchanged.
            if (!left.isNaN()) {
                val top = rect.b
                if (!top.isNaN()) {
                    val right = rect.c
                    if (!right.isNaN()) {
                        val bottom = rect.d
                        if (!bottom.isNaN()) {
                            // The RectF is created once, cached on the path and overwritten on
                            // every call.
                            if (androidPath.b == null) {
                                androidPath.b = RectF()
                            }
                            val bounds = androidPath.b!!
                            bounds.set(left, top, right, bottom)
                            val target = androidPath.b!!
                            // Maps the Compose direction ordinal to the platform enum, with
                            // ordinal 0 giving CCW and 1 giving CW.
                            val nativeDirection = when (direction.ordinal) {
                                0 -> Path.Direction.CCW
                                1 -> Path.Direction.CW
                                else -> throw NoWhenBranchMatchedException()
                            }
                            androidPath.a.addRect(target, nativeDirection)
                            return
                        }
                    }
                }
            }
            throw IllegalStateException("Invalid rectangle, make sure no value is NaN")
        }

        @JvmStatic
        fun addRoundRect(path: H_2, roundRect: g0.e_2) {
            val direction = ComposePath.Direction.CounterClockwise
            val androidPath = path as h0.i
            // Shares the cached RectF with addRect, so both helpers overwrite the same bounds
            // object.
            if (androidPath.b == null) {
                androidPath.b = RectF()
            }
            val bounds = androidPath.b!!
            val bottom = roundRect.d
            val top = roundRect.b
            bounds.set(roundRect.a, top, roundRect.c, bottom)
            // The radii array is created once and reused; fields e through h each fill one x,y
            // pair in order, matching the eight-value layout that the platform addRoundRect reads.
            if (androidPath.c == null) {
                androidPath.c = FloatArray(8)
            }
            val radii = androidPath.c!!
            val topLeft = roundRect.e
            radii[0] = g0.a_2.b(topLeft)
            radii[1] = g0.a_2.c(topLeft)
            val topRight = roundRect.f
            radii[2] = g0.a_2.b(topRight)
            radii[3] = g0.a_2.c(topRight)
            val bottomRight = roundRect.g
            radii[4] = g0.a_2.b(bottomRight)
            radii[5] = g0.a_2.c(bottomRight)
            val bottomLeft = roundRect.h
            radii[6] = g0.a_2.b(bottomLeft)
            radii[7] = g0.a_2.c(bottomLeft)
            val target = androidPath.b!!
            val targetRadii = androidPath.c!!
            val nativeDirection = when (direction.ordinal) {
                0 -> Path.Direction.CCW
                1 -> Path.Direction.CW
                else -> throw NoWhenBranchMatchedException()
            }
            androidPath.a.addRoundRect(target, targetRadii, nativeDirection)
        }

        @JvmStatic
        suspend fun awaitMainPass(scope: androidx.compose.ui.input.pointer.b_2) =
            scope.a(PointerEventPass.Main)

        @JvmStatic
        fun clipPath(canvas: h0.p_2, path: H_2) {
            // Forwards the path together with the constant 1 to canvas.k.
            canvas.k(path, 1)
        }

        @JvmStatic
        fun drawArcDefault(
            scope: j0.d_2,
            color: Long,
            startAngle: Float,
            sweepAngle: Float,
            size: Long,
            style: j0.g_2?,
            mask: Int,
        ) {
            // Bit 0x80 replaces style with j0.f.b; the offset 0L, alpha 1.0F, null and 3 are
            // always fixed.
            scope.R(color, startAngle, sweepAngle, 0L, size, 1.0F, if ((mask and 0x80) != 0) j0.f.b else style, null, 3)
        }

        @JvmStatic
        fun drawCircleDefault(scope: j0.d_2, color: Long, radius: Float, center: Long, style: j0.c_2?, mask: Int) {
            // Bit 4 substitutes scope.z() for center and bit 0x10 substitutes j0.f.b for style, so
            // mask 0x14 ignores both passed values.
            scope.L(
                color,
                radius,
                if ((mask and 4) != 0) scope.z() else center,
                1.0F,
                if ((mask and 0x10) != 0) j0.f.b else style,
                null,
                3,
            )
        }

        @JvmStatic
        fun drawImageRectDefault(
            scope: u_2,
            image: h0.f,
            srcOffset: Long,
            srcSize: Long,
            dstSize: Long,
            alpha: Float,
            filter: h0.l_2?,
            filterQuality: Int,
            mask: Int,
        ) {
            // Bit 2 zeroes the source offset, 0x10 makes the destination size equal the source
            // size, 0x20 forces alpha 1 and 0x200 forces quality 1; srcSize itself is never
            // replaced.
            val sourceOffset = if ((mask and 2) != 0) 0L else srcOffset
            val destinationSize = if ((mask and 0x10) != 0) srcSize else dstSize
            val drawAlpha = if ((mask and 0x20) != 0) 1.0F else alpha
            val fill = j0.f.b
            val quality = if ((mask and 0x200) != 0) 1 else filterQuality
            val drawParams = scope.r
            // Draws through drawParams.r.c with destination offset 0L, using the result of
            // drawParams.b built from the resolved alpha, filter and quality.
            drawParams.r.c.j(
                image,
                sourceOffset,
                srcSize,
                0L,
                destinationSize,
                drawParams.b(null, fill, drawAlpha, filter, 3, quality),
            )
        }

        @JvmStatic
        fun drawImageDefault(scope: u_2, image: h0.f, filter: h0.l_2?) {
            val fill = j0.f.b
            val drawParams = scope.r
            // Only the filter is caller-controlled; offset 0L, alpha 1, style j0.f.b and quality 1
            // are fixed.
            drawParams.r.c.t(image, 0L, drawParams.b(null, fill, 1.0F, filter, 3, 1))
        }

        @JvmStatic
        fun drawPathDefault(scope: j0.d_2, path: H_2, brush: N_2, style: j0.g_2?, mask: Int) {
            // Bit 8 picks j0.f.b as style, and bit 0x20 makes the last argument 3 instead of 0.
            scope.U(
                path,
                brush,
                1.0F,
                if ((mask and 8) != 0) j0.f.b else style,
                null,
                if ((mask and 0x20) != 0) 3 else 0,
            )
        }

        @JvmStatic
        fun drawRectDefault(
            scope: u_2,
            brush: I_2,
            topLeft: Long,
            size: Long,
            alpha: Float,
            style: j0.c_2?,
            mask: Int,
        ) {
            // The offset is resolved before the size, so with bit 4 the remaining size is measured
            // from the final offset; e.g. mask 6 draws from 0L across the full scope.e() size.
            var offset = topLeft
            if ((mask and 2) != 0) {
                offset = 0L
            }
            scope.d(
                brush,
                offset,
                if ((mask and 4) != 0) remainingSize(scope.e(), offset) else size,
                if ((mask and 8) != 0) 1.0F else alpha,
                if ((mask and 0x10) != 0) j0.f.b else style,
                null,
                3,
            )
        }

        @JvmStatic
        fun drawRectColorDefault(scope: j0.d_2, color: Long, size: Long, mask: Int) {
            // The offset is fixed at 0L, so bit 4 yields the full scope.e() size; bit 0x40 picks 3
            // over 0 for the last argument.
            scope.T(
                color,
                0L,
                if ((mask and 4) != 0) remainingSize(scope.e(), 0L) else size,
                1.0F,
                j0.f.b,
                null,
                if ((mask and 0x40) != 0) 3 else 0,
            )
        }

        @JvmStatic
        fun drawRoundRectDefault(
            scope: u_2,
            brush: N_2,
            topLeft: Long,
            size: Long,
            cornerRadius: Long,
            style: j0.c_2?,
            mask: Int,
        ) {
            // Same offset-then-size order as drawRectDefault, but here bit 0x20, not 0x10, selects
            // j0.f.b.
            var offset = topLeft
            if ((mask and 2) != 0) {
                offset = 0L
            }
            scope.f(
                brush,
                offset,
                if ((mask and 4) != 0) remainingSize(scope.e(), offset) else size,
                cornerRadius,
                1.0F,
                if ((mask and 0x20) != 0) j0.f.b else style,
                null,
                3,
            )
        }

        @JvmStatic
        fun drawRoundRectColorDefault(
            scope: j0.d_2,
            color: Long,
            topLeft: Long,
            size: Long,
            cornerRadius: Long,
            style: j0.c_2?,
            mask: Int,
        ) {
            // Same as drawRoundRectDefault except bit 0x10 selects the style, and D takes style
            // before alpha.
            var offset = topLeft
            if ((mask and 2) != 0) {
                offset = 0L
            }
            scope.D(
                color,
                offset,
                if ((mask and 4) != 0) remainingSize(scope.e(), offset) else size,
                cornerRadius,
                if ((mask and 0x10) != 0) j0.f.b else style,
                1.0F,
                null,
                3,
            )
        }

        @JvmStatic
        fun layoutWithoutLines(scope: u0.s_2, width: Int, height: Int, placement: yb.k_2): r_2 {
            // Always passes an empty map as the third argument.
            return scope.H(width, height, emptyMap(), placement)
        }

        @JvmStatic
        fun scaleAndShift(value: Float, origin: Float, scale: Float, shift: Float): Float {
            // Linear remap: e.g. value 5, origin 2, scale 3, shift 1 gives (5 - 2) * 3 + 1 = 10.
            return (value - origin) * scale + shift
        }

        @JvmStatic
        fun hashStep(hash: Int, value: Float, multiplier: Int): Int {
            // Uses the float's raw bit pattern, so 0.0f and -0.0f contribute differently; Int
            // overflow wraps silently.
            return (value.toBits() + hash) * multiplier
        }

        @JvmStatic
        fun showDialog(context: z_2, layoutId: Int, root: ViewGroup?, dialog: Dialog, cancelable: Boolean): Window? {
            // Sets the content and cancelable flag before show; the returned Dialog.getWindow may
            // be null.
            dialog.setContentView(LayoutInflater.from(context).inflate(layoutId, root))
            dialog.setCancelable(cancelable)
            dialog.show()
            return dialog.window
        }

        @JvmStatic
        fun buildWithCapacity(capacity: Int, text: String): String {
            // Capacity only presizes the builder; a negative value throws
            // NegativeArraySizeException.
            return StringBuilder(capacity).append(text).toString()
        }

        @JvmStatic
        fun appendCanonicalName(type: Class<*>, builder: StringBuilder): String {
            // canonicalName is null for local and anonymous classes, and the builder then receives
            // the text "null".
            builder.append(type.canonicalName)
            return builder.toString()
        }

        @JvmStatic
        fun concatInt(prefix: String, value: Int): String {
            // E.g. ("id", 7) gives "id7".
            return StringBuilder(prefix).append(value).toString()
        }
    }
}
