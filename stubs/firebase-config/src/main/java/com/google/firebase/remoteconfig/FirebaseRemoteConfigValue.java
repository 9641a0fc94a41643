// Stand-in for com.google.firebase:firebase-config, which is not served here: only the members the
// app calls.
package com.google.firebase.remoteconfig;

public interface FirebaseRemoteConfigValue {
    String asString();
}
