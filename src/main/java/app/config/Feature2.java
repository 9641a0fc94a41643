/*
 * Contract that pairs an enabled query with a start call taking the app.
 */
package app.config;

import com.garlelio.customer.PocketApp;

public interface Feature2 {

    boolean isEnabled();

    void start(PocketApp app);

}
