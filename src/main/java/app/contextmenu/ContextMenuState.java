package app.contextmenu;

import checks.NullChecks;

import policies.StatePolicies;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

public final class ContextMenuState {
    public final ParcelableSnapshotMutableState status;

    public ContextMenuState() {
        // Every new state starts as the shared Closed instance.
        ContextMenuStatusClosed instance = ContextMenuStatusClosed.instance;
        this.status = androidx.compose.runtime.e_2.h(instance, StatePolicies.structuralEquality);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContextMenuState)) {
            return false;
        }
        // equals and hashCode read the current status, so both change whenever status is updated.
        return NullChecks.areEqual((ContextMenuStatus) ((ContextMenuState) obj).status.getValue(), (ContextMenuStatus) this.status.getValue());
    }

    @Override
    public final int hashCode() {
        return this.status.getValue().hashCode();
    }

    @Override
    public final String toString() {
        return "ContextMenuState(status=" + this.status.getValue() + ')';
    }
}
