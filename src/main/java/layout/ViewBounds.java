/*
 * A mutable left and top pair with a fixed kind tag. Tier uses it as a count and a size, and
 * captureBounds can fill it from a view's position.
 */
package layout;

import android.view.View;

import app.checks.RangeChecks;
import app.geometry.Position;
import app.support.DialogUtils;

import f2.j0_2;

public final class ViewBounds {
    public final int kind;
    public int left;
    public int top;

    public ViewBounds(int kind) {
        this.kind = kind;
    }

    /**
     * Always returns i unchanged. RangeChecks.checkLeft runs only when i lies between 0 and left
     * inclusive: with left 5, i = 3 is checked, while i = 7 comes back without a check.
     */
    public int clampLeft(int i) {
        if (i >= 0 && i <= this.left) {
            RangeChecks.checkLeft(i, this.top, i);
        }
        return i;
    }

    public void captureBounds(j0_2 holder) {
        // Copies only the left and top edges of holder.a_3 into this object.
        View view = holder.a_3;
        this.left = view.getLeft();
        this.top = view.getTop();
        view.getRight();
        view.getBottom();
    }

    public Position toPoint() {
        return new Position(this.left, this.top);
    }

    public int clampTop(int i) {
        if (i >= 0 && i <= this.top) {
            RangeChecks.checkTop(i, this.left, i);
        }
        return i;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 5:
                StringBuilder stringBuilder = new StringBuilder("<");
                stringBuilder.append(this.left);
                stringBuilder.append(' ');
                // Kind 5 builds "<", then left and a space, and passes the builder, top and '>' to
                // DialogUtils.appendAndFinish for the result. Other kinds use Object.toString.
                return DialogUtils.appendAndFinish(stringBuilder, this.top, '>');
            default:
                return super.toString();
        }
    }

    public ViewBounds(int screenHeight, int screenWidth, int kind) {
        this.kind = kind;
        this.left = screenHeight;
        this.top = screenWidth;
    }
}
