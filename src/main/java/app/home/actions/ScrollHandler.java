/*
 * Handles scroll callbacks for a RecyclerView by passing each one to a target object whose type
 * depends on kind. Kinds 1 and 2 shift a stored Point on their target by the scroll deltas and
 * then call the target's follow-up methods. Every other kind recomputes flags and sizes in the
 * fields of a w_2 target from the RecyclerView's scroll offsets and the target's ranges. The
 * target is held as an Object and cast in each branch, so the kind given to the constructor must
 * match it.
 */
package app.home.actions;

import app.binding.PageIndicatorBinding;

import android.graphics.Point;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import f2.V_2;
import f2.Z_2;
import f2.w_2;

import zb.h_2;

public final class ScrollHandler extends Z_2 {
    public final int kind;
    public final Object target;

    public ScrollHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // f2.Z_2
    public final void b(RecyclerView recyclerView, int dx, int dy) {
        switch (this.kind) {
            case 1:
                e2.c_2 bandHelper = (e2.c_2) this.target;
                // The scroll changes nothing unless f() is true, and if j or i is null the call is
                // logged and returns before anything is dereferenced.
                if (bandHelper.f()) {
                    Point point = bandHelper.j;
                    if (point == null) {
                        Log.e("BandSelectionHelper", "onScrolled called while mOrigin null.");
                        return;
                    } else if (bandHelper.i == null) {
                        Log.e("BandSelectionHelper", "onScrolled called while mCurrentPosition null.");
                        return;
                    } else {
                        // j.y moves by the negative of dy, so a downward delta of 30 lowers it by
                        // 30 before g() runs.
                        point.y -= dy;
                        bandHelper.g();
                        return;
                    }
                } else {
                    return;
                }
            case 2:
                e2.o_2 scrollHelper = (e2.o_2) this.target;
                if (scrollHelper.m) {
                    Point point2 = scrollHelper.j;
                    // Unlike kind 1, both deltas are added here, and after g() runs, h() is called
                    // only when e() returns false.
                    point2.x += dx;
                    point2.y += dy;
                    scrollHelper.g();
                    if (scrollHelper.e()) {
                        return;
                    }
                    scrollHelper.h();
                    return;
                }
                return;
            default:
                // Offsets come from the RecyclerView passed in, while the ranges are read from the
                // target's field s.
                int computeHorizontalScrollOffset = recyclerView.computeHorizontalScrollOffset();
                int computeVerticalScrollOffset = recyclerView.computeVerticalScrollOffset();
                w_2 scroller = (w_2) this.target;
                int computeVerticalScrollRange = scroller.s.computeVerticalScrollRange();
                int height = scroller.r;
                int minRange = scroller.a;
                // t is true only when the vertical range exceeds r and r is at least a; u is
                // computed the same way from q. Because the range must exceed the size, a
                // non-negative size guarantees the divisors below are positive. For example, a
                // range of 2000 with r 500 and a 100 gives t true.
                scroller.t = computeVerticalScrollRange - height > 0 && height >= minRange;
                int computeHorizontalScrollRange = scroller.s.computeHorizontalScrollRange();
                int width = scroller.q;
                scroller.u = computeHorizontalScrollRange - width > 0 && width >= minRange;
                boolean showVertical = scroller.t;
                if (showVertical || scroller.u) {
                    if (showVertical) {
                        float heightF = height;
                        // Continuing the example with an offset of 300, l = (300 + 250) * 500 /
                        // 2000 = 137 after truncation, and k = min(500, 500 * 500 / 2000) = 125.
                        scroller.l = (int) ((((float) computeVerticalScrollOffset) + (heightF / 2.0f)) * heightF / ((float) computeVerticalScrollRange));
                        scroller.k = Math.min(height, (height * height) / computeVerticalScrollRange);
                    }
                    if (scroller.u) {
                        float widthF = width;
                        scroller.o = (int) ((((float) computeHorizontalScrollOffset) + (widthF / 2.0f)) * widthF / ((float) computeHorizontalScrollRange));
                        scroller.n = Math.min(width, (width * width) / computeHorizontalScrollRange);
                    }
                    int state = scroller.v;
                    // i(1) is called only from states 0 and 1, and any other state is left as it
                    // is while either flag is set.
                    if (state == 0 || state == 1) {
                        scroller.i(1);
                        return;
                    }
                    return;
                }
                // When neither flag is set, any non-zero v is reset through i(0).
                if (scroller.v != 0) {
                    scroller.i(0);
                    return;
                }
                return;
        }
    }
}
