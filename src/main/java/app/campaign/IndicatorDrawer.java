/*
 * Draws one step of an indicator as a rounded shape, filled with the active color for steps up to
 * the selected one and with the inactive color after it.
 */
package app.campaign;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IndicatorDrawer implements Function1 {
    public final int index;
    public final int selectedIndex;
    public final long activeColor;
    public final long inactiveColor;
    public final float radius;

    public IndicatorDrawer(int index, int selectedIndex, long activeColor, long inactiveColor, float radius) {
        this.index = index;
        this.selectedIndex = selectedIndex;
        this.activeColor = activeColor;
        this.inactiveColor = inactiveColor;
        this.radius = radius;
    }

    @Override
    public final Object invoke(Object obj) {
        long color;
        j0.d_2 drawBehind = (j0.d_2) obj;
        int i = this.index;
        int selected = this.selectedIndex;
        // The comparison is inclusive: with selectedIndex 2, indices 0, 1 and 2 get activeColor
        // and index 3 gets inactiveColor.
        if (i <= selected) {
            color = this.activeColor;
        } else {
            color = this.inactiveColor;
        }
        float cornerRadius = this.radius;
        // The same radius is used for both corner axes.
        fc.b_2.s(drawBehind, color, 0L, 0L, kotlin.collections.a_2.a(cornerRadius, cornerRadius), null, 246);
        return Unit.INSTANCE;
    }
}
