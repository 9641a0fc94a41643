/*
 * Carries a threat report string as a ThreatState value, with equality and hash based only on that
 * report, so two instances with equal reports compare equal.
 */
package app.threat;

import app.util.DialogUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ThreatFound implements ThreatState {
    public final String report;

    public ThreatFound(String report) {
        this.report = report;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ThreatFound)) {
            return false;
        }
        ThreatFound other = (ThreatFound) o;
        if (!Intrinsics.areEqual(report, other.report)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Throws NullPointerException when report is null, even though equals treats two null
        // reports as equal.
        return report.hashCode();
    }

    @Override
    public final String toString() {
        return DialogUtils.appendClose(new StringBuilder("Found(report="), report, ")");
    }
}
