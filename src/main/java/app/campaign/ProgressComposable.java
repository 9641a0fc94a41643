/*
 * Re-invokes ProgressIndicators.stepIndicator with the step position, colors, indicator height and
 * corner radius captured at construction, acting as the body a composer calls to redraw the
 * indicator.
 */
package app.campaign;

import a0.m_2;

import app.config.ProgressIndicators;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProgressComposable implements Function2 {
    public final int currentStep;
    public final int stepCount;
    public final m_2 modifier;
    public final long activeColor;
    public final long inactiveColor;
    public final float indicatorHeight;
    public final float cornerRadius;
    public final int changed;

    public ProgressComposable(int currentStep, int stepCount, m_2 modifier, long activeColor, long inactiveColor, float indicatorHeight, float cornerRadius, int changed) {
        this.currentStep = currentStep;
        this.stepCount = stepCount;
        this.modifier = modifier;
        this.activeColor = activeColor;
        this.inactiveColor = inactiveColor;
        this.indicatorHeight = indicatorHeight;
        this.cornerRadius = cornerRadius;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj_2) {
        // Only the first argument, the composer, is used; the second is ignored.
        P.f composer = (P.f) obj;
        // The lowest bit of the captured changed flags is set before P.b_2.I transforms it for the
        // call.
        int flags = P.b_2.I(this.changed | 1);
        ProgressIndicators.stepIndicator(this.currentStep, this.stepCount, this.modifier, this.activeColor, this.inactiveColor, this.indicatorHeight, this.cornerRadius, composer, flags);
        return Unit.INSTANCE;
    }
}
