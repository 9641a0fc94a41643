package com.google.firebase.messaging;

import androidx.activity.ComponentActivity;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * An app helper the minifier merged under Firebase's package: four slots read by whoever holds it.
 * As the general view model's tracker (built in SwitchingProvider) the slots are the application
 * {@code s}, FirebaseAnalytics {@code t}, the third service {@code u} and the CustomerPresence
 * {@code v}; the event tracking in app.util3.AppUtils casts them back. As an activity's permission
 * requester the slots are the activity {@code s}, the result callback {@code t}, the permissions
 * asked for {@code u} and the launcher {@code v}.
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

    /**
     * Registers the permission launcher on the activity; it hands the callback in {@code t} true
     * when every permission asked for was granted.
     */
    public s_2(ComponentActivity activity) {
        this.s = activity;
        this.v = activity.registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), result -> {
            kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) this.t;
            if (callback != null) {
                callback.invoke(!result.containsValue(false));
            }
        });
    }
}
