package com.google.firebase.messaging;

/**
 * An app helper the minifier merged under Firebase's package: four slots read by whoever holds it.
 * As the general view model's tracker (built in SwitchingProvider) the slots are the application
 * {@code s}, FirebaseAnalytics {@code t}, the third service {@code u} and the CustomerPresence
 * {@code v}; the event tracking in app.util3.AppUtils casts them back.
 */
public final class s_2 {
    public Object s;
    public Object t;
    public Object u;
    public Object v;

    public s_2(Object s, Object t, Object u, Object v) {
        this.s = s;
        this.t = t;
        this.u = u;
        this.v = v;
    }
}
