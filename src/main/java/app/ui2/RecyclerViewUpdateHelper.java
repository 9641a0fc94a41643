/*
 * Drives a RecyclerView's internal state for it. It applies update operations by type, finds a
 * view holder by adapter position, marks ranges as changed, shifts positions for offsets and
 * moves, starts appearance and disappearance animations and removes children. The touch helpers
 * map a MotionEvent to the StableId of the TrackedViewHolder under it. The two offset methods
 * update both the attached children and the cachedViews list, then request a layout and set A0 on
 * the RecyclerView.
 */
package app.ui2;

import app.tracking.TrackedViewHolder;
import app.util2.AppUtils;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import f2.W_2;
import f2.a_2;
import f2.c0_2;
import f2.j0_2;
import f2.p_2;

import java.util.ArrayList;
import java.util.Collections;

import layout.ViewBounds;

public final class RecyclerViewUpdateHelper {
    public final RecyclerView recyclerView;

    /**
     * The boolean argument is not used, and unlike the one-argument constructor, no null check is
     * made.
     */
    public RecyclerViewUpdateHelper(RecyclerView recyclerView, boolean z) {
        this.recyclerView = recyclerView;
    }

    /**
     * Chooses a method on rv.D from update.a: values 1, 2, 4 and 8 each call a different one with
     * update.b and update.d, and any other value does nothing.
     */
    public void dispatchUpdate(a_2 update) {
        int i = update.a;
        RecyclerView recyclerView = this.recyclerView;
        if (i == 1) {
            recyclerView.D.Y(update.b, update.d);
        } else if (i == 2) {
            recyclerView.D.b0(update.b, update.d);
        } else if (i == 4) {
            recyclerView.D.c0(update.b, update.d);
        } else if (i == 8) {
            recyclerView.D.a0(update.b, update.d);
        }
    }

    /**
     * Scans attached children for a holder whose c equals position and for which k() is false. A
     * match whose view is absent from the u list is returned at once. A match whose view is in
     * that list is kept, but the final test rejects it too, so the result is the first match not
     * in the list, or null.
     */
    public j0_2 findHolderForPosition(int position) {
        RecyclerView rv = recyclerView;
        int childCount = rv.v.z();
        j0_2 holder = null;
        for (int i = 0; i < childCount; i++) {
            j0_2 childViewHolder = RecyclerView.K(rv.v.y(i));
            if (childViewHolder != null && !childViewHolder.k() && childViewHolder.c == position) {
                if (!((ArrayList) rv.v.u).contains(childViewHolder.a_3)) {
                    return childViewHolder;
                }
                holder = childViewHolder;
            }
        }
        return (holder == null || ((ArrayList) this.recyclerView.v.u).contains(holder.a_3)) ? null : holder;
    }

    /**
     * Only actions 0 and 1 (MotionEvent.ACTION_DOWN and ACTION_UP) are examined. The child under
     * the touch point is found, and its stableId is returned when its holder is a
     * TrackedViewHolder; otherwise null comes back.
     */
    public StableId findTouchedStableId(MotionEvent motionEvent) {
        zb.Intrinsics.checkNotNullParameter(motionEvent, "e");
        if (motionEvent.getAction() == 1 || motionEvent.getAction() == 0) {
            View child = this.recyclerView.B(motionEvent.getX(), motionEvent.getY());
            if (child != null) {
                j0_2 childViewHolder = this.recyclerView.J(child);
                if (childViewHolder instanceof TrackedViewHolder) {
                    return ((TrackedViewHolder) childViewHolder).stableId;
                }
            }
        }
        return null;
    }

    /**
     * The boolean result of getGlobalVisibleRect is ignored, so the rect's height is returned
     * whether or not any part of the list is on screen.
     */
    public int getVisibleHeight() {
        Rect rect = new Rect();
        this.recyclerView.getGlobalVisibleRect(rect);
        return rect.height();
    }

    /**
     * Attached holders whose c lies in the range from positionStart up to but not including
     * positionStart plus itemCount get flag 2, plus 1024 when payload is null. Otherwise the
     * payload is appended unless 1024 is already set. Example: start 3, count 2 affects positions
     * 3 and 4 only. Cached holders in the range get flag 2 and recycler.e is called with their
     * index.
     */
    public void markRangeChanged(int positionStart, int itemCount, Object payload) {
        RecyclerView rv = this.recyclerView;
        int childCount = rv.v.z();
        int end = itemCount + positionStart;
        for (int i = 0; i < childCount; i++) {
            View child = rv.v.y(i);
            j0_2 holder = RecyclerView.K(child);
            if (holder != null && !holder.r()) {
                int position = holder.c;
                if (position >= positionStart && position < end) {
                    holder.a(2);
                    if (payload == null) {
                        holder.a(1024);
                    } else if ((1024 & holder.j) == 0) {
                        // The payload list k is created on first use, with l as a read-only view
                        // of the same list.
                        if (holder.k == null) {
                            ArrayList arrayList = new ArrayList();
                            holder.k = arrayList;
                            holder.l = Collections.unmodifiableList(arrayList);
                        }
                        holder.k.add(payload);
                    }
                    ((W_2) child.getLayoutParams()).c = true;
                }
            }
        }
        c0_2 recycler = rv.s;
        ArrayList cachedViews = recycler.c;
        for (int size = cachedViews.size() - 1; size >= 0; size--) {
            j0_2 cachedHolder = (j0_2) cachedViews.get(size);
            if (cachedHolder != null) {
                int position = cachedHolder.c;
                if (position >= positionStart && position < end) {
                    cachedHolder.a(2);
                    recycler.e(size);
                }
            }
        }
        this.recyclerView.B0 = true;
    }

    /**
     * Adds delta to c for every attached holder at or after positionStart, skipping those where
     * r() is true, and for every cached holder at or after it, without that check. Example: with
     * (5, 2), positions 5 and 6 become 7 and 8, while 0 to 4 stay. x0.f is set only when an
     * attached holder moved.
     */
    public void offsetPositionsAfter(int positionStart, int delta) {
        RecyclerView rv = this.recyclerView;
        int childCount = rv.v.z();
        for (int i = 0; i < childCount; i++) {
            j0_2 holder = RecyclerView.K(rv.v.y(i));
            if (holder != null && !holder.r() && holder.c >= positionStart) {
                holder.o(delta, false);
                rv.x0.f = true;
            }
        }
        ArrayList arrayList = rv.s.c;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            j0_2 cachedHolder = (j0_2) arrayList.get(i);
            if (cachedHolder != null && cachedHolder.c >= positionStart) {
                cachedHolder.o(delta, false);
            }
        }
        rv.requestLayout();
        rv.A0 = true;
    }

    /**
     * The holder at from jumps by to minus from, and every other holder between the two shifts one
     * step toward from's old place. Example: moving 2 to 5 turns 2 into 5, and 3, 4, 5 into 2, 3,
     * 4. Moving 5 to 2 turns 5 into 2, and 2, 3, 4 into 3, 4, 5.
     */
    public void offsetPositionsForMove(int from, int to) {
        RecyclerView rv = this.recyclerView;
        int childCount = rv.v.z();
        // cachedOffset starts at -1 and becomes 1 only for a backward move, matching
        // inBetweenOffset for the cached list.
        int cachedOffset = -1;
        int start;
        int end;
        int inBetweenOffset;
        if (from < to) {
            start = from;
            end = to;
            inBetweenOffset = -1;
        } else {
            end = from;
            start = to;
            inBetweenOffset = 1;
        }
        for (int i = 0; i < childCount; i++) {
            j0_2 holder = RecyclerView.K(rv.v.y(i));
            if (holder != null) {
                int position = holder.c;
                if (position >= start && position <= end) {
                    if (position == from) {
                        holder.o(to - from, false);
                    } else {
                        holder.o(inBetweenOffset, false);
                    }
                    rv.x0.f = true;
                }
            }
        }
        c0_2 recycler = rv.s;
        int cachedStart;
        int cachedEnd;
        if (from < to) {
            cachedStart = from;
            cachedEnd = to;
        } else {
            cachedEnd = from;
            cachedStart = to;
            cachedOffset = 1;
        }
        ArrayList arrayList = recycler.c;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            j0_2 cachedHolder = (j0_2) arrayList.get(i);
            if (cachedHolder != null) {
                int position = cachedHolder.c;
                if (position >= cachedStart && position <= cachedEnd) {
                    if (position == from) {
                        cachedHolder.o(to - from, false);
                    } else {
                        cachedHolder.o(cachedOffset, false);
                    }
                }
            }
        }
        rv.requestLayout();
        rv.A0 = true;
    }

    /**
     * True when the touched id, cast to int, is not -1. No item gives -1 and so false, and an id
     * whose low 32 bits are all ones, such as 4294967295, also casts to -1 and reads as no item.
     */
    public boolean isTouchOnItem(MotionEvent motionEvent) {
        StableId touchedStableId = findTouchedStableId(motionEvent);
        return (touchedStableId != null ? (int) touchedStableId.stableId : -1) != -1;
    }

    /**
     * The id is looked up twice. Once isTouchOnItem is true the id is already known to be
     * non-null, so the second check cannot change the result.
     */
    public boolean shouldInterceptTouch(MotionEvent motionEvent) {
        return isTouchOnItem(motionEvent) && findTouchedStableId(motionEvent) != null;
    }

    /**
     * With no pre-layout bounds, or the same left and top, the holder goes to alpha 0 and is
     * queued in animator.i. Otherwise g is asked to animate the move, and its result decides
     * whether rv.V() runs. Only the top-left corner is compared, so a pure size change counts as
     * no move.
     */
    public void animateAppearance(j0_2 holder, ViewBounds preLayoutInfo, ViewBounds postLayoutInfo) {
        RecyclerView rv = this.recyclerView;
        holder.q(false);
        p_2 animator = (p_2) rv.f0;
        boolean animate = true;
        if (preLayoutInfo == null || (preLayoutInfo.left == postLayoutInfo.left && preLayoutInfo.top == postLayoutInfo.top)) {
            animator.l(holder);
            holder.a_3.setAlpha(0.0f);
            animator.i.add(holder);
        } else {
            animate = animator.g(holder, preLayoutInfo.left, preLayoutInfo.top, postLayoutInfo.left, postLayoutInfo.top);
        }
        if (animate) {
            rv.V();
        }
    }

    /**
     * preLayoutInfo must be non-null. A null postLayoutInfo falls back to the view's current left
     * and top. When k() is true or the corner did not move, the holder is queued in animator.h.
     * Otherwise the view is laid out at the new corner with its current size before g is called.
     */
    public void animateDisappearance(j0_2 holder, ViewBounds preLayoutInfo, ViewBounds postLayoutInfo) {
        RecyclerView rv = this.recyclerView;
        rv.s.j(holder);
        rv.f(holder);
        holder.q(false);
        p_2 animator = (p_2) rv.f0;
        int oldLeft = preLayoutInfo.left;
        int oldTop = preLayoutInfo.top;
        View view = holder.a_3;
        int left = postLayoutInfo == null ? view.getLeft() : postLayoutInfo.left;
        int top = postLayoutInfo == null ? view.getTop() : postLayoutInfo.top;
        boolean animate = true;
        if (holder.k() || (oldLeft == left && oldTop == top)) {
            animator.l(holder);
            animator.h.add(holder);
        } else {
            view.layout(left, top, view.getWidth() + left, view.getHeight() + top);
            animate = animator.g(holder, oldLeft, oldTop, left, top);
        }
        if (animate) {
            rv.V();
        }
    }

    /**
     * rv.o and clearAnimation run only for a non-null child, but removeViewAt runs for every
     * index.
     */
    public void removeChildAtIndex(int index) {
        RecyclerView rv = this.recyclerView;
        View childAt = rv.getChildAt(index);
        if (childAt != null) {
            rv.o(childAt);
            childAt.clearAnimation();
        }
        rv.removeViewAt(index);
    }

    /**
     * The field is assigned before the null test is passed to AppUtils.checkArgument.
     */
    public RecyclerViewUpdateHelper(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        AppUtils.checkArgument(recyclerView != null);
    }
}
