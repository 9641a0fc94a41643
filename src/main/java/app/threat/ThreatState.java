package app.threat;

/** A state of the runtime protection, as RaspGuard's flow gives it. */
public interface ThreatState {
}
