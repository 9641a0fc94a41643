/*
 * Two distinct marker states, told apart only by identity.
 */
package app.threat;

public final class ThreatDispatchers implements ThreatState {
    public static final ThreatDispatchers STARTED = new ThreatDispatchers();
    public static final ThreatDispatchers INITIAL = new ThreatDispatchers();
}
